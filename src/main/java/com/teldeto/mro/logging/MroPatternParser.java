package com.teldeto.mro.logging;

import org.apache.log4j.helpers.PatternParser;

/**
 * Defines conversion characters meant for the custom pattern converters below.
 */
public class MroPatternParser extends PatternParser {

  /**
   * Public and non-final, so any code can reassign it at runtime.
   */
  public static char CORRERATION_CHAR = 'q';

  /**
   * Public and non-final; changing it affects every parser that reads it.
   */
  public static char SERVERNAME_CHAR = 's';

  public MroPatternParser(String pattern) {
    // The pattern is handed to log4j's parser.
    super(pattern);
  }

  /**
   * Empty override; no converter is added for any character.
   */
  public void finalizeConverter(char c) {
  }

  public class CorrerationIDPatternConverter {
  }

  public class ServerNamePatternConverter {
  }
}
