package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.Util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Validates a birthday: not before 1920, valid for its own year, and not in the future on
 * create.
 */
public class FldBirthday extends JpoField {
    public FldBirthday(Jpo owner){
        super(owner);
    }
    @Override
    public void validate() throws MroException
    {
    	// Skip unchanged or empty values so editing other fields never reruns this check.
    	if(!(this.isValueChanged() && !isNull())){
			return;
		}

		Date fieldDate = this.getDateValue();
		// Despite its name, getNextDay returns the day before the birthday.
		Date dayBefore = getNextDay(fieldDate);

		int year = fieldDate.getYear() + 1900;
		int month = fieldDate.getMonth() + 1;
		int days = Util.getDaysFromMonth(year, month);
		int year1 = year;
		String monthStr = month + "";

		// Pad to two digits, for example 3 becomes "03".
		if (monthStr.length() == 1) {
			monthStr = "0" + monthStr;
		}
		String dayStr = fieldDate.getDate() < 10 ? "0" + fieldDate.getDate() : "" + fieldDate.getDate();
		// The birthday in that year, for example 2023-03-05 gives "20230305".
		String birthdayText = year1 + monthStr + dayStr;

		// The birthday minus one day is still after today.
		if (getCCUCurrentDate().compareTo(dayBefore) < 0) { // if birthday is
															// after today
			SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
			Date birthday = format.parse(birthdayText, new ParsePosition(0));
			if (getCCUCurrentDate().compareTo(birthday) > 0) { // if today is after
         	// first day of the
         	// birthday
				year1++;
			}
		} else {
			year1++;
		}
		// the birth year itself: 1919 is refused, and 29 February of a leap year is kept
		if (year < 1920) {
			throw new MroException("REALWORLD", "BABYAGE", new Object[] { Util.getPrintDate(getCCUCurrentDate()) });// 生日不能早于1920年。
		}

		// Rejects a day that does not exist in that month of its own year, for example 29
		// February in a non-leap year.
		if (Util.getDaysFromMonth(year, month) < days
				&& fieldDate.getDate() > Util.getDaysFromMonth(year, month)) {
			throw new MroException("REALWORLD", "NOBIRTHDATE",
					new Object[] { Util.getPrintDate(getCCUCurrentDate()) });
		}

		// A future birthday is rejected only when a record is being created.
		if (this.getCCUCurrentDate().before(getDateValue()) && getJpo().isNew()) {
			throw new MroException("REALWORLD", "BIRTHDATEBIGERTHANCURRENT", new Object[0]);
		}
    }
     /**
     * 前一天
     * 
     * @param d
     * @return
     */
    public Date getNextDay(Date d)
    {
        // Moves the date back one calendar day, for example 2023-03-01 becomes 2023-02-28.
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }
}
