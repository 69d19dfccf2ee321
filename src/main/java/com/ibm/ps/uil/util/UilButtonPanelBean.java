package com.ibm.ps.uil.util;

import java.awt.LayoutManager;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * This component defines the organizational component for a set of buttons 
 * to be associated with a Window. The buttons are laid out by a
 * <code>UilButtonLayout</code>. The orientation of the buttons can be either
 * horizontal or vertical, with a constant space between them. Button widths
 * start at the base width and grow by the increment width until they fit.
 */
public class UilButtonPanelBean extends JPanel
{
  private static final String COPYRIGHT =
    "(C)Copyright Example Corp. 2000, 2004";


  /**
   * This constant indicates vertical orientation.
   */
  public final static int VERTICAL = UilButtonLayout.VERTICAL;


  /**
   * This constant indicates horizontal orientation. This is the default.
   */
  public final static int HORIZONTAL = UilButtonLayout.HORIZONTAL;


  /**
   * Default button spacer width: 10 pixels.
   */
  public final static int DEFAULT_SPACER = 10;

  
  /**
   * Default button panel orientation: horizontal.
   */
  public final static int DEFAULT_ORIENTATION = HORIZONTAL;
  

  /**
   * Default button base width: 75 pixels.
   */
  public final static int DEFAULT_BASEWIDTH = 75;


  /**
   * Default button width increment: 35 pixels.
   */
  public final static int DEFAULT_INCREMENTWIDTH = 35;


  /** Only for this type of LayoutManager */
  private UilButtonLayout buttonLayout_ = null;

  
  /**
   * Constructs a UilButtonPanelBean with default orientation of HORIZONTAL, default
   * spacer of 10, default increment width of 35, and default base width of 75.
   */
  public UilButtonPanelBean()
  {
    super(new UilButtonLayout(DEFAULT_ORIENTATION, DEFAULT_BASEWIDTH, DEFAULT_INCREMENTWIDTH, DEFAULT_SPACER));

    // JPanel's constructor calls the overridden setLayout before this class's field initializer
    // runs. That initializer then resets buttonLayout_ to null, so it must be fetched again here.
    buttonLayout_ = (UilButtonLayout) getLayout();
    
    setName("UilButtonPanel");
    
    // Not opaque, so the parent's background shows between the buttons.
    this.setOpaque(false);
    
    // Ten pixels of padding on every side. The layout counts these insets in its preferred size.
    setBorder(new EmptyBorder(10, 10, 10, 10));
  }
  

 /**
  * Gets the amount of space between rows or columns of buttons.
  */
  public int getSpacerSize()
  {
    return buttonLayout_.getSpacerSize();
  }


  /**
   * Sets the space size.
   * Parameter: an integer, in pixels, indicating the new spacer size.
   */
  public void setSpacerSize(int newSpacer)
  {
	// Negative values throw IllegalArgumentException from the layout.
	buttonLayout_.setSpacerSize(newSpacer);
  }


  /**
   * Gets the current orientation of the UilButtonPanelBean.
   */
  public int getOrientation()
  {
    return buttonLayout_.getOrientation();
  }


  /**
   * This sets the orientation of the UilButtonPanelBean.
   * Parameter: an integer specifying the new orientation. This must be either VERTICAL
   * or HORIZONTAL.
   */
  public void setOrientation(int newOrientation)
  {
	buttonLayout_.setOrientation(newOrientation);
  }
  

  /**
   * Gets the base width for the set of buttons in this UilButtonPanelBean. Base width
   * is the minimum width for a button in the panel.
   */
  public int getBaseWidth()
  {
    return buttonLayout_.getBaseWidth();
  }
  

  /**
   * Sets the base button width to be used for buttons added to the UilButtonPanelBean.
   * Parameter: buttonWidth, an integer specifying the minimum pixel width for the buttons.
   */
  public void setBaseWidth(int newBaseWidth)
  {
	buttonLayout_.setBaseWidth(newBaseWidth);
  }


  /**
   * Gets the button width increment that is used for this UilButtonPanelBean.
   * This is an integer specifying the increment pixel width for the buttons in this panel.
   * Button width is extended by this increment while it is less than the
   * preferred button width.
   */
  public int getIncrementWidth()
  {
	return buttonLayout_.getIncrementWidth();
  }
  
  
  /**
   * This sets the button width increment factor for the UilButtonPanelBean.
   */
  public void setIncrementWidth(int newIncrementWidth)
  {
	// Values of zero or less throw IllegalArgumentException from the layout.
	buttonLayout_.setIncrementWidth(newIncrementWidth);
  }


  public void setLayout(LayoutManager mgr)
  {
    // Only a UilButtonLayout is accepted. Null is rejected too, because null is never an instance
    // of any class.
    if (!(mgr instanceof UilButtonLayout))
    {
		ResourceBundle rb = ResourceBundle.getBundle("com.ibm.ps.uil.nls.UilInternalResources");
		throw new UnsupportedOperationException(rb.getString("TEXT_BUTTONPANEL_LAYOUT_ERROR"));
    }
    else
    {
      super.setLayout(mgr);
      buttonLayout_ = (UilButtonLayout) mgr;
    }
  }

}
