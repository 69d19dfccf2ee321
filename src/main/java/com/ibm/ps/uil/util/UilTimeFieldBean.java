package com.ibm.ps.uil.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * A Bean implementation of a time field.
 */
public class UilTimeFieldBean extends UilAbstractDateTimeField {
	private static final String COPYRIGHT = "(C)Copyright IBM Corp. 2000, 2004";
	private UilIntegerValueComponentBean hoursComponent_;
	private UilIntegerValueComponentBean minutesComponent_;
	private UilIntegerValueComponentBean secondsComponent_;
	private UilIntegerValueComponentBean millisecondsComponent_;
	private UilComboBox amPmComboBox_;
	private boolean militaryTime_;

	/**
	 * UilTimeFieldBean constructor; names the bean after its class.
	 */
	public UilTimeFieldBean() {
		super();

		// Child fields are named from this name, for example
		// "com.ibm.ps.uil.util.UilTimeFieldBean_hours".
		setName(getClass().getName());
	}

	/**
	 * UilTimeFieldBean constructor
	 * 
	 * @param date
	 *            java.util.Date
	 */
	public UilTimeFieldBean(java.util.Date date) {
		this();
		setTime(date);
	}

	/**
	 * Returns the default time format.
	 * 
	 * @return java.text.DateFormat
	 */
	protected java.text.DateFormat getDefaultDateFormat() {
		return java.text.DateFormat.getTimeInstance();
	}

	/**
	 * Creates the field components and maps the date format fields to them.
	 * 
	 * @return java.lang.Object[][]
	 */
	protected java.lang.Object[][] createDateTimeFormatMap() {
		hoursComponent_ = new UilIntegerValueComponentBean();
		minutesComponent_ = new UilIntegerValueComponentBean();
		secondsComponent_ = new UilIntegerValueComponentBean();
		millisecondsComponent_ = new UilIntegerValueComponentBean();
		amPmComboBox_ = new UilComboBox();
		// Set up the component to paint the various fields
		java.lang.Object[][] keys = {

				{ new Integer(java.text.DateFormat.HOUR1_FIELD), hoursComponent_ },
				{ new Integer(java.text.DateFormat.HOUR_OF_DAY0_FIELD), hoursComponent_ },
				{ new Integer(java.text.DateFormat.MINUTE_FIELD), minutesComponent_ },
				{ new Integer(java.text.DateFormat.SECOND_FIELD), secondsComponent_ },
				{ new Integer(java.text.DateFormat.MILLISECOND_FIELD), millisecondsComponent_ },
				{ new Integer(java.text.DateFormat.AM_PM_FIELD), amPmComboBox_ } };
		return keys;
	}

	/**
	 * Sets up the value ranges, initial values and accessible names of the fields.
	 */
	protected void initializeFields() {
		int hoursValue;
		// The hour of day (0-23) is read here because the am/pm index must be derived from it, not
		// from the 12-hour value.
		hoursValue = calendar_.get(Calendar.HOUR_OF_DAY);
		// The field starts in 12-hour mode with range 1 to 12. buildFieldsVector switches it to
		// 24-hour mode when the format asks for it.
		militaryTime_ = false;
		hoursComponent_.setComponentType(javax.swing.JTextField.class);
		hoursComponent_.setValueRange(1, 12);
		hoursComponent_.setIntegerValue(calendar_.get(Calendar.HOUR));
		hoursComponent_.getAccessibleContext().setAccessibleName(
				bundle_.getString("ACCESSIBLE_NAME_TIMEFIELD_HOURS"));

		// This requires dateFormat_ to be a SimpleDateFormat, or the cast throws.
		java.text.DateFormatSymbols dfs = ((SimpleDateFormat) dateFormat_).getDateFormatSymbols();
		// The locale's am/pm strings are used in their own order, so index 0 is AM and index 1 is
		// PM, matching Calendar.AM and Calendar.PM.
		amPmComboBox_.setModel(new javax.swing.DefaultComboBoxModel(dfs.getAmPmStrings()));
		amPmComboBox_.getAccessibleContext().setAccessibleName(
				bundle_.getString("ACCESSIBLE_NAME_TIMEFIELD_AM_PM"));
		amPmComboBox_.setSelectedIndex(getAmPm(hoursValue));
		minutesComponent_.setComponentType(javax.swing.JTextField.class);
		minutesComponent_.setValueRange(0, 59);
		minutesComponent_.setMinimumDisplayedDigits(2);
		minutesComponent_.setIntegerValue(calendar_.get(java.util.Calendar.MINUTE));
		minutesComponent_.getAccessibleContext().setAccessibleName(
				bundle_.getString("ACCESSIBLE_NAME_TIMEFIELD_MINUTES"));
		secondsComponent_.setComponentType(javax.swing.JTextField.class);
		secondsComponent_.setValueRange(0, 59);
		secondsComponent_.setMinimumDisplayedDigits(2);
		secondsComponent_.setIntegerValue(calendar_.get(java.util.Calendar.SECOND));
		secondsComponent_.getAccessibleContext().setAccessibleName(
				bundle_.getString("ACCESSIBLE_NAME_TIMEFIELD_SECONDS"));
		millisecondsComponent_.setComponentType(javax.swing.JTextField.class);
		millisecondsComponent_.setValueRange(0, 999);
		millisecondsComponent_.setMinimumDisplayedDigits(3);
		millisecondsComponent_.setIntegerValue(calendar_.get(java.util.Calendar.MILLISECOND));
		millisecondsComponent_.getAccessibleContext().setAccessibleName(
				bundle_.getString("ACCESSIBLE_NAME_TIMEFIELD_MILLISECONDS"));
		// Pushes the current flag onto the components that were just created.
		setForceValueToRange(forceValueToRange_);
	}

	/**
	 * Rebuilds the fields and switches between 12 and 24 hour display.
	 */
	protected void buildFieldsVector() {
		// The current hour is converted to 0-23 using the old mode before the mode is
		// re-evaluated, so it can be shown again in the new mode.
		int hoursValue = hoursComponent_.getIntegerValue();
		hoursValue = militaryTime_ ? hoursValue : getHourOfDay(hoursValue, amPmComboBox_
				.getSelectedIndex());

		super.buildFieldsVector();
		// 24 hour display when the format contains an hour-of-day (0-23) field
		java.text.FieldPosition fp = new java.text.FieldPosition(java.text.DateFormat.HOUR_OF_DAY0_FIELD);
		// The field position ends after index 0 only if the pattern has an hour-of-day field. For
		// example, "HH:mm" ends at 2, while "h:mm a" stays at 0.
		dateFormat_.format(date_, new StringBuffer(), fp);
		militaryTime_ = fp.getEndIndex() >= 1;
		amPmComboBox_.setVisible(!militaryTime_);
		if (militaryTime_) {
			hoursComponent_.setValueRange(0, 23);
			hoursComponent_.setIntegerValue(hoursValue);
		} else {
			hoursComponent_.setValueRange(1, 12);
			hoursComponent_.setIntegerValue(getHour(hoursValue));
			amPmComboBox_.setSelectedIndex(getAmPm(hoursValue));
		}
	}

	/**
	 * Converts a 12 hour value and an am/pm index to the hour of the day.
	 * 
	 * @return int
	 * @param hour
	 *            int
	 * @param amPm
	 *            int
	 */
	private int getHourOfDay(int hour, int amPm) {
		int hourOfDay = 0;

		// 12 AM gives 0 and 12 PM gives 12. Otherwise PM adds 12, so 3 PM gives 15 and 3 AM gives
		// 3.
		if (amPm == Calendar.AM) {
			hourOfDay = (12 == hour) ? 0 : hour;
		} else {
			hourOfDay = (12 == hour) ? 12 : hour + 12;
		}
		return hourOfDay;
	}

	/**
	 * Converts the hour of the day to a 12 hour value.
	 * 
	 * @return int
	 * @param hourOfDay
	 *            int
	 */
	private int getHour(int hourOfDay) {
		int returnValue = 0;

		// 0 gives 12, 12 stays 12, 13 gives 1, and 23 gives 11.
		if (hourOfDay == 0) {
			returnValue = 12;
		} else if (hourOfDay < 13) {
			returnValue = hourOfDay;
		} else {
			returnValue = hourOfDay - 12;
		}
		return returnValue;
	}

	/**
	 * Returns the am/pm index for the hour of the day.
	 * 
	 * @return int
	 * @param hourOfDay
	 *            int
	 */
	private int getAmPm(int hourOfDay) {
		// Hours 0 to 11 are AM, and 12 to 23 are PM.
		return hourOfDay < 12 ? Calendar.AM : Calendar.PM;
	}

	/**
	 * Updates the date from the values in the fields.
	 */
	protected void updateDateFromData() {
		int hoursFieldValue = hoursComponent_.getIntegerValue();

		if (militaryTime_) {
			calendar_.set(java.util.Calendar.HOUR_OF_DAY, hoursFieldValue);
		} else {
			// The index is read as Calendar.AM or PM, which relies on the order of the am/pm strings
			// set in initializeFields.
			if (amPmComboBox_.getSelectedIndex() == Calendar.AM) {
				calendar_.set(java.util.Calendar.HOUR_OF_DAY, getHourOfDay(hoursFieldValue,
						Calendar.AM));
			} else {
				calendar_.set(java.util.Calendar.HOUR_OF_DAY, getHourOfDay(hoursFieldValue,
						Calendar.PM));
			}
		}
		calendar_.set(java.util.Calendar.MINUTE, minutesComponent_.getIntegerValue());
		calendar_.set(java.util.Calendar.SECOND, secondsComponent_.getIntegerValue());
		calendar_.set(java.util.Calendar.MILLISECOND, millisecondsComponent_.getIntegerValue());
		date_ = (java.util.Date) calendar_.getTime().clone();
	}

	/**
	 * Returns true if all fields hold valid values.
	 * 
	 * @return boolean
	 */
	public boolean isValid() {
		// Only the numeric fields are checked. The am/pm selection is not part of validity.
		// False while JPanel's constructor asks, before the fields exist.
		boolean state = hoursComponent_ != null && hoursComponent_.isValid() && minutesComponent_.isValid();
		state = state && secondsComponent_.isValid() && millisecondsComponent_.isValid();
		return state;
	}

	/**
	 * Returns true if any field value was forced into its range.
	 * 
	 * @return boolean
	 */
	public boolean isForced() {
		boolean state = hoursComponent_.isForced() || minutesComponent_.isForced();
		state = state || secondsComponent_.isForced() || millisecondsComponent_.isForced();
		return state;
	}

	/**
	 * Sets whether values are forced into range, on this bean and its fields.
	 * 
	 * @param state
	 *            boolean
	 */
	public void setForceValueToRange(boolean state) {
		super.setForceValueToRange(state);
		hoursComponent_.setForceValueToRange(forceValueToRange_);
		minutesComponent_.setForceValueToRange(forceValueToRange_);
		secondsComponent_.setForceValueToRange(forceValueToRange_);
		millisecondsComponent_.setForceValueToRange(forceValueToRange_);
	}

	/**
	 * Sets the time and updates the fields.
	 * 
	 * @param d
	 *            java.util.Date
	 */
	public void setTime(java.util.Date d) {
		// The superclass call must run first because it updates calendar_, which the lines below
		// read.
		super.setTime(d);
		int hourOfDay = calendar_.get(java.util.Calendar.HOUR_OF_DAY);
		if (militaryTime_) {
			hoursComponent_.setIntegerValue(hourOfDay);
		} else {
			hoursComponent_.setIntegerValue(getHour(hourOfDay));
		}
		// The am/pm index is set even in 24-hour mode, so switching to 12-hour display keeps the
		// right period.
		amPmComboBox_.setSelectedIndex(getAmPm(hourOfDay));
		minutesComponent_.setIntegerValue(calendar_.get(java.util.Calendar.MINUTE));
		secondsComponent_.setIntegerValue(calendar_.get(java.util.Calendar.SECOND));
		millisecondsComponent_.setIntegerValue(calendar_.get(java.util.Calendar.MILLISECOND));
		buildFieldsVector();
	}

	/**
	 * Returns the hours field component.
	 * 
	 * @return javax.swing.JComponent
	 */
	protected javax.swing.JComponent getHoursJComponent() {
		return hoursComponent_;
	}

	/**
	 * Returns the minutes field component.
	 * 
	 * @return javax.swing.JComponent
	 */
	protected javax.swing.JComponent getMinutesJComponent() {
		return minutesComponent_;
	}

	/**
	 * Returns the seconds field component.
	 * 
	 * @return javax.swing.JComponent
	 */
	protected javax.swing.JComponent getSecondsJComponent() {
		return secondsComponent_;
	}

	/**
	 * Returns the milliseconds field component.
	 * 
	 * @return javax.swing.JComponent
	 */
	protected javax.swing.JComponent getMillisecondsJComponent() {
		return millisecondsComponent_;
	}

	/**
	 * Returns the am/pm combo box.
	 * 
	 * @return javax.swing.JComponent
	 */
	protected javax.swing.JComponent getAmPmJComponent() {
		return amPmComboBox_;
	}

	/**
	 * Sets the name of this bean and derived names on its fields.
	 * 
	 * @param name
	 *            java.lang.String
	 */
	public void setName(String name) {
		super.setName(name);
		setNameOnChildren(name);
	}

	/**
	 * Names each field after the given name with a field suffix.
	 * 
	 * @param name
	 *            java.lang.String
	 */
	private void setNameOnChildren(String name) {
		// The null checks let setName run before the fields exist. Only the fields that already
		// exist are named.
		if (amPmComboBox_ != null)
			amPmComboBox_.setName(name + "_ampm");
		if (hoursComponent_ != null)
			hoursComponent_.setName(name + "_hours");
		if (minutesComponent_ != null)
			minutesComponent_.setName(name + "_minutes");
		if (secondsComponent_ != null)
			secondsComponent_.setName(name + "_seconds");
		if (millisecondsComponent_ != null)
			millisecondsComponent_.setName(name + "_milliseconds");
	}
}
