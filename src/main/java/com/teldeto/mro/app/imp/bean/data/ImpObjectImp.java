package com.teldeto.mro.app.imp.bean.data;

import com.teldeto.mro.jpo.IJpo;

import java.sql.SQLException;
import java.util.HashMap;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * 导入对象接口
 */
public interface ImpObjectImp
{
    /**获取该行绑定的实际处理类*/
    String getIfacename();
    /**设置该行绑定的实际处理类*/
    void setIfacename(String ifacename);
	/**获取对象名称*/
	String getObjectname();
	/**设置对象名称*/
	void setObjectname(String object_name);
	/**
	 * 获取附件id
	 */
	long getDoclinksid();
	/**
	 * 设置附件id
	 */
    void setDoclinksid(long doclinksid);
	/**
	 * 根据工作簿导入数据
	 */
    HashMap<String, String> addJpo(Workbook wb, IJpo jpo) throws SQLException;

    /**
     * Writes one import log entry of the given type and message, tied to ifacename and carrying the
     * row count.
     */
    void addLog(String logtype, String msg, int row, String ifacename);
}
