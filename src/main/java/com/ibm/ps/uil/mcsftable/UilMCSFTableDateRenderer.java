package com.ibm.ps.uil.mcsftable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Methods that allow rendering: Date               (renderAsDate) Time (renderAsTime) Date/Time
 * (renderAsDateTime) Time/Date (renderAsTimeDate)
 * </p>
 * For these, valid "styles" are:
 * <ul>
 * <li>DateFormat.LONG
 * <li>DateFormat.FULL
 * <li>DateFormat.MEDIUM
 * <li>DateFormat.SHORT
 * </ul>
 * </p>
 *
 */
public class UilMCSFTableDateRenderer extends DefaultTableCellRenderer
{
	private static final String COPYRIGHT = "(C)Copyright Example Company 2000, 2004"; //$NON-NLS-1$

	private static final String CN;                // Canonical name
	static
	{
		CN = UilMCSFTableDateRenderer.class.getName();
	}

	/** Default separator used by renderAsDateTime and renderAsTimeDate. */
	public final static String DEFAULT_SEP = " "; //$NON-NLS-1$

	// Attributes
	private DateFormat          ivDF; // DateFormat to format data with
	private final Locale        ivLocale;

	/**
	 * Constructs a Date Renderer that formats for the given Locale.
	 */
	public UilMCSFTableDateRenderer(Locale thisLocale)
	{
		super();
		ivLocale = thisLocale;
		setHorizontalAlignment(SwingConstants.LEADING);
		// ivLocale is assigned first because the default rendering reads it through
		// getFormatingLocale.
		setDefaultRendering();
	}

	/**
	 * Reset rendering to normal defaults.  By default the date and time are formatted
	 * (renderAsDateTime(MEDIUM, MEDIUM));
	 */
	public final void setDefaultRendering()
	{
		renderAsDateTime(DateFormat.MEDIUM, DateFormat.MEDIUM);
	}

	/**
	 * Answer the Locale this renderer formats dates and times for.
	 */
	public final Locale getFormatingLocale()
	{
		return ivLocale;
	}

	/**
	 * Render data as a Date/Time String using the {@link #DEFAULT_SEP}.
	 *
	 * @param dateStyle The desired DateFormat style for the Date field. See
	 * class description for
	 * details.
	 * @param timeStyle The desired DateFormat style for the Time field. See
	 * class description for
	 * details.
	 */
	public final void renderAsDateTime(int dateStyle, int timeStyle)
	{
		renderAsDateTime(dateStyle, DEFAULT_SEP, timeStyle);
	}

	/**
	 * Render data as a Date/Time String.
	 *
	 * @param dateStyle The desired DateFormat style for the Date field. See
	 * class description for details.
	 * @param dateSep The separator placed between the date and the time
	 * @param timeStyle The desired DateFormat style for the Time field. See
	 * class description for
	 * details.
	 */
	public final void renderAsDateTime(int dateStyle, String dateSep, int timeStyle)
	{
		// Validate the given styles
		validateStyle(dateStyle);
		// Both styles are checked before ivDF is replaced, so an invalid style throws and leaves
		// the previous format in effect.
		validateStyle(timeStyle);

		// ivDF must hold the date format before getPattern() below reads it, and the combined
		// pattern is then applied to that same instance. With MEDIUM styles the result is the
		// locale's date pattern, the separator, then its time pattern.
		ivDF = DateFormat.getDateInstance(dateStyle, getFormatingLocale());
		DateFormat timeDF = DateFormat.getTimeInstance(timeStyle, getFormatingLocale());

		// The separator becomes part of a localized pattern, so any pattern letters in it are read
		// as fields unless quoted. A format that is not a SimpleDateFormat contributes an empty
		// string here.
		String pattern = getPattern() + dateSep + getPattern(timeDF);
		setCustomPattern(pattern);
	}

	/**
	 * Render data as a Time/Date String using the {@link #DEFAULT_SEP}.
	 *
	 * @param timeStyle The desired DateFormat style for the Time field. See
	 * class description for
	 * details.
	 * @param dateStyle The desired DateFormat style for the Date field. See
	 * class description for
	 * details.
	 */
	public final void renderAsTimeDate(int timeStyle, int dateStyle)
	{
		renderAsTimeDate(timeStyle, DEFAULT_SEP, dateStyle);
	}

	/**
	 * Render data as a Time/Date String.
	 *
	 * @param timeStyle The desired DateFormat style for the Time field. See
	 * class description for
	 * details.
	 * @param timeSep The separator placed between the time and the date
	 * @param dateStyle The desired DateFormat style for the Date field. See
	 * class description for details.
	 */
	public final void renderAsTimeDate(int timeStyle, String timeSep, int dateStyle)
	{
		// Validate the given styles
		validateStyle(timeStyle);
		validateStyle(dateStyle);

		// Same order as renderAsDateTime, except that ivDF holds the time format and receives the
		// combined pattern.
		ivDF = DateFormat.getTimeInstance(timeStyle, getFormatingLocale());
		DateFormat dateDF = DateFormat.getDateInstance(dateStyle, getFormatingLocale());

		String pattern = getPattern() + timeSep + getPattern(dateDF);
		setCustomPattern(pattern);
	}

	/**
	 * Render data as a Time String.
	 *
	 * @param timeStyle The desired DateFormat style for the Time field. See
	 * class description for
	 * details.
	 */
	public final void renderAsTime(int timeStyle)
	{
		validateStyle(timeStyle);
		ivDF = DateFormat.getTimeInstance(timeStyle, getFormatingLocale());
	}

	/**
	 * Render data as a Date String.
	 *
	 * @param dateStyle The desired DateFormat style for the Date field. See
	 * class description for details.
	 */
	public final void renderAsDate(int dateStyle)
	{
		validateStyle(dateStyle);
		ivDF = DateFormat.getDateInstance(dateStyle, getFormatingLocale());
	}

	/**
	 * Answer the localized pattern of the current DateFormat.
	 */
	public final String getPattern()
	{
		return getPattern(ivDF);
	}

	/**
	 * Answer the localized pattern of the given DateFormat, or "" if it has none.
	 */
	private final String getPattern(DateFormat df)
	{
		// Returning an empty string keeps the concatenation in the render methods from inserting
		// "null".
		return (df instanceof SimpleDateFormat) ? ((SimpleDateFormat)df).toLocalizedPattern() : ""; //$NON-NLS-1$
	}

	/**
	 * Validate and render a custom Date/Time Pattern.
	 *
	 * @param pattern The date pattern (e.g.: "yyyy/dd/MM" )
	 *
	 */
	public final void setCustomPattern(String pattern)
	{
		// Formats other than SimpleDateFormat have no pattern, so a custom pattern is ignored for
		// them.
		if (ivDF instanceof SimpleDateFormat)
		{
			try
			{
				// Use localized pattern
				((SimpleDateFormat)ivDF).applyLocalizedPattern(pattern);
			}
			catch (Exception e)
			{
				// An unusable pattern is only logged, and the caller gets no exception.
				System.out.println("Pattern: \"" + pattern + "\""); //$NON-NLS-1$ //$NON-NLS-2$
				e.printStackTrace();
			}
		}
	}

	/**
	 * Just throws an exception if the request value is not
	 * {@link DateFormat#SHORT},{@link DateFormat#MEDIUM},{@link DateFormat#LONG}, or
	 * {@link DateFormat#FULL}.
	 */
	private final void validateStyle(int requestedStyle)
	{
		switch (requestedStyle)
		{
			case DateFormat.SHORT:
			case DateFormat.MEDIUM:
			case DateFormat.LONG:
			case DateFormat.FULL:
				break; // OK
			default:
				throw new IllegalArgumentException("Invalid style: " + requestedStyle); //$NON-NLS-1$
		}
	}

	/**
	 * Formats a specific Date according to the style currently configured.
	 */
	public final String format(Date datetime)
	{
		return ivDF.format(datetime);
	}

	/**
	 * Shows the formatted Date, or an empty text for any other value.
	 */
	public final void setValue(Object value)
	{
		// Non-Date values such as numbers or strings render as blank cells instead of failing.
		if ((value == null) || !(value instanceof Date))
		{
			setText(""); //$NON-NLS-1$
		}
		else
		{
			setText(format((Date)value));
		}
	}

	/**
	 * Answer a formatted String representation of this.
	 */
	public String toString()
	{
		// 300 is only an initial capacity.
		StringBuffer sb = new StringBuffer(300);
		sb.append(CN);
		sb.append("@"); //$NON-NLS-1$
		sb.append(hashCode());
		sb.append("[pattern=\""); //$NON-NLS-1$
		sb.append(getPattern());
		sb.append(", locale="); //$NON-NLS-1$
		sb.append(getFormatingLocale());
		sb.append("]");

		return sb.toString();
	}
}
