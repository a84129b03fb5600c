package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;

import java.util.Locale;

/**
 * Inherits from the integer type and passes the locale up, but its own type code and parse are
 * constants.
 */
public class MroTypeSMALLINT extends MroTypeINTEGER {
  /**
   * Constructor
   */
  public MroTypeSMALLINT(Locale locale) {
    // The locale goes to the integer superclass constructor; this class keeps none of its own.
    super(locale);
  }
  /**
   * getType
   *
   * @return int
   */
  @Override
  public int getType() {
    // Always 0, whatever the value.
    return 0;
  }

  /**
   * parseValue
   *
   * @param value String
   * @return long
   */
  @Override
  long parseValue(String value) throws MroException {
    // Any input string, including null or out-of-range text, yields 0 without throwing.
    return 0;
  }
}
