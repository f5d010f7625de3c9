# Stand-in for the Alfa Python runtime (stubs/, see README): the base of a generated service.
import jalnerex.alfa.runtime.AlfaObject


class AlfaService(jalnerex.alfa.runtime.AlfaObject.AlfaObject):
    pass
