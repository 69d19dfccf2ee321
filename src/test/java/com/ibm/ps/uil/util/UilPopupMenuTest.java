/*
 * Tests the popup menu: showing it at a point relative to its invoker, pulling it back on screen
 * near the screen edge, answering items by index, and removeAll clearing the actions from its
 * items and submenus. The showing test runs every show and hide on the event thread, and it clears
 * the menu selection path in finally so that a failed check does not leave a popup open.
 */
package com.ibm.ps.uil.util;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.MenuSelectionManager;

import org.junit.Test;

public class UilPopupMenuTest
{
  /**
   * An action that does nothing, used only to give menu items an action for removeAll to clear.
   */
  static class Nothing extends AbstractAction
  {
    Nothing(String name)
    {
      super(name);
    }

    public void actionPerformed(ActionEvent e)
    {
    }
  }

  @Test
  public void showsAtThePointInsideTheScreen() throws Exception
  {
    final JPanel invoker = new JPanel();
    invoker.setPreferredSize(new Dimension(300, 200));
    JFrame frame = UilFieldTestSupport.show(invoker);
    final UilPopupMenu menu = new UilPopupMenu();
    menu.add(new JMenuItem("First"));
    menu.add(new JMenuItem("Second"));
    try
    {
      UilFieldTestSupport.onEventThread(new Runnable()
      {
        public void run()
        {
          menu.show(invoker, 10, 20);
        }
      });
      assertTrue(menu.isShowing());
      Point corner = invoker.getLocationOnScreen();
      // The menu's top-left corner lands at the invoker's screen corner plus the offset given to
      // show, here (10, 20).
      assertEquals(new Point(corner.x + 10, corner.y + 20), menu.getLocationOnScreen());
      UilFieldTestSupport.onEventThread(new Runnable()
      {
        public void run()
        {
          // Clearing the selected path closes the popup.
          MenuSelectionManager.defaultManager().clearSelectedPath();
        }
      });
      assertFalse(menu.isShowing());
      // Hiding the menu leaves nothing added to the invoker.
      assertEquals(0, invoker.getComponentCount());

      // At the screen's edge the menu is moved back inside.
      final Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
      UilFieldTestSupport.onEventThread(new Runnable()
      {
        public void run()
        {
          Point p = invoker.getLocationOnScreen();
          // These offsets would place the menu 2 pixels from the screen's bottom-right corner,
          // where it cannot fit unless it is moved.
          menu.show(invoker, screen.width - p.x - 2, screen.height - p.y - 2);
        }
      });
      Point at = menu.getLocationOnScreen();
      assertTrue(at.x + menu.getWidth() <= screen.width);
      assertTrue(at.y + menu.getHeight() <= screen.height);
    }
    finally
    {
      MenuSelectionManager.defaultManager().clearSelectedPath();
      frame.dispose();
    }
  }

  @Test
  public void itemsAndRemoveAll()
  {
    UilPopupMenu menu = new UilPopupMenu("menu");
    Nothing action = new Nothing("Act");
    JMenuItem item = menu.add(action);
    JMenu sub = new JMenu("Sub");
    JMenuItem inner = sub.add(new Nothing("Inner"));
    menu.add(sub);
    menu.addSeparator();
    assertSame(item, menu.getItem(0));
    // Index 2 is the separator, which is not a menu item, and index 7 is past the end; both answer
    // null.
    assertNull(menu.getItem(2));
    assertNull(menu.getItem(7));

    menu.removeAll();
    assertEquals(0, menu.getComponentCount());
    // removeAll also detaches the actions of the items and empties submenus.
    assertNull(item.getAction());
    assertNull(inner.getAction());
    assertEquals(0, sub.getItemCount());
  }
}
