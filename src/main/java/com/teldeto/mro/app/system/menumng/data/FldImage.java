/*
 * Image field that, when its record loads empty, takes the image of the record's module, so an
 * entry without its own image shows its module's.
 */
package com.teldeto.mro.app.system.menumng.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * 图片全路径名称，如果没有则从父节点继承图片位置
 */
public class FldImage extends JpoField {

    /**
     * 初始化方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void init() throws MroException {
        IJpoSet modules = getUserServer().getJpoSet("SYS_MODULE");
        modules.addUserFilter("MODULE", "=" + getJpo().getString("MODULE"));
        // The copy happens only when this field is empty, the record has a module and a SYS_MODULE
        // row with that name exists.
        if (isNull() && !getJpo().isNull("MODULE") && modules.getJpo(0) != null) {
            setValue(modules.getJpo(0).getString("IMAGE"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

}
