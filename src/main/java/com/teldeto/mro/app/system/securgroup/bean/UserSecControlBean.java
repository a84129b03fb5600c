/*
 * Dialog bean over a virtual row set. Opening it runs the set's setup and shows its first row;
 * saving runs the set's execute and then closes the dialog.
 */
package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;
import com.teldeto.mro.jpo.IVirtualJpoSet;

public class UserSecControlBean extends DataBean {
    public UserSecControlBean() {
    }

    @Override
	public void initialize()
            throws MroException {

		((IVirtualJpoSet) jpoSet).setup();
		setCurrentRow(0);
    }

    public int savedialog()
            throws MroException, IOException {

        ((IVirtualJpoSet) jpoSet).execute();
        // The dialog closes only after execute returns, so a failure there leaves it open.
        dialogclose();
        return 0;
    }
}
