/*
 * Tests a label bean that wraps its text. Lines break at an ideal width and at newlines. The
 * preferred height is the line count times the font's line height. A word wider than the ideal
 * width widens both the minimum width and the wrap, unless auto resize is off.
 */
package com.ibm.ps.uil.util;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;

import org.junit.Test;

public class UilWrappingLabelBeanTest
{
  /**
   * A fixed font keeps the font metrics stable across the assertions.
   */
  static UilWrappingLabelBean label(int idealWidth, String text)
  {
    UilWrappingLabelBean label = new UilWrappingLabelBean();
    label.setFont(new Font("Dialog", Font.PLAIN, 12));
    label.setIdealWidth(idealWidth);
    label.setText(text);
    return label;
  }

  @Test
  public void wrapsAtTheIdealWidthAndAtNewlines()
  {
    UilWrappingLabelBean label = label(100, "one two three four five six seven eight nine ten");
    FontMetrics fm = label.getFontMetrics(label.getFont());
    int lines = label.getLineCount(0);
    assertTrue(lines > 1);
    // No word here is wider than 100, so the minimum width is the ideal width.
    assertEquals(100, label.getMinimumSize().width);
    assertEquals(lines * fm.getHeight(), label.getPreferredSize().height);

    label.setText("one\ntwo");
    // The newline forces a break, even though both words would fit within 100.
    assertEquals(2, label.getLineCount(0));
    assertEquals(2 * fm.getHeight(), label.getPreferredSize().height);

    // A minimum size that was set stays as it was after the preferred size is asked.
    label.setMinimumSize(new Dimension(80, 5));
    assertEquals(2 * fm.getHeight(), label.getPreferredSize().height);
    assertEquals(new Dimension(80, 5), label.getMinimumSize());
  }

  @Test
  public void aLongWordWidensTheLabelAndTheWrap()
  {
    String word = "Supercalifragilisticexpialidociouswordthatislong";
    UilWrappingLabelBean label = label(100, word + " tiny words follow it here");
    // The measured width includes the trailing space and matches the minimum width.
    int wordWidth = label.getFontMetrics(label.getFont()).stringWidth(word + " ");
    assertEquals(wordWidth, label.getMinimumSize().width);
    // The long word fills the first line, and all the short words fit on the second.
    assertEquals(2, label.getLineCount(0));

    label.setAutoResize(false);
    // With auto resize off the wrap stays narrower, so the short words need more lines.
    assertTrue(label.getLineCount(0) > 2);
  }
}
