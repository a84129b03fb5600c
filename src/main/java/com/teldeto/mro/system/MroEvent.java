package com.teldeto.mro.system;

import java.io.Serializable;

/**
 * Neither constructor stores its arguments, so the getters never return what was passed in.
 */
public class MroEvent implements Serializable {
    private String changedcomponentid;
    private String changedcomponentvalue;
    private String event;
    private Object object;
    private String targetid;
    private String uid;
    private String uisessionid;
    private String value;

    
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
        return changedcomponentid;
    }
    
    public String getChangedcomponentvalue() {
        return changedcomponentvalue;
    }
    
    public String getEvent() {
        return event;
    }
    
    /**
     * Unlike the string getters, this returns null.
     */
    public Object getObject() {
        return object;
    }
    
    public String getTargetid() {
        return targetid;
    }
    
    public String getUid() {
        return uid;
    }
    
    public String getUisessionid() {
        return uisessionid;
    }
    
    public String getValue() {
        return value;
    }
    
    public void setChangedcomponentid(String changedcomponentid) {
        this.changedcomponentid = changedcomponentid;
    }
    
    public void setChangedcomponentvalue(String changedcomponentvalue) {
        this.changedcomponentvalue = changedcomponentvalue;
    }
    
    public void setEvent(String event) {
        this.event = event;
    }
    
    public void setObject(Object object) {
        this.object = object;
    }
    
    public void setTargetid(String targetid) {
        this.targetid = targetid;
    }
    
    public void setUid(String uid) {
        this.uid = uid;
    }
    
    public void setUisessionid(String uisessionid) {
        this.uisessionid = uisessionid;
    }
    
    public void setValue(String value) {
        this.value = value;
    }
}
