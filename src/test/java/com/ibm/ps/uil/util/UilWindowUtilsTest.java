/*
 * Tests window helpers that center a window on the screen or on another window, and that find the
 * frame containing a component. Centering on a reference window only takes effect once that window
 * is showing.
 */
package com.ibm.ps.uil.util;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.junit.Test;

public class UilWindowUtilsTest
{
  @Test
  public void centresOnTheScreenOrAWindow() throws Exception
  {
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    JDialog dialog = new JDialog();
    dialog.setSize(100, 60);
    UilWindowUtils.centerOnScreen(dialog);
    // The expected location is (screen - size) / 2 on each axis; for a 1920x1080 screen that is
    // (910, 510).
    assertEquals(new Point((screen.width - 100) / 2, (screen.height - 60) / 2), dialog.getLocation());

    JFrame frame = new JFrame();
    frame.setBounds(10, 20, 300, 200);
    UilWindowUtils.centerOnWindow(dialog, frame);
    // A reference that is not showing is not used.
    assertEquals(new Point((screen.width - 100) / 2, (screen.height - 60) / 2), dialog.getLocation());
    try
    {
      // The frame must be showing before centerOnWindow will use it.
      frame.setVisible(true);
      Point at = frame.getLocation();
      UilWindowUtils.centerOnWindow(dialog, frame);
      // The offsets are ((300 - 100) / 2, (200 - 60) / 2) = (100, 70) from the frame's own
      // location.
      assertEquals(new Point(at.x + 100, at.y + 70), dialog.getLocation());
    }
    finally
    {
      // Disposing in finally releases the native windows even when an assertion fails.
      frame.dispose();
      dialog.dispose();
    }
  }

  @Test
  public void findsTheFrameOfAComponent()
  {
    JFrame frame = new JFrame();
    JPanel panel = new JPanel();
    JButton button = new JButton();
    panel.add(button);
    frame.getContentPane().add(panel);
    assertSame(frame, UilWindowUtils.frameForComponent(button));
    // A frame passed in is returned as itself.
    assertSame(frame, UilWindowUtils.frameForComponent(frame));
    // A component with no parent, and null, both give null.
    assertNull(UilWindowUtils.frameForComponent(new JButton()));
    assertNull(UilWindowUtils.frameForComponent(null));
    frame.dispose();
  }
}
