package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.MroTypeFormat;

/**
 * Long text, with no length limit.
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
    return MroTypeFormat.LONGALN;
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
   * asLong
   *
   * @return long
   */
  @Override
  public long asLong() throws MroException {
    return super.asLong();
  }

  /**
   * checkLength
   *
   * @param value String
   */
  @Override
  protected void checkLength(String value) throws MroException {
    // No limit.
  }

}
