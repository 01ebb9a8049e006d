package sybase.monclt.mclib;

import java.util.Date;

/**
********************************************************************************
** Interface facilitant le filtrage des DataItems a travers des objets de type 
** double, facilitant la representation graphique des donnees du serveur. Cette
** classe s'occupe en effet d'envoyer des exception lorsque ce type est inconnu,
** via l'affichage d'exceptions.
** 
********************************************************************************
*/
public class DoubleDataItem extends DataItem
	{
	// (*) INITIALISATION ________________________________________________________
	public DoubleDataItem(DINameCode codeValue, StatTypeCode statCode) {
		// Appelle du constructeur de la classe parent
		super(codeValue, statCode);
	}

	
	// (**) METHODES PUBLIQUES __________________________________________________
	// Test avant tout sur les conditions de validation de l'element
	public synchronized boolean isValid() {
		// An item is valid here only if its native type is known and is DOUBLE.
		if(super.isValid() && isDouble()) return true;
		else return false;
	}

	// Interfacage de toutes les methodes de recuperation de donnees en lan-
	// cant des exceptions si le type de donnees n'est pas le bon
	public synchronized Date getDateValue(int snapshotID) throws MCLException
		{
		// Dates are never available from this class. This always throws.
		throw new MCLException(new Status(1));
		}
	
	public synchronized double getDoubleValue(int snapshotID) throws MCLException
		{
		double d = 0.0;
		if(isValid()) d = super.getDoubleValue(snapshotID);
		else throw new MCLException(new Status(1));		
		return d;
		}

	public synchronized int getEnumValue(int snapshotID) throws MCLException
		{
		int i = 0;
		// The cast truncates toward zero, e.g. 3.9 gives 3 and -3.9 gives -3. NaN gives 0, and
		// values beyond the int range clamp to its limits.
		if(isValid()) i = (int)super.getDoubleValue(snapshotID);
		else throw new MCLException(new Status(1));
		return i;
		}

	public synchronized int getIntValue(int snapshotID) throws MCLException
		{
		int i = 0;
		if(isValid()) i = (int)super.getDoubleValue(snapshotID);
		else throw new MCLException(new Status(1));
		return i;
		}
	
	public synchronized String getStrValue(int snapshotID) throws MCLException
		{
		String s = new String();
		// The text is Java's decimal form of the double, e.g. 2.5 gives "2.5".
		if(isValid()) s = String.valueOf(super.getDoubleValue(snapshotID));
		else throw new MCLException(new Status(1));
		return s;
		}
	
	
	// (*) METHODES DE GESTION DES FILTRES ______________________________________
	// Operation de filtrage
	public synchronized boolean attach(DoubleFilter filter) {
		// A null filter argument fails here with NullPointerException before DataItem.attach can
		// check for null.
		return super.attach(filter.getFilter());
	}

	}
