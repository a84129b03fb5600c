package com.teldeto.mro.app.system.item.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class ItemInventoryDataBean extends DataBean {

	public ItemInventoryDataBean() {

	}

	@Override
	public int addrow() throws MroException, IOException {
		return 0;
	}
}
