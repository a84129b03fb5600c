package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字段：“消息值”-MESSAGEVALUE-实际字段
 * 
 */
public class FldMessageValue extends JpoField
{
    public void action() throws MroException
    {
        // the text shown starts and ends with its words
        if (!getValue().equals(getValue().trim()))
        {
            getJpo().setValue("VALUE", getValue().trim(), GWConstant.P_NOACTION);
        }
    }

    /**
     * 是否包含特殊字符
     * @param str
     * @return
     */
    public boolean hasSpecialChar(String str)
    {

        return str != null && str.replace("''", "").indexOf('\'') >= 0;
    }

    public void validate() throws MroException
    {
        // the text goes through MessageFormat: a lone quote hides what follows, {n} takes a parameter's number
        if (hasSpecialChar(getValue()))
        {
            throw new MroException("dbconfig", "quote");
        }
        Matcher m = Pattern.compile("\\{([^},]*)").matcher(getValue());
        while (m.find())
        {
            if (!isNum(m.group(1).trim()))
            {
                throw new MroException("dbconfig", "badargument", new Object[] { m.group(1) });
            }
        }
    }

    /**
     * 判断是否是数字
     * @param str
     * @return
     */
    public boolean isNum(String str)
    {
		return str != null && str.matches("\\d+");
    }
}
