package com.teldeto.mro.app.system.user.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.control.Tab;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *<p/>
 * This is the extended class from AppBean ,which can be used to implement the
 * business requirements.
 * 
 * @see : AppBean
 */
public class UserBean extends AppBean {

	
    /**
     * Stays null unless assigned from outside.
     */
    public String userStatusRestriction;
    
    /**
     * Both where-clause strings stay null unless assigned from outside.
     */
    public String adminWhereMain;
    public String adminWhereSiteSubselect;
    
    /**
     * Defaults to false.
     */
    public boolean gotAdminWhere;
    
    /**
     * Stays null until assigned, so calling get on it throws NullPointerException.
     */
    public HashMap dialogStates;
    
    
    /**
     * Constructor
     */
    public UserBean() {
        // Delegates all setup to AppBean.
        super();
        
    }
    
    /**
     * Get the JpoSet to work with for this bean.
     */
     @Override
     public void buildJpoSet() throws MroException{
     
         super.buildJpoSet();
     }
     
    /**
     * Initialize the app.
     */
    @Override
    public void initializeApp() throws MroException {
        
        super.initializeApp();
    }
    
    
    
    ///////////////////////////////////////////////////////////////////////
    ///////////////////// PUBLIC BUTTON HANDERS //////////////////////////
    //////////////////////////////////////////////////////////////////////
    
    /**
     * Method invokes delete logic for currently selected record.
     */
    @Override
    public int DELETE() throws MroException, RemoteException {
    
        // SysUser.delete refuses the signed-in user.
        try {
            super.DELETE();
        } catch (IOException e) {
            throw new MroException("system", "ioerror", e);
        }
        return 0;

    }
    
    
    /**
     * Execute the deleteRow, and then the current save.
     */
    
    @Override
    public int deleteAndSave() throws RemoteException, MroException, IOException {
        
         // Deletes the user with its group rows and saves.
        super.deleteAndSave();
         return 0;

    
        
    }
    
    /**
     * Method saves database changes made.
     */
    @Override
    public int SAVE() throws IOException, MroException {
  
    // Saves as AppBean does, which asks for the SAVE option.
        super.SAVE();
    return 0;
    }
    
    /**
     * GeneratePassword
     */
    public int genpswd() throws MroException, RemoteException {
    				
                
		// The set-password dialog opens with a generated password in it.
		try {
		    setpswd();
		    if (topDialogBean() instanceof SetPasswrodBean) {
		        ((SetPasswrodBean) topDialogBean()).genpswd();
		    }
		} catch (IOException e) {
		    throw new MroException("system", "ioerror", e);
		}
		return 0;
    }
    
    
    /**
     * Each button handler below returns 0; GRPASSIGN, PWHINT and setpswd open their dialogs.
     */
    public int cancelpwnew() throws MroException, IOException {
	
		
		return 0;
   }
    
    public int PWHINT() throws MroException, IOException {
    	
    	// the user's hint question and answer; OK keeps them for Save, Cancel (cancelDialog) takes them back
    	if (getJpo() != null) {
    	    loadDialog("pwhint");
    	}
    	return 0;
    }
    
    
    public int GRPASSIGN() throws MroException, IOException {
    		
        loadDialog("grpassign");
    		return 0;
    }

    public int cancelDialog() throws MroException, IOException {
    	// the user's fields that the open dialog's inputs show take back their saved values, and it closes
    	List<PageControl> controls = new ArrayList<PageControl>();
    	controls.add(topDialogBean().getPageControl());
    	for (int i = 0; i < controls.size(); i++) {
    	    controls.addAll(controls.get(i).getSubs());
    	    if (controls.get(i).getAttribute().length() > 0) {
    	        getJpo().getField(controls.get(i).getAttribute()).rollback();
    	    }
    	}
    	topDialogBean().dialogcancel();
    	return 0;
    }
    
    
    public int setpswd() throws MroException, IOException {
    		
        if (getJpo() == null) {
            return 0;
        }
        checkSave();
        loadDialog("setpassword");
    		return 0;
    }
    
   
    
    /** Copies the user with its groups (SysUser.duplicate). */
    @Override
    public void duplicate() throws MroException {
        if (getJpo() != null) {
            getJpo().duplicate();
            setCurrentRow(jpoSet.getCurrIndex());
        }
    }

   /**
    * Check to ensure no errors before tab change occurs.
    */
	@Override
	public boolean beforeTabChange(Tab oldTab, Tab newTab) throws IOException, MroException {
		
		// Asks to save first as AppBean does.
		return super.beforeTabChange(oldTab, newTab);
	}
	
/**********************************event handlers*******************************/
    
    /**
     * Set the data of the current record from the given Jpo.
     *
     * @param thisJpo   Jpo to take the values from.
     */
    public void setCurrentRecordData(IJpo thisJpo) throws MroException, java.io.IOException {
    }

	/**
    * Handle trigger action after a field value is set.
    */
   
    @Override
    protected void afterSetValue(String thisCallingField) throws MroException{
     } 
     
     
      /**
       * Each contact handler opens its dialog and returns 0; the two below declare the broad Exception type.
       */
      public int USERPHONE() throws MroException{
             
             phoneEmail("userphone");
             return 0;
      }
      
       public int USEREMAIL() throws Exception{
              
              phoneEmail("useremail");
              return 0;
       }
       
        public int USERSMS() throws Exception{
               
               phoneEmail("usersms");
               return 0;
        }
       
       
       /** Opens the dialog of the user's person's rows (PHONE, EMAIL or SMS) that UserPhoneEmailBean and PhoneEmailBean serve. */
       private void phoneEmail(String dialogId) throws MroException {
           try {
               if (getJpo() != null) {
                   loadDialog(dialogId);
               }
           } catch (IOException e) {
               throw new MroException("system", "ioerror", e);
           }
       }

       /** The bean of the dialog opened last. */
       private DataBean topDialogBean() {
           return page.getDialogs().isEmpty() ? null : page.getDialogs().get(page.getDialogs().size() - 1).getDataBean();
       }

       /**
        * Get the quick find Jpo set.
        */
       public IJpoSet getQuickFIndRemote() throws MroException {
           // Returns null, so callers must check for null before running a quick find.
           return null;
       }
       
    
}
