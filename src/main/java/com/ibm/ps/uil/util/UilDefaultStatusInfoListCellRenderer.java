/*
 * Renders a list cell whose value is an Integer status code: it looks the code up through a status
 * helper and shows the matching colors, full or abbreviated text, large or small icon and
 * accessible name, as set by five boolean flags. The helper is created on first use if none was
 * supplied, and the cell's preferred size has a floor of 90 by 20.
 */
package com.ibm.ps.uil.util;

import java.awt.Component;
import java.awt.Dimension;

import javax.accessibility.AccessibleContext;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingConstants;

public class UilDefaultStatusInfoListCellRenderer extends DefaultListCellRenderer
{
	private boolean showIcon = true;
	private boolean useSmallIcon = false;
	private boolean showText = true;
	private boolean useFullText = true;
	private boolean showColor = true;
   private transient UilStatusInfoHelper statusInfoHelper_ = null;
   
	public UilDefaultStatusInfoListCellRenderer() {
		super();
	}

   public UilDefaultStatusInfoListCellRenderer(UilStatusInfoHelper helper) {
      this();
      setStatusInfoHelper(helper);
   }

	public void setShowIcon(boolean show) {
		showIcon = show;
	}

	public boolean isShowIcon() {
		return showIcon;
	}
	
	public void setUseSmallIcon(boolean b) {
		useSmallIcon = b;
	}

	public boolean isUseSmallIcon() {
		return useSmallIcon;
	}
	
	public void setShowText(boolean show) {
		showText = show;
	}

	public boolean isShowText() {
		return showText;
	}

	public void setUseFullText(boolean fullText) {
		useFullText = fullText;
	}

	public boolean isUseFullText() {
		return useFullText;
	}

	public void setShowColor(boolean state) {
		showColor = state;
	}

	public boolean isShowColor() { 
		return showColor;
	}
	
   public void setStatusInfoHelper(UilStatusInfoHelper helper) {
      this.statusInfoHelper_ = helper;
   }
   
   public UilStatusInfoHelper getStatusInfoHelper() {
      // Creates a default helper on first use, so a renderer built with the no-argument
      // constructor still works.
      if ( this.statusInfoHelper_ == null )
         this.statusInfoHelper_ = new UilStatusInfoHelper();
      return statusInfoHelper_;
   }
	
	public Component getListCellRendererComponent(
		JList list,
		Object value,            // value to display
		int index,               // cell index
		boolean isSelected,      // is the cell selected
		boolean cellHasFocus)    // the list and the cell have the focus
	{
		UilStatusInfoHelper.UilStatusInfo statusInfo = null;
		// The renderer is reused for every cell, so colors, icon and accessible name are cleared first
		// to keep one cell's status from carrying into the next.
		setBackground(null);
		setForeground(null);
		setIcon(null);
		getAccessibleContext().setAccessibleName(null);
		// Any failure here, including a value that is not an Integer, leaves statusInfo null, and
		// the cell then falls back to the plain default rendering of the original value.
		try {
				statusInfo = getStatusInfoHelper().getStatusInfo((Integer) value);
			// Passing the status record to super makes the default text its toString(), which is
			// kept when useFullText is true.
			value = statusInfo;
		}
		catch(Throwable t) {
			statusInfo = null;
			setBackground(null); 
			setForeground(null); 
		}

		JLabel comp = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		
		if ( statusInfo != null ) { 
			AccessibleContext ac = comp.getAccessibleContext();
			// Selected cells keep the list's selection colors so the highlight stays visible.
			if ( ! isSelected && showColor ) {
				comp.setBackground(statusInfo.getBackground());
				comp.setForeground(statusInfo.getForeground());							
			}
			if ( showText ) {
				if ( ! useFullText )
					comp.setText(statusInfo.getAbbreviation());
			} 
			else {
				// The text is hidden, but the accessible name is still set from the status label
				// just below.
				comp.setText(" ");
			}
			ac.setAccessibleName(statusInfo.getLabel());
			if ( showIcon ) {
				if ( useSmallIcon )
					comp.setIcon(statusInfo.getSmallIcon());
				else	
					comp.setIcon(statusInfo.getIcon());

				// When text is hidden, the icon's description, if present, replaces the label as
				// the accessible name.
				ImageIcon icon = (ImageIcon)comp.getIcon();
		   	if ( ! showText	&& icon != null )
		   		try {		   	
		   			String desc = icon.getDescription();
		   			if ( desc != null )
		   				ac.setAccessibleName(icon.getDescription());
		   		} catch(Throwable t) {}  			
		   }
		}
		// An icon with no text is centered; whenever text is shown, the cell aligns to the leading
		// edge.
		boolean centerAlign = showIcon && ! showText;
		comp.setHorizontalAlignment(centerAlign ? SwingConstants.CENTER : SwingConstants.LEADING );
		return comp;
	}

   public Dimension getPreferredSize() {
   	Dimension d = super.getPreferredSize();
   	// Sizes only grow: a default of 40 by 16 becomes 90 by 20, while larger sizes pass through
   	// unchanged.
   	d.height = Math.max(d.height, 20);
   	d.width = Math.max(d.width, 90);   	
  		return d;
	}
   	
}
