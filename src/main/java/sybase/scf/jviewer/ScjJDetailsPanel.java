package sybase.scf.jviewer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import sybase.scf.bo.sctBaseContainer;

/**
 * The details area: one tab per details panel of the selected folder
 * (1 = list, 2 = chart, as the container's getDetailsPanels() asks).
 * Only the visible tab is filled; the others fill when they are shown.
 */
public class ScjJDetailsPanel extends JTabbedPane implements IScjDetailsPanel, ChangeListener
{
	private ScjViewer _viewer;
	// Panel types of the tabs shown; null when they are the folder's own
	private int[] _types = new int[0];
	private IScjDetailsPanel _active;
	boolean detailsFilled;

	public ScjJDetailsPanel(ScjViewer viewer)
	{
		_viewer = viewer;
		setBackground(SystemColor.control);
		// leave the tree its width in the default (650 pixel) window
		setPreferredSize(new Dimension(400, 300));
		setPanels(new int[] { 1 }, null);
	}

	/**
	 * Replaces the tabs when the folder asks for other panels: its own
	 * (container.getDetailsPanelsVector(), kept by the container) or new
	 * ones of the given types.
	 */
	private void setPanels(int[] types, Vector own)
	{
		if (own == null ? (_types != null && Arrays.equals(types, _types)) : own.equals(Arrays.asList(getComponents())))
			return;
		removeChangeListener(this);
		for (int i = getTabCount() - 1; i >= 0; i--)
		{
			// released while still in the window (drag and drop lookup)
			if (_types != null)
				getPanel(i).releaseResources();
			removeTabAt(i);
		}
		Vector panels = (own != null) ? own : _viewer.getViewerManager().getDetailsPanelsVector(types);
		for (int i = 0; i < panels.size(); i++)
		{
			IScjDetailsPanel panel = (IScjDetailsPanel) panels.elementAt(i);
			addTab(panel.getPanelName(), (Component) panel);
		}
		_types = (own != null) ? null : types;
		_active = (getTabCount() > 0) ? getPanel(0) : null;
		addChangeListener(this);
	}

	private IScjDetailsPanel getPanel(int index)
	{
		return (IScjDetailsPanel) getComponentAt(index);
	}

	public boolean onOpen(sctBaseContainer container)
	{
		onReset();
		if (container == null)
			return true;
		setPanels(container.getDetailsPanels(), container.getDetailsPanelsVector());
		if (_active == null)
			return false;
		boolean done = _active.onOpen(container);
		_active.setDetailsFilled(true);
		detailsFilled = true;
		return done;
	}

	public boolean onReset()
	{
		for (int i = 0; i < getTabCount(); i++)
		{
			getPanel(i).onReset();
			getPanel(i).setDetailsFilled(false);
		}
		detailsFilled = false;
		return true;
	}

	/**
	 * Another tab is shown: the old one is told so, the new one fills
	 * itself with the selected folder.
	 */
	public void stateChanged(ChangeEvent e)
	{
		if (_active != null)
			_active.onSetActive(false);
		_active = (getSelectedIndex() < 0) ? null : getPanel(getSelectedIndex());
		if (_active != null && _viewer.getViewerManager().getSelectedTreeItem() != null)
			_active.onSetActive(true);
	}

	public void onSetActive(boolean active)
	{
		if (_active != null)
			_active.onSetActive(active);
	}

	public boolean sendDetailsEvent(ScjDetailsEvent event)
	{
		return _viewer.getViewerManager().handleDetailsEvent(event);
	}

	public void setDetailsFilled(boolean filled) { detailsFilled = filled; }

	public boolean isDetailsFilled() { return detailsFilled; }

	public void toggleSelectionColor(boolean onOff)
	{
		if (_active != null)
			_active.toggleSelectionColor(onOff);
	}

	public String getPanelName() { return ""; }

	public void releaseResources()
	{
		removeChangeListener(this);
		for (int i = 0; i < getTabCount(); i++)
			getPanel(i).releaseResources();
		removeAll();
		_active = null;
	}
}
