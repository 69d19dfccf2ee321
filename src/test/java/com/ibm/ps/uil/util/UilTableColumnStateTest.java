/*
 * Round-trips a table's column state through a byte array and applies it to fresh tables. On a
 * table with the same column count, the order, widths, resizable flags and resize mode come back;
 * a table with a different count keeps its own order and resize mode.
 */
package com.ibm.ps.uil.util;

import static org.junit.Assert.*;

import javax.swing.JTable;

import org.junit.Test;

public class UilTableColumnStateTest
{
  @Test
  public void plainTableGetsItsOrderAndWidthsBack()
  {
    JTable table = new JTable(2, 3);
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // Moving view column 2 to the front gives the view order 2, 0, 1.
    table.moveColumn(2, 0);
    table.getColumnModel().getColumn(1).setPreferredWidth(140);
    // Both the preferred width and the current width are set, so each can be checked after the
    // round trip.
    table.getColumnModel().getColumn(1).setWidth(140);
    table.getColumnModel().getColumn(2).setResizable(false);

    UilTableColumnState state = UilTableColumnState.fromByteArray(UilTableColumnState.toByteArray(table));
    JTable copy = new JTable(2, 3);
    state.applyTo(copy);
    assertEquals(JTable.AUTO_RESIZE_OFF, copy.getAutoResizeMode());
    int[] order = { 2, 0, 1 };
    for (int i = 0; i < 3; i++)
    {
      assertEquals(order[i], copy.getColumnModel().getColumn(i).getModelIndex());
    }
    assertEquals(140, copy.getColumnModel().getColumn(1).getPreferredWidth());
    assertEquals(140, copy.getColumnModel().getColumn(1).getWidth());
    assertFalse(copy.getColumnModel().getColumn(2).getResizable());

    JTable other = new JTable(2, 2);
    state.applyTo(other);
    assertEquals(0, other.getColumnModel().getColumn(0).getModelIndex());
    assertEquals(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS, other.getAutoResizeMode());
  }
}
