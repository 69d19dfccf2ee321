package com.ibm.ps.uil.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalRadioButtonUI;

/**
 * The radio button delegate of UilTivoliLookAndFeel, on MetalRadioButtonUI.
 */
public class UilTivoliRadioButtonUI extends MetalRadioButtonUI
{
   private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

   /**
    * Answers a new delegate for the component.
    */
   public static ComponentUI createUI( JComponent c )
   {
      return new UilTivoliRadioButtonUI();
   }
}
