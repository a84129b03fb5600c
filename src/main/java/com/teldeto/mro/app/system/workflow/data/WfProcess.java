package com.teldeto.mro.app.system.workflow.data;

import com.teldeto.mro.app.system.workflow.util.WFConstant;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

/**
 * A process of an application: its nodes and the actions between them.
 */
public class WfProcess extends Jpo {

    /** A new instance of the process for the record of the application, at the start node; the caller saves its set. */
    public WfInstance start(IJpo record, String app) throws MroException {
        // The instance goes into a WFINSTANCE set of the user server, and it persists only once
        // the caller saves that set.
        WfInstance instance = (WfInstance) getUserServer().getJpoSet("WFINSTANCE").addJpo();
        long flags = GWConstant.P_NOCHECK_NOACTION_NOVALIDAT;
        instance.setValue("PROCESSNAME", getString("PROCESSNAME"), flags);
        instance.setValue("APP", app, flags);
        instance.setValue("OWNERTABLE", record.getName(), flags);
        instance.setValue("OWNERID", record.getId(), flags);
        // The instance begins at the process's START node.
        instance.setValue("NODEID", getJpoSet("NODES").getJpoByValue("NODETYPE", WFConstant.START).getString("NODEID"), flags);
        instance.setValue("ACTIVE", true, flags);
        // STARTBY holds the user name, whereas transactions hold the person id.
        instance.setValue("STARTBY", getUserInfo().getUserName(), flags);
        instance.setValue("STARTDATE", getUserServer().getDate(), flags);
        return instance;
    }
}
