/*
 * Turns a D3Node tree into the nested JSON text that a d3 tree layout reads, and supplies the
 * fixed script and style text that draw it in a page. renderNode walks the tree depth first and
 * calls itself through renderChild for each child. On the way down it carries a growing indent and
 * a list of the full names already on the path. isNotAncestor uses that list to drop any child
 * whose name is already on it, so a repeated name cannot make the walk loop. The namespaces set
 * passes unchanged to every level and decides which nodes are tagged as namespaces.
 */
package com.jalnerex.alfa.obfuscated;

public final class D3TreeRenderer
{
    /**
     * Set by the private constructor when the static initializer runs, so it is non-null once the
     * class is initialised; renderChild reaches renderNode through it.
     */
    public static D3TreeRenderer MODULE$;

    static {
        // Runs once when the class is first initialised; the constructor publishes the instance
        // itself, so the result of new is not kept here.
        new D3TreeRenderer();
    }

    // lambda methods

    public static final String renderChild(scala.collection.immutable.Set<java.lang.String> namespaces, java.lang.String indent, scala.collection.immutable.List<java.lang.String> ancestors, com.jalnerex.alfa.obfuscated.D3Node node, com.jalnerex.alfa.obfuscated.D3Node child)
    {
        // Recurses one level down: the child gets four more spaces of indent and the ancestor list
        // with this node's full name appended at the end. For example, indent "" and ancestors [a]
        // on node a.b give the child indent "    " and ancestors [a, a.b]. Appending builds a new
        // immutable list, so the caller's list and the lists passed to sibling calls are
        // unchanged.
        return com.jalnerex.alfa.obfuscated.D3TreeRenderer.MODULE$.renderNode(
                namespaces,
                child,
                String.format("%s    ", indent),
                (scala.collection.immutable.List<String>) ((scala.collection.TraversableLike) ancestors).$plus$plus(new scala.collection.immutable.$colon$colon(node.fullNameAt(node.index()), scala.collection.immutable.Nil$.MODULE$),scala.collection.immutable.List$.MODULE$.canBuildFrom())
            );
    }

    public static final boolean isNotAncestor(scala.collection.immutable.List<java.lang.String> ancestors, com.jalnerex.alfa.obfuscated.D3Node child)
    {
        // True when the child's full name, taken at the child's own index, is not yet in the
        // ancestor list; a child with a repeated name is dropped before its subtree is rendered.
        return !ancestors.contains(child.fullNameAt(child.index()));
    }

    // Renders a node as d3 tree JSON, skipping children already on the ancestor path
    public java.lang.String renderNode(scala.collection.immutable.Set<java.lang.String> namespaces, com.jalnerex.alfa.obfuscated.D3Node node, java.lang.String indent, scala.collection.immutable.List<java.lang.String> ancestors)
    {
        // Computed once and used both for the namespace lookup and as the fullname value written
        // into the type fields.
        java.lang.String fullname = node.fullNameAt(node.index());

        // Picks the extra type fields. A full name in the namespaces set gives type namespace.
        // Otherwise a node whose isNamespace flag is false gives type udt, and a flagged node
        // absent from the set gets no extra fields. The set test comes first, so a node in the set
        // is tagged namespace even when its flag is false.
        String ntype =
            namespaces.contains(fullname) ?
                    String.format(", \"type\": \"namespace\", \"fullname\": \"%s\" ", fullname) :
                                (! node.isNamespace()) ?
                                     String.format(", \"type\": \"udt\", \"fullname\": \"%s\" ", fullname) :
                                     ""
                    ;

        // Filters the children against the ancestor list, renders each remaining child recursively
        // in its original order and joins the pieces with a comma and a newline; with no remaining
        // child the result is an empty string.
        String childrenJson =
                ((scala.collection.TraversableOnce) ((scala.collection.TraversableLike) node.children().filter(new scala.runtime.AbstractFunction1<com.jalnerex.alfa.obfuscated.D3Node, java.lang.Object>(){
                    public java.lang.Object apply(com.jalnerex.alfa.obfuscated.D3Node child) {
                        // The current node's own name is not in this list yet, so only names
                        // strictly above it are compared here.
                        return isNotAncestor(ancestors, child);
                    }


                })).map(new scala.runtime.AbstractFunction1<com.jalnerex.alfa.obfuscated.D3Node, java.lang.String>()
        {
                    public java.lang.String apply(com.jalnerex.alfa.obfuscated.D3Node child)
                    {
                        // renderChild extends the indent and the ancestors before it recurses.
                        return renderChild(namespaces, indent, ancestors, node, child);
                    }


                },scala.collection.immutable.List$.MODULE$.canBuildFrom())).mkString(",\n");

        String text = "";
        // The branch is chosen on the unfiltered child count, so a node whose children were all
        // dropped as ancestors still comes out as a branch with an empty children array, not as a
        // leaf.
        if ( node.children().size() > 0) {
            // Branch form: stripMargin removes each line's leading spaces and bar, so every line
            // starts with the indent, followed by the name, a children array holding childrenJson
            // and the closing brace. The template uses arguments one, two and four only, so ntype
            // does not appear in branch output. The text starts with a newline and ends with a
            // newline plus five spaces. Child text that has already been stripped passes through
            // unchanged, since its lines do not begin with spaces and a bar.
            text = new scala.collection.immutable.StringOps(scala.Predef$.MODULE$.augmentString(String.format(
                        "\n         |%1$s{\n         |%1$s  \"name\": \"%2$s\",\n         |%1$s  \"children\": [\n         |%1$s%4$s\n         |%1$s  ]\n         |%1$s}\n     ",
                        indent,
                        node.displayName(),
                        ntype,
                        childrenJson))).stripMargin();
        } else
        {
            // Leaf form: one line of indent, name and the type fields from ntype. childrenJson is
            // passed but the template does not reference it, and stripMargin leaves the line as it
            // is because the line has no margin bar.
            text = new scala.collection.immutable.StringOps(scala.Predef$.MODULE$.augmentString(String.format(
                    "%1$s{ \"name\": \"%2$s\" %3$s }",
                    indent,
                    node.displayName(),
                    ntype,
                    childrenJson))).stripMargin();
        }

        return text;
    }

    /**
     * Returns the page script. It includes a tag that loads d3 and a commented-out block of
     * further asset tags. CheckboxRenderer builds a checkbox from the cell value, writes each
     * click back into the row under its column id and removes its listener on destroy.
     * buildTree(treeData, targetDiv) draws an object with name, children and url fields as a
     * collapsible tree inside targetDiv. The text is returned exactly as written, with each line's
     * leading spaces and bar marker, because this method applies no stripMargin.
     */
    public java.lang.String scriptBlock()
    {
        // childCount records how many nodes sit at each depth in levelWidth. The height is 300
        // unless the widest level has ten or more nodes, in which case it is 40 per node: a widest
        // level of 12 gives 480, less 50 for the top and bottom margins. Each depth sits 180 units
        // further right. update animates entering, moving and leaving nodes and links over 750 ms.
        // A click swaps children and _children to fold or unfold a node, and only nodes entering
        // without visible children get a link built from their url field.
        return "\n"
                + "        |<script src=\"https://d3js.org/d3.v4.min.js\"></script>\n"
                + "        |\n"
                + "        |<!--\n"
                + "        |<link rel=\"stylesheet\" href=\"https://unpkg.com/ag-grid-community/dist/styles/ag-grid.css\">\n"
                + "        |<link rel=\"stylesheet\" href=\"https://unpkg.com/ag-grid-community/dist/styles/ag-theme-alpine.css\">\n"
                + "        |<script src=\"https://unpkg.com/ag-grid-enterprise/dist/ag-grid-enterprise.min.js\"></script>\n"
                + "        |/-->\n"
                + "        |\n"
                + "        |<script>\n"
                + "        |\n"
                + "        |function CheckboxRenderer() {}\n"
                + "        |\n"
                + "        |CheckboxRenderer.prototype.init = function(params) {\n"
                + "        |  this.params = params;\n"
                + "        |\n"
                + "        |  this.eGui = document.createElement('input');\n"
                + "        |  this.eGui.type = 'checkbox';\n"
                + "        |  this.eGui.checked = params.value;\n"
                + "        |\n"
                + "        |  this.checkedHandler = this.checkedHandler.bind(this);\n"
                + "        |  this.eGui.addEventListener('click', this.checkedHandler);\n"
                + "        |}\n"
                + "        |\n"
                + "        |CheckboxRenderer.prototype.checkedHandler = function(e) {\n"
                + "        |  let checked = e.target.checked;\n"
                + "        |  let colId = this.params.column.colId;\n"
                + "        |  this.params.node.setDataValue(colId, checked);\n"
                + "        |}\n"
                + "        |\n"
                + "        |CheckboxRenderer.prototype.getGui = function(params) {\n"
                + "        |  return this.eGui;\n"
                + "        |}\n"
                + "        |\n"
                + "        |CheckboxRenderer.prototype.destroy = function(params) {\n"
                + "        |  this.eGui.removeEventListener('click', this.checkedHandler);\n"
                + "        |}\n"
                + "        |\n"
                + "        |function buildTree(treeData, targetDiv) {\n"
                + "        |\n"
                + "        |  var levelWidth = [1];\n"
                + "        |  var childCount = function(level, n) {\n"
                + "        |    if(n.children && n.children.length > 0) {\n"
                + "        |      if(levelWidth.length <= level + 1) levelWidth.push(0);\n"
                + "        |\n"
                + "        |      levelWidth[level+1] += n.children.length;\n"
                + "        |      n.children.forEach(function(d) {\n"
                + "        |        childCount(level + 1, d);\n"
                + "        |      });\n"
                + "        |    }\n"
                + "        |  };\n"
                + "        |\n"
                + "        |  childCount(0, treeData);\n"
                + "        |\n"
                + "        |  var calcHeight = 300;\n"
                + "        |\n"
                + "        |  if ( d3.max(levelWidth) >= 10 )\n"
                + "        |     calcHeight = d3.max(levelWidth) * 40;\n"
                + "        |\n"
                + "        |  // Set the dimensions and margins of the diagram\n"
                + "        |  var margin = {top: 20, right: 90, bottom: 30, left: 90},\n"
                + "        |      width = 1600 - margin.left - margin.right,\n"
                + "        |      height = calcHeight - margin.top - margin.bottom;\n"
                + "        |\n"
                + "        |\n"
                + "        |  // append the svg object to the body of the page\n"
                + "        |  // appends a 'group' element to 'svg'\n"
                + "        |  // moves the 'group' element to the top left margin\n"
                + "        |\n"
                + "        |  var svg = d3.select(targetDiv).append(\"svg\")\n"
                + "        |      .attr(\"width\", width + margin.right + margin.left)\n"
                + "        |      .attr(\"height\", height + margin.top + margin.bottom)\n"
                + "        |    .append(\"g\")\n"
                + "        |      .attr(\"transform\", \"translate(\"\n"
                + "        |            + margin.left + \",\" + margin.top + \")\");\n"
                + "        |\n"
                + "        |  var i = 0,\n"
                + "        |      duration = 750,\n"
                + "        |      root;\n"
                + "        |\n"
                + "        |  // declares a tree layout and assigns the size\n"
                + "        |  var treemap = d3.tree().size([height, width]);\n"
                + "        |\n"
                + "        |  // Assigns parent, children, height, depth\n"
                + "        |  root = d3.hierarchy(treeData, function(d) { return d.children; });\n"
                + "        |  root.x0 = height / 2;\n"
                + "        |  root.y0 = 0;\n"
                + "        |\n"
                + "        |  // Collapse after the second level\n"
                + "        |  // root.children.forEach(collapse);\n"
                + "        |\n"
                + "        |  update(root);\n"
                + "        |\n"
                + "        |\n"
                + "        |  // Collapse the node and all it's children\n"
                + "        |  function collapse(d) {\n"
                + "        |    if(d.children) {\n"
                + "        |      d._children = d.children\n"
                + "        |      d._children.forEach(collapse)\n"
                + "        |      d.children = null\n"
                + "        |    }\n"
                + "        |  }\n"
                + "        |\n"
                + "        |  function update(source) {\n"
                + "        |\n"
                + "        |    // Assigns the x and y position for the nodes\n"
                + "        |    var treeData = treemap(root);\n"
                + "        |\n"
                + "        |    // Compute the new tree layout.\n"
                + "        |    var nodes = treeData.descendants(),\n"
                + "        |        links = treeData.descendants().slice(1);\n"
                + "        |\n"
                + "        |    // Normalize for fixed-depth.\n"
                + "        |    nodes.forEach(function(d){ d.y = d.depth * 180});\n"
                + "        |\n"
                + "        |    // ****************** Nodes section ***************************\n"
                + "        |\n"
                + "        |    // Update the nodes...\n"
                + "        |    var node = svg.selectAll('g.node')\n"
                + "        |        .data(nodes, function(d) {return d.id || (d.id = ++i); });\n"
                + "        |\n"
                + "        |    // Enter any new modes at the parent's previous position.\n"
                + "        |    var nodeEnter = node.enter().append('g')\n"
                + "        |        .attr('class', 'node')\n"
                + "        |        .attr(\"transform\", function(d) {\n"
                + "        |          return \"translate(\" + source.y0 + \",\" + source.x0 + \")\";\n"
                + "        |      })\n"
                + "        |      .on('click', click);\n"
                + "        |\n"
                + "        |    // Add Circle for the nodes\n"
                + "        |    nodeEnter.append('circle')\n"
                + "        |        .attr('class', 'node')\n"
                + "        |        .attr('r', 1e-6)\n"
                + "        |        .style(\"fill\", function(d) {\n"
                + "        |            return d._children ? \"lightsteelblue\" : \"#fff\";\n"
                + "        |        });\n"
                + "        |\n"
                + "        |    // Add labels for the nodes\n"
                + "        |\n"
                + "        |      nodeEnter.each(function(d){\n"
                + "        |          var thisNode = d3.select(this);\n"
                + "        |          if (!d.children) {\n"
                + "        |              thisNode.append(\"a\")\n"
                + "        |                  .attr(\"xlink:href\", function(d) { return d.data.url; })\n"
                + "        |                  .append(\"text\")\n"
                + "        |                        .attr(\"text-decoration\", \"underline\")\n"
                + "        |                        .attr(\"dy\", \".36em\")\n"
                + "        |                        .attr(\"x\", function(d) {\n"
                + "        |                            return d.children || d._children ? -13 : 13;\n"
                + "        |                        })\n"
                + "        |                        .attr(\"text-anchor\", function(d) {\n"
                + "        |                            return d.children || d._children ? \"end\" : \"start\";\n"
                + "        |                        })\n"
                + "        |                        .text(function(d) { return d.data.name; });\n"
                + "        |          } else {\n"
                + "        |              thisNode.append('text')\n"
                + "        |                        .attr(\"dy\", \".36em\")\n"
                + "        |                        .attr(\"x\", function(d) {\n"
                + "        |                            return d.children || d._children ? -13 : 13;\n"
                + "        |                        })\n"
                + "        |                        .attr(\"text-anchor\", function(d) {\n"
                + "        |                            return d.children || d._children ? \"end\" : \"start\";\n"
                + "        |                        })\n"
                + "        |                        .text(function(d) { return d.data.name; });\n"
                + "        |          }\n"
                + "        |      });\n"
                + "        |\n"
                + "        |\n"
                + "        |    // UPDATE\n"
                + "        |    var nodeUpdate = nodeEnter.merge(node);\n"
                + "        |\n"
                + "        |    // Transition to the proper position for the node\n"
                + "        |    nodeUpdate.transition()\n"
                + "        |      .duration(duration)\n"
                + "        |      .attr(\"transform\", function(d) {\n"
                + "        |          return \"translate(\" + d.y + \",\" + d.x + \")\";\n"
                + "        |       });\n"
                + "        |\n"
                + "        |    // Update the node attributes and style\n"
                + "        |    nodeUpdate.select('circle.node')\n"
                + "        |      .attr('r', 6)\n"
                + "        |      .style(\"fill\", function(d) {\n"
                + "        |          return d._children ? \"lightsteelblue\" : \"#fff\";\n"
                + "        |      })\n"
                + "        |      .attr('cursor', 'pointer');\n"
                + "        |\n"
                + "        |\n"
                + "        |    // Remove any exiting nodes\n"
                + "        |    var nodeExit = node.exit().transition()\n"
                + "        |        .duration(duration)\n"
                + "        |        .attr(\"transform\", function(d) {\n"
                + "        |            return \"translate(\" + source.y + \",\" + source.x + \")\";\n"
                + "        |        })\n"
                + "        |        .remove();\n"
                + "        |\n"
                + "        |    // On exit reduce the node circles size to 0\n"
                + "        |    nodeExit.select('circle')\n"
                + "        |      .attr('r', 1e-6);\n"
                + "        |\n"
                + "        |    // On exit reduce the opacity of text labels\n"
                + "        |    nodeExit.select('text')\n"
                + "        |      .style('fill-opacity', 1e-6);\n"
                + "        |\n"
                + "        |    // ****************** links section ***************************\n"
                + "        |\n"
                + "        |    // Update the links...\n"
                + "        |    var link = svg.selectAll('path.link')\n"
                + "        |        .data(links, function(d) { return d.id; });\n"
                + "        |\n"
                + "        |    // Enter any new links at the parent's previous position.\n"
                + "        |    var linkEnter = link.enter().insert('path', \"g\")\n"
                + "        |        .attr(\"class\", \"link\")\n"
                + "        |        .attr('d', function(d){\n"
                + "        |          var o = {x: source.x0, y: source.y0}\n"
                + "        |          return diagonal(o, o)\n"
                + "        |        });\n"
                + "        |\n"
                + "        |    // UPDATE\n"
                + "        |    var linkUpdate = linkEnter.merge(link);\n"
                + "        |\n"
                + "        |    // Transition back to the parent element position\n"
                + "        |    linkUpdate.transition()\n"
                + "        |        .duration(duration)\n"
                + "        |        .attr('d', function(d){ return diagonal(d, d.parent) });\n"
                + "        |\n"
                + "        |    // Remove any exiting links\n"
                + "        |    var linkExit = link.exit().transition()\n"
                + "        |        .duration(duration)\n"
                + "        |        .attr('d', function(d) {\n"
                + "        |          var o = {x: source.x, y: source.y}\n"
                + "        |          return diagonal(o, o)\n"
                + "        |        })\n"
                + "        |        .remove();\n"
                + "        |\n"
                + "        |    // Store the old positions for transition.\n"
                + "        |    nodes.forEach(function(d){\n"
                + "        |      d.x0 = d.x;\n"
                + "        |      d.y0 = d.y;\n"
                + "        |    });\n"
                + "        |\n"
                + "        |    // Creates a curved (diagonal) path from parent to the child nodes\n"
                + "        |    function diagonal(s, d) {\n"
                + "        |\n"
                + "        |      path = `M ${s.y} ${s.x}\n"
                + "        |              C ${(s.y + d.y) / 2} ${s.x},\n"
                + "        |                ${(s.y + d.y) / 2} ${d.x},\n"
                + "        |                ${d.y} ${d.x}`\n"
                + "        |\n"
                + "        |      return path\n"
                + "        |    }\n"
                + "        |\n"
                + "        |    // Toggle children on click.\n"
                + "        |    function click(d) {\n"
                + "        |      if (d.children) {\n"
                + "        |          d._children = d.children;\n"
                + "        |          d.children = null;\n"
                + "        |      } else {\n"
                + "        |          d.children = d._children;\n"
                + "        |          d._children = null;\n"
                + "        |      }\n"
                + "        |\n"
                + "        |      update(d);\n"
                + "        |    }\n"
                + "        |  }\n"
                + "        |}\n"
                + "      ";
    }

    /**
     * Returns the CSS for the tree: white node circles with a steelblue outline, 13px labels, grey
     * unfilled links, and bold, slightly larger text for the active navigation tab.
     */
    public java.lang.String styleSheet()
    {
        // stripMargin drops the spaces and bar in front of each line, so the result opens with a
        // newline and ends with a newline and six spaces.
        return new scala.collection.immutable.StringOps(scala.Predef$.MODULE$.augmentString("\n"
                    + "        |    <style>\n"
                    + "        |\n"
                    + "        |.node circle {\n"
                    + "        |  fill: #fff;\n"
                    + "        |  stroke: steelblue;\n"
                    + "        |  stroke-width: 3px;\n"
                    + "        |}\n"
                    + "        |\n"
                    + "        |.node text {\n"
                    + "        |  font: 13px sans-serif;\n"
                    + "        |}\n"
                    + "        |\n"
                    + "        |.link {\n"
                    + "        |  fill: none;\n"
                    + "        |  stroke: #ccc;\n"
                    + "        |  stroke-width: 2px;\n"
                    + "        |}\n"
                    + "        |\n"
                    + "        |.nav-tabs .nav-item.show .nav-link, .nav-tabs .nav-link.active {\n"
                    + "        |  font-weight: bold;\n"
                    + "        |  font-size: 1.1em;\n"
                    + "        |}\n"
                    + "        |\n"
                    + "        |    </style>\n"
                    + "      ")).stripMargin();
    }

    /**
     * Returns the shared empty immutable List of strings from the List companion.
     */
    public scala.collection.immutable.List<java.lang.String> emptyList()
    {
        return scala.collection.immutable.List$.MODULE$.<java.lang.String>empty();
    }

    /**
     * Always returns an empty string.
     */
    public java.lang.String emptyMarkup()
    {
        return "";
    }

    /**
     * Called once from the static initializer; storing this in MODULE$ is what makes the instance
     * reachable.
     */
    private D3TreeRenderer()
    {
        MODULE$ = this;
    }
}
