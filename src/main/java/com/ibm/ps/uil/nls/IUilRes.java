/*
 * Holds string keys for looking up interface text such as button labels, mnemonics, clipboard menu
 * entries and a message, and each value is spelled exactly like its constant name.
 */
package com.ibm.ps.uil.nls;

/**
 * Defines constants for known resources.
 */
public interface IUilRes {
	public static final String BUTTON_CLOSE = "BUTTON_CLOSE";
	public static final String BUTTON_CLOSE_MNEMONIC = "BUTTON_CLOSE_MNEMONIC";
	public static final String BUTTON_OK = "BUTTON_OK";
	public static final String BUTTON_OK_MNEMONIC = "BUTTON_OK_MNEMONIC";
	/**
	 * Unlike the button keys above, these menu keys have no matching mnemonic constant.
	 */
	public static final String CUT_MENU = "CUT_MENU";
	public static final String COPY_MENU = "COPY_MENU";
	public static final String PASTE_MENU = "PASTE_MENU";	
	public static final String TIVOLI_MESSAGE = "TIVOLI_MESSAGE";	
}
