package com.teldeto.mro.app.system.dateselector.virtual;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.VirtualJpo;
import com.teldeto.mro.util.GWConstant;

import java.text.ParseException;
import java.util.Date;

import org.quartz.CronExpression;

@SuppressWarnings("serial")
public class SysDateSelector extends VirtualJpo {

    /**
     * 初始化 set 期初值获取
     */
    @Override
    public void init() throws MroException {
        super.init();
        // a pattern made here (that of the field which opened the selector) gives back the choices it was made of
        String[] p = getString("PATTERN").split(" ");
        if (p.length != 6 || !(p[1] + p[2]).matches("\\d+")) {
            return;
        }
        long flags = GWConstant.P_NOCHECK_NOACTION_NOVALIDAT;
        boolean week = !"?".equals(p[5]);
        boolean month = !week && p[4].startsWith("1/");
        setValue("ATTIME", p[2] + (p[1].length() < 2 ? ":0" : ":") + p[1], flags);
        setValue("RADIOWEEK", week, flags);
        setValue("RADIOMONTH", month, flags);
        setValue(week ? "WEEKDAYS" : month ? "MONTHDAY" : "YEARDAY", week ? p[5] : p[3], flags);
        if (month) {
            setValue("MONTHREPEAT", p[4].substring(2), flags);
            setValue("REPEAT", p[4].substring(2), flags);
        } else if (!week) {
            setValue("YEARMONTH", p[4], flags);
        }
        
    }
    /**
     * 生成模式串
     * 
     * @return 模式串
     * @throws MroException
     */
    public String createPattern() throws MroException {
        // A cron expression as the cron tasks read their schedule: at ATTIME on the WEEKDAYS (weekly), on
        // day MONTHDAY of every REPEAT months (monthly), else on day YEARDAY of month YEARMONTH (yearly).
        String pattern = "";
        String[] time = getString("ATTIME").split(":");
        pattern = "0 " + Integer.parseInt(time[1]) + " " + Integer.parseInt(time[0]) + " ";
        if (getBoolean("RADIOWEEK")) {
            pattern += "? * " + getString("WEEKDAYS");
        } else if (getBoolean("RADIOMONTH")) {
            pattern += getString("MONTHDAY") + " 1/" + getString("REPEAT") + " ?";
        } else {
            pattern += getString("YEARDAY") + " " + getString("YEARMONTH") + " ?";
        }
        return pattern;
    }
    
    /**
     * 校验字段值
     * 
     * @throws MroException
     */
    public void validateField() throws MroException {
        if (!getString("ATTIME").matches("([01]?\\d|2[0-3]):[0-5]\\d")) {
            throw new MroException("dateselector", "badtime", new String[] { getString("ATTIME") });
        }
        if (nextTime() == null) {
            throw new MroException("dateselector", "never", new String[] { createPattern() });
        }
    }

    /** When the pattern fires next, read as the cron tasks read their schedule; null when never. */
    public Date nextTime() throws MroException {
        String pattern = createPattern();
        try {
            return new CronExpression(pattern).getNextValidTimeAfter(getUserServer().getDate());
        } catch (ParseException e) {
            throw new MroException("dateselector", "badpattern", new String[] { pattern, e.getMessage() });
        }
    }
}
