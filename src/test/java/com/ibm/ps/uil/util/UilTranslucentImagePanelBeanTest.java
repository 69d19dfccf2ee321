/*
 * Tests a panel bean that draws a background image with translucence. One test checks that both
 * translucence values are clamped to the range 0 to 1 and that each setter repaints. The other
 * checks that resize mode sizes the panel to the image plus its border, and that tile mode fills
 * only the area inside the border.
 */
package com.ibm.ps.uil.util;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;

import org.junit.Test;

public class UilTranslucentImagePanelBeanTest
{
  @Test
  public void translucenceIsClampedToZeroAndOne()
  {
    final int[] repaints = new int[1];
    // The repaint overload is overridden to count calls instead of painting.
    UilTranslucentImagePanelBean panel = new UilTranslucentImagePanelBean()
    {
      public void repaint(long tm, int x, int y, int width, int height)
      {
        repaints[0]++;
      }
    };
    // The counter is reset so that only repaints from the setters below are counted.
    repaints[0] = 0;
    panel.setImageTranslucence(1.5f);
    assertEquals(1, repaints[0]);
    assertEquals(1.0f, panel.getImageTranslucence(), 0f);
    panel.setPanelTranslucence(-0.5f);
    assertEquals(0.0f, panel.getPanelTranslucence(), 0f);
    panel.setPanelTranslucence(0.25f);
    assertEquals(0.25f, panel.getPanelTranslucence(), 0f);
    // Three setter calls give three repaints, including the two whose values were clamped.
    assertEquals(3, repaints[0]);
  }

  @Test
  public void resizesToTheImageAndTilesIt()
  {
    BufferedImage red = new BufferedImage(10, 8, BufferedImage.TYPE_INT_RGB);
    Graphics g = red.getGraphics();
    g.setColor(Color.red);
    g.fillRect(0, 0, 10, 8);
    g.dispose();
    UilTranslucentImagePanelBean panel = new UilTranslucentImagePanelBean();
    panel.setBorder(BorderFactory.createEmptyBorder(1, 2, 3, 4));
    panel.setBackgroundImage(new ImageIcon(red));
    panel.setDisplayMode(UilTranslucentImagePanelBean.MODE_RESIZE_PANEL);
    // The preferred size is the image plus the border insets: 10 + 2 + 4 = 16 wide and 8 + 1 + 3 =
    // 12 high.
    assertEquals(new Dimension(10 + 6, 8 + 4), panel.getPreferredSize());

    panel.setDisplayMode(UilTranslucentImagePanelBean.MODE_TILE_IMAGE);
    panel.setSize(50, 40);
    BufferedImage shot = new BufferedImage(50, 40, BufferedImage.TYPE_INT_RGB);
    Graphics sg = shot.getGraphics();
    panel.paint(sg);
    sg.dispose();
    // (2, 1) is the first pixel inside the left inset of 2 and the top inset of 1.
    assertEquals(Color.red.getRGB(), shot.getRGB(2, 1));
    // The content area spans columns 2 to 45 and rows 1 to 36 (50 - 4 and 40 - 3), so tiles reach
    // (44, 35).
    assertEquals(Color.red.getRGB(), shot.getRGB(44, 35));
    // (47, 38) lies in the border area, which the panel leaves unpainted, so the new image's
    // initial black remains.
    assertEquals(Color.black.getRGB(), shot.getRGB(47, 38));
  }
}
