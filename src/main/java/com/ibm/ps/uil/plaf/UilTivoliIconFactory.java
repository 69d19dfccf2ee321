package com.ibm.ps.uil.plaf;

import java.awt.Component;
import java.awt.Graphics;
import java.io.Serializable;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.plaf.UIResource;

/**
 * The check box, radio button and menu item icons of UilTivoliLookAndFeel, painted in its palette
 * from the state of their item's ButtonModel.
 */
public class UilTivoliIconFactory
{
   private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

   private static final int CONTROL_SIZE = 13;
   private static final int MENU_ICON_SIZE = 10;

   /**
    * Answers the check box icon.
    */
   public static Icon getCheckBoxIcon()
   {
      return new ToggleIcon( CONTROL_SIZE, false );
   }

   /**
    * Answers the radio button icon.
    */
   public static Icon getRadioButtonIcon()
   {
      return new ToggleIcon( CONTROL_SIZE, true );
   }

   /**
    * Answers the check icon of a check box menu item.
    */
   public static Icon getCheckBoxMenuItemIcon()
   {
      return new ToggleIcon( MENU_ICON_SIZE, false );
   }

   /**
    * Answers the check icon of a radio button menu item.
    */
   public static Icon getRadioButtonMenuItemIcon()
   {
      return new ToggleIcon( MENU_ICON_SIZE, true );
   }

   /**
    * The check icon of a plain menu item, which draws nothing.
    */
   public static Icon getMenuItemCheckIcon()
   {
      return new MenuItemCheckIcon();
   }

   /**
    * A box with a check, or a circle with a dot, while the item is selected.
    */
   private static class ToggleIcon implements Icon, UIResource, Serializable
   {
      private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

      private final int size_;
      private final boolean round_;

      ToggleIcon( int size, boolean round )
      {
         size_ = size;
         round_ = round;
      }

      public void paintIcon( Component c, Graphics g, int x, int y )
      {
         ButtonModel model = ((AbstractButton) c).getModel();

         // The face darkens while pressed and greys out while disabled.
         if ( !model.isEnabled() )
         {
            g.setColor( UilTivoliLookAndFeel.getColor_A() );
         }
         else if ( model.isPressed() && model.isArmed() )
         {
            g.setColor( UilTivoliLookAndFeel.getColor_B() );
         }
         else
         {
            g.setColor( UilTivoliLookAndFeel.getColor_F() );
         }
         if ( round_ )
         {
            g.fillOval( x, y, size_-1, size_-1 );
         }
         else
         {
            g.fillRect( x, y, size_-1, size_-1 );
         }

         g.setColor( model.isEnabled() ? UilTivoliLookAndFeel.getColor_D() : UilTivoliLookAndFeel.getColor_C() );
         if ( round_ )
         {
            g.drawOval( x, y, size_-1, size_-1 );
         }
         else
         {
            g.drawRect( x, y, size_-1, size_-1 );
         }

         if ( model.isSelected() )
         {
            g.setColor( model.isEnabled() ? UilTivoliLookAndFeel.getColor_E() : UilTivoliLookAndFeel.getColor_C() );
            if ( round_ )
            {
               g.fillOval( x+size_/4, y+size_/4, size_-size_/4*2, size_-size_/4*2 );
            }
            else
            {
               UilTivoliUtils.drawCheck( c, g, x, y, size_ );
            }
         }
      }

      public int getIconWidth()
      {
         return size_;
      }

      public int getIconHeight()
      {
         return size_;
      }
   }

   /**
    * Keeps the room of a check icon in a plain menu item without drawing anything.
    */
   private static class MenuItemCheckIcon implements Icon, UIResource, Serializable
   {
      private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

      public void paintIcon( Component c, Graphics g, int x, int y )
      {
      }

      public int getIconWidth()
      {
         return MENU_ICON_SIZE;
      }

      public int getIconHeight()
      {
         return MENU_ICON_SIZE;
      }
   }
}
