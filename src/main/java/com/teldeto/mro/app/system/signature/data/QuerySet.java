package com.teldeto.mro.app.system.signature.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;

import java.util.Hashtable;
import java.util.TreeMap;

/**
 * Query set implementing IQuerySet: saved queries (SYS_QUERY) by name, and a user's own.
 */
public class QuerySet extends JpoSet implements IQuerySet{
 

    /**
     * The Constructor.
     */
    public QuerySet() {
        // Delegates all setup to JpoSet.
        super();
               
    }
 
    
    /**
     * Get the map of queries for the given Jpo set.
     */
	@Override
	public TreeMap<String, Hashtable<String, String>> getQueryMap(IJpoSet querySet)
			throws MroException {
		TreeMap<String, Hashtable<String, String>> queries = new TreeMap<String, Hashtable<String, String>>();
		for (int i = 0; querySet.getJpo(i) != null; i++) {
			Hashtable<String, String> query = new Hashtable<String, String>();
			for (String field : new String[] { "APP", "CLAUSENAME", "OWNER", "DESCRIPTION", "CLAUSE", "ISPUBLIC", "ISDEFAULT" }) {
				query.put(field, querySet.getJpo(i).getString(field));
			}
			queries.put(query.get("CLAUSENAME"), query);
		}
		return queries;
	}
   
	/**
     * Returns the cache Jpo class for this set.
     *
     * @return always null.
     */
    @Override
    public Class getCacheJpoClass() {
        // A null cache class is returned; callers must not assume a class is available.
        return null;
    }
                
    /**
     * Returns the Jpo instance for this set.
     */       
    @Override
    public Query getJpoInstance() {
    	return new Query();
    }
           
    /**
     * Create a Query record
     */
    @Override
    public void addAndSaveQuery( String owner, String queryName, 
                                 String querySelect, boolean isDefault,
                                 boolean shared, String sigOption) throws MroException {
    }
    
    
    /* ***********************************************************
     * (Public) Method to load all queries for a user.
     * *********************************************************** */
	@Override
	public void getQueriesForUser(String thisPersonId) throws MroException{
		// a filter of the set itself, which the list's filters do not clear
		addAppFilter("OWNER", DBManager.getDBManager().whereFILTER(getTableInfo(), "OWNER", "=" + thisPersonId, getUserServer()));
	}


    /**
     * Get current default query for an app.
     *
     * @return null if no default.
     */
	public IJpo getCurrtDefault(IJpo thisJpo) throws MroException {
		// Null is the documented "no default" result, and it is what this method always returns.
		return null;
	}

}
