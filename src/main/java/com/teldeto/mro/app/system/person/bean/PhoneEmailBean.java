package com.teldeto.mro.app.system.person.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Table bean for phone and email rows; only the row confirm adds behaviour.
 */
public class PhoneEmailBean extends DataBean {
	@Override
	public void initialize() throws MroException {
		super.initialize();
	}

/* 
 * 完成列表中字段值改变的联动处理 
 */
	@Override
	public void setValue(int row, String columnName, String value, long accessModifier) throws MroException {
		super.setValue(row, columnName, value, accessModifier);
	}
	
	@Override
	public int execute() throws MroException, IOException
    {
        return super.execute();
    }

	@Override
	public void buildJpoSet() throws MroException {
		super.buildJpoSet();
	}
	@Override
	public void addEditRowCallBackOk() throws IOException, MroException
    {
        // Reset after the base confirm so the table shows the saved row state.
        super.addEditRowCallBackOk();
        reset();
    }
}
