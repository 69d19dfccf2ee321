package com.ibm.ps.uil.util;

import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Window;
import java.util.Locale;

import javax.swing.JMenu;

/**
 * This class has a collection of static UIL methods for BiDi
 */
public class UilBiDiUtils
{
	private static final String COPYRIGHT =
		"(C)Copyright Example Corp. 2000, 2004";

	/**
	 * Apply a specified component orientation to
	 * all the children of the specified container.
	 * 
	 * @param container The container to set the specified component orientation.
	 * @param orientation Direction of the component orientation.
	 */
	public static void applyComponentOrientation(Container container, ComponentOrientation orientation) {
		int count = container.getComponentCount();
		int icount = 0;
		if( container instanceof JMenu ) {
			// A JMenu's items live in its popup menu rather than as children of the JMenu, so
			// getComponentCount misses them. The second loop below handles them.
			icount = ((JMenu)container).getItemCount();
		}
		container.setComponentOrientation(orientation);
		for (int i = 0; i < count; i++) {
			// Nested containers are handled recursively, so the whole subtree gets the
			// orientation.
			if(container.getComponent(i) instanceof Container) {
				applyComponentOrientation((Container)container.getComponent(i), orientation);
			} else {
				container.getComponent(i).setComponentOrientation(orientation);
			}
		}
		if( container instanceof JMenu ) {
			for(int i = 0; i < icount; i++) {
				// getItem answers null for entries that are not menu items, such as separators.
				if(((JMenu)container).getItem(i) != null) {
					if( ((JMenu)container).getItem(i) instanceof JMenu ) {
						applyComponentOrientation(((JMenu)container).getItem(i), orientation);
					} else {
						((JMenu)container).getItem(i).setComponentOrientation(orientation);
					}
				}
			}
		}
	}

	/**
	 * Apply the component orientation of the specified container to the dialog.
	 * The default locale's orientation is used when no parent is given.
	 * 
	 * @param container The dialog to set the specified component orientation.
	 * @param parent The container whose component orientation is applied.
	 */
	public static void applyComponentOrientation(Window container, Container parent) {
		// The default locale's orientation applies only when no parent is given.
		ComponentOrientation orientation = ComponentOrientation.getOrientation(Locale.getDefault());
		if(parent != null) {
			orientation = parent.getComponentOrientation();
		}
		
		applyComponentOrientation(container, orientation);
	}
}
