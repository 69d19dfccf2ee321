package com.ibm.ps.uil.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPasswordFieldUI;

/**
 * The password field delegate of UilTivoliLookAndFeel, on BasicPasswordFieldUI.
 */
public class UilTivoliPasswordFieldUI extends BasicPasswordFieldUI
{
   private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

   /**
    * Answers a new delegate for the component.
    */
   public static ComponentUI createUI( JComponent c )
   {
      return new UilTivoliPasswordFieldUI();
   }
}
