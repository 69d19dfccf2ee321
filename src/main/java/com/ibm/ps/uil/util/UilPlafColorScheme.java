/*
 * Holds one selected color scheme as seventeen ColorUIResource values plus title images and image
 * paths, and copies them into Swing UIManager defaults. setColorScheme, which both constructors
 * call, picks the colors for a scheme number. It then calls setColorIconNames, which reads image
 * names from a resource bundle and prefixes each with a scheme subdirectory through
 * getColorIconName. applyScheme later reads all of these back through the getters on the event
 * dispatch thread, writes them under fixed UIManager keys and refreshes the stored root component.
 * The colors, images, paths and root are static fields shared by every instance, while the scheme
 * number is per instance, so the last setColorScheme call on any instance decides what every
 * instance applies.
 */
package com.ibm.ps.uil.util;

import com.ibm.ps.uil.plaf.UilTivoliLookAndFeel;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

/**
 * This class provides the colors for a common color scheme for the
 * look and feel components.
 * The colors are mapped to a set of UIManager variables used by the
 * components.
 */

public class UilPlafColorScheme 
{
    private static final String COPYRIGHT =
        "(C)Copyright Example Corp. 2000, 2004";

    /**
     * Uses DEFAULT (7), which matches no case label in setColorScheme, so the colors come from the
     * look and feel getters at construction time and the image paths get no color subdirectory.
     */
    public UilPlafColorScheme()
    {
        this( UilPlafColorScheme.DEFAULT );
    }
    
    /**
     * Construct colors using the given scheme.
     */
    public UilPlafColorScheme( int scheme )
    {
        // Set to the selected scheme type
        setColorScheme( scheme );
    }

    /**
     * Stores the number, overwrites every shared color field, then rebuilds the image fields
     * through setColorIconNames. Any number without its own case, such as HIGH_CONTRAST_BLACK (5),
     * DEFAULT (7) or a negative value, takes the default branch, while scheme_ keeps the number as
     * given: after setColorScheme(5), getScheme returns 5 even though the default colors are in
     * place. Nothing reaches UIManager until applyScheme runs.
     */
    public void setColorScheme( int scheme ) {

        // Assigned before the colors, so scheme_ already holds the new number if the bundle lookup
        // in setColorIconNames throws afterwards.
        scheme_ = scheme;

        //
        // set the colors
        //
        switch ( scheme ) {
            // Purple copies constants that were read from the look and feel getters once, when
            // this class was initialized, whereas the default branch calls the same getters each
            // time it runs.
            case PURPLE: {
                color1 = COLOR_1_PURPLE;
                color2 = COLOR_2_PURPLE;
                color3 = COLOR_3_PURPLE;
                color4 = COLOR_4_PURPLE;
                color5 = COLOR_5_PURPLE;
                color6 = COLOR_6_PURPLE;
                color7 = COLOR_7_PURPLE;
                color8 = COLOR_8_PURPLE;
                color9 = COLOR_9_PURPLE;
                color10 = COLOR_10_PURPLE;
                color11 = COLOR_11_PURPLE;
                // Every branch except high contrast white copies the same six shared A-F
                // constants, so between those schemes only color1 through color11 differ.
                colorA = COLOR_A;
                colorB = COLOR_B;
                colorC = COLOR_C;
                colorD = COLOR_D;
                colorE = COLOR_E;
                colorF = COLOR_F;
                // The directory name becomes a path segment, so every image path for this scheme
                // starts with com/ibm/ps/uil/nls/images/purple/.
                setColorIconNames( PURPLE_DIR_NAME );
            }
            break;

            case TEAL: {
                color1 = COLOR_1_TEAL;
                color2 = COLOR_2_TEAL;
                color3 = COLOR_3_TEAL;
                color4 = COLOR_4_TEAL;
                color5 = COLOR_5_TEAL;
                color6 = COLOR_6_TEAL;
                color7 = COLOR_7_TEAL;
                color8 = COLOR_8_TEAL;
                color9 = COLOR_9_TEAL;
                color10 = COLOR_10_TEAL;
                color11 = COLOR_11_TEAL;
                colorA = COLOR_A;
                colorB = COLOR_B;
                colorC = COLOR_C;
                colorD = COLOR_D;
                colorE = COLOR_E;
                colorF = COLOR_F;
                setColorIconNames( TEAL_DIR_NAME );
            }
            break;

            // Green repeats values across slots: color1 and color8 are both 153,242,191, color2
            // and color7 are both 195,211,203, and color4, color6, color9 and color11 are all
            // 125,150,144.
            case GREEN: {
                color1 = COLOR_1_GREEN;
                color2 = COLOR_2_GREEN;
                color3 = COLOR_3_GREEN;
                color4 = COLOR_4_GREEN;
                color5 = COLOR_5_GREEN;
                color6 = COLOR_6_GREEN;
                color7 = COLOR_7_GREEN;
                color8 = COLOR_8_GREEN;
                color9 = COLOR_9_GREEN;
                color10 = COLOR_10_GREEN;
                color11 = COLOR_11_GREEN;
                colorA = COLOR_A;
                colorB = COLOR_B;
                colorC = COLOR_C;
                colorD = COLOR_D;
                colorE = COLOR_E;
                colorF = COLOR_F;
                setColorIconNames( GREEN_DIR_NAME );
            }
            break;

            case TAN: {
                color1 = COLOR_1_TAN;
                color2 = COLOR_2_TAN;
                color3 = COLOR_3_TAN;
                color4 = COLOR_4_TAN;
                color5 = COLOR_5_TAN;
                color6 = COLOR_6_TAN;
                color7 = COLOR_7_TAN;
                color8 = COLOR_8_TAN;
                color9 = COLOR_9_TAN;
                color10 = COLOR_10_TAN;
                color11 = COLOR_11_TAN;
                colorA = COLOR_A;
                colorB = COLOR_B;
                colorC = COLOR_C;
                colorD = COLOR_D;
                colorE = COLOR_E;
                colorF = COLOR_F;
                setColorIconNames( TAN_DIR_NAME );
            }
            break;

            // The only case with its own A-F values: colorA and colorE are 255,255,255, colorB,
            // colorD and colorF are 0,0,0, and colorC is 153,153,153. applyScheme relies on these
            // for its high contrast button, combo box and table colors.
            case HIGH_CONTRAST_WHITE: {
                color1 = COLOR_1_HC_W;
                color2 = COLOR_2_HC_W;
                color3 = COLOR_3_HC_W;
                color4 = COLOR_4_HC_W;
                color5 = COLOR_5_HC_W;
                color6 = COLOR_6_HC_W;
                color7 = COLOR_7_HC_W;
                color8 = COLOR_8_HC_W;
                color9 = COLOR_9_HC_W;
                color10 = COLOR_10_HC_W;
                color11 = COLOR_11_HC_W;
                colorA = COLOR_A_HC_W;
                colorB = COLOR_B_HC_W;
                colorC = COLOR_C_HC_W;
                colorD = COLOR_D_HC_W;
                colorE = COLOR_E_HC_W;
                colorF = COLOR_F_HC_W;
                setColorIconNames( HC_WHITE_DIR_NAME );
            }
            break;

            // Blue uses the same values as teal for color5 (77,105,144), color8, color10 and
            // color11, so only its remaining slots differ from teal.
            case BLUE: {
                color1 = COLOR_1_BLUE;
                color2 = COLOR_2_BLUE;
                color3 = COLOR_3_BLUE;
                color4 = COLOR_4_BLUE;
                color5 = COLOR_5_BLUE;
                color6 = COLOR_6_BLUE;
                color7 = COLOR_7_BLUE;
                color8 = COLOR_8_BLUE;
                color9 = COLOR_9_BLUE;
                color10 = COLOR_10_BLUE;
                color11 = COLOR_11_BLUE;
                colorA = COLOR_A;
                colorB = COLOR_B;
                colorC = COLOR_C;
                colorD = COLOR_D;
                colorE = COLOR_E;
                colorF = COLOR_F;
                setColorIconNames( BLUE_DIR_NAME );
            }
            break;

            // Reached for DEFAULT, HIGH_CONTRAST_BLACK and any unknown number. It calls the look
            // and feel getters now rather than using values captured at class initialization, and
            // passes null so the image paths sit directly under the root image directory.
            default: {
                color1 = UilTivoliLookAndFeel.getColor_1();
                color2 = UilTivoliLookAndFeel.getColor_2();
                color3 = UilTivoliLookAndFeel.getColor_3();
                color4 = UilTivoliLookAndFeel.getColor_4();
                color5 = UilTivoliLookAndFeel.getColor_5();
                color6 = UilTivoliLookAndFeel.getColor_6();
                color7 = UilTivoliLookAndFeel.getColor_7();
                color8 = UilTivoliLookAndFeel.getColor_8();
                color9 = UilTivoliLookAndFeel.getColor_9();
                color10 = UilTivoliLookAndFeel.getColor_10();
                color11 = UilTivoliLookAndFeel.getColor_11();
                colorA = UilTivoliLookAndFeel.getColor_A();
                colorB = UilTivoliLookAndFeel.getColor_B();
                colorC = UilTivoliLookAndFeel.getColor_C();
                colorD = UilTivoliLookAndFeel.getColor_D();
                colorE = UilTivoliLookAndFeel.getColor_E();
                colorF = UilTivoliLookAndFeel.getColor_F();
                setColorIconNames( null );
            }
            break;
        }
    }

    /**
     * Rebuilds two loaded title icons and sixteen image path strings, each from a bundle key
     * combined with the given directory name. A null directory means no subdirectory. The fields
     * are assigned one at a time, so if a lookup throws part way, the fields already assigned hold
     * the new scheme and the rest keep the previous one.
     */
    private void setColorIconNames( String color )
    {
        // getBundle uses the default locale. A missing bundle or key throws
        // MissingResourceException. setColorScheme has already replaced the colors by then, so
        // the colors and the images would come from different schemes.
        final ResourceBundle res = ResourceBundle
                .getBundle( "com.ibm.ps.uil.nls.UilInternalResources" );

        // Only the two title images are loaded here as ImageIcon objects. The other sixteen
        // entries stay as path strings, which applyScheme puts into UIManager as strings.
        titleLeftGif_ = UilImageLoader.getImageIcon( getColorIconName( res
                .getString( "NAME_IMAGE_TITLE_LEFT" ), color ) );
        titleFillGif_ = UilImageLoader.getImageIcon( getColorIconName( res
                .getString( "NAME_IMAGE_TITLE_FILL" ), color ) );

        //
        // portfolio
        //
        portfolioExpandedNode_ = getColorIconName( res
                .getString( "NAME_IMAGE_PORTFOLIO_EXPANDED_NODE" ),
                color );
        portfolioCollapsedNode_ = getColorIconName( res
                .getString( "NAME_IMAGE_PORTFOLIO_COLLAPSED_NODE" ),
                color );
        // portfolio button
        portfolioButtonLeftClosed_ = getColorIconName( res
                .getString( "NAME_IMAGE_PORTFOLIO_BUTTON_LEFT_CLOSED" ),
                color );
        portfolioButtonMiddleClosed_ = getColorIconName( res
                .getString( "NAME_IMAGE_PORTFOLIO_BUTTON_MIDDLE_CLOSED" ),
                color );
        portfolioButtonRightClosed_ = getColorIconName( res
                .getString( "NAME_IMAGE_PORTFOLIO_BUTTON_RIGHT_CLOSED" ),
                color );
        portfolioButtonLeftOpened_ = getColorIconName( res
                .getString( "NAME_IMAGE_PORTFOLIO_BUTTON_LEFT_OPEN" ),
                color );
        portfolioButtonMiddleOpened_ = getColorIconName( res
                .getString( "NAME_IMAGE_PORTFOLIO_BUTTON_MIDDLE_OPEN" ),
                color );
        portfolioButtonRightOpened_ = getColorIconName( res
                .getString( "NAME_IMAGE_PORTFOLIO_BUTTON_RIGHT_OPEN" ),
                color );

        //
        // close, detach, minimize, locked, unlocked
        //
        closeIconName_ = getColorIconName( res
                .getString( "NAME_IMAGE_CLOSE_ICON" ), color );
        closeIconPushedName_ = getColorIconName( res
                .getString( "NAME_IMAGE_CLOSE_PUSH_ICON" ), color );
        detachIconName_ = getColorIconName( res
                .getString( "NAME_IMAGE_DETACH_ICON" ), color );
        detachIconPushedName_ = getColorIconName( res
                .getString( "NAME_IMAGE_DETACH_PUSH_ICON" ), color );
        minimizeIconName_ = getColorIconName( res
                .getString( "NAME_IMAGE_MINIMIZE_ICON" ), color );
        minimizeIconPushedName_ = getColorIconName( res
                .getString( "NAME_IMAGE_MINIMIZE_PUSH_ICON" ), color );
        lockedIconName_ = getColorIconName( res
                .getString( "NAME_IMAGE_LOCKED_ICON" ), color );
        unlockedIconName_ = getColorIconName( res
                .getString( "NAME_IMAGE_UNLOCK_ICON" ), color );
    }

    /**
     * Appends ROOT_IMAGE_DIR, then a slash and the color when color is non-null, then a slash and
     * the icon name. For a bundle value v, color teal gives com/ibm/ps/uil/nls/images/teal/v, and
     * null gives com/ibm/ps/uil/nls/images/v. The result is never null, because
     * ResourceBundle.getString throws instead of returning null.
     */
    private String getColorIconName( String iconName, String color )
    {
        final StringBuffer buf = new StringBuffer( ROOT_IMAGE_DIR );

        if ( color != null ) {
                buf.append("/");
                buf.append(color);
        }

        // Forward slashes are used whatever the platform separator is, giving a resource-style
        // path rather than a file system path.
        buf.append("/");
        buf.append(iconName);

        return buf.toString();
    }
    
    /**
     * The color getters return the shared static fields, so they reflect the last setColorScheme
     * call on any instance, not necessarily this instance's scheme_.
     */
    public ColorUIResource getColor1() {
        return( color1 );
                }
    public ColorUIResource getColor2() {
        return( color2 );
                }         
    public ColorUIResource getColor3() {
        return( color3 );
                }         
    public ColorUIResource getColor4(){
        return( color4 );
    }
    public ColorUIResource getColor5(){
        return( color5 );
    }
    public ColorUIResource getColor6(){
        return( color6 );
    }
    public ColorUIResource getColor7(){
        return( color7 );
    }
    public ColorUIResource getColor8(){
        return( color8 );
    }
    public ColorUIResource getColor9(){
        return( color9 );
    }
    public ColorUIResource getColor10(){
        return( color10 );
    }
    public ColorUIResource getColor11(){
        return( color11 );
    }
    public ColorUIResource getColorA(){
        return( colorA );
    }
    public ColorUIResource getColorB(){
        return( colorB );
    }
    public ColorUIResource getColorC(){
        return( colorC );
    }
    public ColorUIResource getColorD(){
        return( colorD );
    }
    public ColorUIResource getColorE(){
        return( colorE );
    }
    public ColorUIResource getColorF(){
        return( colorF );
    }
    /**
     * Null until setColorIconNames first runs, and null afterwards if the image loader returns
     * null; applyScheme then skips the matching UIManager entry.
     */
    public ImageIcon getTitleLeftGif() {
        return( titleLeftGif_ );
    }
    public ImageIcon getTitleFillGif() {
        return( titleFillGif_ );
    }
    /**
     * The portfolio, header button and lock getters return path strings built by getColorIconName,
     * not loaded images.
     */
    public String getPortfolioExpandedNode() {
        return( portfolioExpandedNode_ );
    }
    public String getPortfolioCollapsedNode() {
        return( portfolioCollapsedNode_ );
    }
    public String getPortfolioButtonLeftClosedImageName() {
        return( portfolioButtonLeftClosed_ );
    }
    public String getPortfolioButtonMiddleClosedImageName() {
        return( portfolioButtonMiddleClosed_ );
    }
    public String getPortfolioButtonRightClosedImageName() {
        return( portfolioButtonRightClosed_ );
    }
    public String getPortfolioButtonLeftOpenedImageName() {
        return( portfolioButtonLeftOpened_ );
    }
    public String getPortfolioButtonMiddleOpenedImageName() {
        return( portfolioButtonMiddleOpened_ );
    }
    public String getPortfolioButtonRightOpenedImageName() {
        return( portfolioButtonRightOpened_ );
    }
    public String getCloseIconName() {
        return( closeIconName_ );
    }
    public String getCloseIconPushedName() {
        return( closeIconPushedName_ );
    }
    public String getDetachIconName() {
        return( detachIconName_ );
    }
    public String getDetachIconPushedName() {
        return( detachIconPushedName_ );
    }
    public String getMinimizeIconName() {
        return( minimizeIconName_ );
    }
    public String getMinimizeIconPushedName() {
        return( minimizeIconPushedName_ );
    }
    public String getLockedIconName() {
        return( lockedIconName_ );
    }
    public String getUnlockedIconName() {
        return( unlockedIconName_ );
    }
    /**
     * Returns the shared array itself rather than a copy, so a caller that writes into it changes
     * the list for every later caller. The list holds seven schemes in the order DEFAULT, BLUE,
     * GREEN, PURPLE, TAN, TEAL, HIGH_CONTRAST_WHITE, and leaves out HIGH_CONTRAST_BLACK.
     */
    public static int[] getSchemes() {
        return( schemes_ );
    }
    /**
     * Returns the number last passed to setColorScheme on this instance, which may be a number
     * with no case of its own, such as HIGH_CONTRAST_BLACK.
     */
    public int getScheme() {
        return( scheme_ );
    }
    /**
     * Looks up the text for this instance's scheme_, which can disagree with the colors in the
     * shared fields if another instance has since set a different scheme.
     */
    public String getSchemeName() {
        return( getNameForScheme( scheme_ ) );
    }
    /**
     * Maps a scheme number to localized text from the bundle in the default locale, calling
     * getBundle each time. The six schemes with their own case have their own keys; any other
     * number, including HIGH_CONTRAST_BLACK and DEFAULT, gives the TEXT_DEFAULT_COLOR_SCHEME text.
     * A missing bundle or key throws MissingResourceException rather than returning null.
     */
    public static String getNameForScheme( int scheme ) {
        String schemeName;
        final ResourceBundle res = ResourceBundle
                .getBundle( "com.ibm.ps.uil.nls.UilInternalResources" );
        
        switch ( scheme ) {
            case UilPlafColorScheme.PURPLE: {
                schemeName = res
                    .getString( "TEXT_PURPLE_COLOR_SCHEME" );
            }
            break;

            case UilPlafColorScheme.TEAL: {
                schemeName = res
                    .getString( "TEXT_TEAL_COLOR_SCHEME" );
            }
            break;
        
            case UilPlafColorScheme.GREEN: {
                schemeName = res
                    .getString( "TEXT_GREEN_COLOR_SCHEME" );
            }
            break;

            case UilPlafColorScheme.TAN: {
                schemeName = res
                    .getString( "TEXT_TAN_COLOR_SCHEME" );
            }
            break;

            case UilPlafColorScheme.HIGH_CONTRAST_WHITE: {
                schemeName = res
                    .getString( "TEXT_HC_WHITE_COLOR_SCHEME" );
            }
            break;
           
            case UilPlafColorScheme.BLUE: {
                schemeName = res
                    .getString( "TEXT_BLUE_COLOR_SCHEME" );
            }
            break;
        
            default: {
                schemeName = res
                    .getString( "TEXT_DEFAULT_COLOR_SCHEME" );
            }
            break;
        }
        return( schemeName );
    }

    /**
     * Stores root in the shared root_ field and posts the UIManager updates to the event dispatch
     * thread with invokeLater, so they happen after this method returns and in order with other
     * queued events. The runnable reads the getters and getRoot when it runs, not when applyScheme
     * is called. A setColorScheme call in between therefore changes what gets applied, and a
     * second applyScheme before the first runs makes both runnables refresh the second root. A
     * null root still updates UIManager but refreshes no component.
     */
    public void applyScheme( Component root ) {
        root_ = root;
        SwingUtilities.invokeLater( new Runnable() {
            public void run() {
                // These locals shadow the static fields of the same names; all seventeen are read
                // once at the start of run, so every put below uses one consistent snapshot.
                final ColorUIResource color1 = getColor1();
                final ColorUIResource color2 = getColor2();
                final ColorUIResource color3 = getColor3();
                final ColorUIResource color4 = getColor4();
                final ColorUIResource color5 = getColor5();
                final ColorUIResource color6 = getColor6();
                final ColorUIResource color7 = getColor7();
                final ColorUIResource color8 = getColor8();
                final ColorUIResource color9 = getColor9();
                final ColorUIResource color10 = getColor10();
                final ColorUIResource color11 = getColor11();
                final ColorUIResource colorA = getColorA();
                final ColorUIResource colorB = getColorB();
                final ColorUIResource colorC = getColorC();
                final ColorUIResource colorD = getColorD();
                final ColorUIResource colorE = getColorE();
                final ColorUIResource colorF = getColorF();
                //
                // tree & select
                //
                UIManager.put("Tree.selectionBackground", color1 );
                // color1 is the selection background for trees, text fields and lists here, and
                // for tables further down.
                UIManager.put("TextField.selectionBackground", color1 );
                UIManager.put("List.selectionBackground", color1 );
                //
                // menu and bars
                //
                UIManager.put("MenuBar.background", color2);
                // color2 covers menu bars, tool bars, menus, menu items, popup menus and the
                // header panel border highlight.
                UIManager.put("ToolBar.background", color2) ;
                UIManager.put("Menu.background", color2);
                UIManager.put("MenuItem.background", color2);
                UIManager.put("CheckBoxMenuItem.background", color2);
                UIManager.put("RadioButtonMenuItem.background", color2);
                UIManager.put("PopupMenu.background", color2) ;
                UIManager.put("HeaderPanel.borderHilight",color2 ) ;
                //
                // tab and scroll
                //
                UIManager.put("TabbedPane.highlight", color3);
                // color4 fills the scroll bar thumb and scroll buttons here, and the separator
                // foreground further down.
                UIManager.put("ScrollBar.thumb", color4 ) ;
                UIManager.put("ScrollButton.background", color4 ) ;
                //
                // selected menu, button
                //
                UIManager.put("ComboBox.selectionBackground", color5 ) ;
                // color5 marks selected menu, menu item and combo box entries and also fills tool
                // tips and the header panel border background.
                UIManager.put("Menu.selectionBackground", color5 ) ;
                UIManager.put("MenuItem.selectionBackground", color5 ) ;
                UIManager.put("CheckBoxMenuItem.selectionBackground", color5 ) ;
                UIManager.put("ToolTip.background", color5 ) ;
                UIManager.put("HeaderPanel.borderBackground",color5 ) ;
                UIManager.put("Separator.foreground", color4) ;
                UIManager.put("RadioButtonMenuItem.selectionBackground", color5 ) ;  
                //
                // titles, dark shadow, header background, scroll arrows
                //
                UIManager.put("TitledBorder.titleColor", color6 );
                // color6 also sets the portfolio text colors below, so titles, dark tab shadows,
                // scroll arrows and portfolio text share one color.
                UIManager.put("TabbedPane.darkShadow", color6 );
                UIManager.put("HeaderPanel.background",color9 ); 
                UIManager.put("ScrollButton.arrow",color6 ); 
                //
                // backgrounds (tabbedpane, textfield)
                //
                UIManager.put("TabbedPane.background", color7 ) ;
                UIManager.put("PasswordField.selectionBackground", color7 );
                // color7 fills the tab pane background and password field selection, while color8
                // is used only for the tab area background.
                UIManager.put("TabbedPane.tabAreaBackground", color8 ) ;
                //
                // portfolio
                //
                UIManager.put("Portfolio.textColor",  color6 ) ;
                // Portfolio text uses color6 and all three portfolio background keys use color7.
                UIManager.put("Portfolio.selectedText",  color6 ) ;
                UIManager.put("Portfolio.nonLeafBackgroundColor", color7 ) ;
                UIManager.put("Portfolio.leafBackgroundColor", color7 ) ;
                UIManager.put("Portfolio.background", color7 ) ;
                //
                // font color and selected
                //
                UIManager.put("TextField.selectionForeground", colorE );
                //
                // text and box background
                //
                UIManager.put("Panel.background", colorA );
                // colorA is the general background for panels, labels, radio buttons, scroll
                // panes, sliders, the selected tab, trees, lists and check boxes, and also the
                // selected text color in menus and menu items.
                UIManager.put("Label.background", colorA );
                UIManager.put("RadioButton.background", colorA );
                UIManager.put("ScrollPane.background", colorA );
                UIManager.put("Slider.background", colorA );
                UIManager.put("TabbedPane.selected", colorA );
                // colorE is the selected foreground for tabs, trees, lists, tables and text
                // fields.
                UIManager.put("TabbedPane.selectionForeground", colorE );
                UIManager.put("Tree.background", colorA ) ;
                UIManager.put("List.background", colorA ) ;
                UIManager.put("Tree.selectionForeground", colorE ) ;
                UIManager.put("List.selectionForeground", colorE );
                UIManager.put("Table.selectionForeground", colorE ) ;
                UIManager.put("Table.selectionBackground", color1 ) ; 
                UIManager.put("Menu.selectionForeground", colorA );
                UIManager.put("MenuItem.selectionForeground", colorA );
                UIManager.put("CheckBoxMenuItem.selectionForeground", colorA );
                UIManager.put("Table.selectionForeground", colorE ) ;
                UIManager.put("CheckBox.background", colorA ) ;
                    
                // High contrast white inverts the usual pairing: buttons, combo boxes and tables
                // get colorE (255,255,255) as background and colorB (0,0,0) as foreground. Every
                // other scheme uses colorB or colorF as background and colorE as foreground. The
                // test uses this instance's getScheme, while the colors come from the shared
                // fields.
                if( getScheme() == UilPlafColorScheme.HIGH_CONTRAST_WHITE ) {
                    UIManager.put("Button.background", colorE );
                    UIManager.put("Button.foreground", colorB );
                    UIManager.put("ComboBox.background", colorE );
                    UIManager.put("ComboBox.foreground", colorB );
                    UIManager.put("Table.background", colorE ) ;
                    UIManager.put("Table.foreground", colorB );
                    UIManager.put("Table.focusCellBackground", colorE );
                    UIManager.put("Table.focusCellForeground", colorB );
                }
                else {
                    UIManager.put("Button.background", colorB );
                    UIManager.put("Button.foreground", colorE );
                    UIManager.put("ComboBox.background", colorB );
                    UIManager.put("ComboBox.foreground", colorE );
                    // Outside high contrast, tables and their focus cell use colorF as background,
                    // while buttons and combo boxes use colorB.
                    UIManager.put("Table.background", colorF );
                    UIManager.put("Table.foreground", colorE );
                    UIManager.put("Table.focusCellBackground", colorF );
                    UIManager.put("Table.focusCellForeground", colorE );
                }
                
                //
                // set the images
                //
                // title gradient images
                //
                ImageIcon icon = getTitleLeftGif() ;
                // A null icon skips the put, because UIManager.put with a null value removes the
                // key; the previous entry for that key stays in place.
                if( icon != null ) {
                    UIManager.put("HeaderPanel.imageTitleLeft", icon );
                }
                icon = getTitleFillGif() ;
                if( icon != null ) {
                    UIManager.put("HeaderPanel.imageTitleFill", icon );
                }
                //
                // close, detach, minimize, locked, unlocked
                //
                String imageName = getCloseIconName() ;
                // Header panel image names go into UIManager as path strings, not icons; the same
                // null check keeps any earlier entry.
                if( imageName != null ) {
                    UIManager.put("HeaderPanel.nameImageClose", imageName );
                }
                imageName = getCloseIconPushedName() ;
                if( imageName != null ) {
                    UIManager.put("HeaderPanel.nameImageClosePushed", imageName );
                }
                imageName = getDetachIconName() ;
                if( imageName != null ) {
                    UIManager.put("HeaderPanel.nameImageDetach", imageName );
                }
                imageName = getDetachIconPushedName() ;
                if( imageName != null ) {
                    UIManager.put("HeaderPanel.nameImageDetachPushed", imageName );
                }
                imageName = getMinimizeIconName() ;
                if( imageName != null ) {
                    UIManager.put("HeaderPanel.nameImageMinimize", imageName );
                }
                imageName = getMinimizeIconPushedName() ;
                if( imageName != null ) {
                    UIManager.put("HeaderPanel.nameImageMinimizePushed", imageName );
                }
                imageName = getLockedIconName() ;
                if( imageName != null ) {
                    UIManager.put("HeaderPanel.nameImageLocked", imageName );
                }
                imageName = getUnlockedIconName() ;
                if( imageName != null ) {
                    UIManager.put("HeaderPanel.nameImageUnlocked", imageName );
                }
                //
                // portfolio nodes
                //
                imageName = getPortfolioExpandedNode() ;
                // Portfolio node handle entries hold the expanded and collapsed node paths.
                if( imageName != null ) {
                    UIManager.put("Portfolio.expandedNodeHandle", imageName );
                }
                imageName = getPortfolioCollapsedNode() ;
                if( imageName != null ) {
                    UIManager.put("Portfolio.collapsedNodeHandle", imageName );
                }
                //
                // portfolio buttons
                //
                imageName = getPortfolioButtonLeftClosedImageName() ;
                // The six portfolio button paths cover left, middle and right pieces for both the
                // closed and opened states.
                if( imageName != null ) {
                    UIManager.put("PortfolioButton.leftClosedImage", imageName );
                }
                imageName = getPortfolioButtonMiddleClosedImageName() ;
                if( imageName != null ) {
                    UIManager.put("PortfolioButton.middleClosedImage", imageName );
                }
                imageName = getPortfolioButtonRightClosedImageName() ;
                if( imageName != null ) {
                    UIManager.put("PortfolioButton.rightClosedImage", imageName );
                }
                imageName = getPortfolioButtonLeftOpenedImageName() ;
                if( imageName != null ) {
                    UIManager.put("PortfolioButton.leftOpenedImage", imageName );
                }
                imageName = getPortfolioButtonMiddleOpenedImageName() ;
                if( imageName != null ) {
                    UIManager.put("PortfolioButton.middleOpenedImage", imageName );
                }
                imageName = getPortfolioButtonRightOpenedImageName() ;
                if( imageName != null ) {
                    UIManager.put("PortfolioButton.rightOpenedImage", imageName );
                }
                
                // updateComponentTreeUI asks every component under the root to reinstall its UI
                // delegate, which reads the new defaults. Properties that hold UIResource values,
                // such as these ColorUIResource colors, are replaced, while colors set as plain
                // Color objects are normally kept.
                if( getRoot() != null ) {
                    // Any exception is printed to standard output and standard error and then
                    // dropped, so UIManager keeps the new values even if the refresh stops part
                    // way.
                    try {
                        SwingUtilities.updateComponentTreeUI( getRoot() );
                    }
                    catch( Exception e ) {
                        System.out.println( "Exception setting color scheme ");
                        e.printStackTrace();
                    }
                }
            }
        } );
    }

    /**
     * Returns the shared static root_, which is the root passed to the most recent applyScheme
     * call on any instance.
     */
    public Component getRoot() {
        return( root_ );
    }

   /**
    * Shared by every instance and, within this class, written only by setColorScheme; null until
    * the first instance is constructed.
    */
   protected static ColorUIResource color1 = null;
   protected static ColorUIResource color2 = null;
   protected static ColorUIResource color3 = null;
   protected static ColorUIResource color4 = null;
   protected static ColorUIResource color5 = null;
   protected static ColorUIResource color6 = null;
   protected static ColorUIResource color7 = null;
   protected static ColorUIResource color8 = null;
   protected static ColorUIResource color9 = null;
   protected static ColorUIResource color10 = null;
   protected static ColorUIResource color11 = null;
   protected static ColorUIResource colorA = null;
   protected static ColorUIResource colorB = null;
   protected static ColorUIResource colorC = null;
   protected static ColorUIResource colorD = null;
   protected static ColorUIResource colorE = null;
   protected static ColorUIResource colorF = null;
   /**
    * Title images loaded by setColorIconNames; they stay null if that has not run or the loader
    * returns null.
    */
   protected static ImageIcon titleLeftGif_ = null;
   protected static ImageIcon titleFillGif_ = null;
   /**
    * Path strings built by getColorIconName for the scheme set most recently on any instance.
    */
   protected static String closeIconName_ = null;
   protected static String closeIconPushedName_ = null;
   protected static String detachIconName_ = null;
   protected static String detachIconPushedName_ = null;
   protected static String minimizeIconName_ = null;
   protected static String minimizeIconPushedName_ = null;
   protected static String lockedIconName_ = null;
   protected static String unlockedIconName_ = null;
   protected static String portfolioExpandedNode_ = null;
   protected static String portfolioCollapsedNode_ = null;
   protected static String portfolioButtonLeftClosed_ = null;
   protected static String portfolioButtonMiddleClosed_ = null;
   protected static String portfolioButtonRightClosed_ = null;
   protected static String portfolioButtonLeftOpened_ = null;
   protected static String portfolioButtonMiddleOpened_ = null;
   protected static String portfolioButtonRightOpened_ = null;
   /**
    * Set by applyScheme and read by its queued runnable when that runs on the event dispatch
    * thread.
    */
   protected static Component root_ = null;
   /**
    * The only per-instance state. Both constructors pass through setColorScheme, so this initial
    * PURPLE value is always overwritten.
    */
   protected int scheme_ = UilPlafColorScheme.PURPLE;


   /**
    * Eight scheme numbers, of which six have their own case in setColorScheme and
    * getNameForScheme; HIGH_CONTRAST_BLACK and DEFAULT both fall to the default branch.
    */
   public static final int PURPLE = 0;
   public static final int TEAL = 1;
   public static final int GREEN = 2;
   public static final int TAN = 3;
   public static final int HIGH_CONTRAST_WHITE = 4;
   public static final int HIGH_CONTRAST_BLACK = 5;
   public static final int BLUE = 6;
   public static final int DEFAULT = 7;
   /**
    * Resource-style root for scheme images, to which getColorIconName adds a subdirectory and the
    * bundle image name.
    */
   private static final String ROOT_IMAGE_DIR =
                       "com/ibm/ps/uil/nls/images";

   /**
    * One subdirectory name per scheme with its own case; the default branch passes null and uses
    * none.
    */
   private static final String PURPLE_DIR_NAME = "purple";
   private static final String TEAL_DIR_NAME = "teal";
   private static final String GREEN_DIR_NAME = "green";
   private static final String TAN_DIR_NAME = "tan";
   private static final String HC_WHITE_DIR_NAME = "hc_white";
   private static final String BLUE_DIR_NAME = "blue";

   /**
    * Scheme list returned by getSchemes; it is protected, mutable and shared by all instances.
    */
   protected static int[] schemes_ = { UilPlafColorScheme.DEFAULT,
                                        UilPlafColorScheme.BLUE,
                                        UilPlafColorScheme.GREEN,
                                        UilPlafColorScheme.PURPLE,
                                        UilPlafColorScheme.TAN,
                                        UilPlafColorScheme.TEAL,
                                        UilPlafColorScheme.HIGH_CONTRAST_WHITE
                                     };

   //
   // shared colors
   //
   private static final ColorUIResource COLOR_A = UilTivoliLookAndFeel.getColor_A();
   /**
    * These and COLOR_A above are read once from the look and feel when this class is initialized,
    * and every scheme except high contrast white uses them.
    */
   private static final ColorUIResource COLOR_B = UilTivoliLookAndFeel.getColor_B();
   private static final ColorUIResource COLOR_C = UilTivoliLookAndFeel.getColor_C();
   private static final ColorUIResource COLOR_D = UilTivoliLookAndFeel.getColor_D();
   private static final ColorUIResource COLOR_E = UilTivoliLookAndFeel.getColor_E();
   private static final ColorUIResource COLOR_F = UilTivoliLookAndFeel.getColor_F();
   //
   // purple
   //
   private static final ColorUIResource COLOR_1_PURPLE = UilTivoliLookAndFeel.getColor_1();
   /**
    * Like COLOR_1_PURPLE above, purple's colors are captured from the look and feel getters at
    * class initialization, so later changes in those getters reach only the default branch.
    */
   private static final ColorUIResource COLOR_2_PURPLE = UilTivoliLookAndFeel.getColor_2();
   private static final ColorUIResource COLOR_3_PURPLE = UilTivoliLookAndFeel.getColor_3();
   private static final ColorUIResource COLOR_4_PURPLE = UilTivoliLookAndFeel.getColor_4();
   private static final ColorUIResource COLOR_5_PURPLE = UilTivoliLookAndFeel.getColor_5();
   private static final ColorUIResource COLOR_6_PURPLE = UilTivoliLookAndFeel.getColor_6();
   private static final ColorUIResource COLOR_7_PURPLE = UilTivoliLookAndFeel.getColor_7();
   private static final ColorUIResource COLOR_8_PURPLE = UilTivoliLookAndFeel.getColor_8();
   private static final ColorUIResource COLOR_9_PURPLE = UilTivoliLookAndFeel.getColor_6();
   private static final ColorUIResource COLOR_10_PURPLE = UilTivoliLookAndFeel.getColor_10();
   private static final ColorUIResource COLOR_11_PURPLE = UilTivoliLookAndFeel.getColor_11();
   //
   // green
   //
   private static final ColorUIResource COLOR_1_GREEN = new ColorUIResource( 153,242,191 );
   /**
    * Green, teal, blue and tan use fixed red, green and blue values, each in the range 0 to 255.
    */
   private static final ColorUIResource COLOR_2_GREEN = new ColorUIResource( 195,211,203 );
   private static final ColorUIResource COLOR_3_GREEN = new ColorUIResource( 165,190,183 );
   private static final ColorUIResource COLOR_4_GREEN = new ColorUIResource( 125,150,144 );
   private static final ColorUIResource COLOR_5_GREEN = new ColorUIResource( 92,145,132 );
   private static final ColorUIResource COLOR_6_GREEN = new ColorUIResource( 125,150,144 );
   private static final ColorUIResource COLOR_7_GREEN = new ColorUIResource( 195,211,203 );
   private static final ColorUIResource COLOR_8_GREEN = new ColorUIResource( 153,242,191 );
   private static final ColorUIResource COLOR_9_GREEN = new ColorUIResource( 125,150,144 );
   private static final ColorUIResource COLOR_10_GREEN = new ColorUIResource( 165,190,183 );
   private static final ColorUIResource COLOR_11_GREEN = new ColorUIResource( 125,150,144 );
   //
   // teal
   //
   private static final ColorUIResource COLOR_1_TEAL = new ColorUIResource( 180,222,231 );
   private static final ColorUIResource COLOR_2_TEAL = new ColorUIResource( 175,187,192 );
   private static final ColorUIResource COLOR_3_TEAL = new ColorUIResource( 147,158,172 );
   private static final ColorUIResource COLOR_4_TEAL = new ColorUIResource( 130,142,158 );
   private static final ColorUIResource COLOR_5_TEAL = new ColorUIResource( 77,105,144 );
   private static final ColorUIResource COLOR_6_TEAL = new ColorUIResource( 103,119,141 );
   private static final ColorUIResource COLOR_7_TEAL = new ColorUIResource( 219,227,230 );
   private static final ColorUIResource COLOR_8_TEAL = new ColorUIResource( 180,222,231 );
   private static final ColorUIResource COLOR_9_TEAL = new ColorUIResource( 103,119,141 );
   private static final ColorUIResource COLOR_10_TEAL = new ColorUIResource( 147,158,172 );
   private static final ColorUIResource COLOR_11_TEAL = new ColorUIResource( 130,142,158 );
   //
   // blue
   //
   private static final ColorUIResource COLOR_1_BLUE = new ColorUIResource( 182,203,246 );
   private static final ColorUIResource COLOR_2_BLUE = new ColorUIResource( 177,187,212 );
   private static final ColorUIResource COLOR_3_BLUE = new ColorUIResource( 117,143,182 );
   private static final ColorUIResource COLOR_4_BLUE = new ColorUIResource( 96,129,174 );
   private static final ColorUIResource COLOR_5_BLUE = new ColorUIResource( 77,105,144 );
   private static final ColorUIResource COLOR_6_BLUE = new ColorUIResource( 51,102,153 );
   private static final ColorUIResource COLOR_7_BLUE = new ColorUIResource(216,220,233);
   private static final ColorUIResource COLOR_8_BLUE = new ColorUIResource(180,222,231);
   private static final ColorUIResource COLOR_9_BLUE = new ColorUIResource(51,102,153);
   private static final ColorUIResource COLOR_10_BLUE = new ColorUIResource( 147,158,172 );
   private static final ColorUIResource COLOR_11_BLUE = new ColorUIResource( 130,142,158 );
   //
   // tan
   //
   private static final ColorUIResource COLOR_1_TAN = new ColorUIResource( 231,212,180 );
   private static final ColorUIResource COLOR_2_TAN = new ColorUIResource( 200,195,188 );
   private static final ColorUIResource COLOR_3_TAN = new ColorUIResource( 176,165,158 );
   private static final ColorUIResource COLOR_4_TAN = new ColorUIResource( 149,136,129 );
   private static final ColorUIResource COLOR_5_TAN = new ColorUIResource( 121,101,104 );
   private static final ColorUIResource COLOR_6_TAN = new ColorUIResource( 122,111,104 );
   private static final ColorUIResource COLOR_7_TAN = new ColorUIResource( 231,231,223 );
   private static final ColorUIResource COLOR_8_TAN = new ColorUIResource( 231,212,180 );
   private static final ColorUIResource COLOR_9_TAN = new ColorUIResource( 122,111,104 );
   private static final ColorUIResource COLOR_10_TAN = new ColorUIResource( 176,165,158 );
   private static final ColorUIResource COLOR_11_TAN = new ColorUIResource( 149,136,129 );
   //
   // High Contrast
   //
   private static final ColorUIResource COLOR_1_HC_W = new ColorUIResource( 0,0,0 );
   /**
    * High contrast white uses only black 0,0,0, white 255,255,255 and, for color3 and colorC, gray
    * 153,153,153.
    */
   private static final ColorUIResource COLOR_2_HC_W = new ColorUIResource( 255,255,255 );
   private static final ColorUIResource COLOR_3_HC_W = new ColorUIResource( 153,153,153 );
   private static final ColorUIResource COLOR_4_HC_W = new ColorUIResource( 0,0,0 );
   private static final ColorUIResource COLOR_5_HC_W = new ColorUIResource( 0,0,0 );
   private static final ColorUIResource COLOR_6_HC_W = new ColorUIResource( 0,0,0 );
   private static final ColorUIResource COLOR_7_HC_W = new ColorUIResource( 255,255,255 );
   private static final ColorUIResource COLOR_8_HC_W = new ColorUIResource( 255,255,255 );
   private static final ColorUIResource COLOR_9_HC_W = new ColorUIResource( 0,0,0 );
   private static final ColorUIResource COLOR_10_HC_W = new ColorUIResource( 255,255,255 );
   private static final ColorUIResource COLOR_11_HC_W = new ColorUIResource( 0,0,0 );
   private static final ColorUIResource COLOR_A_HC_W = new ColorUIResource( 255,255,255 );
   private static final ColorUIResource COLOR_B_HC_W = new ColorUIResource( 0,0,0 );
   private static final ColorUIResource COLOR_C_HC_W = new ColorUIResource( 153,153,153 );
   private static final ColorUIResource COLOR_D_HC_W = new ColorUIResource( 0,0,0 );
   private static final ColorUIResource COLOR_E_HC_W = new ColorUIResource( 255,255,255 );
   private static final ColorUIResource COLOR_F_HC_W = new ColorUIResource( 0,0,0 );

}
