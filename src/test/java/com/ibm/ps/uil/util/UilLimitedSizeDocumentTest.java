/*
 * Shows that the limited document refuses a whole insert that would pass its maximum length rather
 * than cutting it, and that a negative maximum lifts the limit.
 */
package com.ibm.ps.uil.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class UilLimitedSizeDocumentTest
{
  @Test
  public void insertPastTheMaximumIsRefusedWhole() throws Exception
  {
    UilLimitedSizeDocument doc = new UilLimitedSizeDocument(5);
    doc.insertString(0, "abc", null);
    // 3 + 3 = 6 is over 5, so "def" is dropped entirely.
    doc.insertString(3, "def", null);
    assertEquals("abc", doc.getText(0, doc.getLength()));
    // 3 + 2 = 5 fits exactly.
    doc.insertString(1, "de", null);
    assertEquals("adebc", doc.getText(0, doc.getLength()));

    doc.setMaximumLength(-1);
    doc.insertString(5, "more text", null);
    assertEquals(14, doc.getLength());
  }
}
