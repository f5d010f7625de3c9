# Stand-in for the Alfa Python runtime (stubs/, see README): only what the generated code calls.
# The generated code's packages of the same name (jalnerex.alfa.test) are parts of this one.
__path__ = __import__("pkgutil").extend_path(__path__, __name__)
