/*
 * Provides a numeric column filter for the table: a modal dialog collects a rule and one or two
 * bounds, and matches then tests each cell value against them. editFilter builds the dialog, fills
 * it from the current type_, inclusive_ and range, and waits for OK or Cancel. While the dialog is
 * open, actionPerformed enables only the fields that the two combo boxes call for, and it records
 * in okayPressed_ which button closed the dialog. The rule code is the start combo index times two
 * plus the end combo index, so 0 is no rule, 1 less than, 2 greater than, 3 between, 4 and 5
 * equal, and 6 and 7 not equal. On OK the new code, bounds and display string are stored, and
 * editFilter reports whether any of them differ from before.
 */
package com.ibm.ps.uil.mcsftable;

import com.ibm.ps.uil.util.UilButtonPanelBean;
import com.ibm.ps.uil.util.UilComboBox;
import com.ibm.ps.uil.util.UilDialog;
import com.ibm.ps.uil.util.UilMessageFormat;
import com.ibm.ps.uil.util.UilTitledPanelBean;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.util.Objects;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * The filter is its own listener for the dialog's buttons, combo boxes and check box.
 */
public class UilDefaultMCSFTableNumberFilter extends UilAbstractMCSFTableFilter implements ActionListener {

   private static final String COPYRIGHT = "(C)Copyright IBM Corp. 2000, 2004";

   /**
    * Holds [lower, upper]. Index 0 is the bound for greater than, equal, not equal and the low end
    * of between; index 1 is the bound for less than and the high end of between. When it is null,
    * matches returns false for every value.
    */
   private Number[] filterNumberRange_;
   /**
    * Display text built by editFilter from the typed numbers, for example "> 5".
    */
   private String filterString_ = null;

   /**
    * Rule code from 0 to 7, decoded by matches and rebuilt from the combo indexes by editFilter.
    */
   private int type_ = 0;
   /**
    * Whether a value equal to a bound matches for less than, greater than and between; the equal
    * and not-equal rules ignore it.
    */
   private boolean inclusive_ = false;

   /**
    * The dialog and its widgets are rebuilt on each editFilter call and are left out of
    * serialization.
    */
   private transient UilDialog filterWindow_ = null;
   private transient boolean okayPressed_ = false;

   private transient JTextField startNumber_ = null;
   private transient JTextField endNumber_ = null;
   private transient UilComboBox startCombo_ = null;
   private transient UilComboBox endCombo_ = null;
   private transient JCheckBox inclusiveButton_ = null;

   /**
    * The button commands tell OK from Cancel in actionPerformed; combo events are recognised by
    * the type of their source instead.
    */
   private static final String OKCOMMAND = "okButton";
   private static final String CANCELCOMMAND = "cancelButton";
   private static final String STARTCOMMAND = "startCombo";
   private static final String ENDCOMMAND = "endCombo";

   /********************************************************************************
    * Returns the underlying filter as a number range.
    * @return Number[]
    ********************************************************************************/
   public Object getObjectValue() {
      // Returns the stored array itself, or null when no rule is set.
      return filterNumberRange_;
   }


   /********************************************************************************
    * Sets the filter using a Double array.
    * @param newValue an array of numbers to filter on
    ********************************************************************************/
   public void setObjectValue(Object newValue) {
      // A null value clears the range and also resets the rule to 0.
      if (newValue == null) {
         filterNumberRange_ = null;
         type_ = 0;
      }
      else {
         // Only a Double[] is accepted; any other value, an Integer[] for example, is ignored. The
         // array is kept as given and its length is not checked, so a short array only fails later
         // inside matches.
         if (newValue instanceof Double[]) {
            filterNumberRange_ = (Double[]) newValue;
         }
      }
   }

   /********************************************************************************
    * Returns the type of rule that will be applied to this filter.
    * @return Integer - the id of the rule to use
    ********************************************************************************/
   public int getType() { return type_; }


   /********************************************************************************
    * Sets the type of rule to apply to this filter.
    * @param type - Integer type of rule to apply
    ********************************************************************************/
   public void setType(int type) {
      // Only codes 0 to 3 are accepted; any other code, including the equal and not-equal codes 4
      // to 7 that editFilter can store, leaves type_ as it was.
      if (type >= 0 && type < 4) type_ = type;
   }


   /********************************************************************************
    * Used to test if a matchTest object matches the filter rules
    * @param matchTest - Object to test
    ********************************************************************************/
   public boolean matches(Object matchTest) {
      boolean matches = false;

      // Without a range, every value fails, even under code 0.
      if (filterNumberRange_ != null) {
         try {
            // A null or non-Number matchTest fails this cast. A range with fewer than two entries,
            // or with a null entry, fails on the next lines. The catch turns each of these into
            // false.
            double matchNumber = ((Number) matchTest).doubleValue();
            double lowerRange = filterNumberRange_[0].doubleValue();
            double upperRange = filterNumberRange_[1].doubleValue();

            switch(type_) {

               case 0:  // no filter
                  matches = true;
               break;

               case 1:  // less than N
               case 2:  // greater than N
                  // Code 1 tests against the upper bound and code 2 against the lower bound.
                  // Example: upper bound 5 and value 5 gives 5 <= 5, a match, when inclusive, but
                  // 5 < 5, no match, when not.
                  matches = type_ == 1 ? (inclusive_ ? matchNumber <= upperRange : matchNumber < upperRange) : (inclusive_ ? matchNumber >= lowerRange : matchNumber > lowerRange);
               break;

               case 3:  // between N and M
                  // Example: with range [10, 20], the value 10 fails when exclusive and matches
                  // when inclusive, while 15 matches either way.
                  matches = !inclusive_ ? (matchNumber > lowerRange && matchNumber < upperRange) : (matchNumber >= lowerRange && matchNumber <= upperRange);
               break;

               // Codes 4 and 5 both mean equal, because the end combo index does not matter once
               // the start combo picks equal. The comparison is an exact double comparison against
               // the lower bound.
               case 4:  // equal to N
               case 5:
                  matches = (matchNumber == lowerRange);
               break;

               // Codes 6 and 7 both mean not equal, for the same reason as codes 4 and 5.
               case 6:  // not equal to N
               case 7:
                  matches = (matchNumber != lowerRange);
               break;
            }
         }
         catch (Throwable e) { /* an unusable value or range does not match */ }
      }
      return matches;
   }


   /********************************************************************************
    * Gets the string representation used to display to the user
    * @return String representing the filter in a human-readable format
    ********************************************************************************/
   public String getStringRepresentation() { return filterString_; }


   /********************************************************************************
    * Sets the string representation to display to the user
    * @param filterString String representing the filter in a human-readable format
    ********************************************************************************/
   public void setStringRepresentation(String filterString) { filterString_ = filterString; }



   /********************************************************************************
    * Returns inclusive setting for the filter expression.
    * @return Boolean
    ********************************************************************************/
   public boolean isInclusive() {return inclusive_;}


   /********************************************************************************
    * Sets the inclusive setting for the filter expression.
    * @param inclusive - Boolean - inclusive setting
    ********************************************************************************/
   public void setInclusive(boolean inclusive) { inclusive_ = inclusive; }


   /********************************************************************************
    * Shows a modal dialog for editing the filter and returns whether it changed.
    ********************************************************************************/
   public boolean editFilter(int column, UilMCSFTableBean table) {
      boolean changed = false;
      ResourceBundle filterResources = table.getResourceBundle();
      String[] parms = {table.getColumnName(column)};
      String title = UilMessageFormat.format(filterResources.getString("TEXT_FILTER_EDIT_DIALOG_TITLE"), parms);

      // Holds the bounds as parsed back from the text fields when the dialog opens, to compare
      // with what OK produces.
      Double[] initialNumberRange = new Double[2];
      // Keeps a snapshot of the rule and the inclusive flag before the dialog can change them.
      int initialType = type_;
      boolean initialInclusive = inclusive_;

      // Holds the bounds parsed after OK and the raw text they came from, which is also used in
      // the display string.
      Double[] numbers = new Double[2];
      String[] numberText = new String[2];

      UilTitledPanelBean mainPanel = new UilTitledPanelBean();
      mainPanel.setTitle(title);
      mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
      Box startPanel = Box.createHorizontalBox();
      Box endPanel = Box.createHorizontalBox();

      JLabel helpText = new JLabel(filterResources.getString("TEXT_NUMBERFILTER_HELPTEXT"));
      JPanel helpTextPanel = new JPanel(new BorderLayout());
      helpTextPanel.add(helpText, BorderLayout.BEFORE_LINE_BEGINS);
      mainPanel.setOpaque(true);

      // The order of these choices is part of the rule code: index 0 to 3 becomes the high part of
      // type_. Reordering them changes what every stored code means.
      String startChoices[] = {
                                filterResources.getString("TEXT_NUMBERFILTER_FIRST_NUMBER"),
                                filterResources.getString("TEXT_NUMBERFILTER_GREATER_THAN"),
                                filterResources.getString("TEXT_NUMBERFILTER_EQUAL_TO"),
                                filterResources.getString("TEXT_NUMBERFILTER_NOT_EQUAL_TO")
                              };

      startNumber_ = new JTextField(10);
      startNumber_.getAccessibleContext().setAccessibleName(filterResources.getString("ACCESSIBLE_NAME_NUMBERFILTER_FIRST_NUMBER"));

      startCombo_ = new UilComboBox(startChoices);
      startCombo_.setActionCommand(STARTCOMMAND);
      startCombo_.addActionListener(this);

      JLabel startLabel = new JLabel(filterResources.getString("TEXT_NUMBERFILTER_FROM_LABEL"), SwingConstants.LEFT);
      JPanel startLabelPanel = new JPanel(new BorderLayout());
      startLabelPanel.add(startLabel, BorderLayout.BEFORE_LINE_BEGINS);
      startLabel.setDisplayedMnemonic(filterResources.getString("TEXT_NUMBERFILTER_FROM_MNEMONIC").charAt(0));
      startLabel.setLabelFor(startCombo_);

      // The index of these two choices becomes the low bit of type_.
      String endChoices[] = {
                              filterResources.getString("TEXT_NUMBERFILTER_LAST_NUMBER"),
                              filterResources.getString("TEXT_NUMBERFILTER_LESS_THAN")
                            };

      endNumber_ = new JTextField(10);
      endNumber_.getAccessibleContext().setAccessibleName(filterResources.getString("ACCESSIBLE_NAME_NUMBERFILTER_LAST_NUMBER"));

      endCombo_ = new UilComboBox(endChoices);
      endCombo_.setActionCommand(ENDCOMMAND);
      endCombo_.addActionListener(this);

      JLabel endLabel = new JLabel(filterResources.getString("TEXT_NUMBERFILTER_TO_LABEL"), SwingConstants.LEFT);
      JPanel endLabelPanel = new JPanel(new BorderLayout());
      endLabelPanel.add(endLabel, BorderLayout.BEFORE_LINE_BEGINS);
      endLabel.setDisplayedMnemonic(filterResources.getString("TEXT_NUMBERFILTER_TO_MNEMONIC").charAt(0));
      endLabel.setLabelFor(endCombo_);

      // The check box starts with inclusive_, but its state is set again after the fields are
      // filled.
      inclusiveButton_ = new JCheckBox(filterResources.getString("TEXT_NUMBERFILTER_INCLUSIVE_BUTTON"), inclusive_);
      inclusiveButton_.setMnemonic(filterResources.getString("TEXT_NUMBERFILTER_INCLUSIVE_MNEMONIC").charAt(0));
      // Check box events reach actionPerformed, but a JCheckBox is neither a JButton nor a
      // UilComboBox, so neither branch acts on them.
      inclusiveButton_.addActionListener(this);
      JPanel inclusiveButtonPanel = new JPanel(new BorderLayout());
      inclusiveButtonPanel.add(inclusiveButton_, BorderLayout.BEFORE_LINE_BEGINS);

      UilButtonPanelBean buttonPanel = new UilButtonPanelBean();

      JButton okButton = new JButton(filterResources.getString("TEXT_FILTER_OK_BUTTON"));
      okButton.setActionCommand(OKCOMMAND);
      okButton.addActionListener(this);

      JButton cancelButton = new JButton(filterResources.getString("TEXT_FILTER_CANCEL_BUTTON"));
      cancelButton.setActionCommand(CANCELCOMMAND);
      cancelButton.addActionListener(this);

      buttonPanel.add(okButton);
      buttonPanel.add(cancelButton);

      // Left to right, each row is the combo followed by its field. Otherwise the row is mirrored,
      // with extra padding on the leading side and the labels aligned to the right.
      if (table.getComponentOrientation().isLeftToRight()) {
         helpTextPanel.setBorder(BorderFactory.createEmptyBorder(0,0,0,5));
         startLabelPanel.setBorder(BorderFactory.createEmptyBorder(5,0,2,5));
         endLabelPanel.setBorder(BorderFactory.createEmptyBorder(5,0,2,5));

         startPanel.add(startCombo_);
         startPanel.add(Box.createHorizontalStrut(10));
         startPanel.add(startNumber_);
         startPanel.add(Box.createHorizontalStrut(5));

         endPanel.add(endCombo_);
         endPanel.add(Box.createHorizontalStrut(10));
         endPanel.add(endNumber_);
         endPanel.add(Box.createHorizontalStrut(5));
      }
      else {
         helpTextPanel.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
         startLabelPanel.setBorder(BorderFactory.createEmptyBorder(5,5,2,5));
         endLabelPanel.setBorder(BorderFactory.createEmptyBorder(5,5,2,5));

         startPanel.add(Box.createHorizontalStrut(5));
         startPanel.add(startNumber_);
         startPanel.add(Box.createHorizontalStrut(10));
         startPanel.add(startCombo_);
         startPanel.add(Box.createHorizontalStrut(5));

         endPanel.add(Box.createHorizontalStrut(5));
         endPanel.add(endNumber_);
         endPanel.add(Box.createHorizontalStrut(10));
         endPanel.add(endCombo_);
         endPanel.add(Box.createHorizontalStrut(5));

         helpText.setAlignmentX(JLabel.RIGHT_ALIGNMENT);
         startLabel.setAlignmentX(JLabel.RIGHT_ALIGNMENT);
         endLabel.setAlignmentX(JLabel.RIGHT_ALIGNMENT);
      }

      mainPanel.add(helpTextPanel);
      mainPanel.add(startLabelPanel);
      mainPanel.add(startPanel);
      mainPanel.add(endLabelPanel);
      mainPanel.add(endPanel);
      mainPanel.add(inclusiveButtonPanel);
      mainPanel.add(buttonPanel);

      // A new dialog is created on every call, and closeFilterWindow or cancelFilterWindow
      // disposes of it.
      filterWindow_ = new UilDialog(table.getParentFrame(), filterResources.getString("TEXT_FILTER_EDIT_DIALOG_TITLEBAR"), true);
      filterWindow_.setResizable(false);
      filterWindow_.setContentPane(mainPanel);
      // The table picks the position for this column from the dialog's preferred width.
      filterWindow_.setLocation(table.getLocationForFilter(column, filterWindow_.getPreferredSize().width));
      filterWindow_.applyResourceBundle(filterResources);
      filterWindow_.pack();
      // Pressing Enter triggers OK.
      filterWindow_.getRootPane().setDefaultButton(okButton);

      // Fills only the fields that the current rule uses. The start field is filled when the start
      // combo is past its first choice (code above 1), and the end field when the low bit is set.
      // For example, code 3 fills both fields and code 2 fills only the start field.
      if (filterNumberRange_ != null) {
         if (initialType > 1) startNumber_.setText(NumberFormat.getInstance().format(filterNumberRange_[0]));
         if ((initialType & 1) == 1) endNumber_.setText(NumberFormat.getInstance().format(filterNumberRange_[1]));
      }

      // An empty field makes the parse throw. If the start field fails, the end field is not
      // parsed, and both entries stay null.
      try {
         initialNumberRange[0] = new Double((NumberFormat.getInstance().parse(startNumber_.getText())).doubleValue());
         initialNumberRange[1] = new Double((NumberFormat.getInstance().parse(endNumber_.getText())).doubleValue());
      }
      catch (Exception e) { /* ignore the exception */ }

      // Maps the code back to the combos; for example, code 5 selects start index 2 and end index
      // 1. actionPerformed works out which fields are enabled from these indexes.
      startCombo_.setSelectedIndex(initialType/2);
      endCombo_.setSelectedIndex(initialType & 1);
      // The check box is shown checked only when a rule is set.
      inclusiveButton_.setSelected((initialType > 0) && inclusive_);
      // The dialog is created modal, so show returns only after it is closed. okayPressed_ is
      // cleared first, so only OK in this dialog sets it; it is read afterwards.
      okayPressed_ = false;
      filterWindow_.show();

      // After Cancel or the close box, all state stays as it was and editFilter returns false.
      if (okayPressed_) {
         inclusive_ = inclusiveButton_.isSelected();
         // Example: start "greater than" (index 1) and end "less than" (index 1) give 1*2+1 = 3,
         // which is between.
         type_ = startCombo_.getSelectedIndex()*2 + endCombo_.getSelectedIndex();
         // A bound the rule does not use is replaced by "0", so its parse cannot fail because the
         // field is blank.
         numberText[0] = type_ > 1 ? startNumber_.getText() : "0";
         numberText[1] = ((type_ & 1) == 1) ? endNumber_.getText() : "0";

         // Parsing uses the default locale's number format. Text with no leading number throws,
         // and the catch then resets the rule to 0, which drops the filter.
         try {
            numbers[0] = new Double((NumberFormat.getInstance().parse(numberText[0])).doubleValue());
            numbers[1] = new Double((NumberFormat.getInstance().parse(numberText[1])).doubleValue());
         }
         catch (Exception e) { type_ = 0; }

         // With code 0 the filter becomes inactive and the range is cleared.
         setActive(type_ > 0);
         setObjectValue((type_ > 0) ? numbers : null);

         // The display string uses the text exactly as the user typed it, not a reformatted
         // number.
         switch (type_) {

            case 0:  // everything
               filterString_ = "";
            break;

            case 1:  // less than or less than or equal to
               filterString_ = (inclusive_ ? "\u2264 " : "< ") + numberText[1];
            break;

            case 2: // greater than or greater than or equal to
               filterString_ = (inclusive_ ? "\u2265 " : "> ") + numberText[0];
            break;

            case 3: // between
               // The between form looks the same whether or not it is inclusive.
               filterString_ = numberText[0] + " \u22EF " + numberText[1];
            break;

            case 4:
            case 5:
               filterString_ = "= " + numberText[0];
            break;

            case 6:
            case 7:
               filterString_ = "\u2260 " + numberText[0];
            break;
         }


         // The result is true if the code, either bound or the inclusive flag differs.
         // Objects.equals copes with the null entries left by a failed parse.
         changed = type_ != initialType;
         changed |= !Objects.equals(initialNumberRange[0], numbers[0]) || !Objects.equals(initialNumberRange[1], numbers[1]);
         changed |= initialInclusive != inclusive_;
      }

      return changed;
   }


   /********************************************************************************
    * This method is called when the dialog is manipulated by the end user.
    ********************************************************************************/
   public void actionPerformed(ActionEvent ev) {

      Object src = ev.getSource();
      String actionCommand = ev.getActionCommand();

      // Buttons are told apart by their action command.
      if (src instanceof JButton) {
         if ( actionCommand.equals(OKCOMMAND) ) {
            closeFilterWindow();
         }
         else if ((actionCommand.equals(CANCELCOMMAND))) {
            cancelFilterWindow();
         }
      }

      // Either combo changing updates the enabled state of the whole dialog.
      if (src instanceof UilComboBox) {
            // The start field is used only when the start combo picks a comparison rather than
            // "first number".
            startNumber_.setEnabled(startCombo_.getSelectedIndex() > 0);
            // Equal and not equal (index 2 and 3) need only one number, so the end combo is
            // disabled for them.
            endCombo_.setEnabled(startCombo_.getSelectedIndex() < 2);
            endNumber_.setEnabled(endCombo_.isEnabled() && endCombo_.getSelectedIndex() > 0);
            // Inclusive matters only for less than, greater than and between, which are the cases
            // where the end combo is enabled and at least one combo is past its first choice.
            inclusiveButton_.setEnabled(endCombo_.isEnabled() && (startCombo_.getSelectedIndex() + endCombo_.getSelectedIndex()) > 0);
      }

   }


   /********************************************************************************
    * Sets the okayPressed_ flag to true and closes the dialog.
    ********************************************************************************/
   private void closeFilterWindow() {

      // The flag is set before dispose, so it is already true when show returns in editFilter.
      okayPressed_ = true;
      filterWindow_.dispose();

   }


   /********************************************************************************
    * Sets the okayPressed_ flag to false and closes the dialog
    ********************************************************************************/
   private void cancelFilterWindow() {

      // Leaves the flag false, so editFilter applies nothing after show returns.
      okayPressed_ = false;
      filterWindow_.dispose();

   }

}
