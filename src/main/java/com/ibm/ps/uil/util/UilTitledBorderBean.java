/*
 * Draws a title string in the title colour and font, plus a horizontal line LINE_HEIGHT rows thick
 * beneath it, at the top of a component, and reports the matching insets and minimum size. The
 * title, style, colour and font setters fire a property change through a private
 * PropertyChangeSupport before storing the new value, so listeners see the old value through the
 * getters while they are notified. Every size and inset is worked out from the static indent
 * constants plus the height of the title font's metrics.
 */
package com.ibm.ps.uil.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Shape;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * Titled borders with additional style needed in UIL
 *
 */
public class UilTitledBorderBean extends TitledBorder {
    private static final String COPYRIGHT =
    	"(C)Copyright Example Vendor 2000, 2004";

    /**
     * Only these two values are accepted by setTitleStyle.
     */
    public static final int TITLE = 0;
    public static final int SUBTITLE = 1;

    private static int INDENT_TOP = 0;
    private static int INDENT_LEFT = 0;
    private static int INDENT_RIGHT = 0;
    private static int INDENT_BOTTOM = 0;
    private static int SPACE_ABOVE_LINE = 0;
    private static int SPACE_BELOW_LINE = 0;
    private static int LINE_HEIGHT = 0;
    /**
     * Computed once when the class loads from the four constants above it. Changing one of them
     * later does not update this value.
     */
    private static int INDENT_TITLE = INDENT_TOP + SPACE_ABOVE_LINE + LINE_HEIGHT + SPACE_BELOW_LINE;
    private static int MINIMUM_BORDER_WIDTH = 20;

    private int titleStyle_ = TITLE;

    private PropertyChangeSupport propChangeSupport_;

    public static final String TITLE_PROPERTY = "Title";
    public static final String TITLE_STYLE_PROPERTY = "TitleStyle";
    public static final String TITLE_COLOR_PROPERTY = "TitleColor";
    public static final String TITLE_FONT_PROPERTY = "TitleFont";

    /**
     * Passing a null Border leaves TitledBorder with no inner border. The base-class setTitle is
     * called directly because propChangeSupport_ is still null at that point, and this class's
     * setTitle would dereference it.
     */
    public UilTitledBorderBean() {
        super((Border)null);
        super.setTitle("UilTitledBorderBean");
        propChangeSupport_ = new PropertyChangeSupport(this);
    }

    public void setTitleStyle(int style) {
        // Values other than TITLE or SUBTITLE, and repeats of the current style, are ignored
        // without an event.
        if((getTitleStyle() != style) &&
           ((style == TITLE) || (style == SUBTITLE))){
            propChangeSupport_.firePropertyChange(TITLE_STYLE_PROPERTY,
                    new Integer(getTitleStyle()),
                    new Integer(style));
            titleStyle_ = style;
        }
    }

    public int getTitleStyle() {
        return titleStyle_;
    }

    /**
     * Width is the fixed margin plus the pixel width of the title, if there is one. Height is
     * INDENT_TITLE plus the font height. For example, a title 80 pixels wide gives 20 + 80 = 100.
     */
    public Dimension getMinimumSize(Component c) {
        FontMetrics fm = c.getFontMetrics(getTitledBorderFont());
        int minWidth = MINIMUM_BORDER_WIDTH;
        
        // compute string width only if a title exists
        if (title != null)
            minWidth += fm.stringWidth(title);
            
        return new Dimension(minWidth, INDENT_TITLE + fm.getHeight());
    }

    public int getMinimumWidth() {
        // A throwaway JPanel serves only as a source of FontMetrics for the title font.
        Component c = new JPanel();
        return getMinimumSize(c).width;
    }

    public int getMinimumHeight() {
        Component c = new JPanel();
        return getMinimumSize(c).height;
    }

    public void setTitleColor(Color color) {
        // The check compares references, so an equal but distinct Color still reaches
        // firePropertyChange. PropertyChangeSupport suppresses the event when both values are
        // non-null and equal.
        if(getTitleColor() == null || getTitleColor() != color){
            propChangeSupport_.firePropertyChange(TITLE_COLOR_PROPERTY,
                    getTitleColor(),
                    color);
            super.setTitleColor(color);
        }
    }

    public void setTitle(String title) {
        if(getTitle() == null || !getTitle().equals(title)){
            propChangeSupport_.firePropertyChange(TITLE_PROPERTY,
                    getTitle(),
                    title);
            super.setTitle(title);
        }
    }

    public void setTitleFont(Font font) {
        if(getTitleFont() != font){
            propChangeSupport_.firePropertyChange(TITLE_FONT_PROPERTY,
                    getTitleFont(),
                    font);
            super.setTitleFont(font);
        }
    }

    private Font getTitledBorderFont() {
        return (getTitleFont());
    }

    /**
     * Saves the clip, colour and font of the Graphics, draws, then restores all three so the
     * component's own painting is unaffected.
     */
    public void paintBorder(Component c, Graphics g,
                            int x, int y, int width, int height) {
        // save graphics context info
        Shape initialClip = g.getClip();
        Color initialColor = g.getColor();
        Font initialFont = g.getFont();
        g.clipRect(x, y, width, height);
        g.setColor(getTitleColor());
        Font titledBorderFont = getTitledBorderFont();
        FontMetrics fm = c.getFontMetrics(titledBorderFont);

        // draw title 
        String title = getTitle();
        if (title != null) {
            g.setFont(titledBorderFont);
            int xPos;
            if(c.getComponentOrientation().isLeftToRight()){
                xPos = x + INDENT_LEFT;
            }else{
                // For right-to-left components the title is right-aligned. For example, x = 0,
                // width = 200 and a 50-pixel title with no right indent gives xPos = 150.
                xPos = x + width - fm.stringWidth(title) - INDENT_RIGHT;
            }
            // Adding the ascent makes the top of the glyphs sit INDENT_TOP below y, because
            // drawString takes a baseline.
            g.drawString(title, xPos, y + INDENT_TOP + fm.getAscent());
        }

        // draw line
        int startLineHeight = y + INDENT_TOP + fm.getHeight() + SPACE_ABOVE_LINE;
        // One drawLine call per pixel row makes a line LINE_HEIGHT pixels thick.
        for (int i = 0; i < LINE_HEIGHT; i++)
            g.drawLine(x + INDENT_LEFT, 
                       startLineHeight + i, 
                       x + width - INDENT_RIGHT, 
                       startLineHeight + i);

        // restore graphics context info
        g.setClip(initialClip);
        g.setColor(initialColor);
        g.setFont(initialFont);
    }

    public Insets getBorderInsets(Component c) {
        FontMetrics fm = c.getFontMetrics(getTitledBorderFont());
        // The top inset reserves room for the title row, and the other three sides use the fixed
        // indents.
        return new Insets(INDENT_TITLE + fm.getHeight(), INDENT_LEFT, INDENT_BOTTOM, INDENT_RIGHT);
    }

    public Insets getBorderInsets(Component c, Insets insets) {
        // Returns a fresh Insets from the one-argument form and leaves the passed object
        // untouched.
        return getBorderInsets(c);
    }

    public void addPropertyChangeListener(String property, PropertyChangeListener listener) {
        propChangeSupport_.addPropertyChangeListener(property, listener);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propChangeSupport_.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(String property, PropertyChangeListener listener) {
        propChangeSupport_.removePropertyChangeListener(property, listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propChangeSupport_.removePropertyChangeListener(listener);
    }

    public boolean hasListeners(String property) {
        return propChangeSupport_.hasListeners(property);
    }

}
