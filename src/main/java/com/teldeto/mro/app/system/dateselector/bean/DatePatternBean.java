package com.teldeto.mro.app.system.dateselector.bean;

import com.teldeto.mro.app.system.dateselector.virtual.SysDateSelector;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IVirtualJpoSet;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.util.GWConstant;
import com.teldeto.mro.util.StringUtil;

import java.io.IOException;

@SuppressWarnings({ "serial" })
public class DatePatternBean extends DataBean {

    /** The pattern made anew from the choices, and when it fires next. */
    public int reloadlist() throws MroException, IOException {
        ((IVirtualJpoSet) jpoSet).execute();
        SysDateSelector selector = (SysDateSelector) getJpo();
        selector.validateField();
        String pattern = selector.createPattern();
        selector.setValue("PATTERN", pattern, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        showOperInfo("dateselector", "pattern", new String[] { pattern, String.valueOf(selector.nextTime()) });
        return 0;
    }

    /** In a dialog, starts from the pattern of the field (dataattribute) of the control that opened it. */
    @Override
    public void initJpoSet() throws MroException {
        super.initJpoSet();
        PageControl opener = getDialog() == null ? null : getCurrEventCtrl();
        if (parent != null && opener != null && !StringUtil.isStrEmpty(opener.getAttribute())) {
            jpoSet.setFixedDefaultValue("PATTERN", parent.getString(opener.getAttribute()));
        }
        ((IVirtualJpoSet) jpoSet).setup();
    }
    
    @Override
    public int execute() throws MroException, IOException {
        int opt = super.execute();
        reloadlist();
        // in a dialog, the field of the control that opened it takes the pattern
        if (getDialog() != null && parent != null) {
            parent.returnLookupValue(getString("PATTERN"));
        }
        return opt;
    }
    
    @Override
    public int dialogok() throws IOException, MroException {
        return super.dialogok();
    }
}
