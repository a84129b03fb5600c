/*
 * Profile dialog bean that edits the signed-in user's own row of SYS_USER. Cancel resets the set
 * to drop the edits before closing; OK saves it and closes the dialog while flagging the parent
 * for reload.
 */
package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class MyProfileBean extends DataBean {
    public MyProfileBean() {
    }

    public void buildJpoSet() throws MroException {
        jpoSet = mroSession.getUserServer().getJpoSet("SYS_USER");
        // The filter uses the user name as the USERID value.
        jpoSet.addUserFilter("USERID", "=" + getUserName());
        startRow = 0;
        setCurrentRow(0);
    }

    public int dialogcancel() throws IOException, MroException {
        // The reset drops unsaved edits before the dialog closes.
        jpoSet.reset();
        return super.dialogcancel();
    }

    public int dialogok() throws IOException, MroException {
        jpoSet.save();
        dialogclose();
        return 1;
    }

    public void dialogclose() throws IOException, MroException {
        super.dialogclose();
    }

    /**
     * Extra OK action for reset: it saves like dialogok, then reads the profile again.
     */
    public int dialogokForReset() throws MroException, IOException {
        int result = dialogok();
        jpoSet.reset();
        return result;
    }
}
