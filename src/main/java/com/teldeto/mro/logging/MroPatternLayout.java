package com.teldeto.mro.logging;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.helpers.PatternParser;

/**
 * Both constructors drop their pattern argument, and the parser factory returns null.
 */
public class MroPatternLayout extends PatternLayout {

  public MroPatternLayout() {
  }

  public MroPatternLayout(String pattern) {
  }

  /**
   * Returns null instead of a parser for the given pattern.
   */
  public PatternParser createPatternParser(String pattern) {
    return null;
  }
}
