package com.ibm.ps.uil.util;

import java.text.MessageFormat;

/**
 * Formats the UIL message patterns with java.text.MessageFormat.
 */
public class UilMessageFormat
{
  private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

  /**
   * Answers the pattern with each {n} replaced by arguments[n].
   *
   * @param pattern the MessageFormat pattern
   * @param arguments the values for the pattern's arguments
   * @return String the formatted text
   */
  public static String format(String pattern, Object[] arguments)
  {
    return MessageFormat.format(pattern, arguments);
  }
}
