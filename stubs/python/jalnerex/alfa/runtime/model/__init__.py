# Stand-in for the Alfa Python runtime (stubs/, see README): only what the generated code calls.
