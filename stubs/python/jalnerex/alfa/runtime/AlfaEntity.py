# Stand-in for the Alfa Python runtime (stubs/, see README): the base of a generated entity.
import jalnerex.alfa.runtime.AlfaObject


class AlfaEntity(jalnerex.alfa.runtime.AlfaObject.AlfaObject):
    pass
