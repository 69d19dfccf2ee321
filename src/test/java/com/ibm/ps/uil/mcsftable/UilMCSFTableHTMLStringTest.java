/*
 * Checks that the HTML string wrapper keeps its full markup for getHTMLString, while toString
 * returns only the text outside tags, leaves entities such as &amp; as they are, and drops an
 * unclosed trailing tag.
 */
package com.ibm.ps.uil.mcsftable;

import static org.junit.Assert.*;

import org.junit.Test;

public class UilMCSFTableHTMLStringTest {

   @Test
   public void answersThePlainTextOfATaggedString() {
      UilMCSFTableHTMLString html = new UilMCSFTableHTMLString("<html><b>Bold</b> &amp; <i>it</i>");
      assertEquals("Bold &amp; it", html.toString());
      assertEquals("<html><b>Bold</b> &amp; <i>it</i>", html.getHTMLString());
      assertEquals("open ", new UilMCSFTableHTMLString("open <b unclosed").toString());
   }
}
