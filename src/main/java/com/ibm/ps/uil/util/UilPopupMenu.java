package com.ibm.ps.uil.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

/**
 * UilPopupMenu provides the same functionality as JPopupMenu, shown through a
 * hidden menu bar that is added to the invoker.
 */
public class UilPopupMenu extends JPopupMenu
{
	private static final String COPYRIGHT = "(C)Copyright Sample Vendor 2000, 2004";

	/**
	 * The hidden menu bar holds contextMenu_, so the popup is opened and closed by
	 * MenuSelectionManager the same way a menu bar menu is.
	 */
	JMenuBar contextMenubar_ = null;
	JMenu contextMenu_ = null;
	/**
	 * Create a UilPopupMenu without a label.
     */	
	public UilPopupMenu()
	{
		this(null);
	}
	
	/**
	 * Create a UilPopupMenu with a given label.
     * @param label - String that will be used as the label.
	 */
	public UilPopupMenu(String label)
	{		
		super(label);
		
		contextMenubar_ = new JMenuBar();
				
		contextMenu_ = new JMenu() { 
			// Makes the hidden menu open this popup instead of a popup of its own.
			public JPopupMenu getPopupMenu() {
				return UilPopupMenu.this;
			}
			
			/** Need to override, so the UilPopupMenu is not set visible also by calling
			 * contextMenubar_.setSelected();
			 */
			public void setPopupMenuVisible(boolean visible)
			{
				// Calls JPopupMenu.setVisible directly. This class's setVisible changes the
				// selected path, which would lead back here.
				UilPopupMenu.super.setVisible(visible);
							
				// remove popupmenu from its container
				if (!visible)
					contextMenubar_.getParent().remove(contextMenubar_);
			}
			
			/** Simple way to eat the tab key, as the JMenuItems may have their own
			 * keyListener defined, which handles the keyPressed method differently.
			 * Register only a keyAdapter will not work.
			 */
			protected void processKeyEvent(KeyEvent e)
			{
				// Every key goes to the selection manager first. Tab is consumed afterwards, so it
				// does not move focus out of the menu.
				MenuSelectionManager.defaultManager().processKeyEvent(e);
				if (e.getKeyCode() == KeyEvent.VK_TAB)
					e.consume();
			}
		};
		// The menu itself stays invisible, so the hidden bar shows nothing.
		contextMenu_.setVisible(false);
		
		contextMenubar_.add(contextMenu_);	
	}
		
	
	/**
	 * Displays the popup menu at the specified position in the coordinate space
	 * of the component invoker.
     * @param invoker - the component in whose space the popup menu is to appear
     * @param x -the x coordinate in the invoker's coordinate space at which the popup menu is to be displayed 
     * @param y - the y coordinate in the invoker's coordinate space at which the popup menu is to be displayed
	 */
	public void show(Component invoker, int x, int y) 
	{		
		// try to maintain the original menu placement, if the menu grows
        // beyond the border of the screen, move it to a position so it's still visible
		Point p = invoker.getLocationOnScreen();
		// The popup is flipped to the other side of the click point when it would cross the screen
		// edge. On a 1024-pixel-wide screen, x 900 with width 200 becomes 700.
		Dimension size = getPreferredSize();
		
		p.translate(x, y);
		if( p.x+size.width > getToolkit().getScreenSize().width )
			p.x -= size.width;
		if( p.y+size.height > getToolkit().getScreenSize().height )
			p.y -= size.height;
		
		// set bounds
		setLocation(p.x, p.y);
		
		// only the contextMenu is allowed to be set invisible by MenuSelectionManager
		setInvoker(contextMenu_);
		
		// add popup menu
		((Container)invoker).add(contextMenubar_);
					
		// set the menu items visible
		setVisible(true);
	}
	
	/**
	 * Sets the visibility of the popup menu.
	 * @param b - if true, makes the popup menu visible, otherwise hides the popup menu
	 */
	public void setVisible(boolean b)
	{
		// set the path array, the MenuSelectionManager will do the rest
		MenuElement [] me = new MenuElement[] {contextMenu_, this};
		// The path {menu, popup} opens the popup. A null path clears the selection, and the
		// manager then closes it.
		MenuSelectionManager.defaultManager().setSelectedPath(b ? me : null);
	}
	
	/**
	 * Returns the menu item at the specified index.
	 * @param pos - the index into the menu, an integer, where the first item is zero.
	 * @return JMenuItem item that was at position pos, or null if there is none.
	 */
	public JMenuItem getItem(int pos)
	{
		JMenuItem mi = null;
		
		try 
		{ 
			// Returns null both for an index out of range and for a child that is not a JMenuItem,
			// because the catch swallows both.
			mi = (JMenuItem)getComponent(pos); 
		}
		catch (Exception e) 
		{}
		
		return mi; 
	}
	
	/**
	 * Removes all of the JMenuItems in this UilPopupMenu including all sub menus.
	 */
	public void removeAll()
	{
		removeAll(this);
	}
	
	/**
	 * Always takes child 0 until the menu is empty, recursing into submenus first. Clearing the
	 * action detaches each item from its action's listeners.
	 */
	private void removeAll(JPopupMenu popup)
	{
		// remove all JAction, so action listeners are disconnected properly
		while (popup.getComponentCount() > 0)
		{
			Component comp = popup.getComponent(0);
			
			if (comp instanceof JMenu)
				removeAll(((JMenu)comp).getPopupMenu());
			else if (comp instanceof JMenuItem)
				((JMenuItem)comp).setAction(null);
				
			popup.remove(comp);
		}
	}
}
