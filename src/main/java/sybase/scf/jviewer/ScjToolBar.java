/*
 * Builds a non-floatable toolbar holding a navigation drop-down followed by image buttons
 * described by the TbButton table, and routes their actions. Clicks on connect and disconnect
 * (commands 2001 and 2002) go to the viewer manager's doCommand, and every other button goes to
 * its callSelectedItemsOnCommand. Choosing a drop-down entry selects that node in the viewer's
 * tree panel. updateDropDown refills the drop-down with the path to a node, while
 * setToolBarButtonLayout and setEnabledToolBarButtonByCommandID change which buttons are enabled.
 * setParentBrowser must supply the viewer manager before any button is clicked.
 */
package sybase.scf.jviewer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.ListCellRenderer;
import javax.swing.tree.TreeNode;

import sybase.scf.resources.sc.SCResourceBase;
import sybase.scf.resources.sc.SCResourceConstants;
import sybase.scf.util.SCToolkit;

public class ScjToolBar extends JPanel implements ScjConstants,
		SCResourceConstants, ActionListener {
	/**
	 * Supplies the image-loading context and the tree panel used for drop-down navigation.
	 */
	ScjViewer _viewer = null;

	/**
	 * Receives button commands; it stays null until setParentBrowser is called.
	 */
	ScjViewerManager _viewerManager = null;

	private JComboBox _dropdown;

	private JToolBar _toolbar;

	/**
	 * Last mask passed to setToolBarButtonLayout; it is stored but not read here.
	 */
	private int _toolBarButtonBitMask;

	/**
	 * Predefine toolBar buttons. The order : image ToolTip commandId layoutBitMask
	 */
	private static final Object[][] TbButton = {

			{ "GIF_CONNECT", "TIP_CONNECT",
					new Integer(2001),
					new Integer(16777216) },
			{ "GIF_DISCONNECT", "TIP_DISCONNECT",
					new Integer(2002),
					new Integer(1048576) },
			{ "GIF_CUT", "TIP_CUT", new Integer(1103),
					new Integer(1) },
			{ "GIF_COPY", "TIP_COPY", new Integer(1104),
					new Integer(16) },
			{ "GIF_PASTE", "TIP_PASTE",
					new Integer(1105),
					new Integer(256) },
			{ "GIF_DELETE", "TIP_DELETE",
					new Integer(1102),
					new Integer(4096) },
			{ "GIF_PROPERTIES", "TIP_PROPERTIES",
					new Integer(1101),
					new Integer(65536) }

	};

	/**
	 * The image and tooltip entries in TbButton are resource keys resolved through
	 * ScjViewer.bundleMgr, and the image is then loaded from the pictures codebase. Separators
	 * follow the drop-down, disconnect (2002) and paste (1105), grouping the buttons as
	 * connect/disconnect, cut/copy/paste and delete/properties.
	 */
	public ScjToolBar(ScjViewer viewer) {
		_viewer = viewer;
		setLayout(new FlowLayout(FlowLayout.LEFT));
		setBackground(SystemColor.control);
		setForeground(SystemColor.controlText);

		_toolbar = new JToolBar();
		_toolbar.setFloatable(false);
		_toolbar.setBackground(SystemColor.control);

		// drop down to select an item navigate to
		_dropdown = new JComboBox();
		_dropdown.setAlignmentY(0.5f);
		_dropdown.setAlignmentX(0.0f);
		_dropdown.setRenderer(new DropDownRenderer());
		_dropdown.addActionListener(this);
		Font font = _dropdown.getFont();
		Font dfont = new Font(font.getName(), Font.PLAIN, 12);
		_dropdown.setFont(dfont);
		_dropdown.setBackground(SystemColor.window);
		_dropdown.setForeground(SystemColor.windowText);
		_toolbar.add(_dropdown);
		_toolbar.addSeparator();

		for (int i = 0; i < ScjToolBar.TbButton.length; i++) {
			String imageLocation = ScjViewer.bundleMgr
					.getString((String) TbButton[i][0]);
			ImageIcon _bmp = new ImageIcon(SCToolkit.loadImage(_viewer,
					SCResourceBase.SC_PICS_CODEBASE, imageLocation));
			ScjToolbarButton button = new ScjToolbarButton(_bmp,
					(Integer) TbButton[i][2], (Integer) TbButton[i][3]);
			button.setToolTipText(ScjViewer.bundleMgr
					.getString((String) TbButton[i][1]));
			button.addActionListener(this);
			_toolbar.add(button);
			if (((Integer) TbButton[i][2]).intValue() == 1105
					|| ((Integer) TbButton[i][2]).intValue() == 2002)
				_toolbar.addSeparator();
		}
		this.add(_toolbar);
		// Keeps the toolbar at least 430 pixels wide at its preferred height.
		_toolbar.setMinimumSize(new Dimension(430, _toolbar
				.getPreferredSize().height));
	}

	/**
	 * Drop-down events arrive only while this listener is attached, and updateDropDown detaches it
	 * during refills.
	 */
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() instanceof ScjToolbarButton) {
			ScjToolbarButton but = (ScjToolbarButton)ae.getSource() ;
			if (but.getCommandId() == 2001
					|| but.getCommandId() == 2002)
				_viewerManager.doCommand(ae, but.getCommandId()) ;
			else
				_viewerManager.callSelectedItemsOnCommand(but.getCommandId()) ;
		} else if (ae.getSource() instanceof JComboBox) {
			ScjTreeNode selected = (ScjTreeNode) _dropdown.getSelectedItem();
			if (selected != null) {
				_viewer.getMainPanel().getTreePanel().selectFolderInTree(
						selected);
			}

		}

	}

	// enable / disable ToolBar buttons by bit mask
	public void setToolBarButtonLayout(int bitMask) {
		_toolBarButtonBitMask = bitMask;
		int i = 0;
		Component btn = null;
		// Only ScjToolbarButtons other than connect and disconnect are handed the whole mask
		// through enable(int); the drop-down and separators are skipped.
		for (int j = 0; j < _toolbar.getComponentCount(); j++) {
			btn = _toolbar.getComponentAtIndex(j);
			if (btn instanceof ScjToolbarButton
					&& ((ScjToolbarButton) btn).getCommandId() != 2001
					&& ((ScjToolbarButton) btn).getCommandId() != 2002) {
				((ScjToolbarButton) btn).enable(bitMask);
			}
		}
		_toolbar.repaint();
	}

	/**
	 * Enables or disables the first button with the given command id and then stops; an unknown id
	 * changes nothing but still repaints.
	 */
	public void setEnabledToolBarButtonByCommandID(int commandId, boolean enable) {
		int i = 0;
		Component btn = null;
		for (int j = 0; j < _toolbar.getComponentCount(); j++) {
			btn = _toolbar.getComponentAtIndex(j);
			if (btn instanceof ScjToolbarButton
					&& ((ScjToolbarButton) btn).getCommandId() == commandId) {
				((ScjToolbarButton) btn).setEnabled(enable);
				break;
			}
		}
		_toolbar.repaint();
	}

	public void setParentBrowser(ScjViewerManager browser) {
		_viewerManager = browser;
	}

	/**
	 * Selects the first entry, which after updateDropDown is the first node of the path; with the
	 * listener attached, this fires actionPerformed and selects that node in the tree.
	 */
	public void setDropDownItem() {
		_dropdown.setSelectedIndex(0);
	}

	/**
	 * Replaces the entries with the nodes of selectedNode's path and selects the last one, which
	 * is selectedNode itself. A node identical to the current selection returns at once. The
	 * listener is removed during the refill, so the adds and the selection don't fire
	 * actionPerformed and send the tree a selection it already has.
	 */
	public void updateDropDown(ScjTreeNode selectedNode) {
		if (selectedNode == (ScjTreeNode) _dropdown.getSelectedItem())
			return;

		_dropdown.removeActionListener(this);
		if (_dropdown.getItemCount() > 0)
			_dropdown.removeAllItems();
		TreeNode[] path = selectedNode.getPath();
		int i = 0;
		for (i = 0; i < path.length; i++) {
			_dropdown.addItem(path[i]);
		}
		// Guards the empty-path case, where no index can be selected.
		if (i > 0)
			_dropdown.setSelectedIndex(i - 1);

		_dropdown.repaint();
		_dropdown.addActionListener(this);
	}

	/**
	 * Renders every entry with one reused label in a plain 12-point font, showing the node's
	 * opened image and its name in control colors whether or not the row is selected. A null value
	 * leaves the previous icon and text in place.
	 */
	class DropDownRenderer extends JLabel implements ListCellRenderer {
		public DropDownRenderer() {
			setOpaque(true);
		}

		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {
			Font font = getFont();
			setFont(new Font(font.getName(), Font.PLAIN, 12));
			setBackground(SystemColor.control);
			setForeground(SystemColor.controlText);
			if (value != null) {
				ScjTreeNode ftn = (ScjTreeNode) value;
				this.setIcon(ftn.getOpenedImage());
				this.setText(ftn.getName());
			}
			return this;
		}

	}

}
