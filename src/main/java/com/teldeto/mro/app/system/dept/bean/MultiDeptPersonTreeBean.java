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
		return 0;
	}

	@Override
	public void buildJpoSet() throws MroException {

	}

	@Override
	public IJpoSet getRootJpoSet() throws MroException {
		return null;
	}

	@Override
	public IJpoSet getChildJpoSet(IJpo parentJpo) throws MroException {
		return null;
	}
}
