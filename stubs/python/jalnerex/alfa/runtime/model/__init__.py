# Stand-in for the Alfa Python runtime (stubs/, see README): only what the generated code calls.
# The model types the generated code names without importing their modules.
from jalnerex.alfa.runtime.model import Either
