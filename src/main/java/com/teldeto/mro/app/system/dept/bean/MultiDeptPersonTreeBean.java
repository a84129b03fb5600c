/*
 * A department and person tree for a multi-select dialog. It builds the same nodes as
 * DeptPersonTreeBean, but only ACTIVE persons are listed. Each clicked person is passed to the
 * parent bean, which the code casts to MultiSelPersonBean.
 */
package com.teldeto.mro.app.system.dept.bean;

import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.control.TreeNode;

import java.io.IOException;

public class MultiDeptPersonTreeBean extends TreeBean {

	@Override
	public int clickNode(TreeNode node) throws MroException, IOException {
		// a person clicked joins the persons picked in the dialog
		if (super.clickNode(node) == 1 && "PERSON".equals(node.getJpo().getString("NODETYPE"))) {
			((MultiSelPersonBean) parent).addPerson(node.getJpo().getString("CODE"), node.getJpo().getString("DESCRIPTION"));
		}
		return 0;
	}

	@Override
	public void buildJpoSet() throws MroException {

		jpoSet = getRootJpoSet();
	}

	@Override
	public IJpoSet getRootJpoSet() throws MroException {
		// The top level holds only departments, so the status filter takes effect at child levels.
		return DeptPersonTreeBean.nodes(mroSession.getUserServer(), null, "ACTIVE");
	}

	@Override
	public IJpoSet getChildJpoSet(IJpo parentJpo) throws MroException {
		return DeptPersonTreeBean.nodes(mroSession.getUserServer(), parentJpo, "ACTIVE");
	}
}
