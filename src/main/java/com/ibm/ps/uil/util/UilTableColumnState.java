package com.ibm.ps.uil.util;

import com.ibm.ps.uil.mcsftable.IUilMCSFTableFilter;
import com.ibm.ps.uil.mcsftable.UilMCSFTableBean;
import com.ibm.ps.uil.mcsftable.UilMCSFTableColumn;

/**
 * This class is used to record the user's preferences of the column settings, column sizes, column order, sort order, filter state
 * and any other details that appear in the table's column headers
 * 
 */
public class UilTableColumnState implements java.io.Serializable {
	private static final String COPYRIGHT = "(C)Copyright IBM Corp. 2000, 2004";
	/**
	 * Keep this value fixed while the fields stay compatible. Any change makes fromByteArray
	 * return null for state bytes that were stored earlier.
	 */
	private static final long serialVersionUID = 1296275484820056756L;

	/**
	 * UilTableColumnState empty constructor
	 */
	public UilTableColumnState() {
		super();
	}

	/**
	 * UilTableColumnState constructor
	 * 
	 * @param table
	 *            javax.swing.JTable
	 */
	public UilTableColumnState(javax.swing.JTable table) {
		super();
		saveJTableState(table);
		if (table instanceof UilMCSFTableBean) {
			saveMCSFTableBeanState((UilMCSFTableBean) table);
		}
	}

	/**
	 * UilTableColumnState constructor
	 * 
	 * @param table
	 *            UilMCSFTableBean The table whose column state is saved
	 */
	public UilTableColumnState(UilMCSFTableBean table) {
		super();
		saveJTableState(table);
		saveMCSFTableBeanState(table);
	}

	/**
	 * Apply the previously saved state of a table to a JTable. Nothing is
	 * applied if the column count differs. If the table is a UilMCSFTableBean,
	 * sort and filter options are restored as well.
	 * 
	 * @param table
	 *            javax.swing.JTable
	 */
	public void applyTo(javax.swing.JTable table) {
		// The saved arrays are indexed by view position, so they are only applied when the column
		// count matches. A mismatch leaves the table untouched.
		if (columnCount_ == table.getColumnCount()) {
			restoreJTableState(table);
			if (table instanceof UilMCSFTableBean) {
				restoreMCSFTableBeanState((UilMCSFTableBean) table);
			}

		}
	}

	/**
	 * Helper function to read a UilTableColumnState back from a byte array
	 * 
	 * @param buf
	 *            byte[] array representation of the state
	 * @return UilTableColumnState the state, or null if it could not be read
	 */
	public static UilTableColumnState fromByteArray(byte[] buf) {
		// Returns null on any failure, including bytes that hold some other class, because the
		// ClassCastException is caught as well.
		java.io.ObjectInputStream ois = null;
		UilTableColumnState tcs = null;
		try {
			// Open a stream on the byte array
			ois = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(buf));
			// Get the instance
			tcs = (UilTableColumnState) ois.readObject();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Close any streams
			if (ois != null)
				try {
					ois.close();
				} catch (java.io.IOException e) {
				}
		}
		return tcs;
	}

	/**
	 * Translate a JTable state into a byte array.
	 * 
	 * @param table
	 *            javax.swing.JTable The table to translate into a byte array
	 * @return byte[] array representation of the state
	 */
	public static byte[] toByteArray(javax.swing.JTable table) {
		// Returns null when the state cannot be captured or serialized.
		byte[] buf = null;
		// Translate the state into a byte array
		try {
			buf = columnStateToByteArray(new UilTableColumnState(table));
		} catch (Exception ex) {
			buf = null;
		}
		return buf;
	}

	/**
	 * Translate a UilMCSFTableBean state into a byte array.
	 * 
	 * @param table
	 *            UilMCSFTableBean The table to translate into a byte array
	 * @return byte[] array representation of the state
	 */
	public static byte[] toByteArray(UilMCSFTableBean table) {
		byte[] buf = null;
		// Translate the state into a byte array
		try {
			buf = columnStateToByteArray(new UilTableColumnState(table));
		} catch (Exception ex) {
			buf = null;
		}
		return buf;
	}

	/**
	 * Helper function to translate a UilTableColumnState to a byte array
	 * 
	 * @param tcs
	 *            UilTableColumnState The state to translate into a byte array
	 * @return byte[] array representation of the state, or null when it cannot be written
	 */
	protected static byte[] columnStateToByteArray(UilTableColumnState tcs) {
		java.io.ByteArrayOutputStream baos = null;
		java.io.ObjectOutputStream oos = null;
		byte[] buf = null;
		boolean written = false;
		try {
			// Create the objects for translation
			baos = new java.io.ByteArrayOutputStream();
			// If the stream cannot be created, oos stays null and the method returns null.
			oos = new java.io.ObjectOutputStream(baos);
			// Transfer the object to a binary array
			oos.writeObject(tcs);
			written = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (oos != null) {
				try {
					oos.flush();
				} catch (java.io.IOException e) {
				}
				try {
					oos.close();
				} catch (java.io.IOException e) {
				}
				try {
					baos.flush();
				} catch (java.io.IOException e) {
				}
				try {
					// The array is taken only after the object stream is flushed and closed, so
					// bytes it had buffered are included.
					buf = baos.toByteArray();
					baos.close();
				} catch (java.io.IOException ex) {
				}
			}
		}
		// A state that failed part-way is not handed out as bytes.
		return written ? buf : null;
	}

	/**
	 * Retrieve the JTable current state and save it
	 * 
	 * @param table
	 *            javax.swing.JTable the table to retrieve the current settings from
	 */
	private void saveJTableState(javax.swing.JTable table) {
		// Get some of the interface objects we need to get the data from
		javax.swing.table.TableColumnModel tcm = table.getColumnModel();
		// Read in the table column state
		columnCount_ = table.getColumnCount();
		autoResizeMode_ = table.getAutoResizeMode();
		columnMargin_ = tcm.getColumnMargin();
		maxWidth_ = new int[columnCount_];
		minWidth_ = new int[columnCount_];
		prefWidth_ = new int[columnCount_];
		columnWidth_ = new int[columnCount_];
		columnModelIndex_ = new int[columnCount_];
		columnResizable_ = new boolean[columnCount_];
		for (int i = 0; i < columnCount_; i++) {
			javax.swing.table.TableColumn col = tcm.getColumn(i);
			maxWidth_[i] = col.getMaxWidth();
			minWidth_[i] = col.getMinWidth();
			prefWidth_[i] = col.getPreferredWidth();
			columnWidth_[i] = col.getWidth();
			columnResizable_[i] = col.getResizable();
			columnModelIndex_[i] = col.getModelIndex();
		}
	}

	/**
	 * Restore the previously saved state to a JTable
	 * 
	 * @param table
	 *            javax.swing.JTable the table to apply the saved settings to
	 */
	private void restoreJTableState(javax.swing.JTable table) {
		// Get some of the interface objects we need to set the data into
		javax.swing.table.TableColumnModel tcm = table.getColumnModel();
		tcm.setColumnMargin(columnMargin_);
		table.setAutoResizeMode(autoResizeMode_);
		// Move the columns
		for (int i = 0; i < columnCount_ - 1; i++) {
			// Get the column index we wish to move
			int ndxcol = columnModelIndex_[i];

			if (ndxcol != tcm.getColumn(i).getModelIndex()) {
				for (int j = i + 1; j < columnCount_; j++) {
					if (ndxcol == tcm.getColumn(j).getModelIndex()) {
						table.moveColumn(j, i);
						break;
					}
				}
			}
		}

		// Set the column parameters
		for (int i = 0; i < columnCount_; i++) {
			javax.swing.table.TableColumn col = tcm.getColumn(i);
			// The bounds are set before preferred width and width. The new minimum is then checked
			// against the restored maximum rather than the old one, and the preferred width is
			// clamped into the restored range.
			col.setMaxWidth(maxWidth_[i]);
			col.setMinWidth(minWidth_[i]);
			col.setPreferredWidth(prefWidth_[i]);
			col.setWidth(columnWidth_[i]);
			col.setResizable(columnResizable_[i]);
		}
	}

	/**
	 * Retrieve the UilMCSFTableBean current state and save it
	 * 
	 * @param table
	 *            UilMCSFTableBean the table to retrieve the current settings from
	 */
	private void saveMCSFTableBeanState(UilMCSFTableBean table) {
		// Get some of the interface objects we need to get the data from
		javax.swing.table.TableColumnModel tcm = table.getColumnModel();
		try {
			showFilterRow_ = table.getShowFilterHeader();
			// These arrays stay null if this block fails early or if the table is a plain JTable.
			// The restore code checks them for null.
			columnFilters_ = new IUilMCSFTableFilter[columnCount_];
			columnComparators_ = new java.util.Comparator[columnCount_];
			visible_ = new boolean[columnCount_];
			for (int i = 0; i < columnCount_; i++) {
				UilMCSFTableColumn aColumn = (UilMCSFTableColumn) tcm.getColumn(i);
				IUilMCSFTableFilter aFilter = aColumn.getFilter();
				if (aFilter != null) {
					// The filter is cloned so that later edits to the live filter do not change
					// the saved state. Comparators are kept by reference.
					columnFilters_[i] = (IUilMCSFTableFilter) aFilter.clone();
				}
				columnComparators_[i] = aColumn.getComparator();
				visible_[i] = aColumn.isVisible();
			}
			sortedColumns_ = table.getSortedColumns();
			ascending_ = new boolean[sortedColumns_.length];
			for (int i = 0; i < sortedColumns_.length; i++) {
				ascending_[i] = table.getMCSFTableColumn(sortedColumns_[i]).isSortedAscending();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Restore the previously saved state to a UilMCSFTableBean
	 * 
	 * @param table
	 *            UilMCSFTableBean the table to apply the saved settings to
	 */
	private void restoreMCSFTableBeanState(UilMCSFTableBean table) {
		// Get some of the interface objects we need to get the data from
		javax.swing.table.TableColumnModel tcm = table.getColumnModel();
		table.setShowFilterHeader(showFilterRow_);
		try {
			for (int i = 0; i < columnCount_; i++) {
				UilMCSFTableColumn aColumn = (UilMCSFTableColumn) tcm.getColumn(i);
				// The saved filter is cloned again, so one saved state can be applied to several
				// tables or applied more than once.
				if (columnFilters_ != null) {
					IUilMCSFTableFilter aFilter = columnFilters_[i];
					if (aFilter != null) {
						aColumn.setFilter((IUilMCSFTableFilter) aFilter.clone());
					} else {
						aColumn.setFilter(aFilter);
					}
				}
				if (columnComparators_ != null) {
					aColumn.setComparator(columnComparators_[i]);
				}
				if (visible_ != null) {
					aColumn.setVisible(visible_[i]);
				}
			}
			// Existing sorting is cleared first so that the restored sort order replaces it
			// instead of adding to it.
			table.clearSortedColumns();
			if (sortedColumns_ != null && ascending_ != null) {
				for (int i = 0; i < sortedColumns_.length; i++) {
					table.addSortedColumn(sortedColumns_[i], ascending_[i]);
				}
			}
		} catch (Exception e) {
		}
	}

	private int columnCount_ = 0;
	private int columnMargin_ = 0;
	private int autoResizeMode_ = javax.swing.JTable.AUTO_RESIZE_OFF;
	/**
	 * The arrays start empty rather than null, so a state that was never filled applies cleanly to
	 * a zero-column table.
	 */
	private int[] columnModelIndex_ = {};
	private int[] maxWidth_ = {};
	private int[] minWidth_ = {};
	private int[] prefWidth_ = {};
	private int[] columnWidth_ = {};
	private boolean[] columnResizable_ = {};
	// Object UilMCSFTable members
	private boolean showFilterRow_ = false;
	private IUilMCSFTableFilter[] columnFilters_ = null;
	private java.util.Comparator[] columnComparators_ = null;
	private boolean[] visible_ = null;
	private int[] sortedColumns_ = null;
	private boolean[] ascending_ = null;
}
