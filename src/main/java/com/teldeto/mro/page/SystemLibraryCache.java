package com.teldeto.mro.page;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.cache.SysLibraryCache;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * The page engine's view of the library XML (SYS_LIBRARY rows LIBRARY, REPLIBRARY, LOOKUPS and
 * MENUS), read through the server's SysLibraryCache.
 */
public class SystemLibraryCache {

    /** The files loadSystemXmls reads, and the LIBNAME each is stored under. */
    private static final String[][] FILES = { { "Library.xml", "LIBRARY" }, { "Lookup.xml", "LOOKUPS" },
        { "RepLibrary.xml", "REPLIBRARY" }, { "Menus.xml", "MENUS" } };

    public void init() throws MroException {

        cache().init();
    }

    public void reload(String name) throws MroException {

        cache().reload(name);
    }

    public void reload() throws MroException {

        cache().reload();
    }

    public Element getLibrary() {

        return element("LIBRARY");
    }

    public Element getRepLibrary() {

        return element("REPLIBRARY");
    }

    public Element getLookups() {
        return element("LOOKUPS");
    }

    public Element getMenus() {
        return element("MENUS");
    }

    /** The name of the server cache behind this one, as MroServer.reloadMroCache takes it. */
    public String getName() {

        return SysLibraryCache.class.getSimpleName();
    }

    /**
     * Stores the library files found in the directory (Library.xml, Lookup.xml, RepLibrary.xml,
     * Menus.xml) as their SYS_LIBRARY rows and reloads them; a file that is not well-formed XML is
     * refused before anything is stored.
     */
    public void loadSystemXmls(String libraryPath) {

        // One connection and statement serve all four files and are closed at the end.
        try (Connection conn = DBManager.getDBManager().getConnection();
            PreparedStatement ps = conn.prepareStatement("insert into SYS_LIBRARY (LIBNAME, PRESENTATION) values (?, ?)"
                + " on duplicate key update PRESENTATION = values(PRESENTATION)")) {
            for (String[] file : FILES) {
                File f = new File(libraryPath, file[0]);
                // A file missing from the directory is skipped, leaving its stored row as it was.
                if (f.isFile()) {
                    String xml = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                    // Parsed only as a check; a bad file stops the loop, so files before it stay
                    // stored and reloaded and files after it are not read.
                    DocumentHelper.parseText(xml);
                    ps.setString(1, file[1]);
                    ps.setString(2, xml);
                    ps.executeUpdate();
                    // Reloaded right after its row is written, so the cache follows each file.
                    reload(file[1]);
                }
            }
        } catch (IOException | SQLException | DocumentException | MroException e) {
            // Every failure becomes unchecked, naming the directory.
            throw new IllegalStateException("library files in " + libraryPath + ": " + e.getMessage(), e);
        }
    }

    private static SysLibraryCache cache() {
        return MroServer.getMroServer().getSysLibraryCache();
    }

    private static Element element(String libName) {
        try {
            return cache().getLibElement(libName);
        } catch (DocumentException e) {
            // A library that does not parse becomes unchecked, naming the library.
            throw new IllegalStateException("library " + libName + ": " + e.getMessage(), e);
        }
    }
}
