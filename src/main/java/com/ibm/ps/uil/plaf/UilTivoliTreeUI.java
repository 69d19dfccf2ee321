/*
 * Supplies a tree UI whose mouse listener routes each press by button and click count. Right
 * presses go to the right-click hook. Left presses on an expand control go to the base class
 * expand handling, and other left single or double presses go to their own hooks. With the closest
 * path, the handler also passes a flag telling whether the press fell inside that node's row
 * bounds. Only the left single-click hook acts: it selects the node and toggles expansion of
 * non-leaf nodes, while the other two hooks are empty.
 */
package com.ibm.ps.uil.plaf;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ComponentUI;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * UIL-conforming tree UI with LAF-specific mouse handling.
 */

public class UilTivoliTreeUI extends UilTivoliTreeBaseUI
{
   private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

   private static final String CLASSNAME = "UilTivoliTreeUI";
   private static final String LMSC = "handleLeftMouseSingleClick( TreePath path, MouseEvent me )";
   private static final String LMDC = "handleLeftMouseDoubleClick( TreePath path, MouseEvent me )";
   private static final String RMSC = "handleRightMouseSingleClick( TreePath path, MouseEvent me )";

// functions - construction
///////////////
   public static ComponentUI createUI(JComponent c)
   {
      return new UilTivoliTreeUI();
   }

// functions - Basic* methods controlling UI behavior 
///////////////////////////////////////

   protected MouseListener createMouseListener()
   {
      // Replaces the base class mouse listener, so presses on the tree are routed through
      // EUilTreeMouseHandler instead.
      return new EUilTreeMouseHandler(this);
   }

   protected boolean isLocationInExpandControl(TreePath path, int mouseX, int mouseY)
   {
      return super.isLocationInExpandControl(path, mouseX, mouseY);
   }

   protected void handleExpandControlClick(TreePath path, int mouseX, int mouseY)
   {
      super.handleExpandControlClick(path, mouseX, mouseY);
   }

   public String toString()
   {
      return CLASSNAME;
   }


// functions - accessors 
///////////////////////
   public JTree getTree()
   {
      // Exposes the inherited tree field so the static nested handler, which holds only this UI,
      // can reach the component.
      return tree;
   }


// inner classes 
/////////////////

   // Listens for mouse presses on the tree and dispatches them to the
   //  click handlers of the UI.
   private static class EUilTreeMouseHandler extends MouseAdapter
   {
      private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

      private static final String CLASSNAME = "EUilTreeMouseHandler";
      private static final String MPRESS = "mousePressed( MouseEvent )";

      final UilTivoliTreeUI ui;

      EUilTreeMouseHandler(UilTivoliTreeUI ui)
      {
         this.ui = ui;
      }

      public void mousePressed(MouseEvent e)
      {
         JTree tree = ui.getTree();

         // Presses on a missing or disabled tree are dropped before focus is requested.
         if (tree == null || !tree.isEnabled()) return;

         tree.requestFocus();

         // The closest path is returned even for presses below or beside the last row, so a
         // non-null path alone does not mean a node was hit.
         TreePath path = tree.getClosestPathForLocation( e.getX(), e.getY() );
         boolean onNode = false;

         if (path != null)
         {
            Rectangle bounds = tree.getPathBounds( path );

            // Only the bottom and right edges are tested, so a press left of the node's x, such as
            // on the indentation, still counts as on the node. Example: bounds x=20 and width=60
            // give a right edge of 80, so a press at x=85 leaves onNode false.
            onNode = e.getY() <= (bounds.y + bounds.height) &&
                     e.getX() <= (bounds.x + bounds.width);

         }

         if  ( SwingUtilities.isRightMouseButton( e ) )
         {
            ui.handleRightMouseSingleClick( path, e, onNode );
         }
         else if ( SwingUtilities.isLeftMouseButton( e ) )
         {
            // The expand control is tested before the click count, so a double press on it goes to
            // the expand handling, not the double-click hook.
            if ( ui.isLocationInExpandControl( path, e.getX(), e.getY() ) )
            {
               ui.handleExpandControlClick( path, e.getX(), e.getY() );
            }
            else if ( e.getClickCount() == 1 )
            {
               ui.handleLeftMouseSingleClick( path, e, onNode );
            }
            else if ( e.getClickCount() == 2 )
            {
               // Click counts of three or more match no branch and are ignored.
               ui.handleLeftMouseDoubleClick( path, e, onNode );
            }
         }
      }

   }

   protected void handleLeftMouseSingleClick( TreePath path, MouseEvent me, boolean onNode )
   {
      if ( onNode )
      {
         tree.setSelectionPath( path );

         // Requires the model's nodes to implement TreeNode, or this cast throws.
         TreeNode node = (TreeNode) path.getLastPathComponent();

         if ( !node.isLeaf())
         {
            // A single click on a non-leaf node's label therefore both selects it and flips its
            // expanded state.
            toggleExpandState( path );
         }
      }
   }

   protected void handleLeftMouseDoubleClick( TreePath path, MouseEvent me, boolean onNode )
   {
   }

   protected void handleRightMouseSingleClick( TreePath path, MouseEvent me, boolean onNode )
   {
   }
}
