# Stand-in for the Alfa Python runtime (stubs/, see README): the base of a generated trait.
import jalnerex.alfa.runtime.AlfaObject


class AlfaTrait(jalnerex.alfa.runtime.AlfaObject.AlfaObject):
    pass
