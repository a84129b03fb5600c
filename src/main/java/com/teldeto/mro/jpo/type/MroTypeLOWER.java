package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.MroTypeFormat;

import java.util.Locale;

/**
 * Keeps its text in lower case, by the rules of its locale.
 */
public class MroTypeLOWER extends MroTypeALN {

  /**
   * MroTypeLower
   */
  public MroTypeLOWER(Locale locale) {
    super(locale);
  }
  /**
   * getType
   *
   * @return int
   */
  @Override
  public int getType() {
    return MroTypeFormat.LOWER;
  }

  /**
   * setValue
   *
   * @param value String
   */
  @Override
  public void setValue(String value) throws MroException {
    super.setValue(value == null ? null : value.toLowerCase(locale));
  }

  /**
   * setValue
   *
   * @param value MroType
   */
  @Override
  public void setValue(MroType value) throws MroException {
    setValue(value.asString());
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
}
