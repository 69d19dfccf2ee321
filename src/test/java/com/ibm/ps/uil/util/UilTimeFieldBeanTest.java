/*
 * Tests the time field bean, first with a 12-hour pattern that shows an AM/PM box and then with a
 * 24-hour pattern that hides it. The hours field follows the pattern while the time held stays
 * 15:30.
 */
package com.ibm.ps.uil.util;

import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JFrame;

import org.junit.Test;

public class UilTimeFieldBeanTest
{
  @Test
  public void twelveAndTwentyFourHourPatterns() throws Exception
  {
    final UilTimeFieldBean bean = new UilTimeFieldBean(new GregorianCalendar(2024, Calendar.MAY, 2, 15, 30).getTime());
    bean.setDatePattern("h:mm a");
    JFrame frame = UilFieldTestSupport.show(bean);
    try
    {
      // Under h:mm a, 15:30 shows hour 3 and selects index 1 in the AM/PM box.
      assertEquals(3, ((UilIntegerValueComponentBean) bean.getHoursJComponent()).getIntegerValue());
      assertEquals(1, ((UilComboBox) bean.getAmPmJComponent()).getSelectedIndex());
      assertTrue(bean.getAmPmJComponent().isShowing());
      UilFieldTestSupport.assertSideBySide(bean);
      assertTrue(bean.getHoursJComponent().getWidth() > 0);
      Calendar c = Calendar.getInstance();
      c.setTime(bean.getTime());
      assertEquals(15, c.get(Calendar.HOUR_OF_DAY));
      assertEquals(30, c.get(Calendar.MINUTE));

      UilFieldTestSupport.onEventThread(new Runnable()
      {
        public void run()
        {
          // The pattern change and revalidate run on the event thread; the empty task that follows
          // waits for the queued layout before the checks.
          bean.setDatePattern("HH:mm");
          bean.revalidate();
        }
      });
      UilFieldTestSupport.onEventThread(new Runnable() { public void run() { } });
      assertEquals(15, ((UilIntegerValueComponentBean) bean.getHoursJComponent()).getIntegerValue());
      // In 24-hour mode the hours field shows 15 and the AM/PM box is no longer showing.
      assertFalse(bean.getAmPmJComponent().isShowing());
      UilFieldTestSupport.assertSideBySide(bean);
      c.setTime(bean.getTime());
      assertEquals(15, c.get(Calendar.HOUR_OF_DAY));
    }
    finally
    {
      frame.dispose();
    }
  }
}
