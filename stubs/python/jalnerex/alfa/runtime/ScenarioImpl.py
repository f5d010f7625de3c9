# Stand-in for the Alfa Python runtime (stubs/, see README): the Scenario that a generated testcase
# method is given (jalnerex.alfa.test.Scenario), and that the test data script makes objects with:
# random objects of the generated types, the data a test is given, and the checks a test makes. A
# check that does not hold raises AssertionError, which unittest reports as the test's failure.
import dataclasses
import datetime
import decimal
import importlib
import random as _random
import string
import uuid


class ScenarioImpl:

    def __init__(self, builder_config=None):
        self.__builder_config__ = builder_config
        self.data = []

    def given(self, description, data):
        self.data.append(data)

    def succeeds(self, description, testBody):
        testBody()
        return True

    def fails(self, description, testBody):
        return self.failsWith(description, testBody, "")

    def failsWith(self, description, testBody, expectedErrorMessage):
        try:
            testBody()
        except Exception as e:
            if expectedErrorMessage not in str(e):
                raise AssertionError("%s: expected an error with '%s', got '%s'" % (description, expectedErrorMessage, e))
            return True
        raise AssertionError("%s: expected an error, there was none" % description)

    def assertTrue(self, description, testBody):
        if not testBody():
            raise AssertionError(description)

    def copyWith(self, toCopy, toOverride):
        given = {f.name: getattr(toOverride, f.name) for f in dataclasses.fields(toOverride) if getattr(toOverride, f.name) is not None}
        return dataclasses.replace(toCopy, **given)

    def random(self, typeName):
        """A generated type (its class, module or qualified name) with a random value in each field."""
        cls = self._class(typeName)
        desc = cls._alfa_descriptor()
        kind = desc.meta_type.name
        if kind == "enumType":
            return _random.choice(list(cls))
        if kind == "unionType":
            case = _random.choice(desc.field_names())
            return cls.create(case, self._value(desc.fields[case]["DataType"]))
        return cls(**{n: self._value(f["DataType"]) for n, f in desc.fields.items()})

    def _class(self, typeName):
        if isinstance(typeName, type):
            return typeName
        module = importlib.import_module(typeName) if isinstance(typeName, str) else typeName
        return getattr(module, module.__name__.split(".")[-1])

    def _value(self, dt):
        kind = dt["$type"].split(".")[-1]
        if kind == "ScalarDataType":
            return _SCALARS[dt["ScalarType"]]()
        if kind == "OptionalDataType":
            return None if _random.random() < 0.3 else self._value(dt["ComponentType"])
        if kind == "ListDataType":
            return [self._value(dt["ComponentType"]) for _ in range(_random.randint(0, 3))]
        if kind == "SetDataType":
            return {self._value(dt["ComponentType"]) for _ in range(_random.randint(0, 3))}
        if kind == "MapDataType":
            return {self._value(dt["KeyType"]): self._value(dt["ValueType"]) for _ in range(_random.randint(0, 3))}
        if kind == "UdtDataType":
            return self.random(dt["FullyQualifiedName"])
        raise TypeError("No random value for " + kind)


def _text():
    return "".join(_random.choice(string.ascii_letters) for _ in range(_random.randint(1, 10)))


def _date():
    return datetime.date(2000, 1, 1) + datetime.timedelta(days=_random.randint(0, 10000))


_SCALARS = {
    "stringType": _text,
    "intType": lambda: _random.randint(-1000, 1000),
    "longType": lambda: _random.randint(-10 ** 12, 10 ** 12),
    "shortType": lambda: _random.randint(-32768, 32767),
    "byteType": lambda: _random.randint(-128, 127),
    "doubleType": lambda: round(_random.uniform(-1000, 1000), 3),
    "floatType": lambda: round(_random.uniform(-1000, 1000), 3),
    "decimalType": lambda: decimal.Decimal(_random.randint(-100000, 100000)) / 100,
    "booleanType": lambda: _random.random() < 0.5,
    "dateType": _date,
    "datetimeType": lambda: datetime.datetime.combine(_date(), datetime.time(_random.randint(0, 23), _random.randint(0, 59))),
    "timeType": lambda: datetime.time(_random.randint(0, 23), _random.randint(0, 59), _random.randint(0, 59)),
    "uuidType": uuid.uuid4,
    "durationType": lambda: datetime.timedelta(seconds=_random.randint(0, 10 ** 6)),
    "binaryType": lambda: bytes(_random.randint(0, 255) for _ in range(8)),
}

