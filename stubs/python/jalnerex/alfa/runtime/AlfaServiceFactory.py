# Stand-in for the Alfa Python runtime (stubs/, see README): the base of a generated service factory.


class AlfaServiceFactory:
    pass
