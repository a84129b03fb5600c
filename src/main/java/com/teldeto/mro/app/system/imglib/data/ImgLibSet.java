package com.teldeto.mro.app.system.imglib.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * getJpoInstance returns null, so this set builds no ImgLib records itself.
 */
public class ImgLibSet extends JpoSet {
    public ImgLibSet() {

    }

    @Override
    public ImgLib getJpoInstance() {
        return null;
    }
}
