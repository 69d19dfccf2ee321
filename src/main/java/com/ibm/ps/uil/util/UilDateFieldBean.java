package com.ibm.ps.uil.util;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

/**
 * Handles the entry and validation of a date value.
 * <p>
 * UilDateFieldBean is a container bean that handles the entry and validation of
 * a date value. It displays and contains three components.
 * <p>
 * <ul> <li>A <CODE>com.ibm.ps.uil.util.UilComboBox</CODE> for the month value.
 * <li>A <CODE>javax.swing.JComboBox</CODE> or
 * <code>javax.swing.JTextField</code> for the day value.
 * <li>A <code>javax.swing.JComboBox</code> or
 * <code>javax.swing.JTextField</code> for the year value.
 * </ul>
 * <p>
 * Initially, the <code>DateFieldBean</code> is created for the current date
 * value. You can set the <code>Time</code> property to change this.
 * <p>
 * The <code>DateFieldBean</code> uses the default <code>DateFormat</code> with
 * the default style. The <code>DateFormat</code> property can
 * be used to change this.
 * <p>
 * @see java.text.DateFormat
 * @see java.util.Calendar
 * @see javax.swing.JComboBox
 * @see javax.swing.JTextField
 * @see com.ibm.ps.uil.util.UilIntegerValueComponentBean
 */
public class UilDateFieldBean extends UilAbstractDateTimeField
                              implements ItemListener, PropertyChangeListener
{
      /** Copyright string. */
   private final static String COPYRIGHT="(C)Copyright IBM Corp. 2000, 2004";
   /**
    * The selected index is used directly as the Calendar.MONTH value, so index 0 must be the first
    * month. Empty month names are left out of the model, which keeps the empty thirteenth entry
    * that Java's Gregorian symbols carry from becoming a selectable month.
    */
   private UilComboBox monthCombo_;
   private UilIntegerValueComponentBean dayComponent_;
   private UilIntegerValueComponentBean yearComponent_;
   private String[] months_ = null;
   private Vector monthNameVector_ = null;
   private int monthDigits_ = 1;
   private int dayDigits_ = 1;


   /**
     * Constructs a default DateFieldBean.
     * <p>
     * Use this constructor to programmatically create a
     * <code>DateFieldBean</code>.
     */
   public UilDateFieldBean ( )
   {
      super( );
      setName(this.getClass().getName());
   }



   /**
     * Constructs a DateFieldBean with the specified date value.
     * <p>
     * @param d - the specified date value.
     */
   public UilDateFieldBean ( Date d )
   {
      this();
      setTime( d );
   }



   /**
     * Gets the default <CODE>DateFormat</CODE> used for displaying the date.
     * <p>
     * @return the default <CODE>DateFormat</CODE> object.
     * @see java.text.DateFormat
     */
   protected DateFormat getDefaultDateFormat( )
   {
      return DateFormat.getDateInstance( );
   }



   /**
     * Creates the components used for the date field type.
     */
   protected Object[][] createDateTimeFormatMap()
   {
      dayComponent_ = new UilIntegerValueComponentBean();
      yearComponent_ = new UilIntegerValueComponentBean();
      monthCombo_ = new UilComboBox();

      Object[][] keys =
      {
         { new Integer( DateFormat.DATE_FIELD ),dayComponent_ },
         { new Integer( DateFormat.MONTH_FIELD ),  monthCombo_ },
         { new Integer( DateFormat.YEAR_FIELD ),   yearComponent_ },
      };

      return keys;
   }


    /**
     * Sets the minimum and maximum values using the default values,
     * and sets the <code>yearComponent_</code> field to use the
     * <code>JTextField</code> component.
     *
     * <P>
     * @see #setYearRange( int, int )
     */

   public void clearYearRange()
   {
      yearComponent_.setValueRange( minYear_, maxYear_ );
      yearComponent_.setComponentType( javax.swing.JTextField.class );
   }


   /**
     * Sets the allowed range for the year value of the date field. You must
     * set the minimum year and the maximum year.
     *
     * <P>
     * @param - minYr the minimum allowed year value in the range.
     * @param - maxYr the maximum allowed year value in the range.
     * @see #getMinimumYear()
     * @see #getMaximumYear()
     */
   public void setYearRange( int minYr, int maxYr )
   {
      // Each bound is clamped on its own into minYear_..maxYear_, and the two are never swapped.
      // With bounds 1900..2099, a call of (1800, 3000) gives 1900..2099, while (2050, 2000) stays
      // reversed.
      if ( minYr < minYear_ ) {
         minYr = minYear_;
      }
      if ( minYr > maxYear_ ) {
         minYr = maxYear_;
      }
      if ( maxYr < minYear_ ) {
         maxYr = minYear_;
      }
      if ( maxYr > maxYear_ ) {
         maxYr = maxYear_;
      }
      yearComponent_.setValueRange( minYr, maxYr );
      // The year is offered as a fixed list only when values are forced into range. Otherwise it
      // is free text that is checked against the range.
      if ( forceValueToRange_ ) {
         yearComponent_.setComponentType( com.ibm.ps.uil.util.UilComboBox.class );
      } else {
         yearComponent_.setComponentType( javax.swing.JTextField.class );
      }
   }



   /**
     * Gets the month value.
     * @return the month value.
     */
   private int getMonthValue( )
   {
      return monthCombo_.getSelectedIndex( );
   }



   /**
     * Gets the day value.
     * @return the day value.
     */
   private int getDayValue( )
   {
      return dayComponent_.getIntegerValue();
   }



   /**
     * Gets the year value.
     * @return the year value.
     */
   private int getYearValue( )
   {
      return yearComponent_.getIntegerValue();
   }



   /**
     * Updates the date from the component data entry fields.
     */
   protected void updateDateFromData( )
   {
         // Update the date from the combo fields.
      calendar_.set( Calendar.MONTH, 	      getMonthValue( ) );
      calendar_.set( Calendar.DAY_OF_MONTH,   getDayValue( ) );
      calendar_.set( Calendar.YEAR,           getYearValue( ) );
      date_ = (Date)calendar_.getTime( ).clone();
   }



   /**
     * Updates the <code>dayComponent_</code> component range from the
     * calendar_ information.
     * <p>
     * A different month and year will give different number of days for
     * the dayComponent_ field.
     */
   private void updateDayValidation( )
   {
      // Day is set to 1 before the year and month change, so a lenient calendar cannot roll over.
      // For example, January 31 moved to a non-leap February would otherwise become March 3 and
      // report March's range. This leaves DAY_OF_MONTH at 1 in calendar_ and does not touch date_.
      calendar_.set( Calendar.DAY_OF_MONTH, 1 );
      calendar_.set( Calendar.YEAR, getYearValue() );
      calendar_.set( Calendar.MONTH, getMonthValue( ) );
      // Make the calendar recompute its fields before querying the range.
      calendar_.get( Calendar.YEAR );
      calendar_.get( Calendar.MONTH );
      // The range is for the selected month and year, for example 1..29 for February 2024 and
      // 1..28 for February 2023.
      int min = calendar_.getActualMinimum( Calendar.DAY_OF_MONTH );
      int max = calendar_.getActualMaximum( Calendar.DAY_OF_MONTH );

      dayComponent_.setValueRange( min, max );
   }


   /**
     * Initializes the component fields of the date field.
     * <p>
     * The date field is composed of three components: <br>
     * <ul>
     * <li>A combo box for the month value.
     * <li>A combo or text box for the day value.
     * <li>A combo or text box for the year value.
     * <ul>
     */
   protected void initializeFields( )
   {

      yearComponent_.setComponentType( javax.swing.JTextField.class );
      yearComponent_.setValueRange( minYear_, maxYear_ );
      yearComponent_.setIntegerValue( calendar_.get(Calendar.YEAR) );
      yearComponent_.getAccessibleContext().setAccessibleName(bundle_.getString("ACCESSIBLE_NAME_DATEFIELD_YEAR"));

      // dateFormat_ must be a SimpleDateFormat, or this cast throws ClassCastException.
      SimpleDateFormat sdf = (SimpleDateFormat)dateFormat_;
      DateFormatSymbols dfs = sdf.getDateFormatSymbols( );
      months_ = dfs.getMonths( );
      monthNameVector_ = new Vector();
      for (int i=0; i<months_.length; i++)
      {
         if ( (months_[i] != null) && (months_[i].length() != 0) )
            monthNameVector_.addElement(months_[i]);
      }

      monthCombo_.setModel(new DefaultComboBoxModel(monthNameVector_) );
      monthCombo_.setSelectedIndex( calendar_.get(Calendar.MONTH) );
      // The listener is added after the initial selection, so setting up the month does not
      // trigger updateDayValidation.
      monthCombo_.addItemListener( this );
      monthCombo_.getAccessibleContext().setAccessibleName(bundle_.getString("ACCESSIBLE_NAME_DATEFIELD_MONTH"));


      // setForceValueToRange below switches the year back to a text field when forcing is off.
      // When forcing is on, the year stays a combo box.
      yearComponent_.setComponentType( javax.swing.JComboBox.class );
      // The initial day range comes from the month already in calendar_, not from the combo.
      int min = calendar_.getActualMinimum( Calendar.DAY_OF_MONTH );
      int max = calendar_.getActualMaximum( Calendar.DAY_OF_MONTH );
      dayComponent_.setValueRange( min, max );
      dayComponent_.setIntegerValue( calendar_.get(Calendar.DAY_OF_MONTH) );
      dayComponent_.getAccessibleContext().setAccessibleName(bundle_.getString("ACCESSIBLE_NAME_DATEFIELD_DAY"));

      setForceValueToRange( forceValueToRange_ );

      // These listeners are registered last, so the setup calls above do not recompute the day
      // range.
      dayComponent_.addPropertyChangeListener( this );
      yearComponent_.addPropertyChangeListener( this );

   }



   /**
     * Sets the <code>dateFormat_</code> instance field.
     * @param - the date format.
     */
   public void setDateFormat( DateFormat dateformat )
   {
      super.setDateFormat(  dateformat );
      SimpleDateFormat sdf = (SimpleDateFormat)dateFormat_;
      DateFormatSymbols dfs = sdf.getDateFormatSymbols( );
      months_ = dfs.getMonths( );
      monthNameVector_ = new Vector();
      for (int i=0; i<months_.length; i++)
      {
         if ( (months_[i] != null) && (months_[i].length() != 0) )
            monthNameVector_.addElement(months_[i]);
      }
      // The item listener is already registered here, so changing the model or selection may run
      // updateDayValidation.
      monthCombo_.setModel(new DefaultComboBoxModel(monthNameVector_) );
      monthCombo_.setSelectedIndex( calendar_.get(Calendar.MONTH) );
      buildFieldsVector();
   }


   /**
     * Sets the <code>calendar_</code> date and initializes the component fields.
     *
     * @param d - a <code>java.util.Date</code>
     * @see #getTime()
     */
   public void setTime( java.util.Date d )
   {
      super.setTime( d );

         // Save off the day value, because setting the year and month will
         // change the actual days
      int day = calendar_.get( Calendar.DAY_OF_MONTH );
      yearComponent_.setIntegerValue( calendar_.get( Calendar.YEAR ) );
      monthCombo_.setSelectedIndex( calendar_.get( Calendar.MONTH ) );
      dayComponent_.setIntegerValue( day );
      buildFieldsVector();

      // The range is recomputed for the new year and month after the day has been restored.
      updateDayValidation( );
   }



   /**
     * Sets the minimum number of digits to display for the year value.
     * <P>
     * @param minDisplayed The minimum number of digits to display.
     * @see #getMinimumDisplayedYearDigits()
     */

   public void setMinimumDisplayedYearDigits( int minDisplayed )
   {
      yearComponent_.setMinimumDisplayedDigits( minDisplayed );
   }




   /**
    * Returns the minimum number of digits to display for the year value.
    * <P>
    * @return The minimum number of digits to display.
    */

   public int getMinimumDisplayedYearDigits()
   {
      return yearComponent_.getMinimumDisplayedDigits( );
   }



   /**
     * Performs the necessary operations when an item change action occurs.
     *
     * @param e - the item event from a <code>com.ibm.ps.uil.util.UilComboBox</code>
     */
   public void itemStateChanged( ItemEvent e )
   {
      // A selection change also fires DESELECTED for the old item. Acting only on SELECTED
      // recomputes the range once.
      if ( e.getStateChange() == ItemEvent.SELECTED )
      {
         // The day value is dependent on the month and year selected.
         if ( e.getSource() == monthCombo_ )
         {
            updateDayValidation( );
         }
      }
   }



   /**
     * Performs the necessary operations when a property change action occurs.
     * <p>
     * Revalidates the layout when the <code>ComponentType</code> property is changed.
     * Updates the day range selection when the <code>Value</code> property
     * is changed for the year component.
     *
     * @param e - a <code>java.beans.PropertyChangeEvent</code>
     */
   public void propertyChange( PropertyChangeEvent e )
   {
      String property = e.getPropertyName();
      Object source = e.getSource();

      // Revalidate all components when the component type is changed for
      // any field.
      if ( property.equals("ComponentType") )
      {
         invalidate();
         validate();
         repaint();
      }

      //
      // If the year field value is changed, the day range must be updated.
      //
      if ( source == yearComponent_ )
      {
         // A year change can alter February's length, for example 29 days in 2024 and 28 in 2025.
         if ( (property.equals("ValueChanged")) ||
              (property.equals("ValueForced")) )

            updateDayValidation();
      }
   }



   /**
    * This replaces Component.isValid, which AWT also consults for layout state (validate lays out
    * the fields whatever it answers). Here it reports only whether day and year hold valid
    * values, and the month is not checked.
    */
   public boolean isValid( )
   {
      // False while JPanel's constructor asks, before the fields exist.
      return dayComponent_ != null && dayComponent_.isValid( ) && yearComponent_.isValid( );
   }


   public boolean isForced( )
   {
      // This is true if either the day or the year value was pulled into its range.
      return dayComponent_.isForced( ) ||
             yearComponent_.isForced();
   }



   /**
     * Sets the <code>ForceValueToRange</code> property and updates the
     * contained components.
     * <p>
     * If the property is set to <code>true </code>, the
     * <code>dayComponent_</code> field is set to type
     * <code>com.ibm.ps.uil.util.UilComboBox</code>.
     * <p>
     * Otherwise, the day and year fields are set to <code>javax.swing.JTextField</code> type.
     * <p>
     * @param - a <code>boolean<code>.
     */
   public void setForceValueToRange( boolean state )
   {
      super.setForceValueToRange( state );

      // The children read forceValueToRange_ rather than state, so they receive whatever the
      // superclass stored.
      dayComponent_.setForceValueToRange( forceValueToRange_ );

      yearComponent_.setForceValueToRange( forceValueToRange_ );

      // Forcing switches only the day to a combo box. The year's type is left as it is and becomes
      // a combo only through setYearRange or initializeFields.
      if ( forceValueToRange_ )
      {
         dayComponent_.setComponentType( com.ibm.ps.uil.util.UilComboBox.class );
      } else {
         dayComponent_.setComponentType( javax.swing.JTextField.class );

         yearComponent_.setComponentType( javax.swing.JTextField.class );
      }
   }


   protected javax.swing.JComponent getDayJComponent( )
   {
      return dayComponent_;
   }


   protected javax.swing.JComponent getYearJComponent( )
   {
      return yearComponent_;
   }


   protected javax.swing.JComponent getMonthJComponent( )
   {
      return monthCombo_;
   }


   /**
     * Set the bean name
     * <p>
     * Sets the bean's name. The bean names must be unique in the
     * scope of the component.
     * <p>
     * This method overrides the <code>Component.setName( )</code> method.
     * <p>
     * @param name - the name of the bean.
     */
   public void setName( final String name )
   {
      super.setName( name );
      // With name "start", the children become "start_month", "start_day" and "start_year".
      setNameOnChildren( name );
   }


   /**
     * Sets the child component names from the parent name.
     * <p>
     * Gives each component field the parent name concatenated with
     * an underscore and the component's name.
     * <p>
     * @param name - The bean name.
     */
   private void setNameOnChildren( final String name )
   {
      // These checks let setName run before createDateTimeFormatMap has created the fields.
      if ( monthCombo_ != null )
         monthCombo_.setName( name + "_month" );
      if ( dayComponent_ != null )
         dayComponent_.setName( name + "_day" );
      if ( yearComponent_ != null )
         yearComponent_.setName( name + "_year" );
   }
}
