package com.ibm.ps.uil.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.io.Serializable;
import java.util.ResourceBundle;

/**
 * This component defines a LayoutManager class designed to layout a set of
 * buttons. The orientation of the buttons can be either horizontal or vertical,
 * with a constant space between them. Button widths start at the base width
 * and grow by the increment width until they fit the preferred button width.
 * In vertical orientation all buttons share the largest width and are centered.
 */
class UilButtonLayout implements LayoutManager, Serializable
{
  private static final String COPYRIGHT =
    "(C)Copyright Example Corp. 2000, 2004";


  /**
   * This constant indicates horizontal orientation. This is the default.
   */
  public static final int HORIZONTAL = 0;

  /**
   * This constant indicates vertical orientation.
   */
  public static final int VERTICAL = 1;

 /**
  * Space between button rows or columns.
  */
  private int spacer_;

  /**
   * Orientation of the button set. This has either a value of HORIZONTAL(default) or VERTICAL.
   */
  private int orientation_;

  /**
   * Width of buttons for this set.
   */
  private int baseWidth_;

  /**
   * This exists to emulate the standard button resizing.
   */
  private int incrementWidth_;

 /**
  * Constructs a UilButtonLayout with the given orientation, base width,
  * increment width and spacer size.
  */
  public UilButtonLayout(int orientation, int baseWidth, int incrementWidth, int spacer)
  {
	// setIncrementWidth and setSpacerSize throw IllegalArgumentException on bad values, so
	// construction fails with them.
	setOrientation(orientation);
	setBaseWidth(baseWidth);
	setIncrementWidth(incrementWidth);
	setSpacerSize(spacer);
  }


  /**
   * Gets the amount of space between rows or columns of buttons.
   */
  public int getSpacerSize()
  {
    return spacer_;
  }


  /**
   * Sets the space size.
   * Parameter: an integer, in pixels, indicating the new spacer size.
   */
  public void setSpacerSize(int newSpacer)
  {
	// A spacer of zero is allowed; only negative sizes are rejected.
	if ( newSpacer < 0 )
	{
		ResourceBundle rb = ResourceBundle.getBundle("com.ibm.ps.uil.nls.UilInternalResources");
		throw new IllegalArgumentException(rb.getString("TEXT_BUTTONLAYOUT_SPACER_WIDTH_ERROR"));
	}
	else
	{
		spacer_ = newSpacer;
	}
  }

  /**
   * Gets the current orientation of the UilButtonPanelBean.
   */
  public int getOrientation()
  {
    return orientation_;
  }


  /**
   * This sets the orientation of the UilButtonPanelBean.
   * Parameter: an integer specifying the new orientation. This must be either VERTICAL
   * or HORIZONTAL; other values select HORIZONTAL.
   */
  public void setOrientation(int newOrientation)
  {
    if ((UilButtonLayout.VERTICAL == newOrientation) ||
        (newOrientation == UilButtonLayout.HORIZONTAL))
    {
     orientation_ = newOrientation;
    }
    else
    {
       // Unrecognized values fall back to HORIZONTAL instead of throwing.
       orientation_ = UilButtonLayout.HORIZONTAL;
     }
  }



  public int getBaseWidth()
  {
    return baseWidth_;
  }
  

  public void setBaseWidth(int newBaseWidth)
  {
    baseWidth_ = newBaseWidth;
  }



  public int getIncrementWidth()
  {
    return incrementWidth_;
  }


  public void setIncrementWidth(int newIncrementWidth)
  {
    // The increment must be positive; with zero or less, the widening loop in getButtonWidth would
    // never reach the preferred width.
    if ( newIncrementWidth <= 0 )
    {
		ResourceBundle rb = ResourceBundle.getBundle("com.ibm.ps.uil.nls.UilInternalResources");
		throw new IllegalArgumentException(rb.getString("TEXT_BUTTONLAYOUT_INCREMENT_WIDTH_ERROR"));
    }
    else
    {
		incrementWidth_ = newIncrementWidth;
    }
  }


  /**
   * Rounds a preferred width up to the base width plus whole increments. With base 75 and
   * increment 35, a width of 60 gives 75, 100 gives 110, and 145 gives 145.
   */
  private int getButtonWidth(int currentWidth)
  {
    int buttonSize = baseWidth_;

    if (currentWidth > baseWidth_)
    {
      while (buttonSize < currentWidth)
      {
        buttonSize += incrementWidth_;
      }

      return buttonSize;
    }
    else
    {
     return buttonSize;
    }
  }


  public void addLayoutComponent(String name, Component comp)
  {
  }


  public void removeLayoutComponent(Component comp)
  {
  }


  // determine the result sizes that everything collectively will want
  public Dimension preferredLayoutSize(Container parent)
  {
    // Holds the AWT tree lock so the component list cannot change while sizes are summed.
    synchronized (parent.getTreeLock())
    {
      Dimension prefSize = null;
      Insets insets = parent.getInsets();
      int numComponents = parent.getComponentCount();
      int maxWidth = 0;
      int maxHeight = 0;

      // Determine biggest button width and height.

      if (UilButtonLayout.VERTICAL == orientation_)
      {
        for (int i=0; i<numComponents; i++)
        {
          Dimension d = parent.getComponent(i).getPreferredSize();
          int compWidth = d.width;
          int compHeight = d.height;

          if (maxWidth < compWidth)
          {
            maxWidth = compWidth;
          }

          if (maxHeight < compHeight)
          {
            maxHeight = compHeight;
          }
        }

        // In vertical orientation every button shares the widest rounded width.
        maxWidth = getButtonWidth(maxWidth);

        int width = maxWidth;
        // Three buttons 25 high with a spacer of 10 give 3*25 + 2*10 = 95.
        int height = (numComponents * maxHeight) + ((numComponents - 1) * spacer_);
        prefSize = new Dimension(width+insets.left+insets.right,
                                   height+insets.top+insets.bottom);
      }
      else // horizontal
      {
        // For horizontal orientation, we size as:
        // (buttonWidthTotal + spacer * (num buttons - 1)) x (maxHeight)

        int totalWidth = 0;

        for (int i=0; i<numComponents; i++)
        {
          Dimension d = parent.getComponent(i).getPreferredSize();
          int compWidth = d.width;
          int compHeight = d.height;

          if (maxHeight < compHeight)
          {
            maxHeight = compHeight;
          }

          // In horizontal orientation each button is rounded separately, so the widths can differ.
          totalWidth += getButtonWidth(compWidth);  // add up all the widths...
        }

        totalWidth += (numComponents - 1) * spacer_;

        prefSize = new Dimension(totalWidth+insets.left+insets.right,
                                      maxHeight+insets.top+insets.bottom);
      }

      if (prefSize == null)
      {
        prefSize  = new Dimension(insets.left+insets.right, insets.top+insets.bottom);
      }

      return prefSize;
    }
  }


  // determine the minimum sizes that everything collectively will want
  public Dimension minimumLayoutSize(Container parent)
  {
    // The minimum equals the preferred size, so the panel never asks for less room than the full
    // button row or column.
    return preferredLayoutSize(parent);
  }


  public void layoutContainer(Container parent)
  {
    synchronized (parent.getTreeLock())
    {
      Insets insets = parent.getInsets();
      Component[] compList = parent.getComponents();
      int numComponents = compList.length;

      // Layout buttons according to width rules, centered.
      if (UilButtonLayout.VERTICAL == orientation_)
      {
        int maxWidth = 0;
        int maxHeight = 0;

        for (int i=0; i<numComponents; i++)
        {
          Dimension d = compList[i].getPreferredSize();
          int compWidth = d.width;
          int compHeight = d.height;

          if (maxWidth < compWidth)
          {
            maxWidth = compWidth;
          }

          if (maxHeight < compHeight)
          {
            maxHeight = compHeight;
          }
        }

        maxWidth = getButtonWidth(maxWidth);

        // Now that we've figured out the button widths, orientation, and spacings, place the components.
        for (int i=0; i<numComponents; i++)
        {
          int y = insets.top+(i*maxHeight)+(i*spacer_);
          // Centered across the whole parent width; insets are not subtracted. A parent 200 wide
          // with buttons 110 wide gives x = 45.
          int x = ((parent.getWidth() - maxWidth) / 2);

          compList[i].setBounds(x, y, maxWidth, maxHeight);
        }

      }
      else // horizontal
      {
        int maxHeight = 0;

        for (int i=0; i<numComponents; i++)
        {
          Dimension d = compList[i].getPreferredSize();
          int compHeight = d.height;

          if (maxHeight < compHeight)
          {
            maxHeight = compHeight;
          }
        }

        // Now that we've figured out the button widths, orientation, and spacings, place the components.
        // Left-to-right orientation: buttons are aligned to the right edge
        if (parent.getComponentOrientation().isLeftToRight())
        {
          // Placement walks from the last component to the first, starting at the right edge and
          // moving left. The last button ends up rightmost, so the buttons read in add order from
          // left to right.
          int xPos = (parent.getWidth() - insets.right);
          for (int i=compList.length-1; i>=0; i--)
          {
            Dimension d = compList[i].getPreferredSize();
            int compWidth = d.width;

            compWidth = getButtonWidth(compWidth);
            // Every button is bottom-aligned and given the tallest height.
            int yPos = (parent.getHeight() - insets.bottom) - maxHeight;

            compList[i].setBounds(xPos-compWidth, yPos, compWidth, maxHeight);
            xPos -= (compWidth+spacer_);
          }
        }
        else // Right-to-left orientation: buttons are aligned to the left edge
        {
          // This also walks from last to first, but from the left edge, so the last button is
          // leftmost and the order is mirrored.
          int xPos = insets.left;
          for (int i=compList.length-1; i>=0; i--)
          {
            Dimension d = compList[i].getPreferredSize();
            int compWidth = d.width;

            compWidth = getButtonWidth(compWidth);
            xPos += compWidth;
            int yPos = (parent.getHeight() - insets.bottom) - maxHeight;

            compList[i].setBounds(xPos-compWidth, yPos, compWidth, maxHeight);
            xPos += spacer_;
          }
        }

      }
    }
  }


  private String getOrientationAsString()
  {
	String result;
	
    if (UilButtonLayout.HORIZONTAL == orientation_)
    {
      result = "HORIZONTAL";
    }
    else if (UilButtonLayout.VERTICAL == orientation_)
    {
      result = "VERTICAL";
    }
    else
    {
      result = "UNKNOWN";
    }
    
    return result;
  }
  

  public String toString()
  {
    return new StringBuffer(getClass().getName()).append("[spacerSize=").append(spacer_).append(",orientation=").append(getOrientationAsString()).append(",baseWidth=").append(baseWidth_).append(",incrementWidth=").append(incrementWidth_).append("]").toString();
  }

}
