package com.ibm.ps.uil.mcsftable;

import com.ibm.ps.uil.util.UilPopupMenu;
import com.ibm.ps.uil.util.UilWindowUtils;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Comparator;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * A table whose UilMCSFTableHeader sorts the rows by up to five columns at once and filters them
 * by a filter on each column. Columns are UilMCSFTableColumn objects and can be hidden. All column
 * numbers are view indexes, as in JTable.
 */
public class UilMCSFTableBean extends JTable {

   private static final String COPYRIGHT = "(C)Copyright Example Corp. 2000, 2004";

   /**
    * The most columns that sort the rows at once.
    */
   private static final int MAX_SORTED_COLUMNS = 5;

   private ResourceBundle resourceBundle_ = null;
   private TableRowSorter sorter_ = null;

   // The sorted UilMCSFTableColumn objects, first sort key first.
   private Vector sortedColumns_ = new Vector();
   private boolean showFilterHeader_ = false;

   /**
    * Creates a table over an empty model.
    */
   public UilMCSFTableBean() {
      this(new DefaultTableModel());
   }

   /**
    * Creates a table over the given model.
    */
   public UilMCSFTableBean(TableModel model) {
      super(model);
      sorter_ = new EUilMCSFTableRowSorter(this);
      setRowSorter(sorter_);
      setDefaultRenderer(Date.class, new UilMCSFTableDateRenderer(getLocale()));
      setDefaultRenderer(UilMCSFTableHTMLString.class, new EUilHTMLStringRenderer());
      // JTable's constructor installed the header before the bundle was here; it initialises
      // itself now that the table is whole.
      resourceBundle_ = ResourceBundle.getBundle("com.ibm.ps.uil.nls.UilInternalResources");
      getTableHeader().setTable(this);
   }

   /**
    * Answers the bundle of the header's and the filters' texts and images.
    */
   public ResourceBundle getResourceBundle() { return resourceBundle_; }

   protected JTableHeader createDefaultTableHeader() {
      return new UilMCSFTableHeader(columnModel);
   }

   /**
    * Makes every column a UilMCSFTableColumn; a new structure is unsorted.
    */
   public void createDefaultColumnsFromModel() {
      TableModel m = getModel();
      if (m != null) {
         TableColumnModel cm = getColumnModel();
         while (cm.getColumnCount() > 0) {
            cm.removeColumn(cm.getColumn(0));
         }
         for (int i = 0; i < m.getColumnCount(); i++) {
            addColumn(new UilMCSFTableColumn(i));
         }
         // Fields are still null while JTable's constructor runs.
         if (sortedColumns_ != null) sortedColumns_.clear();
         if (resourceBundle_ != null) getTableHeader().setTable(this);
      }
   }

   /**
    * Sets the model, which the row sorter then orders.
    */
   public void setModel(TableModel model) {
      super.setModel(model);
      if (sorter_ != null) sorter_.setModel(model);
   }

   /**
    * Values of a UilMCSFTableHTMLString or a Date get their own renderer, whatever class the model
    * gives their column, unless the column has a renderer of its own.
    */
   public TableCellRenderer getCellRenderer(int row, int column) {
      Object value = getValueAt(row, column);
      if (getColumnModel().getColumn(column).getCellRenderer() == null &&
          (value instanceof UilMCSFTableHTMLString || value instanceof Date)) {
         return getDefaultRenderer(value.getClass());
      }
      return super.getCellRenderer(row, column);
   }

   /**
    * Answers the column at a view index.
    */
   public UilMCSFTableColumn getMCSFTableColumn(int column) {
      return (UilMCSFTableColumn) getColumnModel().getColumn(column);
   }

   //
   // Sorting
   //

   /**
    * Sorts the rows by this column alone.
    */
   public void setSortedColumn(int column, boolean ascending) {
      sortedColumns_.clear();
      addSortedColumn(column, ascending);
   }

   /**
    * Adds the column after the columns already sorted, or changes its direction if it is one of
    * them. A column beyond the fifth is not added.
    */
   public void addSortedColumn(int column, boolean ascending) {
      UilMCSFTableColumn tc = getMCSFTableColumn(column);
      if (!sortedColumns_.contains(tc)) {
         if (sortedColumns_.size() >= MAX_SORTED_COLUMNS) return;
         sortedColumns_.addElement(tc);
      }
      tc.setSortedAscending(ascending);
      sortAndFilter();
   }

   /**
    * Leaves the rows unsorted.
    */
   public void clearSortedColumns() {
      sortedColumns_.clear();
      sortAndFilter();
   }

   /**
    * Answers the view indexes of the sorted columns, first sort key first.
    */
   public int[] getSortedColumns() {
      int[] columns = new int[sortedColumns_.size()];
      for (int i = 0; i < columns.length; i++) {
         columns[i] = viewIndexOf(sortedColumns_.elementAt(i));
      }
      return columns;
   }

   /**
    * Answers whether the column is one of the sorted columns.
    */
   public boolean isColumnSorted(int column) {
      return sortedColumns_.contains(getColumnModel().getColumn(column));
   }

   /**
    * Answers 0 while the column is the only one sorted, else its place among the sorted columns,
    * 1 to 5.
    */
   public int getSortedColumnPosition(int column) {
      if (sortedColumns_.size() == 1) return 0;
      return sortedColumns_.indexOf(getColumnModel().getColumn(column)) + 1;
   }

   private int viewIndexOf(Object tableColumn) {
      TableColumnModel cm = getColumnModel();
      for (int i = 0; i < cm.getColumnCount(); i++) {
         if (cm.getColumn(i) == tableColumn) return i;
      }
      return -1;
   }

   /**
    * Answers the column of a model index, or null.
    */
   UilMCSFTableColumn getColumnForModelIndex(int modelIndex) {
      TableColumnModel cm = getColumnModel();
      for (int i = 0; i < cm.getColumnCount(); i++) {
         if (cm.getColumn(i).getModelIndex() == modelIndex) return (UilMCSFTableColumn) cm.getColumn(i);
      }
      return null;
   }

   /**
    * Orders and filters the rows again by the sorted columns and the active filters.
    */
   private void sortAndFilter() {
      Vector keys = new Vector();
      for (int i = 0; i < sortedColumns_.size(); i++) {
         UilMCSFTableColumn tc = (UilMCSFTableColumn) sortedColumns_.elementAt(i);
         keys.addElement(new RowSorter.SortKey(tc.getModelIndex(), tc.isSortedAscending() ? SortOrder.ASCENDING : SortOrder.DESCENDING));
      }
      sorter_.setSortKeys(keys);
      sorter_.sort();
      TableColumnModel cm = getColumnModel();
      for (int i = 0; i < cm.getColumnCount(); i++) {
         IUilMCSFTableFilter filter = ((UilMCSFTableColumn) cm.getColumn(i)).getFilter();
         if (filter instanceof UilAbstractMCSFTableFilter) ((UilAbstractMCSFTableFilter) filter).setDirty(false);
      }
      getTableHeader().resizeAndRepaint();
   }

   //
   // Filtering
   //

   /**
    * Edits the column's filter in its dialog, giving the column a default filter first if it has
    * none: a number filter for a column of numbers, else a select filter over the column's texts.
    */
   public void editFilterForColumn(int column) {
      UilMCSFTableColumn tc = getMCSFTableColumn(column);
      IUilMCSFTableFilter filter = tc.getFilter();
      if (filter == null) {
         if (Number.class.isAssignableFrom(getColumnClass(column))) {
            filter = new UilDefaultMCSFTableNumberFilter();
         }
         else {
            TreeSet texts = new TreeSet();
            for (int row = 0; row < getModel().getRowCount(); row++) {
               Object value = getModel().getValueAt(row, tc.getModelIndex());
               if (value != null) texts.add(value.toString());
            }
            UilDefaultMCSFTableSelectFilter selectFilter = new UilDefaultMCSFTableSelectFilter();
            selectFilter.setSelectionList(new Vector(texts));
            filter = selectFilter;
         }
         tc.setFilter(filter);
      }
      if (filter.editFilter(column, this)) {
         sortAndFilter();
      }
   }

   /**
    * Switches a set filter between active and inactive and filters the rows again.
    */
   public void toggleFilterForColumn(int column) {
      IUilMCSFTableFilter filter = getMCSFTableColumn(column).getFilter();
      if (filter != null && filter.isFilterSet()) {
         filter.setActive(!filter.isActive());
         sortAndFilter();
      }
   }

   /**
    * Answers whether any column has a filter that holds a value.
    */
   public boolean areAnyFiltersSet() {
      TableColumnModel cm = getColumnModel();
      for (int i = 0; i < cm.getColumnCount(); i++) {
         IUilMCSFTableFilter filter = ((UilMCSFTableColumn) cm.getColumn(i)).getFilter();
         if (filter != null && filter.isFilterSet()) return true;
      }
      return false;
   }

   /**
    * Answers whether the header shows its filter row.
    */
   public boolean getShowFilterHeader() { return showFilterHeader_; }

   /**
    * Shows or hides the header's filter row.
    */
   public void setShowFilterHeader(boolean show) {
      showFilterHeader_ = show;
      getTableHeader().resizeAndRepaint();
   }

   //
   // Context menu and filter dialogs
   //

   /**
    * Shows the column's context menu at a point of the header.
    */
   public void showContextMenuAt(int column, Point pointInHeader) {
      UilPopupMenu menu = new UilPopupMenu();
      ActionListener listener = new EUilContextMenuListener(this, column);
      String[] keys = {
         "TEXT_MCSFTABLE_MENU_SORT_ASCENDING", "TEXT_MCSFTABLE_MENU_SORT_DESCENDING", "TEXT_MCSFTABLE_MENU_EDIT_FILTER",
         getShowFilterHeader() ? "TEXT_MCSFTABLE_MENU_HIDE_FILTER_ROW" : "TEXT_MCSFTABLE_MENU_SHOW_FILTER_ROW",
         "TEXT_MCSFTABLE_MENU_HIDE_COLUMN", "TEXT_MCSFTABLE_MENU_SHOW_ALL_COLUMNS"
      };
      for (int i = 0; i < keys.length; i++) {
         JMenuItem item = new JMenuItem(resourceBundle_.getString(keys[i]));
         item.setActionCommand(keys[i]);
         item.addActionListener(listener);
         menu.add(item);
      }
      menu.show(getTableHeader(), pointInHeader.x, pointInHeader.y);
   }

   /**
    * Answers the frame that holds the table, the owner of the filter dialogs.
    */
   public Frame getParentFrame() {
      return UilWindowUtils.frameForComponent(this);
   }

   /**
    * Answers the screen point just below the column's header cell where a dialog of the given
    * width starts: its leading edge at the cell's leading edge.
    */
   public Point getLocationForFilter(int column, int dialogWidth) {
      Rectangle cell = getTableHeader().getHeaderRect(column);
      Point p = new Point(cell.x, cell.y + cell.height);
      if (!getComponentOrientation().isLeftToRight()) p.x = cell.x + cell.width - dialogWidth;
      SwingUtilities.convertPointToScreen(p, getTableHeader());
      return p;
   }

   /**
    * Runs the context menu's items on their column.
    */
   private static class EUilContextMenuListener implements ActionListener {

      final UilMCSFTableBean table;
      final int column;

      EUilContextMenuListener(UilMCSFTableBean table, int column) {
         this.table = table;
         this.column = column;
      }

      public void actionPerformed(ActionEvent e) {
         String command = e.getActionCommand();
         if (command.equals("TEXT_MCSFTABLE_MENU_SORT_ASCENDING")) table.setSortedColumn(column, true);
         else if (command.equals("TEXT_MCSFTABLE_MENU_SORT_DESCENDING")) table.setSortedColumn(column, false);
         else if (command.equals("TEXT_MCSFTABLE_MENU_EDIT_FILTER")) table.editFilterForColumn(column);
         else if (command.equals("TEXT_MCSFTABLE_MENU_HIDE_COLUMN")) table.getMCSFTableColumn(column).setVisible(false);
         else if (command.equals("TEXT_MCSFTABLE_MENU_SHOW_ALL_COLUMNS")) {
            for (int i = 0; i < table.getColumnCount(); i++) {
               table.getMCSFTableColumn(i).setVisible(true);
            }
         }
         else table.setShowFilterHeader(!table.getShowFilterHeader());
      }
   }

   /**
    * Orders the rows by the sorted columns and keeps those that every active filter matches. A
    * click on Swing's header does not sort: only the sort buttons of UilMCSFTableHeader do.
    */
   private static class EUilMCSFTableRowSorter extends TableRowSorter {

      final UilMCSFTableBean table;

      EUilMCSFTableRowSorter(UilMCSFTableBean table) {
         super(table.getModel());
         this.table = table;
         setMaxSortKeys(MAX_SORTED_COLUMNS);
         setRowFilter(new EUilMCSFTableRowFilter(table));
      }

      public void toggleSortOrder(int column) {
      }

      protected boolean useToString(int column) {
         return false;
      }

      public Comparator getComparator(int column) {
         UilMCSFTableColumn tc = table.getColumnForModelIndex(column);
         Comparator comparator = (tc == null) ? null : tc.getComparator();
         return (comparator != null) ? comparator : NATURAL_ORDER;
      }
   }

   /**
    * Orders values by their natural order, and by their text where they have none.
    */
   private static final Comparator NATURAL_ORDER = new Comparator() {
      public int compare(Object o1, Object o2) {
         try {
            if (o1 instanceof Comparable) return ((Comparable) o1).compareTo(o2);
         }
         catch (ClassCastException e) { /* values of different kinds compare by text */ }
         return o1.toString().compareTo(o2.toString());
      }
   };

   /**
    * Keeps the rows that every active filter matches; a filter gets the cell's Number, or its text.
    */
   private static class EUilMCSFTableRowFilter extends RowFilter {

      final UilMCSFTableBean table;

      EUilMCSFTableRowFilter(UilMCSFTableBean table) {
         this.table = table;
      }

      public boolean include(RowFilter.Entry entry) {
         TableColumnModel cm = table.getColumnModel();
         for (int i = 0; i < cm.getColumnCount(); i++) {
            UilMCSFTableColumn tc = (UilMCSFTableColumn) cm.getColumn(i);
            IUilMCSFTableFilter filter = tc.getFilter();
            if (filter != null && filter.isActive()) {
               Object value = entry.getValue(tc.getModelIndex());
               if (!filter.matches((value == null || value instanceof Number) ? value : value.toString())) return false;
            }
         }
         return true;
      }
   }

   /**
    * Shows the HTML of a UilMCSFTableHTMLString.
    */
   private static class EUilHTMLStringRenderer extends DefaultTableCellRenderer {

      protected void setValue(Object value) {
         String html = (value == null) ? "" : ((UilMCSFTableHTMLString) value).getHTMLString();
         setText(html.startsWith("<html>") ? html : "<html>" + html);
      }
   }
}
