/*
 * Starts the server, then walks every SYS_APP row that has a page and gives each element of its
 * XML that lacks an id attribute a generated one. createCtrlId streams the rows and hands each to
 * parseDate. parseDate parses the XML, collects all elements depth-first and numbers the unnamed
 * ones. It writes the page back only when something changed, then reloads that application in the
 * app cache. Any failure is wrapped in IllegalStateException and stops the run, and pages written
 * before it stay written.
 */
package com.teldeto.mro.test;

import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.system.MroServer;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;


/**
 * Gives every control of the stored application pages (SYS_APP.PRESENTATION) that has no id one:
 * the application name in lower case, "_" and a number.
 */
public class CreateCtrlId {

	private static final CreateCtrlId INSTANCE = new CreateCtrlId();

	public static void main( String[] args ) {
		try {
			// init must come first: createCtrlId takes its connection from DBManager, and
			// parseDate reloads the server's app cache.
			MroServer.getMroServer().init();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		createCtrlId();
	}

	public static CreateCtrlId getInstance() {
		return INSTANCE;
	}

	/** Element.addAttribute(String, String), by which parseDate adds the ids. */
	public static Method initAddMethod() {
		try {
			return Element.class.getMethod("addAttribute", String.class, String.class);
		} catch (NoSuchMethodException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void createCtrlId() {
		try (Connection conn = DBManager.getDBManager().getConnection(); Statement st = conn.createStatement();
				ResultSet rs = st.executeQuery("select APP, PRESENTATION from SYS_APP where PRESENTATION is not null")) {
			while (rs.next()) {
				// Each changed page is written over its own connection while this result set is
				// still open.
				parseDate(rs.getString(1), rs.getString(2));
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Parses the page XML presentation of the application app and, when it gives controls ids, stores it
	 * and reloads the application.
	 */
	public static void parseDate(String app,String presentation){
		try {
			Document page = DocumentHelper.parseText(presentation);
			List<Element> controls = new ArrayList<Element>();
			collect(page.getRootElement(), controls);
			// Holds the ids already in the page, plus null for the elements without one, so that a
			// generated id never collides with an existing one.
			Set<String> ids = new HashSet<String>();
			for (Element control : controls) {
				ids.add(control.attributeValue("id"));
			}
			Method add = initAddMethod();
			// n runs across the whole page and only grows, so ids generated earlier in the loop
			// need not be added to ids. Example: app WO has an existing wo_1 and two unnamed
			// elements; the first tries wo_1 (taken) and takes wo_2, and the second takes wo_3.
			int n = 0;
			int added = 0;
			for (Element control : controls) {
				if (control.attributeValue("id") == null) {
					String id;
					do {
						id = app.toLowerCase() + "_" + ++n;
					} while (ids.contains(id));
					add.invoke(control, "id", id);
					added++;
				}
			}
			// A page with nothing added is neither written nor reloaded.
			if (added > 0) {
				try (Connection conn = DBManager.getDBManager().getConnection();
						PreparedStatement ps = conn.prepareStatement("update SYS_APP set PRESENTATION = ? where APP = ?")) {
					ps.setString(1, page.getRootElement().asXML());
					ps.setString(2, app);
					ps.executeUpdate();
				}
				// The reload comes after the update so that the cached application shows the new
				// ids.
				MroServer.getMroServer().getSysAppCache().reload(app);
				System.out.println(app + ": " + added + " control ids added");
			}
		} catch (Exception e) {
			throw new IllegalStateException("page of " + app + " not changed", e);
		}
	}

	/**
	 * Pre-order: the root is added first, so the root element itself can receive an id too.
	 */
	private static void collect(Element element, List<Element> all) {
		all.add(element);
		for (Element child : element.elements()) {
			collect(child, all);
		}
	}
}
