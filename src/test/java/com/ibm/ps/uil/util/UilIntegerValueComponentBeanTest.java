/*
 * Tests the integer value bean: clamping to its range while forcing is on, validity tracking while
 * it is off, the text field's padding and its handling of typed text across a focus gain and loss,
 * and the switch between a text field and a combo box depending on how wide the range is. Property
 * events are recorded as name:old>new strings, so each test can check exactly which events fired.
 */
package com.ibm.ps.uil.util;

import static org.junit.Assert.*;

import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.Test;

public class UilIntegerValueComponentBeanTest
{
  /** Records the property events of a bean as "name:old>new". */
  static List events(UilIntegerValueComponentBean bean)
  {
    final List events = new ArrayList();
    // The listener appends to the list that is returned, so the caller sees only events fired
    // after this call.
    bean.addPropertyChangeListener(new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent e)
      {
        events.add(e.getPropertyName() + ":" + e.getOldValue() + ">" + e.getNewValue());
      }
    });
    return events;
  }

  @Test
  public void forcingClampsAndWithoutItTheValueIsInvalid()
  {
    UilIntegerValueComponentBean bean = new UilIntegerValueComponentBean();
    bean.setValueRange(1, 12);
    List events = events(bean);
    // 15 is above the maximum of 12, so the value is clamped, and ValueForced reports both the
    // value asked for and the value kept.
    bean.setIntegerValue(15);
    assertEquals(12, bean.getIntegerValue());
    assertTrue(bean.isForced());
    assertTrue(events.contains("ValueForced:15>12"));
    // -3 is below the minimum, so it clamps to 1.
    bean.setIntegerValue(-3);
    assertEquals(1, bean.getIntegerValue());

    bean.setForceValueToRange(false);
    events.clear();
    // Without forcing, 20 is kept as given, and the only event is the validity turning false; no
    // ValueChanged is expected in the list.
    bean.setIntegerValue(20);
    assertEquals(20, bean.getIntegerValue());
    assertFalse(bean.isValid());
    assertEquals("[ValidityChanged:true>false]", events.toString());
    // Returning inside the range makes the bean valid again.
    bean.setIntegerValue(5);
    assertTrue(bean.isValid());
  }

  @Test
  public void textFieldPadsTakesTypedTextAndRefusesNonDigits() throws Exception
  {
    UilIntegerValueComponentBean bean = new UilIntegerValueComponentBean();
    bean.setValueRange(0, 500);
    bean.setMinimumDisplayedDigits(3);
    bean.setIntegerValue(7);
    JTextField field = (JTextField) bean.getComponent(0);
    // The value 7 with at least 3 digits shown is displayed as 007.
    assertEquals("007", field.getText());

    List events = events(bean);
    // Focus gain starts an edit; the value is only committed on focus loss.
    bean.focusGained(new FocusEvent(field, FocusEvent.FOCUS_GAINED));
    field.setText("42");
    // The document refuses a non-digit, so the text stays 42 and the value is still 7.
    field.getDocument().insertString(1, "x", null);
    assertEquals("42", field.getText());
    assertEquals(7, bean.getIntegerValue());
    // Focus loss parses 42, fires ValueChanged 7>42 and pads the text back to three digits.
    bean.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
    assertEquals(42, bean.getIntegerValue());
    assertEquals("042", field.getText());
    assertTrue(events.contains("ValueChanged:7>42"));

    // Text that is not a number falls back to the value held when editing began.
    bean.focusGained(new FocusEvent(field, FocusEvent.FOCUS_GAINED));
    field.setText("");
    bean.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
    assertEquals("042", field.getText());

    // More digits than the range needs widen the field and its length limit.
    bean.setMinimumDisplayedDigits(5);
    assertEquals("00042", field.getText());
    assertEquals(5, field.getColumns());
  }

  @Test
  public void smallRangesMayBeAComboBoxAndAShownBeanLaysOutItsField() throws Exception
  {
    final UilIntegerValueComponentBean bean = new UilIntegerValueComponentBean();
    bean.setIntegerValue(5);
    // With the range the bean starts with, the combo box request is refused and the type stays a
    // text field.
    assertFalse(bean.setComponentType(UilComboBox.class));
    assertEquals(JTextField.class, bean.getComponentType());

    // The bean is shown in a packed frame so its real layout sizes can be checked; the finally
    // block disposes the frame.
    JFrame frame = UilFieldTestSupport.show(bean);
    try
    {
      UilFieldTestSupport.assertSideBySide(bean);
      assertTrue(bean.getComponent(0).getWidth() > 0);
      // Once the bean is showing, the range and type changes are made on the event thread.
      UilFieldTestSupport.onEventThread(new Runnable()
      {
        public void run()
        {
          bean.setValueRange(1, 12);
          assertTrue(bean.setComponentType(UilComboBox.class));
        }
      });
      UilComboBox combo = (UilComboBox) bean.getComponent(0);
      // The range 1 to 12 gives 12 items, and the combo box keeps 5 selected.
      assertEquals(12, combo.getItemCount());
      assertEquals(new Integer(5), combo.getSelectedItem());
      UilFieldTestSupport.assertSideBySide(bean);
      assertTrue(combo.getWidth() > 0);

      // A range too wide for a list goes back to a text field.
      UilFieldTestSupport.onEventThread(new Runnable()
      {
        public void run()
        {
          bean.setValueRange(0, 1000);
        }
      });
      assertEquals(JTextField.class, bean.getComponentType());
    }
    finally
    {
      frame.dispose();
    }
  }
}
