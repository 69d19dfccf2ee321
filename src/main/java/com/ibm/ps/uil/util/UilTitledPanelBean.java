/*
 * A JPanel with GridBagLayout and no opaque fill, whose border always contains a
 * UilTitledBorderBean. The title, style, font and colour accessors delegate to that border. Each
 * setter first fires its change on the panel's own listeners, and the border then notifies its
 * separate listeners. setBorder places any caller-supplied border outside the titled border, and
 * the size and inset overrides widen the panel for the title.
 */
package com.ibm.ps.uil.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

/**
 * UIL styled titled panel
 *
 */
public class UilTitledPanelBean extends JPanel {
    private static final String COPYRIGHT =
    	"(C)Copyright Example Vendor 2000, 2004";

    public static final int TITLE = 0;
    public static final int SUBTITLE = 1;

    /**
     * Created once in the constructor and reused as the inner half of every border set later.
     */
    private UilTitledBorderBean titledBorder_;

    /**
     * Extra leading-side inset added in getInsets when the style is TITLE.
     */
    private static int INDENT_TITLE = 15;

    public static final String TITLE_PROPERTY = "Title";
    public static final String TITLE_STYLE_PROPERTY = "TitleStyle";
    public static final String TITLE_COLOR_PROPERTY = "TitleColor";
    public static final String TITLE_FONT_PROPERTY = "TitleFont";
    public static final String BORDER_PROPERTY = "Border";

    public UilTitledPanelBean() {
        super.setLayout(new GridBagLayout());
        setOpaque(false);
        titledBorder_ = new UilTitledBorderBean();
        // Calls the base-class setBorder so the titled border is installed on its own, without the
        // CompoundBorder wrapping that this class's setBorder applies.
        super.setBorder(titledBorder_);
        this.setTitle("UilTitledPanelBean");
    }

    public UilTitledPanelBean(String title, int style) {
        this();
        this.setTitle(title);
        // The style is applied after the title.
        this.setTitleStyle(style);
    }

    public void setTitleStyle(int style) {
        if(this.getTitleStyle() != style) {
            this.firePropertyChange(TITLE_STYLE_PROPERTY,
                                    new Integer(this.getTitleStyle()),
                                    new Integer(style));
            // The border accepts only TITLE or SUBTITLE and keeps its current style for any other
            // value.
            titledBorder_.setTitleStyle(style);
        }
    }

    public int getTitleStyle() {
        return titledBorder_.getTitleStyle();
    }

    public Font getTitleFont() {
        return titledBorder_.getTitleFont();
    }

    public void setTitleFont(Font font) {
        if((this.getTitleFont() == null) ||
           (this.getTitleFont() != font)) {
            this.firePropertyChange(TITLE_FONT_PROPERTY,
                                    getTitleFont(),
                                    font);
            titledBorder_.setTitleFont(font);
        }
    }

    public Color getTitleColor() {
        return titledBorder_.getTitleColor();
    }

    public void setTitleColor(Color color) {
        if((this.getTitleColor() == null) ||
           (this.getTitleColor() != color)) {
            this.firePropertyChange(TITLE_COLOR_PROPERTY,
                                    getTitleColor(),
                                    color);
            titledBorder_.setTitleColor(color);
        }
    }

    public String getTitle() {
        return titledBorder_.getTitle();
    }

    public void setTitle(String newTitle) {
        if((titledBorder_.getTitle() == null) ||
           !titledBorder_.getTitle().equals(newTitle)) {
            this.firePropertyChange(TITLE_PROPERTY,
                                    titledBorder_.getTitle(),
                                    newTitle);
            titledBorder_.setTitle(newTitle);
        }
    }

    public final void setBorder(Border border) {
        Border oldBorder;
        try {
            // After the first call to this method the border is a CompoundBorder, and its outside
            // part is the previous caller border. Before that, the cast or the dereference throws,
            // and the old value is reported as an empty border.
            oldBorder = ((CompoundBorder) this.getBorder()).getOutsideBorder();
        } catch (Throwable t) {
            oldBorder = BorderFactory.createEmptyBorder();
        }
        this.firePropertyChange(BORDER_PROPERTY,
                                oldBorder,
                                border);
        // The caller's border is drawn outside, with the titled border inside it.
        super.setBorder(new CompoundBorder(border, titledBorder_));
    }

    public Dimension getPreferredSize() {
        Dimension contentsPrefSize = super.getPreferredSize();
        // Grows the contents' size up to the border's minimum. For example, a border minimum width
        // of 100 and a content width of 80 gives 100. The minimum is measured with a separate
        // JPanel's font metrics rather than this panel's.
        int prefWidth = Math.max(titledBorder_.getMinimumWidth(), contentsPrefSize.width);
        int prefHeight = Math.max(titledBorder_.getMinimumHeight(), contentsPrefSize.height);
        return new Dimension(prefWidth, prefHeight);
    }

    public Dimension getMinimumSize() {
        Dimension contentsSize = super.getMinimumSize();
        int minWidth = Math.max(titledBorder_.getMinimumWidth(), contentsSize.width);
        int minHeight = Math.max(titledBorder_.getMinimumHeight(), contentsSize.height);
        return new Dimension(minWidth, minHeight);
    }

    public Insets getInsets() {
        // The clone is adjusted so the Insets object returned by the superclass is left unchanged.
        Insets myInsets = (Insets)super.getInsets().clone();
        if (getTitleStyle() == TITLE) {
            if(getComponentOrientation().isLeftToRight()){
                // Left-to-right layouts indent on the left, right-to-left layouts on the right.
                // SUBTITLE gets no indent.
                myInsets.left += INDENT_TITLE;
            }else{
                myInsets.right += INDENT_TITLE;
            }
        }
        return myInsets;
    }

}
