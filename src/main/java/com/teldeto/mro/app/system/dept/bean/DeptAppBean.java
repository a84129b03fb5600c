package com.teldeto.mro.app.system.dept.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;

public class DeptAppBean extends AppBean 
{
    public int INSERT() throws IOException, MroException {
		
		// on the record's tab a new department goes below the one shown
		IJpo above = onListTab() ? null : getJpo();
		String parent = above == null || above.isNew() ? null : above.getString("DEPTNUM");
		super.INSERT();
		if (parent != null && getJpo() != null && getJpo().isNew()) {
			getJpo().setValue("PARENT", parent, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		}
		return 0;
	}

    /** Saves, and the tree of the departments shows what was saved. */
    @Override
    public synchronized void save() throws MroException, IOException {
		super.save();
		((TreeBean) getDataBean("dept_tree")).refreshTree();
	}

    public int delAndSaveRow() throws MroException, IOException {

		return 0;
	}
    
    public void canDelete(String deptnum) throws MroException
    {
    }
	
	
}
