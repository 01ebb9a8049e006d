/*
 * Keeps every logged message as an Object[] of date, category, text and severity in _entries, and
 * a filtered list in _shown that the private table model reads row by row. println and print
 * change these lists through SwingUtilities.invokeLater. Each filter change calls refilter, which
 * rebuilds _shown from all of _entries. The buttons save the shown rows to a file, clear the log,
 * open the filter dialog or hide the window.
 */
package sybase.scf.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.text.DateFormat;
import java.util.BitSet;
import java.util.Date;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

import sybase.scf.resources.sc.SCResourceBase;

/**
 * The Sybase Central Log Viewer: the window {@link LogFile} writes to.
 * Each message is shown with its severity, date, time and category; the
 * filter dialog ({@link OptionDialog}) hides severities and categories.
 * Severity index: 1 error, 2 exception, 3 info, 4 trace (as in LogFile).
 */
public class DebugViewer extends JFrame implements ActionListener {
    private static DebugViewer _instance = null;

    /**
     * Picture keys indexed by severity, where index 0 serves any severity outside 1 to 4. Each key
     * goes through text() before it is resolved against the pics code base.
     */
    private static final String[] SEVERITY_PICS = { "GIF_EMPTY16X16", "GIF_ERROR16X16",
        "GIF_EXCEPTION16X16", "GIF_INFO16X16", "GIF_TRACE16X16" };
    /**
     * Fallback letters indexed like SEVERITY_PICS, with a space at index 0. The save action writes
     * these letters as well.
     */
    private static final String SEVERITY_LETTERS = " EXIT";

    private int       _debugLevel;
    private Vector    _traceGroup = new Vector();     // categories filtered out
    private Vector    _choiceGroup = new Vector();    // known categories
    /**
     * Indexed by severity; the filter reads only indices 1 to 4.
     */
    private boolean[] _checkBoxState = { true, true, true, true, true };
    private Vector    _entries = new Vector();        // Object[]{Date, group, message, Integer severity}
    /**
     * The entries of _entries that pass the filter, in arrival order; row i of the table is
     * element i here.
     */
    private Vector    _shown = new Vector();
    /**
     * The entry print appends to. println sets it before the queued task adds the entry to the
     * lists, and Clear resets it.
     */
    private Object[]  _last = null;
    /**
     * Each slot holds an ImageIcon or, when the picture is missing, a one-letter String; the
     * renderer handles both.
     */
    private Object[]  _severityImages = new Object[5];
    private String[]  _columns;
    private LogModel  _model = new LogModel();
    private JTable    _table;
    private JButton   _saveBtn, _clearBtn, _filterBtn, _closeBtn;

    /**
     * @param debugLevel 0 (LogFile.NO_DEBUG_LEVEL) logs nothing
     */
    public DebugViewer(int debugLevel) {
        super(text("DV_VIEWER_NAME"));
        _debugLevel = debugLevel;
        _columns = new String[] { "", text("DV_DATE_COL"), text("DV_TIME_COL"),
            text("DV_CATEGORY_COL"), text("DV_MESSAGE_COL") };
        for (int i = 0; i < SEVERITY_PICS.length; i++) {
            URL url = null;
            try {
                url = SCResourceBase.SC_PICS_CODEBASE.getResource(text(SEVERITY_PICS[i]));
            } catch (RuntimeException e) { /* no picture: the letter is shown */ }
            _severityImages[i] = url != null ? (Object) new ImageIcon(url)
                : String.valueOf(SEVERITY_LETTERS.charAt(i));
        }
        _table = new JTable(_model);
        _table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            public Component getTableCellRendererComponent(JTable t, Object v, boolean sel,
                                                           boolean focus, int row, int col) {
                // The renderer component is reused for every cell. Icon values therefore get empty
                // text and an icon, while any other value, such as a fallback letter, is shown as
                // text with the icon cleared.
                super.getTableCellRendererComponent(t, v instanceof Icon ? "" : v, sel, focus, row, col);
                setIcon(v instanceof Icon ? (Icon) v : null);
                return this;
            }
        });
        // Column 0 holds only the severity picture or letter, so it is capped narrow and the
        // message column takes the spare width.
        _table.getColumnModel().getColumn(0).setMaxWidth(24);
        _table.getColumnModel().getColumn(4).setPreferredWidth(400);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(_saveBtn = new JButton(text("DV_SAVE_BTN")));
        buttons.add(_clearBtn = new JButton(text("DV_CLEAR_BTN")));
        buttons.add(_filterBtn = new JButton(text("DV_FILTER_BTN")));
        buttons.add(_closeBtn = new JButton(text("DV_CLOSE_BTN")));
        _saveBtn.addActionListener(this);
        _clearBtn.addActionListener(this);
        _filterBtn.addActionListener(this);
        _closeBtn.addActionListener(this);
        getContentPane().add(new JScrollPane(_table), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Closing the window only hides it and keeps its messages; kill disposes it.
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        setSize(700, 350);
        // The newest viewer replaces any earlier one as the instance getInstance returns.
        _instance = this;
    }

    static String text(String key) {
        return SCException.format(key, null);
    }

    /**
     * Returns the log viewer that was created last, or null.
     */
    public static DebugViewer getInstance() {
        return _instance;
    }

    /**
     * Logs a message.
     * @param s         message
     * @param severity  1 error, 2 exception, 3 info, 4 trace
     * @param group     category
     */
    public void println(String s, int severity, String group) {
        // At NO_DEBUG_LEVEL nothing is stored, not even the category or _last. Because _debugLevel
        // is set only in the constructor, a later print also reaches this return and is dropped.
        if (_debugLevel == LogFile.NO_DEBUG_LEVEL)
            return;
        // Categories are stored upper-cased, so groups that differ only in case fall together; a
        // null group becomes LogFile.UNNAMED.
        String category = (group == null ? LogFile.UNNAMED : group).toUpperCase();
        add2ChoiceGroup(category);
        // The date is taken at the call, not when the queued task runs.
        final Object[] entry = { new Date(), category, s, Integer.valueOf(severity) };
        // _last is set on the calling thread, so a print right after println appends to this entry
        // even before the task below has added it to the lists.
        _last = entry;
        // The entry always joins _entries, but joins _shown only if it passes the filter when the
        // task runs. The insert event names the last row, matching the append.
        SwingUtilities.invokeLater(() -> {
            _entries.addElement(entry);
            if (isShown(entry)) {
                _shown.addElement(entry);
                _model.fireTableRowsInserted(_shown.size() - 1, _shown.size() - 1);
            }
        });
    }

    /**
     * Appends text to the last message.
     */
    public void print(final String s) {
        final Object[] entry = _last;
        if (entry == null) {
            println(s, LogFile.TRACE, LogFile.UNNAMED);
            return;
        }
        SwingUtilities.invokeLater(() -> {
            // Both lists share the same array, so changing its text in place updates the row. The
            // row index is not tracked, so the whole table is told to refresh.
            entry[2] = entry[2] + s;
            _model.fireTableDataChanged();
        });
    }

    private boolean isShown(Object[] entry) {
        int severity = ((Integer) entry[3]).intValue();
        // A severity outside 1 to 4 skips the check-box test and is shown unless its category is
        // filtered out. For example, severity 3 with _checkBoxState[3] false is hidden whatever
        // its category.
        return (severity < 1 || severity > 4 || _checkBoxState[severity])
            && !_traceGroup.contains(entry[1]);
    }

    /**
     * The rebuild is queued after any earlier appends, so entries that were hidden reappear once
     * their severity or category is allowed again.
     */
    private void refilter() {
        SwingUtilities.invokeLater(() -> {
            _shown.removeAllElements();
            for (int i = 0; i < _entries.size(); i++)
                if (isShown((Object[]) _entries.elementAt(i)))
                    _shown.addElement(_entries.elementAt(i));
            _model.fireTableDataChanged();
        });
    }

    /** Makes a category known to the filter. */
    public void add2ChoiceGroup(String group) {
        // A category that is already filtered out is not made known again, and a duplicate is
        // ignored.
        if (!_choiceGroup.contains(group) && !_traceGroup.contains(group))
            _choiceGroup.addElement(group);
    }

    /** Filters a category out. */
    public void fromChoice2TraceGroup(String group) {
        // The category leaves the known list and is added once to the filtered list. The refilter
        // then removes its rows from the table.
        _choiceGroup.removeElement(group);
        if (!_traceGroup.contains(group))
            _traceGroup.addElement(group);
        refilter();
    }

    /** Sets the shown severities from the bits 1 (error) to 4 (trace). */
    public void setDefaultBitmask(BitSet mask) {
        // Bit 0 of the mask is ignored, and index 0 of the state array is left unchanged.
        for (int i = 1; i <= 4; i++)
            _checkBoxState[i] = mask.get(i);
        refilter();
    }

    /** Returns a copy of the filtered-out categories. */
    public Vector getTraceGroup() {
        // Vector.clone gives a separate list, so changes to the returned copy do not alter the
        // filter.
        return (Vector) _traceGroup.clone();
    }

    /** Returns a copy of the known, shown categories. */
    public Vector getChoiceGroup() {
        return (Vector) _choiceGroup.clone();
    }

    public boolean getCheckBoxState(int severity) {
        return _checkBoxState[severity];
    }

    public void setCheckBoxState(boolean state, int severity) {
        _checkBoxState[severity] = state;
        refilter();
    }

    /**
     * Only empties the known list. It does not refilter, because known categories play no part in
     * which rows show.
     */
    public void removeAllChoice() {
        _choiceGroup.removeAllElements();
    }

    /**
     * Each name goes through add2ChoiceGroup, so known or filtered-out names are skipped; names
     * are not upper-cased here.
     */
    public void setChoiceGroup(String[] groups) {
        for (int i = 0; i < groups.length; i++)
            add2ChoiceGroup(groups[i]);
    }

    /**
     * With no category filtered out, only the severity check boxes decide which rows show.
     */
    public void removeAllTrace() {
        _traceGroup.removeAllElements();
        refilter();
    }

    /**
     * Adds to the filtered-out list without removing the names from the known list, unlike
     * fromChoice2TraceGroup.
     */
    public void setTraceGroup(String[] groups) {
        for (int i = 0; i < groups.length; i++)
            if (!_traceGroup.contains(groups[i]))
                _traceGroup.addElement(groups[i]);
        refilter();
    }

    /** Closes the viewer for good. */
    public void kill() {
        setVisible(false);
        dispose();
        // The shared instance is cleared only if it still points at this viewer, so killing an
        // older viewer leaves a newer one in place.
        if (_instance == this)
            _instance = null;
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == _closeBtn) {
            setVisible(false);
        } else if (e.getSource() == _clearBtn) {
            _entries.removeAllElements();
            // With _last cleared, the next print starts a new trace entry instead of changing a
            // removed one.
            _last = null;
            refilter();
        } else if (e.getSource() == _filterBtn) {
            OptionDialog dialog = new OptionDialog(this, this);
            dialog.createControls();
            dialog.initialize(this);
            dialog.setVisible(true);
        } else if (e.getSource() == _saveBtn) {
            JFileChooser chooser = new JFileChooser();
            if (chooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION)
                return;
            try (PrintWriter out = new PrintWriter(new FileWriter(chooser.getSelectedFile()))) {
                // The loop runs over the model's rows, so only messages that pass the filter are
                // saved, in table order.
                for (int row = 0; row < _model.getRowCount(); row++) {
                    Object[] entry = (Object[]) _shown.elementAt(row);
                    // Each line holds the severity letter, the date and time as the table formats
                    // them, the category and the text. For example, severity 3 gives I, and an
                    // out-of-range 7 gives 7 % 5 = 2, the letter X.
                    out.println(SEVERITY_LETTERS.charAt(((Integer) entry[3]).intValue() % 5) + " "
                        + _model.getValueAt(row, 1) + " " + _model.getValueAt(row, 2) + " "
                        + entry[1] + " " + entry[2]);
                }
            } catch (IOException ex) {
                // PrintWriter records write errors instead of throwing, so this catch sees only a
                // failure to open the file, which is logged through LogFile.
                LogFile.println(ex.toString(), LogFile.EXCEPTION, "DEBUGVIEWER");
            }
        }
    }

    /**
     * Rows come from _shown, so the row count and order follow the filter, and each cell is
     * computed from its entry array whenever it is read.
     */
    private class LogModel extends AbstractTableModel {
        public int getRowCount() {
            return _shown.size();
        }

        public int getColumnCount() {
            return _columns.length;
        }

        public String getColumnName(int col) {
            return _columns[col];
        }

        public Object getValueAt(int row, int col) {
            Object[] entry = (Object[]) _shown.elementAt(row);
            switch (col) {
                case 0:
                    int severity = ((Integer) entry[3]).intValue();
                    // An out-of-range severity shows the slot-0 picture or blank letter.
                    return _severityImages[severity >= 1 && severity <= 4 ? severity : 0];
                case 1:
                    // Date and time are both formatted from the same Date each time the cell is
                    // read, in the default locale's short date and medium time styles.
                    return DateFormat.getDateInstance(DateFormat.SHORT).format((Date) entry[0]);
                case 2:
                    return DateFormat.getTimeInstance(DateFormat.MEDIUM).format((Date) entry[0]);
                case 3:
                    return entry[1];
                default:
                    return entry[2];
            }
        }
    }
}
