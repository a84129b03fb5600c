package com.teldeto.mro.app.system.crontask.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

import java.io.Serializable;

@SuppressWarnings({ "serial" })
public class SysCronTask extends Jpo implements Serializable {

    @Override
    public void init() throws MroException {
        // a saved task keeps its name (its class is checked by FldTaskClassName)
        if (!isNew()) {
            setFieldFlag("CRONTASKNAME", GWConstant.S_READONLY, true);
        }
    }


    // 重写删除方法
    @Override
    public void delete() throws MroException {
        
        // the task's instances go with it, each by its own delete
        IJpoSet instances = getJpoSet("INSTANCES");
        for (int i = 0; instances.getJpo(i) != null; i++) {
            instances.getJpo(i).delete();
        }
        super.delete();
    }
    
    // Duplicate returns null, so callers must not expect a copied record.
    @Override
    public IJpo duplicate() throws MroException {
        return null;
    }
    
    // Also returns null, the same as duplicate.
    public IJpo duplicateback() throws MroException {
        return null;
    }
}
