/*
 * Tests the single-row layout with a 4-pixel gap. The preferred size adds up the insets, child
 * widths and gap. The layout places the children in order at their preferred sizes, each centred
 * vertically on the tallest, and in right-to-left orientation it pushes the same row against the
 * right inset.
 */
package com.ibm.ps.uil.util;

import static org.junit.Assert.*;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

public class UilSingleRowComponentLayoutTest
{
  static JLabel sized(int w, int h)
  {
    JLabel label = new JLabel();
    label.setPreferredSize(new Dimension(w, h));
    return label;
  }

  @Test
  public void childrenStandSideBySideCentredOnTheTallest()
  {
    JPanel panel = new JPanel(new UilSingleRowComponentLayout(4));
    panel.setBorder(BorderFactory.createEmptyBorder(1, 2, 3, 5));
    panel.add(sized(10, 20));
    panel.add(sized(30, 10));
    assertEquals(new Dimension(2 + 10 + 4 + 30 + 5, 1 + 20 + 3), panel.getPreferredSize());

    panel.setSize(100, 24);
    panel.doLayout();
    assertEquals(new Rectangle(2, 1, 10, 20), panel.getComponent(0).getBounds());
    // For the second child, x = 2 + 10 + 4 = 16 and y = 1 + (20 - 10) / 2 = 6.
    assertEquals(new Rectangle(16, 6, 30, 10), panel.getComponent(1).getBounds());

    // Right to left, the row ends at the right inset.
    panel.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
    panel.doLayout();
    // The row ends at 100 - 5 = 95, so the 30-wide child starts at 65, and the first child ends 4
    // pixels earlier at 61, starting at 51.
    assertEquals(new Rectangle(51, 1, 10, 20), panel.getComponent(0).getBounds());
    assertEquals(new Rectangle(65, 6, 30, 10), panel.getComponent(1).getBounds());
  }
}
