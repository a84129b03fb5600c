package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.StatusJpo;

/**
 * Task order record; its status handling is declared through StatusJpo and ITaskOrder.
 */
public class TaskOrder extends StatusJpo implements ITaskOrder {
    
    public TaskOrder() {

    }

    @Override
    public void init() throws MroException {

    }

    @Override
    public void validate() throws MroException {
        
    }

    /**
     * The status change does nothing here, so status and memo stay as they were.
     */
    @Override
    public void changeStatus(String status, String memo, long accessModifier) throws MroException {
        
    }

    @Override
    public void beforeSave() throws MroException {
        
    }

    /**
     * Nothing is copied from the given status record.
     */
    @Override
    public void setStatusInfo(IJpo statusJpo) throws MroException {
        
    }
    
    /**
     * canDelete:(判断单据是否能删除). <br/>
     * 
     * @throws MroException
     */
    public void canDelete() throws MroException {

    }

    /**
     * Always false, so callers treat no order as coming from that source.
     */
    public boolean isFromAppserv() throws MroException {
        return false;
    }
    
    /**
     * Always false, so callers never treat an order as built from a legacy case.
     */
    public boolean isFromLegacy() throws MroException {
        return false;
    }
    
    /**
     * copyTask:(拷贝任务). <br/>
     *
     * @param task
     * @throws MroException 
     */
    public void copyTask(IJpo task) throws MroException {

    } 
    
    /**
     * Nothing is removed when this is called.
     */
    public void removeDeleteRelation() {
        
    }
    
    /**
     * Nothing is copied from the given executed task.
     */
    public void copyActTask(IJpo actTask) throws MroException {
        
    }
}
