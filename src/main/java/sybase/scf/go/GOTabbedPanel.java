package sybase.scf.go;

import java.awt.Component;
import java.awt.Frame;
import java.beans.VetoableChangeListener;

import javax.swing.event.ChangeListener;

/**
 * Dialog around a single GOTabbedPane. The tab and listener methods forward to that pane.
 */
public class GOTabbedPanel extends GODialog
{
    // Constructors

    /**
     *    Constructor for the GOTabbedPanel object
     *
     * @param  wnd     parent frame
     * @param  modal  mode of display
     */
    public GOTabbedPanel(Frame wnd, boolean modal)
    {
        // _tp is assigned only after this call returns, so it is still null while the GODialog
        // constructor runs.
        super(wnd, modal);
    }

    // Public methods

    /**
     *    Gets the internal tabbed panel component
     *
     * @return    the tabbed panel component
     */
    public GOTabbedPane getComponent()
    {
        return _tp;
    }


    /**
     *    Gets the currently visible panel
     *
     * @return    index of currently visible panel
     */
    public int getCurrentPanelNdx()
    {
        return _tp.getSelectedIndex();
    }


    /**
     *    Add a tab panel to the tabbed panel
     *
     * @param  label    label of the panel
     * @param  enabled  whether to enable the panel initially.
     * @param  panel    the panel component
     * @return    panel index of the inserted tab panel
     */
    public int addTabPanel(String label, boolean enabled, Component panel)
    {
        // The new tab is appended, so its index is getTabCount() - 1. The enabled state is applied
        // after adding, and that same index is returned.
        _tp.addTab(label, panel);
        _tp.setEnabledAt(_tp.getTabCount() - 1, enabled);
        return _tp.getTabCount() - 1;
    }

    /**
     *    remove all the panels from this dialog
     *
     */
    public void removeAllTabPanels()
    {
        _tp.removeAll();
    }


    /**
     *    show and activate the panel with the panelIndex
     *
     * @param  panelIndex  The new currentPanel
     */
    public void showTabPanel(int panelIndex)
    {
        _tp.setSelectedIndex(panelIndex);
    }

    /**
     *    forwards the addVetoableChangeListener to the internal tabbed pane
     *
     * @param  listen  The new vetoableChangeListener
     */
    public void addVetoableChangeListener(VetoableChangeListener listen)
    {
        // Listeners are registered on the pane, so they receive the pane's events rather than this
        // dialog's.
        _tp.addVetoableChangeListener(listen);
    }


    /**
     *    forwards the removeVetoableChangeListener to the internal tabbed pane
     *
     * @param  listen  the to be removed vetoableChangeListener
     */
    public void removeVetoableChangeListener(VetoableChangeListener listen)
    {
        _tp.removeVetoableChangeListener(listen);
    }


    /**
     *    forwards the addChangeListener to the internal tabbed pane
     *
     * @param  listen  The new changeListener
     */
    public void addChangeListener(ChangeListener listen)
    {
        // Same forwarding as the vetoable listeners: change events come from the pane.
        _tp.addChangeListener(listen);
    }


    /**
     *    forwards the removeChangeListener to the internal tabbed pane
     *
     * @param  listen  the to be removed changeListener
     */
    public void removeChangeListener(ChangeListener listen)
    {
        _tp.removeChangeListener(listen);
    }


    // Private data members

    /**
     *   Tabbed pane component.
     */
    private GOTabbedPane _tp = new GOTabbedPane(1);
}
