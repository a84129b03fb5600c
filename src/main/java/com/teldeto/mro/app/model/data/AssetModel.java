package com.teldeto.mro.app.model.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.HierarchicalJpo;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.IStatusJpo;
import com.teldeto.mro.logging.FixedLoggers;

import java.sql.SQLException;

/**
 * 资产模型
 */
public class AssetModel extends HierarchicalJpo implements IStatusJpo,FixedLoggers
{
    /**
     * Adding a model sets no default values.
     */
    @Override
    public void add() throws MroException
    {
       
    }
    
    @Override
    public void init() throws MroException
    {
        
    }
    
    /**
     * The access modifier is ignored and nothing is deleted.
     */
    @Override
    public void delete(long accessModifier) throws MroException
    {
       
    }
    
    /**
     * All arguments are ignored; returns null rather than the changed record.
     */
    @Override
    public IJpo changeStatus(String newstatus, String memo, String changeBy, long check) 
    		throws MroException
    {
		return null;
        
    }
    
    @Override
    public void beforeSave() throws MroException
    {
    }
    
    /**
     * Always returns an empty string as the child asset number.
     */
    public String getChildAssetNum() throws MroException
    {
    	return "";
    }
    
    /**
     * Writes no ancestor rows for any of the given nodes or levels.
     */
    public void createAssetAncestor(AssetModel parentAssetModel,String parentAssetNode,int parentAssetNodeLevel,String oldAssetNode,String newAssetNode) throws MroException
    {
		
    }
    
    /**
     * Returns null, so callers receive no status history set.
     */
    @Override
    public IJpoSet getStatusHistorySet() throws MroException
    {
       
        return null;
    }


    /**
     * The argument is ignored; the result is always null.
     */
    public  IJpo getAppBeanJpo(IJpo  appBeanJpo) throws MroException{

        IJpo  jpo=null;

        return jpo;

    }


    /**
     * Returns an empty string regardless of the number or height passed.
     */
    public String checkAssetNum(final String assetnum,final int assethigh) throws  MroException
    {
        String  retAssetNum="";

        return retAssetNum;
    }
    

    
    /**
     * Declares SQLException, yet its body performs no database work.
     */
    public void  createCs()  throws MroException ,SQLException
    {

    }

    /**
     * Removes nothing for the given model.
     */
    public void deleteAssetTmpAncestor(final AssetModel assetModel) throws MroException{

    }
    
}
