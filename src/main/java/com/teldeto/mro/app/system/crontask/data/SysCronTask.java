package com.teldeto.mro.app.system.crontask.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

import java.io.Serializable;

@SuppressWarnings({ "serial" })
public class SysCronTask extends Jpo implements Serializable {

    @Override
    public void init() throws MroException {
    }


    // 重写删除方法
    @Override
    public void delete() throws MroException {
        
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
