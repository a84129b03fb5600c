package com.teldeto.mro.app.frepair.data;

import com.teldeto.mro.app.asset.data.Asset;
import com.teldeto.mro.app.asset.data.AssetTransSet;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

import java.sql.SQLException;
import java.util.Date;

/**
 * Repair record: the asset is sent to the repair location and returned to where it was, with a status history.
 */
public class Frepair extends Jpo
    implements IJpo
{

    static final long NOCHECK = GWConstant.P_NOCHECK_NOACTION_NOVALIDAT;

    public Frepair()
    { 
    }

    public void init()
        throws MroException
    {
        if (isNew())
        {
            setValue("SITEID", getUserInfo().getDefaultSite(), NOCHECK);
            setValue("ORGID", getUserInfo().getDefaultOrg(), NOCHECK);
            setValue("REPAIRSITE", getUserInfo().getDefaultSite(), NOCHECK);
        }
        getField("FREPAIRNUM").setReadonly(true);
        getField("STATUS").setReadonly(true);
        // once sent, the asset and where it went stay as they were
        for (String field : new String[] { "ASSETNUM", "REPAIRLOC", "REPAIRSITE" })
        {
            getField(field).setReadonly(!"NEW".equals(getString("STATUS")));
        }
    }

    /**
     * A new repair of the same asset to the same place.
     */
    public IJpo duplicate(long flags)
        throws MroException
    {
       
        IJpo copy = super.duplicate(flags);
        copy.setValue("STATUS", "NEW", NOCHECK);
        for (String field : new String[] { "STATUSDATE", "FROMLOC", "FROMSITE", "FROMPARENT", "SENDDATE", "RETURNDATE" })
        {
            copy.setValueNull(field, NOCHECK);
        }
    	return copy;
    }
    
    /**
     * Gives the repair the status from the date, and writes it with the memo to the history.
     */
    public void changeStatus(String status,Date date,String memo)throws MroException{
   
    if (status.equals(getString("STATUS")))
    {
      throw new MroException("system", "samestatus", new Object[] { status });
    }
    setValue("STATUS", status, GWConstant.P_NOACCESSCHECK);
    setValue("STATUSDATE", date, NOCHECK);
    IJpo history = getJpoSet("HISTORYSTATUS").addJpo(GWConstant.P_NOACCESSCHECK);
    history.setValue("STATUS", status, NOCHECK);
    history.setValue("MEMO", memo, NOCHECK);
    history.setValue("CHANGEBY", getUserInfo().getUserName(), NOCHECK);
    history.setValue("CHANGEDATE", date, NOCHECK);
  }

    /** Sends the asset to the repair location, keeping where it was; the status becomes SENT. */
    public void changeStatusAndMoveAsset()
        throws MroException, SQLException
    {
        AssetTransSet moves = moves();
        if (isMoved(moves))
        {
            throw new MroException("frepair", "moved", new Object[] { getString("ASSETNUM") });
        }
        IJpo asset = getJpoSet("ASSET").getJpo(0);
        if (asset == null)
        {
            throw new MroException("system", "required", new Object[] { getJpoSet().getFieldTitle("ASSETNUM") });
        }
        setValue("FROMLOC", asset.getString("LOCATION"), NOCHECK);
        setValue("FROMSITE", asset.getString("SITEID"), NOCHECK);
        setValue("FROMPARENT", asset.getString("PARENT"), NOCHECK);
        setValue("SENDDATE", getUserServer().getDate(), NOCHECK);
        changeStatus("SENT", getUserServer().getDate(), null);
        moves.moveFrepairAsset();
    }

    /** Brings the asset back to where it was sent from, under its parent again; the status becomes RETURNED. */
    public void returnAsset()
        throws MroException, SQLException
    {
        AssetTransSet moves = moves();
        if (!isMoved(moves))
        {
            throw new MroException("frepair", "notmoved", new Object[] { getString("ASSETNUM") });
        }
        // only the repair whose send is the asset's last move (its memo names the repair) brings it back
        if (!getString("FREPAIRNUM").equals(moves.getJpo(0).getString("MEMO")))
        {
            throw new MroException("frepair", "atrepair", new Object[] { getString("ASSETNUM") });
        }
        changeStatus("RETURNED", getUserServer().getDate(), null);
        Asset asset = (Asset) getJpoSet("ASSET").getJpo(0);
        asset.moveTo(getString("FROMLOC"), getString("FROMSITE"), asset.getString("PARENT"), true);
        asset.setValue("PARENT", getString("FROMPARENT"), NOCHECK);
        setValue("RETURNDATE", getUserServer().getDate(), NOCHECK);
    }

    /**
     * Whether the asset's last move, as the database holds it, took it to the repair location.
     */
    public boolean isMoved(AssetTransSet assetTransSet)
        throws MroException
    {
        assetTransSet.setOrderBy("ASSETTRANSID desc");
        assetTransSet.reset();
        IJpo last = assetTransSet.getJpo(0);
        if (last != null && last.getString("TOLOC").equals(getString("REPAIRLOC")) && last.getString("TOSITE").equals(getString("REPAIRSITE")))
        {
            return true;
        }
        return false;
    }

    /** The asset's moves, read anew with the asset: the asset may have been given after they were first read. */
    private AssetTransSet moves()
        throws MroException
    {
        removeSubSet("ASSET");
        removeSubSet("ASSETTRANS");
        return (AssetTransSet) getJpoSet("ASSETTRANS");
    }

    /**
     * Refused while the asset is at repair; the history goes with the record.
     */
    public void delete()
        throws MroException
    {
      
        if ("SENT".equals(getString("STATUS")))
        {
            throw new MroException("frepair", "nodelete", new Object[] { getString("FREPAIRNUM") });
        }
        getJpoSet("HISTORYSTATUS").count();
        // the asset and its moves are not the repair's: they stay
        removeSubSet("ASSET");
        removeSubSet("ASSETTRANS");
        super.delete();
    }
}
