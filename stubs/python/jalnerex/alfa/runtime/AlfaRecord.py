# Stand-in for the Alfa Python runtime (stubs/, see README): the base of a generated record.
import jalnerex.alfa.runtime.AlfaObject


class AlfaRecord(jalnerex.alfa.runtime.AlfaObject.AlfaObject):
    pass
