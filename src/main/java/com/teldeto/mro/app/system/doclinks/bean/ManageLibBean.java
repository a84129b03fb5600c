package com.teldeto.mro.app.system.doclinks.bean;

import com.teldeto.mro.app.system.doclinks.data.SysDocinfo;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class ManageLibBean extends DataBean
{
    /**
     * Synchronized on this bean, so delete and undelete on the same bean never run at once.
     */
    public synchronized void delete() throws MroException
    {
	}

    public void initialize() throws MroException
    {
        // the newest documents of the library first
        setOrderBy("SYS_DOCINFOID desc");
	}

    /**
     * This public field can be set by any caller. Its value is not read in this class.
     */
    public DataBean dataBean;

    public int execute() throws MroException, IOException {
        // the file of the document of the row clicked, as a download
        ((SysDocinfo) getJpo(eventRow())).download(mroSession.getResponse());
		return 0;
	}

    /**
     * This takes the same instance lock as delete, so the two calls are serialized per bean.
     */
    @Override
    public synchronized void undelete() throws MroException
    {
    }

	public void buildJpoSet()
			throws MroException  {
		
		super.buildJpoSet();
	}


}
