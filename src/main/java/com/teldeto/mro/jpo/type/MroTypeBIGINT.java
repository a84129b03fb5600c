/*
 * An INTEGER with its own type code; storage, parsing and display are the INTEGER ones.
 */
package com.teldeto.mro.jpo.type;

import com.teldeto.mro.util.MroTypeFormat;

import java.util.Locale;

public class MroTypeBIGINT extends MroTypeINTEGER {

    public MroTypeBIGINT(Locale locale) {
        super(locale);
        
    }

    public int getType() {
        return MroTypeFormat.BIGINT;
    }

}
