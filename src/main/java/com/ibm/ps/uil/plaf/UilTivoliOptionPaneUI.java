package com.ibm.ps.uil.plaf;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicOptionPaneUI;

/**
 * The option pane delegate of UilTivoliLookAndFeel, on BasicOptionPaneUI.
 */
public class UilTivoliOptionPaneUI extends BasicOptionPaneUI
{
   private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

   /**
    * Answers a new delegate for the component.
    */
   public static ComponentUI createUI( JComponent c )
   {
      return new UilTivoliOptionPaneUI();
   }
}
