package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.MroTypeFormat;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds public locale and booleanValue fields. asString gives the store value, "1" or "0"; the
 * locale strings give the display value.
 */
public class MroTypeYORN extends MroType {

  public Locale locale;
  public boolean booleanValue;
  /**
   * MroTypeYORN
   */
  public MroTypeYORN(Locale locale) {
    super.locale = this.locale = locale;
  }
  @Override
  public boolean equals(Object obj) {
    return obj != null && obj.getClass() == getClass() && isNull == ((MroType) obj).isNull
        && (isNull || booleanValue == ((MroTypeYORN) obj).booleanValue);
  }
  @Override
  public int hashCode() {
    return isNull ? 0 : Boolean.hashCode(booleanValue);
  }
  /**
   * getType
   *
   * @return int
   */
  @Override
  public int getType() {
    return MroTypeFormat.YORN;
  }

  /**
   * setValue
   *
   * @param value float
   */
  @Override
  public void setValue(float value) throws MroException {
    setValue(value != 0);
  }

  /**
   * setValue
   *
   * @param value int
   */
  @Override
  public void setValue(int value) throws MroException {
    setValue(value != 0);
  }

  /**
   * setValue
   *
   * @param value long
   */
  @Override
  public void setValue(long value) throws MroException {
    setValue(value != 0);
  }

  /**
   * setValue
   *
   * @param value boolean
   */
  @Override
  public void setValue(boolean value) throws MroException {
    booleanValue = value;
    isNull = false;
  }

  /**
   * setValue
   *
   * @param value MroType
   */
  @Override
  public void setValue(MroType value) throws MroException {
    if (value.isNull())
      setValueNull();
    else
      setValue(value.asBoolean());
  }

  /**
   * setValue
   *
   * @param value double
   */
  @Override
  public void setValue(double value) throws MroException {
    setValue(value != 0);
  }

  /**
   * setValue
   *
   * @param value String
   */
  @Override
  public void setValue(String value) throws MroException {
    if (value == null || value.trim().isEmpty())
      setValueNull();
    else
      setValue(MroTypeFormat.stringToBoolean(value.trim(), locale));
  }
  /**
   * asDouble
   *
   * @return double
   */
  @Override
  public double asDouble() throws MroException {
    return MroTypeFormat.booleanToDouble(asBoolean());
  }
  /**
   * asString
   *
   * @return String
   */
  @Override
  public String asString() {
    return isNull ? "" : booleanValue ? MroTypeFormat.getStoreYesValue() : MroTypeFormat.getStoreNoValue();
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
    return MroTypeFormat.booleanToLong(asBoolean());
  }
  /**
   * Takes no locale and uses the type's own.
   */
  @Override
  public String asLocaleString() {
    return asLocaleString(locale);
  }

  /**
   * asLocaleString
   *
   * @param locale Locale
   * @param timeZone TimeZone
   * @return String
   */
  @Override
  public String asLocaleString(Locale locale, TimeZone timeZone) {
    // timeZone is ignored.
    return asLocaleString(locale);
  }

  /**
   * asLocaleString
   *
   * @param locale Locale
   * @return String
   */
  @Override
  public String asLocaleString(Locale locale) {
    return isNull ? "" : MroTypeFormat.booleanToString(booleanValue, locale);
  }
  /**
   * asFloat
   *
   * @return float
   */
  @Override
  public float asFloat() throws MroException {
    return (float) asDouble();
  }
  /**
   * asInt
   *
   * @return int
   */
  @Override
  public int asInt() throws MroException {
    return MroTypeFormat.booleanToInt(asBoolean());
  }
  /**
   * asBoolean
   *
   * @return boolean
   */
  @Override
  public boolean asBoolean() throws MroException {
    return !isNull && booleanValue;
  }
}
