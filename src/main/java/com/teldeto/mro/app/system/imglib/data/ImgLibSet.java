package com.teldeto.mro.app.system.imglib.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;
import com.teldeto.mro.system.MroServer;

public class ImgLibSet extends JpoSet {
    public ImgLibSet() {

        super();
    }

    @Override
    public ImgLib getJpoInstance() {
        return new ImgLib();
    }

    /** The IMGLIB records of the record with that table and id: none or its one image. */
    public static IJpoSet getImages(String table, long id) throws MroException {
        IJpoSet images = MroServer.getMroServer().getSysJpoSet("IMGLIB");
        if ("IMGLIB".equals(table)) {
            // an image record is its own image
            images.addUserFilter("IMGLIBID", "=" + id);
            return images;
        }
        images.addUserFilter("REFOBJECT", "=" + table);
        images.addUserFilter("REFOBJECTID", "=" + id);
        return images;
    }

    /** The image of the record, or null. */
    public static IJpo getImage(IJpo owner) throws MroException {
        return owner == null ? null : getImages(owner.getName(), owner.getId()).getJpo(0);
    }
}
