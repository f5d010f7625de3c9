package com.jalnerex.alfa.obfuscated

import java.nio.file.Path

/**
 * The REST side of a service, for Java8RestExporter: a servlet <Service>Rest that serves an
 * implementation of the generated service interface. A POST to <servlet path>/<method> carries the
 * arguments as a JSON object by parameter name and gets the result as JSON: values of user-defined
 * types through the Alfa JSON codec, others through Jackson. An unknown method gives 404, arguments
 * that cannot be read 400.
 */
class RestWriter(ctx: DocLogger, path: Path, modelInfo: SchemaView)
  extends AbstractJavaWriter(ctx, path, modelInfo) {

  def writeService(service: ServiceUdt): Path = {
    val name = localName(service)
    val methods = service.classesByName.toSeq.sortBy(_._1).collect { case (m, c: MethodSignatureNode) =>
      val params = c.locals.flatMap(_.getResolved()).map(p => arg(p.name.text, p.dataType))
      val call = s"service.${quote(m)}(${params.mkString(", ")})"
      if (c.pattern.isVoid()) s"""                case "/$m": $call; result = null; break;"""
      else s"""                case "/$m": result = $call; break;"""
    }.mkString("\n")

    openFile(toFilePath(service.qualifiedName() + "Rest"), outputOptions)
    write(
      s"""package ${packageName(service)};
         |
         |@javax.annotation.Generated("com.jalnerex.alfa.generators.exporters.java.JavaExporter")
         |public class ${name}Rest extends javax.servlet.http.HttpServlet {
         |    private final ${service.qualifiedName()} service;
         |    private final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
         |
         |    public ${name}Rest(${service.qualifiedName()} service) {
         |        this.service = service;
         |    }
         |
         |    @Override
         |    protected void doPost(javax.servlet.http.HttpServletRequest req, javax.servlet.http.HttpServletResponse resp) throws java.io.IOException {
         |        java.lang.Object result;
         |        try {
         |            com.fasterxml.jackson.databind.JsonNode args = mapper.readTree(req.getInputStream());
         |            switch (java.lang.String.valueOf(req.getPathInfo())) {
         |$methods
         |                default:
         |                    resp.sendError(404, "No method " + req.getPathInfo() + " in ${service.qualifiedName()}");
         |                    return;
         |            }
         |        } catch (java.io.IOException | java.lang.RuntimeException e) {
         |            resp.sendError(400, java.lang.String.valueOf(e.getMessage()));
         |            return;
         |        }
         |        resp.setContentType("application/json");
         |        resp.getWriter().write(result instanceof com.jalnerex.alfa.runtime.AlfaObject
         |            ? com.jalnerex.alfa.runtime.Alfa.jsonCodec().toJsonString((com.jalnerex.alfa.runtime.AlfaObject) result)
         |            : mapper.writeValueAsString(result));
         |    }
         |
         |    private com.fasterxml.jackson.databind.JsonNode arg(com.fasterxml.jackson.databind.JsonNode args, java.lang.String name) {
         |        if (args == null || !args.has(name)) throw new java.lang.IllegalArgumentException("Argument " + name + " missing");
         |        return args.get(name);
         |    }
         |
         |    private com.jalnerex.alfa.runtime.AlfaObject object(com.fasterxml.jackson.databind.JsonNode value) throws java.io.IOException {
         |        return com.jalnerex.alfa.runtime.Alfa.jsonCodec().fromJsonString(value.toString());
         |    }
         |}
         |""".stripMargin)
    closeFile()
  }

  // the argument read from the request's JSON object
  private def arg(name: String, dt: DataType): String = dt.resolveSelf() match {
    case u: UdtDataType if u.declaration != null && !u.declaration.isEnum() =>
      s"""(${javaType(dt)}) object(arg(args, "$name"))"""
    case u: UdtDataType if u.declaration != null =>
      s"""${u.declaration.qualifiedName()}.fromValue(arg(args, "$name").asText())"""
    case _ =>
      s"""mapper.convertValue(arg(args, "$name"), new com.fasterxml.jackson.core.type.TypeReference<${javaType(dt, true)}>() {})"""
  }
}
