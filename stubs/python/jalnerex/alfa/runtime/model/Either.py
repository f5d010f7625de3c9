# Stand-in for the Alfa Python runtime (stubs/, see README): the value of an either< L, R >, which
# holds its Left or its Right value (the generated code types an either field with it).
import dataclasses
import typing

L = typing.TypeVar('L')
R = typing.TypeVar('R')


@dataclasses.dataclass(frozen=True)
class Either(typing.Generic[L, R]):
    Left: typing.Optional[L] = None
    Right: typing.Optional[R] = None

    def is_left(self):
        return self.Right is None
