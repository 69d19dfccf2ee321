/*
 * Tests the labelled component bean, which stacks a label above one component. It checks the
 * preferred size and layout, the label's link and mnemonic, enabling passed down to both children,
 * replacing the component, and the refusal of any other layout manager.
 */
package com.ibm.ps.uil.util;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ResourceBundle;

import javax.swing.JTextField;

import org.junit.Test;

public class UilLabelledComponentBeanTest
{
  @Test
  public void labelStandsAboveItsComponent()
  {
    JTextField field = new JTextField(10);
    UilLabelledComponentBean bean = new UilLabelledComponentBean("Name:", field);
    bean.setDisplayedMnemonic('N');
    Dimension label = bean.label_.getPreferredSize();
    Dimension component = field.getPreferredSize();
    // The width is the wider of the two preferred widths, and the height is both heights plus a
    // 1-pixel gap; for example, a label 16 high over a field 20 high gives 37.
    assertEquals(new Dimension(Math.max(label.width, component.width), label.height + component.height + 1), bean.getPreferredSize());

    bean.setSize(bean.getPreferredSize());
    bean.doLayout();
    assertEquals(0, bean.label_.getY());
    assertEquals(label.height + 1, field.getY());
    assertSame(field, bean.label_.getLabelFor());
    assertEquals('N', bean.label_.getDisplayedMnemonic());

    bean.setEnabled(false);
    assertFalse(field.isEnabled());
    assertFalse(bean.label_.isEnabled());
    JTextField other = new JTextField();
    // The replacement takes the bean's disabled state, becomes the label's target and removes the
    // old field from the bean.
    bean.setComponent(other);
    assertFalse(other.isEnabled());
    assertSame(other, bean.getLabelFor());
    assertNull(field.getParent());
  }

  @Test
  public void refusesAnotherLayout()
  {
    UilLabelledComponentBean bean = new UilLabelledComponentBean();
    try
    {
      bean.setLayout(new FlowLayout());
      fail();
    }
    catch (UnsupportedOperationException e)
    {
      // The refusal message is read from the internal resource bundle.
      assertEquals(ResourceBundle.getBundle("com.ibm.ps.uil.nls.UilInternalResources").getString("TEXT_LABELLEDCOMPONENT_LAYOUT_ERROR"), e.getMessage());
    }
  }
}
