package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.MroTypeFormat;

import java.util.Locale;

/**
 * Inherits from the integer type and passes the locale up; parse keeps to the 16-bit range.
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
    return MroTypeFormat.SMALLINT;
  }

  /**
   * parseValue
   *
   * @param value String
   * @return long
   */
  @Override
  long parseValue(String value) throws MroException {
    long l = super.parseValue(value);
    if (l != (short) l)
      throw new MroException("system", "invalidnumber", new Object[] { value });
    return l;
  }
}
