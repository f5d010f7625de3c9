/*
 * Supplies the HTML exporter with SVG type icons, coloured letter badges, cached PlantUML-to-SVG
 * rendering, page head markup with scripts and styles, Markdown-to-HTML conversion and transform
 * names. One instance is created when the class loads and is published through MODULE$. Its
 * constructor copies every type icon from classpath resources into a temp folder. renderSvg keeps
 * a bounded map from diagram source to SVG text, so repeated diagrams are rendered only once. The
 * badge letters and colours appear three times, in iconHtml, typeColorCode and the browser-side
 * makeicon script, and changing one palette leaves the others unchanged.
 */
package com.jalnerex.alfa.generators.exporters.html2;

import com.jalnerex.alfa.obfuscated.FieldDefinition;
import com.jalnerex.alfa.obfuscated.FileIo;
import com.jalnerex.alfa.obfuscated.LicenseConfig;
import com.jalnerex.alfa.obfuscated.DocLogger;
import com.jalnerex.alfa.obfuscated.ModelKinds$;
import com.jalnerex.alfa.obfuscated.TransformDefinition;
import com.jalnerex.alfa.obfuscated.TypeBase;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

import net.sourceforge.plantuml.FileFormat;
import net.sourceforge.plantuml.FileFormatOption;
import net.sourceforge.plantuml.SourceStringReader;

import org.apache.commons.lang.StringEscapeUtils;
import org.commonmark.node.Node;
import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

import scala.Enumeration;
import scala.Predef$;
import scala.collection.Iterable$;
import scala.collection.TraversableLike;
import scala.collection.immutable.$colon$colon;
import scala.collection.immutable.List;
import scala.collection.immutable.Nil$;
import scala.collection.immutable.StringOps;
import scala.collection.mutable.ArrayOps;
import scala.runtime.BoxedUnit;

import jalnerex.alfa.runtime.model.UdtMetaType;

public final class HtmlExportHelper {

  /**
   * Singleton handle, assigned as the first step of the private constructor so that copyIcon can
   * reach the instance while the constructor is still running.
   */
  public static HtmlExportHelper MODULE$;

  static {
    // Runs when the class is first used, so any first access to a static member also triggers the
    // icon copy in generateIcons.
    new HtmlExportHelper();
  }
  
  /**
   * Map from PlantUML source to finished SVG. Its insertion order is what makes eviction in
   * renderSvg drop the oldest entry; a cache hit does not move an entry, so eviction is first-in
   * first-out.
   */
  final private LinkedHashMap<String, String> cache = new LinkedHashMap<String, String>();
  /**
   * Icons go to an "alfa-svg-icons" folder under the JVM temp directory; both copyIcon and
   * iconFilePath resolve file names against it.
   */
  final private Path outputDir = Paths.get(System.getProperty("java.io.tmpdir"), "alfa-svg-icons");

  /**
   * The file name is the type's name minus its last four characters, plus "16.svg"; a name such as
   * "recordType" gives "record16.svg". The same name is used for the classpath resource under
   * /images and for the output file. If the resource is absent, nothing is written and no error is
   * raised.
   */
  public static final void copyIcon(UdtMetaType type) {
    String name = ((String) new StringOps(Predef$.MODULE$.augmentString(type.name())).dropRight(4)) + "16.svg";
    Path out = MODULE$.getOutputDir().resolve(name);

    InputStream in = MODULE$.getClass().getResourceAsStream("/images/" + name);
    if (in != null) {
      String text = FileIo.MODULE$.readString(in);
      FileIo.MODULE$.writeString(out, text);
    }
  }

  /**
   * supSize becomes the border radius and iconSize the font size, and the letter is padded with
   * non-breaking spaces on both sides. White text on the given hex background makes the badge.
   */
  private static String iconSpan(String supstr, String color, int supSize, int iconSize) {
    return "<span " +
        "style=\"border-radius: " + supSize + "px; " +
        "font-size: " + iconSize + "px; " +
        "color: #fff; " +
        "text-align: center; " +
        "background: #" + color + "\">&nbsp;" + supstr + "&nbsp;</span>";
  }

  /**
   * Called from the constructor to copy one icon per UdtMetaType value; the lambda returns
   * BoxedUnit only to fit Scala's foreach signature.
   */
  public void generateIcons() {
    new ArrayOps.ofRef(Predef$.MODULE$.refArrayOps((Object[]) UdtMetaType.values())).foreach(v -> {
      copyIcon((UdtMetaType) v);
      return BoxedUnit.UNIT;
    });
  }

  /**
   * The radius stays at 12px and only the font grows, from 12px to 23px when big is set. For
   * example, recordType with big=true yields a 23px "R" on #D9B01C. Union and untagged union share
   * the same badge, and a type missing from this chain throws MatchError.
   */
  public String iconHtml(UdtMetaType type, boolean big) {
    String supstr;
    String color;
    UdtMetaType t = type;
    int supSize = 12;
    int iconSize = big ? 23 : 12;

    if (UdtMetaType.annotationType.equals(t)) {
      supstr = "A";
      color = "90CCDE";
    } else if (UdtMetaType.entityType.equals(t)) {
      supstr = "E";
      color = "A09BCC";
    } else if (UdtMetaType.enumType.equals(t)) {
      supstr = "e";
      color = "86B0BE";
    } else if (UdtMetaType.keyType.equals(t)) {
      supstr = "K";
      color = "67931A";
    } else if (UdtMetaType.libraryType.equals(t)) {
      supstr = "L";
      color = "88A02C";
    } else if (UdtMetaType.transformType.equals(t)) {
      supstr = "M";
      color = "88A0FE";
    } else if (UdtMetaType.recordType.equals(t)) {
      supstr = "R";
      color = "D9B01C";
    } else if (UdtMetaType.serviceType.equals(t)) {
      supstr = "S";
      color = "754F71";
    } else if (UdtMetaType.traitType.equals(t)) {
      supstr = "T";
      color = "995579";
    } else if (UdtMetaType.unionType.equals(t)) {
      supstr = "U";
      color = "418798";
    } else if (UdtMetaType.untaggedUnionType.equals(t)) {
      supstr = "U";
      color = "418798";
    } else if (UdtMetaType.nativeUdtType.equals(t)) {
      supstr = "N";
      color = "985241";
    } else if (UdtMetaType.testcaseType.equals(t)) {
      supstr = "t";
      color = "985241";
    } else if (UdtMetaType.dataproductType.equals(t)) {
      supstr = "D";
      color = "88A0FE";
    } else {
      throw new scala.MatchError(t);
    }

    return iconSpan(supstr, color, supSize, iconSize);
  }

  /**
   * Builds the same name as copyIcon but from toString() rather than name(), and returns the
   * absolute path inside the icon folder without checking that the file exists.
   */
  public String iconFilePath(UdtMetaType type, boolean big) {
    String name = ((String) new StringOps(Predef$.MODULE$.augmentString(type.toString())).dropRight(4)) + "16.svg";
    return getOutputDir().resolve(name).toString();
  }

  /**
   * Returns "letter,hexcolour", for example "R,D9B01C" for records. A declaration of
   * another kind throws MatchError.
   */
  public String typeColorCode(TypeBase t) {
    // The kind is a Scala Enumeration value, compared by equals against each ModelKinds member in
    // turn.
    Enumeration.Value kind = t.declarationKind();
    String color;
    ModelKinds$ m = ModelKinds$.MODULE$;

    if (m.Annotation().equals(kind)) {
      color = "A,90CCDE";
    } else if (m.Entity().equals(kind)) {
      color = "E,A09BCC";
    } else if (m.Enum().equals(kind)) {
      color = "e,86B0BE";
    } else if (m.Key().equals(kind)) {
      color = "K,67931A";
    } else if (m.Library().equals(kind)) {
      color = "L,88A02C";
    } else if (m.Transform().equals(kind)) {
      color = "M,88A0FE";
    } else if (m.Record().equals(kind)) {
      color = "R,D9B01C";
    } else if (m.Service().equals(kind)) {
      color = "S,754F71";
    } else if (m.Trait().equals(kind)) {
      color = "T,995579";
    } else if (m.Union().equals(kind)) {
      color = "U,418798";
    } else if (m.ExternalType().equals(kind)) {
      color = "N,985241";
    } else if (m.TestCase().equals(kind)) {
      color = "t,985241";
    }else if (m.MethodNode().equals(kind)) {
      color = "M,485241";
    } else {
      throw new scala.MatchError(kind);
    }

    return color;
  }

  private LinkedHashMap<String, String> getCache() {
    return cache;
  }

  private Path getOutputDir() {
    return outputDir;
  }

  /**
   * Converts the Scala builder to a String so that both overloads share the same cache key.
   */
  public String renderSvg(DocLogger logSink, scala.collection.mutable.StringBuilder p) {
    String diagramSource = p.toString();
    return renderSvg(logSink, diagramSource);
  }

  public String renderSvg(DocLogger logSink, String diagramSource) {
    try {
      // A hit returns the stored SVG at once, so the licence check and all the string rewriting
      // below run only on the first render of a given source.
      String cached = getCache().get(diagramSource);

      if (cached != null) {
        return cached;
      } else {
        String result;
        SourceStringReader p = new SourceStringReader(diagramSource);
        FileFormatOption pr = new FileFormatOption(FileFormat.SVG, false);

        // The licence is checked again on every cache miss, and the result drives both the
        // PlantUML option and the SVG text appended further down.
        boolean unlicensed = !(new LicenseConfig()).isLicensed();
        if (unlicensed) {
          pr = pr.withWartermark("Generated using ALFA");
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();

        // A rendering failure is only logged; processing continues with whatever bytes were
        // written, possibly none, and that result is cached like any other.
        try {
          p.outputImage(out, pr);
        } catch (Exception e) {
          logSink.error((new StringBuilder(44)).append("Error during image creation for \n").append(diagramSource).append("\n. Skipping").toString(), e);
        }

        out.close();
        // The bytes are decoded as UTF-8 and the guillemets » and « are turned into numeric
        // entities, so they survive in the HTML whatever charset the page is read with. The
        // checked encoding exception from this line is what the outer catch rethrows.
        result = (new String(out.toByteArray(), "UTF-8")).replaceAll("\u00BB", "&#187;").replaceAll("\u00AB", "&#171;");
        // When PlantUML's output contains its "Dot Executable: " text, the whole SVG is wrapped in
        // an HTML comment so that it stays in the page source but is not shown. Otherwise every
        // "alfascript__" marker in the diagram is rewritten to "javascript:", so links written
        // with that marker become script links.
        if (result.contains("Dot Executable: ")) {
          result = "<!-- " + result + " //-->";
        } else {
          result = result.replace("alfascript__", "javascript:");
        }
        // PlantUML draws the watermark into bitmaps only, so an SVG gets it as a line of its own.
        if (unlicensed) {
          result = result.replace("</svg>", "<text x=\"4\" y=\"99%\" font-size=\"10\" fill=\"#888\">Generated using ALFA</text></svg>");
        }

        // drop the oldest entry once the cache grows past its limit
        if (this.getCache().size() > 100) {
          // The eviction check runs before the put, so the map can reach 101 entries. At 101 the
          // first inserted key is removed and the new one added, keeping it at 101.
          String key = (String) ((Map.Entry) this.getCache().entrySet().iterator().next()).getKey();
          this.getCache().remove(key);
        }

        this.getCache().put(diagramSource, result);
        return result;
      }
    } catch (Throwable thrown) {
      // Every Throwable, checked ones included, propagates to the caller unchanged, so callers see
      // the UTF-8 decode exception without a throws clause.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // At the call site T is inferred as RuntimeException, so the cast is unchecked and the
    // original exception is thrown as is; the method never returns normally.
    throw (T) thrown;
  }

  private final boolean smetanaDisabled;


  private HtmlExportHelper() {
    MODULE$ = this;
    // This runs before smetanaDisabled is assigned, and it relies on MODULE$ having been set on
    // the previous line.
    generateIcons();

    // The default is "true", so Smetana stays off unless the property is set to a different
    // string; any other value, even "TRUE", turns it on.
    smetanaDisabled = System.getProperty("ALFA.SMETANA.DISABLED", "true").equals("true");
  }

  private boolean isSmetanaDisabled() {
    return smetanaDisabled;
  }

  public String layoutPragma() {
    if (isSmetanaDisabled()) {
      return "";
    } else {
      return "!pragma layout smetana";
    }
  }

  /**
   * stripMargin removes each line's leading whitespace up to the "|", leaving a PlantUML style
   * block and skinparams: transparent background, no namespace separator, empty members hidden,
   * fixed font sizes and no hyperlink underline.
   */
  public String plantUmlPreamble(boolean b) {
    boolean leftToRight = false;

    return (new StringOps(Predef$.MODULE$.augmentString((new StringBuilder(779)).append("\n       |<style>\n       |spotClass {\n       |  LineColor transparent\n       |  FontName SansSerif\n       |  FontColor white\n       |}\n       |\n       |class {\n       |  FontStyle plain\n       |}\n       |</style>\n       |\n       |skinparam backgroundColor transparent\n       |set namespaceSeparator none\n       |\n       |hide empty methods\n       |hide empty fields\n       |\n       |").append((Object) (leftToRight && b ? "left to right direction" : "")).append("\n       |\n       |skinparam ClassBackgroundColor #BUSINESS\n       |\n       |skinparam ClassFontSize 13\n       |skinparam ClassAttributeFontSize 12\n       |skinparam CircledCharacterFontSize 11\n       |skinparam CircledCharacterFontColor white\n       |skinparam CircledCharacterFontStyle bold\n       |skinparam ClassFontStyle plain\n       |skinparam HyperlinkUnderline false\n       |\n       |\n     ").toString()))).stripMargin();
  }

  public boolean supportsImages() {
    return true;
  }

  /**
   * Joins the title, the shared CSS and JS links, the grid helpers and the makeicon script into a
   * head element. It then opens a full-width container div and a link style, leaving the div open
   * for the page body.
   */
  public String htmlHead(String title) {
    return (new StringOps(Predef$.MODULE$.augmentString((new StringBuilder(320)).append("\n       |<head>\n       |  <title>").append(title).append("</title>\n       |  <meta http-equiv=\"Content-Security-Policy\" content=\"*\">\n       |\n       |").append(bootstrapHeadLinks()).append("\n       |").append(agGridScripts()).append("\n       ").append(makeIconScript()).append("\n       |</head>\n       |<div class=\"container-fluid g-0\" style=\"font-size:95%\">\n       |<style>\n       |a:link {\n       |  text-decoration: none;\n       |}\n       |</style>\n    ").toString()))).stripMargin();
  }

  public String defaultTitle() {
    return "ALFA Documentation";
  }

  public String bootstrapHeadLinks() {
    return (new StringOps(Predef$.MODULE$.augmentString("\n      |  <meta charset=\"utf-8\">\n      |  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n      |\n      |  <script src=\"populate-search-box.js\"> </script>\n      |\n      |  <link href=\"https://cdn.jsdelivr.net/npm/bootstrap@5.3.0/dist/css/bootstrap.min.css\" rel=\"stylesheet\" integrity=\"sha384-9ndCyUaIbzAi2FUVXJi0CjmCapSmO7SnpJef0486qhLnuZ2cdeRhO02iuK6FUUVM\" crossorigin=\"anonymous\">\n      |  <script src=\"https://code.jquery.com/jquery-3.4.1.slim.min.js\" integrity=\"sha384-J6qa4849blE2+poT4WnyKhv5vZF5SrPo0iEjwBvKU7imGFAV0wwj1yYfoRSJoZ+n\" crossorigin=\"anonymous\"></script>\n      |  <script src=\"https://cdn.jsdelivr.net/npm/bootstrap@5.3.0/dist/js/bootstrap.bundle.min.js\" integrity=\"sha384-geWF76RCwLtnZ8qwWowPQNguL3RmwHVBC9FhGdlKrxdiJJigb/j/68SIy3Te4Bkz\" crossorigin=\"anonymous\"></script>\n      |  <script src=\"https://stackpath.bootstrapcdn.com/bootstrap/4.4.1/js/bootstrap.min.js\" integrity=\"sha384-wfSDF2E50Y2D1uUdj0O3uMBJnjuUD4Ih7YwaYd1iqfktj0Uod8GCExl3Og8ifwB6\" crossorigin=\"anonymous\"></script>\n      |  <link rel=\"stylesheet\" href=\"https://cdnjs.cloudflare.com/ajax/libs/font-awesome/4.7.0/css/font-awesome.min.css\">\n      |\n      |  <link rel=\"stylesheet\" href=\"https://cdnjs.cloudflare.com/ajax/libs/bootstrap-select/1.13.18/css/bootstrap-select.css\" />\n      |  <script src=\"https://cdnjs.cloudflare.com/ajax/libs/bootstrap-select/1.13.18/js/bootstrap-select.js\"></script>\n      |\n    "))).stripMargin();
  }

  /**
   * The browser-side counterpart of iconHtml, with the same span styling at 12px. Some letters
   * differ from the Java side, "Tc", "Tr" and "Em", and an unknown type gets an empty letter and
   * an empty colour.
   */
  public String makeIconScript() {
    return (new StringOps(Predef$.MODULE$.augmentString("\n       |<script>\n       |function makeicon(t) {\n       |\n       |    var pat = ['','']\n       |\n       |    if (t==\"record\")\n       |      pat = ['R', 'D9B01C']\n       |    else if (t==\"trait\")\n       |      pat = ['T', '995579']\n       |    else if (t==\"entity\")\n       |      pat = ['E', 'A09BCC']\n       |    else if (t==\"key\")\n       |      pat = ['K', '67931A']\n       |    else if (t==\"union\")\n       |      pat = ['U', '418798']\n       |    else if (t==\"service\")\n       |      pat = ['S', '754F71']\n       |    else if (t==\"annotation\")\n       |      pat = ['A', '90CCDE']\n       |    else if (t==\"library\")\n       |      pat = ['L', '88A02C']\n       |    else if (t==\"method\")\n       |      pat = ['M', '485241']\n       |    else if (t==\"testcase\")\n       |      pat = ['Tc', '985241']\n       |    else if (t==\"transform\")\n       |      pat = ['Tr', '88A0FE']\n       |    else if (t==\"enum\")\n       |      pat = ['Em', '86B0BE']\n       |\n       |    return '<span style=\"border-radius: 12px; font-size: 12px; color: #fff; text-align: center; background: #' + pat[1] + '\">&nbsp;' + pat[0] + '&nbsp;</span>'\n       |}\n       |</script>\n     "))).stripMargin();
  }

  /**
   * Defines buildGrid, which sets up the grid options at once but creates the grid only on
   * DOMContentLoaded, and refits the columns whenever the grid resizes. CheckboxRenderer writes
   * each click back into the row data. The two separately appended "$" pieces form jQuery calls:
   * choosing an entry in #searchBox navigates to its value plus ".html".
   */
  public String agGridScripts() {
    return (new StringOps(Predef$.MODULE$.augmentString((new StringBuilder(3116)).append("\n       |<link rel=\"stylesheet\" href=\"https://unpkg.com/ag-grid-community/dist/styles/ag-grid.css\">\n       |<link rel=\"stylesheet\" href=\"https://unpkg.com/ag-grid-community/dist/styles/ag-theme-alpine.css\">\n       |<script src=\"https://unpkg.com/ag-grid-community/dist/ag-grid-community.min.js\"></script>\n       |\n       |<style>\n       |.ag-theme-alpine .ag-cell-value {\n       |  line-height: 20px !important;\n       |  word-break: normal; /* prevent words from breaking */\n       |  padding-top: 3px; /* space top */\n       |  padding-bottom: 3px; /* space bottom */\n       |}\n       |\n       |[data-toggle=\"collapse\"] .fa:before {\n       |  content: \"\\f139\";\n       |}\n       |\n       |[data-toggle=\"collapse\"].collapsed .fa:before {\n       |  content: \"\\f13a\";\n       |}\n       |</style>\n       |\n       |\n       |<script>\n       |function buildGrid(targetDiv, colDefs, tableData) {\n       |\n       |    const gridOptions = {\n       |      columnDefs: colDefs,\n       |      rowData: tableData,\n       |      enableCellTextSelection: true,\n       |      wrapHeaderText: true,\n       |      autoHeaderHeight: true,\n       |      rowGroupPanelShow: true,\n       |      resizable: true,\n       |      groupDisplayType: 'groupRows',\n       |      groupDefaultExpanded: 1,\n       |      onGridSizeChanged: () => {\n       |        gridOptions.api.sizeColumnsToFit();\n       |      },\n       |      groupRowRendererParams : {\n       |        suppressCount: true,\n       |        innerRenderer: function(params) {\n       |           return '<b>' + params.value + '</b>'\n       |        }\n       |      }\n       |    };\n       |\n       |    gridOptions.components = {\n       |      checkboxRenderer: CheckboxRenderer\n       |    }\n       |\n       |    document.addEventListener('DOMContentLoaded', () => {\n       |        const gridDiv = document.querySelector(targetDiv);\n       |        new agGrid.Grid(gridDiv, gridOptions);\n       |    });\n       |}\n       |\n       |function CheckboxRenderer() {}\n       |\n       |CheckboxRenderer.prototype.init = function(params) {\n       |  this.params = params;\n       |\n       |  this.eGui = document.createElement('input');\n       |  this.eGui.type = 'checkbox';\n       |  this.eGui.checked = params.value;\n       |\n       |  this.checkedHandler = this.checkedHandler.bind(this);\n       |  this.eGui.addEventListener('click', this.checkedHandler);\n       |}\n       |\n       |CheckboxRenderer.prototype.checkedHandler = function(e) {\n       |  let checked = e.target.checked;\n       |  let colId = this.params.column.colId;\n       |  this.params.node.setDataValue(colId, checked);\n       |}\n       |\n       |CheckboxRenderer.prototype.getGui = function(params) {\n       |  return this.eGui;\n       |}\n       |\n       |CheckboxRenderer.prototype.destroy = function(params) {\n       |  this.eGui.removeEventListener('click', this.checkedHandler);\n       |}\n       |\n       |").append("$").append("(document).on('change', '#searchBox', function(e){\n       |    e.preventDefault();\n       |    window.location = ").append("$").append("(this).find('option:selected').val() + '.html';\n       |});\n       |</script>\n       |\n     ").toString()))).stripMargin();
  }

  public String escapeHtml2(String s) {
    // Delegates to commons-lang, which returns null for null input and encodes characters outside
    // ASCII as named or numeric entities.
    return StringEscapeUtils.escapeHtml(s);
  }

  public String renderMarkdown(String txt) {
    // The text is trimmed before parsing, so leading indentation is not read as a Markdown code
    // block. Raw HTML is escaped rather than passed through, and the renderer sanitizes link URLs.
    Node n = Parser.builder().build().parse(txt.trim());
    return HtmlRenderer.builder().escapeHtml(true).sanitizeUrls(true).build().render(n);
  }

  public String transformName(TransformDefinition spec) {
    // Takes each parameter's data type name in the iteration order of params.values() and appends
    // the return type name last. For parameters of types int and string returning bool, the result
    // is "Transform_int_string_bool"; with no parameters it is "Transform_" plus the return type.
    scala.collection.Iterable el = (scala.collection.Iterable) ((TraversableLike) ((scala.collection.Iterable) spec.builtin().params().values()).map(attr -> ((FieldDefinition) attr).dataType().toString(), Iterable$.MODULE$.canBuildFrom())).$plus$plus(new $colon$colon(spec.builtin().returnType().toString(), (List) Nil$.MODULE$), Iterable$.MODULE$.canBuildFrom());
    return (new StringBuilder(10)).append("Transform_").append(el.mkString("_")).toString();
  }
}
