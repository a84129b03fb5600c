package com.teldeto.mro.app.system.imglib.data;

import com.teldeto.mro.jpo.JpoSet;

public class ImgLibSet extends JpoSet {
    public ImgLibSet() {

    }

    @Override
    public ImgLib getJpoInstance() {
        return new ImgLib();
    }
}
