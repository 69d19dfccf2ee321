package com.ibm.ps.uil.mcsftable;

import java.io.Serializable;

/**
 * The filter of a UilMCSFTableColumn. The table shows the rows whose values every active filter
 * matches; filters are serialized with the table's saved column state.
 */
public interface IUilMCSFTableFilter extends Serializable, Cloneable {

   /**
    * Answers whether a cell value passes this filter: the value itself for a Number, its text
    * otherwise.
    */
   boolean matches(Object value);

   /**
    * Lets the user edit this filter for a view column of the table; answers whether it changed.
    */
   boolean editFilter(int column, UilMCSFTableBean table);

   /**
    * Answers whether the filter takes part in filtering the rows.
    */
   boolean isActive();

   /**
    * Switches the filter on or off without changing its value.
    */
   void setActive(boolean active);

   /**
    * Answers whether the filter holds a value.
    */
   boolean isFilterSet();

   /**
    * Answers whether the filter changed since the rows were last filtered.
    */
   boolean isDirty();

   /**
    * Answers the filter in a form to show to the user.
    */
   String getStringRepresentation();

   /**
    * Answers a copy of the filter.
    */
   Object clone();
}
