package com.ibm.ps.uil.util;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.io.Serializable;

/**
 * UilSingleRowComponentLayout lays out the components of a container side by
 * side in a single row, each at its preferred size and centered vertically.
 *
 * <P>
 * Usage:</br>
 *      import com.ibm.ps.uil.util.*;
 *      ...
 *      JPanel holdingPanel = new JPanel();</br>
 *      UilSingleRowComponentLayout someLayout = new UilSingleRowComponentLayout();</br>
 *      holdingPanel.setLayout(someLayout);
 */
public class UilSingleRowComponentLayout implements LayoutManager, Serializable
{
  private static final String COPYRIGHT = "(C)Copyright Sample Vendor 2000, 2004";

  /**
   * DEFAULT_SPACER_SIZE is the default number of pixels to place between
   * components when the size isn't specified.  Defaults to 1.
   */
  public static int DEFAULT_SPACER_SIZE = 1;

  /**
   * The size of the spacer.
   */
  private int spacer_ = DEFAULT_SPACER_SIZE;

  /**
   * Orientation used when laying out this component.
   */
  private ComponentOrientation layoutOrientation_ = null;

	/**
	 * Creates an instance of UilSingleRowComponentLayout.
	 */
  public UilSingleRowComponentLayout()
  {
    setSpacerSize(DEFAULT_SPACER_SIZE);
  }

  /**
	 * Creates an instance of UilSingleRowComponentLayout.
   * @param spacer The number of pixels between components.
	 */
  public UilSingleRowComponentLayout(int spacer)
  {
    setSpacerSize(spacer);
  }

  /**
	 * Creates an instance of UilSingleRowComponentLayout.
   * @param orientation The orientation for the layout. The orientation can be ComponentOrientation.LEFT_TO_RIGHT or ComponentOrientation.RIGHT_TO_LEFT.
	 */
  public UilSingleRowComponentLayout(ComponentOrientation orientation)
  {
    this();
    setLayoutOrientation(orientation);
  }
  /**
   * Get the spacer size between components
   * @return int - The size of spacer between components. default is DEFAULT_SPACER_SIZE.
   */
  public int getSpacerSize()
  {
    return spacer_;
  }

  /**
   * Set the spacer size between components.
   * @param newSpacer - The size of spacer between components.
   */
  public void setSpacerSize(int newSpacer)
  {
    spacer_ = newSpacer;
  }
  /**
	 * Get the component ordernation for the layout
   * @return ComponentOrientation. The orientation
	 */
  private ComponentOrientation getLayoutOrientation()
  {
    return layoutOrientation_;
  }
  /**
	 * Set the component ordernation for the layout
   * @param orientation. The orientation
	 */
  private void setLayoutOrientation(ComponentOrientation orientation)
  {
    layoutOrientation_ = orientation;
  }

  /**
   * This method is not required for this layout.
   *
   * @param name - the name to use.
   * @param comp The component to be added.
   */
  public void addLayoutComponent(String name, Component comp)
  {
  }

  /**
   * This method is not required for this layout.
   *
   * @param comp The component to remove from layout.
   */
  public void removeLayoutComponent(Component comp)
  {
  }

  /**
   * Calculates the preferred dimension for the container specified by the parent layout.
   *
   * @param parent - The container for the layout.
   * @return The preferred dimension for the container layout.
   */
  public Dimension preferredLayoutSize(Container parent)
  {
    // Holds the tree lock so the child list and sizes cannot change while they are summed.
    synchronized (parent.getTreeLock()) {
    	Dimension prefSize = null;
	    Insets insets = parent.getInsets();
      int numComponents = parent.getComponentCount();
      Dimension d;
      int maxHeight = 0;
      int totalWidth = 0;

      // Width is the sum of preferred widths plus one spacer between each pair; height is the
      // tallest child. Invisible children are counted too. For example, widths 50, 30 and 20 with
      // spacer 1 give 102 before insets.
      for (int i = 0; i < numComponents; i++) {
        d = parent.getComponent(i).getPreferredSize();
        maxHeight = Math.max(maxHeight, d.height);
        totalWidth += d.width;
      }
      // spacers only go between components
      if (numComponents > 0)
        totalWidth += ((numComponents-1) * spacer_);

      // add the insets to the preferred size
      prefSize = new Dimension(
	        totalWidth + insets.left + insets.right,
	        maxHeight + insets.top + insets.bottom);
    	
  	  if (prefSize == null)
	      prefSize = new Dimension((insets.left + insets.right), (insets.top + insets.bottom));
	
	    return prefSize;
	  }
  }

  /**
   * Calculates the minimum dimension for the container specified by the parent layout.
   *
   * @param parent - The container for the layout.
   * @return The minimum dimension for the container layout.
   */
  public Dimension minimumLayoutSize(Container parent)
  {
    // Minimum equals preferred, so the row never asks to shrink below its preferred size.
    return preferredLayoutSize(parent);
  }

  /**
   * Causes the children to be laid out.
   *
   * @param parent - The container being laid out.
   */
  public void layoutContainer(Container parent)
  {
    // Holds the tree lock so the children stay put while their bounds are set.
    synchronized (parent.getTreeLock()) {
      Dimension d;
	    Insets insets = parent.getInsets();
      int numComponents = parent.getComponentCount();
      int maxHeight = 0;
      for (int i = 0; i < numComponents; i++) {
        d = parent.getComponent(i).getPreferredSize();
        maxHeight = Math.max(maxHeight, d.height);
      }

      int xPos = insets.left;
      int yOffset = 0;
      // An orientation given to the constructor overrides the parent's.
      ComponentOrientation orientation = getLayoutOrientation() != null ? getLayoutOrientation() : parent.getComponentOrientation();
      // Only the starting x changes for right-to-left. The row is shifted to end at the right
      // inset, but children still run in index order from left to right. The preferred width
      // already holds both insets.
      if (!orientation.isLeftToRight()) // RIGHT_TO_LEFT
      {
        xPos = parent.getSize().width - preferredLayoutSize(parent).width + insets.left;
      }

      for (int i = 0; i < numComponents; i++) {
		        d = parent.getComponent(i).getPreferredSize();

		        // Centres each child within the height of the tallest child, not the parent. A
		        // tallest child of 20 and a child of 15 give an offset of 2, since integer
		        // division rounds down. Children are never stretched.
		        yOffset = maxHeight - d.height;
		        yOffset = yOffset > 0 ? (yOffset / 2) : 0;

		        parent.getComponent(i).setBounds(xPos,
      		                                   insets.top + yOffset,
                                               d.width,
                                               d.height);
        // The spacer is also added after the last child, but that x is never used.
        xPos += (d.width + spacer_);    // width of component plus spacer
      }
    }
  }

  /**
   * Returns the String parameter details about the UilSingleRowComponentLayout.
   *
   * @return The String parameter details.
   */
  public String toString()
  {
    return getClass().getName() + "[spacerSize=" + spacer_ + "]";
  }
}
