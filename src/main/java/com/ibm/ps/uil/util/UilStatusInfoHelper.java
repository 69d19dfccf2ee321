package com.ibm.ps.uil.util;

import com.ibm.ps.uil.nls.UilCommonIconBundle;
import com.ibm.ps.uil.nls.UilCommonResources;
import com.ibm.ps.uil.resource.UilCommonListResourceBundle;

import java.awt.Color;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * UilStatusInfoHelper is used to manage the relationship between a unique status value and
 * other information associated with that value. See {@link #getDefaultStatusValueList()}
 * for a list of pre-defined status values.
 * 
 * <p>
 * The status information includes the following values:
 * </p>
 * 
 * <ol>
 * <li>Label: A short piece of text identifying the Uil Status Value.</li>
 * <li>Abbreviation: An abbreviation for the label.</li>
 * <li>Foreground color: Color associated with the Uil Status Value.</li>
 * <li>Background color: Color associated with the Uil Status Value.</li>
 * <li>Icon: Icon image corresponding to the Uil Status Value.</li>
 * </ol>
 */
public class UilStatusInfoHelper implements Serializable, IUilStatusValue {
    public static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004"; //$NON-NLS-1$

    /**
     * This inner class is used to implement the status information. <p/>This class wraps the values
     * of any data needed by the UilStatusInfoHelper.
     */
    public static final class UilStatusInfo implements Serializable, Cloneable, IUilStatusValueProvider {
        public final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004"; //$NON-NLS-1$

        /**
         * Define Constructor.
         * 
         * @param statusValue -
         *                status value.
         * @param txt -
         *                holds status label.
         * @param abbrev -
         *                holds status abbreviation.
         * @param bg -
         *                holds status background color.
         * @param fg -
         *                holds status foreground color.
         * @param icon -
         *                holds status icon.
         * @param smallIcon -
         *                holds status small icon.
         * @param iconURL -
         *                hold status icon URL.
         * @param smallIconURL -
         *                holds status small icon URL.
         * 
         */
        UilStatusInfo(int statusValue, String txt, String abbrev, Color bg, Color fg, ImageIcon icon, ImageIcon smallIcon, String iconURL, String smallIconURL) {
            status_ = statusValue;
            label_ = txt;
            abbrev_ = abbrev;
            background_ = bg;
            foreground_ = fg;
            icon_ = icon;
            smallIcon_ = smallIcon;
            iconURL_ = iconURL;
            smallIconURL_ = smallIconURL;
            // Negative values are stored as the undefined status -1, so no entry ever holds
            // another negative number.
            if (status_ < MINIMUM_VALID_STATUS_VALUE || status_ > MAXIMUM_VALID_STATUS_VALUE) {
                status_ = STATUS_UNDEFINED;
            }
        }

        /**
         * Get UilStatusValue
         * 
         * @return int
         * 
         */
        public final int getUilStatusValue() {
            return status_;
        }

        /**
         * get Status Label
         * 
         * @return String
         * 
         */
        public final String getLabel() {
            return label_;
        }

        /**
         * get Status Abbreviation
         * 
         * @return String
         * 
         */
        public final String getAbbreviation() {
            return abbrev_;
        }

        /**
         * get Status Background color
         * 
         * @return Color
         * 
         */
        public final Color getBackground() {
            return background_;
        }

        /**
         * get Status Foreground color
         * 
         * @return Color
         * 
         */
        public final Color getForeground() {
            return foreground_;
        }

        /**
         * get Status icon
         * 
         * @return ImageIcon
         * 
         */
        public final ImageIcon getIcon() {
            return icon_;
        }

        /**
         * get Status small icon
         * 
         * @return ImageIcon
         * 
         */
        public final ImageIcon getSmallIcon() {
            return smallIcon_;
        }

        /**
         * get Status icon URL
         * 
         * @return String
         * 
         */
        public final String getIconURL() {
            return iconURL_;
        }

        /**
         * get Status Small icon URL
         * 
         * @return String
         * 
         */
        public final String getSmallIconURL() {
            return smallIconURL_;
        }

        /**
         * set Status label.
         * 
         * @param label -
         *                holds status label.
         * 
         */
        public final void setLabel(String label) {
            label_ = label;
        }

        /**
         * set Status abbreviation.
         * 
         * @param abbreviation -
         *                holds status abbreviation.
         * 
         */
        public final void setAbbreviation(String abbreviation) {
            abbrev_ = abbreviation;
        }

        /**
         * get Status Label as a String, overridden method.
         * 
         * @return String
         * 
         */
        public final String toString() {
            return getLabel();
        }

        /**
         * Create and return a shallow copy of the object on which this is called, overridden method.
         * 
         * @return Object
         * 
         */
        public Object clone() {
            // Cloneable is implemented, so super.clone() does not throw here and the result is
            // never null.
            Object klone = null;
            try {
                klone = super.clone();
            } catch (CloneNotSupportedException e) {
            }
            return klone;
        }

        /** Status number/index */
        private int status_;

        /** Status text label */
        private String label_;

        /** Short abbreviation of the label */
        private String abbrev_;

        /** Text label Foreground color */
        private Color foreground_;

        /** Text label Background color */
        private Color background_;

        /** icon to be associated with this UilStatusInfo */
        private ImageIcon icon_;

        /** small icon to be associated with this UilStatusInfo */
        private ImageIcon smallIcon_;

        /** icon URL to be associated with this UilStatusInfo */
        private String iconURL_;

        /** small icon URL to be associated with this UilStatusInfo */
        private String smallIconURL_;
    } // class: UilStatusInfo

    /**
     * Helper Filter that can be used to screen pre-defined statuses
     */
    public static interface Filter {
        /**
         * Returns a flag indicating whether or not the statusValue is included.
         * 
         * @param statusValue
         * @return boolean
         */
        public boolean includeStatus(int statusValue);
    } // interface: Filter

    /**
     * Comparator used to assist in creating an order list
     */
    public static class EStatusInfoComparator implements Serializable, Comparator {
        public final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004"; //$NON-NLS-1$

        /**
         * Compares 2 objects for order
         * 
         * @param o1
         * @param o2
         * @return int
         */
        public int compare(Object o1, Object o2) {
            int result = 0;
            UilStatusInfo si1;
            try {
                si1 = (UilStatusInfo) o1;
            } catch (ClassCastException cce) {
                si1 = null;
            }
            UilStatusInfo si2;
            try {
                si2 = (UilStatusInfo) o2;
            } catch (ClassCastException cce) {
                si2 = null;
            }
            // Null arguments and objects that are not UilStatusInfo sort last. Two such objects
            // compare as equal.
            if (si1 == null || si2 == null) {
                if (si1 != si2) {
                    result = (si1 == null) ? 1 : -1;
                }
                return result;
            }
            int o1Val = sortpos(si1);
            int o2Val = sortpos(si2);
            // Values missing from the order list sort after every listed one. Two unlisted values
            // compare as equal.
            if (NO_MATCH == o1Val || NO_MATCH == o2Val) {
                if (o1Val != o2Val) {
                    result = (NO_MATCH == o1Val) ? 1 : -1;
                }
            } else {
                // Positions are array indices of at least 0, so this subtraction cannot overflow.
                result = (o1Val - o2Val);
            }
            return result;
        }

        /**
         * Sort position of a given UilStatusInfo object to assist in Ordering
         * 
         * @param si
         * @return int
         */
        private int sortpos(UilStatusInfo si) {
            return sortpos(si.getUilStatusValue());
        }

        /**
         * Get Sort position from the status value
         * 
         * @param val
         * @return int
         */
        private int sortpos(int val) {
            int pos = NO_MATCH;
            // If a value appears more than once in the list, its first position is used.
            for (int i = 0; i < sortlist.length; i++) {
                if (sortlist[i] == val) {
                    pos = i;
                    break;
                }
            }
            return pos;
        }

        /**
         * Constructor. Create an Order list from a given List
         * 
         * @param list
         */
        public EStatusInfoComparator(List list) {
            if (list != null) {
                // This takes a snapshot. Values added to the source list later are unknown to this
                // comparator and sort last.
                Object[] olist = list.toArray();
                sortlist = new int[olist.length];
                for (int i = 0; i < olist.length; i++) {
                    try {
                        sortlist[i] = ((Integer) olist[i]).intValue();
                    } catch (ClassCastException cce) {
                        // Non-Integer entries take the place of -1 in the order.
                        sortlist[i] = STATUS_UNDEFINED;
                    }
                }
                return;
            }
            sortlist = new int[0];
        }

        /**
         * Constructor. Create an Order list from a given int[] array
         * 
         * @param statuslist
         */
        public EStatusInfoComparator(int[] statuslist) {
            if (statuslist == null) {
                sortlist = new int[0];
            } else {
                // The array is kept, not copied, so later changes to it change the ordering.
                sortlist = statuslist;
            }
            return;
        }

        /**
         * Any negative number works as the marker, since real positions start at 0.
         */
        public final int NO_MATCH = -101;

        /** Order list */
        private int[] sortlist;
    } // class: EStatusInfoComparator

    /**
     * Return a flag to indicate that a status value indicates some form of "done" or "complete".
     * 
     * <p>
     * The status values 0, 1, 2 and 3 are "green" statuses.
     * </p>
     * 
     * @param statusValue
     * @return boolean
     */
    public static final boolean isGreenStatus(int statusValue) {
        // Only 0 through 3 count as green. -1 and custom values never do.
        boolean is = false;
        switch (statusValue) {
        case STATUS_GREEN1:
        case STATUS_GREEN2:
        case STATUS_GREEN3:
        case STATUS_NORMAL:
            is = true;
            break;
        default:
            is = false;
            break;
        }
        return is;
    }

    /** Locale specific resource bundles file name */
    private static final String BUNDLE_NAME_RESOURCES = "com.ibm.ps.uil.nls.UilCommonResources"; //$NON-NLS-1$

    /** Locale specific resource bundles file name */
    private static final String BUNDLE_NAME_ICONS = "com.ibm.ps.uil.nls.UilCommonIconBundle"; //$NON-NLS-1$

    /**
     * Get String value from locale specific resource bundle using given tag key
     * 
     * @param key
     * @param bundleName
     * @param locale
     * @return String (the key itself if unallocated)
     */
    private static final String getString(String key, String bundleName, Locale locale) {
        // The key doubles as the fallback text, so a missing bundle or key shows the key rather
        // than null.
        String s = key;
        try {
            ResourceBundle rb = ResourceBundle.getBundle(bundleName, locale);
            s = rb.getString(key);
        } catch (MissingResourceException mre) {
        }
        return s;
    }

    /**
     * Get Color value from the named locale specific resource bundle using given tag key
     * 
     * @param key
     * @param bundleName
     * @param locale
     * @return Color (Orange if unallocated)
     */
    private static final Color getColor(String key, String bundleName, Locale locale) {
        // Only a missing resource falls back to orange. An entry that is not a Color still throws
        // ClassCastException.
        Color result = Color.orange;
        try {
            ResourceBundle rb = ResourceBundle.getBundle(bundleName, locale);
            result = (Color) rb.getObject(key);
        } catch (MissingResourceException mre) {
        }
        return result;
    }

    /**
     * Get icon from the locale specific icon bundle using given tag key
     * 
     * @param key
     * @param locale
     * @return ImageIcon
     */
    private static final ImageIcon getIcon(String key, Locale locale) {
    	// This assumes the icon bundle is a UilCommonListResourceBundle. Callers in this class
    	// wrap it in a Throwable catch.
    	UilCommonListResourceBundle clrb = (UilCommonListResourceBundle) ResourceBundle.getBundle(BUNDLE_NAME_ICONS, locale);
    	return clrb.getIconForKey(key, true);
    }

    /**
     * Constructs a state manager providing default Label, Abbreviation and Color Information. This
     * defaults the locale to the current default.
     * 
     * @see #getDefaultStatusValueList()
     */
    public UilStatusInfoHelper() {
        this(Locale.getDefault());
    }

    /**
     * Constructs a state manager providing default Label, Abbreviation and Color Information. This
     * uses the {@link #HCI} filter.
     * 
     * @see #getDefaultStatusValueList()
     */
    public UilStatusInfoHelper(Locale locale) {
        this(HCI, locale);
    }

    /**
     * Constructs a state manager providing default Label, Abbreviation and Color Information. This
     * defaults the locale to the current default.
     * 
     * @param statusFilter
     *                determines if the pre-defined status values will be included in the state
     *                manager or not
     */
    public UilStatusInfoHelper(Filter statusFilter) {
        this(statusFilter, Locale.getDefault());
    }

    /**
     * Constructs a state manager providing default Label, Abbreviation and Color Information.
     * 
     * @param statusFilter
     *                determines if the pre-defined status values will be included in the state
     *                manager or not
     * @param locale
     * @see #getDefaultStatusValueList()
     */
    public UilStatusInfoHelper(Filter statusFilter, Locale locale) {
        if (statusFilter != null) {
            int[] values = new int[sidPalette_.length];
            int iNext = 0;
            for (int i = 0; i < sidPalette_.length; i++) {
                ESIData sid = sidPalette_[i];
                // The undefined value -1 is always kept, whatever the filter says, so
                // undefinedStatusInfo_ can be looked up below. With HCI the result is {3, 5, 7, 9,
                // 12, 15, -1}, in the order of sidPalette_.
                if (sid.status_ == STATUS_UNDEFINED || statusFilter.includeStatus(sid.status_)) {
                    values[iNext++] = sid.status_;
                }
            }
            // Trim the scratch array to the iNext entries actually kept.
            myValues_ = new int[iNext];
            for (int i = 0; i < iNext; i++) {
                myValues_[i] = values[i];
            }
        } else {
            // Without a filter only the undefined entry is loaded, and the floor for
            // createNewStatusInfo drops from 1000 to 0, so any non-negative value may be added.
            myMin_ = MINIMUM_VALID_STATUS_VALUE;
            myMax_ = MAXIMUM_VALID_STATUS_VALUE;
            myValues_ = new int[] { STATUS_UNDEFINED };
        }
        // The order of myList_ becomes the sort order used by getStatusComparator.
        myList_ = new EDefaultStatusValueList(myValues_);
        Iterator iter = myList_.iterator();
        while (iter.hasNext()) {
            int v = ((Integer) iter.next()).intValue();
            addInfoToSet(getDefaultStatusInfo(v, locale));
        }
        // Copied into a Vector so createNewStatusInfo can append to it. myList_ itself cannot
        // grow.
        currentStatusValueList_ = new Vector(myList_);
        // This must run after the loop has stored the -1 entry. getInfoFromSet falls back to this
        // field, so unknown values get the undefined label, colors and icons rather than null.
        undefinedStatusInfo_ = getInfoFromSet(STATUS_UNDEFINED);
    }

    /*
     * Public interface. That is what this class is really for...
     */

    /**
     * get Status label
     * 
     * @param type -
     *                An int value corresponding to a status.
     * 
     * @return String
     *  
     */
    public final String getLabel(int type) {
        return getInfoFromSet(type).getLabel();
    }

    /**
     * get Status Abbreviation
     * 
     * @param type -
     *                An int value corresponding to a status.
     * 
     * @return String
     *  
     */
    public final String getAbbreviation(int type) {
        return getInfoFromSet(type).getAbbreviation();
    }

    /**
     * get Status background color
     * 
     * @param type -
     *                An int value corresponding to a status.
     * 
     * @return Color
     *  
     */
    public final Color getBackground(int type) {
        return getInfoFromSet(type).getBackground();
    }

    /**
     * get Status Foreground Color.
     * 
     * @param type -
     *                An int value corresponding to a status.
     * 
     * @return Color
     *  
     */
    public final Color getForeground(int type) {
        return getInfoFromSet(type).getForeground();
    }

    /**
     * get Status Icon.
     * 
     * @param type -
     *                An int value corresponding to a status.
     * 
     * @return ImageIcon
     *  
     */
    public final ImageIcon getIcon(int type) {
        return getInfoFromSet(type).getIcon();
    }

    /**
     * get Status Small Icon.
     * 
     * @param type -
     *                An int value corresponding to a status.
     * 
     * @return ImageIcon
     *  
     */
    public final ImageIcon getSmallIcon(int type) {
        return getInfoFromSet(type).getSmallIcon();
    }

    /**
     * get Status Icon URL.
     * 
     * @param type -
     *                An int value corresponding to a status.
     * 
     * @return String
     *  
     */
    public final String getIconURL(int type) {
        return getInfoFromSet(type).getIconURL();
    }

    /**
     * get Status Small Icon URL.
     * 
     * @param type -
     *                An int value corresponding to a status.
     * 
     * @return String
     *  
     */
    public final String getSmallIconURL(int type) {
        return getInfoFromSet(type).getSmallIconURL();
    }

    /**
     * Sets the label and abbreviation values of the status value specified by the statusValue
     * parameter.
     * 
     * @param statusValue -
     *                An int value corresponding to a Status Value
     * @param label
     * @param abbreviation
     */
    public void setStatusText(int statusValue, String label, String abbreviation) {
        // The entry in the table is changed in place, so all later getters see the new text.
        // Negative values, including -1, are rejected, so the undefined text cannot be changed
        // this way.
        if (isValidStatusValue(statusValue)) {
            if (label != null) {
                getInfoFromSet(statusValue).setLabel(label);
            }
            if (abbreviation != null) {
                getInfoFromSet(statusValue).setAbbreviation(abbreviation);
            }
        }
        return;
    }

    /**
     * Method to return a complete UilStatusInfo object for the given <i>int </i> status value.
     * 
     * @param statusValue -
     *                An int value corresponding to a Status Value
     * @return UilStatusInfo
     * @see UilStatusInfo
     */
    public UilStatusInfo getStatusInfo(int statusValue) {
        // A shallow copy: changing the label of the result leaves this helper unchanged, but the
        // Color and ImageIcon objects are shared.
        return (UilStatusInfo) getInfoFromSet(statusValue).clone();
    }

    /**
     * Create and add a new UilStatusInfo to the list of allowable status values. <br/> The numeric
     * value must be unique and within the legal range of this state manager. If it is not valid,
     * the function will fail and return with a status of false.
     * 
     * @param statusValue -
     *                A status value that is: a) unique (not an already defined statusValue), and b)
     *                within the legal range
     * @param txt -
     *                holds status label.
     * @param abbrev -
     *                holds status abbreviation.
     * @param bg -
     *                holds status background color.
     * @param fg -
     *                holds status foreground color.
     * @param icon -
     *                holds status icon.
     * @param smallIcon -
     *                holds status small icon.
     * @return boolean
     */
    public boolean createNewStatusInfo(int statusValue, String txt, String abbrev, Color bg, Color fg, ImageIcon icon, ImageIcon smallIcon) {
        return createNewStatusInfo(statusValue, txt, abbrev, bg, fg, icon, smallIcon, null, null);
    }

    /**
     * Create and add a new UilStatusInfo to the list of allowable status values. The numeric value
     * must be unique and within the legal range of this state manager. If it is not valid, the
     * function will fail and return with a status of false.
     * 
     * @param statusValue -
     *                A status value that is: a) unique (not an already defined statusValue), and b)
     *                within the legal range
     * @param txt -
     *                holds status label.
     * @param abbrev -
     *                holds status abbreviation.
     * @param bg -
     *                holds status background color.
     * @param fg -
     *                holds status foreground color.
     * @param iconURL -
     *                hold status icon URL.
     * @param smallIconURL -
     *                holds status small icon URL.
     * @return boolean
     */
    public boolean createNewStatusInfo(int statusValue, String txt, String abbrev, Color bg, Color fg, String iconURL, String smallIconURL) {
        return createNewStatusInfo(statusValue, txt, abbrev, bg, fg, null, null, iconURL, smallIconURL);
    }

    /**
     * Get Sort comparator to sort status by
     * 
     * @return Comparator
     * @see EStatusInfoComparator
     */
    public Comparator getStatusComparator() {
        // The comparator orders by position in the current list, as it stands at the time of this
        // call.
        return new EStatusInfoComparator(currentStatusValueList_);
    }

    /**
     * Get Status Count
     * 
     * @return int
     */
    public int getStatusCount() {
        // The count includes the undefined -1 entry.
        return currentStatusValueList_.size();
    }

    /**
     * Return the current status value list.
     * 
     * @return List - a List of {@link java.lang.Integer}objects
     */
    public List getStatusValueList() {
        // This is the live Vector, not a copy. Changes made through it affect isValidStatusValue,
        // createNewStatusInfo and later comparators.
        return currentStatusValueList_;
    }

    /**
     * Determine whether a given int is a valid status number.
     * 
     * @param statusValue -
     *                An int value corresponding to a Status Value
     * @return boolean
     */
    public boolean isValidStatusValue(int statusValue) {
        boolean state = false;
        // Negative values are never valid, even though -1 sits in the current list.
        if (statusValue >= MINIMUM_VALID_STATUS_VALUE && statusValue <= MAXIMUM_VALID_STATUS_VALUE) {
            state = currentStatusValueList_.contains(new Integer(statusValue));
        }
        return state;
    }

    /**
     * Is the status valid?
     * 
     * @param statusInfo
     * @return boolean
     * @see UilStatusInfo
     */
    public boolean isValidStatusInfo(UilStatusInfo statusInfo) {
        return isValidStatusValue(statusInfo.getUilStatusValue());
    }

    /**
     * Add a UilStatusInfo to the set of this state manager, replacing any entry with the same
     * status value.
     * 
     * @param statusInfo
     * @see UilStatusInfo
     */
    private void addInfoToSet(UilStatusInfo statusInfo) {
        synchronized (ht_) {
            // Storing a value that is already present replaces the earlier entry.
            ht_.put(new Integer(statusInfo.getUilStatusValue()), statusInfo);
        }
    }

    /**
     * get Status info, or the undefined status info if the value is unknown
     * 
     * @param statusValue
     * @return UilStatusInfo
     * @see UilStatusInfo
     */
    private UilStatusInfo getInfoFromSet(int statusValue) {
        UilStatusInfo statInfo = null;
        synchronized (ht_) {
            // Keyed by a boxed Integer, so lookups rely on Integer equality, not identity.
            statInfo = (UilStatusInfo) ht_.get(new Integer(statusValue));
        }
        if (statInfo == null) {
            statInfo = undefinedStatusInfo_;
        }
        return statInfo;
    }

    /** Minimum legal status value for this state manager */
    private int myMin_ = MINIMUM_CUSTOM_STATUS_VALUE;

    /**
     * get Minimum valid Status Value
     * 
     * @return int
     */
    public static final int getMinimumStatusValue() {
        // These bounds apply to the static default lookups. The instance floor for
        // createNewStatusInfo is myMin_, which may be 1000.
        return MINIMUM_VALID_STATUS_VALUE;
    }

    /** Maximum legal status value for this state manager */
    private int myMax_ = MAXIMUM_CUSTOM_STATUS_VALUE;

    /**
     * get Maximum valid status value
     * 
     * @return int
     */
    public static final int getMaximumStatusValue() {
        return MAXIMUM_VALID_STATUS_VALUE;
    }

    /** List of relevant status values for this state manager */
    private int[] myValues_ = defaultStatusValues_;

    /** Actual list as a List of Integer */
    private List myList_;

    /** The current status value list */
    private Vector currentStatusValueList_;

    /** Status info keyed by status value */
    private Hashtable ht_ = new Hashtable(37);

    /** Undefined status info */
    private UilStatusInfo undefinedStatusInfo_;

    /*************************************************************************
     * These are the static defaults *
     *************************************************************************/

    /**
     * get Default Status count
     * 
     * @return int
     */
    public int getDefaultStatusCount() {
        // Always the full palette of 18 values, including -1, whatever filter this instance was
        // built with.
        return defaultStatusValueList_.size();
    }

    /**
     * Is Valid default Status Value
     * 
     * @param statusValue
     * @return boolean
     */
    public static boolean isValidDefaultStatusValue(int statusValue) {
        boolean state = false;
        if (statusValue >= MINIMUM_VALID_STATUS_VALUE && statusValue <= MAXIMUM_VALID_STATUS_VALUE) {
            // Only 0..16 pass. -1 is in the list but is rejected as negative.
            state = defaultStatusValueList_.contains(new Integer(statusValue));
        }
        return state;
    }

    /**
     * Is Valid default Status Info
     * 
     * @param statusInfo
     * @return boolean
     * @see UilStatusInfo
     */
    public static boolean isValidDefaultStatusInfo(UilStatusInfo statusInfo) {
        return isValidDefaultStatusValue(statusInfo.getUilStatusValue());
    }

    /**
     * get Default Status Value list
     * 
     * @return List
     */
    public static List getDefaultStatusValueList() {
        return defaultStatusValueList_;
    }

    /**
     * get the Default Status for Comparator
     * 
     * @return Comparator
     */
    public static final Comparator getDefaultStatusComparator() {
        // The default order is 0..16 ascending, then -1. Values not in the palette come after
        // those.
        return new EStatusInfoComparator(defaultStatusValueList_);
    }

    /**
     * Get Default Status Label
     * 
     * @param status
     * @return String
     */
    public static final String getDefaultStatusLabel(int status) {
        return getDefaultStatusLabel(status, Locale.getDefault());
    }

    /**
     * Get Default Status Label
     * 
     * @param status
     * @param locale
     * @return String
     */
    public static final String getDefaultStatusLabel(int status, Locale locale) {
        ESIData sid = findSIDataOrUndefined(status);
        return getString(sid.tagLabelDesc_, BUNDLE_NAME_RESOURCES, locale);
    }

    /**
     * Get Default Status Abbreviation
     * 
     * @param status
     * @return String
     */
    public static final String getDefaultStatusAbbreviation(int status) {
        return getDefaultStatusAbbreviation(status, Locale.getDefault());
    }

    /**
     * Get Default Status Abbreviation
     * 
     * @param status
     * @param locale
     * @return String
     */
    public static final String getDefaultStatusAbbreviation(int status, Locale locale) {
        ESIData sid = findSIDataOrUndefined(status);
        return getString(sid.tagLabelAbbrev_, BUNDLE_NAME_RESOURCES, locale);
    }

    /**
     * Get Default Status Background color
     * 
     * @param status
     * @return Color
     */
    public static final Color getDefaultStatusBackground(int status) {
        return getDefaultStatusBackground(status, Locale.getDefault());
    }

    /**
     * Get Default Status Background color
     * 
     * @param status
     * @param locale
     * @return Color
     */
    public static final Color getDefaultStatusBackground(int status, Locale locale) {
        ESIData sid = findSIDataOrUndefined(status);
        return getColor(sid.tagColorBG_, BUNDLE_NAME_RESOURCES, locale);
    }

    /**
     * Get Default Status Foreground color
     * 
     * @param status
     * @return Color
     */
    public static final Color getDefaultStatusForeground(int status) {
        return getDefaultStatusForeground(status, Locale.getDefault());
    }

    /**
     * Get Default Status Foreground color
     * 
     * @param status
     * @param locale
     * @return Color
     */
    public static final Color getDefaultStatusForeground(int status, Locale locale) {
        ESIData sid = findSIDataOrUndefined(status);
        return getColor(sid.tagColorFG_, BUNDLE_NAME_RESOURCES, locale);
    }

    /**
     * Get Default Status icon Image
     * 
     * @param status
     * @return ImageIcon
     */
    public static final ImageIcon getDefaultStatusIcon(int status) {
        return getDefaultStatusIcon(status, Locale.getDefault());
    }

    /**
     * Get Default Status icon Image
     * 
     * @param status
     * @param locale
     * @return ImageIcon
     */
    public static final ImageIcon getDefaultStatusIcon(int status, Locale locale) {
        ESIData sid = findSIDataOrUndefined(status);
        return getIcon(sid.tagURL16_, locale);
    }

    /**
     * Get Default Status small icon image
     * 
     * @param status
     * @return ImageIcon
     */
    public static final ImageIcon getDefaultStatusSmallIcon(int status) {
        return getDefaultStatusSmallIcon(status, Locale.getDefault());
    }

    /**
     * Get Default Status small icon image
     * 
     * @param status
     * @param locale
     * @return ImageIcon
     */
    public static final ImageIcon getDefaultStatusSmallIcon(int status, Locale locale) {
        ESIData sid = findSIDataOrUndefined(status);
        return getIcon(sid.tagURL10_, locale);
    }

    /**
     * Get Default Status small icon URL
     * 
     * @param status
     * @return String
     */
    public static final String getDefaultStatusSmallIconURL(int status) {
        return getDefaultStatusSmallIconURL(status, Locale.getDefault());
    }

    /**
     * Get Default Status small icon URL
     * 
     * @param status
     * @param locale
     * @return String
     */
    public static final String getDefaultStatusSmallIconURL(int status, Locale locale) {
        ESIData sid = findSIDataOrUndefined(status);
        return getString(sid.tagURL10_, BUNDLE_NAME_ICONS, locale);
    }

    /**
     * Get Default Status icon URL
     * 
     * @param status
     * @return String
     */
    public static final String getDefaultStatusIconURL(int status) {
        return getDefaultStatusIconURL(status, Locale.getDefault());
    }

    /**
     * Get Default Status icon URL
     * 
     * @param status
     * @param locale
     * @return String
     */
    public static final String getDefaultStatusIconURL(int status, Locale locale) {
        ESIData sid = findSIDataOrUndefined(status);
        return getString(sid.tagURL16_, BUNDLE_NAME_ICONS, locale);
    }

    /**
     * Get Default Status states Info
     * 
     * @param status
     * @param locale
     * @return UilStatusInfo
     */
    private static final UilStatusInfo getDefaultStatusInfo(int status, Locale locale) {
        // Values outside 0..Integer.MAX_VALUE are mapped to the undefined entry -1 before any
        // resource lookup.
        if (status < getMinimumStatusValue() || status > getMaximumStatusValue()) {
            status = STATUS_UNDEFINED;
        }
        String label = getDefaultStatusLabel(status, locale);
        String abbreviation = getDefaultStatusAbbreviation(status, locale);
        Color bg = getDefaultStatusBackground(status, locale);
        Color fg = getDefaultStatusForeground(status, locale);
        ImageIcon icon = null;
        ImageIcon smallIcon = null;
        // Both icons share one try block. If the large icon throws, the small one is never loaded
        // and both stay null. A bundle that is not a UilCommonListResourceBundle ends up here too,
        // as a ClassCastException.
        try {
            icon = getDefaultStatusIcon(status, locale);
            smallIcon = getDefaultStatusSmallIcon(status, locale);
        } catch (Throwable t) {
            // Icons that fail to load are left null
        }
        // URLs are read as plain strings from the icon bundle. A missing key yields the key text
        // itself, not null.
        String iconURL = getDefaultStatusIconURL(status, locale);
        String smallIconURL = getDefaultStatusSmallIconURL(status, locale);
        return new UilStatusInfo(status, label, abbreviation, bg, fg, icon, smallIcon, iconURL, smallIconURL);
    }

    /**
     * Create and add a new UilStatusInfo to the list of allowable status values. The numeric value
     * must be unique and within the legal range of this state manager. If it is not valid, the
     * function will fail and return with a status of false.
     * 
     * @param statusValue
     * @param txt
     * @param abbrev
     * @param bg
     * @param fg
     * @param icon
     * @param smallIcon
     * @param iconURL
     * @param smallIconURL
     * @return boolean
     */
    private boolean createNewStatusInfo(int statusValue, String txt, String abbrev, Color bg, Color fg, ImageIcon icon, ImageIcon smallIcon, String iconURL, String smallIconURL) {
        boolean success = false;
        // With a filter, myMin_ keeps its initial 1000, so the predefined values 0..16 and -1 can
        // never be added. With no filter the floor is 0.
        if (statusValue >= myMin_ && statusValue <= myMax_) {
            Integer oSV = new Integer(statusValue);
            // Duplicates are rejected against the current list, so an existing entry is never
            // replaced here and the method returns false.
            if (!currentStatusValueList_.contains(oSV)) {
                UilStatusInfo si = new UilStatusInfo(statusValue, txt, abbrev, bg, fg, icon, smallIcon, iconURL, smallIconURL);
                addInfoToSet(si);
                // A new value is appended, so it sorts after all earlier values in comparators
                // created from now on.
                currentStatusValueList_.add(oSV);
                success = true;
            }
        }
        return success;
    }

    /** Status Information Data internal class */
    private static class ESIData {
        /** Creates a container for the status info data properties. */
        ESIData(int status) {
            status_ = status;
            key_ = new Integer(status);
            tagLabelDesc_ = UilCommonResources.keyLabel(status);
            tagLabelAbbrev_ = UilCommonResources.keyAbbrev(status);
            tagColorBG_ = UilCommonResources.keyBG(status);
            tagColorFG_ = UilCommonResources.keyFG(status);
            tagURL10_ = UilCommonIconBundle.keyURL10(status);
            tagURL16_ = UilCommonIconBundle.keyURL16(status);
        }

        final int status_;

        final Integer key_;

        final String tagLabelDesc_;

        final String tagLabelAbbrev_;

        final String tagColorBG_;

        final String tagColorFG_;

        final String tagURL10_;

        final String tagURL16_;
    } // class: ESIData

    /** Status Information Data defaults */
    private static final ESIData sidUndefined_ = new ESIData(STATUS_UNDEFINED);

    /** Status Information Data defaults */
    private static final ESIData sidPalette_[] = { new ESIData(STATUS_GREEN1), new ESIData(STATUS_GREEN2), new ESIData(STATUS_GREEN3), new ESIData(STATUS_NORMAL),
            new ESIData(STATUS_YELLOW1), new ESIData(STATUS_WARNING), new ESIData(STATUS_YELLOW3), new ESIData(STATUS_MINOR), new ESIData(STATUS_RED1),
            new ESIData(STATUS_CRITICAL), new ESIData(STATUS_RED3), new ESIData(STATUS_RED4), new ESIData(STATUS_FATAL), new ESIData(STATUS_BLUE1),
            new ESIData(STATUS_BLUE2), new ESIData(STATUS_UNKNOWN), new ESIData(STATUS_BLUE4), sidUndefined_ };

    /** Preferred/common palette of statuses: default values */
    private static final int[] defaultStatusValues_;

    static {
        // Mirrors sidPalette_ index for index, giving 0..16 followed by -1.
        defaultStatusValues_ = new int[sidPalette_.length];
        for (int i = 0; i < sidPalette_.length; i++) {
            ESIData sid = sidPalette_[i];
            defaultStatusValues_[i] = sid.status_;
        }
    }

    /** Preferred/common palette of statuses: default text label values */
    private static final List defaultStatusValueList_ = new EDefaultStatusValueList(defaultStatusValues_);

    /** Hash map of the status information data */
    private static volatile Map siData_ = null;

    private static final Map getSIData() {
        // Built on first use, after the static palette exists. It includes -1, so findSIData(-1)
        // returns sidUndefined_.
        if (siData_ == null) {
            // The lock is the ESIData class object.
            // The map is filled before it is published, so no other thread sees it part built.
            synchronized (ESIData.class) {
                Map siData = new HashMap(37);
                for (int i = 0; i < sidPalette_.length; i++) {
                    ESIData sid = sidPalette_[i];
                    siData.put(sid.key_, sid);
                }
                siData_ = siData;
            }
        }
        return siData_;
    }

    final static ESIData findSIData(int status) {
        return (ESIData) getSIData().get(new Integer(status));
    }

    final static ESIData findSIDataOrUndefined(int status) {
        ESIData sid = findSIData(status);
        // Unknown values fall back to the undefined entry, so callers never receive null.
        return (sid == null) ? sidUndefined_ : sid;
    }

    /** Convenience inner class to handle default status value list */
    private static final class EDefaultStatusValueList extends AbstractList implements Serializable, Cloneable {
        public final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004"; //$NON-NLS-1$

        /** Status Value List constructor */
        EDefaultStatusValueList(int[] statusValues) {
            sv_ = statusValues;
        }

        /**
         * get object at given index, overridden method
         * 
         * @param index
         * @return Object
         */
        public Object get(int index) {
            // The array is wrapped, not copied. AbstractList's add and set throw
            // UnsupportedOperationException, so this list is read-only. Each call boxes a new
            // Integer.
            return new Integer(sv_[index]);
        }

        /**
         * get size (Length), overridden method
         * 
         * @return int
         */
        public int size() {
            return sv_.length;
        }

        private final int[] sv_;
    } // class: EDefaultStatusValueList

    /*
     * Standard Filters of predefined values
     */

    /**
     * Includes the pre-defined statuses 3, 5, 7, 9, 12 and 15.
     */
    public static final Filter HCI = new Filter() {
        public final boolean includeStatus(int status) {
            // The undefined value -1 is added by the constructor regardless of this test.
            return (status == STATUS_NORMAL) || (status == STATUS_WARNING) || (status == STATUS_MINOR) || (status == STATUS_CRITICAL)
                    || (status == STATUS_FATAL) || (status == STATUS_UNKNOWN);
        }
    };

    /**
     * Include All pre-defined statuses
     */
    public static final Filter ALL = new Filter() {
        public final boolean includeStatus(int status) {
            return true;
        }
    };

    /**
     * A quick test for correctness via visual inspection.
     */
    public static final void main(String args[]) {
        // Prints each resource key next to the value it resolves to in the default locale, so
        // missing keys show up as the key text or orange.
        for (int i = 0; i < sidPalette_.length; i++) {
            ESIData sid = sidPalette_[i];
            int s = sid.status_;
            System.out.println("Status............" + s);
            System.out.println("  Label..........." + sid.tagLabelDesc_ + "\t--> " + getDefaultStatusLabel(s));
            System.out.println("  Abbreviation...." + sid.tagLabelAbbrev_ + "\t--> " + getDefaultStatusAbbreviation(s));
            System.out.println("  BG Color........" + sid.tagColorBG_ + "\t--> " + getDefaultStatusBackground(s));
            System.out.println("  FG Color........" + sid.tagColorFG_ + "\t--> " + getDefaultStatusForeground(s));
            System.out.println("  Small Icon......" + sid.tagURL10_ + "\t--> " + getDefaultStatusSmallIconURL(s));
            System.out.println("  Normal Icon....." + sid.tagURL16_ + "\t--> " + getDefaultStatusIconURL(s));
            System.out.println();
        }
    } // main
}
