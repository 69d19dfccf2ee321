package com.ibm.ps.uil.util;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/**
 * The UilComboBox is a UIL WrapperComponent
 * that wraps the JComboBox.
 * It currently has no additional behavior.
 * You can use the default model that comes with JComboBox,
 * or you pass in the data elements of the list in the constructor.
 */

public class UilComboBox extends JComboBox
{
	private static final String COPYRIGHT =
		"(C)Copyright Example Corp. 2000, 2004";


	/**
	 * The constructor that just sets up the UIL wrapper component, with no elements.
	 */
	public UilComboBox()
	{
		// Adds nothing to JComboBox; each constructor passes its argument to the matching
		// superclass constructor.
		super();
	}

	/**
	 * The constructor that sets up the UIL wrapper component, with elements.
	 */
	public UilComboBox(Object[] items) {
		// The default model built from the items selects the first item when there is one.
		super(items);
	}

	/**
	 * The constructor that sets up the UIL wrapper component, with elements.
	 */
	public UilComboBox(Vector items) {
		super(items);
	}

	/**
	 * The constructor that sets up the UIL wrapper component,
	 * from a ComboBoxModel.
	 */
	public UilComboBox(ComboBoxModel aModel) {
		super(aModel);
	}



}
