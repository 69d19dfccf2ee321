/*
 * Checks the tree delegate's mouse handling. A single press on a branch row both selects the
 * branch and toggles its expansion, a press on a leaf only selects it, and a disabled tree ignores
 * presses. press dispatches a synthetic left-button press at the centre of a row's bounds, so it
 * acts on the row label rather than on the expand handle.
 */
package com.ibm.ps.uil.plaf;

import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

public class UilTivoliTreeUITest
{
   private static void press( JTree tree, TreePath path )
   {
      // getPathBounds gives null for a row that is not showing; setSize gives the rows room so
      // that the branch and leaf rows both have bounds.
      Rectangle r = tree.getPathBounds( path );
      tree.dispatchEvent( new MouseEvent( tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
                                          r.x + r.width / 2, r.y + r.height / 2, 1, false, MouseEvent.BUTTON1 ) );
   }

   @Test
   public void onePressSelectsAndTogglesABranch()
   {
      DefaultMutableTreeNode root = new DefaultMutableTreeNode( "root" );
      DefaultMutableTreeNode branch = new DefaultMutableTreeNode( "branch" );
      DefaultMutableTreeNode leaf = new DefaultMutableTreeNode( "leaf" );
      branch.add( new DefaultMutableTreeNode( "child" ) );
      root.add( branch );
      root.add( leaf );
      JTree tree = new JTree( root );
      tree.setUI( new UilTivoliTreeUI() );
      tree.setSize( 200, 200 );
      TreePath branchPath = new TreePath( new Object[] { root, branch } );
      TreePath leafPath = new TreePath( new Object[] { root, leaf } );

      press( tree, branchPath );
      assertEquals( branchPath, tree.getSelectionPath() );
      assertTrue( tree.isExpanded( branchPath ) );

      // A second press on the already selected branch collapses it again, so one press toggles the
      // branch rather than only expanding it.
      press( tree, branchPath );
      assertFalse( tree.isExpanded( branchPath ) );

      press( tree, leafPath );
      assertEquals( leafPath, tree.getSelectionPath() );
      // Pressing the leaf changes the selection but leaves the collapsed branch as it was.
      assertFalse( tree.isExpanded( branchPath ) );

      // A disabled tree ignores presses.
      tree.setEnabled( false );
      press( tree, branchPath );
      assertEquals( leafPath, tree.getSelectionPath() );
   }
}
