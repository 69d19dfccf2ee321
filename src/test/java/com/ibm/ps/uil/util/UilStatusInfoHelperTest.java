/*
 * Tests the status helper. Labels, abbreviations, colours and icons come from the resource
 * bundles, unknown values fall back to the undefined entry, and a filter chooses which predefined
 * values a helper holds. Custom values are added only within limits and never twice, and the
 * comparators order status infos by a helper's list. Each test builds its own helpers, so custom
 * values added in one test do not reach the others.
 */
package com.ibm.ps.uil.util;

import static org.junit.Assert.*;

import com.ibm.ps.uil.nls.UilCommonResources;

import java.awt.Color;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

public class UilStatusInfoHelperTest
{
  private static final Color BLACK = Color.black;

  @Test
  public void answersStatusInfoFromTheBundles()
  {
    // Locale.ENGLISH fixes the bundle, so the English strings compare.
    UilStatusInfoHelper helper = new UilStatusInfoHelper(UilStatusInfoHelper.ALL, Locale.ENGLISH);
    ResourceBundle colors = ResourceBundle.getBundle("com.ibm.ps.uil.nls.UilCommonResources");

    assertEquals("Critical", helper.getLabel(IUilStatusValue.STATUS_CRITICAL));
    assertEquals("Crit", helper.getAbbreviation(IUilStatusValue.STATUS_CRITICAL));
    // The colours are the bundle objects stored under the per-value keys.
    assertEquals(colors.getObject(UilCommonResources.keyBG(9)), helper.getBackground(9));
    assertEquals(colors.getObject(UilCommonResources.keyFG(9)), helper.getForeground(9));
    assertNotEquals(Color.orange, helper.getBackground(9));
    assertEquals("Critical", helper.getIcon(9).getDescription());
    assertEquals(16, helper.getIcon(9).getIconWidth());
    assertEquals(10, helper.getSmallIcon(9).getIconWidth());
    // The URL names both the value and the 16-pixel size.
    assertEquals("/com/ibm/ps/uil/nls/images/status_9_16.gif", helper.getIconURL(9));

    // A value the helper does not hold answers the undefined entry.
    assertEquals("Undefined", helper.getLabel(500));
    // An unknown value answers the same background as -1.
    assertEquals(helper.getBackground(-1), helper.getBackground(500));
    assertEquals("Undefined", UilStatusInfoHelper.getDefaultStatusLabel(-7));
  }

  @Test
  public void filtersChooseThePredefinedValues()
  {
    // The default filter holds seven values in this order, with -1 last.
    assertEquals(Arrays.asList(3, 5, 7, 9, 12, 15, -1), new UilStatusInfoHelper().getStatusValueList());
    UilStatusInfoHelper all = new UilStatusInfoHelper(UilStatusInfoHelper.ALL);
    assertEquals(18, all.getStatusCount());
    assertTrue(all.isValidStatusValue(16));
    // -1 is not a valid status value, although helpers hold an entry for it.
    assertFalse(all.isValidStatusValue(-1));
    assertFalse(new UilStatusInfoHelper().isValidStatusValue(4));
  }

  @Test
  public void newStatusInfoKeepsToTheRangeAndRefusesDuplicates()
  {
    UilStatusInfoHelper filtered = new UilStatusInfoHelper();
    // With a filter only custom values can be added.
    assertFalse(filtered.createNewStatusInfo(999, "Low", "L", BLACK, BLACK, (String) null, null));
    assertTrue(filtered.createNewStatusInfo(1000, "Custom", "C", BLACK, Color.white, (String) null, null));
    // Adding 1000 a second time is refused, and the first label stays.
    assertFalse(filtered.createNewStatusInfo(1000, "Again", "A", BLACK, BLACK, (String) null, null));
    assertEquals("Custom", filtered.getLabel(1000));
    assertEquals(Color.white, filtered.getForeground(1000));

    // A helper with a null filter starts with only -1; it accepts 0 but refuses -2.
    UilStatusInfoHelper open = new UilStatusInfoHelper((UilStatusInfoHelper.Filter) null);
    assertTrue(open.createNewStatusInfo(0, "Zero", "Z", BLACK, BLACK, (String) null, null));
    assertFalse(open.createNewStatusInfo(-2, "Negative", "N", BLACK, BLACK, (String) null, null));
    assertEquals(Arrays.asList(-1, 0), open.getStatusValueList());
  }

  @Test
  public void comparatorsOrderByTheirList()
  {
    UilStatusInfoHelper helper = new UilStatusInfoHelper(UilStatusInfoHelper.ALL);
    helper.createNewStatusInfo(2000, "Custom", "C", BLACK, BLACK, (String) null, null);
    Object[] infos = { helper.getStatusInfo(-1), helper.getStatusInfo(2000), "text", helper.getStatusInfo(9), helper.getStatusInfo(0) };

    Arrays.sort(infos, helper.getStatusComparator());
    // The sort follows the helper's list: 0 and 9 first, then -1, then the custom 2000 that was
    // added after it, and last the string, which is not a status info.
    assertEquals("[Green 1, Critical, Undefined, Custom, text]", Arrays.asList(infos).toString());

    // The default order knows only the predefined values; others sort after them.
    Comparator defaults = UilStatusInfoHelper.getDefaultStatusComparator();
    // 16 sorts before -1, a custom value sorts after -1, and null sorts after even a custom value.
    assertTrue(defaults.compare(helper.getStatusInfo(16), helper.getStatusInfo(-1)) < 0);
    assertTrue(defaults.compare(helper.getStatusInfo(2000), helper.getStatusInfo(-1)) > 0);
    assertTrue(defaults.compare(null, helper.getStatusInfo(2000)) > 0);
  }

  @Test
  public void greenStatusesAreZeroToThree()
  {
    assertTrue(UilStatusInfoHelper.isGreenStatus(0));
    // STATUS_NORMAL counts as green, while 4 and -1 do not.
    assertTrue(UilStatusInfoHelper.isGreenStatus(IUilStatusValue.STATUS_NORMAL));
    assertFalse(UilStatusInfoHelper.isGreenStatus(4));
    assertFalse(UilStatusInfoHelper.isGreenStatus(-1));
  }
}
