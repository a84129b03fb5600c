package com.teldeto.mro.app.system.item.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldAlnValue extends JpoField {
    public FldAlnValue() {

    }

	@Override
	public IJpoSet getList() throws MroException {
		return null;
	}

	@Override
    protected void validateList() throws MroException {

    }

    @Override
    public void validate() throws MroException {


    }

    /**
     * ALNDOMAIN字符串转换成数字类型
     * @param input 入参数字字符串
     * @return 返回数字字符串
     */
	@SuppressWarnings("unused")
	public String stringToDecimal(String input){
        return "";
    }
}
