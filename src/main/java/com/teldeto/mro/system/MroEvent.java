package com.teldeto.mro.system;

import java.io.Serializable;

/**
 * Neither constructor stores its arguments, so the getters never return what was passed in.
 */
public class MroEvent implements Serializable {
    
    /**
     * The source event is ignored, and copy() returns null, so neither way yields a real copy.
     */
    public MroEvent(MroEvent event) {
        
    }
    
    public MroEvent(String event, String uid, String uisessionid, String targetId,
            String changedComponentId, String changedComponentValue, String value) {
        
    }
    
    /**
     * Returns null, so callers must not rely on getting a copy of the event.
     */
    public MroEvent copy() {
        return null;
    }
    
    /**
     * String getters return an empty string rather than null; setters discard their value.
     */
    public String getChangedcomponentid() {
        return "";
    }
    
    public String getChangedcomponentvalue() {
        return "";
    }
    
    public String getEvent() {
        return "";
    }
    
    /**
     * Unlike the string getters, this returns null.
     */
    public Object getObject() {
        return null;
    }
    
    public String getTargetid() {
        return "";
    }
    
    public String getUid() {
        return "";
    }
    
    public String getUisessionid() {
        return "";
    }
    
    public String getValue() {
        return "";
    }
    
    public void setChangedcomponentid(String changedcomponentid) {
        
    }
    
    public void setChangedcomponentvalue(String changedcomponentvalue) {
        
    }
    
    public void setEvent(String event) {
        
    }
    
    public void setObject(Object object) {
        
    }
    
    public void setTargetid(String targetid) {
        
    }
    
    public void setUid(String uid) {
        
    }
    
    public void setUisessionid(String uisessionid) {
        
    }
    
    public void setValue(String value) {
        
    }
}
