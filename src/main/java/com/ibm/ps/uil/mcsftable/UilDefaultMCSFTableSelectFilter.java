package com.ibm.ps.uil.mcsftable;

import com.ibm.ps.uil.util.UilButtonPanelBean;
import com.ibm.ps.uil.util.UilComboBox;
import com.ibm.ps.uil.util.UilDialog;
import com.ibm.ps.uil.util.UilLabelledComponentBean;
import com.ibm.ps.uil.util.UilMessageFormat;
import com.ibm.ps.uil.util.UilTitledPanelBean;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Objects;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Filter that matches one exact string chosen from a list. The same field is both the match value
 * and the display text, so setStringRepresentation also changes what matches.
 */
public class UilDefaultMCSFTableSelectFilter extends UilAbstractMCSFTableFilter implements ActionListener {

   private static final String COPYRIGHT = "(C)Copyright IBM Corp. 2000, 2004";

   private String filterString_;

   private Vector selectionList_ = null;

   private transient UilDialog filterWindow_ = null;
   private transient boolean okayPressed_ = false;

   private static final String OKCOMMAND = "okButton";
   private static final String CANCELCOMMAND = "cancelButton";


   /********************************************************************************
    * This class handles string based filters so it simply returns the filter string.
    * @return String
    ********************************************************************************/
   public Object getObjectValue() {return filterString_;}


   /********************************************************************************
    * Sets the filter using a string.
    * @param newValue - Object to use as the string filter
    ********************************************************************************/
   public void setObjectValue(Object newValue) {
      // Non-String values are ignored and keep the current filter.
      if(newValue == null) {
         filterString_ = null;
      }
      else {
         if(newValue instanceof String) {
            filterString_ = (String) newValue;
         }
      }
   }


   /********************************************************************************
    * Used to test if a matchTest object matches the filter rules
    * @param matchTest - Object to test
    ********************************************************************************/
   public boolean matches(Object matchTest) {
      boolean matches = false;

      try {
         // A non-String value never equals the filter string. A null filter lands in the catch,
         // and a null matchTest never matches.
         matches = filterString_.equals(matchTest);
      }
      catch (Throwable e) { /* an unusable value or filter does not match */ }
      return matches;
   }


   /********************************************************************************
    * Gets the string representation used to display to the user
    * @return String
    ********************************************************************************/
   public String getStringRepresentation() {return filterString_;}


   /********************************************************************************
    * Sets the string representation to display to the user
    * @param filterString - String
    ********************************************************************************/
   public void setStringRepresentation(String filterString) {filterString_ = filterString;}


   /********************************************************************************
    * Sets the list of values offered for selection; a null list is ignored.
    * @param selections - Vector
    ********************************************************************************/
   public void setSelectionList(Vector selections) {
      // Vector.clone copies the list, so later changes to the caller's Vector do not alter the
      // combo contents. A null argument keeps the previous list.
      if (selections != null) selectionList_ = (Vector)selections.clone();
   }

   /********************************************************************************
    * Gets the current selection list. May return null
    * @return Vector
    ********************************************************************************/
   public Vector getSelectionList() {return selectionList_;}


   /********************************************************************************
    * Shows a modal dialog for editing the filter and returns whether it changed.
    ********************************************************************************/
   public boolean editFilter(int column, UilMCSFTableBean table) {

      boolean changed = false;
      ResourceBundle filterResources = table.getResourceBundle();
      String[] parms = {table.getColumnName(column)};
      String title = UilMessageFormat.format(filterResources.getString("TEXT_FILTER_EDIT_DIALOG_TITLE"), parms);
      String initialFilterString = filterString_;

      UilComboBox selectionComboBox = new UilComboBox(selectionList_);
      UilLabelledComponentBean selections = new UilLabelledComponentBean(filterResources.getString("TEXT_SELECTFILTER_HELPTEXT"), selectionComboBox);

      selectionComboBox.getAccessibleContext().setAccessibleName(filterResources.getString("ACCESSIBLE_NAME_SELECTFILTER_COMBO"));

      JPanel selectionPanel = new JPanel(new BorderLayout());
      selectionPanel.add(selections, BorderLayout.BEFORE_LINE_BEGINS);

      JButton okButton = new JButton(filterResources.getString("TEXT_FILTER_OK_BUTTON"));
      okButton.setActionCommand(OKCOMMAND);
      okButton.addActionListener(this);

      JButton cancelButton = new JButton(filterResources.getString("TEXT_FILTER_CANCEL_BUTTON"));
      cancelButton.setActionCommand(CANCELCOMMAND);
      cancelButton.addActionListener(this);

      UilButtonPanelBean buttonPanel = new UilButtonPanelBean();
      buttonPanel.add(okButton);
      buttonPanel.add(cancelButton);

      UilTitledPanelBean mainPanel = new UilTitledPanelBean();
      mainPanel.setTitle(title);
      mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
      mainPanel.setOpaque(true);

      if (table.getComponentOrientation().isLeftToRight())  selectionPanel.setBorder(BorderFactory.createEmptyBorder(0,0,2,5));
      else selectionPanel.setBorder(BorderFactory.createEmptyBorder(0,5,2,5));

      mainPanel.add(selectionPanel);
      mainPanel.add(buttonPanel);

      filterWindow_ = new UilDialog(table.getParentFrame(), filterResources.getString("TEXT_FILTER_EDIT_DIALOG_TITLEBAR"), true);
      filterWindow_.setContentPane(mainPanel);
      filterWindow_.applyResourceBundle(filterResources);
      filterWindow_.pack();
      filterWindow_.setLocation(table.getLocationForFilter(column, filterWindow_.getPreferredSize().width));
      filterWindow_.setResizable(false);
      filterWindow_.getRootPane().setDefaultButton(okButton);
      selectionComboBox.requestFocus();
      // Preselects the current filter value so the dialog opens on it.
      selectionComboBox.setSelectedItem(initialFilterString);

      // The dialog is modal and returns once OK, Cancel or the close box ends it; only OK sets the
      // flag again.
      okayPressed_ = false;
      filterWindow_.show();

      if (okayPressed_) {
         // An inactive filter always counts as changed on OK, so picking the same value again
         // reactivates it.
         if (!isActive() || !Objects.equals(initialFilterString, selectionComboBox.getSelectedItem())) {
            setObjectValue(selectionComboBox.getSelectedItem());
            changed = true;
         }
         // With no selection the filter becomes inactive, and the value stored above is then null.
         setActive(selectionComboBox.getSelectedItem() != null);
      }
      return changed;
   }


   /********************************************************************************
    * This method is called when the dialog is manipulated by the end user
    ********************************************************************************/
   public void actionPerformed(ActionEvent ev) {

      Object src = ev.getSource();
      String actionCommand = ev.getActionCommand();

      if (src instanceof JButton) {
         if ( actionCommand.equals(OKCOMMAND) ) closeFilterWindow();
         else if ((actionCommand.equals(CANCELCOMMAND))) cancelFilterWindow();
      }
   }


   /********************************************************************************
    * Sets the okayPressed_ flag to true and closes the dialog.
    ********************************************************************************/
   private void closeFilterWindow() {

      // Disposing ends the modal show in editFilter, which then reads this flag.
      okayPressed_ = true;
      filterWindow_.dispose();
   }


   /********************************************************************************
    * Sets the okayPressed_ flag to false and closes the dialog
    ********************************************************************************/
   private void cancelFilterWindow() {

      okayPressed_ = false;
      filterWindow_.dispose();
   }
}
