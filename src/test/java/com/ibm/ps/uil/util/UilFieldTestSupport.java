package com.ibm.ps.uil.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Shows components in a frame on the event thread for the tests of this package.
 */
class UilFieldTestSupport
{
  /**
   * Shows the component alone at its preferred size in a packed frame; the caller disposes the
   * frame.
   */
  static JFrame show(final JComponent c) throws Exception
  {
    final JFrame frame = new JFrame("test");
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        panel.add(c);
        frame.getContentPane().add(panel);
        frame.pack();
        frame.setVisible(true);
      }
    });
    return frame;
  }

  /** Runs a task on the event thread and waits for it. */
  static void onEventThread(Runnable r) throws Exception
  {
    SwingUtilities.invokeAndWait(r);
  }

  /** Checks that the visible children stand side by side at their preferred sizes, in order. */
  static void assertSideBySide(Container c)
  {
    int x = -1;
    Component[] children = c.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (!children[i].isVisible()) continue;
      org.junit.Assert.assertEquals(children[i].getPreferredSize(), children[i].getSize());
      org.junit.Assert.assertTrue(children[i].getX() > x);
      x = children[i].getX() + children[i].getWidth() - 1;
    }
  }
}
