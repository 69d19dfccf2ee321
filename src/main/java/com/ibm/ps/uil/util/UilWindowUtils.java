/*
 * Static helpers that position a window at the centre of the screen or of another window, and that
 * find the Frame enclosing a component.
 */
package com.ibm.ps.uil.util;

import com.ibm.ps.uil.IUilConstants;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;

public class UilWindowUtils
implements IUilConstants{
    private static final String COPYRIGHT =
        "(C)Copyright Example Vendor 2000, 2004";

    public static void centerOnScreen(Window w) {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = w.getSize();
        Point location = new Point();
        // Integer halving of the leftover space. A 1920x1080 screen and an 800x600 window give
        // (560, 240). A window larger than the screen gets negative coordinates.
        location.x = (screenSize.width - windowSize.width) / 2;
        location.y = (screenSize.height - windowSize.height) / 2;
        w.setLocation(location);
    }
    
    public static void centerOnWindow(Window w, Window reference) {
        // Falls back to screen centring when there is no visible reference.
        if( (reference == null) ||
            !reference.isShowing() ){
            centerOnScreen(w);
            return;
        }
        Dimension wSize = w.getSize();
        Dimension refSize = reference.getSize();
        // Offsets from the reference's getLocation.
        Point loc = new Point(reference.getLocation());
        loc.x += (refSize.width - wSize.width) / 2;
        loc.y += (refSize.height - wSize.height) / 2;
        w.setLocation(loc);
    }

    public static Frame frameForComponent(
        Component aComponent) {
        Frame frame = null;

        if (aComponent == null) {
            return frame;
        }

        // A Frame argument is returned as it is. Otherwise the nearest Frame ancestor is returned,
        // or null when there is none.
        if (aComponent instanceof Frame) {
            return (Frame)aComponent;
        }

        for (Container p = aComponent.getParent();
                 p != null; p = p.getParent()) {
            if (p instanceof Frame) {
                frame = (Frame)p;
                break;
            }
        }

        return frame;
    }
}
