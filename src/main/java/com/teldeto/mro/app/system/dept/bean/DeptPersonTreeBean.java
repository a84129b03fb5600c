/*
 * Builds a tree of departments and their persons. Each level is a fresh DEPTPERSON set filled from
 * DEPT and SYS_PERSON records. The root set and every child set come from the static nodes method,
 * which MultiDeptPersonTreeBean also calls with a status. buildJpoSet takes the root level as the
 * bean's set.
 */
package com.teldeto.mro.app.system.dept.bean;

import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.control.TreeNode;
import com.teldeto.mro.system.UserServer;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;

public class DeptPersonTreeBean extends TreeBean {
    
	
	@Override
	public void buildJpoSet() throws MroException {
		
		
		// The bean's set is the root level, the top departments, and not a query of its own.
		jpoSet = getRootJpoSet();
	}

	@Override
	public int clickNode(TreeNode node) throws MroException, IOException {
		super.clickNode(node);
		return 0;
	}

	@Override
	public IJpoSet getRootJpoSet() throws MroException {
		// A null status shows every person of a department, whatever their status.
		return nodes(mroSession.getUserServer(), null, null);
	}

	@Override
	public IJpoSet getChildJpoSet(IJpo parentJpo) throws MroException {
		return nodes(mroSession.getUserServer(), parentJpo, null);
	}

	/**
	 * The nodes (DEPTPERSON) below parent: the top departments for null; under a department, the departments
	 * below it and its persons (SYS_PERSON.DEPARTMENT), with a status only those of it.
	 */
	static IJpoSet nodes(UserServer server, IJpo parent, String status) throws MroException {
		IJpoSet nodes = server.getJpoSet("DEPTPERSON");
		// A person node gets no children: its fresh set is returned without any nodes added.
		if (parent != null && !"DEPT".equals(parent.getString("NODETYPE"))) {
			return nodes;
		}
		IJpoSet depts = server.getJpoSet("DEPT");
		depts.setOrderBy("DEPTNUM");
		if (parent == null) {
			depts.setUserWhere("PARENT is null");
		} else {
			// The parent's CODE was filled by addNodes with the department's DEPTNUM, so it
			// matches the children's PARENT.
			depts.addUserFilter("PARENT", "=" + parent.getString("CODE"));
		}
		addNodes(nodes, depts, "DEPT", "DEPTNUM", "DESCRIPTION");
		// Persons appear only under a department, never at the top level.
		if (parent != null) {
			IJpoSet persons = server.getJpoSet("SYS_PERSON");
			persons.addUserFilter("DEPARTMENT", "=" + parent.getString("CODE"));
			if (status != null) {
				persons.addUserFilter("STATUS", "=" + status);
			}
			addNodes(nodes, persons, "PERSON", "PERSONID", "DISPLAYNAME");
		}
		return nodes;
	}

	private static void addNodes(IJpoSet nodes, IJpoSet records, String type, String code, String description) throws MroException {
		// Reads records until getJpo returns null, so an empty set adds no nodes.
		for (int i = 0; records.getJpo(i) != null; i++) {
			IJpo node = nodes.addJpo(GWConstant.P_NOACCESSCHECK);
			// Joining type and code gives keys such as DEPT:D01 and PERSON:D01, so a department
			// and a person with the same code stay distinct.
			node.setValue("NODEKEY", type + ":" + records.getJpo(i).getString(code), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
			node.setValue("NODETYPE", type, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
			node.setValue("CODE", records.getJpo(i).getString(code), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
			node.setValue("DESCRIPTION", records.getJpo(i).getString(description), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		}
	}

}
