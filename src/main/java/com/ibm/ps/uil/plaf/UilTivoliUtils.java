/*
 * Paints bevelled, flat and default-button borders and a check mark with single-pixel lines. Each
 * border method translates the origin to x, y, draws relative to zero, then translates back, so
 * the caller's origin is restored. The available, pressed and selected forms all call
 * draw3DButtonBorder with a pair of look-and-feel colors, and the pressed form swaps the available
 * pair.
 */
package com.ibm.ps.uil.plaf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;

public class UilTivoliUtils
{
   private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

   public static void draw3DButtonBorder( Graphics g, Rectangle r, Color topLeft, Color bottomRight )
   {
      draw3DButtonBorder( g, r.x, r.y, r.width, r.height, topLeft, bottomRight );
   }

   /**
    * The top row and the left column down to h-2 get topLeft, and the bottom row and the right
    * column from h-1 up to 1 get bottomRight, so only the bottom-left corner takes bottomRight.
    * Example: w=10, h=4 puts topLeft at (9,0) and bottomRight at (0,3).
    */
   public static void draw3DButtonBorder( Graphics g, int x, int y, int w, int h, Color topLeft, Color bottomRight )
   {
      g.translate( x, y );

      g.setColor( topLeft );
      g.drawLine( 0, 0, w-1, 0 );
      g.drawLine( 0, 0, 0, h-2 );

      g.setColor( bottomRight );
      g.drawLine( 0, h-1, w-1, h-1 );
      g.drawLine( w-1, h-1, w-1, 1 );

      g.translate( -x, -y );
   }


   static void drawAvailable3DButtonBorder( Graphics g, Rectangle r )
   {
      drawAvailable3DButtonBorder( g, r.x, r.y, r.width, r.height );
   }

   static void drawAvailable3DButtonBorder( Graphics g, int x, int y, int w, int h )
   {
      g.translate( x, y );
      draw3DButtonBorder( g, 0, 0, w, h, UilTivoliLookAndFeel.getColor_F(), UilTivoliLookAndFeel.getColor_D() );

      g.translate( -x, -y );
   }

   static void drawPressed3DButtonBorder( Graphics g, Rectangle r )
   {
      drawPressed3DButtonBorder( g, r.x, r.y, r.width, r.height );
   }

   static void drawPressed3DButtonBorder( Graphics g, int x, int y, int w, int h )
   {
      g.translate( x, y );
      draw3DButtonBorder( g, 0, 0, w, h, UilTivoliLookAndFeel.getColor_D(), UilTivoliLookAndFeel.getColor_F() );

      g.translate( -x, -y );
   }

   static void drawSelected3DButtonBorder( Graphics g, Rectangle r )
   {
      drawSelected3DButtonBorder( g, r.x, r.y, r.width, r.height );
   }

   static void drawSelected3DButtonBorder( Graphics g, int x, int y, int w, int h )
   {
      g.translate( x, y );

      draw3DButtonBorder( g, 0, 0, w, h, UilTivoliLookAndFeel.getColor_E(), UilTivoliLookAndFeel.getColor_C() );

      g.translate( -x, -y );
   }

   public static void drawDisabledBorder( Graphics g, int x, int y, int w, int h,Color borderColor )
   {
      g.translate( x, y );
      g.setColor( borderColor );
      // A width of w-1 makes drawRect cover exactly w by h pixels.
      g.drawRect( 0, 0, w-1, h-1 );
      g.translate( -x, -y );
   }

   static void drawButtonBorder( Graphics g, int x, int y, int w, int h )
   {
      drawAvailable3DButtonBorder( g, x, y, w, h );
   }

   static void drawDefaultButtonBorder( Graphics g, int x, int y, int w, int h, Color topLeft, Color bottomRight )
   {
      g.translate( x, y );

      // The bevel spans 2 to w-2. The B rectangle spans 1 to w-1, and the D rectangle, drawn last,
      // spans 0 to w-1 and covers B on the right and bottom. Example: w=20 gives 2..18, 1..19 and
      // 0..19.
      draw3DButtonBorder( g, 2, 2, w-3, h-3, topLeft, bottomRight );

      g.setColor( UilTivoliLookAndFeel.getColor_B() );
      g.drawRect( 1, 1, w-2, h-2 );

      g.setColor( UilTivoliLookAndFeel.getColor_D() );
      g.drawRect( 0, 0, w-1, h-1 );

      g.translate( -x, -y );
   }

   static void drawAvailableDefaultButtonBorder( Graphics g, int x, int y, int w, int h )
   {
      drawDefaultButtonBorder( g, x, y, w, h, UilTivoliLookAndFeel.getColor_F(), UilTivoliLookAndFeel.getColor_C() );
   }

   static void drawPressedDefaultButtonBorder( Graphics g, int x, int y, int w, int h )
   {
      drawDefaultButtonBorder( g, x, y, w, h, UilTivoliLookAndFeel.getColor_C(), UilTivoliLookAndFeel.getColor_F() );
   }

   /**
    * Draws two segments through three points, then repeats them offset by one pixel for a thicker
    * stroke. Example: controlSize 13 at 0,0 gives (2,8), (4,10), (10,4).
    */
   static void drawCheck( Component c, Graphics g, int x, int y, int controlSize )
   {
      int x1 = x+2;
      int y1 = y+(controlSize-5);

      int x2 = x+4;
      int y2 = y+(controlSize-3);

      int x3 = x+(controlSize-3);
      int y3 = y+4;

      g.drawLine( x1, y1, x2, y2 );
      g.drawLine( x2, y2, x3, y3 );

      g.drawLine( x1+1, y1, x2, y2-1 );
      g.drawLine( x2, y2-1, x3, y3-1 );
   }

   static boolean isLeftToRight( Component c )
   {
      return c.getComponentOrientation().isLeftToRight();
   }

}
