/*
 * Draws the workflow instance held by the data bean as an SVG picture and stores it as a data URI
 * in imgSrc, which getImgSrc returns. generateFtlParams first draws each action as a line between
 * the centres of its two nodes, with the action's title at the midpoint. It then draws each node
 * as a box, so the boxes are painted over the line ends. The picture is sized from the furthest
 * node, and the source stays empty when there is no bean, no record or no node.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.app.system.workflow.data.WfInstance;
import com.teldeto.mro.app.system.workflow.util.WFConstant;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import freemarker.template.utility.StringUtil;

import org.dom4j.Element;

/**
 * <p>
 * Title: 流程图图片(流程图)
 * </p>
 *
 */
public class WfMap extends PageControl  {
    private String imgSrc;


    /**
     * The map is drawn from the data source's record, an instance of a process.
     */
    public WfMap(ClientPage page, Element xml) {
        super(page, xml);
    }

    /** The map as an SVG picture: a box a node (the one the record is at filled), a line an action with its title. */
    @Override
    protected void generateFtlParams() {
        IJpo instance = getDataBean() == null ? null : getDataBean().getJpo();
        StringBuilder svg = new StringBuilder();
        int width = 0;
        int height = 0;
        try {
            IJpoSet actions = instance == null ? null : instance.getJpoSet("ACTIONS");
            for (int i = 0; actions != null && actions.getJpo(i) != null; i++) {
                IJpo from = ((WfInstance) instance).getNode(actions.getJpo(i).getString("NODEID"));
                IJpo to = ((WfInstance) instance).getNode(actions.getJpo(i).getString("TONODEID"));
                // A box is 140 by 40 with its corner at XPOS, YPOS, so +70 and +20 give its
                // centre: a node at (100, 50) is joined at (170, 70).
                int x1 = from.getInt("XPOS") + 70, y1 = from.getInt("YPOS") + 20, x2 = to.getInt("XPOS") + 70, y2 = to.getInt("YPOS") + 20;
                svg.append("<line x1='" + x1 + "' y1='" + y1 + "' x2='" + x2 + "' y2='" + y2 + "' stroke='gray'/>");
                // Titles are escaped so that characters such as < or & in a title cannot break the
                // SVG markup.
                svg.append("<text x='" + (x1 + x2) / 2 + "' y='" + ((y1 + y2) / 2 - 4) + "' font-size='11' text-anchor='middle'>"
                    + StringUtil.XHTMLEnc(actions.getJpo(i).getString("TITLE")) + "</text>");
            }
            IJpoSet nodes = instance == null ? null : instance.getJpoSet("NODES");
            for (int i = 0; nodes != null && nodes.getJpo(i) != null; i++) {
                IJpo node = nodes.getJpo(i);
                boolean current = node.getString("NODEID").equals(instance.getString("NODEID"));
                // Task nodes get nearly square corners (radius 4), and every other kind is rounded
                // into a pill (radius 20, half the box height).
                svg.append("<rect class='" + (current ? "current" : "node") + "' x='" + node.getInt("XPOS") + "' y='" + node.getInt("YPOS")
                    + "' width='140' height='40' rx='" + (WFConstant.TASK.equals(node.getString("NODETYPE")) ? 4 : 20) + "' fill='" + (current ? "gold" : "white")
                    + "' stroke='black'/><text x='" + (node.getInt("XPOS") + 70) + "' y='" + (node.getInt("YPOS") + 25)
                    + "' font-size='12' text-anchor='middle'>" + StringUtil.XHTMLEnc(node.getString("TITLE")) + "</text>");
                // The box size plus a 20-unit margin: a node at (100, 50) makes the picture at
                // least 260 by 110.
                width = Math.max(width, node.getInt("XPOS") + 160);
                height = Math.max(height, node.getInt("YPOS") + 60);
            }
            // URLEncoder writes a space as +, which a data URI would keep as a plus sign, so each
            // + is turned into %20.
            setImgSrc(width == 0 ? "" : "data:image/svg+xml;charset=utf-8," + URLEncoder.encode("<svg xmlns='http://www.w3.org/2000/svg' width='" + width
                + "' height='" + height + "'>" + svg + "</svg>", "UTF-8").replace("+", "%20"));
        } catch (MroException | UnsupportedEncodingException e) {
            // generateFtlParams cannot throw checked exceptions, so they are rethrown unchecked.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    @Override
    public void beforeCtrlParse() throws MroException {

    }

    @Override
    public void initialize() {
    }

    public String getWidth() {
        return "";
    }

    public String getHeight() {
        return "";
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }
}
