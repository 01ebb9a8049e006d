package sybase.scf.jviewer;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import sybase.scf.bo.sctBaseContainer;

/**
 * A folder of the tree: it carries its container (the user object), the
 * name shown, the closed and opened pictures and the state flags the
 * tree view keeps for it.
 */
public class ScjTreeNode extends DefaultMutableTreeNode implements IScjTreeNode
{
	// Tree showing this node; set on the root by ScjJTree.setModel.
	JTree _tree;
	private String _name;
	private Icon _closedImage;
	private Icon _openedImage;
	private boolean _expanded;
	private boolean _selected;
	private boolean _opened;

	public ScjTreeNode(String name, Image closedImage, Image openedImage)
	{
		this(null, name, closedImage, openedImage);
	}

	public ScjTreeNode(sctBaseContainer container, String name, Image closedImage, Image openedImage)
	{
		super(container);
		_name = name;
		_closedImage = (closedImage == null) ? null : new ImageIcon(closedImage);
		_openedImage = (openedImage == null) ? _closedImage : new ImageIcon(openedImage);
	}

	public String getName() { return _name; }

	public String toString() { return _name; }

	public Icon getClosedImage() { return _closedImage; }

	public Icon getOpenedImage() { return _openedImage; }

	public boolean isExpanded() { return _expanded; }

	public void setExpanded(boolean expanded) { _expanded = expanded; }

	public boolean isSelected() { return _selected; }

	public void setSelected(boolean selected) { _selected = selected; }

	public boolean hasBeenOpened() { return _opened; }

	public void setOpened(boolean opened) { _opened = opened; }

	/**
	 * Returns the tree this node is shown in, or null.
	 */
	JTree getTree()
	{
		return ((ScjTreeNode) getRoot())._tree;
	}

	/**
	 * Expands this folder in its tree.
	 */
	public void expand(boolean expand)
	{
		JTree tree = getTree();
		if (tree != null)
			tree.expandPath(new TreePath(getPath()));
	}

	/**
	 * The renderer shows the closed picture of a folder that is not selected.
	 */
	public void setClosedImage()
	{
		nodeChanged();
	}

	/**
	 * The renderer shows the opened picture of the selected folder.
	 */
	public void setOpenImage()
	{
		nodeChanged();
	}

	/**
	 * Repaints the folder after an open (its expand handle follows its
	 * children).
	 */
	public void handlePlusSignDisplayAfterOpen()
	{
		nodeChanged();
	}

	private void nodeChanged()
	{
		JTree tree = getTree();
		if (tree != null)
			((DefaultTreeModel) tree.getModel()).nodeChanged(this);
	}
}
