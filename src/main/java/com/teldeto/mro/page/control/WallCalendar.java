package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageSrcControl;

import java.io.IOException;

import org.dom4j.Element;

/**
 * <p>Title: 墙式日历图</p>
 */
public class WallCalendar extends PageSrcControl {

	/**
	 * page and xml go to PageSrcControl; this class adds no state of its own.
	 */
	public WallCalendar(ClientPage page, Element xml){
		super(page, xml);
	}

	@Override
	public void initialize() {

	}


	@Override
	public void loadData() throws IOException, MroException {

	}

	/**
	 * All six calendar settings are accepted as strings and discarded; nothing is parsed or
	 * checked.
	 */
	public void setCalAttrs(String dateValue,String label,String intervalUnit,String intervalValue,
			String iIntervalUnit,String iIntervalValue) throws MroException{
	}
	
	
	/**
	 * Returns an empty string, not an empty JSON array.
	 */
	public String getEventData() throws MroException, IOException {
		return "";
	}

}
