package com.teldeto.mro.app.assetcat.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.util.GWConstant;
import com.teldeto.mro.jpo.type.MroType;
import com.teldeto.mro.util.MroTypeFormat;
import com.teldeto.mro.util.ServerUtil;

/**
 * Class specification record: its data type and domain, read-only where inherited.
 */
public class ClassSpec extends Jpo implements IJpo{

	/**
	 * An inherited specification keeps its name, type and domain.
	 */
	public void init() throws MroException {		
		if (!isNull("INHERITEDFROM")) {
			setFieldFlag(new String[] { "ASSETATTRID", "DATATYPE", "DOMAINID" }, GWConstant.S_READONLY, true);
		}
	}

	/** 检查数据类型 **/
    public MroType checkDataTypeValid(String dataType) throws MroException {
		// ALN and NUMERIC (a decimal) are the types a specification may have
		if (!"ALN".equals(dataType) && !"NUMERIC".equals(dataType)) {
			throw new MroException("asset", "notype", new Object[] { dataType });
		}
		return MroType.createMroType(ServerUtil.getLocale(), ServerUtil.getTimeZone(), MroTypeFormat.getMroTypeAsInt("ALN".equals(dataType) ? "ALN" : "DECIMAL"));
    }
	
	/** 检查域值 **/
    public void checkDomainValid(String domainid) throws MroException {
		if (domainid != null && domainid.length() > 0 && MroServer.getMroServer().getDomain(domainid) == null) {
			throw new MroException("asset", "nodomain", new Object[] { domainid });
		}
    }
		
	/** 获取与当前域标识相关联的所有域的清单集 **/
    public IJpoSet getDomainSet(String domainid) throws MroException {
		IJpoSet values = getUserServer().getJpoSet("SYS_DOMAINVALUE");
		values.addUserFilter("DOMAINID", "=" + domainid);
		return values;
    }

	
}
