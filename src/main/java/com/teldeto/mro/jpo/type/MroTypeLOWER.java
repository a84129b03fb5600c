package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;

import java.util.Locale;

/**
 * The Locale constructor argument is accepted but not stored, and setValue overloads ignore their
 * input.
 */
public class MroTypeLOWER extends MroTypeALN {

  /**
   * MroTypeLower
   */
  public MroTypeLOWER(Locale locale) {
  }
  /**
   * getType
   *
   * @return int
   */
  @Override
  public int getType() {
    // Fixed 0, the same as the other types in this package.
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
    // Returns null rather than a copy; any caller cloning this type must handle null.
    return null ;
  }
}
