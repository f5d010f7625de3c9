# Stand-in for the Alfa Python runtime (stubs/, see README): the base of a generated union.
import jalnerex.alfa.runtime.AlfaObject


class AlfaUnion(jalnerex.alfa.runtime.AlfaObject.AlfaObject):
    pass
