package com.ibm.ps.uil.util;

import java.awt.Graphics;

/**
 * The border of the second and later components of one erroneous entry: the error border and its
 * left strip, without the X.
 */
public class UilErrorContinuedBorder extends UilErrorBorder {

  private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

  /**
   * Paints the left strip only.
   */
  public void paintStatus(Graphics g, int x, int y, int width, int height) {
    g.setColor(STATUS_ERROR_LEFT_MARGIN_COLOR);
    g.fillRect(x + 1, y + 1, 8, height - 2);
  }

}
