/*
 * Record of one specification of an item, holding CLASSNUM, ASSETATTRID, DATATYPE, DOMAINID and
 * ALNVALUE as FldClassNum fills them; FldAlnValue reads its allowed values through getDomainSet.
 */
package com.teldeto.mro.app.system.item.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.type.MroType;

public class ItemSpec extends Jpo {

	public ItemSpec() {

	}

	@Override
	public void add() throws MroException {
		
	}

	@Override
	public void beforeSave() throws MroException {
	}

	/**
	 * 获取属性值并检查属性值类型
	 * @param classStructureId
	 * @return
	 * @throws MroException
	 */
	public MroType checkDataTypeValid(String classStructureId) throws MroException {
		return null;
	}
	public void checkDomainValid(String classStructureId) throws MroException {
		
	}
	/**
	 * The values of the specification's domain.
	 */
	public IJpoSet getDomainSet(String classStructure) throws MroException {
		// The list holds the SYS_DOMAINVALUE rows whose DOMAINID equals this specification's
		// DOMAINID, whatever classStructure is passed.
		IJpoSet values = getUserServer().getJpoSet("SYS_DOMAINVALUE");
		values.addUserFilter("DOMAINID", "=" + getString("DOMAINID"));
		return values;
	}
}
