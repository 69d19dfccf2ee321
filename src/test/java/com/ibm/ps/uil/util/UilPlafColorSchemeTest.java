/*
 * Tests the colour schemes: the display name of each scheme value, the icon path of a themed
 * scheme, and applying a scheme, which puts its colours into UIManager and updates a component
 * tree. The After method sets the touched UIManager keys back to null, so one test's scheme does
 * not leak into other tests.
 */
package com.ibm.ps.uil.util;

import static org.junit.Assert.*;

import com.ibm.ps.uil.plaf.UilTivoliLookAndFeel;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Test;

public class UilPlafColorSchemeTest
{
  /**
   * These are the UIManager keys the tests read after applying a scheme; restore clears exactly
   * these.
   */
  static final String[] KEYS = { "Tree.selectionBackground", "Panel.background", "Button.background", "Button.foreground",
                                 "Table.background", "Table.foreground" };

  @After
  public void restore()
  {
    for (int i = 0; i < KEYS.length; i++) UIManager.put(KEYS[i], null);
  }

  @Test
  public void schemesHaveNames()
  {
    // The names follow the order getSchemes answers; HIGH_CONTRAST_BLACK is not compared in that
    // loop and is checked separately to answer Default.
    String[] names = { "Default", "Blue", "Green", "Purple", "Tan", "Teal", "High contrast white" };
    int[] schemes = UilPlafColorScheme.getSchemes();
    for (int i = 0; i < schemes.length; i++)
    {
      assertEquals(names[i], UilPlafColorScheme.getNameForScheme(schemes[i]));
    }
    assertEquals("Default", UilPlafColorScheme.getNameForScheme(UilPlafColorScheme.HIGH_CONTRAST_BLACK));
    UilPlafColorScheme teal = new UilPlafColorScheme(UilPlafColorScheme.TEAL);
    assertEquals("Teal", teal.getSchemeName());
    // A themed scheme looks for its close icon in a folder named after it, while the default
    // scheme uses the base images folder.
    assertEquals("com/ibm/ps/uil/nls/images/teal/close.gif", teal.getCloseIconName());
    assertEquals("com/ibm/ps/uil/nls/images/close.gif", new UilPlafColorScheme().getCloseIconName());
  }

  @Test
  public void applyPutsTheColoursAndUpdatesTheTree() throws Exception
  {
    final JPanel root = new JPanel();
    final JTable table = new JTable();
    root.add(table);
    UilPlafColorScheme green = new UilPlafColorScheme(UilPlafColorScheme.GREEN);
    green.applyScheme(root);
    // Waiting for an empty task drains the event queue up to this point, so any update that
    // applyScheme queued has run before the checks.
    SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
    assertEquals(green.getColor1(), UIManager.get("Tree.selectionBackground"));
    assertEquals(green.getColorA(), root.getBackground());
    assertEquals(green.getColorB(), UIManager.get("Button.background"));
    assertEquals(green.getColorF(), table.getBackground());

    UilPlafColorScheme contrast = new UilPlafColorScheme(UilPlafColorScheme.HIGH_CONTRAST_WHITE);
    contrast.applyScheme(root);
    SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
    // The high contrast scheme swaps roles: colour E becomes the button background and colour B
    // the button foreground, and tables become black on white.
    assertEquals(contrast.getColorE(), UIManager.get("Button.background"));
    assertEquals(contrast.getColorB(), UIManager.get("Button.foreground"));
    assertEquals(java.awt.Color.white, table.getBackground());
    assertEquals(java.awt.Color.black, table.getForeground());
    // The default scheme's first colour is the look and feel's colour 1.
    assertEquals(UilTivoliLookAndFeel.getColor_1(), new UilPlafColorScheme(UilPlafColorScheme.DEFAULT).getColor1());
  }
}
