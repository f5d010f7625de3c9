# Stand-in for the Alfa Python runtime (stubs/, see README): checks a value against the type
# annotation the generated code gives for it, and against the ranges, sizes and patterns its type
# declares, as the generated __post_init__ and validate methods call them.
import collections.abc
import re
import typing

import jalnerex.alfa.runtime.model.Either


class Validator:

    @staticmethod
    def validate_datatype(value, datatype, path="value"):
        if not Validator.conforms(value, datatype):
            raise TypeError("%s: %r is not a %s" % (path, value, getattr(datatype, "__name__", datatype)))

    @staticmethod
    def conforms(value, datatype):
        if datatype is typing.Any:
            return True
        if datatype is None or datatype is type(None):
            return value is None
        origin = typing.get_origin(datatype)
        args = typing.get_args(datatype)
        if origin is typing.Union:
            return any(Validator.conforms(value, a) for a in args)
        if origin is not None:
            if issubclass(origin, collections.abc.Mapping):
                return isinstance(value, collections.abc.Mapping) and all(
                    Validator.conforms(k, args[0]) and Validator.conforms(v, args[1]) for k, v in value.items())
            if issubclass(origin, collections.abc.Set):
                return isinstance(value, collections.abc.Set) and all(Validator.conforms(v, args[0]) for v in value)
            if issubclass(origin, collections.abc.Sequence):
                return isinstance(value, (list, tuple)) and all(Validator.conforms(v, args[0]) for v in value)
            if origin is jalnerex.alfa.runtime.model.Either.Either:
                # an either's value on its side
                return isinstance(value, origin) and Validator.conforms(
                    value.Left if value.is_left() else value.Right, args[0] if value.is_left() else args[1])
            return isinstance(value, origin)
        if datatype is int or datatype is float:
            # bool is an int to Python but not to Alfa; an int is a fine float.
            return isinstance(value, (int, float) if datatype is float else int) and not isinstance(value, bool)
        if isinstance(datatype, type):
            return isinstance(value, datatype)
        return True

    @staticmethod
    def validateScalarRange(path, what, value, minimum, maximum):
        if value is None:
            return
        if (minimum is not None and value < minimum) or (maximum is not None and value > maximum):
            raise ValueError("%s: %s %r is outside %s..%s" % (path(), what, value,
                                                              "*" if minimum is None else minimum,
                                                              "*" if maximum is None else maximum))

    @staticmethod
    def validateCollectionSize(path, type_name, value, minimum, maximum):
        if value is not None:
            Validator.validateScalarRange(path, type_name + " size", len(value), minimum, maximum)

    @staticmethod
    def validateWithPattern(path, value, regex):
        if value is not None and re.fullmatch(regex, value) is None:
            raise ValueError("%s: %r does not match %s" % (path(), value, regex))
