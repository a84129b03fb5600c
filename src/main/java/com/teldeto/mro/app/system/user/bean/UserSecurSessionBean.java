package com.teldeto.mro.app.system.user.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.session.MroSessionMgr;
import com.teldeto.mro.util.GWConstant;

/**
 * The purpose of this class is to control the logout function and users.
 */
public class UserSecurSessionBean extends DataBean {
    
    
    /**
     * The constructor.
     */
    public UserSecurSessionBean() {
        // Delegates all setup to DataBean.
        super();
    }
    
    /**
     * The logout button hander.
     */
     public int logout() throws MroException {
        
        // Asks first; conflogout ends the session of the clicked row.
         setCurrentRow(eventRow());
         showYesNoDialog("user", "logoutconfirm", "conflogout");
        return 0;
     }

    
    
    /**
     * Initialize the Jpo set of this bean.
     */
    @Override
    public void initJpoSet() throws MroException {
        
        super.initJpoSet();
    }  //end initialize
	
	/**
	 * Confirms the logout.
	 */
	public void conflogout() throws MroException, IOException {

		IJpo row = getJpo();
		if (row != null) {
		    MroSessionMgr.getMroSessionMgr().removeUserSession(row.getString("USERID"), String.valueOf(row.getId()), mroSession.getClientHost(), "1");
		    showOperInfo("user", "loggedout", new String[] { row.getString("USERID") });
		    reset();
		}
	}

	
	/**
	  * The logout and block button handler.
	  */
     public int logoutandblock() throws MroException {
        
        // Asks first; conflogoutandblock ends the session of the clicked row and blocks its user.
         setCurrentRow(eventRow());
         showYesNoDialog("user", "logoutconfirm", "conflogoutandblock");
        return 0;
     }
     

     /**
      * Confirms the logout and block.
      */
     public void conflogoutandblock() throws MroException, IOException {
         IJpo row = getJpo();
         if (row != null) {
             // on the Users page the session's owner is the application's record: block that one
             IJpo user = row.getParent();
             if (user == null) {
                 IJpoSet users = mroSession.getUserServer().getJpoSet("SYS_USER");
                 users.addUserFilter("USERID", "=" + row.getString("USERID"));
                 user = users.getJpo(0);
             }
             String status = user.getString("STATUS");
             user.setValue("STATUS", "BLOCKED", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
             try {
                 user.getThisJpoSet().save();
             } catch (MroException e) {
                 // refused: the record keeps its status, and its sessions stay open
                 user.setValue("STATUS", status, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
                 throw e;
             }
             conflogout();
         }
   }
     
 
  
     /** No to the prompt: nothing is ended. */
     public void unconflogout() {
     }

     public void unconflogoutandblock() {
     }

} //end the UserSecurSessionBean class
