/*
 * Supplies, as a ListResourceBundle, the English strings of the UIL components under fixed keys:
 * layout error messages, accessible names of the date and time fields, colour scheme names, image
 * file names, and the table's header images, context menu texts and filter dialog texts.
 * UilMCSFTableBean loads it by its full class name through ResourceBundle.getBundle and reads its
 * menu texts with getString. It is the base bundle, with no locale in its name, so getBundle falls
 * back to it when no bundle for the requested locale exists.
 */
package com.ibm.ps.uil.nls;

import java.util.ListResourceBundle;

/**
 * English texts and image names used inside the UIL components: layout error messages,
 * accessible names of the date and time fields, color scheme names and images, and the texts and
 * images of the multi-column sort and filter table.
 */
public class UilInternalResources extends ListResourceBundle
{
  /**
   * Not a bundle entry: only the pairs in contents_ can be looked up.
   */
  private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

  /**
   * Folder of the table's header images.
   */
  private static final String MCSFTABLE_IMAGES = "/com/ibm/ps/uil/mcsftable/images/";

  /**
   * Each row pairs a String key with its value, neither of them null, and every value here is a
   * String, so getString can read any of them. The TEXT_MCSFTABLE_MENU keys are both looked up for
   * the menu texts and used as the action commands that the table's menu listener compares
   * against, so a renamed key must change in both places. The sort images come in pairs for the
   * places 1 to 5, matching the table's five sort keys; TEXT_FILTER_EDIT_DIALOG_TITLE holds a {0}
   * placeholder in MessageFormat style.
   */
  private static final Object[][] contents_ = {
    // layouts
    { "TEXT_BUTTONLAYOUT_SPACER_WIDTH_ERROR", "The spacer width must not be negative." },
    { "TEXT_BUTTONLAYOUT_INCREMENT_WIDTH_ERROR", "The increment width must be greater than zero." },
    { "TEXT_BUTTONPANEL_LAYOUT_ERROR", "A button panel takes only a UilButtonLayout." },
    { "TEXT_LABELLEDCOMPONENT_LAYOUT_ERROR", "A labelled component takes only a BorderLayout." },

    // date and time fields
    { "ACCESSIBLE_NAME_DATEFIELD_DAY", "Day" },
    { "ACCESSIBLE_NAME_DATEFIELD_MONTH", "Month" },
    { "ACCESSIBLE_NAME_DATEFIELD_YEAR", "Year" },
    { "ACCESSIBLE_NAME_TIMEFIELD_HOURS", "Hours" },
    { "ACCESSIBLE_NAME_TIMEFIELD_MINUTES", "Minutes" },
    { "ACCESSIBLE_NAME_TIMEFIELD_SECONDS", "Seconds" },
    { "ACCESSIBLE_NAME_TIMEFIELD_MILLISECONDS", "Milliseconds" },
    { "ACCESSIBLE_NAME_TIMEFIELD_AM_PM", "AM or PM" },

    // color schemes
    { "TEXT_DEFAULT_COLOR_SCHEME", "Default" },
    { "TEXT_PURPLE_COLOR_SCHEME", "Purple" },
    { "TEXT_TEAL_COLOR_SCHEME", "Teal" },
    { "TEXT_GREEN_COLOR_SCHEME", "Green" },
    { "TEXT_TAN_COLOR_SCHEME", "Tan" },
    { "TEXT_BLUE_COLOR_SCHEME", "Blue" },
    { "TEXT_HC_WHITE_COLOR_SCHEME", "High contrast white" },
    { "NAME_IMAGE_TITLE_LEFT", "titleleft.gif" },
    { "NAME_IMAGE_TITLE_FILL", "titlefill.gif" },
    { "NAME_IMAGE_PORTFOLIO_EXPANDED_NODE", "ExpandedNode.gif" },
    { "NAME_IMAGE_PORTFOLIO_COLLAPSED_NODE", "CollapsedNode.gif" },
    { "NAME_IMAGE_PORTFOLIO_BUTTON_LEFT_CLOSED", "portfolio_button_left_closed.gif" },
    { "NAME_IMAGE_PORTFOLIO_BUTTON_MIDDLE_CLOSED", "portfolio_button_middle_closed.gif" },
    { "NAME_IMAGE_PORTFOLIO_BUTTON_RIGHT_CLOSED", "portfolio_button_right_closed.gif" },
    { "NAME_IMAGE_PORTFOLIO_BUTTON_LEFT_OPEN", "portfolio_button_left_opened.gif" },
    { "NAME_IMAGE_PORTFOLIO_BUTTON_MIDDLE_OPEN", "portfolio_button_middle_opened.gif" },
    { "NAME_IMAGE_PORTFOLIO_BUTTON_RIGHT_OPEN", "portfolio_button_right_opened.gif" },
    { "NAME_IMAGE_CLOSE_ICON", "close.gif" },
    { "NAME_IMAGE_CLOSE_PUSH_ICON", "close_pushed.gif" },
    { "NAME_IMAGE_DETACH_ICON", "detach.gif" },
    { "NAME_IMAGE_DETACH_PUSH_ICON", "detach_pushed.gif" },
    { "NAME_IMAGE_MINIMIZE_ICON", "minimize.gif" },
    { "NAME_IMAGE_MINIMIZE_PUSH_ICON", "minimize_pushed.gif" },
    { "NAME_IMAGE_LOCKED_ICON", "locked.gif" },
    { "NAME_IMAGE_UNLOCK_ICON", "unlock.gif" },

    // multi-column sort and filter table: header
    { "TEXT_MCSFTABLE_NO_FILTER", "(all)" },
    { "IMAGE_MCSFTABLE_SORT_ASCENDING", MCSFTABLE_IMAGES + "sort_ascending.gif" },
    { "IMAGE_MCSFTABLE_SORT_DESCENDING", MCSFTABLE_IMAGES + "sort_descending.gif" },
    { "IMAGE_MCSFTABLE_SORT_ASCENDING_ON", MCSFTABLE_IMAGES + "sort_ascending_on.gif" },
    { "IMAGE_MCSFTABLE_SORT_DESCENDING_ON", MCSFTABLE_IMAGES + "sort_descending_on.gif" },
    { "IMAGE_MCSFTABLE_SORT_ASCENDING_1", MCSFTABLE_IMAGES + "sort_ascending_1.gif" },
    { "IMAGE_MCSFTABLE_SORT_DESCENDING_1", MCSFTABLE_IMAGES + "sort_descending_1.gif" },
    { "IMAGE_MCSFTABLE_SORT_ASCENDING_2", MCSFTABLE_IMAGES + "sort_ascending_2.gif" },
    { "IMAGE_MCSFTABLE_SORT_DESCENDING_2", MCSFTABLE_IMAGES + "sort_descending_2.gif" },
    { "IMAGE_MCSFTABLE_SORT_ASCENDING_3", MCSFTABLE_IMAGES + "sort_ascending_3.gif" },
    { "IMAGE_MCSFTABLE_SORT_DESCENDING_3", MCSFTABLE_IMAGES + "sort_descending_3.gif" },
    { "IMAGE_MCSFTABLE_SORT_ASCENDING_4", MCSFTABLE_IMAGES + "sort_ascending_4.gif" },
    { "IMAGE_MCSFTABLE_SORT_DESCENDING_4", MCSFTABLE_IMAGES + "sort_descending_4.gif" },
    { "IMAGE_MCSFTABLE_SORT_ASCENDING_5", MCSFTABLE_IMAGES + "sort_ascending_5.gif" },
    { "IMAGE_MCSFTABLE_SORT_DESCENDING_5", MCSFTABLE_IMAGES + "sort_descending_5.gif" },
    { "IMAGE_MCSFTABLE_FILTER_ON", MCSFTABLE_IMAGES + "filter_on.gif" },
    { "IMAGE_MCSFTABLE_FILTER_OFF", MCSFTABLE_IMAGES + "filter_off.gif" },
    { "IMAGE_MCSFTABLE_FILTER_DIRTY", MCSFTABLE_IMAGES + "filter_dirty.gif" },

    // multi-column sort and filter table: context menu
    { "TEXT_MCSFTABLE_MENU_SORT_ASCENDING", "Sort ascending" },
    { "TEXT_MCSFTABLE_MENU_SORT_DESCENDING", "Sort descending" },
    { "TEXT_MCSFTABLE_MENU_EDIT_FILTER", "Edit filter..." },
    { "TEXT_MCSFTABLE_MENU_SHOW_FILTER_ROW", "Show filter row" },
    { "TEXT_MCSFTABLE_MENU_HIDE_FILTER_ROW", "Hide filter row" },
    { "TEXT_MCSFTABLE_MENU_HIDE_COLUMN", "Hide column" },
    { "TEXT_MCSFTABLE_MENU_SHOW_ALL_COLUMNS", "Show all columns" },

    // filter dialogs
    { "TEXT_FILTER_EDIT_DIALOG_TITLE", "Filter for {0}" },
    { "TEXT_FILTER_EDIT_DIALOG_TITLEBAR", "Edit Filter" },
    { "TEXT_FILTER_OK_BUTTON", "OK" },
    { "TEXT_FILTER_CANCEL_BUTTON", "Cancel" },
    { "TEXT_SELECTFILTER_HELPTEXT", "Show the rows with this value:" },
    { "ACCESSIBLE_NAME_SELECTFILTER_COMBO", "Value" },
    { "TEXT_NUMBERFILTER_HELPTEXT", "Show the rows whose value lies in this range:" },
    { "TEXT_NUMBERFILTER_FIRST_NUMBER", "Lowest value" },
    { "TEXT_NUMBERFILTER_GREATER_THAN", "Greater than" },
    { "TEXT_NUMBERFILTER_EQUAL_TO", "Equal to" },
    { "TEXT_NUMBERFILTER_NOT_EQUAL_TO", "Not equal to" },
    { "TEXT_NUMBERFILTER_LAST_NUMBER", "Highest value" },
    { "TEXT_NUMBERFILTER_LESS_THAN", "Less than" },
    { "TEXT_NUMBERFILTER_FROM_LABEL", "From:" },
    { "TEXT_NUMBERFILTER_FROM_MNEMONIC", "F" },
    { "TEXT_NUMBERFILTER_TO_LABEL", "To:" },
    { "TEXT_NUMBERFILTER_TO_MNEMONIC", "T" },
    { "TEXT_NUMBERFILTER_INCLUSIVE_BUTTON", "Include the limits" },
    { "TEXT_NUMBERFILTER_INCLUSIVE_MNEMONIC", "I" },
    { "ACCESSIBLE_NAME_NUMBERFILTER_FIRST_NUMBER", "First number" },
    { "ACCESSIBLE_NAME_NUMBERFILTER_LAST_NUMBER", "Last number" },
  };

  /**
   * ListResourceBundle builds its lookup from these pairs, so a new key needs only a new row in
   * contents_. A key that is absent here makes getString throw MissingResourceException, which
   * would happen for the table as soon as its context menu is opened. The table's image entries
   * are full resource paths built from MCSFTABLE_IMAGES, while the other image entries are bare
   * file names.
   */
  protected Object[][] getContents()
  {
    // Answers the shared array itself, not a copy, so callers of getContents must leave it
    // unchanged.
    return contents_;
  }
}
