package com.ibm.ps.uil.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalToolTipUI;

/**
 * The tool tip delegate of UilTivoliLookAndFeel, on MetalToolTipUI.
 */
public class UilTivoliToolTipUI extends MetalToolTipUI
{
   private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

   /**
    * Answers a new delegate for the component.
    */
   public static ComponentUI createUI( JComponent c )
   {
      return new UilTivoliToolTipUI();
   }
}
