package com.ibm.ps.uil.util;

import java.awt.Graphics;

/**
 * The border of the second and later components of one required entry: the required border and
 * its left strip, without the asterisk.
 */
public class UilRequiredContinuedBorder extends UilRequiredBorder
{
    private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

    public void paintStatus(Graphics g, int x, int y, int width, int height)
    {
      g.setColor(STATUS_REQUIRED_LEFT_MARGIN_COLOR);
      g.fillRect(x + 1, y + 1, 8, height - 2);
    }
}
