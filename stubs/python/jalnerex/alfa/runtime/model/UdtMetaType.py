# Stand-in for the Alfa Python runtime (stubs/, see README): the kinds of user-defined types.
import enum


class UdtMetaType(enum.Enum):
    recordType = "record"
    entityType = "entity"
    keyType = "key"
    traitType = "trait"
    unionType = "union"
    untaggedUnionType = "untaggedUnion"
    nativeUdtType = "nativeUdt"
    enumType = "enum"
