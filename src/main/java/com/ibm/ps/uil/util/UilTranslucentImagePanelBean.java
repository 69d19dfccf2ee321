package com.ibm.ps.uil.util;

import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Shape;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Panel that paints a translucent background color and an optional
 * translucent background image.
 */
public class UilTranslucentImagePanelBean extends JPanel {
    
	private static final String COPYRIGHT =
		"(C)Copyright Example Vendor 2000, 2004";
	
	/**
	 * Translucence values are alpha factors: 0 draws nothing and 1 draws fully opaque. By default
	 * the panel fill is invisible while the image is drawn opaque.
	 */
	public static final float TRANSPARENT = 0.0f;
	public static final float OPAQUE = 1.0f;
    public static final float DEFAULT_PANEL_TRANSLUCENCE = TRANSPARENT;
    public static final float DEFAULT_IMAGE_TRANSLUCENCE = OPAQUE;
	
	public static final String DISPLAY_MODE_PROPERTY = "DisplayMode";
	public static final String IMAGE_TRANSLUCENCE_PROPERTY = "ImageTranslucence";
	public static final String PANEL_TRANSLUCENCE_PROPERTY = "PanelTranslucence";

    /**
     * Display the icon at its natural width and height
     */
    public static int MODE_DEFAULT = 0;

    /**
     * Resize the image to the width and height of the panel
     */
    public static int MODE_RESIZE_IMAGE = 1;

    /**
     * Tile the image to the width and height of the panel
     */
    public static int MODE_TILE_IMAGE = 2;

    /**
     * Resize panel to width and height of image
     */
    public static int MODE_RESIZE_PANEL = 3;

	private int mode_ = MODE_DEFAULT;
    private float imageTranslucence_ = DEFAULT_IMAGE_TRANSLUCENCE;
    private float panelTranslucence_ = DEFAULT_PANEL_TRANSLUCENCE;
	private ImageIcon backgroundImage_ = null;
	private boolean autoRescale_ = false;
	private boolean forcePreferredSizeToImage_ = false;
	private boolean tileImage_ = false;

	public UilTranslucentImagePanelBean() {
		super(new BorderLayout(), true);
		// Non-opaque so the panelTranslucence_ alpha applies to the fill. This also runs the
		// overriding setOpaque below.
		setOpaque(false);
	}

    /**
     * Sets the translucence of the background image
     *
     * @param  value
     *           new translucence value, clamped to the range 0 to 1
     *
     * @see    #getImageTranslucence
     */
    public void setImageTranslucence(float value) {
        float oldTranslucence = imageTranslucence_;
        // Clamped, e.g. 1.5 becomes 1.0 and -0.2 becomes 0.0. NaN fails both comparisons and is
        // stored unchanged. Component.firePropertyChange drops the event when the value did not
        // change.
        imageTranslucence_ = value > OPAQUE ? OPAQUE : value < TRANSPARENT ? TRANSPARENT : value;
        firePropertyChange(IMAGE_TRANSLUCENCE_PROPERTY, oldTranslucence, imageTranslucence_);
        repaint();
    }

    /**
     * Returns the translucence of the background image
     *
     * @return  A floating point value ranging from 0 for fully transparent to 1 for opaque.
     *
     * @see    #setImageTranslucence
     */
    public float getImageTranslucence() {
        return imageTranslucence_;
    }

    /**
     * Sets the translucence of the panel
     *
     * @param  value
     *           new translucence value, clamped to the range 0 to 1
     *
     * @see    #getPanelTranslucence
     */
    public void setPanelTranslucence(float value) {
        float oldTranslucence = panelTranslucence_;
        // Same clamping as setImageTranslucence.
        panelTranslucence_ = value > OPAQUE ? OPAQUE : value < TRANSPARENT ? TRANSPARENT : value;
        firePropertyChange(PANEL_TRANSLUCENCE_PROPERTY, oldTranslucence, panelTranslucence_);
        repaint();
    }

    /**
     * Returns the translucence of the panel
     *
     * @return  A floating point value ranging from 0 for fully transparent to 1 for opaque.
     *
     * @see    #setPanelTranslucence
     */
    public float getPanelTranslucence() {
        return panelTranslucence_;
    }

    /**
     * Specifies how the image will be displayed.  Do nothing if not a valid mode or the new
     * mode is the same as the old mode.
     *
     * @param newMode integer value representing new display mode
     *
     * @see #getDisplayMode
     */
    public void setDisplayMode(int newMode) {
        // Only 0 to 3, MODE_DEFAULT through MODE_RESIZE_PANEL, are accepted. These are non-final
        // statics, so the range follows their current values. Layout is refreshed before listeners
        // are told.
        if ( ( newMode >= MODE_DEFAULT)
          && ( newMode <= MODE_RESIZE_PANEL)
          && ( newMode != mode_ )) {
            int oldMode = mode_;
            mode_ = newMode;
            updatePanel();
            firePropertyChange(DISPLAY_MODE_PROPERTY, oldMode, mode_);
        }
	}
	
	public int getDisplayMode() {
		return mode_;
	}

	/**
	 * Revalidates the parent when there is one, so a changed preferred size, as in
	 * MODE_RESIZE_PANEL, reaches its layout. A panel without a parent revalidates only itself.
	 */
	private void updatePanel() {
		Component c = this.getParent();
		if ( c == null ) {
			this.invalidate();
			this.validate();
			this.repaint();
		} else {
	    	c.invalidate();
		    c.validate();
		    c.repaint();
		}
	}

    /**
     * Relayouts and repaints at once so the change of fill alpha shows immediately.
     */
    public void setOpaque(boolean opaque) {
        super.setOpaque(opaque);
        invalidate();
        validate();
        repaint();
    }

    public ImageIcon getBackgroundImage() {
        return backgroundImage_;
    }
    
    public void setBackgroundImage(ImageIcon newImage) {
        // Reference comparison: passing the same icon again does nothing. No property event fires
        // for the image.
        if (backgroundImage_ != newImage) {
            backgroundImage_ = newImage;
            updatePanel();
        }
    }
    
    protected void paintComponent(Graphics g) {
    	Graphics2D g2 = (Graphics2D)g;
    
    	// save graphics context info
        Composite oldComposite = g2.getComposite();
        Color oldColor = g2.getColor();
        Shape initialClip = g2.getClip();
		
		Insets insets = getInsets();
		int top=0, left=0, bottom=0, right=0;
		if ( insets != null ) {
			top = insets.top;
			left = insets.left;
			bottom = insets.bottom;
			right = insets.right;
		}
		
        // Confines all painting to the area inside the insets.
        g2.clipRect(left, top, this.getWidth() - left - right ,this.getHeight() - top - bottom);
        
        g2.setPaint(getBackground());
		
		// The fill is skipped only in resize or tile mode with an image translucence of exactly 1
		// and a loaded image, which covers the area.
		if ( ( (getDisplayMode() != MODE_RESIZE_IMAGE ) && ( getDisplayMode() != MODE_TILE_IMAGE))
          || (imageTranslucence_ != OPAQUE) || (backgroundImage_ == null) || (backgroundImage_.getIconWidth() <= 0)) {
	        // Fill the background with the background color
	    	if ( this.isOpaque() ) {
	            // An opaque panel fills at full alpha whatever panelTranslucence_ holds.
	            g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
	                                                              OPAQUE));
	    	} else {
		            g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
	                                                              panelTranslucence_));
			}
	        g2.fillRect(left,
	                   top,
	                   this.getWidth() - left - right,
	                   this.getHeight() - top - bottom);
		}
		
    	// If a background image exists, render it with the given opacity
    	if (backgroundImage_ != null) {
   	        // An opaque panel likewise draws the image at full alpha, ignoring imageTranslucence_.
   	        if ( this.isOpaque() ) {
	            g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
    	                                                          OPAQUE));
   	        } else {
	            g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
    	                                                          imageTranslucence_));
   	        }
   	        if ( getDisplayMode() == MODE_TILE_IMAGE ) {
			    Image image = backgroundImage_.getImage();
			    int imageWidth = backgroundImage_.getIconWidth();
			    int imageHeight = backgroundImage_.getIconHeight();
			    
			    // an image that failed to load has no positive size to step by
			    if (imageWidth > 0 && imageHeight > 0) {
   	        	// Rows start at the top inset and step by the image height until they reach the
   	        	// bottom inset.
   	        	for (int y = top;
                     	 y < this.getHeight() - bottom;
                     	 y += imageHeight ) {
				    if(getComponentOrientation().isLeftToRight()){
                        for (int x = left;
                             x < this.getWidth() - right;
                             x += imageWidth) {
                            g2.drawImage(image, x, y, imageWidth, imageHeight, this);
                        }
                    }else{
                        // Right-to-left columns start flush with the right inset and step left;
                        // the last one may start left of the inset and is clipped. E.g. width 100,
                        // no insets, image 30 wide: x = 70, 40, 10, -20.
                        for (int x = this.getWidth() - right - imageWidth;
                             x >= left - imageWidth;
                             x -= imageWidth) {
                            g2.drawImage(image, x, y, imageWidth, imageHeight, this);
                        }
                    }
				} 
			    }
            } else if (getDisplayMode() == MODE_RESIZE_IMAGE) {
                // Resize to fit in panel
                g2.drawImage(backgroundImage_.getImage(),
                             left, top,
                             this.getWidth() - left - right,
                             this.getHeight() - top - bottom,
                             this);
            } else {
                // Show icon at natural size using translucence
				int imageWidth = 
					backgroundImage_.getIconWidth();
                int x;
                if(getComponentOrientation().isLeftToRight()){
                    x = left;
                }else{
                    // In right-to-left orientation the image's right edge is anchored at the right
                    // inset.
                    x = this.getWidth() - right - imageWidth;
                }
                g2.drawImage(backgroundImage_.getImage(),
                             x, top,
                             this);
            }
        }


        // Restores the caller's graphics state so later painting of children and borders is not
        // affected.
        g2.setComposite(oldComposite);
        g2.setClip(initialClip);
        g2.setColor(oldColor);
		
	}
	
	/**
	 * In MODE_RESIZE_PANEL with an image, the preferred size becomes the image size plus insets,
	 * e.g. 200x100 with 5-pixel insets gives 210x110. Image.getWidth and getHeight return -1 while
	 * the size is not yet known.
	 */
	public Dimension getPreferredSize() {
		Dimension preferredSize = super.getPreferredSize();
		
		if ( (backgroundImage_ != null )
		  && ( getDisplayMode() == UilTranslucentImagePanelBean.MODE_RESIZE_PANEL )) {
			
			Insets insets = getInsets();
			int top=insets.top, left=insets.left, bottom=insets.bottom, right=insets.right;

			preferredSize.width = backgroundImage_.getImage().getWidth(this) + left + right;
			preferredSize.height = backgroundImage_.getImage().getHeight(this) + top + bottom;
		}
		
		return preferredSize;
	}
}
