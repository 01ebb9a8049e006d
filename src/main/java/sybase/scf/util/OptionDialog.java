/*
 * A non-modal dialog lets the user move names between two groups that it loads from a DebugViewer:
 * a trace group shown in an AWT List and a choice group shown in a Choice. It also lets the user
 * set four checkbox flags. The controls are built by createControls and filled from the parent's
 * groups and checkbox states, and initialize can refill them later. Add and Remove move entries
 * between the two widgets and keep the _traceGroup and _choiceGroup vectors and the _lookup table
 * in step. OK writes the vectors and flags back to the parent, while Cancel and the window's close
 * button only hide or dispose the dialog.
 */
package sybase.scf.util;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

import sybase.scf.resources.sc.SCResourceConstants;

/**
 * Uses the old AWT 1.0 event model through handleEvent for its controls, and a WindowListener on
 * itself for the close button.
 */
final class OptionDialog extends JDialog implements WindowListener, SCResourceConstants
{
    private DebugViewer     _parent;
    private Choice          _choice;
    private List            _list;
    private Label           _label1;
    private Label           _label2;
    private Label           _label3;
    private Button          _addButton;
    private Button          _removeButton;
    private Button          _okButton;
    private Button          _cancelButton;
    private Checkbox        _error;
    private Checkbox        _exception;
    private Checkbox        _trace;
    private Checkbox        _info;
    private boolean         _errorCheckBoxState     = true;
    private boolean         _traceCheckBoxState     = true;
    private boolean         _exceptionCheckBoxState = true;
    private boolean         _informationCheckBoxState = true;
    /**
     * Names currently in the trace group. Nothing here checks this vector for duplicates.
     */
    private Vector          _traceGroup             = new Vector();
    /**
     * Names currently offered in the Choice. Each entry also has a matching key in _lookup.
     */
    private Vector          _choiceGroup            = new Vector();
    /**
     * Set of choice-group names, each mapped to itself. It is used for membership tests, so a name
     * already present is not added to _choiceGroup a second time.
     */
    private Hashtable       _lookup                 = new Hashtable();
    /**
     * Holds the result of createControls, so a second call to createControls returns false without
     * building the controls again.
     */
    private boolean         _fInitialized;

    public OptionDialog(Frame frame)
    {
        super(frame, false);
        setTitle(SCSettings.bundleMgr == null ? "" : SCSettings.bundleMgr.getString("DV_FILTER_NAME"));

        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(this);

        // Throws ClassCastException unless the frame passed in is a DebugViewer.
        DebugViewer debugViewer = (DebugViewer) frame;
        _parent = debugViewer;
        _fInitialized = createControls();

        // createControls has already filled the List and Choice, so both are cleared first to keep
        // entries from appearing twice. Putting the same key into _lookup again simply overwrites
        // it.
        _list.removeAll();
        if (! _parent.getTraceGroup().isEmpty())
        {
            _traceGroup = _parent.getTraceGroup();
            for (int i = 0; i < _traceGroup.size(); i++)
                _list.add((String) _traceGroup.elementAt(i));
        }

        _choice.removeAll();
        if (! _parent.getChoiceGroup().isEmpty())
        {
            _choiceGroup = _parent.getChoiceGroup();
            for (int i = 0; i < _choiceGroup.size(); i++)
            {
                _choice.add((String) _choiceGroup.elementAt(i));
                _lookup.put(((String) _choiceGroup.elementAt(i)), ((String) _choiceGroup.elementAt(i)));
            }
        }

        // The indices used here, 1 error, 2 exception, 3 info and 4 trace, must match the ones the
        // OK handler passes to setCheckBoxState.
        _error.setState(_parent.getCheckBoxState(1));
        _exception.setState(_parent.getCheckBoxState(2));
        _info.setState(_parent.getCheckBoxState(3));
        _trace.setState(_parent.getCheckBoxState(4));
    }

    /**
     * Unlike the other constructor, this one builds no controls. createControls must run before
     * initialize, setVisible or any event handling, because those use the controls and the parent.
     */
    public OptionDialog(Frame frame, Object parent)
    {
        super(frame, false);

        setTitle(SCSettings.bundleMgr == null ? "" : SCSettings.bundleMgr.getString("DV_FILTER_NAME"));

        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

        addWindowListener(this);

        _parent = (DebugViewer) parent;
    }

    /**
     * Builds every control at fixed pixel positions and loads the parent's data into them. Returns
     * true only when it actually built the controls, and false when they are already built or
     * there is no parent.
     */
    final boolean createControls()
    {
        setResizable(false);
        if (_fInitialized || _parent == null || !(_parent instanceof Container))
            return false;

        Font f = _parent.getFont();
        if (f != null)
            setFont(f);
        // With a null layout manager nothing positions the controls, so each one below needs its
        // own explicit bounds.
        getContentPane().setLayout(null);
        // Creates the native peer before the dialog is sized and filled.
        addNotify();
        resize(455, 330);

        _list = new List(0, false);
        _list.setMultipleSelections(true);
        getContentPane().add(_list);
        _list.setBounds(36, 51, 294, 84);
        if (! _parent.getTraceGroup().isEmpty())
        {
            _traceGroup = _parent.getTraceGroup();
            for (int i = 0; i < _traceGroup.size(); i++)
                _list.add((String) _traceGroup.elementAt(i));
        }

        _choice = new Choice();
        getContentPane().add(_choice);
        _choice.setBounds(36, 168, 294, 21);
        if (! _parent.getChoiceGroup().isEmpty())
        {
            _choiceGroup = _parent.getChoiceGroup();
            for (int i = 0; i < _choiceGroup.size(); i++)
            {
                _choice.add((String) _choiceGroup.elementAt(i));
                _lookup.put(((String) _choiceGroup.elementAt(i)), ((String) _choiceGroup.elementAt(i)));
            }
        }

        _label1 = new Label(SCSettings.bundleMgr == null ? "" : SCSettings.bundleMgr.getString("DV_FILTER_LBL1"));
        _label1.setBounds(36, 15, 294, 40);
        getContentPane().add(_label1);

        _label2 = new Label(SCSettings.bundleMgr == null ? "" : SCSettings.bundleMgr.getString("DV_FILTER_LBL2"));
        _label2.setBounds(36, 132, 294, 40);
        getContentPane().add(_label2);

        _addButton = new Button(SCSettings.bundleMgr == null ? "" : SCSettings.bundleMgr.getString("DV_FILTER_ADD_BTN"));
        _addButton.setBounds(355, 51, 77, 25);
        getContentPane().add(_addButton);

        _removeButton = new Button(SCSettings.bundleMgr == null ? "" : SCSettings.bundleMgr.getString("DV_FILTER_REMOVE_BTN"));
        _removeButton.setBounds(355, 87, 77, 25);
        getContentPane().add(_removeButton);

        // Add and Remove stay disabled until handleEvent sees a selection in the Choice or the
        // List.
        _addButton.setEnabled(false);
        _removeButton.setEnabled(false);

        _okButton = new Button(SCSettings.bundleMgr == null ? "" : SCSettings.bundleMgr.getString("DV_FILTER_OK_BTN"));
        _okButton.setBounds(355, 132, 77, 25);
        getContentPane().add(_okButton);

        _cancelButton = new Button(SCSettings.bundleMgr == null ? "" : SCSettings.bundleMgr.getString("DV_FILTER_CANCEL_BTN"));
        _cancelButton.setBounds(355, 168, 77, 25);
        getContentPane().add(_cancelButton);

        _label3 = new Label(SCSettings.bundleMgr == null ? "" : SCSettings.bundleMgr.getString("DV_FILTER_LBL3"));
        _label3.setBounds(36, 202, 400, 40);
        getContentPane().add(_label3);

        _error = new Checkbox(SCSettings.bundleMgr == null ? "" : SCSettings.bundleMgr.getString("DV_FILTER_ERROR_CB"));
        _error.reshape(36, 230, 120, 40);
        getContentPane().add(_error);

        _exception = new Checkbox(SCSettings.bundleMgr == null ? "" : SCSettings.bundleMgr.getString("DV_FILTER_EXCEPTION_CB"));
        _exception.reshape(254, 230, 120, 40);
        getContentPane().add(_exception);

        _info = new Checkbox(SCSettings.bundleMgr == null ? "" : SCSettings.bundleMgr.getString("DV_FILTER_INFO_CB"));
        _info.reshape(36, 266, 120, 40);
        getContentPane().add(_info);

        _trace = new Checkbox(SCSettings.bundleMgr == null ? "" : SCSettings.bundleMgr.getString("DV_FILTER_TRACE_CB"));
        _trace.reshape(254, 266, 120, 40);
        getContentPane().add(_trace);

        _error.setState(_parent.getCheckBoxState(1));
        _exception.setState(_parent.getCheckBoxState(2));
        _info.setState(_parent.getCheckBoxState(3));
        _trace.setState(_parent.getCheckBoxState(4));

        return true;
    }

    /**
     * Reloads the List, the Choice and the checkboxes from the parent before the dialog is shown
     * again. If a parent group is empty, its widget is cleared but the matching vector is not
     * replaced.
     */
    final void initialize(DebugViewer v)
    {
        _list.removeAll();
        if (! _parent.getTraceGroup().isEmpty())
        {
            _traceGroup = _parent.getTraceGroup();
            for (int i = 0; i < _traceGroup.size(); i++)
                _list.add((String) _traceGroup.elementAt(i));
        }


        _choice.removeAll();
        if (! _parent.getChoiceGroup().isEmpty())
        {
            _choiceGroup = _parent.getChoiceGroup();
            for (int i = 0; i < _choiceGroup.size(); i++)
            {
                _choice.add((String) _choiceGroup.elementAt(i));
                _lookup.put(((String) _choiceGroup.elementAt(i)), ((String) _choiceGroup.elementAt(i)));
            }
        }

        _error.setState(_parent.getCheckBoxState(1));
        _exception.setState(_parent.getCheckBoxState(2));
        _info.setState(_parent.getCheckBoxState(3));
        _trace.setState(_parent.getCheckBoxState(4));
    }

    /**
     * Centres the dialog over the parent before showing it. For example, a parent at (100,50)
     * sized 800x600 and a 455x330 dialog give deltas of 345 and 270, so the dialog moves to
     * (272,185).
     */
    public final void setVisible(boolean bool)
    {
        if (bool)
        {
            // Get location based on parents size and this dialog's size.

            Rectangle rectParent = _parent.bounds();
            Rectangle rectThis   = bounds();

            int deltax = rectParent.width - rectThis.width;
            // If the dialog is larger than the parent, the delta is clamped to zero so the dialog
            // lines up with the parent's top-left corner.
            if (deltax < 0)
                deltax = 0;
            int deltay = rectParent.height - rectThis.height;
            if (deltay < 0)
                deltay = 0;

            move( rectParent.x + deltax / 2,
                  rectParent.y + deltay / 2); // Center on parent
        }

        super.setVisible(bool);
    }

    public final void kill()
    {
        // Calls the superclass method directly so the centring step is skipped when hiding.
        super.setVisible(false);
        this.dispose();
    }

    final void _trace_Action(Event event)
    {
    }

    final void _exception_Action(Event event)
    {
    }

    final void _error_Action(Event event)
    {
    }

    final void _info_Action(Event event)
    {
    }

    /**
     * Returning true marks an event as handled. Any event not matched here goes to the superclass.
     */
    public final boolean handleEvent(Event event)
    {
        if (event.target == _choice && event.id == Event.ACTION_EVENT)
        {
            // Picking a Choice item clears the List selection, so only one of Add or Remove is
            // ever enabled.
            for (int i = 0; i < _list.getItemCount(); i++)
                _list.deselect(i);

            _addButton.setEnabled(true);
            _removeButton.setEnabled(false);
            return true;
        }
        else if (event.target == _list && event.id == Event.LIST_SELECT)
        {
            _addButton.setEnabled(false);
            _removeButton.setEnabled(true);
            return true;
        }
        else if (event.target == _addButton && event.id == Event.ACTION_EVENT)
        {
            // The item is added to the List first, then removed from the Choice by name, which
            // removes its first match. The vectors change only when _lookup holds the name.
            _list.add(_choice.getSelectedItem());

            String select = _choice.getSelectedItem();

            if (!(_lookup.isEmpty()) && (_lookup.containsKey(select)))
            {
                _choiceGroup.removeElement(select);
                _lookup.remove(select);
                _traceGroup.addElement(select);
            }

            _choice.remove(_choice.getSelectedItem());
            _addButton.setEnabled(false);
            _removeButton.setEnabled(false);
            return true;
        }
        else if (event.target == _removeButton && event.id == Event.ACTION_EVENT)
        {
            // Several entries may be selected at once because the List allows multiple selections.
            // Each one is moved back to the Choice, and _lookup keeps _choiceGroup free of
            // duplicates.
            String[] listItems = _list.getSelectedItems();
            for (int i = 0; i < listItems.length; i++)
            {
                _list.remove(listItems[i]);
                _choice.add(listItems[i]);

                String select = listItems[i];

                _traceGroup.removeElement(select);

                if (!(_lookup.containsKey(select)))
                {
                    _choiceGroup.addElement(select);
                    _lookup.put(select, select);
                }
            }
            _removeButton.setEnabled(false);
            _addButton.setEnabled(false);
            return true;
        }
        else if (event.target == _okButton && event.id == Event.ACTION_EVENT)
        {
            // The parent's group is cleared before the new array is set, and an empty vector just
            // clears it. Only at this point do the dialog's edits reach the parent.
            if (_choiceGroup.size() > 0)
            {
                String[] choiceGroup =  new String[_choiceGroup.size()];
                for (int i = 0; i < _choiceGroup.size(); i++)
                    choiceGroup[i] = (String) _choiceGroup.elementAt(i);
                if (choiceGroup.length > 0)
                {
                    _parent.removeAllChoice();
                    _parent.setChoiceGroup(choiceGroup);
                }
            }
            else
                _parent.removeAllChoice();

            if (_traceGroup.size() > 0)
            {
                String[] traceGroup =  new String[_traceGroup.size()];
                for (int i = 0; i < _traceGroup.size(); i++)
                    traceGroup[i] = (String) _traceGroup.elementAt(i);
                if (traceGroup.length > 0)
                {
                    _parent.removeAllTrace();
                    _parent.setTraceGroup(traceGroup);
                }
            }
            else
                _parent.removeAllTrace();

            // Checkbox values are read only here; toggling a checkbox does nothing until OK is
            // pressed.
            _parent.setCheckBoxState(_error.getState(), 1);
            _parent.setCheckBoxState(_exception.getState(), 2);
            _parent.setCheckBoxState(_info.getState(), 3);
            _parent.setCheckBoxState(_trace.getState(), 4);

            // The dialog is hidden rather than disposed, so it can be refilled with initialize and
            // shown again.
            super.setVisible(false);
            return true;
        }
        else if (event.target == _cancelButton && event.id == Event.ACTION_EVENT)
        {
            // Only hides the dialog. Changes that Add and Remove made to the dialog's vectors are
            // kept as they are and are not written to the parent.
            super.setVisible(false);
            return true;
        }
        else if (event.target == _info && event.id == Event.ACTION_EVENT)
        {
            // Consumes checkbox clicks so they do not reach the superclass; their state is
            // collected when OK is pressed.
            return true;
        }
        else if (event.target == _error && event.id == Event.ACTION_EVENT)
        {
            return true;
        }
        else if (event.target == _exception && event.id == Event.ACTION_EVENT)
        {
            return true;
        }
        else if (event.target == _trace && event.id == Event.ACTION_EVENT)
        {
            return true;
        }
        return super.handleEvent(event);
    }

    /**
     * Because the default close operation is DO_NOTHING_ON_CLOSE, this handler is the only thing
     * that closes the window. Unlike Cancel, it disposes the dialog.
     */
    public final void windowClosing(WindowEvent e)
    {
        if (e.getSource() == this)
        {
            super.setVisible(false);
            dispose();
        }
    }

    public final void windowClosed(WindowEvent e) {}
    public final void windowOpened(WindowEvent e) {}
    public final void windowIconified(WindowEvent e) {}
    public final void windowActivated(WindowEvent e) {}
    public final void windowDeiconified(WindowEvent e) {}
    public final void windowDeactivated(WindowEvent e) {}

    /**
     * Performs the same vector and _lookup updates as the Remove button, but leaves the List and
     * Choice widgets untouched.
     */
    final void fromTrace2ChoiceGroup(String select)
    {
        _traceGroup.removeElement(select);
        if (!(_lookup.containsKey(select)))
        {
            _choiceGroup.addElement(select);
            _lookup.put(select, select);
        }
    }

    /**
     * Mirrors the Add button's bookkeeping. It does nothing unless the name is currently in the
     * choice group.
     */
    final void fromChoice2TraceGroup(String select)
    {
        if (!(_lookup.isEmpty()) && (_lookup.containsKey(select)))
        {
            _choiceGroup.removeElement(select);
            _lookup.remove(select);
            _traceGroup.addElement(select);
        }
    }

    /**
     * Adds the name only if _lookup does not already hold it, so repeated calls leave one entry.
     */
    final void add2ChoiceGroup(String select)
    {
        if (!(_lookup.containsKey(select)))
        {
            _choiceGroup.addElement(select);
            _lookup.put(select, select);
        }
    }

    /**
     * Appends with no duplicate check, so calling it twice with the same name stores the name
     * twice.
     */
    final void add2TraceGroup(String select)
    {
        _traceGroup.addElement(select);
    }

    /**
     * Removes the name from both the vector and _lookup so the two stay consistent. A name that is
     * absent is ignored.
     */
    final void removeFromChoiceGroup(String select)
    {
        _choiceGroup.removeElement(select);
        _lookup.remove(select);
    }

    final void removeFromTraceGroup(String select)
    {
        _traceGroup.removeElement(select);
    }
}
