package com.ibm.ps.uil.plaf;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.border.AbstractBorder;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.UIResource;
import javax.swing.text.JTextComponent;

/**
 * The borders that UilTivoliLookAndFeel installs, painted in its palette with the helpers of
 * UilTivoliUtils.
 */
public class UilTivoliBorders
{
   private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

   /**
    * Border of a push button: an outline in colour C while disabled, the default button frame
    * for the default button, else a raised bevel that sinks while the button is pressed.
    */
   public static class ButtonBorder extends AbstractBorder implements UIResource
   {
      private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

      /**
       * Paints the border for the component's state.
       */
      public void paintBorder( Component c, Graphics g, int x, int y, int w, int h )
      {
         ButtonModel model = ((AbstractButton) c).getModel();

         if ( !model.isEnabled() )
         {
            UilTivoliUtils.drawDisabledBorder( g, x, y, w, h, UilTivoliLookAndFeel.getColor_C() );
         }
         else if ( c instanceof JButton && ((JButton) c).isDefaultButton() )
         {
            if ( model.isPressed() && model.isArmed() )
            {
               UilTivoliUtils.drawPressedDefaultButtonBorder( g, x, y, w, h );
            }
            else
            {
               UilTivoliUtils.drawAvailableDefaultButtonBorder( g, x, y, w, h );
            }
         }
         else
         {
            paintEnabledBorder( model, g, x, y, w, h );
         }
      }

      /**
       * Paints the border of an enabled button that is not the default button.
       */
      protected void paintEnabledBorder( ButtonModel model, Graphics g, int x, int y, int w, int h )
      {
         if ( model.isPressed() && model.isArmed() )
         {
            UilTivoliUtils.drawPressed3DButtonBorder( g, x, y, w, h );
         }
         else
         {
            UilTivoliUtils.drawButtonBorder( g, x, y, w, h );
         }
      }

      /**
       * Answers the border's small insets.
       */
      public Insets getBorderInsets( Component c )
      {
         return new Insets( 3, 3, 3, 3 );
      }
   }

   /**
    * Border of a toggle button: as ButtonBorder, and a dark bevel while selected.
    */
   public static class ToggleButtonBorder extends ButtonBorder
   {
      private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

      protected void paintEnabledBorder( ButtonModel model, Graphics g, int x, int y, int w, int h )
      {
         if ( model.isSelected() && !(model.isPressed() && model.isArmed()) )
         {
            UilTivoliUtils.drawSelected3DButtonBorder( g, x, y, w, h );
         }
         else
         {
            super.paintEnabledBorder( model, g, x, y, w, h );
         }
      }
   }

   /**
    * Border of a text field: a sunken bevel, or an outline in colour C while the field is
    * disabled or not editable.
    */
   public static class TextFieldBorder extends AbstractBorder implements UIResource
   {
      private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

      /**
       * Paints the border for the component's state.
       */
      public void paintBorder( Component c, Graphics g, int x, int y, int w, int h )
      {
         if ( !c.isEnabled() || (c instanceof JTextComponent && !((JTextComponent) c).isEditable()) )
         {
            UilTivoliUtils.drawDisabledBorder( g, x, y, w, h, UilTivoliLookAndFeel.getColor_C() );
         }
         else
         {
            UilTivoliUtils.draw3DButtonBorder( g, x, y, w, h, UilTivoliLookAndFeel.getColor_D(), UilTivoliLookAndFeel.getColor_B() );
         }
      }

      /**
       * Answers the border's small insets.
       */
      public Insets getBorderInsets( Component c )
      {
         return new Insets( 2, 2, 2, 2 );
      }
   }

   /**
    * Border of a tool tip: a one-pixel line in colour D.
    */
   public static class ToolTipBorder extends BorderUIResource.LineBorderUIResource
   {
      private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

      /**
       * Creates the border.
       */
      public ToolTipBorder()
      {
         super( UilTivoliLookAndFeel.getColor_D() );
      }
   }

   /**
    * Border of a menu item: insets only, as the item paints its own selection.
    */
   public static class MenuItemBorder extends BorderUIResource.EmptyBorderUIResource
   {
      private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

      /**
       * Creates the border.
       */
      public MenuItemBorder()
      {
         super( 2, 2, 2, 2 );
      }
   }

   /**
    * Border of a popup menu: a one-pixel line in colour 6.
    */
   public static class PopupMenuBorder extends BorderUIResource.LineBorderUIResource
   {
      private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

      /**
       * Creates the border.
       */
      public PopupMenuBorder()
      {
         super( UilTivoliLookAndFeel.getColor_6() );
      }
   }
}
