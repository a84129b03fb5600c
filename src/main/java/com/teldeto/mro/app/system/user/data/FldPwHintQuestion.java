/*
 * Field class that overrides JpoField's action with a body that takes no step when the value
 * changes.
 */
package com.teldeto.mro.app.system.user.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * FldPwHintQuestion.java<br>
 * 方法用途: JPO2中的JpoField类<br>
 *
 */
public class FldPwHintQuestion extends JpoField {

    public FldPwHintQuestion() {
    }

    @Override
    public void action() throws MroException {

    }

}
