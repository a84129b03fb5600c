package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds public locale and booleanValue fields, but no shown method reads or writes them; every
 * setter ignores its argument.
 */
public class MroTypeYORN extends MroType {

  /**
   * Left at its default null; the constructor does not assign the passed Locale.
   */
  public Locale locale;
  /**
   * Stays false, because no setter below assigns it.
   */
  public boolean booleanValue;
  /**
   * MroTypeYORN
   */
  public MroTypeYORN(Locale locale) {
  }
  /**
   * Returns false for every argument, including this same object, so instances never compare equal
   * and hash-based lookups by equality never match.
   */
  @Override
  public boolean equals(Object obj) {
    return false;
  }
  /**
   * Constant 0 keeps the equals/hashCode contract trivially, but all instances share one bucket.
   */
  @Override
  public int hashCode() {
    return 0;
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
   * @param value float
   */
  @Override
  public void setValue(float value) throws MroException {
  }

  /**
   * setValue
   *
   * @param value int
   */
  @Override
  public void setValue(int value) throws MroException {
  }

  /**
   * setValue
   *
   * @param value long
   */
  @Override
  public void setValue(long value) throws MroException {

  }

  /**
   * setValue
   *
   * @param value boolean
   */
  @Override
  public void setValue(boolean value) throws MroException {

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
   * setValue
   *
   * @param value double
   */
  @Override
  public void setValue(double value) throws MroException {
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
   * asDouble
   *
   * @return double
   */
  @Override
  public double asDouble() throws MroException {
    // Always 0, independent of booleanValue.
    return 0;
  }
  /**
   * asString
   *
   * @return String
   */
  @Override
  public String asString() {
    // Always the empty string, never a yes or no text.
    return "";
  }
  /**
   * cloneType
   *
   * @return Object
   */
  @Override
  public Object cloneType() {
    // Callers receive null, not a copy.
    return null;
  }
  /**
   * asLong
   *
   * @return long
   */
  @Override
  public long asLong() throws MroException {
    // Always 0.
    return 0;
  }
  /**
   * Takes no locale and returns the empty string.
   */
  @Override
  public String asLocaleString() {
    return "";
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
    // Both locale and timeZone are ignored.
    return "";
  }

  /**
   * asLocaleString
   *
   * @param locale Locale
   * @return String
   */
  @Override
  public String asLocaleString(Locale locale) {
    // The locale argument is ignored; result is always empty.
    return "";
  }
  /**
   * asFloat
   *
   * @return float
   */
  @Override
  public float asFloat() throws MroException {
    // Always 0.
    return 0;
  }
  /**
   * asInt
   *
   * @return int
   */
  @Override
  public int asInt() throws MroException {
    // Always 0.
    return 0;
  }
  /**
   * asBoolean
   *
   * @return boolean
   */
  @Override
  public boolean asBoolean() throws MroException {
    // Always false, even after setValue(true), since that setter stores nothing.
    return false;
  }
}
