package sybase.scf.jviewer;

import java.util.Vector;

import sybase.scf.bo.BOException;
import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;

/**
 * The containers shown in the tree, each with its tree node (ScjElement).
 */
public class ScjElementList
{
	private Vector _elements = new Vector();

	public int size()
	{
		return _elements.size();
	}

	public ScjElement getElement(int index)
	{
		return (ScjElement) _elements.elementAt(index);
	}

	/**
	 * Returns the element of a tree node, or null.
	 */
	public ScjElement getElement(IScjTreeNode node)
	{
		for (int i = 0; i < _elements.size(); i++)
		{
			if (getElement(i).getNode() == node)
				return getElement(i);
		}
		return null;
	}

	private ScjElement getElement(sctBaseContainer container)
	{
		for (int i = 0; i < _elements.size(); i++)
		{
			if (getElement(i).getItem() == container)
				return getElement(i);
		}
		return null;
	}

	public void insertElement(ScjElement element)
	{
		_elements.addElement(element);
	}

	public void deleteElement(sctBaseContainer container)
	{
		_elements.removeElement(getElement(container));
	}

	/**
	 * Returns the tree node of a container; throws a BOException when the
	 * container is not in the tree.
	 */
	public IScjTreeNode getNode(sctBaseContainer container) throws BOException
	{
		ScjElement element = getElement(container);
		if (element == null)
			throw new BOException("Container not in the tree");
		return element.getNode();
	}

	/**
	 * Returns the container of a tree node, or null.
	 */
	public sctBaseItem getItem(IScjTreeNode node)
	{
		ScjElement element = getElement(node);
		return (element == null) ? null : element.getItem();
	}
}
