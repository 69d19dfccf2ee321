package com.ibm.ps.uil.util;

import com.ibm.ps.uil.plaf.UilTivoliLookAndFeel;
import com.ibm.ps.uil.plaf.UilTivoliUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

/**
 * This class is responsible for providing a border for a component
 * that is indicating an error. 
 */
public class UilErrorBorder extends UilAbstractStatusBorder {

  /** Copyright notice */
  private static final String COPYRIGHT =
    "(C)Copyright IBM Corp. 2000, 2004";

  /** The insets for the border  */
  private final Insets insets_ = new Insets(2, 11, 2, 2);

  /**
   * Paint the border and status icon for this ErrorBorder.
   *
   * @param c The component for which this border is being painted.
   * @param g The object for drawing operations.
   * @param x The x position of the component.
   * @param y The y position of the component.
   * @param width The width of the component.
   * @param height The height of the component.
   */
  public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {

    // Saves the caller's colour so it can be restored at the end, leaving the Graphics as it was
    // received.
    Color oldColor = g.getColor();
    // Drawn at x,y with the given size.
    UilTivoliUtils.draw3DButtonBorder(g, x, y, width, height,
      STATUS_ERROR_BORDER_COLOR,
      UilTivoliLookAndFeel.getColor_B());
    paintStatus(g, x, y, width, height);
    g.setColor(oldColor);
  }

  /**
   * Return the insets of the border.
   * @param c the component for which this border insets value applies
   */
  public Insets getBorderInsets(Component c) {
    // The same Insets object is returned on every call, so a caller that modifies it changes this
    // border's insets for all components. The left inset of 11 leaves room for the 8-pixel status
    // strip.
    return insets_;
  }


  /**
   * Paint the status for the error border. This is an X
   *
   * @param g The object to do all graphic operations.
   * @param x The x origin.
   * @param y The y origin.
   * @param width The width of the component.
   * @param height The height of the component.
   */
  public void paintStatus(Graphics g, int x, int y, int width, int height) {
    g.setColor(STATUS_ERROR_LEFT_MARGIN_COLOR);
    g.fillRect(x + 1, y + 1, 8, height - 2);
    // The X is drawn only when height exceeds 12. Shorter borders get the coloured strip alone.
    if (height > 12) {
      int centerX = x + 4;
      // For y=0 and height=20 this gives row 10, so the X spans rows 8 to 12. The two offset line
      // pairs cover columns x+2 to x+7, giving 2-pixel strokes inside the strip at x+1 to x+8.
      int centerY = y + height / 2;
      g.setColor(Color.white);
      g.drawLine(centerX - 2, centerY - 2, centerX + 2, centerY + 2);
      g.drawLine(centerX - 2, centerY + 2, centerX + 2, centerY - 2);
      g.drawLine(centerX - 1, centerY - 2, centerX + 3, centerY + 2);
      g.drawLine(centerX - 1, centerY + 2, centerX + 3, centerY - 2);
    }
  }

}
