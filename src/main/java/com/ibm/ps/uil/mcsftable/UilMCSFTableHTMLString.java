package com.ibm.ps.uil.mcsftable;

import java.util.StringTokenizer;

/**
 * This class holds an HTML string together with its plain text (tags removed).
 *
 *
 */
public class UilMCSFTableHTMLString
{
	private static final String COPYRIGHT = "(C)Copyright Example Company 2000, 2004";
	private String HTMLString = null;
	private String parsedString = null;

	/**
	 * Creates an empty HTML string.
	 */
	public UilMCSFTableHTMLString()
	{
		this("");
	}

	/**
	 * UilMCSFTableHTMLString constructor.
	 * @param HTMLString java.lang.String
	 */
	public UilMCSFTableHTMLString(String HTMLString)
	{
		setHTMLString(HTMLString);
	}

	/**
	 * getHTMLString method.
	 * @return java.lang.String
	 */
	public String getHTMLString()
	{
		return HTMLString;
	}

	/**
	 * setHTMLString method.
	 * @param HTMLString java.lang.String
	 */
	public void setHTMLString(String HTMLString)
	{
		// A null argument throws here, so every instance holds non-null strings.
		this.HTMLString = new String(HTMLString);
		setParsedString(HTMLString);
	}

	/**
	 * Returns the plain text of the HTML string.
	 * @return java.lang.String
	 */
	public String toString()
	{
		return parsedString;
	}

	/**
	 * setParsedString method.
	 * @param HTMLString java.lang.String
	 */
	private void setParsedString(String HTMLString)
	{
		StringBuffer parsedText = new StringBuffer();
		// Parse the HTML string for plain text
		StringTokenizer st = new StringTokenizer(HTMLString, "<>", true);
		boolean skip = false;
		while (st.hasMoreTokens())
		{
			String token = st.nextToken();
			// Skip is set before appending and cleared after it, so both brackets are dropped. An
			// unclosed "<" drops all following text, and entities are not decoded.
			if (token.equals("<"))
			{
				skip = true;
			}
			if (!skip)
			{
				parsedText.append(token);
			}
			if (token.equals(">"))
			{
				skip = false;
			}
		}
		parsedString = parsedText.toString();
	}
}
