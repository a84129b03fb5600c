package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;

import java.util.Locale;

/**
 * The locale constructor argument is dropped and both setters ignore their value, so nothing is
 * stored.
 */
public class MroTypeUPPER extends MroTypeALN {

  /**
   * MroTypeUpper
   */
  public MroTypeUPPER(Locale locale) {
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
   * @param value MroType
   */
  @Override
  public void setValue(MroType value) throws MroException {

  }
  /**
   * cloneType
   *
   * @return Object
   */
  @Override
  public Object cloneType() {
    // Returns null, never a copy of this value.
    return null;
  }
}
