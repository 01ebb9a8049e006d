/*
 * Tree operations the viewer manager calls: adding and removing folder nodes that each carry a
 * container, reading and setting the selected node, opening a folder, redrawing and switching the
 * selection colour.
 */
package sybase.scf.jviewer;

import java.awt.Image;

import sybase.scf.bo.sctBaseContainer;

/**
 * The tree of folders, as the viewer manager drives it.
 */
public interface IScjTree
{
	public IScjTreeNode addTreeNode(Image defaultImage, Image defaultImageOpened,
		String defaultText, IScjTreeNode parent, sctBaseContainer container);

	public IScjTreeNode getTreeRootNode();

	public void removeTreeNode(IScjTreeNode node);

	public void reDraw();

	public IScjTreeNode getTreeSelectedNode();

	public void setTreeSelection(IScjTreeNode node);

	public void openFolderInTree(IScjTreeNode node);

	public void toggleSelectionColor(boolean onOff);
}
