/*
 * Checks the date field bean, which shows a date as a month combo plus day and year integer
 * fields, arranged by its date pattern with labels between them. It checks that the date reads
 * back unchanged and that a new pattern reorders the fields inside a shown frame. It also checks
 * that the day maximum follows the month and leap year, and that the year range is clamped to the
 * calendar's limits. A small year range turns the year into a list, and with forcing off an
 * out-of-range year makes the bean invalid.
 */
package com.ibm.ps.uil.util;

import static org.junit.Assert.*;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JFrame;

import org.junit.Test;

public class UilDateFieldBeanTest
{
  /** The month combo and the day and year fields, in the order they stand. */
  static List fields(UilDateFieldBean bean)
  {
    List fields = new ArrayList();
    Component[] children = bean.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      // Any JLabel counts as a separator and is left out; every other child is kept in order.
      if (!(children[i] instanceof javax.swing.JLabel)) fields.add(children[i]);
    }
    return fields;
  }

  static Date date(int year, int month, int day)
  {
    // month is zero-based as in Calendar, and the time is midnight in the default zone.
    return new GregorianCalendar(year, month, day).getTime();
  }

  @Test
  public void showsAndGivesBackTheDateInTheFormatsOrder() throws Exception
  {
    final UilDateFieldBean bean = new UilDateFieldBean(date(2024, Calendar.MARCH, 17));
    bean.setDatePattern("dd.MM.yyyy");
    Calendar c = Calendar.getInstance();
    c.setTime(bean.getTime());
    assertEquals(17, c.get(Calendar.DAY_OF_MONTH));
    assertEquals(Calendar.MARCH, c.get(Calendar.MONTH));
    assertEquals(2024, c.get(Calendar.YEAR));

    List fields = fields(bean);
    // With "dd.MM.yyyy" the day comes first, the month combo second and the year third.
    assertEquals(17, ((UilIntegerValueComponentBean) fields.get(0)).getIntegerValue());
    assertTrue(fields.get(1) instanceof UilComboBox);
    assertEquals(2024, ((UilIntegerValueComponentBean) fields.get(2)).getIntegerValue());

    JFrame frame = UilFieldTestSupport.show(bean);
    try
    {
      UilFieldTestSupport.assertSideBySide(bean);
      UilFieldTestSupport.onEventThread(new Runnable()
      {
        public void run()
        {
          bean.setDatePattern("MM/dd/yyyy");
          // Revalidating after the pattern change asks for a new layout of the reordered fields.
          bean.revalidate();
        }
      });
      UilFieldTestSupport.onEventThread(new Runnable() { public void run() { } });
      assertTrue(fields(bean).get(0) instanceof UilComboBox);
      UilFieldTestSupport.assertSideBySide(bean);
      // After the change the day field stands second, and the layout must have given it a width.
      assertTrue(((Component) fields(bean).get(1)).getWidth() > 0);
    }
    finally
    {
      frame.dispose();
    }
  }

  @Test
  public void dayRangeFollowsMonthAndYear()
  {
    UilDateFieldBean bean = new UilDateFieldBean(date(2024, Calendar.FEBRUARY, 10));
    bean.setDatePattern("dd.MM.yyyy");
    UilIntegerValueComponentBean day = (UilIntegerValueComponentBean) fields(bean).get(0);
    // February 2024 is a leap month, so the day field allows 29; moving to 2023 drops the maximum
    // to 28.
    assertEquals(29, day.getMaximumValue());
    bean.setTime(date(2023, Calendar.FEBRUARY, 10));
    assertEquals(28, day.getMaximumValue());
    ((UilComboBox) fields(bean).get(1)).setSelectedIndex(Calendar.MARCH);
    assertEquals(31, day.getMaximumValue());
  }

  @Test
  public void yearRangeIsClampedToTheCalendar()
  {
    UilDateFieldBean bean = new UilDateFieldBean(date(2024, Calendar.JUNE, 1));
    bean.setDatePattern("dd.MM.yyyy");
    UilIntegerValueComponentBean year = (UilIntegerValueComponentBean) fields(bean).get(2);
    // -5 and Integer.MAX_VALUE lie outside GregorianCalendar's actual year limits, so both ends
    // are clamped to those limits.
    bean.setYearRange(-5, Integer.MAX_VALUE);
    Calendar c = new GregorianCalendar();
    assertEquals(c.getActualMinimum(Calendar.YEAR), year.getMinimumValue());
    assertEquals(c.getActualMaximum(Calendar.YEAR), year.getMaximumValue());

    // A small range turns the year into a list; without forcing, an out-of-range year is invalid.
    bean.setYearRange(2000, 2030);
    // For the 31 years from 2000 to 2030 the year editor switches its inner component to a combo.
    assertEquals(UilComboBox.class, year.getComponentType());
    bean.setForceValueToRange(false);
    bean.setYearRange(2000, 2010);
    // With forcing off, the year 2024 stays outside 2000 to 2010 and the bean reports itself
    // invalid; setting 2005 brings it back inside the range.
    assertFalse(bean.isValid());
    bean.setTime(date(2005, Calendar.JUNE, 1));
    assertTrue(bean.isValid());
  }
}
