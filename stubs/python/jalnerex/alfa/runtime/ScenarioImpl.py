# Stand-in for the Alfa Python runtime (stubs/, see README): the Scenario that a generated testcase
# method is given (jalnerex.alfa.test.Scenario), and that the test data script makes objects with:
# random objects of the generated types, objects copied or read from JSON and CSV files, the data a
# test is given, and the checks a test makes. A check that does not hold raises AssertionError, which
# unittest reports as the test's failure.
import base64
import csv
import dataclasses
import datetime
import decimal
import fnmatch
import importlib
import json
import os
import random as _random
import string
import uuid

import isodate

from jalnerex.alfa.runtime.model.Either import Either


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

    def failsOn(self, description, testBody, expectedErrorFieldPath):
        return self.failsWith(description, testBody, expectedErrorFieldPath)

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
        return dataclasses.replace(toCopy, **_set(toOverride))

    def randomWith(self, builderObject):
        """A random object of the given object's type, with the values it sets."""
        return dataclasses.replace(self.random(type(builderObject)), **_set(builderObject))

    def loadObjectFromJSON(self, typeName, pathOrUrl):
        with open(pathOrUrl) as f:
            return self._object(typeName, json.load(f))

    def loadObjectFromCsv(self, typeName, pathOrUrl):
        return self.loadObjectsFromCsv(typeName, pathOrUrl, 1, ",")[0]

    def loadObjectsFromCsv(self, typeName, pathOrUrl, headerLineNo, delimiter):
        """An object of each row after the header line (counted from 1); an empty value leaves its field unset."""
        with open(pathOrUrl, newline="") as f:
            rows = list(csv.reader(f, delimiter=delimiter))
        names = [n.strip() for n in rows[headerLineNo - 1]]
        return [self._object(typeName, {n: v.strip() for n, v in zip(names, row) if v.strip()}) for row in rows[headerLineNo:] if row]

    def listFiles(self, pathOrUrl, filePattern):
        return sorted(os.path.join(pathOrUrl, n) for n in os.listdir(pathOrUrl)
                      if fnmatch.fnmatch(n, filePattern) and os.path.isfile(os.path.join(pathOrUrl, n)))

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

    def _object(self, typeName, values):
        """An object of the type from its fields' values as JSON or CSV give them, each taken as its field's type."""
        cls = self._class(typeName)
        return cls(**{n: self._typed(f["DataType"], values.get(n)) for n, f in cls._alfa_descriptor().fields.items()})

    def _typed(self, dt, v):
        kind = dt["$type"].split(".")[-1]
        if v is None:
            return None
        if kind == "OptionalDataType":
            return self._typed(dt["ComponentType"], v)
        if kind == "ListDataType":
            return [self._typed(dt["ComponentType"], e) for e in v]
        if kind == "SetDataType":
            return {self._typed(dt["ComponentType"], e) for e in v}
        if kind == "MapDataType":
            return {self._typed(dt["KeyType"], k): self._typed(dt["ValueType"], e) for k, e in v.items()}
        if kind == "UdtDataType":
            return self._object(dt["FullyQualifiedName"], v)
        return _PARSERS.get(dt["ScalarType"], str)(v)

    def _class(self, typeName):
        if isinstance(typeName, type):
            return typeName
        module = importlib.import_module(typeName) if isinstance(typeName, str) else typeName
        return getattr(module, module.__name__.split(".")[-1])

    def _value(self, dt):
        kind = dt["$type"].split(".")[-1]
        if kind == "ScalarDataType" and dt["ScalarType"] in _RANGED:
            # within the declared min and max where there are, else within the defaults
            pick, lo, hi = _RANGED[dt["ScalarType"]]
            low, high = _bound(dt.get("min")), _bound(dt.get("max"))
            low = low if low is not None else lo if high is None else min(lo, high)
            return pick(low, high if high is not None else max(hi, low))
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
        if kind == "EitherDataType":
            side = _random.choice(["Left", "Right"])
            return Either(**{side: self._value(dt[side + "ComponentType"])})
        raise TypeError("No random value for " + kind)


def _set(obj):
    """The fields the object sets: those not None."""
    return {f.name: getattr(obj, f.name) for f in dataclasses.fields(obj) if getattr(obj, f.name) is not None}


def _bound(range_value):
    """The one value of a descriptor's RangeValue, or None."""
    return None if range_value is None else next(v for k, v in range_value.items() if k != "$type")


def _text(lo, hi):
    return "".join(_random.choice(string.ascii_letters) for _ in range(_random.randint(lo, hi)))


def _date():
    return datetime.date(2000, 1, 1) + datetime.timedelta(days=_random.randint(0, 10000))


# a scalar that may declare a range (a string its length): how to pick a value between two bounds, and the default bounds
_RANGED = {
    "stringType": (_text, 1, 10),
    "intType": (_random.randint, -1000, 1000),
    "longType": (_random.randint, -10 ** 12, 10 ** 12),
    "doubleType": (_random.uniform, -1000, 1000),
}

_SCALARS = {
    "shortType": lambda: _random.randint(-32768, 32767),
    "byteType": lambda: _random.randint(-128, 127),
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


# a value as JSON or CSV gives it, to the field's scalar type; a string stays as it is
_PARSERS = {
    "intType": int,
    "longType": int,
    "shortType": int,
    "byteType": int,
    "doubleType": float,
    "floatType": float,
    "decimalType": lambda v: decimal.Decimal(str(v)),
    "booleanType": lambda v: v if isinstance(v, bool) else v.lower() == "true",
    "dateType": datetime.date.fromisoformat,
    "datetimeType": datetime.datetime.fromisoformat,
    "timeType": datetime.time.fromisoformat,
    "uuidType": uuid.UUID,
    "durationType": isodate.parse_duration,
    "binaryType": base64.b64decode,
}
