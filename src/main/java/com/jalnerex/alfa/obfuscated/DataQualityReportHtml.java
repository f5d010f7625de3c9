/*
 * Renders a ValidationReport as the text of a self-contained HTML page with two ag-Grid tables: a
 * one-row summary and a list of alerts. toHtml builds three pieces from the report: the extra
 * source column definitions, the summary row object and the alerts JSON array. It splices them
 * into a fixed page template whose script builds the grids once the page has loaded. Text values
 * pass through escapeJs before they land inside quoted script strings, and the finished template
 * goes through stripMargin. The static initializer creates the one shared instance, which is
 * reached through MODULE$.
 */
package com.jalnerex.alfa.obfuscated;

import com.jalnerex.alfa.runtime.Alfa;

import java.time.LocalDateTime;

import scala.Predef$;
import scala.collection.JavaConverters$;
import scala.collection.TraversableLike;
import scala.collection.TraversableOnce;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.StringOps;
import scala.collection.mutable.Buffer$;
import scala.collection.mutable.HashMap;
import scala.runtime.BoxedUnit;
import scala.runtime.ObjectRef;

import jalnerex.alfa.runtime.model.asserts.ValidationAlert;
import jalnerex.alfa.runtime.model.asserts.ValidationReport;

public final class DataQualityReportHtml {
    /**
     * The private constructor sets this when the static initializer runs it, so after class
     * initialization it holds the only instance.
     */
    public static DataQualityReportHtml MODULE$;
    /**
     * Builds the page in memory from the report's getters and performs no I/O; the caller decides
     * where the returned text goes.
     */
    public String toHtml(ValidationReport vr) {

        // Absent format values become empty strings, so the summary row still has DataFormat and
        // DataFormatInfo keys and shows blank cells.
        String dataFormat = vr.getDataFormat().orElseGet(()->"");
        String dataFormatInfo = vr.getDataFormatInfo().orElseGet(()->"");
        // The timestamp is appended by string concatenation, so it appears in LocalDateTime's
        // ISO-8601 toString form.
        LocalDateTime timestamp = vr.getTimestamp();
        // The counts go into the summary row as quoted strings. errorNumberRule still works
        // because JavaScript coerces "3" > 0 to true and "0" == 0 to true, so TotalErrors shows
        // red above zero and green at zero.
        long totalRecords = vr.getTotalRecords();
        long totalErrors = vr.getTotalErrors();
        long totalWarnings = vr.getTotalWarnings();
        // Collects only the source fields that are present, each keyed by its column name. An
        // ObjectRef holds the map, and an absent field leaves it unchanged.
        ObjectRef sources = ObjectRef.create(new HashMap());
        if (vr.getSourceFeed().isPresent())
        {
            ((HashMap) sources.elem).put("SourceFeed", vr.getSourceFeed().get());
        }
        else
        {
            BoxedUnit unit = BoxedUnit.UNIT;
        }
        if (vr.getSourceInfo().isPresent())
        {
            ((HashMap) sources.elem).put("SourceInfo", vr.getSourceInfo().get());
        }
        else
        {
            BoxedUnit unit = BoxedUnit.UNIT;
        }
        if (vr.getSourceSubfeed().isPresent())
        {
            ((HashMap) sources.elem).put("SourceSubfeed", vr.getSourceSubfeed().get());
        }
        else
        {
            BoxedUnit unit = BoxedUnit.UNIT;
        }
        if (vr.getSourceSubsystem().isPresent())
        {
            ((HashMap) sources.elem).put("SourceSubsystem", vr.getSourceSubsystem().get());
        }
        else
        {
            BoxedUnit unit = BoxedUnit.UNIT;
        }
        if (vr.getSourceSystem().isPresent())
        {
            ((HashMap) sources.elem).put("SourceSystem", vr.getSourceSystem().get());
        }
        else
        {
            BoxedUnit unit = BoxedUnit.UNIT;
        }
        // The key set is copied into a Java list and sorted because the hash map's iteration order
        // is not defined. Both the column definitions and the row values iterate this sorted list.
        // With only SourceSystem and SourceFeed present, the columns come out as SourceFeed, then
        // SourceSystem.
        java.util.List<String> keys = new java.util.ArrayList<>(JavaConverters$.MODULE$.setAsJavaSetConverter(((HashMap<String, Object>) sources.elem).keySet()).asJava());
        java.util.Collections.sort(keys);

        // Extra column definitions are emitted only when at least one source field is present;
        // with none, no extra column appears. The trailing comma is needed
        // because the fixed DataFormat column follows.
        String f = keys.size() > 0 ? keys.stream().map(field ->
                "    { field: \"" + field + "\", resizable: true, width : \"150px\" }").collect(java.util.stream.Collectors.joining(",\n", "", ",")) : "";

        // Each present field becomes a key/value pair in the summary row, with its value unwrapped
        // from the map's Option and escaped. With SourceFeed a and SourceSystem b the result is
        // "SourceFeed":"a" , "SourceSystem":"b" , and the trailing comma lets DataFormat follow.
        // With no sources the string is empty, and Timestamp's own comma suffices.
        String sourcesHtml = keys.size() > 0 ? keys.stream().map(field ->
                        " \"" + field + "\":\"" + escapeJs(((HashMap) sources.elem).get(field).get()) + "\" ").collect(java.util.stream.Collectors.joining(",", "", ", ")) : "";

        String alertsHtml;
        {
            // The grid reads cells by the field names in valAlertsColumnDefs, so only keys in each
            // alert's JSON that match those names appear as columns.
            java.util.List<ValidationAlert> list = vr.getAlerts();

            scala.collection.mutable.Buffer<ValidationAlert> listS =
                    JavaConverters$.MODULE$.asScalaBufferConverter(list).asScala();

            // Replacing </ with <\/ keeps alert text such as </script> from ending the script
            // element early, and JavaScript still reads \/ as /. The joined result is an array
            // literal with the statement's closing semicolon. An empty list gives [ and ]; on two
            // lines, an empty array.
            alertsHtml = ((TraversableOnce) ((TraversableLike) listS).map(alert ->
                            Alfa.jsonCodec().toJsonString((ValidationAlert) alert).replace("</", "<\\/"),
                    Buffer$.MODULE$.canBuildFrom() )).mkString("[\n", ",\n", "];");
        }

        // The summary grid's single row as a JavaScript object literal. Its key names must equal
        // the field names in valReportsColumnDefs for the values to show in those columns.
        String reportsHtml =
                " {" +
                        "\"TotalRecords\":\"" + totalRecords + "\"," +
                        "\"TotalErrors\":\"" + totalErrors + "\"," +
                        "\"TotalWarnings\":\"" + totalWarnings+ "\"," +
                        " \"Timestamp\":\"" + timestamp + "\"," +
                        sourcesHtml +
                        " \"DataFormat\":\"" + escapeJs(dataFormat) + "\"," +
                        "\"DataFormatInfo\":\"" + escapeJs(dataFormatInfo) + "\"}" +
                        " ";

        // Every template line starts with a margin of spaces and a bar, which stripMargin removes.
        // f goes into valReportsColumnDefs between Timestamp and DataFormat, reportsHtml becomes
        // the only element of valReportsRowData, and alertsHtml is assigned to valAlertsRowData.
        // The script calls the build functions before their declarations, which function hoisting
        // allows. Each build waits for DOMContentLoaded so its grid div exists.
        String htmlRet =
                "\n         |\n         |<!doctype html>\n         |<html lang=\"en\">\n         |<head>\n         |" +
                        "  <title>ALFA Data Quality Report</title>\n         |" +
                        "  <meta charset=\"utf-8\">\n         |" +
                        "  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n         |" +
                        "  <link rel=\"stylesheet\" href=\"https://stackpath.bootstrapcdn.com/bootstrap/4.4.1/css/bootstrap.min.css\" integrity=\"sha384-Vkoo8x4CGsO3+Hhxv8T/Q5PaXtkKtu6ug5TOeNV6gBiFeWPGFN9MuhOf23Q9Ifjh\" crossorigin=\"anonymous\">\n         |" +
                        "  <script src=\"https://code.jquery.com/jquery-3.4.1.slim.min.js\" integrity=\"sha384-J6qa4849blE2+poT4WnyKhv5vZF5SrPo0iEjwBvKU7imGFAV0wwj1yYfoRSJoZ+n\" crossorigin=\"anonymous\"></script>\n         |" +
                        "  <script src=\"https://cdn.jsdelivr.net/npm/popper.js@1.16.0/dist/umd/popper.min.js\" integrity=\"sha384-Q6E9RHvbIyZFJoft+2mJbHaEWldlvI9IOYy5n3zV9zzTtmI3UksdQRVvoxMfooAo\" crossorigin=\"anonymous\"></script>\n         |" +
                        "  <script src=\"https://stackpath.bootstrapcdn.com/bootstrap/4.4.1/js/bootstrap.min.js\" integrity=\"sha384-wfSDF2E50Y2D1uUdj0O3uMBJnjuUD4Ih7YwaYd1iqfktj0Uod8GCExl3Og8ifwB6\" crossorigin=\"anonymous\"></script>\n         |" +
                        "\n         |<div class=\"container-fluid\">\n         |\n         |\n         |    <body>\n         |" +
                        "    <h2>Data Quality Report</h2>\n         |" +
                        "    <br/>\n         |\n         |" +
                        "    <style>\n         |\n         |.node circle {\n         |  fill: #fff;\n         |  stroke: steelblue;\n         |  stroke-width: 3px;\n         |}\n         |\n         |.node text {\n         |  font: 13px sans-serif;\n         |}\n         |\n         |.link {\n         |  fill: none;\n         |  stroke: #ccc;\n         |  stroke-width: 2px;\n         |}\n         |\n         |.nav-tabs .nav-item.show .nav-link, .nav-tabs .nav-link.active {\n         |  font-weight: bold;\n         |  font-size: 1.1em;\n         |}\n         |\n         |" +
                        "div.ag-theme-alpine div.ag-row {\n         |    font-size: 13px !important;\n         |" +
                        "}\n         |\n         |.cell-error {\n         |  color: red;\n         |}\n         |\n         |.cell-warn {\n         |  color: orange;\n         |}\n         |\n         |.cell-pass {\n         |  color: green;\n         |}\n         |    </style>\n         |\n         |    <h4>Summary:</h4>\n         |    <div id=\"validationReportsGrid\" style=\"height: 11vh; margin:20px;\" class=\"ag-theme-alpine\"></div>\n         |\n         |    <h4>Alerts:</h4>\n         |    <div id=\"validationAlertsGrid\" style=\"height: 65vh; width:95vw; margin:20px;\" class=\"ag-theme-alpine\"></div>\n         |      <link rel=\"stylesheet\" href=\"https://unpkg.com/ag-grid-community/dist/styles/ag-grid.css\">\n         |      <link rel=\"stylesheet\" href=\"https://unpkg.com/ag-grid-community/dist/styles/ag-theme-alpine.css\">\n         |      <script src=\"https://unpkg.com/ag-grid-community/dist/ag-grid-community.min.js\"></script>\n         |\n         |      <script>\n         |\n         |const errorNumberRule = {\n         |  \"cell-error\": params => params.value > 0,\n         |  \"cell-pass\": params => params.value == 0\n         |};\n         |\n         |const errorTextRule = {\n         |  \"cell-error\": params => params.value == \"Error\",\n         |  \"cell-warn\": params => params.value == \"Warning\"\n         |};\n         |\n         |var valReportsColumnDefs = [\n         |    { field: \"TotalRecords\", width : \"150px\" },\n         |    { field: \"TotalErrors\", width : \"150px\", \"cellClassRules\": errorNumberRule },\n         |    { field: \"TotalWarnings\", width : \"150px\"  },\n         |    { field: \"Timestamp\", resizable: true, width : \"220px\"  },\n         |" +
                        f +
                        "\n         |    { field: \"DataFormat\", resizable: true, width : \"150px\"  },\n         |    { field: \"DataFormatInfo\", resizable: true, width : \"200px\"  }\n         |];\n         |\n         |const valReportsRowData = [\n         |" +
                        reportsHtml +
                        "\n         |];\n         |\n         |var valAlertsColumnDefs = [\n         |  { field: \"Severity\", resizable: true, sortable: true , filter: true , pinned: 'left', width : \"110px\" , \"cellClassRules\": errorTextRule },\n         |  { field: \"DataQualityCategory\", resizable: true, sortable: true , filter: true , width : \"200px\"   },\n         |  { field: \"ViolatedConstraint\", resizable: true, sortable: true , filter: true , width : \"200px\"   },\n         |  { field: \"Message\", resizable: true, sortable: true , filter: true , width : \"300px\"   },\n         |  { field: \"TypeName\", resizable: true, sortable: true , filter: true , width : \"200px\"   },\n         |  { field: \"AssertName\", resizable: true, sortable: true , filter: true , width : \"180px\"   },\n         |  { field: \"FieldName\", resizable: true, sortable: true , filter: true , width : \"150px\"   },\n         |  { field: \"Identification\", resizable: true, sortable: true , filter: true , width : \"140px\"   },\n         |  { field: \"SourceInfo\", resizable: true, sortable: true , filter: true , width : \"300px\"   },\n         |  { field: \"ExceptionDetails\", resizable: true, sortable: true , filter: true , width : \"500px\"   }\n         |];\n         |\n         |const valAlertsRowData = " +
                        alertsHtml +
                        "\n         |\n         |buildValidationReportGrid();\n         |\n         |buildValidationAlertsGrid();\n         |\n         |function CheckboxRenderer() {}\n         |\n         |CheckboxRenderer.prototype.init = function(params) {\n         |  this.params = params;\n         |\n         |  this.eGui = document.createElement('input');\n         |  this.eGui.type = 'checkbox';\n         |  this.eGui.checked = params.value;\n         |\n         |  this.checkedHandler = this.checkedHandler.bind(this);\n         |  this.eGui.addEventListener('click', this.checkedHandler);\n         |}\n         |\n         |CheckboxRenderer.prototype.checkedHandler = function(e) {\n         |  let checked = e.target.checked;\n         |  let colId = this.params.column.colId;\n         |  this.params.node.setDataValue(colId, checked);\n         |}\n         |\n         |CheckboxRenderer.prototype.getGui = function(params) {\n         |  return this.eGui;\n         |}\n         |\n         |CheckboxRenderer.prototype.destroy = function(params) {\n         |  this.eGui.removeEventListener('click', this.checkedHandler);\n         |}\n         |\n         |\n         |function buildValidationReportGrid() {\n         |    const gridOptions = {\n         |      columnDefs: valReportsColumnDefs,\n         |      rowData: valReportsRowData\n         |    };\n         |\n         |    gridOptions.components = {\n         |      checkboxRenderer: CheckboxRenderer\n         |    }\n         |\n         |    // setup the grid after the page has finished loading\n         |    document.addEventListener('DOMContentLoaded', () => {\n         |        const gridDiv = document.querySelector('#validationReportsGrid');\n         |        new agGrid.Grid(gridDiv, gridOptions);\n         |    });\n         |}\n         |\n         |function buildValidationAlertsGrid() {\n         |    const gridOptions = {\n         |      columnDefs: valAlertsColumnDefs,\n         |      rowData: valAlertsRowData\n         |    };\n         |\n         |    gridOptions.components = {\n         |      checkboxRenderer: CheckboxRenderer\n         |    }\n         |\n         |    // setup the grid after the page has finished loading\n         |    document.addEventListener('DOMContentLoaded', () => {\n         |        const gridDiv = document.querySelector('#validationAlertsGrid');\n         |        new agGrid.Grid(gridDiv, gridOptions);\n         |    });\n         |}\n         |      </script>\n         |\n         |    </body>\n         |  </div>\n         |</html>\n         |\n         |\n         |\n     ";

        // stripMargin removes leading whitespace up to and including a bar on each line, so a line
        // reading |<html becomes <html. Inserted lines with no leading bar are left as they are.
        return new StringOps(Predef$.MODULE$.augmentString(htmlRet)).stripMargin();
    }

    /** Escapes a value for use inside a double-quoted string in the embedded script. */
    private static String escapeJs(Object value) {
        return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r").replace("<", "\\u003c");
    }

    private DataQualityReportHtml() {
        MODULE$ = this;
    }
    static {
        // Runs once when the class initializes and creates the shared instance.
        new DataQualityReportHtml();
    }
}
