/*
 * Services a viewer offers to providers: the viewer context, status messages, the clipboard and
 * details panels; image registration and loading; registration of top-level containers,
 * connections and providers; property-set access; and adding or deleting container nodes in the
 * tree. Most of the operations report their outcome as a boolean.
 */
package sybase.scf.bo;

import java.awt.Image;
import java.util.Vector;

import sybase.scf.jviewer.IScjTreeNode;

/**
 * The viewer services handed to providers (implemented by the viewer manager).
 */
public interface sctIDBXViewerSupport
{
	public sctViewerContext getViewerContext();
	public void showMessage( String msg );
	public IScjClipboard getClipboard();
	public Vector getDetailsPanelsVector( int[] types );

	/**
	 * The three overloads differ only in where the images come from: the provider name alone, a
	 * Class, or a class name given as text.
	 */
	public boolean registerImages( String providerName, String[] imageList );
	public boolean registerImages( String providerName, Class imageClass, String[] imageList );
	public boolean registerImages( String providerName, String imageClassName, String[] imageList );
	/**
	 * The loadImage overloads look an image up by name alone, by provider name, or relative to a
	 * Class.
	 */
	public Image loadImage( String imageName );
	public Image loadImage( String providerName, String imageName );
	public Image loadImage( Class imageClass, String imageName );

	public boolean registerTopLevelContainer( sctBaseContainer topContainer );
	public boolean unregisterTopLevelContainer( sctBaseContainer topContainer );
	public boolean registerConnection( sctBaseConnProfile connInfo, String category );
	public boolean unregisterConnection( sctBaseConnProfile connInfo );
	public boolean registerProvider( sctBaseProvider provider );

	public boolean openPropertySet( JavaGUID id );
	public boolean closePropertySet( JavaGUID id );
	public boolean getProperty( int property, Object[] value );
	public boolean setProperty( int property, Object value );

	/**
	 * Adds a node for boContainer under treeNode at insertIndex, with small and large images;
	 * setSelected asks for the new node to be selected.
	 */
	public IScjTreeNode createContainerInTree( int insertIndex, sctBaseContainer boContainer, IScjTreeNode treeNode, sctBaseContainer boCreateItem, sctBaseProvider boPvd, Image imageSmall, Image imageLarge, boolean setSelected );
	public void deleteContainerInTree( int deleteIndex, sctBaseContainer boContainer, IScjTreeNode treeNode, sctBaseContainer boDeleteCtr, boolean deletingSubCtr, boolean setSelected );
}
