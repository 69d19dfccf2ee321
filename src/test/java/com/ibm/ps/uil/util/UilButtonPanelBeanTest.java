/*
 * Checks the button panel's layout. Horizontally, each button gets a base width rounded up in
 * whole increments, with margins and spacers around the buttons, and the row is aligned to the
 * right edge, mirrored for right-to-left. Vertically, every button takes the widest width. It also
 * checks that bad spacer, increment and layout settings throw with texts from the internal
 * resource bundle and leave the spacer at 10.
 */
package com.ibm.ps.uil.util;

import static org.junit.Assert.*;

import java.awt.ComponentOrientation;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.util.ResourceBundle;

import javax.swing.JButton;

import org.junit.Test;

public class UilButtonPanelBeanTest
{
  /**
   * The expected messages are read from the same bundle the panel uses, so the test holds in any
   * locale.
   */
  private static final ResourceBundle TEXTS = ResourceBundle.getBundle("com.ibm.ps.uil.nls.UilInternalResources");

  /** A button whose preferred width is the given one. */
  private static JButton button(int width)
  {
    JButton b = new JButton("b");
    b.setPreferredSize(new java.awt.Dimension(width, 20));
    return b;
  }

  private static UilButtonPanelBean panel(int w1, int w2)
  {
    UilButtonPanelBean panel = new UilButtonPanelBean();
    panel.add(button(w1));
    panel.add(button(w2));
    return panel;
  }

  @Test
  public void horizontalButtonsSitAtTheRightEdgeInWholeIncrements()
  {
    UilButtonPanelBean panel = panel(60, 80);
    // 60 keeps the base width 75; 80 rounds up to 75 + 35 = 110.
    assertEquals(new java.awt.Dimension(10 + 75 + 10 + 110 + 10, 40), panel.getPreferredSize());
    panel.setSize(400, 40);
    panel.doLayout();
    // The buttons are right-aligned in the 400-wide panel: the second ends at 400 - 10 = 390, so
    // it starts at 280, and the first ends 10 earlier at 270, so it starts at 195; both sit 10
    // below the top at their preferred height of 20.
    assertEquals(new Rectangle(195, 10, 75, 20), panel.getComponent(0).getBounds());
    assertEquals(new Rectangle(280, 10, 110, 20), panel.getComponent(1).getBounds());

    // Right to left mirrors the row from the left edge.
    panel.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
    panel.doLayout();
    // Mirrored, the row starts at the left margin: the second button at 10, then the first at 10 +
    // 110 + 10 = 130.
    assertEquals(new Rectangle(10, 10, 110, 20), panel.getComponent(1).getBounds());
    assertEquals(new Rectangle(130, 10, 75, 20), panel.getComponent(0).getBounds());
  }

  @Test
  public void verticalButtonsShareTheWidestWidth()
  {
    UilButtonPanelBean panel = panel(60, 120);
    panel.setOrientation(UilButtonPanelBean.VERTICAL);
    panel.setSpacerSize(5);
    // A width of 120 needs two increments, 75 + 35 + 35 = 145. The spacer of 5 goes only between
    // the buttons, while the outer margins stay 10.
    assertEquals(new java.awt.Dimension(10 + 145 + 10, 10 + 20 + 5 + 20 + 10), panel.getPreferredSize());
    panel.setSize(165, 65);
    panel.doLayout();
    assertEquals(new Rectangle(10, 10, 145, 20), panel.getComponent(0).getBounds());
    // The second button starts at 10 + 20 + 5 = 35, and both take the common width of 145.
    assertEquals(new Rectangle(10, 35, 145, 20), panel.getComponent(1).getBounds());
  }

  @Test
  public void refusesBadSettingsWithTheBundlesMessage()
  {
    UilButtonPanelBean panel = new UilButtonPanelBean();
    try
    {
      panel.setSpacerSize(-1);
      fail();
    }
    catch (IllegalArgumentException e)
    {
      assertEquals(TEXTS.getString("TEXT_BUTTONLAYOUT_SPACER_WIDTH_ERROR"), e.getMessage());
    }
    try
    {
      panel.setIncrementWidth(0);
      fail();
    }
    catch (IllegalArgumentException e)
    {
      assertEquals(TEXTS.getString("TEXT_BUTTONLAYOUT_INCREMENT_WIDTH_ERROR"), e.getMessage());
    }
    try
    {
      // The panel accepts no other layout manager and throws rather than replacing its own.
      panel.setLayout(new FlowLayout());
      fail();
    }
    catch (UnsupportedOperationException e)
    {
      assertEquals(TEXTS.getString("TEXT_BUTTONPANEL_LAYOUT_ERROR"), e.getMessage());
    }
    // The failed setters leave the default spacer of 10 in place.
    assertEquals(10, panel.getSpacerSize());
  }
}
