/*
 * Lists the files attached to a record for a page template. generateFtlParams hands the data
 * bean's current record to getDocs and puts the result under the key docs. getDocs reads the
 * SYS_DOCLINK rows whose OWNERTABLE and OWNERID match the record, in SYS_DOCLINKID order. For each
 * link it looks up the SYS_DOCINFO row and copies its id and three of its fields into a map. A
 * separate flag records whether the control sits in a table cell.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.system.MroServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;

/**
 * 附件
 */
public class Attachment extends PageControl{
    /**
     * Set by setInCell and read by isInCell; false until set.
     */
    private boolean inCell;


    public Attachment(ClientPage owner, Element xmlNode) {
        super(owner, xmlNode);
    }
    
    public boolean isInSection(){
        return false;
    }

    @Override
    public void initialize() {
        
    }
    
    public static Attachment newCellInstance(TableCell cell, Element att) {
        return null;
    }
    
    protected void generateFtlParams() {
        // With no data bean, getDocs gets null and returns an empty list.
        ftlParams.put("docs", getDocs(getDataBean() == null ? null : getDataBean().getJpo()));
        
    }

    /**
     * The files attached to the record, oldest first: SYS_DOCINFOID, DOCUMENT, DESCRIPTION and
     * CONTENTTYPE of each; none for no record.
     */
    public static List<Map<String, String>> getDocs(IJpo owner) {
        List<Map<String, String>> docs = new ArrayList<Map<String, String>>();
        try {
            if (owner == null) {
                return docs;
            }
            IJpoSet links = MroServer.getMroServer().getSysJpoSet("SYS_DOCLINK");
            links.addUserFilter("OWNERTABLE", "=" + owner.getName());
            links.addUserFilter("OWNERID", "=" + owner.getId());
            links.setOrderBy("SYS_DOCLINKID");
            // Walks the set by index until getJpo returns null, so no count query is needed.
            for (int i = 0; links.getJpo(i) != null; i++) {
                IJpoSet infos = MroServer.getMroServer().getSysJpoSet("SYS_DOCINFO");
                // A fresh SYS_DOCINFO set for each link, filtered on the link's SYS_DOCINFOID; a
                // link whose info row is missing is skipped at the null check below.
                infos.addUserFilter("SYS_DOCINFOID", "=" + links.getJpo(i).getLong("SYS_DOCINFOID"));
                IJpo info = infos.getJpo(0);
                if (info != null) {
                    Map<String, String> doc = new HashMap<String, String>();
                    doc.put("SYS_DOCINFOID", String.valueOf(info.getId()));
                    for (String field : new String[] { "DOCUMENT", "DESCRIPTION", "CONTENTTYPE" }) {
                        doc.put(field, info.getString(field));
                    }
                    docs.add(doc);
                }
            }
        } catch (MroException e) {
            // MroException is rethrown unchecked, so the caller gets no list at all, not the part
            // read so far.
            throw new IllegalStateException(e.getMessage(), e);
        }
        return docs;
    }
    
    public void setInCell(boolean inCell){
        this.inCell = inCell;
    }
    
    public boolean isInCell(){
        return inCell;
    }
    
    public String getLabelWidthLimited(){
        return "";
    }
}
