package com.ibm.ps.uil.util;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Loads the UIL images from the class path. A name may start with a slash or not
 * ("/com/ibm/x.gif" and "com/ibm/x.gif" are the same resource).
 */
public class UilImageLoader
{
  private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

  /**
   * Width and height of the blank image given in place of a missing one.
   */
  private static final int DEFAULT_IMAGE_SIZE = 16;

  /**
   * Answers the named image, or null when the name is null or no such resource exists.
   */
  public static Image getImage(String name)
  {
    return getImage(name, false);
  }

  /**
   * Answers the named image. When it cannot be found, answers a small blank image if
   * wantDefaultImage is true, else null.
   */
  public static Image getImage(String name, boolean wantDefaultImage)
  {
    ImageIcon icon = getImageIcon(name);
    if (icon != null)
    {
      return icon.getImage();
    }
    return wantDefaultImage ? new BufferedImage(DEFAULT_IMAGE_SIZE, DEFAULT_IMAGE_SIZE, BufferedImage.TYPE_INT_ARGB) : null;
  }

  /**
   * Answers the named image as a fully loaded icon, or null when the name is null or no such
   * resource exists.
   */
  public static ImageIcon getImageIcon(String name)
  {
    if (name == null)
    {
      return null;
    }
    // Class loaders take resource names without the leading slash.
    URL url = UilImageLoader.class.getClassLoader().getResource(name.startsWith("/") ? name.substring(1) : name);
    return (url == null) ? null : new ImageIcon(url);
  }
}
