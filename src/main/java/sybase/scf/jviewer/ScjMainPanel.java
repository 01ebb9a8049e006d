package sybase.scf.jviewer;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

import sybase.scf.bo.IMenuHintListener;

/**
 * Main display panel that contains tree panel, tab panel and status bar.
 */

public class ScjMainPanel extends JPanel implements IMenuHintListener
{
	// Main JPanel components.
	private ScjToolBar _toolBar;
	private ScjTreeView _treePanel;
	private ScjJDetailsPanel _detailsTabPanel;
	private JLabel _messageLabel;
	private JSplitPane _splitter;

	public ScjMainPanel(ScjViewer viewer)
	{
		// Set the layout for this panel.
		setLayout(new BorderLayout());

		// Create main components.
		_treePanel = new ScjTreeView(viewer);
		_toolBar = new ScjToolBar(viewer);
		_detailsTabPanel = new ScjJDetailsPanel(viewer);
		// With continuous layout off, the two panes are resized only when the divider is released.
		_splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, false, _treePanel, _detailsTabPanel);
		_splitter.setBackground(SystemColor.control);
		_splitter.setForeground(SystemColor.controlText);

		// A single space rather than empty text keeps the label's height in the south slot before
		// any message arrives.
		_messageLabel = new JLabel(" ");
		_messageLabel.setFont(new Font("SansSerif", Font.PLAIN, 12));
		add("North", _toolBar);
		add("Center", _splitter);
		add("South", _messageLabel);
		setBackground(SystemColor.control);
	}

	/**
	 * Initialization method.
	 */
		
	public void initialize()
	{
		_toolBar.updateDropDown((ScjTreeNode) _treePanel.getTreeRootNode());
		_treePanel.initialize();
	}

	/**
	 * Update the text in the status bar.
	 */

	public void updateStatusBar(String msg)
	{
		// A hidden label is neither updated nor shown again, so messages are dropped while it is
		// hidden.
		if (_messageLabel.isVisible())
		{
			_messageLabel.setText(msg);
			_messageLabel.setVisible(true);
		}
	}

	/**
	 * Returns tree panel reference.
	 */

	public ScjTreeView getTreePanel() { return _treePanel; }
	
	/**
	 * Returns details panel reference.
	 */
	
	public ScjJDetailsPanel getDetailsPanel() { return _detailsTabPanel; }

	/**
	 * Returns tool bar reference.
	 */
	
	public ScjToolBar getToolPanel() { return _toolBar; }

	/**
	 * Returns message label reference (help text on the status bar).
	 */
	
	public JLabel getMessageLabel() { return _messageLabel; }

	/**
	 * Returns the splitter location.
	 */

	public int getSplitterLocation() { return _splitter.getDividerLocation(); }

	/**
	 * Sets the splitter location.
	 */
	
	public void setSplitterLocation(int pos)
	{
		// Zero or negative positions are ignored and the current divider is kept.
		if (pos > 0)
		{
			_splitter.setDividerLocation(pos);
		}
	}
	
	/**
	 * Implementation of IMenuHintListener.menuItemHilited interface method.
	 */
	public void menuItemHilited(String hint)
	{
		// Menu hints go to the status bar. The list's popup menus register this panel as their
		// hint listener.
		updateStatusBar(hint);
	}
}
