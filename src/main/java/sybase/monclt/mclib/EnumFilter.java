package sybase.monclt.mclib;

/**
********************************************************************************
** Interface facilitant le filtrage des DataItems a travers la famille de 
** classe Filter
**
********************************************************************************
*/
public interface EnumFilter
	{	
	// Methode de recuperation du filtre (utile par exemple lors de l'ajout d'un 
	// filtre dans un element de donnees)
	public Filter getFilter();
	}
