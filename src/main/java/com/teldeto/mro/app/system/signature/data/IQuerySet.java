/*
 * Contract for sets of saved queries (SYS_QUERY), implemented by QuerySet: getQueryMap turns a set
 * into a map keyed by query name, getQueriesForUser narrows the set to one owner, and
 * addAndSaveQuery creates a query record.
 */
package com.teldeto.mro.app.system.signature.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;

import java.util.Hashtable;
import java.util.TreeMap;

/**
 * Because it extends IJpoSet, an implementation is itself a record set, so getQueriesForUser
 * filters the set it is called on.
 */
public interface IQuerySet extends IJpoSet {
    
    public final static String DEFAULTQUERY = null;
    public final static String MAXAPPS      = null;
    public final static String THISUSERDEFAULT = null;
    public final static String DEFAULTFORAPP = null;
    
    /* ***********************************************************
     * Method to return a map of queries for apps.
	 * *********************************************************** */
	public TreeMap<String,Hashtable<String, String>> getQueryMap(IJpoSet querySet) throws MroException;
	
	/** Create a Query record */
	public void addAndSaveQuery( String owner, String queryName, 
            String querySelect, boolean isDefault, boolean shared,
            String sigOption) throws MroException;
	
   
    /* ***********************************************************
     * Method to load all queries for a user.
     * *********************************************************** */
    public void getQueriesForUser(String thisPersonid) throws MroException;
}
