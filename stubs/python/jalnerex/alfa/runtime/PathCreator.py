# Stand-in for the Alfa Python runtime (stubs/, see README): the path of a checked value within an
# object ("Tags[2]", "Extra.key"), as the generated validate methods build it for their messages.


class PathCreator:

    def __init__(self, path):
        self.path = path

    def scalarElement(self, value):
        return self

    def listIdxElement(self, idx):
        return PathCreator("%s[%d]" % (self.path, idx))

    def setEntryElement(self, value):
        return PathCreator("%s{%r}" % (self.path, value))

    def mapKeyElement(self, key):
        return PathCreator("%s.key(%r)" % (self.path, key))

    def mapEntryElement(self, value):
        return PathCreator("%s.value(%r)" % (self.path, value))

    def __str__(self):
        return self.path
