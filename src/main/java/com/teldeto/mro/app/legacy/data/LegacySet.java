/*
 * Set whose getJpoInstance makes each of its records a Legacy.
 */
package com.teldeto.mro.app.legacy.data;

import com.teldeto.mro.jpo.JpoSet;

public class LegacySet extends JpoSet{

    @Override
    public Legacy getJpoInstance(){
        return new Legacy();
    }
}
