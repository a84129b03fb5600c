/*
 * A JpoSet whose getJpoInstance returns a new TOLegacy on each call, so its rows are TOLegacy
 * objects.
 */
package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoSet;

/**
 * 任单建立经验案例关系表
 * 
 *
 */
public class TOLegacySet extends JpoSet {

    public TOLegacySet() {
        // nothing.
    }

    @Override
    public Jpo getJpoInstance() {
        return new TOLegacy();
    }
}
