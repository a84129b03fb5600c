package com.teldeto.mro.app.system.user.bean;

import com.teldeto.mro.app.system.person.bean.PersonPhoneEmailBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Bean for the phone and e-mail of the user's person; values are set as on any bean.
 */
public class UserPhoneEmailBean extends PersonPhoneEmailBean {
	
	/**
	 * The constructor
	 */
	public UserPhoneEmailBean() {
		// Delegates all setup to DataBean.
		super();
	}
	
	 /**Set a field value of the given row.*/
	 @Override
	 public  void setValue(int row, String fieldName, String value, long accessModifier) throws MroException{
	 	super.setValue(row, fieldName, value, accessModifier);
	 }
	 
	 
	/**
	 * Initialize this UI object.
	 *
	 * @throws MroException Thrown if code error prevents 
     * setting up the Jpo set.
	 */
	@Override
	public void initialize() throws MroException {
			
		// a new user's person is made by saving the user; closing reads the rows anew (PersonPhoneEmailBean)
		getAppBean().checkSave();
		if (getJpo() == null) {
			throw new MroException("user", "noperson", new Object[] { getAppBean().getString("USERID") });
		}
	}

	/**
	 * Returns event code 0 on every call.
	 */
	@Override
	public int execute() throws MroException, IOException {
		save();
		return 0;
	}


	 /**
	  * The person the relationship names.
	  */
	 @Override
	 public void buildJpoSet() throws MroException{

	 	super.buildJpoSet();
	}
	
	
	  
	 /**
	  * Neither row callback changes the data.
	  */
	 @Override
	 public  void addEditRowCallBackOk() throws IOException, MroException {
		
			
	}
	 
	@Override
	public  void addEditRowCallBackCancel() throws IOException, MroException {
		
	}
	 
	
	
	
}
