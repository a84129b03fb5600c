package com.teldeto.mro.app.system.sctemplate.data;

import java.util.HashSet;

/**
 * Static helpers. Both static fields are mutable public state; LOGGER starts as null.
 */
public class SCConfigUtil
{
  public static String NEW_TEMPLATE_PREFIX = "SC";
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
  public static String makeAppList(HashSet apps)
  {
    return "";
  }
  
  public static String longToString(long number)
  {
    // at least four digits
    return String.format("%04d", number);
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
