package com.teldeto.mro.app.system.person.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Dialog bean for changing a person's status; both buttons defer to DataBean.
 */
public class PersonChangeStatusBean extends DataBean
{
    /* 
     * 完成添加按钮操作的实现 
     */
    @Override
    public int execute() throws MroException, IOException
    {
        return super.execute();
    }

    /* 
     * 完成取消按钮操作的实现 
     */
    @Override
    public int dialogcancel() throws IOException, MroException
    {
        return super.dialogcancel();
    }
}
