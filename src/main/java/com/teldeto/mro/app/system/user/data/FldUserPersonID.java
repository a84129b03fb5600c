/*
 * Field whose value list is the SYS_PERSON object, which init names as the list object. getList
 * returns what the inherited lookup gives. validateList, validate and action are overridden with
 * bodies that take no step.
 */
package com.teldeto.mro.app.system.user.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 *
 * FldUserPersonID.java<br>
 * 方法用途: JPO2中的JpoField类<br>
 *
 */
public class FldUserPersonID extends JpoField {
    /**
     * Default constructor
     */
    public FldUserPersonID() {
        super();
    }

    /**
     * The persons, to pick one from.
     */
    public IJpoSet getList() throws MroException {

        return super.getList();
    }

    public void init() throws MroException {
        setListObject("SYS_PERSON");
    }

    protected void validateList() throws MroException {

    }

    public void validate() throws MroException {
    }

    public void action() throws MroException {
      
    }

}
