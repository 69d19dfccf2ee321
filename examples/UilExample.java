/*
 * Sets the Tivoli look and feel and a colour scheme on the calling thread, then builds and shows
 * the demo frame on the Swing event thread. showFrame fills one titled BorderLayout panel: an
 * eight-row table in the center, date and time fields to the west, a status list to the east and a
 * Close button to the south. It then packs, centers and shows the frame.
 */
import com.ibm.ps.uil.mcsftable.UilMCSFTableBean;
import com.ibm.ps.uil.mcsftable.UilMCSFTableHTMLString;
import com.ibm.ps.uil.plaf.UilTivoliLookAndFeel;
import com.ibm.ps.uil.util.UilButtonPanelBean;
import com.ibm.ps.uil.util.UilDateFieldBean;
import com.ibm.ps.uil.util.UilDefaultStatusInfoListCellRenderer;
import com.ibm.ps.uil.util.UilLabelledComponentBean;
import com.ibm.ps.uil.util.UilPlafColorScheme;
import com.ibm.ps.uil.util.UilTimeFieldBean;
import com.ibm.ps.uil.util.UilTitledPanelBean;
import com.ibm.ps.uil.util.UilWindowUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

/**
 * Shows the library's components in one frame: the sort and filter table, date and time fields,
 * a list of status values and a button panel. The optional first argument is a colour scheme
 * number of UilPlafColorScheme (DEFAULT when left out).
 */
public class UilExample
{
  public static void main(String[] args) throws Exception
  {
    UIManager.setLookAndFeel(new UilTivoliLookAndFeel());
    // A non-numeric argument makes Integer.parseInt throw NumberFormatException out of main; "2"
    // picks scheme 2.
    int scheme = args.length > 0 ? Integer.parseInt(args[0]) : UilPlafColorScheme.DEFAULT;
    // The scheme's colours are put on the event thread before the frame is built there.
    new UilPlafColorScheme(scheme).applyScheme(null);
    // Swing components are to be built and shown on the event dispatch thread, so showFrame runs
    // from here.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        showFrame();
      }
    });
  }

  static void showFrame()
  {
    final JFrame frame = new JFrame("UIL example");
    UilTitledPanelBean panel = new UilTitledPanelBean("UIL components", UilTitledPanelBean.TITLE);
    panel.setLayout(new BorderLayout(10, 10));

    String[] names = { "Apple", "Pear", "Fig", "Kiwi", "Plum", "Lime", "Date", "Peach" };
    // Parallel to names, one count per name; Pear and Lime share the count 7, so a second sort key
    // decides their order.
    int[] counts = { 4, 7, 1, 9, 3, 7, 2, 5 };
    Object[][] rows = new Object[names.length][];
    for (int i = 0; i < names.length; i++)
    {
      // Picked dates step by three days from January 1: i = 0 gives January 1, and i = 7 gives 1 +
      // 21, January 22.
      Date day = new GregorianCalendar(2024, Calendar.JANUARY, 1 + 3 * i).getTime();
      // Even rows read ripe and odd ones green in italics, so i = 1 gives <b>Pear</b>
      // <i>green</i>; the table's HTML renderer adds the missing <html> prefix.
      rows[i] = new Object[] { names[i], Integer.valueOf(counts[i]), day, new UilMCSFTableHTMLString("<b>" + names[i] + "</b> " + (i % 2 == 0 ? "ripe" : "<i>green</i>")) };
    }
    DefaultTableModel model = new DefaultTableModel(rows, new Object[] { "Name", "Count", "Picked", "Note" })
    {
      public Class<?> getColumnClass(int column)
      {
        // Integer makes the table's default filter for Count a number filter, and Date selects the
        // table's date renderer; a column index outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        return new Class[] { String.class, Integer.class, Date.class, UilMCSFTableHTMLString.class }[column];
      }
    };
    UilMCSFTableBean table = new UilMCSFTableBean(model);
    JScrollPane tablePane = new JScrollPane(table);
    tablePane.setPreferredSize(new Dimension(560, 220));
    panel.add(tablePane, BorderLayout.CENTER);

    JPanel fields = new JPanel(new GridLayout(2, 1, 0, 10));
    fields.add(new UilLabelledComponentBean("Date:", new UilDateFieldBean()));
    fields.add(new UilLabelledComponentBean("Time:", new UilTimeFieldBean()));
    panel.add(fields, BorderLayout.WEST);

    // The values lie within -1 to 16, the status values that UilCommonResources has entries for.
    JList<Object> statuses = new JList<Object>(new Object[] { Integer.valueOf(3), Integer.valueOf(5), Integer.valueOf(7), Integer.valueOf(9), Integer.valueOf(12), Integer.valueOf(15) });
    statuses.setCellRenderer(new UilDefaultStatusInfoListCellRenderer());
    panel.add(new JScrollPane(statuses), BorderLayout.EAST);

    UilButtonPanelBean buttons = new UilButtonPanelBean();
    JButton close = new JButton("Close");
    close.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Ends the program from the button; EXIT_ON_CLOSE below does the same for the window's
        // close box.
        frame.dispose();
        System.exit(0);
      }
    });
    buttons.add(close);
    panel.add(buttons, BorderLayout.SOUTH);

    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setContentPane(panel);
    // pack runs before centering so the frame is centered at its final size, and the frame is
    // shown last.
    frame.pack();
    UilWindowUtils.centerOnScreen(frame);
    frame.setVisible(true);
  }
}
