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
		// the department clicked opens on the record's tab
		if (super.clickNode(node) == 1) {
			page.selectRecord(node.getJpo().getId());
		}
		return 0;
	}
	
	@Override
	public boolean beforeClickNode(TreeNode node) throws MroException, IOException {

		getAppBean().checkSave();
		return node != null;
	}

	/** Moves once the page's changes are saved, then the page reads the departments again. */
	@Override
	public boolean moveNode(String currNodes, String desNodes, String options) throws MroException {
		getAppBean().checkSave();
		boolean moved = super.moveNode(currNodes, desNodes, options);
		getAppBean().resetAndFixPos();
		return moved;
	}

	@Override
	public List<Map<String, String>> buildAndGetChildMaps(PageControl control) throws MroException {

		
		return null;
	}
	
}
