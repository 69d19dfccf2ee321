/*
 * Checks that applying right-to-left orientation to a panel reaches a button inside a nested panel
 * and the items of a menu, including a submenu's item and a separator among them. It then checks
 * that the orientation copied from a component onto a dialog reaches the children of the dialog's
 * content pane.
 */
package com.ibm.ps.uil.util;

import static org.junit.Assert.*;

import java.awt.ComponentOrientation;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

import org.junit.Test;

public class UilBiDiUtilsTest
{
  @Test
  public void orientationReachesNestedContainersAndMenuItems()
  {
    JPanel outer = new JPanel();
    JPanel inner = new JPanel();
    JButton button = new JButton();
    inner.add(button);
    outer.add(inner);
    JMenu menu = new JMenu("menu");
    // Menu items sit in the menu's popup rather than among its children, so they change only if
    // the utility walks menu items as well.
    JMenuItem item = menu.add(new JMenuItem("item"));
    JMenu sub = new JMenu("sub");
    JMenuItem subItem = sub.add(new JMenuItem("inner"));
    menu.add(sub);
    menu.addSeparator();
    outer.add(menu);

    UilBiDiUtils.applyComponentOrientation(outer, ComponentOrientation.RIGHT_TO_LEFT);
    assertFalse(button.getComponentOrientation().isLeftToRight());
    assertFalse(item.getComponentOrientation().isLeftToRight());
    assertFalse(subItem.getComponentOrientation().isLeftToRight());

    JDialog dialog = new JDialog();
    dialog.getContentPane().add(new JButton());
    // This overload takes its orientation from the given component, which is outer, already set
    // right to left.
    UilBiDiUtils.applyComponentOrientation(dialog, outer);
    assertFalse(dialog.getComponentOrientation().isLeftToRight());
    assertFalse(dialog.getContentPane().getComponent(0).getComponentOrientation().isLeftToRight());
    dialog.dispose();
  }
}
