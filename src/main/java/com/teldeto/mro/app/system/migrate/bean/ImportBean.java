/*
 * Dialog bean that takes an uploaded patch zip. importpatch writes the upload to a file under the
 * temp path and reads it as a Package. It refuses the package when PackageUtil.checkVersion
 * returns true. Otherwise it hands the package to the patchinfo dialog, whose PatchInfoBean lists
 * the contents and performs the import.
 */
package com.teldeto.mro.app.system.migrate.bean;

import com.teldeto.mro.app.system.migrate.data.Package;
import com.teldeto.mro.app.system.migrate.util.PackageUtil;
import com.teldeto.mro.app.system.migrate.util.PatchIOUtil;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.UploadFile;
import com.teldeto.mro.util.MapFormData;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * 导入补丁操作bean
 */
public class ImportBean extends DataBean {

    /**
     * 导入补丁。
     * 
     * @throws MroException
     *             业务异常
     */
    public int importpatch() throws MroException {
        // Reads the uploaded zip and shows what it brings (PatchInfoBean), whose OK imports it.
        MapFormData form = new MapFormData(mroSession.getRequest(), UploadFile.getMaxSizeMB());
        // A form with no uploaded file raises doclinks/nofile.
        if (form.getFileOutputStream() == null) {
            throw new MroException("doclinks", "nofile");
        }
        // The current time in milliseconds keeps separate uploads in separate files; mkdirs
        // creates the temp folder when it is missing.
        File zip = new File(PatchIOUtil.TEMP_PATH, System.currentTimeMillis() + "_import.zip");
        zip.getParentFile().mkdirs();
        try {
            Files.write(zip.toPath(), form.getFileOutputStream().toByteArray());
            Package pack = PackageUtil.getPackage(zip.getPath());
            // A true result raises migrate/newer with the package's MROVERSION.
            if (PackageUtil.checkVersion(pack)) {
                throw new MroException("migrate", "newer", new String[] { pack.getPatchData().optString("MROVERSION") });
            }
            // This dialog closes before patchinfo opens. buildJpoSet is then called again after
            // pkg is set, because it fills the record only when pkg is not null.
            dialogCloseNoRefresh();
            getAppBean().loadDialog("patchinfo");
            PatchInfoBean info = (PatchInfoBean) page.getDialog("patchinfo").getDataBean();
            info.pkg = pack;
            info.buildJpoSet();
        } catch (IOException e) {
            // A failure to write or read the zip becomes a system/ioerror MroException.
            throw new MroException("system", "ioerror", e);
        }
        return 0;
    }
}
