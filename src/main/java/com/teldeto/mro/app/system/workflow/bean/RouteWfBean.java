package com.teldeto.mro.app.system.workflow.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * The actions of the routewf dialog, from the node where the application's record is: a row's Route takes the
 * record along that action.
 */
public class RouteWfBean extends DataBean {

    @Override
    public int dialogok() throws IOException, MroException {
        AppBean app = getAppBean();
        // The action routed is the record of the row that raised the event.
        app.routeWf(app.getWfInstance(true), getJpo(eventRow()));
        // The dialog closes only after routing returns; a refused route throws first and leaves it
        // open.
        dialogclose();
        return 1;
    }
}
