package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.MroTypeFormat;

import java.util.Date;
import java.util.Locale;

/**
 * Extends the date type; locale is passed up. The time of day is held on 1970-01-01.
 */
public class MroTypeTIME extends MroTypeDATE {

  /**
   * MroTypeTIME
   */
  public MroTypeTIME(Locale locale) {
    // Only the superclass receives the locale; this class keeps no field of its own.
    super(locale);

  }
  /**
   * getType
   *
   * @return int
   */
  @Override
  public int getType() {
    return MroTypeFormat.TIME;
  }

  /**
   * setValue
   *
   * @param value String
   */
  @Override
  public void setValue(String value) throws MroException {
    if (value == null || value.trim().isEmpty()) {
      setValueNull();
      return;
    }
    dateValue = MroTypeFormat.stringToTime(value, locale);
    isNull = false;
  }

  /**
   * setValue
   *
   * @param value Date
   */
  @Override
  public void setValue(Date value) throws MroException {
    setValue(MroTypeFormat.timeToString(value, locale));
  }
  /**
   * cloneType
   *
   * @return Object
   */
  @Override
  public Object cloneType() {
    return copyType();
  }
  /**
   * asLocaleString
   *
   * @return String
   */
  @Override
  public String asLocaleString(Locale displayLocale) {
    return isNull ? "" : MroTypeFormat.timeToString(dateValue, displayLocale);
  }

  /**
   * asDate
   *
   * @return Date
   */
  @Override
  public Date asDate() throws MroException {
    return super.asDate();
  }
}
