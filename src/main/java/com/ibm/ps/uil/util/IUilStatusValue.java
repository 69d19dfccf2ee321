package com.ibm.ps.uil.util;

/** 
 * This interface defines the features associated with a Uil Status
 * Value.  The basic Uil status values are listed as defined UIL
 * status values.
 */

public interface IUilStatusValue
{
	public static final String COPYRIGHT =
		"(C)Copyright Example Corp. 2000, 2004";

	/**
	 * The range of valid status values.
	 */
	public static final int MINIMUM_VALID_STATUS_VALUE = 0;
	/**
	 * Every non-negative int is a valid status value. STATUS_UNDEFINED, at -1, lies outside this
	 * range.
	 */
	public static final int MAXIMUM_VALID_STATUS_VALUE = Integer.MAX_VALUE;

	/**
	 * The status ranges allocated for standard and custom status values.  All defined
	 * Uil status values will fall in the Standard status Range.
	 */
	public static final int MINIMUM_STANDARD_STATUS_VALUE = 0;
	/**
	 * The standard range ends at 999 and the custom range starts at 1000, so the two ranges meet
	 * with no gap and no overlap.
	 */
	public static final int MAXIMUM_STANDARD_STATUS_VALUE = 999;
	public static final int MINIMUM_CUSTOM_STATUS_VALUE = 1000;
	public static final int MAXIMUM_CUSTOM_STATUS_VALUE = Integer.MAX_VALUE;

	/**
	 * The defined standard status values, ordered from the green range
	 * through yellow and red to the blue range.
	 */

	public static final int STATUS_UNDEFINED = -1;
	/**
	 * The defined values run from 0 to 16 in steps of one, well inside the standard range.
	 */
	public static final int STATUS_GREEN1 = 0;
	public static final int STATUS_GREEN2 = 1;
	public static final int STATUS_GREEN3 = 2;
	public static final int STATUS_NORMAL = 3;
	public static final int STATUS_YELLOW1 = 4;
	public static final int STATUS_WARNING = 5;
	public static final int STATUS_YELLOW3 = 6;
	public static final int STATUS_MINOR = 7;
	public static final int STATUS_RED1 = 8;
	public static final int STATUS_CRITICAL = 9;
	public static final int STATUS_RED3 = 10;
	public static final int STATUS_RED4 = 11;
	public static final int STATUS_FATAL = 12;
	public static final int STATUS_BLUE1 = 13;
	public static final int STATUS_BLUE2 = 14;
	public static final int STATUS_UNKNOWN = 15;
	public static final int STATUS_BLUE4 = 16;
}
