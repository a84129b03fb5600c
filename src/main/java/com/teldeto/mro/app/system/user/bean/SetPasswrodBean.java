package com.teldeto.mro.app.system.user.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;
import com.teldeto.mro.app.system.user.virtual.ChangePasswords;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IVirtualJpoSet;
import com.teldeto.mro.jpo.JpoSet;
import com.teldeto.mro.util.GWConstant;

/**
 * Password-setting dialog bean.
 */
public class SetPasswrodBean extends DataBean {

	/**
	 * The constructor
	 */
	public SetPasswrodBean() {
		// Delegates all setup to DataBean.
		super();
	}

	

	/**
	 * The initialize() method.
	 */
	@Override
	public void initialize() throws MroException {
		
		// the password record hangs from the user of the application
		IJpo user = getAppBean().getJpo();
		((JpoSet) jpoSet).setParent(user);
		getJpo().setValue("USERID", user.getString("USERID"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		getJpo().setValue("LOGINID", user.getString("LOGINID"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
	}

	/**
	 * Method executed when a update row state occurs and save row is pressed.
	 */
	@Override
	public synchronized int execute() throws MroException, IOException {
		
		// The user takes the password and is saved.
		((IVirtualJpoSet) jpoSet).execute();
		getAppBean().save();
		showOperInfo("user", "passwordset", new String[] { getString("USERID") });
		return 0;
	}

	/**
	 * Initialize the IJpoSet for this UI object.
	 *
	 * @throws MroException Thrown if code error prevents 
     * setting up the Jpo set.
	 */
	@Override
	public void initJpoSet() throws MroException {
			

		super.initJpoSet();
		((IVirtualJpoSet) jpoSet).setup();
	}
	/**the active action for this bean*/
	public int genpswd() throws MroException, IOException {
		

		// Both password fields take a generated password, which is shown.
		((ChangePasswords) getJpo()).generatePassword();
		showOperInfo("user", "generated", new String[] { ((ChangePasswords) getJpo()).getHiddenValues().getHiddenValue("PASSWORD").getValue() });
		return 0;
	}
	
	/**the active action for this bean*/
	public int cancelpwnew() throws MroException, IOException {
		
		// the new password is dropped with the dialog
		dialogcancel();
		// Cancel returns 0, the same code as the other actions in this bean.
		return 0;
	
	}

	
	
}
