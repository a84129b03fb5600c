/*
 * Application bean for import interfaces. importfile reads the uploaded Excel workbook, creates
 * the class named in IMPCLASS by reflection, gives it the interface and object names, and lets its
 * addJpo import the workbook; the COUNT it hands back is shown to the user.
 */
package com.teldeto.mro.app.imp.bean;

import com.teldeto.mro.app.imp.bean.data.ImpObjectImp;
import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.page.control.UploadFile;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class ImpIfaceAppBean extends AppBean {
	public ImpIfaceAppBean() {
	}

	public int DELETE() throws MroException, IOException {
		return super.DELETE();
	}

	/**
	 * Runs the saved interface on the Excel file that its upload form posts: an instance of its class imports the
	 * rows of the first sheet (the first row holds the titles).
	 */
	public int importfile() throws MroException, IOException {
		IJpo iface = getJpo();
		checkSave();
		// Refused with no current record or a new one, so IMPCLASS, IFACENAME and OBJECTNAME come
		// from a saved interface.
		if (iface == null || iface.isNew()) {
			throw new MroException("system", "savefirst");
		}
		UploadFile file = (UploadFile) getCurrEventCtrl();
		// The request is handed over before readUpload, which reads the posted file from it.
		file.setReq(mroSession.getRequest());
		file.readUpload();
		ImpObjectImp imp;
		HashMap<String, String> result;
		// try-with-resources closes the workbook on every path, the failures caught below
		// included.
		try (Workbook book = WorkbookFactory.create(new ByteArrayInputStream(file.getFileBytes()))) {
			imp = (ImpObjectImp) Class.forName(iface.getString("IMPCLASS")).newInstance();
			imp.setIfacename(iface.getString("IFACENAME"));
			imp.setObjectname(iface.getString("OBJECTNAME"));
			result = imp.addJpo(book, iface);
		} catch (ReflectiveOperationException e) {
			throw new MroException("imp", "badclass", new Object[] { iface.getString("IMPCLASS") });
		} catch (IOException e) {
			throw new MroException("asset", "badfile", new Object[] { e.getMessage() });
		} catch (SQLException | RuntimeException e) {
			// A ClassCastException, when the named class is not an ImpObjectImp, lands here as a
			// runtime error, after reflective failures were caught above.
			throw new MroException("imp", "failed", new Object[] { e.getMessage() });
		}
		showOperInfo("imp", "imported", new String[] { result.get("COUNT") });
		return 0;
	}
}
