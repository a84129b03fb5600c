/*
 * An asset model in a hierarchy numbered by MODELNUM, with a status and a status history. The
 * public createCs turns an active model with a QTY of at least one into QTY trees of draft assets.
 * The private createCs adds a CSRECORDS row that copies the model's fields, then recurses into the
 * model's CHILDREN, so each model below gets a draft whose PARENT is the new draft's ASSETNUM. New
 * models take the user's default site and organisation, MODELNUM becomes read-only once saved, and
 * deletion is refused while children exist.
 */
package com.teldeto.mro.app.model.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.HierarchicalJpo;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.IStatusJpo;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.util.GWConstant;

import java.sql.SQLException;

/**
 * 资产模型
 */
public class AssetModel extends HierarchicalJpo implements IStatusJpo,FixedLoggers
{
    @Override
    public void add() throws MroException
    {
        setValue("SITEID", getUserInfo().getDefaultSite(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        setValue("ORGID", getUserInfo().getDefaultOrg(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    }
    
    @Override
    public void init() throws MroException
    {
        if (!isNew())
        {
            getField("MODELNUM").setReadonly(true);
        }
    }
    
    /**
     * A model that has children is refused; otherwise it is deleted.
     */
    @Override
    public void delete(long accessModifier) throws MroException
    {
        // hasChildren comes from HierarchicalJpo, so a model's children have to be deleted before
        // the model can be.
        if (hasChildren())
        {
            throw new MroException("asset", "haschildren", new Object[] { getString("MODELNUM") });
        }
        super.delete(accessModifier);
    }

    @Override
    public String getNumColName()
    {
        return "MODELNUM";
    }
    
    /**
     * Returns the history record the change wrote.
     */
    @Override
    public IJpo changeStatus(String status, String memo, String changeBy, long flags) 
    		throws MroException
    {
		return super.changeStatus(status, memo, changeBy, flags);
    }
    
    @Override
    public void beforeSave() throws MroException
    {
    }
    
    public String getChildAssetNum() throws MroException
    {
    	return "";
    }
    
    public void createAssetAncestor(AssetModel parentAssetModel,String parentAssetNode,int parentAssetNodeLevel,String oldAssetNode,String newAssetNode) throws MroException
    {
		
    }
    
    /**
     * The HISTORYSTATUS relation.
     */
    @Override
    public IJpoSet getStatusHistorySet() throws MroException
    {
        return super.getStatusHistorySet();
    }


    public  IJpo getAppBeanJpo(IJpo  appBeanJpo) throws MroException{

        return null;

    }


    public String checkAssetNum(final String assetnum,final int assethigh) throws  MroException
    {
        return "";
    }
    

    
    /**
     * Makes QTY draft assets of an active model, each with a draft for each model below.
     */
    public void  createCs()  throws MroException ,SQLException
    {
        if (!"ACTIVE".equals(getString("STATUS")))
        {
            // Both checks run before any draft is added, so a refused call leaves CSRECORDS
            // unchanged.
            throw new MroException("asset", "notactive", new Object[] { getString("MODELNUM") });
        }
        if (getInt("QTY") < 1)
        {
            // A QTY of zero or less makes nothing and is reported as asset/noqty.
            throw new MroException("asset", "noqty");
        }
        // QTY is read on every pass. For example, QTY 2 on model M with one child N adds four
        // drafts, M, N, M and N, each N under the M made just before it.
        for (int i = 0; i < getInt("QTY"); i++)
        {
            createCs(this, "");
        }
    }

    /** A draft asset (ASSETCS) with the model's values under the parent draft, and one for each model below. */
    private void createCs(AssetModel model, String parent) throws MroException
    {
        // Drafts for the whole tree go into this model's CSRECORDS set, even those for models
        // below, because getJpoSet is called on this and not on model.
        IJpo cs = getJpoSet("CSRECORDS").addJpo(GWConstant.P_NOACCESSCHECK);
        for (String field : new String[] { "MODELNUM", "DESCRIPTION", "ITEMNUM", "CLASSNUM", "ASSETTYPE", "SITEID", "ORGID" })
        {
            cs.setValue(field, model.getString(field), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
        // The top draft gets the empty parent passed in by the public createCs.
        cs.setValue("PARENT", parent, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        IJpoSet below = model.getJpoSet("CHILDREN");
        for (int i = 0; below.getJpo(i) != null; i++)
        {
            // The new draft's ASSETNUM becomes the PARENT of the drafts made for the models below,
            // which are visited depth first in the order of the CHILDREN set.
            createCs((AssetModel) below.getJpo(i), cs.getString("ASSETNUM"));
        }
    }

    public void deleteAssetTmpAncestor(final AssetModel assetModel) throws MroException{

    }
    
}
