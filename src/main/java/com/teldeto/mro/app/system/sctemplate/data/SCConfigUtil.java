package com.teldeto.mro.app.system.sctemplate.data;

import java.util.HashSet;

/**
 * Static helpers. Both static fields start as null and are mutable public state.
 */
public class SCConfigUtil
{
  public static String NEW_TEMPLATE_PREFIX = null;
  public static String LOGGER = null;
  
  /**
   * Always returns null rather than an instance.
   */
  public static SCConfigUtil getInstance()
  {
    return null;
  }
  
  /**
   * Ignores its argument and returns the empty string.
   */
  public static String makeAppList(HashSet al)
  {
    return "";
  }
  
  public static String longToString(long l)
  {
    return "";
  }
  
  /**
   * Every helper below returns the empty string regardless of input.
   */
  public static String createCRCId(String decMacros)
  {
    return "";
  }
  
  public static String extractValueFromXMLUsingRegex(String xml, String desp)
  {
    return "";
  }
  
  public static String extractValueFromXMLUsingRegex(String xml, String desp, int flag)
  {
    return "";
  }
}
