package sybase.scf.jviewer;

/**
 * Handle of a tree folder, as the viewer manager and the plug-ins see it.
 */
public interface IScjTreeNode
{
	public String getName();

	public boolean isExpanded();

	public void expand(boolean expand);

	public void setClosedImage();

	public void setOpenImage();

	public void handlePlusSignDisplayAfterOpen();
}
