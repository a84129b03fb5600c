/*
 * Dialog bean for message rows. OK saves them, reloads MroMessageCache on this server and on the
 * remote servers, then runs the inherited dialogok; a lookup fills only jpono.
 */
package com.teldeto.mro.app.system.dbconfig.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.remote.RemoteCaller;
import com.teldeto.mro.system.MroServer;

import java.io.IOException;

@SuppressWarnings({ "serial" })
public class MessagesBean extends DataBean {
    
    /**
     * Saves the messages, and the message cache reads them anew, so exceptions show them at once.
     */
    @Override
    public int dialogok() throws IOException, MroException {
        save();
        MroServer.getMroServer().reloadMroCache("MroMessageCache", null);
        RemoteCaller.reloadMsgCache(null);
        return super.dialogok();
    }
    
    @Override
    public void setValueFromLookup(IJpo lookupJpo, String attributeName, String lookup)
            throws MroException {
        // Only the jpono lookup is handled, by copying the chosen row's JPONO; other lookups set
        // nothing, since the inherited setValueFromLookup is not called.
        if (attributeName.equals("jpono")) {
            getJpo().setValue("jpono", lookupJpo.getString("JPONO"));
        }
        return;
    }
}
