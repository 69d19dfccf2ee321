package com.ibm.ps.uil.mcsftable;

/**
 * Base of the table filters: holds the active and the dirty flags. A filter is set while its
 * object value is not null.
 */
public abstract class UilAbstractMCSFTableFilter implements IUilMCSFTableFilter {

   private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

   private boolean active_ = false;
   private boolean dirty_ = false;

   /**
    * Answers the value that the filter matches against.
    */
   public abstract Object getObjectValue();

   /**
    * Sets the value that the filter matches against; null clears the filter.
    */
   public abstract void setObjectValue(Object newValue);

   /**
    * Answers whether a cell value passes the filter.
    */
   public abstract boolean matches(Object value);

   /**
    * Answers the text shown to the user for this filter.
    */
   public abstract String getStringRepresentation();

   /**
    * Sets the text shown to the user for this filter.
    */
   public abstract void setStringRepresentation(String filterString);

   /**
    * Lets the user edit the filter in a dialog; answers whether it changed.
    */
   public abstract boolean editFilter(int column, UilMCSFTableBean table);

   /**
    * Answers whether the filter takes part in filtering the rows.
    */
   public boolean isActive() { return active_; }

   /**
    * Switching the filter on or off makes it dirty until the rows are filtered again.
    */
   public void setActive(boolean active) {
      if (active != active_) dirty_ = true;
      active_ = active;
   }

   /**
    * Answers whether the filter changed since the rows were last filtered.
    */
   public boolean isDirty() { return dirty_; }

   /**
    * Sets the dirty flag; the table clears it once it has filtered the rows.
    */
   public void setDirty(boolean dirty) { dirty_ = dirty; }

   /**
    * Answers whether the filter holds a value.
    */
   public boolean isFilterSet() { return getObjectValue() != null; }

   /**
    * Answers a copy of the filter.
    */
   public Object clone() {
      try {
         return super.clone();
      }
      catch (CloneNotSupportedException e) {
         throw new InternalError(e.toString());
      }
   }

   /**
    * Answers the string representation, which the header shows in the column's accessible name.
    */
   public String toString() { return getStringRepresentation(); }
}
