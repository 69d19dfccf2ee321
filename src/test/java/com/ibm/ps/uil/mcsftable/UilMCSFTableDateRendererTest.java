/*
 * Checks the date cell renderer for the US locale. A single renderer is switched through date,
 * time, time-then-date, date-then-time and custom-pattern modes in turn, and each assertion
 * depends on the mode the previous call left in place. It also checks that a rejected style keeps
 * the earlier pattern in force. Finally, a non-Date cell value renders as empty text, while a Date
 * uses the current pattern.
 */
package com.ibm.ps.uil.mcsftable;

import static org.junit.Assert.*;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.Test;

public class UilMCSFTableDateRendererTest {

   /**
    * The date is built in the default time zone and formatted back in that same zone, so the
    * expected strings hold wherever the test runs; 14:07:09 reads as 2:07:09 PM.
    */
   static final Date DATE = new GregorianCalendar(2024, Calendar.MARCH, 5, 14, 7, 9).getTime();

   @Test
   public void formatsInEachModeAndPattern() {
      UilMCSFTableDateRenderer renderer = new UilMCSFTableDateRenderer(Locale.US);
      // A fresh renderer, before any mode call, formats a medium date followed by a medium time.
      assertEquals("Mar 5, 2024 2:07:09 PM", renderer.format(DATE));
      renderer.renderAsDate(DateFormat.SHORT);
      assertEquals("3/5/24", renderer.format(DATE));
      renderer.renderAsTime(DateFormat.MEDIUM);
      assertEquals("2:07:09 PM", renderer.format(DATE));
      renderer.renderAsTimeDate(DateFormat.SHORT, " | ", DateFormat.LONG);
      assertEquals("2:07 PM | March 5, 2024", renderer.format(DATE));
      renderer.renderAsDateTime(DateFormat.SHORT, DateFormat.SHORT);
      assertEquals("3/5/24 2:07 PM", renderer.format(DATE));
      renderer.setCustomPattern("yyyy/dd/MM");
      // With "yyyy/dd/MM" day 5 comes before month 3, giving "2024/05/03", which reverses the
      // month-first order of the styles above.
      assertEquals("2024/05/03", renderer.format(DATE));

      try {
         // 7 is none of DateFormat's style constants, so the call must throw; the catch block then
         // shows that the custom pattern survived.
         renderer.renderAsDate(7);
         fail();
      }
      catch (IllegalArgumentException e) {
         assertEquals("2024/05/03", renderer.format(DATE));
      }

      // The row and column indexes are arbitrary; only the value's type decides whether any text
      // is shown.
      JLabel cell = (JLabel) renderer.getTableCellRendererComponent(new JTable(), "not a date", false, false, 0, 0);
      assertEquals("", cell.getText());
      cell = (JLabel) renderer.getTableCellRendererComponent(new JTable(), DATE, false, false, 0, 0);
      assertEquals("2024/05/03", cell.getText());
   }
}
