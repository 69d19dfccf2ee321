/*
 * Tests a titled panel bean. One test covers the property change events it fires when its title
 * and title style change. The other covers how its insets follow the title style and the component
 * orientation. It also checks that a border set later is wrapped around the title border.
 */
package com.ibm.ps.uil.util;

import static org.junit.Assert.*;

import java.awt.ComponentOrientation;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.border.CompoundBorder;

import org.junit.Test;

public class UilTitledPanelBeanTest
{
  @Test
  public void titleAndStyleChangesFireEvents()
  {
    UilTitledPanelBean panel = new UilTitledPanelBean();
    // Each event is recorded as "name=newValue", so that the whole sequence can be checked with
    // one string compare.
    final List events = new ArrayList();
    panel.addPropertyChangeListener(new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent e)
      {
        events.add(e.getPropertyName() + "=" + e.getNewValue());
      }
    });
    panel.setTitle("Orders");
    // Setting the same title again fires no second event, since only one Title entry is expected.
    panel.setTitle("Orders");
    panel.setTitleStyle(UilTitledPanelBean.SUBTITLE);
    assertEquals("[Title=Orders, TitleStyle=1]", events.toString());
    assertEquals("Orders", panel.getTitle());
  }

  @Test
  public void titleStyleIndentsTheLeadingSide()
  {
    UilTitledPanelBean panel = new UilTitledPanelBean("Orders", UilTitledPanelBean.TITLE);
    Insets insets = panel.getInsets();
    // The top inset depends on the title's font height, so it is read from the panel rather than
    // fixed.
    int top = insets.top;
    assertTrue(top > 0);
    assertEquals(15, insets.left);
    panel.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
    // Right-to-left orientation moves the 15-pixel indent from the left side to the right.
    assertEquals(new Insets(top, 0, 0, 15), panel.getInsets());
    panel.setTitleStyle(UilTitledPanelBean.SUBTITLE);
    // With SUBTITLE the indent is gone on both sides.
    assertEquals(new Insets(top, 0, 0, 0), panel.getInsets());

    // A new border goes around the title.
    panel.setBorder(BorderFactory.createEmptyBorder(5, 6, 7, 8));
    CompoundBorder border = (CompoundBorder) panel.getBorder();
    assertTrue(border.getInsideBorder() instanceof UilTitledBorderBean);
    // The outer empty border's insets add to the inner title border's (top, 0, 0, 0), giving (top
    // + 5, 6, 7, 8).
    assertEquals(new Insets(top + 5, 6, 7, 8), panel.getInsets());
    assertEquals("Orders", panel.getTitle());
  }
}
