/*
 * Builds and renders a user's start center. getStartCenter loads the user's start-center
 * configurations, parses the layout of the first one into a new STARTCENTER page with its own
 * StartCenterAppBean, builds and initializes the control tree, prefixes every id with sc and
 * caches the result in the session under CACHE_KEY. Later calls in that session get the same
 * instance. initialize sorts the portlets into three column lists by their column prop.
 * generateFtlParams renders each column and pairs its HTML with a width from the comma-separated
 * layout field, so it needs initialize to have run.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.app.system.sctemplate.data.StartCenterLoader;
import com.teldeto.mro.app.system.sctemplate.data.SysSCConfig;
import com.teldeto.mro.app.system.startcenter.StartCenterAppBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.ClientPageFactory;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.system.session.MroSession;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;

/**
 * The start center of a layout XML: its portlets in columns (the column prop, 1 to 3), layout the widths.
 */
public class StartCenter extends PageControl {
    /** Key of the session's start center in the session's start-center cache. */
    public static final String CACHE_KEY = "STARTCENTER";

    private String layout;
    private String layoutType;
    private List<PageControl> firstCol;
    private List<PageControl> secondCol;
    private List<PageControl> thirdCol;
    private List<Map<String, String>> optionsCol;


    public StartCenter(ClientPage page, Element element) {
        super(page, element);
    }

    /** Sets up the portlets and puts them into their columns. */
    @Override
    public void initialize() {
        // Arrays.asList gives a fixed list of three growable lists, one per column.
        List<List<PageControl>> cols = Arrays.asList(new ArrayList<PageControl>(), new ArrayList<PageControl>(), new ArrayList<PageControl>());
        for (PageControl portlet : getSubs()) {
            // Each portlet is initialized before its column prop is read.
            portlet.initialize();
            // The column prop is clamped to 1..3 and made 0-based: 0 or -2 give index 0, 2 gives
            // index 1, 7 gives index 2.
            cols.get(Math.min(Math.max(portlet.getIntegerProp("column"), 1), 3) - 1).add(portlet);
        }
        setFirstCol(cols.get(0));
        setSecondCol(cols.get(1));
        setThirdCol(cols.get(2));
    }

    @Override
    public void initCtrlProps(Element element) {
        super.initCtrlProps(element);
    }

    /**
     * The session's start center, built once from the layout XML of the template of the user's default
     * start center, less the portlets its SYS_LAYOUT rows hide and with their labels, rows and columns;
     * null when the user has none. Its controls' ids start with sc.
     */
    public static StartCenter getStartCenter(MroSession session) throws MroException {
        // On a hit the cached instance is returned as is; the configuration is not reloaded while
        // the session keeps the entry.
        StartCenter sc = (StartCenter) session.getStartCenterCache(CACHE_KEY);
        if (sc == null) {
            StartCenterLoader loader = new StartCenterLoader(session.getUserServer());
            loader.loadStartCenterForUser(session.getUserInfo().getUserName());
            Object[] configs = loader.getStartCenters();
            // An empty result returns null without caching anything, so the lookup repeats on the
            // next call.
            if (configs.length == 0) {
                return null;
            }
            // Only the first configuration is used.
            SysSCConfig config = (SysSCConfig) configs[0];
            Element layout;
            try {
                layout = StartCenterLoader.parseLayout(config.getPageLayout());
            } catch (RemoteException e) {
                // A RemoteException from reading the layout becomes an MroException that carries
                // its text.
                throw new MroException("system", "error", new Object[] { e.toString() });
            }
            // The session and a StartCenterAppBean that points back at this page are attached
            // before buildPageControl runs.
            ClientPage page = ClientPageFactory.getClientPageFactory().createNewPage("STARTCENTER");
            page.put("mroSession", session);
            StartCenterAppBean bean = new StartCenterAppBean();
            bean.mroSession = session;
            bean.page = page;
            page.setAppBean(bean);
            // The chosen configuration is stored on the page under the same key the session cache
            // uses.
            page.put(CACHE_KEY, config);
            // The layout's root must build to a StartCenter, or this cast throws
            // ClassCastException.
            sc = (StartCenter) page.buildPageControl(layout);
            sc.initialize();
            // Ids are prefixed once, after initialize and just before caching, so a cached tree
            // never gets a second prefix.
            prefixIds(sc);
            session.setStartCenterCache(CACHE_KEY, sc);
        }
        return sc;
    }

    private static void prefixIds(PageControl ctrl) {
        // For example, id 12 becomes sc12; the recursion covers the root and every descendant.
        ctrl.setId("sc" + ctrl.getId());
        for (PageControl sub : ctrl.getSubs()) {
            prefixIds(sub);
        }
    }

    @Override
    public void beforeCtrlParse() throws MroException {
    }

    @Override
    protected void generateFtlParams() {
        List<Map<String, String>> cols = new ArrayList<Map<String, String>>();
        // The column lists come from initialize and are null before it.
        List<List<PageControl>> lists = Arrays.asList(getFirstCol(), getSecondCol(), getThirdCol());
        for (int i = 0; i < lists.size(); i++) {
            StringBuilder html = new StringBuilder();
            for (PageControl portlet : lists.get(i)) {
                html.append(portlet.parse());
            }
            Map<String, String> col = new HashMap<String, String>();
            // Width i is the trimmed i-th layout entry. Layout "30, 70" gives 30 and 70, and the
            // third column gets "". Widths follow the column's position before empty columns are
            // dropped.
            col.put("width", i < getColWidth().length ? getColWidth()[i].trim() : "");
            col.put("html", html.toString());
            // A column whose portlets give no HTML is left out, so the template may get fewer than
            // three columns, each still holding its own width.
            if (html.length() > 0) {
                cols.add(col);
            }
        }
        ftlParams.put("cols", cols);
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public int cancelchanges() throws MroException, IOException {
        return 0;
    }

    public String getLayoutType() {
        return layoutType;
    }

    /**
     * The column widths in percent that layout lists, comma-separated.
     */
    public String[] getColWidth() {
        // An empty layout gives no widths; the entries are not trimmed here, so generateFtlParams
        // trims them.
        return isStrEmpty(layout) ? new String[0] : layout.split(",");
    }

    /**
     * Null until initialize, the same as the second and third column getters.
     */
    public List<PageControl> getFirstCol() {
        return firstCol;
    }

    public List<PageControl> getSecondCol() {
        return secondCol;
    }

    public List<PageControl> getThirdCol() {
        return thirdCol;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public void setFirstCol(List<PageControl> firstCol) {
        this.firstCol = firstCol;
    }

    public void setSecondCol(List<PageControl> secondCol) {
        this.secondCol = secondCol;
    }

    public void setThirdCol(List<PageControl> thirdCol) {
        this.thirdCol = thirdCol;
    }

    /**
     * What setOptionsCol received.
     */
    public List<Map<String, String>> getOptionsCol() {
        return optionsCol;
    }

    public void setOptionsCol(List<Map<String, String>> optionsCol) {
        this.optionsCol = optionsCol;
    }
}
