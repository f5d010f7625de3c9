/*
 * Finds the syntax-tree nodes whose source span covers a given line and column of one file by
 * walking the tree as a MatchVisitor. Each visit method tests a node's span against that target
 * and appends hits to one of two buffers. firstMatch reads the line buffer to choose a single best
 * node, and getMatches returns the span buffer. A node with no file in its span counts as part of
 * the target file. Among these visits only block nodes descend into children, so both queries
 * reflect only what the walk reached.
 */
package com.jalnerex.alfa.obfuscated

import java.net.URI

import com.jalnerex.alfa.compiler.ast.model._

import scala.collection.mutable
import MatchOutcome._

object LocationMatcher
{
    def isEnabled = MatchFlags.enabled
}

/**
 * exactLine selects how collect tests a node: it must start on the target line, or its lines must
 * enclose the target line.
 */
class LocationMatcher(logger: DocLogger, uri: String, line: Int, column: Int, exactLine : Boolean) extends MatchVisitor {

    /**
     * Parsed once so each span's file can be compared by URI; a malformed uri string makes
     * construction throw.
     */
    private val fileUri = URI.create(uri)

    private def getFileUri() = fileUri
    private def getLineMatches() : mutable.ListBuffer[LocatedNode] = lineMatches
    private def getSpanMatches() : mutable.ListBuffer[LocatedNode] = spanMatches

    
    /**
     * Every entry here starts on the target line; firstMatch is its only reader.
     */
    private val lineMatches = mutable.ListBuffer[LocatedNode]()
    private val spanMatches = mutable.ListBuffer[LocatedNode]()

    def getMatches() : mutable.ListBuffer[LocatedNode] = {
        getSpanMatches()
    }

    def firstMatch() : Option[LocatedNode] = {

        // If we have matches spanning our location, then pick the 
        // smallest span match

        val matches1 = getLineMatches().filter( n => line == n.span.endLine && column >= n.span.startColumn && column <= n.span.endColumn )
        
        val matches = if ( matches1.size == 0 ) {
            // If no spanning match, then pick the node ending on the nearest later line

            getLineMatches().filter( n => line < n.span.endLine )
                .map( n => (n, n.span.endLine - line) )                
                .sortBy(  tuple => tuple._2 )
        }
        else {
            // Ranks same-line hits by width, so a node covering columns 5 to 8 beats one covering
            // 1 to 20; sortBy is stable, so equal widths keep visit order.
            matches1.map( n => (n, n.span.endColumn - n.span.startColumn) )
                .sortBy(  tuple => tuple._2 )
        }

        if ( matches.size > 0 )
            Some(matches.head._1)
        else
            None
    }

    override def visit(node: Node): VisitorResponse = {

        // Throws ClassCastException for a node that is not a SourceNode.
        val sourceNode = node.asInstanceOf[SourceNode]
        
        if ( sourceNode.span.file.isEmpty || ( sourceNode.span.file.isDefined && sourceNode.span.file.get.toUri == getFileUri )) {

            val startColumn = sourceNode.span.startColumn
            val endColumn = sourceNode.span.endColumn

            if ( sourceNode.span.startLine == line ) {
                // Inclusive column test, made only for nodes that start on the target line.
                if (endColumn >= column && startColumn <= column) {
                    getSpanMatches() +=sourceNode
                    getLineMatches() +=sourceNode
                }
            }
        }
        done
    }



    override def visit(importNode: ImportNode): VisitorResponse = {
        return collect(importNode)
    }

    override def visit(blockNode: BlockNode): VisitorResponse = {
        if ( blockNode.span.file.isEmpty || ( blockNode.span.file.isDefined && blockNode.span.file.get.toUri == getFileUri )) {

            val startColumn = blockNode.span.startColumn
            val endColumn = blockNode.span.endColumn

            if ( blockNode.span.startLine == line ) {
                if ( endColumn >= column && startColumn <= column ) {
                    getSpanMatches() +=blockNode
                    getLineMatches() +=blockNode
                }
            }

            // Children are visited whenever the block lies in the target file, whether or not the
            // block itself matched.
            blockNode.children.foreach( child => child.accept(this) )
        }
        done
    }

    override def visit(marker: MarkerNode): VisitorResponse = {
        collect(marker)
    }

    override def visit(clz: ClassDefinition): VisitorResponse = {
        collect(clz)
    }

    override def visit(node: StructNode): VisitorResponse = {
        return collect(node)
    }

    override def visit(constantDefinition: ConstantDefinition): VisitorResponse = {
        collect(constantDefinition)
    }

    override def visit(tupleNode: TupleNode): VisitorResponse = {
        collect(tupleNode)
    }

    override def visit(service: ServiceNode): VisitorResponse = {
        collect(service)
    }

    override def visit(enumDefinition: EnumDefinition): VisitorResponse = {
        collect(enumDefinition)
    }

    override def visit(exceptionNode: ExceptionNode): VisitorResponse = {
        collect(exceptionNode)
    }

    override def visit(fieldNode: FieldNode): VisitorResponse = {
        collect(fieldNode)
    }

    override def visit(methodNode: MethodNode): VisitorResponse = {
        collect(methodNode)
    }

    override def visit(paramNode: ParamNode): VisitorResponse = {
        collect(paramNode)
    }

    override def visit(typeNode: TypeNode): VisitorResponse = {
        collect(typeNode)
    }

    override def visit(unionNode: UnionNode): VisitorResponse = {
        collect(unionNode)
    }

    override def visit(typeDef: ListNode): VisitorResponse = {
        collect(typeDef)
    }

    override def visit(mapNode: MapNode): VisitorResponse = {
        collect(mapNode)
    }

    override def visit(mapNode: OptionNode): VisitorResponse = {
        collect(mapNode)
    }

    override def visit(namedNode: NamedNode): VisitorResponse = {
        collect(namedNode)
    }

    def collect(o: AnyRef): VisitorResponse = {
        val node = o.asInstanceOf[LocatedNode]

        if ( node.span.file.isEmpty || ( node.span.file.isDefined && node.span.file.get.toUri == getFileUri )) {
            // In exact mode a hit goes only to the line buffer and the column is ignored.
            // Otherwise any node whose lines enclose the target goes only to the span buffer.
            if ( exactLine ) {
                if ( node.span.startLine == line ) {
                    getLineMatches() +=node
                }
            }
            else {
                if ( node.span.startLine <= line &&  node.span.endLine >= line ) {
                    logger.log("file matched." + node.getClass.getName)
                    getSpanMatches() +=node
                }
            }
        }
        done
    }
}
