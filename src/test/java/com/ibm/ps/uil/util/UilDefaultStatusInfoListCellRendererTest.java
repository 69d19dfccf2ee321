/*
 * Tests that the status list cell renderer turns a status value into a label carrying its text,
 * the helper's colours and an icon, and how the renderer's settings change that. One renderer and
 * one helper serve the whole test, so each setting (short text, small icon, hidden text) carries
 * over into the calls made after it. The last call checks that a plain string is drawn as text,
 * with no icon and with the list's own background.
 */
package com.ibm.ps.uil.util;

import static org.junit.Assert.*;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingConstants;

import org.junit.Test;

public class UilDefaultStatusInfoListCellRendererTest
{
  @Test
  public void drawsAStatusWithItsTextColoursAndIcon()
  {
    UilStatusInfoHelper helper = new UilStatusInfoHelper(UilStatusInfoHelper.ALL);
    UilDefaultStatusInfoListCellRenderer renderer = new UilDefaultStatusInfoListCellRenderer(helper);
    JList list = new JList();
    Integer critical = new Integer(IUilStatusValue.STATUS_CRITICAL);

    JLabel cell = (JLabel) renderer.getListCellRendererComponent(list, critical, 0, false, false);
    assertEquals("Critical", cell.getText());
    assertEquals(helper.getBackground(9), cell.getBackground());
    assertEquals(helper.getForeground(9), cell.getForeground());
    assertEquals(16, cell.getIcon().getIconWidth());
    assertEquals(SwingConstants.LEADING, cell.getHorizontalAlignment());

    // Selecting the cell replaces the status background with the list's selection background.
    cell = (JLabel) renderer.getListCellRendererComponent(list, critical, 0, true, false);
    assertEquals(list.getSelectionBackground(), cell.getBackground());

    renderer.setUseFullText(false);
    renderer.setUseSmallIcon(true);
    cell = (JLabel) renderer.getListCellRendererComponent(list, critical, 0, false, false);
    assertEquals("Crit", cell.getText());
    assertEquals(10, cell.getIcon().getIconWidth());
    // The accessible name keeps the full label even while the cell shows the abbreviation.
    assertEquals("Critical", cell.getAccessibleContext().getAccessibleName());

    renderer.setShowText(false);
    cell = (JLabel) renderer.getListCellRendererComponent(list, new Integer(3), 0, false, false);
    // With text hidden, the cell holds a single space and its icon is centred.
    assertEquals(" ", cell.getText());
    assertEquals(SwingConstants.CENTER, cell.getHorizontalAlignment());
    assertEquals("Normal", cell.getAccessibleContext().getAccessibleName());

    cell = (JLabel) renderer.getListCellRendererComponent(list, "plain", 0, false, false);
    assertEquals("plain", cell.getText());
    assertNull(cell.getIcon());
    assertEquals(list.getBackground(), cell.getBackground());
  }
}
