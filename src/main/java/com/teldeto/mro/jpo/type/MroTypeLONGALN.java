package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;

/**
 * Every method here is a body with a fixed return, so type code, clone, long value and length
 * check are constants here, not derived from the stored text.
 */
public class MroTypeLONGALN extends MroTypeALN {

  public MroTypeLONGALN() {
  }
  /**
   * getType
   *
   * @return int
   */
  @Override
  public int getType() {
    // Returns 0 regardless of content, so callers cannot tell this type from others by this code.
    return 0;
  }

  /**
   * cloneType
   *
   * @return Object
   */
  @Override
  public Object cloneType() {
    // Callers get null, never a copy; dereferencing the result throws NullPointerException.
    return null;
  }
  /**
   * asLong
   *
   * @return long
   */
  @Override
  public long asLong() throws MroException {
    // Always 0, whatever text was set; no parse failure is ever raised here.
    return 0;
  }

  /**
   * checkLength
   *
   * @param value String
   */
  @Override
  protected void checkLength(String value) throws MroException {
  }

}
