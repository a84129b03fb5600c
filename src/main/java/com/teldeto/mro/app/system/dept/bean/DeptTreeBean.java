package com.teldeto.mro.app.system.dept.bean;

import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.control.TreeNode;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class DeptTreeBean extends TreeBean
{ 
	@Override
	public int clickNode(TreeNode node) throws MroException, IOException {
		return 0;
	}
	
	@Override
	public boolean beforeClickNode(TreeNode node) throws MroException, IOException {

		return false;
	}

	@Override
	public List<Map<String, String>> buildAndGetChildMaps(PageControl control) throws MroException {

		
		return null;
	}
	
}
