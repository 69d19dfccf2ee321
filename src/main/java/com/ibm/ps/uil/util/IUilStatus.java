package com.ibm.ps.uil.util;

/** 
 *  UilStatus is the interface that defines the capabilities of a 
 *  status for use with the <code>UilStatusBar</code> component.
 *  A Uil status can be set to indicate that an error has occurred with
 *  the <code>setError</code> method.
 *
 *	The <code>REQUIRED_BORDER</code>, <code>REQUIRED_CONTINUED_BORDER</code>
 *	<code>ERROR_BORDER</code> and the <code>ERROR_CONTINUED_BORDER</code>
 *	can be painted on JComponents to show an error or required fields.
 *	The <code>STATUS_PROPERTY</code> definition can be used as the key 
 *	for the <code>putClientProperty</code> and <code>getClientProperty</code> 
 *	of the JComponent to access the IUilStatus attributes for a component.
 */
public interface IUilStatus
{
	/**
	 * Every field here is implicitly public, static and final. Each border below is therefore one
	 * shared instance, created once and reused by every component painted with it. Classes
	 * implementing this interface inherit these constants as well as the STATUS_PROPERTY key.
	 */
	public static final String COPYRIGHT =
		"(C)Copyright Example Corp. 2000, 2004";

	/**
	 * The STATUS_PROPERTY value is the key for the putClientProperty
	 * method used by a JComponent that is stored in a UilStatusBar.
	 */
	public static final String STATUS_PROPERTY =
		"IUILStatus::statusProperty";

	/**
	 * The <code>REQUIRED_BORDER</code> for JComponents.
	 */
	public static final UilRequiredBorder REQUIRED_BORDER =
		new UilRequiredBorder();

	/**
	 * A <code>REQUIRED_CONTINUED_BORDER</code> for JComponents.
	 */
	public static final UilRequiredContinuedBorder REQUIRED_CONTINUED_BORDER =
		new UilRequiredContinuedBorder();

	/**
	 * The <code>ERROR_BORDER</code> for JComponents.
	 */
	public static final UilErrorBorder ERROR_BORDER = new UilErrorBorder();

	/**
	 * An <code>ERROR_CONTINUED_BORDER</code> for JComponents.
	 */
	public static final UilErrorContinuedBorder ERROR_CONTINUED_BORDER =
		new UilErrorContinuedBorder();

	/**
	 * Set the error property state for this <code>UilStatus</code>.
	 */
	void setError(boolean flag);

	/**
	 * Answers true if the error condition is set.
	 */
	boolean hasError();

	/**
	 * Set the required property state for this <code>UilStatus</code>.
	 */
	void setRequired(boolean flag);

	/**
	 * Answers true if the requirement condition is set.
	 */
	boolean isRequired();
}
