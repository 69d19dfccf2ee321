package com.ibm.ps.uil.mcsftable;

import java.util.Comparator;

import javax.swing.table.TableColumn;

/**
 * A column of UilMCSFTableBean: it holds the column's filter, its comparator, its sort direction
 * and whether it is shown. A hidden column stays in the column model at zero width.
 */
public class UilMCSFTableColumn extends TableColumn {

   private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

   /**
    * Preferred width given to a column shown again that has no earlier width, as TableColumn's.
    */
   private static final int DEFAULT_PREFERRED_WIDTH = 75;

   private IUilMCSFTableFilter filter_ = null;
   private Comparator comparator_ = null;
   private boolean sortedAscending_ = true;
   private boolean visible_ = true;

   // The widths before the column was hidden.
   private int shownMinWidth_ = 0;
   private int shownMaxWidth_ = Integer.MAX_VALUE;
   private int shownPreferredWidth_ = 0;

   /**
    * Creates a column for a column of the table model.
    */
   public UilMCSFTableColumn(int modelIndex) {
      super(modelIndex);
   }

   /**
    * Answers the column's filter, or null.
    */
   public IUilMCSFTableFilter getFilter() { return filter_; }

   /**
    * Sets the column's filter; null removes it.
    */
   public void setFilter(IUilMCSFTableFilter filter) { filter_ = filter; }

   /**
    * Answers the comparator that orders the column's values; null means their natural order.
    */
   public Comparator getComparator() { return comparator_; }

   /**
    * Sets the comparator that orders the column's values.
    */
   public void setComparator(Comparator comparator) { comparator_ = comparator; }

   /**
    * Answers whether the column sorts ascending when it is sorted.
    */
   public boolean isSortedAscending() { return sortedAscending_; }

   /**
    * Sets the direction in which the column sorts.
    */
   public void setSortedAscending(boolean ascending) { sortedAscending_ = ascending; }

   /**
    * Answers whether the column is shown.
    */
   public boolean isVisible() { return visible_; }

   /**
    * Hides the column at zero width, or shows it again at its earlier widths.
    */
   public void setVisible(boolean visible) {
      if (visible == visible_) return;
      visible_ = visible;
      if (!visible) {
         shownMinWidth_ = getMinWidth();
         shownMaxWidth_ = getMaxWidth();
         shownPreferredWidth_ = getPreferredWidth();
         setMinWidth(0);
         setMaxWidth(0);
      }
      else {
         // A column that was already at zero width when hidden (as one restored from a saved
         // state) has no earlier width to go back to.
         if (shownPreferredWidth_ <= 0) {
            shownMaxWidth_ = Integer.MAX_VALUE;
            shownPreferredWidth_ = DEFAULT_PREFERRED_WIDTH;
         }
         setMaxWidth(shownMaxWidth_);
         setMinWidth(shownMinWidth_);
         setPreferredWidth(shownPreferredWidth_);
         setWidth(shownPreferredWidth_);
      }
   }
}
