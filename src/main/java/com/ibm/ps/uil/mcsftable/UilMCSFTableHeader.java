package com.ibm.ps.uil.mcsftable;

import com.ibm.ps.uil.util.UilImageLoader;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;
import java.io.Serializable;
import java.util.ResourceBundle;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table header providing "live" processing for the MCSFTable.
 *
 * Each table column header shows the column title with "sort"
 * buttons on the right-hand edge of the column.  Optionally the
 * next row shows a filter area that spans the entire table column,
 * and a filter toggle bar is shown when any filters are set.
 * All rendering is accomplished in the EUilMCSFTableHeaderRenderer
 * inner class.
 *
 * @see UilMCSFTableBean UilMCSFTableBean
 * @see EUilMCSFTableHeaderRenderer
 */

public class UilMCSFTableHeader extends JTableHeader {

  private static final String COPYRIGHT = "(C)Copyright IBM Corp. 2000, 2004";

  /**
   * The selection column is recognized by this model index.
   */
  public static final int SELECTIONCOLUMN = Integer.MAX_VALUE;

	UilMCSFTableBean mcsfTable_ = null;

	// Spacing applied in one direction
	static final int BUFFER_WIDTH = 4;
	static final int BUFFER_HEIGHT = BUFFER_WIDTH;

	//
	// Table column sort icons
	//
	ImageIcon sortAscIcon_ = null;
	ImageIcon sortDescIcon_ = null;
	ImageIcon sortIcon_ = null;
	ImageIcon [] [] sortIcons_ = null;

	//
	// Table column filter icons
	//
	ImageIcon filterOnIcon_ = null;
	ImageIcon filterOffIcon_ = null;
	ImageIcon filterDirtyIcon_ = null;

	int sort_icon_width_ = 0;
	int sort_icon_height_ = 0;
	int toggle_filter_button_height_ = 0;

	int minWidth_ = 0;

	Point initialClickPoint_ = new Point();
	boolean cursorInTableHeader_ = false;
	boolean showFilterHeader_ = false;

	//
	// Column whose header is hilited (shows both sort buttons).
	//
	int columnToHilite_ = -1;

	//
	// Default string to be used when filter is NOT set.
	//
	private String defaultFilter_ = "";

	MouseListener mouseListener_ = null;
	MouseMotionListener mouseMotionListener_ = null;

	//
	// Constructor.
	//
	public UilMCSFTableHeader() {
		super(null);
	}

	//
	// Constructor.
	//
	public UilMCSFTableHeader(TableColumnModel cm) {
		super(cm);
	}

	public void setTable(JTable table) {
		super.setTable(table);
		if (table == null) {
			mcsfTable_ = null;
		} else {
			try {
				// If the table is not a UilMCSFTableBean, the cast fails and mcsfTable_ stays
				// null. processEvent then drops every event and the renderer reports a zero size.
				mcsfTable_ = (UilMCSFTableBean)table;

				//
				// Initialize only when the table provides its resources.
				//
				if (mcsfTable_.getResourceBundle() != null) {
					init();
				}
			} catch (Exception e) {
				mcsfTable_ = null;
			}
		}
	}

	public boolean isFocusTraversable() {
		return false;
	}

	/*
	 * The selection column cannot be resized.
	 */
	public void setResizingColumn(TableColumn tc) {
		// A null or any other column is accepted; only the selection column is refused.
		if (tc == null || tc.getModelIndex() != SELECTIONCOLUMN) {
			resizingColumn = tc;
		} else {
			resizingColumn = null;
		}
	}

	/*
	 * The selection column cannot be dragged.
	 */
	public void setDraggedColumn(TableColumn tc) {
		if (tc == null || tc.getModelIndex() != SELECTIONCOLUMN) {
			draggedColumn = tc;
		} else {
			draggedColumn = null;
		}
	}

	/*
	 * Makes sure that we do not allow dragging to the left of the selection column.
	 */
	public void setDraggedDistance(int distance) {
		// When the selection column sits at view index 0, column 1 may not be dragged left, so
		// nothing can be moved in front of the selection column. A negative distance is clamped to
		// 0; any other distance passes through.
		if ((columnModel.getColumn(0).getModelIndex() == SELECTIONCOLUMN) &&
			draggedColumn == columnModel.getColumn(1) && distance < 0) {
			draggedDistance = 0;
		} else {
			draggedDistance = distance;
		}
	}

	private void init() {
		setDefaultRenderer(new EUilMCSFTableHeaderRenderer(this));

		//
		// Initialize the icons for sort, filter, etc.
		//
		ResourceBundle MCSFTableResources = mcsfTable_.getResourceBundle();

		sortAscIcon_ = UilImageLoader.getImageIcon(MCSFTableResources.getString("IMAGE_MCSFTABLE_SORT_ASCENDING"));
		sortDescIcon_ = UilImageLoader.getImageIcon(MCSFTableResources.getString("IMAGE_MCSFTABLE_SORT_DESCENDING"));

		filterOnIcon_ = UilImageLoader.getImageIcon(MCSFTableResources.getString("IMAGE_MCSFTABLE_FILTER_ON"));
		filterOffIcon_ = UilImageLoader.getImageIcon(MCSFTableResources.getString("IMAGE_MCSFTABLE_FILTER_OFF"));
		filterDirtyIcon_ = UilImageLoader.getImageIcon(MCSFTableResources.getString("IMAGE_MCSFTABLE_FILTER_DIRTY"));

		defaultFilter_ = MCSFTableResources.getString("TEXT_MCSFTABLE_NO_FILTER");

		sortIcons_ = new ImageIcon [6] [];
		for (int i=0; i<6; i++) {
			sortIcons_[i] = new ImageIcon [2];
		}
		sortIcons_[0][0] = UilImageLoader.getImageIcon(MCSFTableResources.getString("IMAGE_MCSFTABLE_SORT_DESCENDING_ON"));
		sortIcons_[0][1] = UilImageLoader.getImageIcon(MCSFTableResources.getString("IMAGE_MCSFTABLE_SORT_ASCENDING_ON"));
		sortIcons_[1][0] = UilImageLoader.getImageIcon(MCSFTableResources.getString("IMAGE_MCSFTABLE_SORT_DESCENDING_1"));
		sortIcons_[1][1] = UilImageLoader.getImageIcon(MCSFTableResources.getString("IMAGE_MCSFTABLE_SORT_ASCENDING_1"));
		sortIcons_[2][0] = UilImageLoader.getImageIcon(MCSFTableResources.getString("IMAGE_MCSFTABLE_SORT_DESCENDING_2"));
		sortIcons_[2][1] = UilImageLoader.getImageIcon(MCSFTableResources.getString("IMAGE_MCSFTABLE_SORT_ASCENDING_2"));
		sortIcons_[3][0] = UilImageLoader.getImageIcon(MCSFTableResources.getString("IMAGE_MCSFTABLE_SORT_DESCENDING_3"));
		sortIcons_[3][1] = UilImageLoader.getImageIcon(MCSFTableResources.getString("IMAGE_MCSFTABLE_SORT_ASCENDING_3"));
		sortIcons_[4][0] = UilImageLoader.getImageIcon(MCSFTableResources.getString("IMAGE_MCSFTABLE_SORT_DESCENDING_4"));
		sortIcons_[4][1] = UilImageLoader.getImageIcon(MCSFTableResources.getString("IMAGE_MCSFTABLE_SORT_ASCENDING_4"));
		sortIcons_[5][0] = UilImageLoader.getImageIcon(MCSFTableResources.getString("IMAGE_MCSFTABLE_SORT_DESCENDING_5"));
		sortIcons_[5][1] = UilImageLoader.getImageIcon(MCSFTableResources.getString("IMAGE_MCSFTABLE_SORT_ASCENDING_5"));

		sort_icon_height_ = sortAscIcon_.getIconHeight();
		sort_icon_width_ = sortAscIcon_.getIconWidth();

		// The toggle bar is the filter icon plus half a buffer above and below. A 16-pixel icon
		// gives 2 + 16 + 2 = 20.
		toggle_filter_button_height_ = BUFFER_HEIGHT/2 + filterOnIcon_.getIconHeight() + BUFFER_HEIGHT/2;

		// This is room for two sort buttons and their buffers. With 16-pixel icons it is 4*4 +
		// 2*16 = 48.
		minWidth_ = BUFFER_WIDTH*4 + (sort_icon_width_ * 2);

		// A failure on any column stops the sizing of the remaining columns, but the listeners
		// below are still installed.
		int endLoop = columnModel.getColumnCount();
		try {
			for (int col=0; col<endLoop; col++) {
				TableColumn tc = columnModel.getColumn(col);
				tc.setPreferredWidth(getDefaultRenderer().getTableCellRendererComponent(mcsfTable_,
									  													tc.getHeaderValue(), false, false, 0, col).getPreferredSize().width);
				// The selection column is fixed at its preferred width, with min and max set
				// equal. Every other column can shrink no further than the space for two sort
				// buttons.
				if (tc.getModelIndex() == SELECTIONCOLUMN) {
					tc.setMinWidth(tc.getPreferredWidth());
					tc.setMaxWidth(tc.getPreferredWidth());
				} else {
					tc.setMinWidth(minWidth_);
				}
			}
		} catch (Throwable e) {
		}

		//
		// Mouse Listener for covered events
		//
		removeMouseListener(mouseListener_);
		addMouseListener(mouseListener_ = new ETableHeaderMouseListener(this));

		//
		// Mouse Motion Listener for detecting highlight area.
		//
		removeMouseMotionListener(mouseMotionListener_);
		addMouseMotionListener(mouseMotionListener_ = new ETableHeaderMouseMotionListener(this));
	}


	/**
	 * <p>Sole purpose for overriding the processing of Events is to
 *    prevent event dispatching when the table has been disabled.
	 * @param e the event to be processed
	 */
	public void processEvent(AWTEvent e) {
		// Every event dispatched through processEvent is dropped while there is no table or the
		// table is disabled.
		if (mcsfTable_ != null && mcsfTable_.isEnabled()) {
			super.processEvent(e);
		}
	}

	//
	// Set the column number that will be hilited.
	//
	private void setWhichColumnToHilite(int column) {
		columnToHilite_ = column;
		repaint();
	}

	//
	// Upon moving the mouse or click, determine the column
	//   over which the mouse is positioned.
	//
	private void setWhichColumnToHilite(Point p) {
		int viewColumn = -1;

		// A column is highlighted only while the cursor is inside the header; -1 means no column
		// is highlighted.
		if (cursorInTableHeader_) {
			viewColumn = columnAtPoint(p);
		}

		setWhichColumnToHilite(viewColumn);
	}

	/**
	 * <p>Header renderer class.
	 * This class emulates the renderer for the TableHeader.
	 * It provides the textual title with the sort buttons in the first row,
	 * the optional filter definition area in the second row,
	 * and the filter toggle bar when any filters are set.
	 */
	public static class EUilMCSFTableHeaderRenderer extends JComponent implements Accessible, TableCellRenderer {

  private static final String COPYRIGHT = "(C)Copyright IBM Corp. 2000, 2004";

		private String headerTitle_ = "";
		private boolean columnCurrentlyFiltering_ = false;
		private boolean filterDirty_ = false;
		private boolean paintApplyBar_ = false;
		private String filter_ = "";
		private boolean isSorted_ = false;
		private boolean isSortedAscending_ = false;
		private boolean isFilterSet_ = false;
		private boolean hiliteColumnHeader_ = false;

		private StringBuffer accessibleName = null;

		final UilMCSFTableHeader owner;

		public EUilMCSFTableHeaderRenderer(UilMCSFTableHeader header) {
			owner = header;
		}

		public void paint(Graphics g) {
			FontMetrics fm = g.getFontMetrics();
			// The row height is the larger of the text height plus descent and the sort icon
			// height.
			int fontHeight = Math.max(fm.getHeight() + fm.getDescent(), owner.sort_icon_height_);

			// Important!!
			// Extract height/width before changing clipping area.
			int headerWidth = getWidth();    // width  of entire header cell
			int headerHeight = getHeight();  // height of entire header cell

			//
			// Overall clipping area
			//
			Rectangle originalClip = g.getClipBounds();

			int startX = 0;
			int startY = 0;

			//
			// Header Area.
			//
			g.clipRect(0, 0, headerWidth, headerHeight);
			g.setColor(getBackground());
			g.fill3DRect(0, 0, headerWidth, headerHeight, true);
			g.setColor(getForeground());

			if (headerTitle_ != null) {
				if (isSorted_) {
					// Limit how much we draw so that we don't write on the sort icon.
					g.clipRect(BUFFER_WIDTH, 0, headerWidth-(BUFFER_WIDTH*2 + owner.sort_icon_width_), headerHeight);
				}
				g.drawString(headerTitle_, BUFFER_WIDTH, fontHeight - fm.getDescent());
				// The clip is restored so the sort icons are not cut off.
				g.setClip(originalClip);
			}

			// The rightmost icon slot. With a width of 100 and a 16-pixel icon it starts at 80.
			startX = headerWidth - (owner.sort_icon_width_ + BUFFER_WIDTH);

			//
			// Sorted Icon
			//

			// Highlighting?
			if (!hiliteColumnHeader_) {
				// Sorted
				if (isSorted_) {
					g.drawImage(owner.sortIcon_.getImage(), startX, BUFFER_HEIGHT, null, this);
				}
			} else {
				// Highlighting
				g.drawImage(owner.sortDescIcon_.getImage(), startX, BUFFER_HEIGHT, null, this);
				// The descending icon is drawn rightmost and the ascending icon to its left. With
				// a width of 100 and 16-pixel icons, descending sits at x 80 and ascending at x
				// 60. The click ranges in mouseClicked depend on this order.
				startX -= (owner.sort_icon_width_ + BUFFER_WIDTH);
				g.drawImage(owner.sortAscIcon_.getImage(), startX, BUFFER_HEIGHT, null, this);
			}

			//
			// Filtering
			//
			startY = fontHeight + BUFFER_HEIGHT;
			if (owner.showFilterHeader_) {
				startX = 0;
				g.setColor(getBackground()); g.draw3DRect(startX+BUFFER_WIDTH/2, startY, headerWidth-BUFFER_WIDTH, fontHeight, true);
				startX += BUFFER_WIDTH;
				if (!isFilterSet_) {
					// Ensure that we go out and reload default filter string from resource bundle.
					filter_ = owner.defaultFilter_;
				}
				g.setColor(getForeground());
				g.clipRect(0, 0, headerWidth-BUFFER_WIDTH, headerHeight);
				g.drawString(filter_, startX, startY+fontHeight-BUFFER_HEIGHT/2 - fm.getDescent());
				g.setClip(originalClip);
				startY += fontHeight + BUFFER_HEIGHT;
			}

			//
			// Button used for filter toggling
			//
			if (paintApplyBar_) {
				startX = 0;
				g.setColor(getBackground());
				g.fill3DRect(startX, startY, headerWidth, owner.toggle_filter_button_height_, true);

			}

			//
			// Filter Areas
			//
			if ((filter_ != null) && isFilterSet_) {
				if (filterDirty_) {
					// Centered Dirty Filter Icon in Filter String Box.

					int widthCenterBuffer = headerWidth/2 - owner.filterDirtyIcon_.getIconWidth()/2;
					int heightCenterBuffer = owner.filterDirtyIcon_.getIconHeight()/2;
					g.drawImage(owner.filterDirtyIcon_.getImage(), startX+widthCenterBuffer, startY+heightCenterBuffer, null, this);
				} else {
					if (columnCurrentlyFiltering_) {
						int widthCenterBuffer = headerWidth/2 - owner.filterOnIcon_.getIconWidth()/2;
						int heightCenterBuffer = owner.filterOnIcon_.getIconHeight()/2;
						g.drawImage(owner.filterOnIcon_.getImage(), startX+widthCenterBuffer, startY+heightCenterBuffer, null, this);
					} else {
						int widthCenterBuffer = headerWidth/2 - owner.filterOffIcon_.getIconWidth()/2;
						int heightCenterBuffer = owner.filterOffIcon_.getIconHeight()/2;
						g.drawImage(owner.filterOffIcon_.getImage(), startX+widthCenterBuffer, startY+heightCenterBuffer, null, this);
					}
				}
			}
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			if (owner.mcsfTable_ != null) {
				paintApplyBar_ = false;

				headerTitle_ = String.valueOf(value);
				// This sets the header-wide flag that paint and the click handler read.
				owner.showFilterHeader_ = owner.mcsfTable_.getShowFilterHeader();
				paintApplyBar_ = owner.mcsfTable_.areAnyFiltersSet();

				// Width fits the title plus sort buttons, or the default filter string.
				FontMetrics fm = getFontMetrics(owner.mcsfTable_.getTableHeader().getFont());
				int fontHeight = Math.max(fm.getHeight() + fm.getDescent(), owner.sort_icon_height_);
				// The width fits either the title plus the sort buttons or the default filter
				// text, whichever is wider. A 50-pixel title gives 50 + 48 = 98; a 60-pixel
				// default filter gives 60 + 8 = 68; the result is 98.
				int headerWidth = Math.max(fm.stringWidth(headerTitle_) + owner.minWidth_, fm.stringWidth(owner.defaultFilter_) + BUFFER_WIDTH*2);
				// Each row is fontHeight plus a buffer. A fontHeight of 20 gives 24, plus 24 for
				// the filter row, plus 20 for the toggle bar.
				int headerHeight = fontHeight + BUFFER_HEIGHT;

				// Adjust header height per the filter area.
				if (owner.showFilterHeader_) {
					headerHeight += fontHeight + BUFFER_HEIGHT;
				}

				// Adjust header height per the apply bar.
				if (paintApplyBar_) {
					headerHeight += owner.toggle_filter_button_height_;
				}

				setPreferredSize(new Dimension(headerWidth, headerHeight));

				//
				// Cache the column's sort and filter state.
				//
				UilMCSFTableColumn tableColumn = (UilMCSFTableColumn)owner.columnModel.getColumn(column);

				// preload (in case we need it)
				accessibleName = new StringBuffer(table.getColumnName(column));

				int sortPos = 0;

				isSorted_ = owner.mcsfTable_.isColumnSorted(column);
				isSortedAscending_ = tableColumn.isSortedAscending();
				hiliteColumnHeader_ = (column == owner.columnToHilite_ );

				if (isSorted_) {
					sortPos = owner.mcsfTable_.getSortedColumnPosition(column);
					// The first index is the sort position and the second is 1 for ascending, 0
					// for descending. getSortedColumnPosition must return 0 to 5 to fit the six
					// rows loaded in init. sortIcon_ is shared on the header, so paint draws
					// whatever was chosen for the column prepared last.
					owner.sortIcon_ = owner.sortIcons_ [sortPos] [isSortedAscending_ ? 1 : 0];
					accessibleName.append(isSortedAscending_ ? ",Sorted:Ascending" : ",Sorted:Descending");
					// A position is added only above 0, for example ",Sorted:Ascending(2)".
					if (sortPos > 0) {
						accessibleName.append(new StringBuffer("(").append(sortPos).append(")").toString());
					}
				}

				IUilMCSFTableFilter f = tableColumn.getFilter();
				columnCurrentlyFiltering_ = (f != null && f.isActive());
				isFilterSet_ = (f != null && f.isFilterSet());
				filterDirty_ = (f != null && f.isDirty());
				filter_ = (f != null) ? f.getStringRepresentation() : "";

				if (isFilterSet_){
					accessibleName.append(new StringBuffer(",Filter:").append(f).toString());
				}
			} else {
				setPreferredSize(new Dimension(0,0));
			}
			return this;
		}

		public String getToolTipText(MouseEvent event) {
			String toolTip = "";
			if (owner.mcsfTable_ != null) {
				JTableHeader tableHeader = owner.mcsfTable_.getTableHeader();
				int sort_icon_height = getFontMetrics(tableHeader.getFont()).getHeight();
				// The title area for tooltips is measured with the font height, not the icon
				// height used for clicks.
				if (event.getPoint().y < (BUFFER_HEIGHT + sort_icon_height + BUFFER_HEIGHT)) {
					// Handle Tool Tip for TitleArea
					toolTip = headerTitle_;
				} else {
					// Handle Tool Tip for FilterArea
					if (filter_ != null && filter_.length() > 0) {
						toolTip = filter_;
					} else {
						toolTip = owner.defaultFilter_;
					}
				}
			}
			return toolTip;
		}

		/**
		 * Get the Accessible Context associated with this table cell renderer.
		 * @return A reference to the accessible context.
		 */
		public AccessibleContext getAccessibleContext() {
			if (accessibleContext == null) {
				accessibleContext = new AccessibleUilMCSFTableHeader(this);
			}
			return accessibleContext;
		}

		/**
		 * Class representing the Accessible Context used by this table
		 * cell renderer component.  The role and state of the object may
		 * vary from cell to cell where this renderer component is used.
		 */
		protected static class AccessibleUilMCSFTableHeader extends AccessibleJComponent {

			final EUilMCSFTableHeaderRenderer owner;

			/**
			 * Create a new Accessible Context.
			 * @param renderer The renderer component to use.
			 */
			protected AccessibleUilMCSFTableHeader(EUilMCSFTableHeaderRenderer renderer) {
				// AccessibleJComponent is an inner class of JComponent, so its constructor must be
				// bound to the renderer instance.
				renderer.super();
				owner = renderer;
			}

			/**
			 * Returns the Accessible long name for this object as a String.
			 * @return the Accessible long name for this object as a String.
			 */
			public String getAccessibleDescription() {
				return getAccessibleName();
			}

			/**
			 * Returns the Accessible short name for this object as a String.
			 * @return the Accessible short name for this object as a String.
			 */
			public String getAccessibleName() {
				// This reflects the column most recently prepared by
				// getTableCellRendererComponent.
				return owner.accessibleName.toString();
			}

			/**
			 * The returned role will be the AccessibleRole, COLUMN_HEADER.
			 * @return the Accessible role for the component.
			 */
			public AccessibleRole getAccessibleRole() {
				return AccessibleRole.COLUMN_HEADER;
			}
    }
  }

	//
	// Mouse Motion Listener for table header events.
	//
	protected static class ETableHeaderMouseMotionListener extends MouseMotionAdapter implements Serializable {

		final UilMCSFTableHeader owner;

		protected ETableHeaderMouseMotionListener(UilMCSFTableHeader header) {
				owner = header;
		}

		//
		// Pure mouse motions.
		//
		public void mouseMoved(MouseEvent e) {
			// Highlighting is active only in the top band holding the sort buttons. With 16-pixel
			// icons that band is y below 24.
			if (e.getPoint().y < (BUFFER_HEIGHT + owner.sort_icon_height_ + BUFFER_HEIGHT)) {
				owner.setWhichColumnToHilite(e.getPoint());
			} else {
				owner.setWhichColumnToHilite(-1);
			}
		}
	}

	//
	// Mouse Listener for table header events.
	//
	protected static class ETableHeaderMouseListener extends MouseAdapter implements Serializable {

		final UilMCSFTableHeader owner;

		protected ETableHeaderMouseListener(UilMCSFTableHeader header) {
				owner = header;
		}

    //Must override to detect initial click point.
		public void mousePressed(MouseEvent e) {
			owner.initialClickPoint_ = e.getPoint();

			// A pending cell edit is committed before any sort or filter change runs.
			if(owner.table.isEditing()) {
				owner.table.getCellEditor().stopCellEditing();
			}

			owner.table.requestFocus();
		}

    //Must override to detect slide click points.
		public void mouseReleased(MouseEvent e) {

			/**
			 * Region to drag (in points) such that it is ignored
			 * (ie, a "click" instead of a "drag").
			 */
			final int SLIDE_AREA = 2;

			Point releasePoint = e.getPoint();

			// A release at exactly the press point is left to the normal mouseClicked delivery, so
			// the click is not handled twice. A release moved by up to SLIDE_AREA on both axes is
			// still treated as a click.
			if (!owner.initialClickPoint_.equals(releasePoint)) {

				double initialX = (owner.initialClickPoint_).getX();
				double releaseX = releasePoint.getX();
				double differenceX = Math.abs(initialX - releaseX);

				// For example, pressing at (10,5) and releasing at (12,6) counts as a click.
				// Releasing at (13,5) counts as a drag.
				if (differenceX <= SLIDE_AREA) {
					double initialY = (owner.initialClickPoint_).getY();
					double releaseY = releasePoint.getY();
					double differenceY = Math.abs(initialY - releaseY);

					if (differenceY <= SLIDE_AREA) {
						mouseClicked(e);
					}
				}
			}
		}

		public void mouseClicked(MouseEvent e) {
			// ColumnModel - access to TableColumn objects.
			int viewColumn = owner.columnAtPoint(e.getPoint());

			// Left mouse clicked in a valid column?
			if (viewColumn > -1 && SwingUtilities.isLeftMouseButton(e)) {

				// Only single left clicks act; double clicks do nothing.
				if (e.getClickCount() == 1) {

					// The header font height is used here, not the paint-time fontHeight, which
					// also adds the descent and the icon height.
					int titleHeight = owner.getFontMetrics(owner.getFont()).getHeight();

					//
					// Horizontal start of the chosen column.
					//
					int beginColumnHorizPos = 0;
					// Summing the widths of the columns to the left gives an x in header
					// coordinates, the same space as e.getX().
					for (int i=0; i<viewColumn; i++) {
						beginColumnHorizPos += owner.columnModel.getColumn(i).getWidth();
					}

					//
					// Vertical Row Positions
					//
					int columnHeight = owner.getHeaderRect(viewColumn).height;

					//
					// Horizontal Column Positions
					//
					int columnWidth = owner.columnModel.getColumn(viewColumn).getWidth();

					int endColumnHorizPos = beginColumnHorizPos + columnWidth;

					int startOfSortButtonRow= BUFFER_HEIGHT;
					int endOfSortButtonRow = startOfSortButtonRow + owner.sort_icon_height_;

					int endOfTitleRow = startOfSortButtonRow + titleHeight;

					int startOfFilterRow = endOfTitleRow + BUFFER_HEIGHT;
					int endOfFilterRow = startOfFilterRow + titleHeight + BUFFER_HEIGHT;

					// The toggle bar occupies the bottom toggle_filter_button_height_ pixels, and
					// only while any filter is set.
					int startOfToggleRow = columnHeight;

					if (owner.mcsfTable_.areAnyFiltersSet()) {
						startOfToggleRow = columnHeight-owner.toggle_filter_button_height_;
					}

					int xclick = e.getX();
					int yclick = e.getY();

					// The toggle bar is tested before the sort and filter rows, so a click there
					// never sorts or edits.
					if (yclick >= startOfToggleRow) {
						// Click is in the filter toggle bar
						owner.mcsfTable_.toggleFilterForColumn(viewColumn);
						return;
					}

					//
					// Did user click on icons for sorted list ?
					//
					if ((yclick >= startOfSortButtonRow) &
							(yclick <= endOfSortButtonRow)) {

						// The two sort buttons sit at the right edge of the column. With a column
						// ending at 100, 16-pixel icons and a buffer of 4, this is 60. Ascending
						// covers 60 to 76 and descending covers 80 to 96, which matches where
						// paint draws them.
						int beginSortHorizRange = endColumnHorizPos - ((owner.sort_icon_width_ * 2) + BUFFER_WIDTH*2);

						if (xclick >= beginSortHorizRange) {
							if ((xclick >= beginSortHorizRange) &
								(xclick <= (beginSortHorizRange + owner.sort_icon_width_))) {

								// Ctrl adds this column to the existing sort; without it, this
								// column replaces the sort.
								if (e.isControlDown()) {
									owner.mcsfTable_.addSortedColumn(viewColumn, true);
								} else {
									owner.mcsfTable_.setSortedColumn(viewColumn, true);
								}
							}

							beginSortHorizRange += (owner.sort_icon_width_ + BUFFER_WIDTH);

							if ((xclick >= beginSortHorizRange) &
								(xclick <= (beginSortHorizRange + owner.sort_icon_width_))) {
								if (e.isControlDown()) {
									owner.mcsfTable_.addSortedColumn(viewColumn, false);
								} else {
									owner.mcsfTable_.setSortedColumn(viewColumn, false);
								}
							}

						}

						// Any click inside the sort row ends here, even on the title text, so the
						// filter row check is not reached.
						return;
					} // sort

					//
					// Did user click on filter area?
					//
					if (owner.showFilterHeader_ & (yclick >= startOfFilterRow) &
							(yclick <= endOfFilterRow)) {
						owner.mcsfTable_.editFilterForColumn(viewColumn);
					}
				} // Left Mouse, 1st Click

			} else if (viewColumn > -1 && SwingUtilities.isRightMouseButton(e)) {
				owner.mcsfTable_.showContextMenuAt(viewColumn, e.getPoint());
			}
		}

		//
		// Cursor is Entering MCSFTable Header.
		//
		public void mouseEntered(MouseEvent e) {
			owner.cursorInTableHeader_ = true;
		}

		//
		// Cursor is Leaving MCSFTable Header.
		//
		public void mouseExited(MouseEvent e) {
			// Leaving the header clears the highlight, so no column keeps showing both sort
			// buttons.
			owner.cursorInTableHeader_ = false;
			owner.setWhichColumnToHilite(-1);
		}

	} // ETableHeaderMouseListener

} // UilMCSFTableHeader
