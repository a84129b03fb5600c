package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;

import java.util.Date;
import java.util.Locale;

/**
 * Extends the date type; locale is passed up while set, format and read methods here discard or
 * return constants.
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
    // Fixed 0 type code.
    return 0;
  }

  /**
   * setValue
   *
   * @param value String
   */
  @Override
  public void setValue(String value) throws MroException {

  }

  /**
   * setValue
   *
   * @param value Date
   */
  @Override
  public void setValue(Date value) throws MroException {

  }
  /**
   * cloneType
   *
   * @return Object
   */
  @Override
  public Object cloneType() {
    // No copy is produced; callers receive null.
    return null;
  }
  /**
   * asLocaleString
   *
   * @return String
   */
  @Override
  public String asLocaleString(Locale queryLocale) {
    // The queryLocale argument is ignored; every call returns the empty string.
    return "";
  }

  /**
   * asDate
   *
   * @return Date
   */
  @Override
  public Date asDate() throws MroException {
    // Always null, even after setValue, since both setters discard their arguments.
    return null;
  }
}
