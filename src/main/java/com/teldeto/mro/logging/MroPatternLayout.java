package com.teldeto.mro.logging;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.helpers.PatternParser;

/**
 * A PatternLayout that also knows %q (correlation id) and %s (server name), through MroPatternParser.
 */
public class MroPatternLayout extends PatternLayout {

  public MroPatternLayout() {
  }

  public MroPatternLayout(String pattern) {
    super(pattern);
  }

  public PatternParser createPatternParser(String pattern) {
    return new MroPatternParser(pattern == null ? DEFAULT_CONVERSION_PATTERN : pattern);
  }
}
