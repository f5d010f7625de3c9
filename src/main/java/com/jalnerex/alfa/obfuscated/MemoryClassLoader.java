/*
 * Defines classes from a name-to-bytecode map when standard parent-first delegation reaches
 * findClass, searching the map before the URLs built from a classpath string. Resources are looked
 * up under a local root directory before the normal search. Map entries are nulled once defined,
 * so each class's bytes are used at most once.
 */
package com.jalnerex.alfa.obfuscated;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class MemoryClassLoader extends URLClassLoader {

    /**
     * Keys are binary class names; a null value marks a class already defined from its bytes.
     */
    private Map<String, byte[]> classBytes;

    private final LogSink logger;

    private final Path resourceRoot;

    public MemoryClassLoader(LogSink logger, Map<String, byte[]> classBytes, final String classpath, ClassLoader parentLoader, Path resourceRoot) {
        super(classpathUrls(classpath), parentLoader);
        this.classBytes = classBytes;
        this.logger = logger;
        this.resourceRoot = resourceRoot;

        // Logs the loader's identity hash in hex with the map's keys, so log lines from different
        // loader instances can be told apart.
        logger.log("MemoryClassLoader created " + Integer.toHexString(System.identityHashCode(this)) + " Classes:" + classBytes.keySet());
    }

    public Class loadClassNamed(String name) throws ClassNotFoundException {
        return this.loadClass(name);
    }

    /**
     * Requests every map key through loadClass; a name the parent can resolve comes from the
     * parent rather than these bytes, and an unresolved name aborts with ClassNotFoundException.
     * Repeated calls get back classes this loader already defined.
     */
    public Iterable<Class> loadAllClasses() throws ClassNotFoundException {
        List<Class> classes = new ArrayList<>(classBytes.size());
        for (String name : classBytes.keySet()) {
            classes.add(this.loadClass(name));
        }
        return classes;
    }

    @Override
    protected Class findClass(final String name) throws ClassNotFoundException {
        // A null here covers both unknown names and entries already consumed; either way the URL
        // classpath is searched next.
        byte[] bytes = classBytes.get(name);
        if (bytes != null) {
            // Clear the entry so the bytes are defined only once
            classBytes.put(name, null);
            return defineClass(name, bytes, 0, bytes.length);
        } else {
            return super.findClass(name);
        }
    }

    private static URL[] classpathUrls(String classpath) {
        if (classpath == null) {
            return new URL[0];
        }

        List<URL> urls = new ArrayList<URL>();

        // StringTokenizer skips empty tokens, so "a.jar::b" with a colon separator yields just two
        // entries.
        StringTokenizer tokenizer = new StringTokenizer(classpath, File.pathSeparator);
        while (tokenizer.hasMoreTokens()) {
            String pathEntry = tokenizer.nextToken();
            File pathFile = new File(pathEntry);
            // An existing file or directory becomes a file URL; anything else must parse as a URL
            // or is silently dropped, so "a.jar:nosuch" where only a.jar exists keeps one URL.
            if (pathFile.exists()) {
                try {
                    urls.add(pathFile.toURI().toURL());
                } catch (MalformedURLException e) {
                    // ignore
                }
            } else {
                try {
                    urls.add(new URL(pathEntry));
                } catch (MalformedURLException e) {
                    // ignore
                }
            }
        }

        URL[] array = new URL[urls.size()];
        urls.toArray(array);

        return array;
    }


    @Override
    public InputStream getResourceAsStream(String name) {

        // if file exists in root, then return it.
        if (Files.exists(resourceRoot.resolve(name)))
            try {
                return Files.newInputStream(resourceRoot.resolve(name));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }


        return super.getResourceAsStream(name);
    }
}
