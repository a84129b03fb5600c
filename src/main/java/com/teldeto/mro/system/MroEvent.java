/*
 * Holds one page event as a mutable, serializable value: the event name, the uid and UI session id
 * it came from, the target control, the changed component and its value, the event value, and an
 * optional attached object. The seven-argument constructor replaces a null target id or value with
 * an empty string, while the other strings may stay null. The copy constructor and copy() both go
 * through that constructor, so a copy gets the same normalisation.
 */
package com.teldeto.mro.system;

import java.io.Serializable;

/**
 * An event posted from a page: its name, target control, value and changed component.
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
     * A copy of the event.
     */
    public MroEvent(MroEvent event) {
        this(event.event, event.uid, event.uisessionid, event.targetid, event.changedcomponentid, event.changedcomponentvalue, event.value);
        // The object is not a constructor argument, so it is set here; the copy refers to the same
        // object instance, not a duplicate of it.
        this.object = event.object;
    }
    
    public MroEvent(String event, String uid, String uisessionid, String targetId,
            String changedComponentId, String changedComponentValue, String value) {
        this.event = event;
        this.uid = uid;
        this.uisessionid = uisessionid;
        // Only targetid and value get this default. The setters skip it, so setTargetid(null) or
        // setValue(null) leaves null.
        this.targetid = targetId == null ? "" : targetId;
        this.changedcomponentid = changedComponentId;
        this.changedcomponentvalue = changedComponentValue;
        this.value = value == null ? "" : value;
    }
    
    /**
     * A copy of the event.
     */
    public MroEvent copy() {
        return new MroEvent(this);
    }
    
    /**
     * Plain accessors.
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
     * Like the string getters, null until it is set.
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
