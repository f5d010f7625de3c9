# Stand-in for the Alfa Python runtime (stubs/, see README): the base of a generated library.
import jalnerex.alfa.runtime.AlfaObject


class AlfaLibrary(jalnerex.alfa.runtime.AlfaObject.AlfaObject):
    pass
