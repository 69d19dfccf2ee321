package com.ibm.ps.uil.util;

/** 
 * Provides a Uil status value.
 */
public interface IUilStatusValueProvider extends IUilStatusValue
{
	/**
	 * Implementers also inherit every status value constant from IUilStatusValue.
	 */
	public static final String COPYRIGHT =
		"(C)Copyright Example Corp. 2000, 2004";

	/** 
	 *  Answers an integer value that represents the status value.
	 */
	int getUilStatusValue();
}
