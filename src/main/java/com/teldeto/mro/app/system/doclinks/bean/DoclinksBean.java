package com.teldeto.mro.app.system.doclinks.bean;

import com.teldeto.mro.app.system.doclinks.data.SysDocinfo;
import com.teldeto.mro.app.system.doclinks.data.SysDoclink;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;

import java.io.IOException;

public class DoclinksBean extends DataBean
{
    /**
     * Synchronized on this bean, so delete and undelete on the same bean never run at once.
     */
    public synchronized void delete() throws MroException {
	}

    public void initialize() throws MroException
    {
        // the documents attach to the current record of the bean that opened the dialog
        dataBean = getParent();
	}

    /**
     * This public field can be set by any caller: the bean whose current record the documents attach to.
     */
    public DataBean dataBean;      

    public int execute() throws MroException, IOException
    {
        // attaches the library document of the row clicked to the record
        IJpo record = dataBean == null ? null : dataBean.getJpo();
        if (record == null || record.toBeAdded())
        {
            throw new MroException("doclinks", "norecord");
        }
        IJpo doc = getJpo(eventRow());
        IJpoSet links = getMroSession().getUserServer().getJpoSet("SYS_DOCLINK");
        ((SysDoclink) links.addJpo()).addDoclink(record, String.valueOf(doc.getId()), "", "", record.getName());
        links.save();
        showOperInfo("doclinks", "attached", new String[] { doc.getString("DOCUMENT") });
		return 0;
	}

    /**
     * 取消
     */
    public int dialogcancel() throws IOException, MroException
    {
		return 0;
	}
    
    public int downloadattachments() throws IOException, MroException
    {
        ((SysDocinfo) getJpo(eventRow())).download(mroSession.getResponse());
		return 0;
	}
    

    /**
     * This takes the same instance lock as delete, so the two calls are serialized per bean.
     */
    @Override
    public synchronized void undelete() throws MroException {
    }

}
