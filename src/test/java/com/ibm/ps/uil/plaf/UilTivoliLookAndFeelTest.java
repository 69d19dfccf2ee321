/*
 * Installs the look and feel once for the class and restores Metal afterwards, then checks three
 * things. First, standard Swing components get this look and feel's UI delegates and can be laid
 * out and painted in a shown frame, a menu popup, a tooltip and an option pane dialog. Second,
 * selected, pressed and read-only states paint different pixels from the plain state. Third, the
 * button border paints at its given offset and leaves the graphics translation as it found it.
 * Painting goes into offscreen images, so pixel comparisons need no screen capture.
 */
package com.ibm.ps.uil.plaf;

import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolTip;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class UilTivoliLookAndFeelTest
{
   @BeforeClass
   public static void install() throws Exception
   {
      // This must run before any component is created, because components take their delegates
      // from UIManager when they are constructed.
      UIManager.setLookAndFeel( new UilTivoliLookAndFeel() );
   }

   @AfterClass
   public static void uninstall() throws Exception
   {
      // Restoring Metal keeps later test classes in the same JVM from inheriting these delegates.
      UIManager.setLookAndFeel( new MetalLookAndFeel() );
   }

   /** Paints the component at its preferred size into a new image. */
   static BufferedImage paint( JComponent c )
   {
      // Sizing to the preferred size before layout gives the children real bounds; an unsized
      // component has width 0, and BufferedImage refuses a zero dimension.
      c.setSize( c.getPreferredSize() );
      c.doLayout();
      BufferedImage image = new BufferedImage( c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB );
      Graphics g = image.getGraphics();
      c.paint( g );
      g.dispose();
      return image;
   }

   /** The class of the component's UI delegate. */
   static Class ui( Object c ) throws Exception
   {
      // getUI is found by reflection because the tested components share no declared type that
      // exposes it; each argument must have a public no-argument getUI.
      return c.getClass().getMethod( "getUI" ).invoke( c ).getClass();
   }

   static boolean samePixels( BufferedImage a, BufferedImage b )
   {
      // Compares each pixel of a with the same position in b and returns false at the first
      // difference; b must be at least as large as a.
      for ( int x = 0; x < a.getWidth(); x++ )
         for ( int y = 0; y < a.getHeight(); y++ )
            if ( a.getRGB( x, y ) != b.getRGB( x, y ) ) return false;
      return true;
   }

   @Test
   public void componentsGetTheDelegatesAndPaintInAShownFrame() throws Exception
   {
      final JButton defaultButton = new JButton( "OK" );
      final JButton disabled = new JButton( "Off" );
      disabled.setEnabled( false );
      JTextField readOnly = new JTextField( "read only" );
      readOnly.setEditable( false );
      JTree tree = new JTree();
      tree.setToolTipText( "tree" );
      JMenu menu = new JMenu( "Menu" );
      JCheckBoxMenuItem checkItem = new JCheckBoxMenuItem( "Check", true );
      JRadioButtonMenuItem radioItem = new JRadioButtonMenuItem( "Radio", true );
      menu.add( checkItem );
      menu.add( radioItem );
      JScrollPane tablePane = new JScrollPane( new JTable( 30, 3 ) );
      // parts and delegates are parallel arrays. The null entry skips the scroll pane, because the
      // table and scroll bar inside it are checked separately below.
      JComponent[] parts = { defaultButton, disabled, new JToggleButton( "Toggle", true ), new JCheckBox( "Check", true ),
                             new JRadioButton( "Radio", true ), new JTextField( "editable" ), readOnly, new JPasswordField( "secret" ),
                             tablePane, tree };
      Class[] delegates = { UilTivoliButtonUI.class, UilTivoliButtonUI.class, UilTivoliToggleButtonUI.class, UilTivoliCheckBoxUI.class,
                            UilTivoliRadioButtonUI.class, UilTivoliTextFieldUI.class, UilTivoliTextFieldUI.class,
                            UilTivoliPasswordFieldUI.class, null, UilTivoliTreeBaseUI.class };

      final JFrame frame = new JFrame( "look and feel" );
      JPanel panel = new JPanel();
      for ( int i = 0; i < parts.length; i++ )
      {
         panel.add( parts[i] );
         if ( delegates[i] != null ) assertEquals( delegates[i], ui( parts[i] ) );
      }
      JMenuBar bar = new JMenuBar();
      bar.add( menu );
      frame.setJMenuBar( bar );
      frame.getContentPane().add( panel, BorderLayout.CENTER );
      // Making OK the default button means the frame paints a default button, whose border colour
      // differs from a plain one, as buttonBordersPaintAtTheirOffset shows.
      frame.getRootPane().setDefaultButton( defaultButton );
      assertEquals( UilTivoliTableUI.class, ui( tablePane.getViewport().getView() ) );
      assertEquals( UilTivoliScrollBarUI.class, ui( tablePane.getVerticalScrollBar() ) );
      // The tooltip is created by the tree, so it gets its delegate from the installed look and
      // feel.
      JToolTip tip = tree.createToolTip();
      assertEquals( UilTivoliToolTipUI.class, ui( tip ) );
      tip.setTipText( "tip" );

      try
      {
         // pack and setVisible run on the event thread, and invokeAndWait blocks until they
         // finish, so isShowing can be asserted right after.
         SwingUtilities.invokeAndWait( new Runnable()
         {
            public void run()
            {
               frame.pack();
               frame.setVisible( true );
            }
         } );
         assertTrue( frame.isShowing() );
         // Painting is the check here: any exception thrown by a delegate fails the test.
         paint( (JComponent) frame.getContentPane() );
         paint( menu.getPopupMenu() );
         paint( tip );
      }
      finally
      {
         // Disposing in finally releases the native window even when an assertion above fails.
         frame.dispose();
      }

      JOptionPane pane = new JOptionPane( "message", JOptionPane.ERROR_MESSAGE );
      assertEquals( UilTivoliOptionPaneUI.class, ui( pane ) );
      // With a null parent the dialog has no owner frame; it is packed but never shown, so its
      // content is painted without a visible window.
      JDialog dialog = pane.createDialog( null, "title" );
      try
      {
         dialog.pack();
         paint( (JComponent) dialog.getContentPane() );
      }
      finally
      {
         dialog.dispose();
      }
   }

   /** Checks that a selected button paints other pixels than an unselected one. */
   static void assertSelectionRepaints( AbstractButton button )
   {
      // The unselected image is taken first, so the assertion requires setSelected to change the
      // painted pixels, not just the model.
      BufferedImage unselected = paint( button );
      button.setSelected( true );
      assertFalse( samePixels( unselected, paint( button ) ) );
   }

   @Test
   public void statesPaintDifferently()
   {
      assertSelectionRepaints( new JCheckBox( "Check" ) );
      assertSelectionRepaints( new JRadioButton( "Radio" ) );
      assertSelectionRepaints( new JToggleButton( "Toggle" ) );

      JButton button = new JButton( "Press" );
      BufferedImage released = paint( button );
      // Armed and pressed are both set, as a mouse press held over the button would set them.
      button.getModel().setArmed( true );
      button.getModel().setPressed( true );
      assertFalse( samePixels( released, paint( button ) ) );

      JTextField field = new JTextField( "text" );
      BufferedImage editable = paint( field );
      field.setEditable( false );
      // Read-only plus a white background together form the changed state, whose painting must
      // differ from the editable field's.
      field.setBackground( java.awt.Color.white );
      assertFalse( samePixels( editable, paint( field ) ) );
   }

   /**
    * Paints the button border at 5,4 and checks its top left pixel and that the graphics'
    * origin is where it was.
    */
   static void assertBorderAtOffset( JButton button, java.awt.Color corner )
   {
      // The 40 by 30 image leaves room around the 20 by 12 border drawn at 5,4, so the pixel
      // checked at 5,4 lies inside the image.
      BufferedImage image = new BufferedImage( 40, 30, BufferedImage.TYPE_INT_RGB );
      Graphics2D g = image.createGraphics();
      new UilTivoliBorders.ButtonBorder().paintBorder( button, g, 5, 4, 20, 12 );
      assertEquals( corner.getRGB(), image.getRGB( 5, 4 ) );
      // A translation left nonzero would shift everything painted later with the same graphics, so
      // the border must undo any translate it makes.
      assertEquals( 0, g.getTransform().getTranslateX(), 0 );
      assertEquals( 0, g.getTransform().getTranslateY(), 0 );
      g.dispose();
   }

   @Test
   public void buttonBordersPaintAtTheirOffset()
   {
      // A button outside any root pane is plain, and getColor_F is expected at its corner.
      assertBorderAtOffset( new JButton( "Plain" ), UilTivoliLookAndFeel.getColor_F() );
      JButton defaultButton = new JButton( "OK" );
      JRootPane root = new JRootPane();
      root.getContentPane().add( defaultButton );
      // The default colour applies only once a root pane names the button as its default;
      // disabling it afterwards switches the expected corner to getColor_C.
      root.setDefaultButton( defaultButton );
      assertBorderAtOffset( defaultButton, UilTivoliLookAndFeel.getColor_D() );
      defaultButton.setEnabled( false );
      assertBorderAtOffset( defaultButton, UilTivoliLookAndFeel.getColor_C() );
   }
}
