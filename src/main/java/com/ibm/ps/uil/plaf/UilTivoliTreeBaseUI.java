package com.ibm.ps.uil.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalTreeUI;

/**
 * The tree delegate of UilTivoliLookAndFeel, on MetalTreeUI, and the base of UilTivoliTreeUI.
 */
public class UilTivoliTreeBaseUI extends MetalTreeUI
{
   private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

   /**
    * Answers a new delegate for the component.
    */
   public static ComponentUI createUI( JComponent c )
   {
      return new UilTivoliTreeBaseUI();
   }
}
