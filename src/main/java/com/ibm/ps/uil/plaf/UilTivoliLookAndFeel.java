/*
 * Defines a Swing look and feel that starts from Metal and replaces parts of its defaults table.
 * When Swing builds the defaults, the three init hooks run in this order: class mappings, system
 * colors, then component defaults. Each hook either calls or replaces the Metal step and then
 * writes its own entries, so a later step can read values an earlier one stored, such as
 * panelBackground. The class hook points UI delegate keys at classes in this package, and the
 * system color hook loads a fixed set of hex colors. The component hook builds one large key/value
 * array of fonts, colors, borders, icons and image paths that overrides Metal's entries, drawing
 * on static palette colors that public getters also expose.
 */
package com.ibm.ps.uil.plaf;

import com.ibm.ps.uil.util.UilImageLoader;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.LookAndFeel;
import javax.swing.UIDefaults;
import javax.swing.border.Border;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.InsetsUIResource;
import javax.swing.plaf.basic.BasicBorders;
import javax.swing.plaf.metal.MetalIconFactory;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Subclassing MetalLookAndFeel keeps every Metal default and delegate that the hooks below do not
 * overwrite, and lets the component defaults call Metal's static helpers for menu, slider and
 * tabbed pane colors and fonts.
 */
public class UilTivoliLookAndFeel extends MetalLookAndFeel
{
	private static final String COPYRIGHT = "(C)Copyright IBM Corp. 2000, 2004";//$NON-NLS-1$

	/**
	 * Fully qualified name of this class, in the form UIManager.setLookAndFeel(String) accepts; it
	 * is a plain literal, so renaming or moving the class means changing this string by hand.
	 */
	public static final String CLASSNAME = "com.ibm.ps.uil.plaf.UilTivoliLookAndFeel";// $NON-NLS-1$

	/**
	 * getName and getID return the same literal, so the display name and the identifying ID of
	 * this look and feel are both Tivoli.
	 */
	public String getName() {
		return "Tivoli";// $NON-NLS-1$
	}

	public String getID() {
		return "Tivoli";// $NON-NLS-1$
	}

	public String getDescription() {
		return "The Tivoli(tm) Look and Feel";// $NON-NLS-1$
	}

	/**
	 * Returning false marks this as a cross-platform look and feel; initSystemColorDefaults also
	 * passes this value to loadSystemColors, which then uses the listed hex colors instead of the
	 * desktop's own colors.
	 */
	public boolean isNativeLookAndFeel() {
		return false;
	}

	/**
	 * UIManager.setLookAndFeel rejects a look and feel that reports itself unsupported, so
	 * returning true lets this one be installed on any platform.
	 */
	public boolean isSupportedLookAndFeel() {
		return true;
	}

	protected void initClassDefaults (UIDefaults table) 
	{
		// Calling super first fills in Metal's delegate class names, so only the keys written
		// below are replaced and every other component keeps its Metal UI delegate.
		super.initClassDefaults(table);

		// Each value below is a fully qualified class name that UIDefaults resolves by reflection
		// only when a component of that type first asks for its UI, so a misspelt or moved class
		// shows up at that moment, not here.
		final String TIVOLI_PACKAGE_NAME = "com.ibm.ps.uil.plaf.";//$NON-NLS-1$

		// UIDefaults.getUI looks up the ClassLoader entry when loading delegate classes, so the
		// names below are resolved through the loader that loaded this look and feel rather than
		// the loader of each component class.
		table.put("ClassLoader", this.getClass().getClassLoader());

		// Tables and trees get their own delegates here; their colors, grid and icon entries are
		// the Table.* and Tree.* keys set in initComponentDefaults.
		table.put("TableUI", TIVOLI_PACKAGE_NAME + "UilTivoliTableUI");//$NON-NLS-1$ $NON-NLS-2$
		table.put("TreeUI", TIVOLI_PACKAGE_NAME + "UilTivoliTreeBaseUI");//$NON-NLS-1$ $NON-NLS-2$

		table.put("ButtonUI", TIVOLI_PACKAGE_NAME + "UilTivoliButtonUI"); //$NON-NLS-1$ $NON-NLS-2$
		table.put("CheckBoxUI", TIVOLI_PACKAGE_NAME + "UilTivoliCheckBoxUI");//$NON-NLS-1$ $NON-NLS-2$
		// The check box and radio button delegates pair with the lazy icons and the shared
		// radioButtonBorder built in initComponentDefaults.
		table.put("RadioButtonUI", TIVOLI_PACKAGE_NAME + "UilTivoliRadioButtonUI");//$NON-NLS-1$ $NON-NLS-2$
		table.put("TextFieldUI", TIVOLI_PACKAGE_NAME + "UilTivoliTextFieldUI");//$NON-NLS-1$ $NON-NLS-2$
		table.put("OptionPaneUI", TIVOLI_PACKAGE_NAME + "UilTivoliOptionPaneUI"); //$NON-NLS-1$ $NON-NLS-2$
		table.put("PasswordFieldUI", TIVOLI_PACKAGE_NAME + "UilTivoliPasswordFieldUI");//$NON-NLS-1$ $NON-NLS-2$
		table.put("ScrollBarUI", TIVOLI_PACKAGE_NAME + "UilTivoliScrollBarUI");//$NON-NLS-1$ $NON-NLS-2$

		// Any UI key not listed in this method, such as ComboBoxUI or MenuItemUI, keeps the Metal
		// delegate but still picks up the Tivoli colors and fonts from the component defaults.
		table.put("ToolTipUI", TIVOLI_PACKAGE_NAME + "UilTivoliToolTipUI");//$NON-NLS-1$ $NON-NLS-2$
		table.put("ToggleButtonUI", TIVOLI_PACKAGE_NAME + "UilTivoliToggleButtonUI");//$NON-NLS-1$ $NON-NLS-2$
	}

	// not final because we can override this.
	protected void initSystemColorDefaults(UIDefaults table) {

		// The array alternates key and hex color string, with keys at even indexes, so adding an
		// entry needs both halves or every later pair shifts. The method does not call super, so
		// this list takes the place of Metal's system colors. Besides the standard names it adds
		// panelBackground, menuPressedItemB and menuPressedItemF, which later steps can read from
		// the table; initComponentDefaults, for example, reads panelBackground, #F0F0F0, for
		// Panel, CheckBox, Label and RadioButton backgrounds.
		String systemColors[] = {
			"desktop", "#005C5C",			// dark cyan
			"activeCaption", "#000080",	// navy
			"activeCaptionText", "#FFFFFF",	// white
			"activeCaptionBorder", "#C0C0C0",	// gray
			"inactiveCaption", "#808080",	// dark gray
			"inactiveCaptionText", "#C0C0C0",	// gray
			"inactiveCaptionBorder", "#C0C0C0",	// gray
			"window", "#FFFFFF",			// white
			"windowBorder", "#000000",		// black
			"windowText", "#000000",			// black
			"menu", "#C0C0C0",			// gray
			"menuPressedItemB", "#000080",		// navy
			"menuPressedItemF", "#FFFFFF",			// white

			"menuText", "#000000",			// black
			"text", "#C0C0C0",			// gray
			"textText", "#000000",			// black
			"textHighlight", "#000080",	// navy
			"textHighlightText", "#FFFFFF",// white
			"textInactiveText", "#808080",	// dark gray
			"control", "#C0C0C0",		// gray
			"panelBackground", "#F0F0F0",		// TIVOLI_COLOR_A
			"controlText", "#000000",		// black
			"controlHighlight", "#C0C0C0",	// gray
			"controlLtHighlight", "#FFFFFF",	// white
			"controlShadow", "#808080",// dark gray
			"controlDkShadow", "#000000",	// black
			"scrollbar", "#E0E0E0",    // light gray
			"info", "#FFFFE1",			// light yellowish
			"infoText", "#000000"				// black
		};
		// With the native flag false, loadSystemColors turns each string into a color through
		// Color.decode and stores it as a ColorUIResource, so #F0F0F0 becomes red, green and blue
		// 240, the same shade as TIVOLI_COLOR_A.
		loadSystemColors(table, systemColors, isNativeLookAndFeel());
	}

	// not final because we can override this.
	protected void initComponentDefaults (UIDefaults table) 
	{
		// Calling super first installs the whole Metal component table; the putDefaults call at
		// the end then overwrites only the keys in the array, so any key not listed keeps its
		// Metal value.
		super.initComponentDefaults(table);
	   
		// Add colors to look and feel defaults
		   FontUIResource dialogPlain12 = new FontUIResource("Dialog", Font.PLAIN, 12);//$NON-NLS-1$
		   // The 11 point font is used only for MenuItem.acceleratorFont; every other font key
		   // that takes a local font in this method uses the 12 point one.
		   FontUIResource dialogPlain11 = new FontUIResource("Dialog", Font.PLAIN, 11);//$NON-NLS-1$
	   
		   // Plain gray, 128 in each channel, stays local because only RadioButton.focus and
		   // Tree.hash use it.
		   ColorUIResource TIVOLI_COLOR_I = new ColorUIResource(Color.gray);
	   
		   // Zero insets for TextField.margin and PasswordField.margin; since the margin border
		   // inside textFieldBorder takes its width from the component's margin, text then sits
		   // right against the inner edge of the Tivoli border.
		   InsetsUIResource TIVOLI_INSETS0 = new InsetsUIResource(0, 0, 0, 0);
		
		   // Borders
		   Border marginBorder = new BasicBorders.MarginBorder();                                         
		   // A single MarginBorder serves as the inner half of several compound borders, since it
		   // reads the margin of whichever component it is painting; CompoundBorderUIResource
		   // paints its first argument outside and the margin inside it.
		   Object buttonBorder = new BorderUIResource.CompoundBorderUIResource(new UilTivoliBorders.ButtonBorder(), marginBorder);								   
		   Object toolTipBorder = new BorderUIResource.CompoundBorderUIResource(new UilTivoliBorders.ToolTipBorder(), marginBorder);
		   // A null value makes putDefaults remove the MenuBar.border key rather than store null,
		   // which drops Metal's menu bar border; ScrollBar.border and Slider.border in the array
		   // are cleared the same way.
		   Object menuBarBorder = null;
		   // This one instance is shared by Menu, MenuItem, CheckBoxMenuItem and
		   // RadioButtonMenuItem, while PopupMenu.border gets its own border.
		   Object menuItemBorder = new UilTivoliBorders.MenuItemBorder();
		   Object popupMenuBorder = new UilTivoliBorders.PopupMenuBorder();
		   // Toggle buttons and text fields follow the same pattern as buttons: a Tivoli outer
		   // border with the shared margin border inside; the text field border also serves
		   // PasswordField.border.
		   Object toggleButtonBorder = new BorderUIResource.CompoundBorderUIResource(new UilTivoliBorders.ToggleButtonBorder(), marginBorder);
		   Object textFieldBorder = new BorderUIResource.CompoundBorderUIResource(new UilTivoliBorders.TextFieldBorder() , marginBorder);
		   // An empty border of zero width on every side, so option panes draw no frame and add no
		   // inset of their own.
		   Object optionPaneBorder = new BorderUIResource.EmptyBorderUIResource(0, 0, 0, 0);
	   
		   // Radio/Checkbox Borders
		   Border radioButtonBorder = new BorderUIResource.CompoundBorderUIResource(new BasicBorders.RadioButtonBorder(table.getColor("controlShadow"), table.getColor("controlDkShadow"), table.getColor("controlHighlight"), table.getColor("controlLtHighlight")), marginBorder);
	                
		   // Radio Button Icon - a LazyValue
		   Object radioButtonIcon = new UIDefaults.LazyValue() {
			   // Being a LazyValue, the icon is built only when a radio button first looks up
			   // RadioButton.icon; UIDefaults then stores the result in place of the lazy entry,
			   // so createValue runs once per table.
			   public Object createValue(UIDefaults table) {
				   return UilTivoliIconFactory.getRadioButtonIcon();
			   }
		   };
	   
		   // Check Box Icon - a LazyValue
		   Object checkBoxIcon = new UIDefaults.LazyValue() {
			   // Same deferral for CheckBox.icon; the menu check and arrow icons in the array, by
			   // contrast, are created as soon as this method runs.
			   public Object createValue(UIDefaults table) {
				   return UilTivoliIconFactory.getCheckBoxIcon();
			   }
		   };
	      
		   // Read as alternating key and value with keys at even indexes. Each table.get here is
		   // looked up once, at this moment, so it sees the system colors loaded just before and
		   // does not follow later changes to those keys. Table.selectionForeground reads
		   // Table.foreground from the table, which still holds Metal's value, because this array
		   // is applied only at putDefaults. LookAndFeel.makeIcon returns lazy icons that find
		   // their gif relative to getClass(), so a subclass in another package looks for the
		   // images beside itself.
		   Object [] defaults = {
			   "Panel.background", table.get("panelBackground"),  //$NON-NLS-1$
			   
			   "Button.dashedRectGapX", new Integer(5),  //$NON-NLS-1$
			   "Button.dashedRectGapY", new Integer(4),  //$NON-NLS-1$
			   "Button.dashedRectGapWidth", new Integer(10),  //$NON-NLS-1$
			   "Button.dashedRectGapHeight", new Integer(8),  //$NON-NLS-1$
			   "Button.focus", TIVOLI_COLOR_D,  //$NON-NLS-1$
			   "Button.font", dialogPlain12, //$NON-NLS-1$
			   "Button.background", TIVOLI_COLOR_B,  //$NON-NLS-1$
			   "Button.foreground", TIVOLI_COLOR_E,  //$NON-NLS-1$
			   "Button.disabledBackground", TIVOLI_COLOR_A,  //$NON-NLS-1$
			   "Button.disabledText", TIVOLI_COLOR_C,  //$NON-NLS-1$
			   "Button.select", TIVOLI_COLOR_B,  //$NON-NLS-1$
			   "Button.border", buttonBorder,  //$NON-NLS-1$

			   "CheckBox.background", table.get("panelBackground"),  //$NON-NLS-1$
			   "CheckBox.foreground", table.get("controlText"),  //$NON-NLS-1$
			   "CheckBox.disabledText", TIVOLI_COLOR_C,  //$NON-NLS-1$
			   "CheckBox.shadow", table.get("controlShadow"),  //$NON-NLS-1$
			   "CheckBox.darkShadow", table.get("controlDkShadow"),  //$NON-NLS-1$
			   "CheckBox.highlight", table.get("controlLtHighlight"),  //$NON-NLS-1$
			   "CheckBox.focus", TIVOLI_COLOR_D,  //$NON-NLS-1$
			   "CheckBox.border", radioButtonBorder,  //$NON-NLS-1$
			   "CheckBox.font", dialogPlain12,  //$NON-NLS-1$
			   "CheckBox.icon", checkBoxIcon,
			   
			   "ComboBox.font", dialogPlain12,  //$NON-NLS-1$
			   "ComboBox.selectionBackground", TIVOLI_COLOR_5,  //$NON-NLS-1$
			   "ComboBox.selectionForeground", TIVOLI_COLOR_F,  //$NON-NLS-1$
			   "ComboBox.background", TIVOLI_COLOR_B,  //$NON-NLS-1$
			   "ComboBox.foreground", TIVOLI_COLOR_E,  //$NON-NLS-1$
			   "ComboBox.editableBackground", TIVOLI_COLOR_F,  //$NON-NLS-1$
			   "ComboBox.editableForeground", TIVOLI_COLOR_E,  //$NON-NLS-1$
			   "ComboBox.disabledForeground", TIVOLI_COLOR_C,  //$NON-NLS-1$
			   "ComboBox.disabledBackground", TIVOLI_COLOR_F,  //$NON-NLS-1$
			   
			   "InternalFrame.minimizeIconBackground", table.get("control"),  //$NON-NLS-1$
			   "InternalFrame.resizeIconHighlight", table.get("controlHighlight"),  //$NON-NLS-1$
			   "InternalFrame.resizeIconShadow", table.get("controlShadow"),  //$NON-NLS-1$
			   
			   "Label.font", dialogPlain12,  //$NON-NLS-1$
			   "Label.background", table.get("panelBackground"),  //$NON-NLS-1$
			   "Label.foreground", table.get("controlText"),  //$NON-NLS-1$
			   "Label.disabledForeground", TIVOLI_COLOR_C,  //$NON-NLS-1$
			   
			   "List.font", dialogPlain12,  //$NON-NLS-1$
			   "List.background", TIVOLI_COLOR_A,  //$NON-NLS-1$
			   "List.foreground", TIVOLI_COLOR_E,  //$NON-NLS-1$
			   "List.selectionBackground", TIVOLI_COLOR_1,  //$NON-NLS-1$
			   "List.selectionForeground", TIVOLI_COLOR_E,  //$NON-NLS-1$
			   "List.selectionBorderColor", TIVOLI_COLOR_C,
			   
			   "MenuBar.font", dialogPlain12,  //$NON-NLS-1$
			   "MenuBar.background", TIVOLI_COLOR_2,  //$NON-NLS-1$
			   "MenuBar.foreground", table.get("menuText"),  //$NON-NLS-1$
			   "MenuBar.border", menuBarBorder,  //$NON-NLS-1$

			   "Menu.border", menuItemBorder,  //$NON-NLS-1$
			   "Menu.borderPainted", Boolean.TRUE,  //$NON-NLS-1$
			   "Menu.font", dialogPlain12,  //$NON-NLS-1$
			   "Menu.foreground", TIVOLI_COLOR_E,  //$NON-NLS-1$
			   "Menu.background", TIVOLI_COLOR_2,  //$NON-NLS-1$
			   "Menu.selectionForeground", table.get("textHighlightText"),  //$NON-NLS-1$
			   "Menu.selectionBackground", TIVOLI_COLOR_5,  //$NON-NLS-1$
			   "Menu.disabledForeground", MetalLookAndFeel.getMenuDisabledForeground(),  //$NON-NLS-1$
			   "Menu.acceleratorFont", MetalLookAndFeel.getSubTextFont(),  //$NON-NLS-1$
			   "Menu.acceleratorForeground", MetalLookAndFeel.getAcceleratorForeground(),  //$NON-NLS-1$
			   "Menu.acceleratorSelectionForeground", MetalLookAndFeel.getAcceleratorSelectedForeground(),  //$NON-NLS-1$
			   "Menu.checkIcon", UilTivoliIconFactory.getMenuItemCheckIcon(),
			   "Menu.arrowIcon", MetalIconFactory.getMenuArrowIcon(),
			   
			   "MenuItem.border", menuItemBorder,  //$NON-NLS-1$
			   "MenuItem.borderPainted", Boolean.TRUE,  //$NON-NLS-1$
			   "MenuItem.font", dialogPlain12,  //$NON-NLS-1$
			   "MenuItem.foreground", TIVOLI_COLOR_E,  //$NON-NLS-1$
			   "MenuItem.background", TIVOLI_COLOR_2,  //$NON-NLS-1$
			   "MenuItem.selectionForeground", TIVOLI_COLOR_A,  //$NON-NLS-1$
			   "MenuItem.selectionBackground", TIVOLI_COLOR_5,  //$NON-NLS-1$
			   "MenuItem.disabledForeground", TIVOLI_COLOR_C,  //$NON-NLS-1$
			   "MenuItem.acceleratorFont", dialogPlain11,  //$NON-NLS-1$
			   "MenuItem.acceleratorForeground", TIVOLI_COLOR_E,  //$NON-NLS-1$
			   "MenuItem.acceleratorSelectionForeground", TIVOLI_COLOR_A,  //$NON-NLS-1$
			   "MenuItem.checkIcon", UilTivoliIconFactory.getMenuItemCheckIcon(),
			   "MenuItem.arrowIcon", MetalIconFactory.getMenuItemArrowIcon(),
			   
			   "CheckBoxMenuItem.border", menuItemBorder,  //$NON-NLS-1$
			   "CheckBoxMenuItem.borderPainted", Boolean.TRUE,  //$NON-NLS-1$
			   "CheckBoxMenuItem.font", dialogPlain12,  //$NON-NLS-1$
			   "CheckBoxMenuItem.foreground", TIVOLI_COLOR_E,  //$NON-NLS-1$
			   "CheckBoxMenuItem.background", TIVOLI_COLOR_2,  //$NON-NLS-1$
			   "CheckBoxMenuItem.selectionForeground", TIVOLI_COLOR_A,  //$NON-NLS-1$
			   "CheckBoxMenuItem.selectionBackground", TIVOLI_COLOR_5,  //$NON-NLS-1$
			   "CheckBoxMenuItem.disabledForeground", TIVOLI_COLOR_C,  //$NON-NLS-1$
			   "CheckBoxMenuItem.acceleratorFont", dialogPlain12,  //$NON-NLS-1$
			   "CheckBoxMenuItem.acceleratorForeground", TIVOLI_COLOR_E,  //$NON-NLS-1$
			   "CheckBoxMenuItem.acceleratorSelectionForeground", TIVOLI_COLOR_A,  //$NON-NLS-1$
			   "CheckBoxMenuItem.checkIcon", UilTivoliIconFactory.getCheckBoxMenuItemIcon (),
			   "CheckBoxMenuItem.arrowIcon", MetalIconFactory.getMenuItemArrowIcon(),
			   
			   "RadioButtonMenuItem.border", menuItemBorder,  //$NON-NLS-1$
			   "RadioButtonMenuItem.borderPainted", Boolean.TRUE,  //$NON-NLS-1$
			   "RadioButtonMenuItem.font", dialogPlain12,  //$NON-NLS-1$
			   "RadioButtonMenuItem.foreground", TIVOLI_COLOR_E,  //$NON-NLS-1$
			   "RadioButtonMenuItem.background", TIVOLI_COLOR_2,  //$NON-NLS-1$
			   "RadioButtonMenuItem.selectionForeground", TIVOLI_COLOR_A,  //$NON-NLS-1$
			   "RadioButtonMenuItem.selectionBackground", TIVOLI_COLOR_5,  //$NON-NLS-1$
			   "RadioButtonMenuItem.disabledForeground", TIVOLI_COLOR_C,  //$NON-NLS-1$
			   "RadioButtonMenuItem.acceleratorFont", dialogPlain12,  //$NON-NLS-1$
			   "RadioButtonMenuItem.acceleratorForeground", TIVOLI_COLOR_E,  //$NON-NLS-1$
			   "RadioButtonMenuItem.acceleratorSelectionForeground", TIVOLI_COLOR_A,  //$NON-NLS-1$
			   "RadioButtonMenuItem.checkIcon",  UilTivoliIconFactory.getRadioButtonMenuItemIcon(),
			   "RadioButtonMenuItem.arrowIcon", MetalIconFactory.getMenuItemArrowIcon(),
			   
			   "OptionPane.font", dialogPlain12,  //$NON-NLS-1$
			   "OptionPane.background", table.get("control"),   //$NON-NLS-1$ // javax.swing.JOptionPane
			   "OptionPane.foreground", table.get("controlText"),   //$NON-NLS-1$ // javax.swing.JOptionPane
			   "OptionPane.messageForeground",	table.get("controlText"),   //$NON-NLS-1$ // javax.swing.JOptionPane
			   "OptionPane.border", optionPaneBorder,
			   
			   "OptionPane.errorIcon", LookAndFeel.makeIcon(getClass(), "images/error.gif"),//$NON-NLS-1$ //$NON-NLS-2$
			   "OptionPane.informationIcon", LookAndFeel.makeIcon(getClass(), "images/info.gif"),//$NON-NLS-1$ //$NON-NLS-2$
			   "OptionPane.warningIcon", LookAndFeel.makeIcon(getClass(), "images/warning.gif"),//$NON-NLS-1$ //$NON-NLS-2$
			   "OptionPane.questionIcon", LookAndFeel.makeIcon(getClass(), "images/question.gif"),//$NON-NLS-1$ //$NON-NLS-2$
			  
			   "OptionPane.minimumSize", new Dimension(290, 145),
			   
			   "PasswordField.foreground", TIVOLI_COLOR_E,  //$NON-NLS-1$
			   "PasswordField.inactiveForeground", TIVOLI_COLOR_B,  //$NON-NLS-1$
			   "PasswordField.selectionBackground", TIVOLI_COLOR_7,  //$NON-NLS-1$
			   "PasswordField.selectionForeground", TIVOLI_COLOR_E,  //$NON-NLS-1$
			   "PasswordField.caretForeground", TIVOLI_COLOR_E,  //$NON-NLS-1$
			   "PasswordField.border", textFieldBorder,  //$NON-NLS-1$
			   "PasswordField.margin", TIVOLI_INSETS0,  //$NON-NLS-1$
			   
			   "PopupMenu.background", TIVOLI_COLOR_2,  //$NON-NLS-1$
			   "PopupMenu.border", popupMenuBorder,  //$NON-NLS-1$
			   
			   "Portfolio.background", TIVOLI_COLOR_7,  //$NON-NLS-1$
			   "Portfolio.textColor", TIVOLI_COLOR_6,  //$NON-NLS-1$
			   "Portfolio.leafBackgroundColor", TIVOLI_COLOR_7,  //$NON-NLS-1$
			   "Portfolio.leafBackgroundSelectedColor", TIVOLI_COLOR_F,  //$NON-NLS-1$
			   "Portfolio.selectedText", TIVOLI_COLOR_6,  //$NON-NLS-1$
			   "Portfolio.nonLeafBackgroundColor", TIVOLI_COLOR_7,  //$NON-NLS-1$
			   "Portfolio.expandedNodeHandle", "/com/ibm/ps/uil/nls/images/ExpandedNode.gif",  //$NON-NLS-1$
			   "Portfolio.collapsedNodeHandle", "/com/ibm/ps/uil/nls/images/CollapsedNode.gif",  //$NON-NLS-1$
			   
			   "PortfolioButton.leftClosedImage", "/com/ibm/ps/uil/nls/images/portfolio_button_left_closed.gif",  //$NON-NLS-1$
			   "PortfolioButton.middleClosedImage", "/com/ibm/ps/uil/nls/images/portfolio_button_middle_closed.gif",  //$NON-NLS-1$
			   "PortfolioButton.rightClosedImage", "/com/ibm/ps/uil/nls/images/portfolio_button_right_closed.gif",  //$NON-NLS-1$
			   "PortfolioButton.leftOpenedImage", "/com/ibm/ps/uil/nls/images/portfolio_button_left_opened.gif",  //$NON-NLS-1$
			   "PortfolioButton.middleOpenedImage", "/com/ibm/ps/uil/nls/images/portfolio_button_middle_opened.gif",  //$NON-NLS-1$
			   "PortfolioButton.rightOpenedImage", "/com/ibm/ps/uil/nls/images/portfolio_button_right_opened.gif",  //$NON-NLS-1$
			   
			   "ProgressBar.font", dialogPlain12,  //$NON-NLS-1$ // javax.swing.JProgressBar
			   "ProgressBar.foreground", table.get("textHighlight"),  //$NON-NLS-1$ // javax.swing.JProgressBar
			   "ProgressBar.background", table.get("control"),   //$NON-NLS-1$ // javax.swing.JProgressBar
			   "ProgressBar.selectionForeground", table.get("control"),   //$NON-NLS-1$ // javax.swing.JProgressBar
			   "ProgressBar.selectionBackground", table.get("textHighlight"),   //$NON-NLS-1$ // javax.swing.JProgressBar
			   "ProgressBar.cellLength", new Integer(7),   //$NON-NLS-1$ // javax.swing.JProgressBar
			   "ProgressBar.cellSpacing", new Integer(2),   //$NON-NLS-1$ // javax.swing.JProgressBar
			   
			   "RadioButton.background", table.get("panelBackground"),  //$NON-NLS-1$
			   "RadioButton.foreground", table.get("controlText"),  //$NON-NLS-1$
			   "RadioButton.shadow", table.get("controlShadow"),  //$NON-NLS-1$
			   "RadioButton.darkShadow", table.get("controlDkShadow"),  //$NON-NLS-1$
			   "RadioButton.highlight", table.get("controlLtHighlight"),  //$NON-NLS-1$
			   "RadioButton.disabledText", TIVOLI_COLOR_C,  //$NON-NLS-1$
			   "RadioButton.focus", TIVOLI_COLOR_I,  //$NON-NLS-1$
			   "RadioButton.font", dialogPlain12,  //$NON-NLS-1$
			   "RadioButton.border", radioButtonBorder,  //$NON-NLS-1$
			   "RadioButton.margin", new InsetsUIResource(2, 2, 2, 2),
			   "RadioButton.textIconGap", new Integer(4),
			   "RadioButton.textShiftOffset", new Integer(0),
			   "RadioButton.icon", radioButtonIcon,
			   
			   "ScrollBar.background", TIVOLI_COLOR_A,  //$NON-NLS-1$
			   "ScrollBar.foreground", table.get("control"),  //$NON-NLS-1$
			   "ScrollBar.darkShadow", TIVOLI_COLOR_C,  //$NON-NLS-1$
			   "ScrollBar.track", table.get("scrollbar"),  //$NON-NLS-1$
			   "ScrollBar.trackHighlight", table.get("controlDkShadow"),  //$NON-NLS-1$
			   "ScrollBar.thumb", TIVOLI_COLOR_4,  //$NON-NLS-1$
			   "ScrollBar.thumbHighlight", TIVOLI_COLOR_F,  //$NON-NLS-1$
			   "ScrollBar.thumbShadow", TIVOLI_COLOR_D,  //$NON-NLS-1$
			   "ScrollBar.thumbDarkShadow", TIVOLI_COLOR_D, //$NON-NLS-1$
			   "ScrollBar.thumbLightShadow", table.get("controlShadow"),  //$NON-NLS-1$
			   "ScrollBar.border", null,  //$NON-NLS-1$
			   
			   "ScrollButton.background", TIVOLI_COLOR_4,  //$NON-NLS-1$
			   "ScrollButton.arrow", TIVOLI_COLOR_6,  //$NON-NLS-1$
			   
			   "ScrollPane.font", dialogPlain12,  //$NON-NLS-1$
			   "ScrollPane.background", table.get("panelBackground"),  //$NON-NLS-1$
			   "ScrollPane.foreground", table.get("controlText"),  //$NON-NLS-1$

			   "Separator.foreground", TIVOLI_COLOR_4,  //$NON-NLS-1$
			   "Separator.background", TIVOLI_COLOR_A,  //$NON-NLS-1$
			   
			   "SplitPane.background", table.get("control"),  //$NON-NLS-1$
			   "SplitPane.highlight", table.get("controlHighlight"),  //$NON-NLS-1$
			   "SplitPane.shadow", table.get("controlShadow"),  //$NON-NLS-1$
			   "SplitPane.dividerSize", new Integer(3),  //$NON-NLS-1$
			   "Slider.border", null,
			   "Slider.foreground", MetalLookAndFeel.getPrimaryControlShadow(),
			   "Slider.background", table.get("panelBackground"),
			   "Slider.focus", MetalLookAndFeel.getFocusColor(),
			   "Slider.trackWidth", new Integer(7),
			   "Slider.majorTickLength", new Integer(6),
			   "Slider.horizontalThumbIcon", MetalIconFactory.getHorizontalSliderThumbIcon(),
			   "Slider.verticalThumbIcon", MetalIconFactory.getVerticalSliderThumbIcon(),
			   
			   "TabbedPane.font", MetalLookAndFeel.getControlTextFont(),
			   "TabbedPane.tabAreaBackground", TIVOLI_COLOR_8,
			   "TabbedPane.background", TIVOLI_COLOR_7,
			   "TabbedPane.foreground", TIVOLI_COLOR_E, 
			   "TabbedPane.highlight", TIVOLI_COLOR_3, 
			   "TabbedPane.lightHighlight", MetalLookAndFeel.getControlHighlight(),  
				  "TabbedPane.darkShadow", TIVOLI_COLOR_6,
			   "TabbedPane.focus", TIVOLI_COLOR_D,
			   
			   "TabbedPane.selected", table.get("panelBackground"),  //$NON-NLS-1$
			   "TabbedPane.selectHighlight", MetalLookAndFeel.getControlHighlight(),  //$NON-NLS-1$
			   
			   "Table.foreground", table.get("controlText"),  //$NON-NLS-1$
			   "Table.background", TIVOLI_COLOR_F,  //$NON-NLS-1$
			   "Table.selectionForeground", table.get("Table.foreground"),  //$NON-NLS-1$
			   "Table.selectionBackground", TIVOLI_COLOR_1,  //$NON-NLS-1$
			   "Table.gridColor", TIVOLI_COLOR_B,  //$NON-NLS-1$
			   "Table.noneditableBackground", TIVOLI_COLOR_A,  			   
			   "Table.noneditableGridColor", TIVOLI_COLOR_F,  			   

			   "TextField.foreground", TIVOLI_COLOR_E,  //$NON-NLS-1$
			   "TextField.inactiveForeground", TIVOLI_COLOR_C,  //$NON-NLS-1$
			   "TextField.selectionBackground", TIVOLI_COLOR_1,  //$NON-NLS-1$
			   "TextField.selectionForeground", TIVOLI_COLOR_E,  //$NON-NLS-1$
			   "TextField.caretForeground", TIVOLI_COLOR_E,  //$NON-NLS-1$
			   "TextField.margin", TIVOLI_INSETS0,  //$NON-NLS-1$
			   "TextField.border", textFieldBorder,  //$NON-NLS-1$
			   "TextField.noneditableBackground", TIVOLI_COLOR_A,  // javax.swing.JTextField
			   
			   "TitledBorder.font", dialogPlain12,  //$NON-NLS-1$
			   "TitledBorder.titleColor", TIVOLI_COLOR_6,  //$NON-NLS-1$
			   
			   "HeaderPanel.background", TIVOLI_COLOR_9,
			   "HeaderPanel.foreground", TIVOLI_COLOR_F,
			   "HeaderPanel.borderBackground", TIVOLI_COLOR_5,
			   "HeaderPanel.borderHilight", TIVOLI_COLOR_2,
			   "HeaderPanel.imageTitleLeft", UilImageLoader.getImageIcon("/com/ibm/ps/uil/plaf/images/titleleft.gif"),
			   "HeaderPanel.imageTitleFill", UilImageLoader.getImageIcon("/com/ibm/ps/uil/plaf/images/titlefill.gif"),
			   "HeaderPanel.nameImageClose", "/com/ibm/ps/uil/nls/images/close.gif", // String file name
			   "HeaderPanel.nameImageClosePushed", "/com/ibm/ps/uil/nls/images/close_pushed.gif", // String file name
			   "HeaderPanel.nameImageDetach", "/com/ibm/ps/uil/nls/images/detach.gif", // String file name
			   "HeaderPanel.nameImageDetachPushed", "/com/ibm/ps/uil/nls/images/detach_pushed.gif", // String file name
			   "HeaderPanel.nameImageLocked", "/com/ibm/ps/uil/nls/images/locked.gif", // String file name
			   "HeaderPanel.nameImageUnlocked", "/com/ibm/ps/uil/nls/images/unlock.gif", // String file name
			   "HeaderPanel.nameImageMinimize", "/com/ibm/ps/uil/nls/images/minimize.gif", // String file name
			   "HeaderPanel.nameImageMinimizePushed", "/com/ibm/ps/uil/nls/images/minimize_pushed.gif", // String file name
			   
			   "ToggleButton.dashedRectGapX", new Integer(5),  // javax.swing.JToggleButton
			   "ToggleButton.dashedRectGapY", new Integer(4),  // javax.swing.JToggleButton
			   "ToggleButton.dashedRectGapWidth", new Integer(10),  //$NON-NLS-1$
			   "ToggleButton.dashedRectGapHeight", new Integer(8),  //$NON-NLS-1$
			   "ToggleButton.background", TIVOLI_COLOR_B,  //$NON-NLS-1$
			   "ToggleButton.foreground", TIVOLI_COLOR_E,  //$NON-NLS-1$
			   "ToggleButton.focus", TIVOLI_COLOR_D,  //$NON-NLS-1$
			   "ToggleButton.font", dialogPlain12,  // javax.swing.JToggleButton
			   "ToggleButton.select", TIVOLI_COLOR_C,  //$NON-NLS-1$
			   "ToggleButton.text", TIVOLI_COLOR_E,  //$NON-NLS-1$
			   "ToggleButton.disabledText", TIVOLI_COLOR_C,  //$NON-NLS-1$
			   "ToggleButton.disabledSelectedText", TIVOLI_COLOR_C,  //$NON-NLS-1$
			   "ToggleButton.disabledBackground", TIVOLI_COLOR_A,  //$NON-NLS-1$
			   "ToggleButton.disabledSelectedBackground", TIVOLI_COLOR_A,  //$NON-NLS-1$
			   "ToggleButton.border", toggleButtonBorder,  // javax.swing.JToggleButton
			   "ToggleButton.textShiftOffset", new Integer(0),  // javax.swing.JToggleButton
			   
			   "ToolBar.background", TIVOLI_COLOR_2,  //$NON-NLS-1$
			   
			   "ToolTip.font", dialogPlain12,  // javax.swing.JToolTip
			   "ToolTip.background", TIVOLI_COLOR_5,  // javax.swing.JToolTip
			   "ToolTip.foreground", TIVOLI_COLOR_F,  // javax.swing.JToolTip
			   "ToolTip.border", toolTipBorder,  // javax.swing.JToolTip
			   
			   "Tree.font", dialogPlain12,  // javax.swing.JTree
			   "Tree.background", TIVOLI_COLOR_A,  // javax.swing.JTree
			   "Tree.foreground", table.get("textText"),  // javax.swing.JTree
			   "Tree.hash", TIVOLI_COLOR_I,  // javax.swing.JTree
			   "Tree.textForeground", table.get("textText"),  // javax.swing.JTree
			   "Tree.textBackground", TIVOLI_COLOR_A,  // javax.swing.JTree
			   "Tree.selectionForeground", TIVOLI_COLOR_E,  // javax.swing.JTree
			   "Tree.selectionBackground", TIVOLI_COLOR_1,  // javax.swing.JTree
			   "Tree.selectionBorderColor", TIVOLI_COLOR_C, // javax.swing.JTree
			   "Tree.expandedIcon", new ImageIcon(UilImageLoader.getImage("/com/ibm/ps/uil/plaf/images/TreeExpanded.gif")), // javax.swing.JTree
			   "Tree.collapsedIcon", new ImageIcon(UilImageLoader.getImage("/com/ibm/ps/uil/plaf/images/TreeCollapsed.gif")), // javax.swing.JTree
			   
		};  

		// The Portfolio.* and HeaderPanel.name* entries were stored as path strings for other code
		// to load, while the HeaderPanel.imageTitle* and Tree.* icons were already loaded through
		// UilImageLoader before this call. putDefaults writes every pair in one call and fires one
		// change notification for the batch, removing any key whose value is null.
		table.putDefaults(defaults);
		   }


		   /**
		    * Palette colors packed as 0xRRGGBB: the int constructor takes bits 16 to 23 as red, 8
		    * to 15 as green and 0 to 7 as blue, so 0x525782 for TIVOLI_COLOR_6 gives red 82, green
		    * 87, blue 130. Being static, each color is a single instance that the defaults table
		    * and the getters share.
		    */
		   static final ColorUIResource TIVOLI_COLOR_1 = new ColorUIResource(0xCCCCFF);//(204, 204, 255)
			static final ColorUIResource TIVOLI_COLOR_2 = new ColorUIResource(0xBCBCC8);
			static final ColorUIResource TIVOLI_COLOR_3 = new ColorUIResource(0xA9A9C5);
			static final ColorUIResource TIVOLI_COLOR_4 = new ColorUIResource(0x9797B3);
			static final ColorUIResource TIVOLI_COLOR_5 = new ColorUIResource(0x7E7EAF);
			static final ColorUIResource TIVOLI_COLOR_6 = new ColorUIResource(0x525782);
			static final ColorUIResource TIVOLI_COLOR_7 = new ColorUIResource(0xD9D9E7);
			static final ColorUIResource TIVOLI_COLOR_8 = new ColorUIResource(0xE6E8F7);
			static final ColorUIResource TIVOLI_COLOR_9 = new ColorUIResource(0x454589);
			/**
			 * TIVOLI_COLOR_10 and TIVOLI_COLOR_11 are not placed in the defaults table; this class
			 * exposes them only through getColor_10 and getColor_11.
			 */
			static final ColorUIResource TIVOLI_COLOR_10 = new ColorUIResource(0xBDBDCE);
			static final ColorUIResource TIVOLI_COLOR_11 = new ColorUIResource(0xC8C8F8);

	   /**
	    * The lettered palette takes separate red, green and blue arguments, each 0 to 255; A to E
	    * step down from 240 through 204, 153 and 102 to black, and F is white.
	    */
	   static final ColorUIResource TIVOLI_COLOR_A = new ColorUIResource(240, 240, 240);
	   static final ColorUIResource TIVOLI_COLOR_B = new ColorUIResource(204, 204, 204);
	   static final ColorUIResource TIVOLI_COLOR_C = new ColorUIResource(153, 153, 153);
	   static final ColorUIResource TIVOLI_COLOR_D = new ColorUIResource(102, 102, 102);
	   /**
	    * Many foreground, caret and accelerator keys in the array use E, while F backs keys such
	    * as Table.background, ComboBox.editableBackground and ToolTip.foreground.
	    */
	   static final ColorUIResource TIVOLI_COLOR_E = new ColorUIResource(0, 0, 0);
	   static final ColorUIResource TIVOLI_COLOR_F = new ColorUIResource(255, 255, 255);

	   /**
	    * Public accessors give code outside this package the same instances the defaults table
	    * holds, so custom painting can match the installed shades without a UIManager lookup.
	    */
	   public static ColorUIResource getColor_1() { return TIVOLI_COLOR_1; }
	   public static ColorUIResource getColor_2() { return TIVOLI_COLOR_2; }
	   public static ColorUIResource getColor_3() { return TIVOLI_COLOR_3; }
	   public static ColorUIResource getColor_4() { return TIVOLI_COLOR_4; }
	   public static ColorUIResource getColor_5() { return TIVOLI_COLOR_5; }
	   public static ColorUIResource getColor_6() { return TIVOLI_COLOR_6; }
	   public static ColorUIResource getColor_7() { return TIVOLI_COLOR_7; }
	   public static ColorUIResource getColor_8() { return TIVOLI_COLOR_8; }
	   public static ColorUIResource getColor_9() { return TIVOLI_COLOR_9; }
	   public static ColorUIResource getColor_10() { return TIVOLI_COLOR_10; }
	   public static ColorUIResource getColor_11() { return TIVOLI_COLOR_11; }

	   /**
	    * Lettered accessors mirror the numbered ones; each returns the shared static instance, and
	    * since Color is immutable, no caller can alter the shade for others.
	    */
	   public static ColorUIResource getColor_A() { return TIVOLI_COLOR_A; }
	   public static ColorUIResource getColor_B() { return TIVOLI_COLOR_B; }
	   public static ColorUIResource getColor_C() { return TIVOLI_COLOR_C; }
	   public static ColorUIResource getColor_D() { return TIVOLI_COLOR_D; }
	   public static ColorUIResource getColor_E() { return TIVOLI_COLOR_E; }
	   public static ColorUIResource getColor_F() { return TIVOLI_COLOR_F; }
	
}
