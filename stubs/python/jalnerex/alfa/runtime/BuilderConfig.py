# Stand-in for the Alfa Python runtime (stubs/, see README): how generated objects are built.


class BuilderConfig:

    def __init__(self, should_validate_onbuild=True):
        self.should_validate_onbuild = should_validate_onbuild
