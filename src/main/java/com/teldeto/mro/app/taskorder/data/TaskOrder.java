package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.StatusJpo;
import com.teldeto.mro.util.GWConstant;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Task order record; its status handling is declared through StatusJpo and ITaskOrder.
 */
public class TaskOrder extends StatusJpo implements ITaskOrder {
    
    static final long NOCHECK = GWConstant.P_NOCHECK_NOACTION_NOVALIDAT;

    /** The statuses in the order a work order moves through them; CAN cancels one whose work has not started. */
    static final List<String> STATUSES = Arrays.asList("WAPPR", "APPR", "INPRG", "COMP", "CLOSE");

    /** The summaries of the order (views over its rows), read anew after a save. */
    static final String[] SUMS = { "ASSETSUM", "DEVICESUM", "SPARESUM", "SPAREROTASUM", "LABORSUM", "DOCSUM" };

    public TaskOrder() {

    }

    @Override
    public void init() throws MroException {

        if (isNew()) {
            setValue("SITEID", getUserInfo().getDefaultSite(), NOCHECK);
            setValue("ORGID", getUserInfo().getDefaultOrg(), NOCHECK);
            setValue("STATUSDATE", getUserServer().getDate(), NOCHECK);
        }
        getField("TASKORDERNUM").setReadonly(true);
        getField("STATUS").setReadonly(true);
    }

    @Override
    public void validate() throws MroException {
        
        // the scheduled start comes before the scheduled completion, however the dates were set
        if (!isNull("SCHSTARTTIME") && !isNull("SCHCOMPLETETIME") && getDate("SCHSTARTTIME").after(getDate("SCHCOMPLETETIME"))) {
            throw new MroException("taskorder", "schedule", new Object[] { getString("SCHSTARTTIME"), getString("SCHCOMPLETETIME") });
        }
    }

    /** Besides the checks of StatusJpo, an order moves forward only, is closed once completed and is cancelled only before its work starts. */
    @Override
    public void validateStatus(String status, String flag) throws MroException {
        super.validateStatus(status, flag);
        int from = STATUSES.indexOf(status);
        if (from < 0 || ("CAN".equals(flag) ? from > 1 : STATUSES.indexOf(flag) <= from || "CLOSE".equals(flag) && !"COMP".equals(status))) {
            throw new MroException("taskorder", "badmove", new Object[] { status, flag });
        }
    }

    /**
     * Changes the status with its history; work started copies the planned tasks to the actual ones, if there are none.
     */
    @Override
    public void changeStatus(String status, String memo, long accessModifier) throws MroException {
        
        super.changeStatus(status, memo, accessModifier);
        Date now = getUserServer().getDate();
        setValue("STATUSDATE", now, NOCHECK);
        if ("INPRG".equals(status)) {
            setValue("ACTSTARTTIME", now, NOCHECK);
            IJpoSet planned = getJpoSet("PLANITEMS");
            boolean noActuals = getJpoSet("ACTITEMS").count() == 0;
            for (int i = 0; noActuals && planned.getJpo(i) != null; i++) {
                copyTask(planned.getJpo(i));
            }
        }
        if ("COMP".equals(status)) {
            setValue("ACTCOMPLETETIME", now, NOCHECK);
        }
    }

    @Override
    public void beforeSave() throws MroException {
        
        setValue("CHANGEBY", getUserInfo().getUserName(), NOCHECK);
        setValue("CHANGEDATE", getUserServer().getDate(), NOCHECK);
        // an order made from a service request plans the request's assets; one made from cases, the cases' assets
        if (isModified("APPSERVNUM") && isFromAppserv()) {
            IJpoSet requests = getUserServer().getJpoSet("APPSERV");
            requests.addUserFilter("APPSERVNUM", "=" + getString("APPSERVNUM"));
            if (isNull("ASSETNUM") && requests.getJpo(0) != null) {
                setValue("ASSETNUM", requests.getJpo(0).getString("ASSETNUM"), NOCHECK);
            }
            planAssets("APPSERVASSET", "APPSERVNUM", getString("APPSERVNUM"));
        }
        IJpoSet cases = getJpoSet("LEGACY");
        for (int i = 0; isFromLegacy() && cases.getJpo(i) != null; i++) {
            if (cases.getJpo(i).toBeAdded() && !cases.getJpo(i).toBeDeleted()) {
                planAssets("LEGACYASSET", "LEGACYNUM", cases.getJpo(i).getString("LEGACYNUM"));
            }
        }
        for (String sum : SUMS) {
            getJpoSet(sum).reset();
        }
    }

    /** The assets of the rows of object whose key has the value join the order's planned assets, once. */
    private void planAssets(String object, String key, String value) throws MroException {
        IJpoSet from = getUserServer().getJpoSet(object);
        from.addUserFilter(key, "=" + value);
        IJpoSet planned = getJpoSet("PLANASSETS");
        for (int i = 0; from.getJpo(i) != null; i++) {
            if (planned.getJpoByValue("ASSETNUM", from.getJpo(i).getString("ASSETNUM")) == null) {
                planned.addJpo(GWConstant.P_NOACCESSCHECK).setValue("ASSETNUM", from.getJpo(i).getString("ASSETNUM"), NOCHECK);
            }
        }
    }

    /**
     * The history record takes the order's organisation and site.
     */
    @Override
    public void setStatusInfo(IJpo statusJpo) throws MroException {
        
        super.setStatusInfo(statusJpo);
    }
    
    /**
     * canDelete:(判断单据是否能删除). <br/>
     * 
     * @throws MroException
     */
    public void canDelete() throws MroException {

    }

    /**
     * Whether the order was made from a service request.
     */
    public boolean isFromAppserv() throws MroException {
        if (!isNull("APPSERVNUM")) {
            return true;
        }
        return false;
    }
    
    /**
     * Whether the order was made from cases of the library.
     */
    public boolean isFromLegacy() throws MroException {
        if (getJpoSet("LEGACY").count() > 0) {
            return true;
        }
        return false;
    }
    
    /**
     * copyTask:(拷贝任务). <br/>
     *
     * @param task
     * @throws MroException 
     */
    public void copyTask(IJpo task) throws MroException {

        String[] fields = { "ITEMSEQNO", "ITEMNUM", "DESCRIPTION", "QTY" };
        getJpoSet("ACTITEMS").addJpo(GWConstant.P_NOACCESSCHECK).setValue(task, fields, fields, NOCHECK);
    } 
    
    /**
     * Nothing is removed when this is called.
     */
    public void removeDeleteRelation() {
        
    }
    
    /**
     * The given executed task takes the description and quantity of the planned task of its item.
     */
    public void copyActTask(IJpo actTask) throws MroException {
        
        IJpo planned = getJpoSet("PLANITEMS").getJpoByValue("ITEMNUM", actTask.getString("ITEMNUM"));
        if (planned != null) {
            String[] fields = { "DESCRIPTION", "QTY" };
            actTask.setValue(planned, fields, fields, NOCHECK);
        }
    }
}
