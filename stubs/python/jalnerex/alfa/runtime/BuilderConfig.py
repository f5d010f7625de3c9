# Stand-in for the Alfa Python runtime (stubs/, see README): how generated objects are built.


class BuilderConfig:

    def __init__(self, should_validate_onbuild=True):
        self.should_validate_onbuild = should_validate_onbuild
        self.assert_listener = AssertListener()

    def get_assert_listener(self):
        return self.assert_listener


class AssertListener:
    """What the asserts a generated validate method runs report: each error, named after its assert, and each warning."""

    def __init__(self):
        self.assert_name = None
        self.errors = []
        self.warnings = []

    def enter_alfaobject_context(self, obj, assert_name):
        self.assert_name = assert_name

    def exit_alfaobject_context(self, obj, assert_name):
        self.assert_name = None

    def add_error(self, message):
        self.errors.append("%s: %s" % (self.assert_name, message))

    def add_warning(self, message):
        self.warnings.append("%s: %s" % (self.assert_name, message))

    def get_assert_errors(self):
        return self.errors
