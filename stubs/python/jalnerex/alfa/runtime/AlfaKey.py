# Stand-in for the Alfa Python runtime (stubs/, see README): the base of a generated key.
import jalnerex.alfa.runtime.AlfaObject


class AlfaKey(jalnerex.alfa.runtime.AlfaObject.AlfaObject):
    pass
