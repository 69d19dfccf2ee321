package com.ibm.ps.uil.util;

public class UilIntegerValueComponentBean extends javax.swing.JPanel
                                     implements javax.swing.event.DocumentListener,
                                                java.awt.event.FocusListener,
                                                java.awt.event.ItemListener
{

    private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

 /** Property name for the ValueChanged property. */
  public static final String VALUE_CHANGED_PROPERTY                     = "ValueChanged";
  /** Property name for the ValueForced property. */
  public static final String VALUE_FORCED_PROPERTY                      = "ValueForced";
  /** Property name for the ForcedNullToValue property. */
  public static final String FORCED_NULL_TO_VALUE_PROPERTY              = "ForcedNullToValue";
  /** Property name for the ComponentType property. */
  public static final String COMPONENT_TYPE_PROPERTY                    = "ComponentType";
  /** Property name for the ValidityChanged property. */
  public static final String VALIDITY_CHANGED_PROPERTY                  = "ValidityChanged";


  /** Minimum number of columns for the text field value component */
  public static final int MINIMUM_TEXT_COLUMNS = 3;
  /** Maximum number of items available for the ComboBox value component */
  public static final int MAXIMUM_COMBOBOX_ITEMS = 100;

  /** Default type for the value component. */
  public static final Class DEFAULT_COMPONENT_TYPE = javax.swing.JTextField.class;

  /** Property that holds the current selected value component type. */
  private Class componentType_ = null;

  /** Property that holds the current value selection component. */
  private javax.swing.JComponent currentComponent_ = null;

  /** Property that holds the combo box if used.. */
  private UilComboBox valueCombo_ = null;

  /** Property that holds the textfield if used. */
  private javax.swing.JTextField valueTextField_ = null;

  /** Property that holds the minimum number of digits of the displayed value. */
  private int minimumDisplayedDigits_ = 1;

  /** Property that holds the default size of a text field in as a raw number of digits. */
  private int columnCount_ = 2;

  /** Property that holds the current size of a text field in as a raw number of digits. */
  private int displayedColumnCount_ = MINIMUM_TEXT_COLUMNS;

  /** Property that holds the current valid status. */
  private boolean valid_ = true;

  /** Property that holds if the value should be forced to the nearest valid value. */
  private boolean forceValueToRange_ = true;

  /**
   * Property which can be set if the value changed due to type conversion or
   * a forced change.
   */
  private boolean isForced_ = false;

  /** Property that holds the current value. */
  private int currentValue_ = 0;

  /** Property that holds the min value*/
  private int minimumValue_ = Integer.MIN_VALUE;

  /** Property that holds the max value*/
  private int maximumValue_ = Integer.MAX_VALUE;

  /** Property that holds the value when the user starts editing. */
  private int focusGainedValue_;

  /** Property that holds if the document text has changed since focus was gained.*/
  private boolean textChanged_ = false;

  private java.beans.PropertyChangeSupport pcs_ = null;


  /*********************************************************************************
   *********************************************************************************
   *********************************************************************************
   *
   * UilIntegerValueComponentBean - Methods
   *
   *********************************************************************************
   *********************************************************************************
   *********************************************************************************
   */

  /**
   * Constructor for the UilIntegerValueComponentBean.
   */
  public UilIntegerValueComponentBean ()
  {
    super(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER,0,0));

    setComponentType(DEFAULT_COMPONENT_TYPE);
  }

  public boolean isFocusTraversable() {
      return false;
  }

  /**
   * isValid() answers the value's validity, so Container.validate() and validateTree() would
   * skip the layout while the value is valid; these always lay out the component.
   */
  public void validate() {
    validateTree();
  }

  protected void validateTree() {
    synchronized (getTreeLock()) {
      doLayout();
      java.awt.Component[] children = getComponents();
      for (int i = 0; i < children.length; i++) {
        children[i].validate();
      }
    }
  }


  /*********************************************************************************
   * Component management methods.
   *********************************************************************************
   */


  /**
   * Read access method for getComponentType.
   *
   */
  public Class getComponentType ()
  {
    return componentType_;
  }

  /**
   * Write access method for setComponentType.
   *
   */
  public boolean setComponentType (Class compType)
  {
    boolean validType = false;
    // compType must not be null. Asking for the type already installed changes nothing and fires
    // no event.
    if(compType.equals(componentType_)) validType = true;
    else
    {
      Class oldType = componentType_;

      // The combo box is only accepted for a span below MAXIMUM_COMBOBOX_ITEMS. The subtraction is
      // done in long so the default full int range cannot wrap around to a small number: in int,
      // MAX_VALUE - MIN_VALUE would give -1 and pass the test. When the span is too large, no
      // reset happens and the current component stays in place.
      if(compType.equals(UilComboBox.class)
          && (long) maximumValue_ - minimumValue_ < MAXIMUM_COMBOBOX_ITEMS)
      {
        resetComponents();
        valueCombo_ = new UilComboBox();
        installNewComponent(compType, valueCombo_);
        populateComboBox();
        valueCombo_.setRenderer(new MyCellRenderer(this));
        validType = true;
      }

      if(compType.equals(javax.swing.JTextField.class))
      {
        resetComponents();
        // The document is replaced before updateDisplayedValue, so the initial setText already
        // goes through the digit filter and length limit. The listeners are attached first, so
        // that setText also sets textChanged_; focusGained clears it again.
        valueTextField_ = new javax.swing.JTextField(displayedColumnCount_);
        installNewComponent(compType, valueTextField_);
        valueTextField_.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        valueTextField_.setDocument(new EIntegerTextFieldDocument(this,getMaxTextFieldCharCount()));
        valueTextField_.addFocusListener(this);
        valueTextField_.getDocument().addDocumentListener(this);
        updateDisplayedValue();
        validType = true;
      }

      refreshDisplay();
      fireValueComponentBeanTypeChange(oldType, componentType_);
    }

    // False means the requested type was not installed, either because it is not one of the two
    // supported classes or because the range is too wide for a combo box.
    return validType;
  }

  /**
   * Resets the sub-components  (such as the text field or spin field) so that
   * they can be replaced with an alternative class of component.
   */
  private void resetComponents()
  {
    // Only the field of the outgoing type is cleared. The caller creates and installs the
    // replacement immediately afterwards.
    if(componentType_ != null)
    {
      //Remove the current item from the panel.
      removeAll();

      //Remove the reference to the current item.
      if (componentType_.equals(UilComboBox.class)) {
          valueCombo_ = null;
      } else {
          if (componentType_.equals(javax.swing.JTextField.class)) {
            valueTextField_ = null;
          }
      }

      currentComponent_ = null;
      componentType_ = null;
    }
  }

  /**
   * Installs a new value component.
   *
   * @param	comptype The java.lang.Class object representing the new component class.
   * @param	comp The javax.swing.JComponent component object.
   */
  private void installNewComponent(Class comptype, javax.swing.JComponent comp)
  {
    // The child copies the panel's enabled state, tool tip, name and accessible name, so switching
    // type keeps what was set on the panel.
    if(comp != null)
    {
      componentType_ = comptype;
      currentComponent_ = comp;
      currentComponent_.setEnabled(super.isEnabled());
      currentComponent_.setToolTipText(super.getToolTipText());
      setNameOnChild(getName());
      add(currentComponent_);
      //If the control already has an accessible name put it on the child.
      currentComponent_.getAccessibleContext().setAccessibleName(
          getAccessibleContext().getAccessibleName());
    }
  }

  /*********************************************************************************
   * Display methods.
   *********************************************************************************
   */


  
  /**
   * Gets the number of text field columns that is large enough to hold
   * the lowest and highest values.
   *
   * @return Returns an integer value.
   */
  public int getPreferredTextFieldColumns()
  {
    int fieldsize=MINIMUM_TEXT_COLUMNS;
    fieldsize=Math.max(fieldsize,getMaxTextFieldCharCount());
    return fieldsize;
  }

  /**
   * Calculates the exact number of characters required by the lowest and highest values.
   *
   * @return Returns an integer value.
   */
  public int getMaxTextFieldCharCount() {
    // Width is the longest of the padded minimum, the padded maximum and the minimum digit count.
    // For example, range 0..120 with 4 minimum digits gives "0000" and "0120", so 4. The default
    // full range gives 11 for "-2147483648".
    int fieldsize=getMinimumDisplayedDigits();
    fieldsize=Math.max(fieldsize,formatIntegerValue(minimumValue_).length());
    fieldsize=Math.max(fieldsize,formatIntegerValue(maximumValue_).length());
    return fieldsize;
  }

  /**
   * Write access method for setMinimumDisplayedDigits.
   *
   */
  public void setMinimumDisplayedDigits (int minDisplayed)
  {
    minimumDisplayedDigits_ = minDisplayed;
    // The field's width and length limit follow first, so the padded text fits.
    updateDisplayedColumnCount();
    if (valueTextField_ != null)
      ((EIntegerTextFieldDocument)valueTextField_.getDocument()).setMaximumLength(getMaxTextFieldCharCount());
    updateDisplayedValue();
    refreshDisplay();
  }

  /**
   * Read access method for getMinimumDisplayedDigits.
   *
   * @return Returns minimum number of digits the displayed value will contain.
   */
  public int getMinimumDisplayedDigits ()
  {
    return minimumDisplayedDigits_;
  }

  /**
   * Determines the actual column count.
   *
   * @return Returns an integer value.
   */
  private int getDisplayedColumnCount() {
    int count;
    // A column count below MINIMUM_TEXT_COLUMNS means "size to fit the range". The default of 2
    // therefore selects automatic sizing.
    if(columnCount_ < MINIMUM_TEXT_COLUMNS)
    {
      count = getPreferredTextFieldColumns();
    }
    else
    {
      count = columnCount_;
    }
    return count;
  }

  /**
   * Updates the column count
   *
   */
  private void updateDisplayedColumnCount() {
    int newCount;
    if(columnCount_ < MINIMUM_TEXT_COLUMNS)
    {
      newCount = getPreferredTextFieldColumns();
    }
    else
    {
      newCount = columnCount_;
    }

    // The text field is only resized when the width really changes, which avoids a relayout on
    // every range update.
    if(newCount != displayedColumnCount_) {
      displayedColumnCount_ = newCount;

      if (componentType_ == javax.swing.JTextField.class) {
          valueTextField_.setColumns(displayedColumnCount_);
          refreshDisplay();
      }
    }
  }

  /**
   * Write access method for setColumnCount.
   *
   */
  public int setColumnCount (int count)
  {
    columnCount_ = count;
    updateDisplayedColumnCount();
    return columnCount_;
  }

  /**
   * Read access method for getColumnCount.
   *
   * @return Returns the number of columns used when the component is a text field.
   */
  public int getColumnCount ()
  {
    return columnCount_;
  }

  /**
   * Read access method for isValid.
   *
   *
   */
  public boolean isValid ()
  {
    // This replaces Component.isValid, so AWT layout code calling isValid sees the value's
    // validity, not the layout state; validate() lays out the component whatever it answers.
    return valid_;
  }

  /**
   * Read access method for isForced.
   *
   *
   */
  public boolean isForced ()
  {
    return isForced_;
  }

  /**
   * Read access method for isForceToRange.
   *
   */
  public boolean isForceValueToRange ()
  {
    return forceValueToRange_;
  }

  /**
   * Write access method for setForceToRange.
   *
   */
  public void setForceValueToRange (boolean state)
  {
    forceValueToRange_ = state;
    // Turning forcing on clamps a value that is already out of range at once. Turning it off
    // leaves the value as it is.
    if(state) validateCurrentValue();
  }

  /**
   * Write access method for setIntegerValue.
   *
   * @param	newValue
   */
  public void setIntegerValue (int newValue)
  {
    // Cleared first, so that isForced reports only whether this call had to clamp the value.
    // VALUE_CHANGED is not fired from here.
    isForced_ = false;
    int oldValue = currentValue_;
    currentValue_ = newValue;
    validateCurrentValue();
    // The accessible event is only sent once an accessible context has been created.
    if (accessibleContext != null)
    {
      accessibleContext.firePropertyChange(
          javax.accessibility.AccessibleContext.ACCESSIBLE_VALUE_PROPERTY,
          new Integer(oldValue),
          new Integer(currentValue_));
    }
  }

  /**
   * Read access method for getIntegerValue.
   *
   * @return Returns current value.
   */
  public int getIntegerValue ()
  {
    return currentValue_;
  }

  /**
   * Read access method for getMinimumValue.
   *
   * @return Returns minimum value.
   */
  public int getMinimumValue ()
  {
    return minimumValue_;
  }

  /**
   * Write access method for minimum value.
   *
   */
  public void setMinimumValue (int value)
  {
    setValueRange(value,maximumValue_);
  }

  /**
   * Read access method for getMaximumValue.
   *
   * @return Returns maxiumum possible value.
   */
  public int getMaximumValue ()
  {
    return maximumValue_;
  }

  /**
   * Write access method for maximum value.
   *
   */
  public void setMaximumValue (int value)
  {
    setValueRange(minimumValue_,value);
  }


  /**
   * Sets the range of values for this component.
   *
   * @param   minval  minimum value
   * @param   maxval  maximum value
   */
  public void setValueRange (int minval, int maxval)
  {
    // Setting the same bounds again does nothing. Reversed bounds are swapped, so 10,1 becomes
    // 1..10.
    if((minval != minimumValue_)
        || (maxval != maximumValue_))
    {
      if(minval > maxval)
      {
        minimumValue_ = maxval;
        maximumValue_ = minval;
      }
      else
      {
        minimumValue_ = minval;
        maximumValue_ = maxval;
      }

      //Ranges too large for a combo box are shown in a text field.
      if (((long) maximumValue_ - minimumValue_) >= MAXIMUM_COMBOBOX_ITEMS) {
          setComponentType(javax.swing.JTextField.class);
      }

      if(componentType_ != null) {
        if (componentType_.equals(UilComboBox.class)) {
          populateComboBox();
        }

        if(componentType_.equals(javax.swing.JTextField.class)) {
          // The document's length limit is updated before the value is revalidated, so the clamped
          // value's text fits in the field.
          updateDisplayedColumnCount();
          ((EIntegerTextFieldDocument)valueTextField_.getDocument()).
            setMaximumLength(getMaxTextFieldCharCount());
          validateCurrentValue();
        }
      }
    }
  }

  /**
   * Populates the items list in the combo box.
   *
   */
  private void populateComboBox() {
    if (componentType_.equals(UilComboBox.class)
        && (valueCombo_ != null))
    {
        //Removes the listener as item adds and clears generate events.
      valueCombo_.removeItemListener(this);

      valueCombo_.removeAllItems();
      // Index i holds minimumValue_ + i. updateDisplayedValue relies on this mapping.
      for ( int i = minimumValue_; i <= maximumValue_; i++ ) {
        valueCombo_.addItem(new Integer(i));
      }
      //Adds the listener as finished adding and clearing.
      valueCombo_.addItemListener(this);

      // The listener is attached again by now, so the reselection below runs through
      // itemStateChanged with the same value.
      validateCurrentValue();
      valueCombo_.setModel(valueCombo_.getModel()) ;
      valueCombo_.invalidate();
      valueCombo_.validate();
      valueCombo_.repaint();

      refreshDisplay();
    }
  }

  /**
   * Updates the current component's value to match the bean's current
   * value.
   */
  private void updateDisplayedValue()
  {
    // While the value is invalid the display is left alone, so the text the user typed stays
    // visible.
    if(valid_)
    {
      if(componentType_ != null)
      {
        if(componentType_.equals(UilComboBox.class))
        {
          // Items start at minimumValue_. For example, with min 10 and value 13 the index is 3.
          valueCombo_.setSelectedIndex(currentValue_ - minimumValue_);
        }

        if(componentType_.equals(javax.swing.JTextField.class))
        {
          valueTextField_.setText(formatIntegerValue(currentValue_));
        }
      }
    }
  }

  /**
   * Checks the current value against the range, forcing it into the range
   * or updating the valid status, and updates the display.
   */
  private void validateCurrentValue()
  {
    // The state is computed before any clamping. In forcing mode it is not used, and valid_ only
    // changes when forceValueToRange clamps.
    boolean state = (currentValue_ >= minimumValue_)
          && (currentValue_ <= maximumValue_);
    if(isForceValueToRange())
    {
      forceValueToRange();
    }
    else
    {
      setValid(state);
    }
    updateDisplayedValue();
  }

  /**
   * Force a value to be in a valid range.
   */
  private void forceValueToRange()
  {
    if((currentValue_ < minimumValue_)
          || (currentValue_ > maximumValue_))
    {
      int originalValue = currentValue_;
      // Clamps to the nearer bound. For example, with range 1..12 the value 15 becomes 12 and -3
      // becomes 1.
      currentValue_ = (currentValue_ > maximumValue_)? maximumValue_:minimumValue_;
      // The forced event is sent before validity changes, so listeners see the new value first.
      fireForcedValueChange(originalValue, currentValue_);
      setValid(true);
      updateDisplayedValue();
      isForced_ = true;
    }
  }

  /**
   * Sets the current valid status after checking whether it has changed. If so
   * fires a property change event.
   *
   * @param state The state to set the new value to.
   *
   * @return Returns the new state.
   */
  private boolean setValid(boolean state)
  {
    // VALIDITY_CHANGED is fired only on a real transition.
    if(state != valid_)
    {
    	boolean oldstate = valid_;
      valid_ = state;
      fireValidityChange(oldstate, valid_);
    }
    return state;
  }

  /**
   * Formats integer values.
   *
   * @param	value int, the original value.
   * @return	Returns the formated String.
   */
  private String formatIntegerValue(int value) {
    String text = Integer.toString(value);
    return addZeroPadding(text, minimumDisplayedDigits_);
  }

  /**
   * Pads the string with leading zeros up to the given length.
   *
   */
  private String addZeroPadding(String start, int places) {
    // Leading zeros are added until the length is reached. For example, "7" with 3 places becomes
    // "007". Strings already that long or longer come back unchanged.
    String val = start;
    while (val.length() < places) {
        val = new StringBuffer("0").append(val).toString();
    }
    return val;
  }


  /**
   * Refresh the display.
   */
  private void refreshDisplay()
  {
    invalidate();
    validate();
	// The parent is revalidated too, because a change of component or width changes this panel's
	// preferred size.
	java.awt.Container parent = getParent();
	
	if (parent != null) {
  		parent.validate();
		parent.repaint();
	}
  }

  /*********************************************************************************
   * Listener methods.
   *********************************************************************************
   */


  //Listings for the itemStateChanged ItemEvent for javax.swing.JComboBox.
  public void itemStateChanged(java.awt.event.ItemEvent e)
  {
    // DESELECTED events are ignored. Each new selection also produces a SELECTED event, which
    // carries the value.
    if(e.getStateChange() == java.awt.event.ItemEvent.SELECTED)
    {
      if(e.getSource() == valueCombo_)
      {
        int oldValue = currentValue_;
        currentValue_ = ((Integer)valueCombo_.getSelectedItem()).intValue();
        isForced_ = false;
        fireValueChange(oldValue, currentValue_);
      }
    }
  }

  //Listings for the DocumentListener.

  //There are only three events that have to be handled but an abstract class for the
  // DocumentListener has not been supplied. You must implement all of the methods
  // even if they do nothing.
  public void changedUpdate(javax.swing.event.DocumentEvent e)
  {
    handleDocumentUpdate(e);
  }

  public void insertUpdate(javax.swing.event.DocumentEvent e)
  {
    handleDocumentUpdate(e);
  }

  public void removeUpdate(javax.swing.event.DocumentEvent e)
  {
    handleDocumentUpdate(e);
  }

  /**
   * Handles all document events. Records a flag so that the new value
   * is captured when focus is lost.
   *
   * @param	e javax.swing.event.DocumentEvent
   */
  private void handleDocumentUpdate(javax.swing.event.DocumentEvent e)
  {
    textChanged_ = true;
  }


  //Listings for the FocusListener.

  //The are only two events and an abstract class for the FocusListener has not been
  //supplied. You must implement both of the methods even if they do nothing.
  public void focusGained(java.awt.event.FocusEvent e)
  {
    // The focus listener is only added to the text field, so the cast holds. Selecting all lets
    // typing replace the old value. The starting value is kept so it can be restored and reported
    // as the old value.
    javax.swing.JTextField source = (javax.swing.JTextField)e.getSource();
    source.selectAll();
    textChanged_ = false;
    focusGainedValue_ = currentValue_;
  }


  /**
   * Focus Lost is only used for textfields so it is fairly safe to assume it will only
   * be called for the text field.
   *
   * @param e java.awt.event.FocusEvent
   */
  public void focusLost(java.awt.event.FocusEvent e)
  {
    javax.swing.JTextField source = (javax.swing.JTextField)e.getSource();
    // The text is only parsed on focus loss and only when it was edited. Keystrokes alone never
    // change currentValue_.
    if(textChanged_)
    {
      try
      {
        String typed = source.getText();
        currentValue_ = Integer.parseInt(typed);
        isForced_ = false;
        validateCurrentValue();
        if(isValid()) {
          // Re-rendering adds the zero padding, for example "7" becomes "007".
          source.setText(formatIntegerValue(currentValue_));
        }
      }
      catch(Exception ex)
      {
        if(forceValueToRange_)
        {
          // With forcing on, unparsable text falls back to the value held when focus was gained.
          currentValue_ = focusGainedValue_;
          source.setText(formatIntegerValue(currentValue_));
          fireForcedNullToValue(currentValue_);
          validateCurrentValue();
        }
        else
        {
          // With forcing off, the bad text stays and only the validity flag reports it.
          setValid(false);
        }
      }
      // textChanged_ is still true here, so fireValueChange is asked to report even when the
      // parsed value equals the starting value.
      fireValueChange(focusGainedValue_, currentValue_);
    }
  }

  /*********************************************************************************
   * Listener support methods.
   *********************************************************************************
   */

  /**
   * Fire didChange value event.
   *
   * @param oldValue int, the original value.
   * @param newValue int, the new value.
   */
  protected void fireValueChange(int oldValue, int newValue)
  {
    // An edit counts as a change even when the number ends up the same.
    if(textChanged_ || (oldValue != newValue))
    {
      firePropertyChange(VALUE_CHANGED_PROPERTY,
                          new Integer(oldValue),
                          new Integer(newValue));
    }
  }

  /**
   * Fire didChange forced value event with changed Value.
   *
   * @param oldValue int, the original value.
   * @param newValue int, the new value.
   */
  protected void fireForcedValueChange(int oldValue, int newValue)
  {
    if(oldValue != newValue)
    {
    	isForced_ = true;
      firePropertyChange(VALUE_FORCED_PROPERTY,
                          new Integer(oldValue),
                          new Integer(newValue));
    }
  }

  /**
   * Fire didChange forced null value event with changed Value.
   *
   * @param value int, the value that was restored. */
  protected void fireForcedNullToValue(int value)
  {
    isForced_ = true;
    firePropertyChange(FORCED_NULL_TO_VALUE_PROPERTY,
                        new Integer(value),
                        new Integer(value));
  }

  /**
   * Fire didChange validator event.
   *
   * @param oldstate boolean, the original state.
   * @param newstate boolean, the new state.
   */
  protected void fireValidityChange(boolean oldstate, boolean newstate)
  {
    firePropertyChange(VALIDITY_CHANGED_PROPERTY,
                        new Boolean(oldstate),
                        new Boolean(newstate));
  }

  /**
   * Fire didChange value component type event.
   *
   * @param oldType Class, the original type.
   * @param newType Class, the new type.
   */
  protected void fireValueComponentBeanTypeChange(Class oldType, Class newType)
  {
    firePropertyChange(COMPONENT_TYPE_PROPERTY,
                        oldType,
                        newType);
  }

  /*********************************************************************************
   * Support classes.
   *********************************************************************************
   */
  /**
   * Custom Document for document for text field value component that ignores
   * non-numeric entries.
   */
  protected static class EIntegerTextFieldDocument extends UilLimitedSizeDocument
  {
      /**
       * Document for the text field that refuses any edit whose resulting text would not parse as
       * an int. It does not check the range; that happens on focus loss.
       */
      final UilIntegerValueComponentBean bean;
      
    /**
     * Creates a document for the given bean.
     */
    public EIntegerTextFieldDocument(UilIntegerValueComponentBean bean) { 
      super();
      this.bean = bean;
    }

    /**
     * Creates a document for the given bean with a maximum text length.
     */
    public EIntegerTextFieldDocument(UilIntegerValueComponentBean bean, int maxLength) {
      super(maxLength);
      this.bean = bean;
    }
    /**
     * Inserts a string into the document.
     *
     * @param	offs
     * @param	text
     * @param	attributes
     * @throws	javax.swing.text.BadLocationException
     */
    public void insertString(int offs, String text, javax.swing.text.AttributeSet attributes)
      throws javax.swing.text.BadLocationException
    {
      // A null insert is ignored.
      if (text != null) {
        String startedWith = getText(0, getLength());
        // The whole resulting text is built and checked, not just the inserted piece, so a "-" in
        // the middle or too many digits is caught.
        String beginning = startedWith.substring(0, offs);
        String ending = startedWith.substring(offs);

        //Get the string that would make up the final value.
        String wouldBe = new StringBuffer(String.valueOf(beginning)).append(text)
                                 .append(ending).toString();
        if(isValidUpdate(wouldBe))
        {
          super.insertString(offs, text, attributes);
        }
      }
    }

    /**
     * Removes a string from the document.
     *
     * @param	offs
     * @param	len
     * @throws	javax.swing.text.BadLocationException
     */
    public void remove(int offs, int len)
      throws javax.swing.text.BadLocationException
    {
      // Removing nothing is a no-op and skips the check.
      if(len>0)
      {
        String startedWith = getText(0, getLength());
        String beginning = startedWith.substring(0, offs);
        String ending = startedWith.substring(offs + len);

        //Get the string that would make up the final value.
        String wouldBe = new StringBuffer(String.valueOf(beginning)).append(ending).toString();
        if(isValidUpdate(wouldBe)) {
          super.remove(offs, len);
        }

      }
    }

    /**
     * Checks to see if the updated text is valid.
     *
     * @param	wouldBe String the string that would make up the new value.
     * @throws	javax.swing.text.BadLocationException
     * @return	Returns true if valid.
     */
    protected boolean isValidUpdate(String wouldBe)
      throws javax.swing.text.BadLocationException
    {
      boolean acceptable = true;
      // An empty field is allowed while editing; focusLost deals with it.
      if(wouldBe.length() != 0)
      {
        // A lone minus sign is let through as the start of a negative number, but only when
        // negative values are in range.
        if((bean.minimumValue_ < 0) && wouldBe.equals("-"))
        {
          wouldBe = "-0";
        }
        int asInt = 0;
        try
        {
          // parseInt also refuses values beyond the int range, such as "9999999999", so
          // overflowing input never enters the document.
          asInt = Integer.parseInt(wouldBe);
        }
        catch (NumberFormatException ex)
        {
          acceptable = false;
        }
        if(!acceptable)
        {
          java.awt.Toolkit.getDefaultToolkit().beep();
        }
      }
      return acceptable;
    }
  }


  /**
   * Custom Cell Renderer for the numbers in the combo box.
   */
  static class MyCellRenderer extends javax.swing.DefaultListCellRenderer
  {
      final UilIntegerValueComponentBean bean;

    public MyCellRenderer(UilIntegerValueComponentBean bean)
    {
        this.bean = bean;
    }

    public java.awt.Component getListCellRendererComponent(
        javax.swing.JList list,
                        Object value,
                        int index,
                        boolean isSelected,
                        boolean cellHasFocus)
    {
      // Items are stored as Integer and shown with the same zero padding as the text field.
      String valstr = bean.formatIntegerValue(((Integer)value).intValue());
      return super.getListCellRendererComponent(list, valstr, index, isSelected, cellHasFocus);
    }
  }


  /**
   * Overrides the method in JComponent so that the enabled status
   * can be applied to any sub-component.
   *
   * @param	enabled
   */
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);

    if(currentComponent_ != null) {
      currentComponent_.setEnabled(enabled);
    }
  }

  /**
   * Overrides the method in JComponent so that the tool tip status
   * can be applied to any sub-component.
   *
   * @param	text
   */
  public void setToolTipText(String text) {
    super.setToolTipText(text);

    if(currentComponent_ != null) {
      currentComponent_.setToolTipText(text);
    }
  }

  /**
   * Overrides the method in Component so that the name
   * is also applied to the sub-component.
   */
  public void setName(java.lang.String name) {
    super.setName(name);
    setNameOnChild(name);
  }
  
  private void setNameOnChild(String name) {
    if(currentComponent_ != null) {
      // A null name gives "null_component", because String.valueOf turns null into "null".
      currentComponent_.setName(
          new StringBuffer(String.valueOf(name)).append("_component").toString());
    }
  }

  //Accessibility Section
  public javax.accessibility.AccessibleContext getAccessibleContext()
  {
    // Created lazily. setIntegerValue checks the field directly, so no accessible events are fired
    // before this is first called.
    if (accessibleContext == null)
    {
      accessibleContext = new AccessibleUilIntegerValueComponentBean(this);
    }
    return accessibleContext;
  }

  protected static class AccessibleUilIntegerValueComponentBean
                               extends AccessibleJPanel
                                implements javax.accessibility.AccessibleValue
  {
      final UilIntegerValueComponentBean bean;

      protected AccessibleUilIntegerValueComponentBean(UilIntegerValueComponentBean bean)
      {
          // AccessibleJPanel is an inner class of JPanel, so it needs the bean as its enclosing
          // instance.
          bean.super();
          this.bean = bean;
      }

      /**
      * Set the accessible name of this object.  Make sure to
      * set the name on the sub component too.
      *
      * @param name the localized name of the object
        * @see javax.accessibility.AccessibleContext
        */
      public void setAccessibleName(String name)
      {
        super.setAccessibleName(name);
        if(bean.currentComponent_ != null)
        {
          bean.currentComponent_.getAccessibleContext().setAccessibleName(name);
        }
      }

      // AccessibleValue methods
      public javax.accessibility.AccessibleValue getAccessibleValue() {
        return this;
      }

      /** 
       * Get the value of this object as a Number.
       * @return value of the object 
       * @see javax.accessibility.AccessibleValue
       * */
      public Number getCurrentAccessibleValue() {
        return new Integer(bean.currentValue_);
      }

      /** 
       * Set the value of this object as a Number. 
       * @return True if the new value is an Integer. 
       * @see javax.accessibility.AccessibleValue
       * */
      public boolean setCurrentAccessibleValue(Number number) {
        // Only Integer is accepted. Long, Double and other Number types return false and leave the
        // value unchanged.
        if(number instanceof Integer) {
          bean.setIntegerValue(number.intValue());
          return true;
        } else {
          return false;
        }
      }

      /** 
       * Get the minimum value of this object as a Number.
       * @return Minimum value of the object
       * @see javax.accessibility.AccessibleValue
       * */
      public Number getMinimumAccessibleValue() {
        return new Integer(bean.minimumValue_);
      }

      /** 
       * Get the maximum value of this object as a Number.
       * @return Maximum value of the object
       * @see javax.accessibility.AccessibleValue
       * */
      public Number getMaximumAccessibleValue() {
        return new Integer(bean.maximumValue_);
      }
    }

  //Bean Listener support section
  /**
   * Adds a PropertyChangeListener to the listener list.
   *
   */
  public void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
    // The support object is created on the first listener, so events fired before that are
    // dropped.
    if ( pcs_ == null ) pcs_ = new java.beans.PropertyChangeSupport(this);
    pcs_.addPropertyChangeListener(listener);
  }

  /**
   * Removes a PropertyChangeListener from the listener list.
   *
   */
  public void removePropertyChangeListener(java.beans.PropertyChangeListener listener)
  {
    if ( pcs_ != null ) pcs_.removePropertyChangeListener(listener);
  }

  /**
   * Reports a bound property update to listeners that have been registered
   * to track updates of all properties or a property with the specified name.
   *
   */
  protected void firePropertyChange(
      String propertyName,
      Object oldValue,
      Object newValue)
  {
    // pcs_ can be null before any listener is added, including during JPanel construction.
    if ( pcs_ != null ) {
      pcs_.firePropertyChange(propertyName, oldValue, newValue);
    }
  }
}
