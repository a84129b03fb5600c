package com.teldeto.mro.app.system.person.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Dialog bean for a person's phone and email rows: OK saves them, and closing reads them anew.
 */
public class PersonPhoneEmailBean extends DataBean
{

	/**
	 * Kept as an explicit override so subclasses can hook in before or after the base
	 * initialisation.
	 */
	@Override
	public void initialize() throws MroException
	{
		super.initialize();
		// a new person's phones once the person is saved
		if (getAppBean().getJpo() != null && getAppBean().getJpo().isNew())
		{
			getAppBean().checkSave();
		}
	}
	
    @Override
    public int execute() throws MroException, IOException
    {
        save();
        return super.execute();
    }

    @Override
    public int dialogcancel() throws IOException, MroException
    {
        return super.dialogcancel();
    }

    /* 
     * 完成表格编辑撤消按钮操作的实现
     */
    @Override
    public void addEditRowCallBackCancel() throws IOException, MroException
    {
        super.addEditRowCallBackCancel();
    }

    /* 
     * 完成表格编辑确认按钮操作的实现
     */
    @Override
    public void addEditRowCallBackOk() throws IOException, MroException
    {
        super.addEditRowCallBackOk();
    }
    
    /* 
     * 完成关闭按钮操作的实现 
     */
    @Override
    public void dialogclose() throws IOException, MroException
    {
        // Close the dialog first, then reset so the next opening reloads the data instead of
        // showing stale rows.
        super.dialogclose();
        reset();
    }

}
