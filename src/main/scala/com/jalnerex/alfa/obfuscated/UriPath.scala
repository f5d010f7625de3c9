/*
 * Path over a raw string that implements only getParent, resolve(String), toUri and toString.
 * Every other method throws NotImplementedError through ???. The companion's of delegates to
 * PathFactory instead of building a UriPath.
 */
package com.jalnerex.alfa.obfuscated

import java.io.File
import java.net.URI
import java.nio.file.{FileSystem, Path, WatchEvent, WatchKey, WatchService}

class UriPath(path: String) extends Path {


    override def getFileSystem() : FileSystem = ???

    override def isAbsolute(): Boolean = ???

    override def getRoot(): Path = ???

    override def getFileName(): Path = ???

    /**
     * Keeps the trailing slash, so "a/b/c" gives "a/b/". With no slash, lastIndexOf returns -1 and
     * the parent is "".
     */
    override def getParent(): Path = {
        val lastIndexOf = this.path.lastIndexOf("/")
        return new UriPath(this.path.substring(0, lastIndexOf+1))
    }

    override def getNameCount(): Int = ???

    override def getName(i: Int): Path = ???

    override def subpath(i: Int, i1: Int): Path = ???

    override def startsWith(other: Path): Boolean = ???

    override def startsWith(s: String): Boolean = ???

    override def endsWith(other: Path): Boolean = ???

    override def endsWith(s: String): Boolean = ???

    override def normalize(): Path = ???

    override def resolve(other: Path): Path = ???

    /**
     * Plain concatenation with no separator, so "a/b/" plus "d" gives "a/b/d". This relies on the
     * receiver ending in "/", as getParent results do.
     */
    override def resolve(s: String): Path = {
        return new UriPath(this.path + s)
    }

    override def resolveSibling(other: Path): Path = ???

    override def resolveSibling(s: String): Path = ???

    override def relativize(other: Path): Path = ???

    /**
     * URI.create throws IllegalArgumentException when the string is not a valid URI.
     */
    override def toUri: URI = {
        URI.create(path)
    }

    override def toAbsolutePath: Path = ???

    override def toRealPath(linkOptions: java.nio.file.LinkOption*): Path = ???

    override def toFile: File = ???

    override def register(watchService: WatchService, kinds: Array[WatchEvent.Kind[_]], modifiers: WatchEvent.Modifier*): WatchKey = ???

    override def register(watchService: WatchService, kinds: WatchEvent.Kind[_]*): WatchKey = ???

    override def iterator(): java.util.Iterator[Path] = ???

    override def compareTo(other: Path): Int = ???

    override def toString(): String = {
        path
    }
}

object UriPath {
    def of(s: String): Path = {
        return com.jalnerex.alfa.compiler.utils.PathFactory.of(s)
    }
}
