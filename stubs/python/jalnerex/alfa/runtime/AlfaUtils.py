# Stand-in for the Alfa Python runtime (stubs/, see README): imported by every generated module; nothing in it is called.
