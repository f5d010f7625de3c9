# Stand-in for the Alfa Python runtime (stubs/, see README): what a generated type says about
# itself: its name, kind, class and fields (each field given as the JSON the generator wrote).
import json


class AlfaDescriptor:

    def __init__(self, name, meta_type, cls, field_def_strs):
        self.name = name
        self.meta_type = meta_type
        self.cls = cls
        self.fields = {k: json.loads(v) for k, v in field_def_strs.items()}

    def field_names(self):
        return list(self.fields.keys())
