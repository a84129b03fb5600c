package com.teldeto.mro.app.system.workflow.util;

/**
 * The kinds of node of a process (WFNODE.NODETYPE).
 */
public class WFConstant {
    /**
     * These are compared with NODETYPE through equals, so case must match the stored values.
     */
    public static final String START = "START";

    public static final String TASK = "TASK";

    public static final String STOP = "STOP";
}
