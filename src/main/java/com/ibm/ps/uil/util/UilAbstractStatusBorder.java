package com.ibm.ps.uil.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/** 
 * A helper extension of <code>AbstractBorder</code> that associates the UIL
 * background color with the border
 */
public abstract class UilAbstractStatusBorder extends AbstractBorder
{
	/**
	 * Subclasses supply painting and insets. The colors below give a background, left margin and
	 * border color for each of the error and required states.
	 */
	private static final String COPYRIGHT =
		"(C)Copyright Example Corp. 2000, 2004";

	/**
	 * The error background color.
	 */
	public static final Color STATUS_ERROR_BACKGROUND_COLOR = new Color(255, 255, 255);
	
	/**
	 * The error color for the left margin of the border.
	 */
	public static final Color STATUS_ERROR_LEFT_MARGIN_COLOR = new Color(144, 0, 0);	
	
	/**
	 * The error border color.
	 */
	public static final Color STATUS_ERROR_BORDER_COLOR = new Color(144, 0, 0);

	/**
	 * The required background color.
	 */
	public static final Color STATUS_REQUIRED_BACKGROUND_COLOR = new Color(255, 247, 222);
	
	/**
	 * The required color for the left margin of the border.
	 */
	public static final Color STATUS_REQUIRED_LEFT_MARGIN_COLOR = new Color(232, 214, 122);
	
	
	
	/**
	 * The required border color.
	 */
	public static final Color STATUS_REQUIRED_BORDER_COLOR = new Color(165, 166, 132);


	/**
	 * Paints the UIL border.
	 */
	public abstract void paintBorder(Component c, Graphics g, int x, int y, int width, int height);  



	/**
	 * Returns the border insets.
	 */
	public abstract Insets getBorderInsets(Component c);
	

	/**
	 * Answers true; the border is opaque.
	 */
	public boolean isBorderOpaque()
	{
		// True tells Swing this border fills its whole area, so subclasses must paint every pixel
		// of their insets.
		return true;
	}
	
	
}
