/*
 * Renders the month of the date in the data bean's bound field as a grid of weeks starting on
 * Monday, and writes a clicked day back to that field. generateFtlParams and selectday both build
 * their calendar through getDate and calendar, so the grid and the written date share one month,
 * which is the current month when the field is empty.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageSrcControl;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.jpo.IJpo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.dom4j.Element;

/**
 * <p>Title: 墙式日历图</p>
 */
public class WallCalendar extends PageSrcControl {

	public WallCalendar(ClientPage page, Element xml){
		super(page, xml);
	}

	@Override
	public void initialize() {

	}


	@Override
	public void loadData() throws IOException, MroException {

	}

	public void setCalAttrs(String dateValue,String label,String intervalUnit,String intervalValue,
			String iIntervalUnit,String iIntervalValue) throws MroException{
	}
	
	
	public String getEventData() throws MroException, IOException {
		return "";
	}

	/** The month grid, weeks from Monday, of the bound date field's month (this month when it is empty). */
	@Override
	protected void generateFtlParams() {
		Date date = getDate();
		Calendar c = calendar(date);
		// 0 when the field is empty, even though the grid then shows the current month.
		ftlParams.put("day", date == null ? 0 : c.get(Calendar.DAY_OF_MONTH));
		// Moved to the 1st first, because both the month length and the blank count below are read
		// from that day.
		c.set(Calendar.DAY_OF_MONTH, 1);
		int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
		List<List<Integer>> weeks = new ArrayList<List<Integer>>();
		List<Integer> week = new ArrayList<Integer>();
		// Calendar numbers Sunday 1 through Saturday 7, so (dow + 5) % 7 counts the days before
		// Monday: a month starting on a Wednesday (4) gets 2 zero cells, and one starting on a
		// Sunday (1) gets 6.
		for (int blank = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7; blank > 0; blank--)
		{
			week.add(0);
		}
		for (int day = 1; day <= days; day++)
		{
			week.add(day);
			// The last week is added even when it is short, with no trailing zeros.
			if (week.size() == 7 || day == days)
			{
				weeks.add(week);
				week = new ArrayList<Integer>();
			}
		}
		ftlParams.put("month", String.format("%1$tY-%1$tm", c));
		ftlParams.put("weeks", weeks);
		ftlParams.put("readonly", isReadonly() || getDataBean() == null || getDataBean().getJpo() == null);
	}

	/** Sets the bound field to the clicked day of the grid's month, keeping the time of day. */
	public int selectday() throws MroException {
		IJpo jpo = getDataBean().getJpo();
		Calendar c = calendar(getDate());
		c.set(Calendar.DAY_OF_MONTH, Integer.parseInt(getCurEvent().getValue()));
		jpo.setValue(getAttribute(), c.getTime());
		return 1;
	}

	private Date getDate() {
		DataBean bean = getDataBean();
		try
		{
			return bean == null ? null : bean.getDate(getAttribute());
		}
		catch (MroException e)
		{
			// generateFtlParams cannot throw MroException, so the failure is rethrown unchecked.
			throw new IllegalStateException(e);
		}
	}

	/** A calendar at the date, or now without one. */
	private Calendar calendar(Date date) {
		Calendar c = Calendar.getInstance();
		if (date != null)
		{
			c.setTime(date);
		}
		return c;
	}
}
