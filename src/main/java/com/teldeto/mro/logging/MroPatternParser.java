/*
 * Extends log4j's pattern parser with two conversion letters. %q prints the event's MDC
 * correlation id and %s the server name; every other letter goes to log4j's own handling. Each
 * converter takes the parser's current formattingInfo, so width and alignment modifiers such as
 * %-20q apply to it.
 */
package com.teldeto.mro.logging;

import com.teldeto.mro.system.MroServer;

import org.apache.log4j.helpers.FormattingInfo;
import org.apache.log4j.helpers.PatternConverter;

import org.apache.log4j.helpers.PatternParser;
import org.apache.log4j.spi.LoggingEvent;

public class MroPatternParser extends PatternParser {

  /**
   * These statics are read on every finalizeConverter call, so a change affects only patterns
   * parsed afterwards.
   */
  public static char CORRERATION_CHAR = 'q';

  public static char SERVERNAME_CHAR = 's';

  /** The MDC key whose value %q prints. */
  private static final String CORRELATION_KEY = "correlationId";

  public MroPatternParser(String pattern) {
    super(pattern);
  }

  public void finalizeConverter(char c) {
    if (c == CORRERATION_CHAR) {
      // formattingInfo holds the modifiers parsed just before this letter.
      addConverter(new CorrerationIDPatternConverter(formattingInfo));
    } else if (c == SERVERNAME_CHAR) {
      addConverter(new ServerNamePatternConverter(formattingInfo));
    } else {
      super.finalizeConverter(c);
    }
  }

  public class CorrerationIDPatternConverter extends PatternConverter {
    CorrerationIDPatternConverter(FormattingInfo formattingInfo) {
      super(formattingInfo);
    }

    protected String convert(LoggingEvent event) {
      Object id = event.getMDC(CORRELATION_KEY);
      // Empty when the logging thread has no correlation id in its MDC.
      return id == null ? "" : id.toString();
    }
  }

  public class ServerNamePatternConverter extends PatternConverter {
    ServerNamePatternConverter(FormattingInfo formattingInfo) {
      super(formattingInfo);
    }

    protected String convert(LoggingEvent event) {
      MroServer server = MroServer.getMroServer();
      // Empty when no server object exists yet, for example for log lines written before the
      // server is set up.
      return server == null ? "" : server.getServerName();
    }
  }
}
