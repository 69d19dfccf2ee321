/*
 * Checks that registering the clipboard keys on a component binds nine keystrokes, that firing
 * them reaches the listener with the matching resource command names, and that unregistering
 * removes every registered keystroke from the component again.
 */
package com.ibm.ps.uil.util;

import static org.junit.Assert.*;

import com.ibm.ps.uil.nls.IUilRes;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class UilKeyUtilitiesTest
{
  @Test
  public void bindsTheTextFieldsClipboardKeys()
  {
    JPanel panel = new JPanel();
    final StringBuffer commands = new StringBuffer();
    ActionListener listener = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        commands.append(e.getActionCommand()).append(' ');
      }
    };
    // WHEN_FOCUSED is the condition passed, so the bindings go into the focused input map that the
    // loop reads.
    UilKeyUtilities.registerCutCopyPasteKeyboardActions(panel, listener, JComponent.WHEN_FOCUSED);
    List keys = Arrays.asList(panel.getRegisteredKeyStrokes());
    KeyStroke ctrlX = KeyStroke.getKeyStroke("ctrl X");
    KeyStroke[] expected = { ctrlX, KeyStroke.getKeyStroke("ctrl C"), KeyStroke.getKeyStroke("ctrl V"),
                             KeyStroke.getKeyStroke("shift DELETE"), KeyStroke.getKeyStroke("ctrl INSERT"),
                             KeyStroke.getKeyStroke("shift INSERT"), KeyStroke.getKeyStroke("CUT"),
                             KeyStroke.getKeyStroke("COPY"), KeyStroke.getKeyStroke("PASTE") };
    assertTrue(keys.containsAll(Arrays.asList(expected)));

    // Only the first six keystrokes are fired: the ctrl X, C and V keys, then shift DELETE, ctrl
    // INSERT and shift INSERT, which map to cut, copy and paste a second time.
    String[] commandsOf = { IUilRes.CUT_MENU, IUilRes.COPY_MENU, IUilRes.PASTE_MENU, IUilRes.CUT_MENU, IUilRes.COPY_MENU, IUilRes.PASTE_MENU };
    for (int i = 0; i < commandsOf.length; i++)
    {
      Object key = panel.getInputMap(JComponent.WHEN_FOCUSED).get(expected[i]);
      KeyEvent event = new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0L, 0, expected[i].getKeyCode(), KeyEvent.CHAR_UNDEFINED);
      // notifyAction runs the bound action just as a key press would, so the listener receives the
      // action command.
      SwingUtilities.notifyAction(panel.getActionMap().get(key), expected[i], event, panel, 0);
    }
    assertEquals("CUT_MENU COPY_MENU PASTE_MENU CUT_MENU COPY_MENU PASTE_MENU ", commands.toString());
    // The condition reported for a keystroke is the one given at registration.
    assertEquals(JComponent.WHEN_FOCUSED, panel.getConditionForKeyStroke(ctrlX));

    UilKeyUtilities.unregisterCutCopyPasteKeyboardActions(panel);
    assertEquals(0, panel.getRegisteredKeyStrokes().length);
  }
}
