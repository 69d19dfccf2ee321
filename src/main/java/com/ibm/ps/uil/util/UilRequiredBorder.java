package com.ibm.ps.uil.util;

import com.ibm.ps.uil.plaf.UilTivoliLookAndFeel;
import com.ibm.ps.uil.plaf.UilTivoliUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

/**
 * UilRequiredBorder draws a rectangular border with a left margin and an asterisk colored 
 * differently from the background that symbolizes a data element is required.
 *
 * Layout with UilRequiredBorder:
 * +-+-----------------------+
 * |*| Text                  |
 * +-+-----------------------+
 * 
 */

public class UilRequiredBorder extends UilAbstractStatusBorder
{
    private static final String COPYRIGHT = "(C)Copyright Sample Vendor 2000, 2004";
    /**
     * The left inset of 11 leaves room for the 8-pixel margin strip, which covers columns 1 to 8,
     * plus the border lines.
     */
    private final Insets insets_ = new Insets(2,11,2,2);
    private final static Color STATUS_REQUIRED_BORDER_ASTERISK_COLOR1 = new Color(140, 134, 99);
    private final static Color STATUS_REQUIRED_BORDER_ASTERISK_COLOR2 = new Color(170, 170, 123);
    
    // implement AbstractBorder methods
    public void paintBorder(Component c, Graphics g, int x, int y, 
			    int width, int height) 
    {
    	Color oldColor = g.getColor(); 
    	
    	// draw surrounding border
        UilTivoliUtils.draw3DButtonBorder(g, x, y, width, height, STATUS_REQUIRED_BORDER_COLOR, UilTivoliLookAndFeel.getColor_B());
        paintStatus(g, x, y, width, height);

        // Restores the caller's colour, because the status painting changes it.
        g.setColor(oldColor); 
    }

    public Insets getBorderInsets(Component c) 
    {
      return insets_;
    }

    public void paintStatus(Graphics g, int x, int y, int width, int height) 
    {
      // draw required left spacing area
      g.setColor(STATUS_REQUIRED_LEFT_MARGIN_COLOR);
      // The margin strip skips one pixel on each side, so it stays inside the surrounding border.
      g.fillRect(x + 1, y + 1, 8, height - 2);
      
      // draw the asterisk if possible
      if (height > 12)
      {
		  // Centres the asterisk in the margin strip, with arms from x+1 to x+7.
		  int centerX = x + 4;
		  // The vertical middle. For y=0 a height of 20 puts the centre at row 10 and the
		  // asterisk on rows 7 to 13.
		  int centerY = y + height/2;
		
		  g.setColor(STATUS_REQUIRED_BORDER_ASTERISK_COLOR1);
		  g.drawLine(centerX - 3, centerY, centerX +3, centerY);
		  g.drawLine(centerX - 1, centerY + 1, centerX + 1, centerY + 1);
		  g.drawLine(centerX - 1, centerY - 1, centerX + 1, centerY - 1);
		  g.drawLine(centerX, centerY + 3, centerX, centerY - 3);
		  
		  g.setColor(STATUS_REQUIRED_BORDER_ASTERISK_COLOR2);
		  g.drawLine(centerX - 2, centerY - 2, centerX - 2, centerY - 2);
		  g.drawLine(centerX - 2, centerY + 2, centerX - 2, centerY + 2);
		  g.drawLine(centerX + 2, centerY - 2, centerX + 2, centerY - 2);
		  g.drawLine(centerX + 2, centerY + 2, centerX + 2, centerY + 2);
      }
    }

}
