/*
 * End-to-end tests of UilMCSFTableBean, its header sort buttons, filter dialogs and filter bar,
 * context menu, filter classes and saved column state. Each test gets a fresh eight-row table in a
 * visible frame; the helpers drive it the way a user would. Clicks go to the header and dialog
 * buttons are pressed on the event thread. Results are read back as comma-joined column values in
 * view order. The tests go through the event thread and wait for dialogs to show, so they need a
 * display, and each one ends by clearing any open menu and disposing every window.
 */
package com.ibm.ps.uil.mcsftable;

import static org.junit.Assert.*;

import com.ibm.ps.uil.util.UilComboBox;
import com.ibm.ps.uil.util.UilDialog;
import com.ibm.ps.uil.util.UilTableColumnState;
import com.ibm.ps.uil.util.UilTitledPanelBean;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class UilMCSFTableBeanTest {

   /**
    * Model column indices; before any move they are also the view indices, which is why the tests
    * pass them to view-based calls such as clickSort and getMCSFTableColumn.
    */
   static final int NAME = 0, COUNT = 1, DATE = 2, HTML = 3;

   JFrame frame_;
   UilMCSFTableBean table_;

   /**
    * Eight fruit rows whose counts include a tie (pear and lime both 7), whose dates rise one day
    * per row, and whose HTML cell holds the names in reverse. The apple row holds "<b>peach</b>"
    * and the peach row holds "<b>apple</b>".
    */
   static TableModel model() {
      String[] names = { "apple", "pear", "fig", "kiwi", "plum", "lime", "date", "peach" };
      int[] counts = { 4, 7, 1, 9, 3, 7, 2, 5 };
      Object[][] rows = new Object[names.length][];
      for (int i = 0; i < names.length; i++) {
         Date date = new GregorianCalendar(2024, Calendar.JANUARY, 1 + i).getTime();
         rows[i] = new Object[] { names[i], new Integer(counts[i]), date, new UilMCSFTableHTMLString("<b>" + names[7 - i] + "</b>") };
      }
      // The column classes returned here are what the assertions rely on: COUNT gets a number
      // filter, and the HTML column sorts and filters by its plain text.
      return new DefaultTableModel(rows, new Object[] { "Name", "Count", "Date", "Html" }) {
         public Class getColumnClass(int column) {
            return new Class[] { String.class, Integer.class, Date.class, UilMCSFTableHTMLString.class }[column];
         }
      };
   }

   /**
    * Shown before each test because header rectangles, getLocationOnScreen and the filter dialogs
    * need a realized frame.
    */
   @Before
   public void show() throws Exception {
      table_ = new UilMCSFTableBean(model());
      frame_ = new JFrame("table");
      frame_.getContentPane().add(new JScrollPane(table_));
      onEventThread(new Runnable() {
         public void run() {
            frame_.setSize(700, 400);
            frame_.setVisible(true);
         }
      });
   }

   @After
   public void dispose() {
      // Clears a context menu a test may leave open, so it cannot carry into the next test; the
      // loop also disposes filter dialogs along with the frame.
      MenuSelectionManager.defaultManager().clearSelectedPath();
      Window[] windows = Window.getWindows();
      for (int i = 0; i < windows.length; i++) windows[i].dispose();
   }

   static void onEventThread(Runnable r) throws Exception {
      SwingUtilities.invokeAndWait(r);
   }

   /** The values of one column in row order. */
   String column(int modelColumn) {
      return column(table_, modelColumn);
   }

   /**
    * Maps each view row back to the model, so the string shows the current sort order and only the
    * rows the filters keep. With COUNT sorted ascending, column(COUNT) gives "1,2,3,4,5,7,7,9".
    */
   static String column(UilMCSFTableBean table, int modelColumn) {
      StringBuffer b = new StringBuffer();
      for (int row = 0; row < table.getRowCount(); row++) {
         b.append(b.length() > 0 ? "," : "").append(table.getModel().getValueAt(table.convertRowIndexToModel(row), modelColumn));
      }
      return b.toString();
   }

   /** Clicks the header at a point of a view column: x from the column's right edge, y from the top. */
   void click(int column, int fromRight, int y, boolean ctrl) throws Exception {
      final UilMCSFTableHeader header = (UilMCSFTableHeader) table_.getTableHeader();
      Rectangle cell = header.getHeaderRect(column);
      // The x is measured back from the cell's right edge. A negative y counts up from the cell's
      // bottom, so y = -3 lands in the filter toggle bar, while y = 10 lands on the sort buttons.
      // Ctrl adds CTRL_DOWN_MASK to the click.
      final MouseEvent e = new MouseEvent(header, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
                                          ctrl ? InputEvent.CTRL_DOWN_MASK : 0, cell.x + cell.width - fromRight,
                                          y < 0 ? cell.height + y : y, 1, false, MouseEvent.BUTTON1);
      onEventThread(new Runnable() {
         // Dispatched straight to the header on the event thread, so no real mouse or screen focus
         // is needed.
         public void run() { header.dispatchEvent(e); }
      });
   }

   /** Clicks a column's ascending (true) or descending sort button. */
   void clickSort(int column, boolean ascending, boolean ctrl) throws Exception {
      // The ascending button sits 32 pixels in from the column's right edge and the descending
      // button 12 pixels in, both 10 pixels from the top.
      click(column, ascending ? 32 : 12, 10, ctrl);
   }

   /**
    * Depth-first in child order, adding a match before looking inside it. numberRule relies on
    * this order to tell the first combo or field from the second.
    */
   static List find(Container c, Class type, List found) {
      Component[] children = c.getComponents();
      for (int i = 0; i < children.length; i++) {
         if (type.isInstance(children[i])) found.add(children[i]);
         if (children[i] instanceof Container) find((Container) children[i], type, found);
      }
      return found;
   }

   /**
    * Polls every 25 ms for up to 200 rounds, so it waits about five seconds for a showing
    * UilDialog before failing.
    */
   static UilDialog waitForDialog() throws Exception {
      for (int i = 0; i < 200; i++) {
         Window[] windows = Window.getWindows();
         for (int w = 0; w < windows.length; w++) {
            if (windows[w] instanceof UilDialog && windows[w].isShowing()) return (UilDialog) windows[w];
         }
         Thread.sleep(25);
      }
      throw new AssertionError("no filter dialog");
   }

   /**
    * Opens a column's filter dialog from the event thread, lets the change run on the shown
    * dialog and then presses its OK button.
    */
   void editFilter(int column, DialogChange change) throws Exception {
      editFilter(column, change, true);
   }

   /** As editFilter, but ends the dialog with OK or else with its window close box. */
   void editFilter(final int column, final DialogChange change, final boolean ok) throws Exception {
      // invokeLater rather than invokeAndWait leaves the test thread free to poll for the dialog
      // without waiting for editFilterForColumn to return.
      SwingUtilities.invokeLater(new Runnable() {
         public void run() { table_.editFilterForColumn(column); }
      });
      final UilDialog dialog = waitForDialog();
      onEventThread(new Runnable() {
         public void run() {
            change.apply(dialog);
            // With ok false, the close box event is sent and no button is clicked; with ok true,
            // only the button whose text is exactly "OK" is clicked.
            if (!ok) dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
            List buttons = find(dialog.getContentPane(), AbstractButton.class, new ArrayList());
            for (int i = 0; i < buttons.size(); i++) {
               AbstractButton b = (AbstractButton) buttons.get(i);
               if (ok && "OK".equals(b.getText())) b.doClick();
            }
         }
      });
      // An empty invokeAndWait returns only after the events queued before it have run, so the
      // closing work is done before the dialog's visibility is checked.
      onEventThread(new Runnable() { public void run() { } });
      assertFalse(dialog.isShowing());
   }

   interface DialogChange {
      void apply(UilDialog dialog);
   }

   /** Sets the number filter dialog's choices: start rule and number, end rule and number. */
   static DialogChange numberRule(final int start, final String first, final int end, final String last, final boolean inclusive) {
      return new DialogChange() {
         public void apply(UilDialog dialog) {
            List combos = find(dialog.getContentPane(), UilComboBox.class, new ArrayList());
            List fields = find(dialog.getContentPane(), JTextField.class, new ArrayList());
            ((UilComboBox) combos.get(0)).setSelectedIndex(start);
            ((UilComboBox) combos.get(1)).setSelectedIndex(end);
            ((JTextField) fields.get(0)).setText(first);
            ((JTextField) fields.get(1)).setText(last);
            ((JCheckBox) find(dialog.getContentPane(), JCheckBox.class, new ArrayList()).get(0)).setSelected(inclusive);
         }
      };
   }

   @Test
   public void sortButtonsSortAndCtrlAddsASecondKey() throws Exception {
      // Count ascending puts the tied 7s in model order, pear before lime.
      clickSort(COUNT, true, false);
      assertEquals("1,2,3,4,5,7,7,9", column(COUNT));
      assertArrayEquals(new int[] { COUNT }, table_.getSortedColumns());
      assertEquals(0, table_.getSortedColumnPosition(COUNT));

      // The Ctrl click adds Name descending as a second key, so only the tied rows reorder: pear
      // then lime.
      clickSort(NAME, false, true);
      assertEquals("fig,date,plum,apple,peach,pear,lime,kiwi", column(NAME));
      assertArrayEquals(new int[] { COUNT, NAME }, table_.getSortedColumns());
      UilMCSFTableHeader header = (UilMCSFTableHeader) table_.getTableHeader();
      Component cell = header.getDefaultRenderer().getTableCellRendererComponent(table_, "Name", false, false, -1, NAME);
      // The header renderer's accessible name states the direction and the key's 1-based place in
      // the sort order.
      assertEquals("Name,Sorted:Descending(2)", cell.getAccessibleContext().getAccessibleName());
      cell = header.getDefaultRenderer().getTableCellRendererComponent(table_, "Count", false, false, -1, COUNT);
      assertEquals("Count,Sorted:Ascending(1)", cell.getAccessibleContext().getAccessibleName());

      // A plain click sorts by that column alone again.
      clickSort(DATE, false, false);
      assertArrayEquals(new int[] { DATE }, table_.getSortedColumns());
      // Date descending alone reverses the model order, since each row's date is one day later
      // than the row before.
      assertEquals("peach,date,lime,plum,kiwi,fig,pear,apple", column(NAME));
   }

   @Test
   public void sortRulesKeepFiveKeysAndUseTheComparatorOrText() throws Exception {
      // Re-adding NAME with the other direction keeps its place as the first key and only flips it
      // to descending.
      for (int i = 0; i < 4; i++) table_.addSortedColumn(i, true);
      table_.addSortedColumn(NAME, false);
      assertArrayEquals(new int[] { 0, 1, 2, 3 }, table_.getSortedColumns());
      assertFalse(table_.getMCSFTableColumn(NAME).isSortedAscending());
      assertEquals(1, table_.getSortedColumnPosition(NAME));

      // The HTML column sorts by its plain text; a column comparator replaces the natural order.
      table_.setSortedColumn(HTML, true);
      // After sorting by the HTML column's plain text, "apple" comes first, and that text lives in
      // the model's peach row.
      assertEquals("<b>apple</b>", ((UilMCSFTableHTMLString) table_.getValueAt(0, HTML)).getHTMLString());
      table_.getMCSFTableColumn(NAME).setComparator(java.util.Collections.reverseOrder());
      table_.setSortedColumn(NAME, true);
      // With the reverse comparator, an ascending sort gives the names in reverse alphabetical
      // order.
      assertEquals("plum,pear,peach,lime,kiwi,fig,date,apple", column(NAME));

      table_.clearSortedColumns();
      assertEquals(0, table_.getSortedColumns().length);
      assertFalse(table_.isColumnSorted(NAME));
      // Clearing every key restores model order.
      assertEquals("apple,pear,fig,kiwi,plum,lime,date,peach", column(NAME));
   }

   @Test
   public void numberFilterFromItsDialogAndTheToggleBar() throws Exception {
      int plainHeight = table_.getTableHeader().getPreferredSize().height;
      // Start rule 1 with "3" produces the filter shown as "> 3". It keeps counts 4, 7, 9, 7 and 5
      // in model order, dropping fig (1), plum (3) and date (2).
      editFilter(COUNT, numberRule(1, "3", 0, "", false));
      assertEquals("4,7,9,7,5", column(COUNT));
      IUilMCSFTableFilter filter = table_.getMCSFTableColumn(COUNT).getFilter();
      assertTrue(filter instanceof UilDefaultMCSFTableNumberFilter);
      assertEquals("> 3", filter.getStringRepresentation());
      assertFalse(filter.isDirty());
      // Closing the next dialog with its close box keeps the filter of the last OK.
      editFilter(COUNT, numberRule(2, "7", 0, "", false), false);
      assertEquals("4,7,9,7,5", column(COUNT));
      assertEquals("> 3", filter.getStringRepresentation());
      assertTrue(table_.areAnyFiltersSet());
      int barHeight = ((UilMCSFTableHeader) table_.getTableHeader()).toggle_filter_button_height_;
      // While any filter is set, the header grows by the height of the filter toggle bar.
      assertEquals(plainHeight + barHeight, table_.getTableHeader().getPreferredSize().height);

      // The frame is revalidated so the taller header is laid out before the bar is clicked.
      onEventThread(new Runnable() { public void run() { frame_.validate(); } });
      // Clicking COUNT's bar turns its filter off, bringing back all eight rows. Clicking NAME's
      // bar, which has no filter, changes nothing, and a second COUNT click restores the five
      // rows.
      click(COUNT, 50, -3, false);
      assertEquals(8, table_.getRowCount());
      assertFalse(filter.isActive());
      click(NAME, 50, -3, false);
      assertEquals(8, table_.getRowCount());
      click(COUNT, 50, -3, false);
      assertEquals(5, table_.getRowCount());
   }

   @Test
   public void selectFilterFromItsDialog() throws Exception {
      editFilter(NAME, new DialogChange() {
         public void apply(UilDialog dialog) {
            UilComboBox combo = (UilComboBox) find(dialog.getContentPane(), UilComboBox.class, new ArrayList()).get(0);
            // The select dialog offers one entry per row, starting with "apple".
            assertEquals(8, combo.getItemCount());
            assertEquals("apple", combo.getItemAt(0));
            combo.setSelectedItem("kiwi");
         }
      });
      assertEquals("kiwi", column(NAME));
      editFilter(NAME, new DialogChange() {
         public void apply(UilDialog dialog) {
            ((UilComboBox) find(dialog.getContentPane(), UilComboBox.class, new ArrayList()).get(0)).setSelectedItem("pear");
         }
      }, false);
      // The close box leaves "kiwi" selected rather than "pear".
      assertEquals("kiwi", column(NAME));

      // The select filter of an HTML column offers and matches the plain texts.
      editFilter(HTML, new DialogChange() {
         public void apply(UilDialog dialog) {
            ((UilComboBox) find(dialog.getContentPane(), UilComboBox.class, new ArrayList()).get(0)).setSelectedItem("apple");
         }
      });
      // The HTML filter "apple" matches only the peach row, which the NAME filter for "kiwi"
      // already hides, so no rows remain.
      assertEquals(0, table_.getRowCount());
      table_.toggleFilterForColumn(NAME);
      // Turning off the NAME filter leaves only the HTML match, the peach row.
      assertEquals("peach", column(NAME));
   }

   @Test
   public void numberFilterRules() throws Exception {
      UilDefaultMCSFTableNumberFilter filter = new UilDefaultMCSFTableNumberFilter();
      // A new filter with no value matches nothing.
      assertFalse(filter.matches(new Integer(3)));
      filter.setObjectValue(new Double[] { new Double(3), new Double(10) });
      boolean[] inclusive = { false, true };
      // Each rule is run exclusive and then inclusive: the bound values 3 and 10 match only when
      // inclusive, and Integer, Double and Float values are all compared.
      for (int i = 0; i < 2; i++) {
         filter.setInclusive(inclusive[i]);
         filter.setType(1);   // less than 10
         assertTrue(filter.matches(new Integer(9)));
         assertEquals(inclusive[i], filter.matches(new Double(10)));
         filter.setType(2);   // greater than 3
         assertTrue(filter.matches(new Integer(4)));
         assertEquals(inclusive[i], filter.matches(new Integer(3)));
         assertFalse(filter.matches(new Integer(2)));
         filter.setType(3);   // between 3 and 10
         assertTrue(filter.matches(new Float(5.5f)));
         assertEquals(inclusive[i], filter.matches(new Integer(3)));
         assertEquals(inclusive[i], filter.matches(new Integer(10)));
         assertFalse(filter.matches(new Integer(11)));
      }
      // A numeric string or null never matches.
      assertFalse(filter.matches("5"));
      assertFalse(filter.matches(null));

      // Rules 4 to 7 are chosen in the dialog: equal to and not equal to, whatever the end rule.
      int[][] rules = { { 2, 0 }, { 2, 1 }, { 3, 0 }, { 3, 1 } };
      String[] rows = { "7,7", "7,7", "4,1,9,3,2,5", "4,1,9,3,2,5" };
      for (int i = 0; i < rules.length; i++) {
         // Start choices 2 and 3 give types 4 and 5, then 6 and 7, depending on the end choice.
         // Only the start choice changes the rows: 2 keeps the two 7s, while 3 keeps the six other
         // counts.
         editFilter(COUNT, numberRule(rules[i][0], "7", rules[i][1], "8", true));
         UilDefaultMCSFTableNumberFilter f = (UilDefaultMCSFTableNumberFilter) table_.getMCSFTableColumn(COUNT).getFilter();
         assertEquals(4 + i, f.getType());
         assertEquals(rows[i], column(COUNT));
      }
      assertEquals("\u2260 7", table_.getMCSFTableColumn(COUNT).getFilter().getStringRepresentation());
   }

   @Test
   public void selectFilterMatchesItsTextOnly() {
      UilDefaultMCSFTableSelectFilter filter = new UilDefaultMCSFTableSelectFilter();
      // The select filter matches nothing until a value is set, then only an equal String, with
      // case counting.
      assertFalse(filter.matches("kiwi"));
      assertFalse(filter.isFilterSet());
      filter.setObjectValue("kiwi");
      assertTrue(filter.isFilterSet());
      assertTrue(filter.matches("kiwi"));
      assertFalse(filter.matches("KIWI"));
      assertFalse(filter.matches(null));
      assertFalse(filter.matches(new StringBuffer("kiwi")));
      // A non-String value is ignored, and the previous "kiwi" is kept.
      filter.setObjectValue(new Integer(1));
      assertEquals("kiwi", filter.getObjectValue());
   }

   @Test
   public void contextMenuItemsDoWhatTheySay() throws Exception {
      String[] expected = { "Sort ascending", "Sort descending", "Edit filter...", "Show filter row", "Hide column", "Show all columns" };
      for (int i = 0; i < expected.length; i++) {
         // The filter item opens a dialog, so it is checked after the loop with invokeLater.
         if (i == 2) continue;
         final JPopupMenu[] popup = new JPopupMenu[1];
         onEventThread(new Runnable() {
            public void run() {
               table_.showContextMenuAt(COUNT, new Point(20, 10));
               MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
               // The last element of the selected path is the popup just shown.
               popup[0] = (JPopupMenu) path[path.length - 1];
            }
         });
         assertTrue(popup[0].isShowing());
         final AbstractButton item = (AbstractButton) popup[0].getComponent(i);
         assertEquals(expected[i], item.getText());
         onEventThread(new Runnable() {
            public void run() {
               item.doClick();
               MenuSelectionManager.defaultManager().clearSelectedPath();
            }
         });
         switch (i) {
            case 0: assertEquals("1,2,3,4,5,7,7,9", column(COUNT)); break;
            case 1: assertEquals("9,7,7,5,4,3,2,1", column(COUNT)); break;
            case 3: assertTrue(table_.getShowFilterHeader()); break;
            // Hide column sets the width to 0; case 5, Show all columns, brings it back to a
            // usable width.
            case 4: assertEquals(0, table_.getMCSFTableColumn(COUNT).getWidth()); break;
            default: assertTrue(table_.getMCSFTableColumn(COUNT).getWidth() > 40);
         }
      }
      // The filter item opens the column's filter dialog.
      SwingUtilities.invokeLater(new Runnable() {
         public void run() {
            table_.showContextMenuAt(NAME, new Point(20, 10));
            MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
            ((AbstractButton) ((JPopupMenu) path[path.length - 1]).getComponent(2)).doClick();
         }
      });
      UilDialog dialog = waitForDialog();
      assertEquals("Filter for Name", ((UilTitledPanelBean) dialog.getContentPane()).getTitle());
      dialog.dispose();
   }

   @Test
   public void filterDialogPlaceFollowsTheOrientation() {
      Rectangle cell = table_.getTableHeader().getHeaderRect(COUNT);
      Point header = table_.getTableHeader().getLocationOnScreen();
      // Left to right, the dialog opens at the column's left edge, just below the header.
      assertEquals(new Point(header.x + cell.x, header.y + cell.height), table_.getLocationForFilter(COUNT, 100));
      table_.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
      cell = table_.getTableHeader().getHeaderRect(COUNT);
      // Right to left, the dialog's right edge lines up with the column's right edge, so a
      // 100-pixel dialog starts 100 pixels in from it. The header's screen position taken before
      // the switch is reused here.
      assertEquals(header.x + cell.x + cell.width - 100, table_.getLocationForFilter(COUNT, 100).x);
   }

   @Test
   public void stateRoundTripsThroughBytes() throws Exception {
      UilDefaultMCSFTableNumberFilter filter = new UilDefaultMCSFTableNumberFilter();
      filter.setObjectValue(new Double[] { new Double(3), new Double(0) });
      filter.setType(2);
      filter.setActive(true);
      filter.setStringRepresentation("> 3");
      table_.getMCSFTableColumn(COUNT).setFilter(filter);
      // The view order becomes Date, Name, Count, Html, so view indices 1, 2 and 3 below mean
      // Name, Count and Html.
      table_.moveColumn(DATE, 0);
      table_.getMCSFTableColumn(1).setPreferredWidth(150);
      table_.getMCSFTableColumn(3).setVisible(false);
      table_.setShowFilterHeader(true);
      table_.setSortedColumn(2, false);
      table_.addSortedColumn(1, true);
      // Sorted by Count descending and then Name ascending, the "> 3" filter keeps five rows.
      assertEquals(5, table_.getRowCount());

      byte[] bytes = UilTableColumnState.toByteArray(table_);
      UilMCSFTableBean copy = new UilMCSFTableBean(table_.getModel());
      UilTableColumnState.fromByteArray(bytes).applyTo(copy);

      for (int i = 0; i < 4; i++) {
         assertEquals(table_.getColumnModel().getColumn(i).getModelIndex(), copy.getColumnModel().getColumn(i).getModelIndex());
         assertEquals(table_.getColumnModel().getColumn(i).getPreferredWidth(), copy.getColumnModel().getColumn(i).getPreferredWidth());
      }
      assertArrayEquals(new int[] { 2, 1 }, copy.getSortedColumns());
      assertFalse(copy.getMCSFTableColumn(2).isSortedAscending());
      assertTrue(copy.getShowFilterHeader());
      assertEquals("> 3", copy.getMCSFTableColumn(2).getFilter().getStringRepresentation());
      assertEquals(5, copy.getRowCount());
      // The order is kiwi (9), then the tied 7s by name (lime, pear), then peach (5) and apple
      // (4).
      assertEquals("kiwi,lime,pear,peach,apple", column(copy, NAME));

      UilMCSFTableColumn hidden = copy.getMCSFTableColumn(3);
      assertFalse(hidden.isVisible());
      assertEquals(0, hidden.getWidth());
      hidden.setVisible(true);
      // A hidden column has width 0 but gets a usable preferred width back when shown again.
      assertTrue(hidden.getPreferredWidth() > 40);
      UilMCSFTableColumn shown = table_.getMCSFTableColumn(3);
      shown.setVisible(true);
      assertEquals(table_.getMCSFTableColumn(0).getMinWidth(), shown.getMinWidth());
   }

   @Test
   public void stateOfAnotherColumnCountLeavesTheTable() {
      DefaultTableModel three = new DefaultTableModel(new Object[][] { { "b", "a", "c" } }, new Object[] { "x", "y", "z" });
      UilMCSFTableBean other = new UilMCSFTableBean(three);
      int width = other.getMCSFTableColumn(0).getPreferredWidth();
      table_.setSortedColumn(NAME, true);
      table_.getMCSFTableColumn(HTML).setVisible(false);
      // The saved state describes four columns and the other table has three, so applying it
      // changes nothing: no sort, no hidden column, same widths.
      UilTableColumnState.fromByteArray(UilTableColumnState.toByteArray(table_)).applyTo(other);
      assertEquals(0, other.getSortedColumns().length);
      assertTrue(other.getMCSFTableColumn(2).getWidth() > 0);
      assertEquals(width, other.getMCSFTableColumn(0).getPreferredWidth());
   }

   @Test
   public void disabledTableIgnoresHeaderClicks() throws Exception {
      // Header clicks on a disabled table add no sort key.
      table_.setEnabled(false);
      clickSort(COUNT, true, false);
      assertEquals(0, table_.getSortedColumns().length);
      table_.setEnabled(true);
      clickSort(COUNT, true, false);
      assertEquals(1, table_.getSortedColumns().length);
   }

   @Test
   public void columnsAndRenderersFollowTheModel() throws Exception {
      // Renderers are shared with the painting on the event thread.
      final String[] texts = new String[2];
      // Renderers are prepared on the event thread because the table's painting shares them.
      onEventThread(new Runnable() {
         public void run() {
            texts[0] = ((JLabel) table_.prepareRenderer(table_.getCellRenderer(0, HTML), 0, HTML)).getText();
            texts[1] = ((JLabel) table_.prepareRenderer(table_.getCellRenderer(0, DATE), 0, DATE)).getText();
         }
      });
      // The HTML renderer puts "<html>" before row 0's value, which belongs to the apple row.
      assertEquals("<html><b>peach</b>", texts[0]);
      assertEquals(new UilMCSFTableDateRenderer(table_.getLocale()).format((Date) table_.getValueAt(0, DATE)), texts[1]);

      ((DefaultTableModel) table_.getModel()).setColumnIdentifiers(new Object[] { "a", "b" });
      // Replacing the model's identifiers rebuilds the columns, and the new ones are still
      // UilMCSFTableColumn.
      assertEquals(2, table_.getColumnCount());
      assertTrue(table_.getColumnModel().getColumn(1) instanceof UilMCSFTableColumn);
      UilMCSFTableBean bean = new UilMCSFTableBean();
      bean.setModel(model());
      bean.setSortedColumn(COUNT, true);
      // A bean made empty and given its model afterwards sorts the same way: fig's count of 1
      // comes first.
      assertEquals(new Integer(1), bean.getValueAt(0, COUNT));
   }
}
