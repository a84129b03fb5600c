package com.teldeto.mro.app.system.dateselector.virtual;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.VirtualJpo;

@SuppressWarnings("serial")
public class SysDateSelector extends VirtualJpo {

    /**
     * 初始化 set 期初值获取
     */
    @Override
    public void init() throws MroException {
        
    }
    /**
     * 生成模式串
     * 
     * @return 模式串
     * @throws MroException
     */
    public String createPattern() throws MroException {
        // Always returns an empty pattern whatever the field values.
        String pattern = "";
        return pattern;
    }
    
    /**
     * 校验字段值
     * 
     * @throws MroException
     */
    public void validateField() throws MroException {
    }
}
