package com.teldeto.mro.servlet;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.session.MroSession;
import com.teldeto.mro.system.session.MroSessionMgr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONArray;

/**
 * GIS 服务请求处理
 */
public class GisServlet extends HttpServlet {

    /** The fault status that closes a fault; a fault in any other status flags its asset. */
    private static final String FAULT_CLOSED = "CLOSED";

    /** The map is the application GIS's: only a session that opened it, past its licence check and the user's grant, sees it. */
    public static boolean isMapOpen(MroSession session) {
        return session != null && "GIS".equalsIgnoreCase(session.getMroClientPageMgr().getCurrentPageName());
    }
    
    /**
     * GET answers JSON for map.jsp: the assets of ?siteid=.. (all sites without it); type=person: persons.
     */
    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp)
        throws ServletException,
        IOException {
        if (MroSessionMgr.getMroSessionMgr().getMroSession(req) == null) {
            resp.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        if (!isMapOpen(MroSessionMgr.getMroSessionMgr().getMroSession(req))) {
            resp.sendError(HttpServletResponse.SC_FORBIDDEN);
            return;
        }
        String site = req.getParameter("siteid");
        List<Map<String, String>> rows = "person".equals(req.getParameter("type")) ? getPepoleInfoRemark(site) : getAssetInfo(site);
        resp.setContentType("application/json;charset=UTF-8");
        resp.getWriter().write(JSONArray.fromObject(rows).toString());
    }
    
    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp)
        throws ServletException,
        IOException {
        doGet(req, resp);
    }
    
    /**
     * The active persons of the site id (of every site for none): PERSONID, DISPLAYNAME, LOCATION
     * and PRIMARYPHONE.
     */
    public List<Map<String, String>> getPepoleInfoRemark(String id) {
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        try {
            IJpoSet persons = MroServer.getMroServer().getSysJpoSet("SYS_PERSON");
            persons.addUserFilter("SITEID", siteFilter(id));
            persons.addUserFilter("STATUS", "=ACTIVE");
            persons.setOrderBy("PERSONID");
            for (int i = 0; persons.getJpo(i) != null; i++) {
                Map<String, String> row = new HashMap<String, String>();
                for (String field : new String[] { "PERSONID", "DISPLAYNAME", "LOCATION" }) {
                    row.put(field, persons.getJpo(i).getString(field));
                }
                // the person's phone marked primary
                IJpo phone = persons.getJpo(i).getJpoSet("PHONE").getJpoByValue("PRIMARYFLAG", "1");
                row.put("PRIMARYPHONE", phone == null ? "" : phone.getString("PHONENUM"));
                rows.add(row);
            }
        } catch (MroException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        return rows;
    }
    
    /**
     * The assets of the site id (of every site for none) that have a place on the map: ASSETNUM,
     * DESCRIPTION, SITEID, LONGITUDE, LATITUDE, and FAULT, 1 while the asset has an open fault, else 0.
     */
    public List<Map<String, String>> getAssetInfo(String id) {
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        try {
            IJpoSet assets = getAssets(id);
            for (int i = 0; assets.getJpo(i) != null; i++) {
                IJpo asset = assets.getJpo(i);
                Map<String, String> row = new HashMap<String, String>();
                for (String field : new String[] { "ASSETNUM", "DESCRIPTION", "SITEID" }) {
                    row.put(field, asset.getString(field));
                }
                row.put("LONGITUDE", String.valueOf(asset.getDouble("LONGITUDE")));
                row.put("LATITUDE", String.valueOf(asset.getDouble("LATITUDE")));
                row.put("FAULT", haveFailInfo(asset.getString("ASSETNUM")) ? "1" : "0");
                rows.add(row);
            }
        } catch (MroException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        return rows;
    }
    
    /**
     * The number of assets getAssetInfo gives for the site.
     */
    public int getAssetInfoCnt(String id) {
        try {
            return getAssets(id).count();
        } catch (MroException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
    
    /**
     * Whether the asset with that ASSETNUM has a fault that is not closed; false for null.
     */
    public boolean haveFailInfo(String id) {
        try {
            IJpoSet faults = MroServer.getMroServer().getSysJpoSet("FAULTTMN");
            faults.addUserFilter("ASSETNUM", "=" + id);
            faults.addUserFilter("STATUS", "!=" + FAULT_CLOSED);
            return id != null && faults.count() > 0;
        } catch (MroException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private static IJpoSet getAssets(String site) throws MroException {
        IJpoSet assets = MroServer.getMroServer().getSysJpoSet("ASSET");
        assets.addUserFilter("SITEID", siteFilter(site));
        assets.setUserWhere("LONGITUDE is not null and LATITUDE is not null");
        assets.setOrderBy("ASSETNUM");
        return assets;
    }

    /** The filter on SITEID for the site: none (every site) for an empty one. */
    private static String siteFilter(String site) {
        return site == null || site.trim().length() == 0 ? "" : "=" + site.trim();
    }
}
