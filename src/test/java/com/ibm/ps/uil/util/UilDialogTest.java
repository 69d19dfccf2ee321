/*
 * Checks that the dialog binds Escape in its root pane only while it is shown. The binding is
 * looked up through the focused-window input map: there is no action before show, showing on the
 * event thread binds one, and running that action disposes the dialog and removes the binding
 * again.
 */
package com.ibm.ps.uil.util;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class UilDialogTest
{
  @Test
  public void escapeDisposesAShownDialog() throws Exception
  {
    final UilDialog dialog = new UilDialog((JFrame) null, "dialog");
    KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
    Object key = dialog.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(escape);
    assertNull(dialog.getRootPane().getActionMap().get(key));
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        dialog.setSize(200, 100);
        // Done inside invokeAndWait, so the dialog is already showing when the next check runs.
        dialog.show();
      }
    });
    assertTrue(dialog.isShowing());
    final javax.swing.Action action = dialog.getRootPane().getActionMap().get(key);
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        // The action runs on the event thread, as a real key press would.
        action.actionPerformed(new java.awt.event.ActionEvent(dialog.getRootPane(), 0, null));
      }
    });
    assertFalse(dialog.isDisplayable());
    assertNull(dialog.getRootPane().getActionMap().get(key));
  }
}
