# Stand-in for the Alfa Python runtime (stubs/, see README): the base of every generated type.


class AlfaObject:

    @classmethod
    def alfa_type_name(cls):
        return cls._alfa_descriptor().name
