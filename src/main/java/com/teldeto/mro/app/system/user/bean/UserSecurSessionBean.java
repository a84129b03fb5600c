package com.teldeto.mro.app.system.user.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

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
        
        // Returns 0 and ends no session.
        return 0;
     }

    
    
    /**
     * Initialize the Jpo set of this bean.
     */
    @Override
    public void initJpoSet() throws MroException {
        
    }  //end initialize
	
	/**
	 * Confirms the logout.
	 */
	public void conflogout() throws MroException, IOException {

	}

	
	/**
	  * The logout and block button handler.
	  */
     public int logoutandblock() throws MroException {
        
        // Returns 0; no session is ended and no user is blocked.
        return 0;
     }
     

     /**
      * Confirms the logout and block.
      */
     public void conflogoutandblock() throws MroException, IOException {
   }
     
 
  
} //end the UserSecurSessionBean class
