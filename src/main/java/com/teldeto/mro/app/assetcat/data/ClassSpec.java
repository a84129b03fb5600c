package com.teldeto.mro.app.assetcat.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.type.MroType;

/**
 * Class specification record; its checks and lookups perform no work.
 */
public class ClassSpec extends Jpo implements IJpo{

	/**
	 * Empty init, so no field defaults or read-only rules are applied here.
	 */
	public void init() throws MroException {		
	}

	/** 检查数据类型 **/
    public MroType checkDataTypeValid(String dataType) throws MroException {
		// Returns null for every dataType, so callers cannot rely on getting a type back.
		return null;
    }
	
	/** 检查域值 **/
    public void checkDomainValid(String domainid) throws MroException {
    }
		
	/** 获取与当前域标识相关联的所有域的清单集 **/
    public IJpoSet getDomainSet(String domainid) throws MroException {
		// Returns null, not an empty set, whatever domainid is given.
		return null;
    }

	
}
