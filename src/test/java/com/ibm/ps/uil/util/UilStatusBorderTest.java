/*
 * Paints each status border into a 30 by 20 image and samples pixels to check the coloured left
 * strip, the spot the plain borders paint differently, the top edge colour, the insets and the
 * opacity. Required and error borders differ in their strip colour, and their continued forms fill
 * the point (4, 10) with the strip colour where the plain forms do not.
 */
package com.ibm.ps.uil.util;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;
import javax.swing.border.Border;

import org.junit.Test;

public class UilStatusBorderTest
{
  /** Paints the border around a 30 by 20 panel and answers the image. */
  static BufferedImage paint(Border border)
  {
    BufferedImage image = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    border.paintBorder(new JPanel(), g, 0, 0, 30, 20);
    g.dispose();
    return image;
  }

  @Test
  public void bordersPaintTheirStripAndSymbol()
  {
    int required = UilAbstractStatusBorder.STATUS_REQUIRED_LEFT_MARGIN_COLOR.getRGB();
    int error = UilAbstractStatusBorder.STATUS_ERROR_LEFT_MARGIN_COLOR.getRGB();

    BufferedImage image = paint(IUilStatus.REQUIRED_BORDER);
    // The points (1, 2) and (8, 17) fall in the left strip, inside the 11-pixel left inset.
    assertEquals(required, image.getRGB(1, 2));
    assertEquals(required, image.getRGB(8, 17));
    assertTrue(image.getRGB(4, 10) != required);
    // (15, 0) lies on the top edge, which is painted in the border colour.
    assertEquals(UilAbstractStatusBorder.STATUS_REQUIRED_BORDER_COLOR.getRGB(), image.getRGB(15, 0));
    image = paint(IUilStatus.REQUIRED_CONTINUED_BORDER);
    assertEquals(required, image.getRGB(4, 10));
    assertEquals(required, image.getRGB(1, 2));

    image = paint(IUilStatus.ERROR_BORDER);
    assertEquals(error, image.getRGB(1, 2));
    assertEquals(Color.white.getRGB(), image.getRGB(4, 10));
    image = paint(IUilStatus.ERROR_CONTINUED_BORDER);
    assertEquals(error, image.getRGB(4, 10));
    assertEquals(UilAbstractStatusBorder.STATUS_ERROR_BORDER_COLOR.getRGB(), image.getRGB(15, 0));

    // A plain required border and a continued error border answer the same insets, with the wide
    // left side holding the strip.
    Insets insets = new Insets(2, 11, 2, 2);
    assertEquals(insets, IUilStatus.REQUIRED_BORDER.getBorderInsets(null));
    assertEquals(insets, IUilStatus.ERROR_CONTINUED_BORDER.getBorderInsets(null));
    assertTrue(IUilStatus.REQUIRED_CONTINUED_BORDER.isBorderOpaque());
  }
}
