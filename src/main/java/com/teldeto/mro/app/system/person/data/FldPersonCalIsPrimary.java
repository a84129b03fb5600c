/*
 * Subclasses JpoField with only a constructor, so every field behavior is inherited.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoField;

public class FldPersonCalIsPrimary extends JpoField {

    public FldPersonCalIsPrimary(Jpo owner)
    {
        super(owner);
    }

}
