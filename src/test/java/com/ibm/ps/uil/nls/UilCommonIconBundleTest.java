/*
 * Loads the common icon bundle by name through ResourceBundle. It checks that the 18 names and 18
 * entries include the status labels, that each icon carries its label as its description, and that
 * an unknown name gives null.
 */
package com.ibm.ps.uil.nls;

import static org.junit.Assert.*;

import com.ibm.ps.uil.resource.UilCommonListResourceBundle;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

import org.junit.Test;

public class UilCommonIconBundleTest
{
  @Test
  public void namesTheStatusIconsByTheirLabels()
  {
    UilCommonListResourceBundle bundle = (UilCommonListResourceBundle) ResourceBundle.getBundle("com.ibm.ps.uil.nls.UilCommonIconBundle");

    assertTrue(bundle.getNameList().containsAll(java.util.Arrays.asList("Undefined", "Normal", "Warning", "Fatal", "Blue 4")));
    assertEquals(18, bundle.getNameList().size());
    assertEquals(18, bundle.getEntryList().size());

    ImageIcon icon = bundle.getIconForName("Warning");
    assertEquals("Warning", icon.getDescription());
    assertTrue(icon.getIconWidth() > 0);
    // Lookup by key and lookup by name reach the same entries: the key built from 12 resolves to
    // the icon described as Fatal.
    assertEquals("Fatal", bundle.getIconForKey(UilCommonIconBundle.keyURL10(12)).getDescription());
    assertNull(bundle.getIconForName("No such status"));
  }
}
