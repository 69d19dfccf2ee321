package com.ibm.ps.uil.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;
import java.text.BreakIterator;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.UIResource;

public class UilWrappingLabelBean extends JComponent implements
		Accessible {
	private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

	/**
	 * These values equal the SwingConstants ones, so those constants can be passed to
	 * setJustification.
	 */
	public static final int LEADING = SwingConstants.LEADING;
	public static final int TRAILING = SwingConstants.TRAILING;

	public static final int LEFT = SwingConstants.LEFT;
	public static final int CENTER = SwingConstants.CENTER;
	public static final int RIGHT = SwingConstants.RIGHT;

	private static int DEFAULT_WIDTH = 300;

	private int justification_ = LEADING;

	private String contentText_ = null;
	private int idealWidth_ = DEFAULT_WIDTH;
	private Dimension minimumSize_ = null;
	private Dimension preferredSize_ = null;

	private boolean autoResize_ = true;

	private int minLineWidth_ = idealWidth_;
	private int lineWidth_ = idealWidth_;
	private Vector lines_ = new Vector();

	private int tempLineWidth_;

	/**
	 * Constructor.
	 * 
	 * 
	 */
	public UilWrappingLabelBean() {
		super();
		setOpaque(false);
		setText("");
		setFont(UIManager.getFont("Label.font"));
	}

	/**
	 * @return java.lang.String
	 */
	public String getText() {
		return contentText_;
	}

	/**
	 * Sets the text. This updates the display accordingly. Performs a revalidate after updating the view.
	 *
	 *
	 * @param newText java.lang.String
	 */
	public void setText(String newText) {
		contentText_ = newText;
		resizeWrappingLabel();
		// Revalidate the label only if the text update occurs after the
		// component had
		// a parent container (ie, AFTER its been packed)
		Container parent = getParent();
		// Before the label has a parent, only the wrapped lines are rebuilt. Afterwards, the
		// parent is laid out again so the new height takes effect.
		if (parent != null) {
			invalidate();
			parent.validate();
			parent.repaint();
		}
	}

	/**
	 * Returns true if this label will attempt to expand its view to accomodate the full text.
	 *
	 *
	 * @return boolean
	 */
	public boolean isAutoResize() {
		return autoResize_;
	}

	/**
	 * Sets the flag determining whether the label will attempt to expand its view to accomodate the full text. Performs an update if
	 * the flag changes.
	 *
	 *
	 * @param newAutoResize boolean
	 */
	public void setAutoResize(boolean newAutoResize) {
		if (autoResize_ != newAutoResize) {
			autoResize_ = newAutoResize;
			resizeWrappingLabel();
		}
	}

	/**
	 * Sets the font and rewraps the text.
	 */
	public void setFont(Font font) {
		super.setFont(font);
		resizeWrappingLabel();
	}

	/**
	 * @return int
	 */
	public int getJustification() {
		return justification_;
	}

	/**
	 * Sets the text justification.
	 *
	 * @param newJustify int
	 */
	public void setJustification(int newJustify) {
		// There is no rule here; user needs to know what they want
		// so we'll just let them try
		justification_ = newJustify;
	}

	/**
	 * @return int
	 */
	public int getIdealWidth() {
		return idealWidth_;
	}

	/**
	 * Sets the ideal width. Note that if the current font size does not allow lines to fit into the ideal width, the label may be
	 * resized to accomodate the longer line lengths.
	 *
	 * This method performs immediate resizing.
	 *
	 * @param newWidth int
	 */
	public void setIdealWidth(int newWidth) {
		if (idealWidth_ != newWidth) {
			idealWidth_ = newWidth;
			resizeWrappingLabel();
		}
	}

	/**
	 * Internal method to perform a resize of the text. The text will be broken into lines that will fit into the width of the
	 * component.
	 */
	private void resizeWrappingLabel() {
		int minWrapWidth = minimumSize_ == null ? idealWidth_ : minimumSize_.width;
		Vector tempLines = breakIntoLines(contentText_, minWrapWidth);
		// breakIntoLines has just set tempLineWidth_ to the larger of idealWidth_ and the widest
		// line. This second wrap uses that widened width.
		if (autoResize_ && minWrapWidth < tempLineWidth_) {
			// User wants to have this resize so do it.
			tempLines = breakIntoLines(contentText_, tempLineWidth_);
		}
		// When no explicit minimum size is set, getMinimumSize reports this width plus insets, so
		// it must be updated before the check below.
		minLineWidth_ = tempLineWidth_;

		// If the component is wider than the minimum, we'll rewrap
		// to the current space
		int compWidth = getSize().width;
		// This depends on minLineWidth_ being set above. Only a component wider than its minimum
		// is rewrapped to its actual inner width.
		if (getMinimumSize().width < compWidth) {
			Insets insets = getInsets();
			tempLines = breakIntoLines(contentText_, (compWidth - (insets.left + insets.right)));
		}

		lines_ = tempLines;
		repaint();
	}

	/**
	 * Overriden version of setBounds() to handle (potentially) changed width, so lines can be recalculated.
	 *
	 * @param x int
	 * @param y int
	 * @param width int
	 * @param height int
	 */
	public void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
		// A width change alters where lines break, so every bounds change rewraps.
		resizeWrappingLabel();
	}

	/**
	 * Paints the text on the component.
	 */
	protected void paintComponent(Graphics g) {
		FontMetrics fontMetrics = g.getFontMetrics();
		Insets insets = getInsets();

		Shape originalClip = g.getClip();
		if (isOpaque()) {
			g.setColor(getBackground());
			g.fillRect(insets.left, insets.top, getWidth() - insets.left - insets.right, getHeight() - insets.top
					- insets.bottom);
		}

		g.setColor(getForeground());
		g.clipRect(insets.left, insets.top, getWidth() - insets.left - insets.right, getHeight() - insets.top - insets.bottom);

		int x = insets.left;
		int y = insets.top;

		// Add ascent for initial offset; line height after
		y += fontMetrics.getMaxAscent();
		int fontHeight = fontMetrics.getHeight();
		int lineWidth = getWidth() - insets.left - insets.right;

		// Update alignment for component orientation, if specified
		int textAlign = justification_;
		switch (justification_) {
		case LEADING:
			// LEADING and TRAILING are resolved against the component orientation. Any other value
			// not CENTER or RIGHT is drawn left-aligned.
			textAlign = (getComponentOrientation().isLeftToRight()) ? LEFT : RIGHT;
			break;
		case TRAILING:
			textAlign = (getComponentOrientation().isLeftToRight()) ? RIGHT : LEFT;
			break;
		}

		for (int i = 0; i < lines_.size(); i++) {
			String line = (String) lines_.elementAt(i);
			int strLength = fontMetrics.stringWidth(line);
			switch (textAlign) {
			case CENTER:
				// The integer division drops the odd pixel. A line wider than the area gets a
				// negative offset here and at RIGHT, and is cut by the clip set above.
				int moveOver = (lineWidth - strLength) / 2;
				x += moveOver;
				g.drawString(line, x, y);
				x -= moveOver;
				break;
			case RIGHT:
				moveOver = lineWidth - strLength;
				x += moveOver;
				g.drawString(line, x, y);
				x -= moveOver;
				break;
			case LEFT:
			default:
				g.drawString(line, x, y);
				break;
			}
			y += fontHeight;
		}
		// The clip is restored because the same Graphics may be used to paint other parts after
		// this.
		g.setClip(originalClip);
	}

	/**
	 * Breaks long line of text into lines based on the current font.
	 *
	 * @param text java.lang.String
	 * @return java.util.Vector
	 * @param width int
	 */
	private Vector breakIntoLines(String text, int width) {
		Vector resultVector = new Vector();
		// This method also writes lineWidth_ and tempLineWidth_. Callers read tempLineWidth_
		// afterwards, and it never falls below idealWidth_.
		lineWidth_ = width;
		tempLineWidth_ = idealWidth_;

		// Null text or a null font gives an empty list, and so does empty text, which skips the
		// loop below.
		if ((text == null) || (getFont() == null)) {
			return resultVector;
		}

		FontMetrics fontMetrics = getFontMetrics(getFont());

		// Use a BreakIterator to find the breakable whitespace.
		BreakIterator boundary = BreakIterator.getLineInstance();
		boundary.setText(text);

		String lineString = new String();
		int lineWidthSoFar = 0;

		// walk through the boundaries of the lines and find all the
		// break points
		int start;
		int end;
		int textBlockWidth = 0;
		if (text.length() > 0) {
			start = boundary.first();
			end = boundary.next();
			textBlockWidth = fontMetrics.stringWidth(text.substring(start, end));

			// When end reaches DONE inside the inner loop, that loop exits, the last line is
			// stored, and this loop then ends.
			while (end != BreakIterator.DONE) {
				// The do-while always adds at least one block, so a single word wider than width
				// still gets its own line rather than looping forever.
				do {
					// While the current block width is still smaller than the space
					// allocated for it, and we haven't located a new line yet,
					// continue to build out the current line

					// Add the current text block to the line string
					// and the current block width to the total width so far.
					// Also reset the start index to the start variable so if we have
					// to start a new line, we know where to pick up
					lineString += text.substring(start, end);
					lineWidthSoFar += textBlockWidth;
					start = end;

					// Move to the next word break, or to the end if there aren't any left
					end = boundary.next();
					if (BreakIterator.DONE == end) {
						// If we're at the end, we need to grab the correct text substring
						// and avoid passing in the constant BreakIterator.DONE to substring()
						textBlockWidth = fontMetrics.stringWidth(text.substring(start, text.length()));
					} else {
						textBlockWidth = fontMetrics.stringWidth(text.substring(start, end));
					}
				} while (((lineWidthSoFar + textBlockWidth) <= width) && (end != BreakIterator.DONE) && !lineString.endsWith("\n")); // Handle
				// newline
				// chars

				// The line is full, so store it and start a new row
				// at the next breakpoint
				lineString = trimWhitespace(lineString);
				// A line also ends after a block ending in "\n"; the newline is removed by
				// trimWhitespace. For example, with width 100 and blocks "aaa " 40, "bbb " 40 and
				// "ccc" 30, the sum 80 + 30 exceeds 100, so "aaa bbb" is stored and "ccc" starts
				// the next line.
				resultVector.addElement(lineString);
				// lineWidthSoFar was measured before trimming, so trailing spaces count toward the
				// recorded widest line.
				tempLineWidth_ = (tempLineWidth_ < lineWidthSoFar) ? lineWidthSoFar : tempLineWidth_;
				lineString = new String();
				lineWidthSoFar = 0;
			}
			return resultVector;
		}

		return resultVector;
	}

	/**
	 * Removes trailing whitespace from the string.
	 */
	private String trimWhitespace(String inputString) {
		int index = inputString.length() - 1;

		while (index >= 0 && Character.isWhitespace(inputString.charAt(index))) {
			index--;
		}
		// For an all-whitespace string, index ends at -1 and the result is empty.
		inputString = inputString.substring(0, index + 1);
		return inputString;
	}

	/**
	 * Stores the minimum size, which is also used as the wrap width.
	 */
	public void setMinimumSize(Dimension minimumSize) {
		minimumSize_ = minimumSize;
		super.setMinimumSize(minimumSize);
	}

	/**
	 * Returns the stored minimum size, or one computed from the widest line and a single line height.
	 */
	public Dimension getMinimumSize() {
		Dimension minSize = minimumSize_;
		if (minSize == null) {
			Insets insets = getInsets();
			minSize = new Dimension(minLineWidth_ + insets.left + insets.right, insets.top + insets.bottom);
			Font f = getFont();
			if (f != null) {
				FontMetrics fontMetrics = getFontMetrics(getFont());
				if (fontMetrics != null) {
					minSize.height += fontMetrics.getHeight();
				}
			}
		}
		return minSize;
	}

	/**
	 * Stores the preferred size.
	 */
	public void setPreferredSize(Dimension preferredSize) {
		preferredSize_ = preferredSize;
		super.setPreferredSize(preferredSize);
	}

	/**
	 * Returns the stored preferred size, or the minimum width with the height of all wrapped lines.
	 */
	public Dimension getPreferredSize() {
		Dimension prefSize = preferredSize_;
		if (prefSize == null) {
			prefSize = new Dimension(getMinimumSize());
			FontMetrics fontMetrics = getFontMetrics(getFont());
			if (fontMetrics != null) {
				// The height covers all wrapped lines plus insets, while the width comes from
				// getMinimumSize.
				prefSize.height = (fontMetrics.getHeight() * lines_.size()) + getInsets().top + getInsets().bottom;
			}
		}

		return prefSize;
	}

	/**
	 * Returns the number of lines currently wrapped; the width is not used.
	 * 
	 *
	 */
	public int getLineCount(int width) {
		return lines_.size();
	}

	/**
	 * Calculates and returns the preferred size for a viewport enclosing this component.
	 *
	 *
	 * @return java.awt.Dimension
	 */
	public Dimension getPreferredScrollableViewportSize() {
		Dimension vpSize = new Dimension(getPreferredSize());
		// With auto-resize off, the viewport width is pinned to the ideal width plus insets.
		if (!autoResize_) {
			Insets insets = getInsets();
			vpSize.width = getIdealWidth() + insets.left + insets.right;
		}
		return vpSize;
	}

	public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
		return 10;
	}

	public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
		return 30;
	}

	public boolean getScrollableTracksViewportWidth() {
		boolean state = false;

		// Label will be always track the width of the viewport if the parent container is bigger
		// than the component text needs.
		Component parent = getParent();
		if (parent != null) {
			// The label stretches to a parent wider than it needs instead of scrolling
			// horizontally.
			state = parent.getWidth() > getPreferredSize().width;
		}

		return state;
	}

	public boolean getScrollableTracksViewportHeight() {
		// Label will be always track the height of the viewport if the parent container is taller
		// than the component text needs.
		boolean state = false;
		Component parent = getParent();
		if (parent != null) {
			state = parent.getHeight() > getPreferredSize().height;
		}

		return state;
	}

	/**
	 * Update the UI (due to L&F change), and updates the label color/fonts.
	 *
	 */
	public void updateUI() {
		super.updateUI();
		// Only values still coming from the look and feel are replaced, so colours or fonts set by
		// the application survive the change. setFont also rewraps.
		if (getBackground() instanceof UIResource)
			setBackground(UIManager.getColor("Label.background"));

		if (getForeground() instanceof UIResource)
			setForeground(UIManager.getColor("Label.foreground"));

		if (getFont() instanceof UIResource)
			setFont(UIManager.getFont("Label.font"));
	}

	public AccessibleContext getAccessibleContext() {
		if (accessibleContext == null) {
			accessibleContext = new AccessibleUilWrappingLabelBean(this);
		}
		return accessibleContext;
	}

	protected static class AccessibleUilWrappingLabelBean extends JComponent.AccessibleJComponent {

		final UilWrappingLabelBean uilBean;

		protected AccessibleUilWrappingLabelBean(UilWrappingLabelBean component) {
			// AccessibleJComponent is an inner class of JComponent, so it needs an enclosing
			// instance, which is the label itself.
			component.super();
			uilBean = component;
		}

		public String getAccessibleName() {
			String aName = uilBean.getText();
			// A null or blank text falls back to the default accessible name.
			if (aName == null || aName.trim().length() == 0) {
				aName = super.getAccessibleName();
			}

			return aName;
		}

		public AccessibleRole getAccessibleRole() {
			return AccessibleRole.LABEL;
		}
	}
}
