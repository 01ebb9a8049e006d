package sybase.monclt.mclib;

import java.util.Date;

import sybase.monclt.util.CharSetConverter;

/*
********************************************************************************
** Description de la donnees du mon server ; cette description intervient dans
** l'etat et le type de la donnees, mais egalement dans le filtre applique sur
** la donnees (tres liee a la donnees)
**
********************************************************************************
*/
public class DataItem
	{
	// (*) MEMBRES PRIVES ________________________________________________________
	// Code identifiant la donnees et son type
	private DINameCode _diNameCode = DINameCode.UNKNOWN_CODE;
	/**
	 * These defaults are overwritten by the constructor with the codes it receives.
	 */
	private StatTypeCode _statTypeCode = StatTypeCode.UNKNOWN_CODE;
	
	// Parent de l'element
	private View _parentView;
	
	// Type de la donnees, recupere a l'aide de la librairie native
	private int _diTypeCode = DITypeCode.UNKNOWN_CODE;
	
	// Objet decrivant le filtre applique sur la donnees, le cas echeant
	private Filter _filter;
	
	// (*) INITIALISATION _______________________________________________________
	// Chargement de la librairie
	static
		{
		System.loadLibrary("mclib");
		}
	
	// Constructeur de base (non public)
	protected DataItem(DINameCode diNameCode, StatTypeCode statTypeCode) {
		// Initialise les codes
		_diNameCode = diNameCode;
		// The codes must be set before updateDITypeCode runs, since the type is fetched for these
		// codes.
		_statTypeCode = statTypeCode;
		
		// Recupere le type de la donnees via le port de la librairie
		updateDITypeCode();
	}

	
	// (*) RECUPERATION D'INFORMATIONS __________________________________________
	// Methode de renvoi du parent
	public synchronized boolean isAttached() {
		if(_parentView == null) return false;
		else return true;
	}
	
	public synchronized View getParentView() {
		return _parentView;
	}
	
	protected synchronized boolean setParentView(View view) {
		// Permet simplement d'enregistrer le parent s'il n'y en a pas deja
		boolean isSuccess = _parentView == null;
		// A parent can be set only once. A later call returns false and keeps the first view.
		if(isSuccess) _parentView = view;
		
		return isSuccess;
	}
	
	
	// Methodes de recuperation des codes accordees a la donnees
	public synchronized DINameCode getDINameCode() {
		return _diNameCode;
	}
	
	public synchronized StatTypeCode getStatTypeCode() {
		return _statTypeCode;
	}
	
	
	// Predicats testant si l'element est valide (c.a.d si son type est connu)
	public synchronized boolean isValid() {
		if(_diTypeCode == DITypeCode.UNKNOWN_CODE) return false;
		else return true;
	}
	
	public synchronized boolean isString() {
		if(_diTypeCode != DITypeCode.CHARP) return false;
		else return true;
	}
	
	public synchronized boolean isDate() {
		if(_diTypeCode == DITypeCode.DATIM) return true;
		else return false;
	}
	
	public synchronized boolean isNumeric() {
		// Every type other than CHARP and ENUMS counts as numeric here, including DATIM, NONE and
		// UNKNOWN_CODE.
		if((_diTypeCode == DITypeCode.CHARP) ||
			(_diTypeCode == DITypeCode.ENUMS)) return false;
		else return true;		
	}
	
	public synchronized boolean isDouble() {
		if(_diTypeCode != DITypeCode.DOUBLE) return false;
		else return true;
	}
	
	public synchronized boolean isInteger() {
		// INT and LONG are both reported as integers.
		if((_diTypeCode == DITypeCode.INT) || (_diTypeCode == DITypeCode.LONG)) return true;
		else return false;
	}
	
	public synchronized boolean isEnum() {
		if(_diTypeCode != DITypeCode.ENUMS) return false;
		else return true;
	}

	public synchronized boolean isInt() {
		if(_diTypeCode != DITypeCode.INT) return false;
		else return true;
	}
	
	public synchronized boolean isLong() {
		if(_diTypeCode != DITypeCode.LONG) return false;
		else return true;
	}
	
	// Renvoi le type de la donnees
	protected synchronized int getDITypeCode() {
		return _diTypeCode;
	}


	// (*) METHODES RELATIVES AU FILTRE _________________________________________
	// Acces au filtre associe a l'element
	public synchronized boolean hasFilter() {
		if(_filter == null) return false;
		else return true;
	}
	
	public synchronized Filter getFilter() {
		return _filter;
	}


	// (**) METHODES PRIVEES (METHODES NATIVES) _______________________________________
	// Recupere le type de la donnees par le biais de la librairie native
	private synchronized void updateDITypeCode() {
		// Cree l'objet statut pour recuperation d'eventuelles erreurs du client natif
		_diTypeCode = DITypeCode.UNKNOWN_CODE;
		// The type is reset to UNKNOWN_CODE before the native call. Unless the native side sets
		// it, isValid() stays false.
		Status status = new Status();
		nUpdateDITypeCode(status);
	}

		
	// (*) METHODES D'ACCES AUX DONNEES (RECUPERATION) __________________________
	// Recuperation des valeurs du dataItem
	public synchronized Date getDateValue(int snapshotID) throws MCLException {
		// Cree un statut de reference, pour fournir une erreur eventuelle
		Status status = new Status(1);
		Date date = new Date();
		
		// Decortique le statut de sortie
		if(status.isError()) throw new MCLException(status);
		else return date;
	}
	
	public synchronized double getDoubleValue(int snapshotID) throws MCLException {
		Status status = new Status(1);
		double d = nGetDoubleValue(snapshotID, status);
		
		// Eventuelle levee d'exception
		if(status.isError()) throw new MCLException(status);
		else return d;
	}

	public synchronized int getEnumValue(int snapshotID) throws MCLException {
		Status status = new Status(1);
		int enumIndex = nGetEnumValue(snapshotID, status);
		
		if(status.isError()) throw new MCLException(status);
		else return enumIndex;
	}

	public synchronized int getIntValue(int snapshotID) throws MCLException {
		Status status = new Status(1);
		int intValue = 0;
		
		// On verifie le type de la donnees pour appeler la bonne methode native
		if(isLong()) intValue = nGetLongValue(snapshotID, status);
		else if(isInt()) intValue = nGetIntValue(snapshotID, status);
		
		// Eventuelle levee d'exception
		if(status.isError()) throw new MCLException(status);
		else return intValue;		
	}
	
	public synchronized String getStrValue(int snapshotID) throws MCLException {
		Status status = new Status(1);
		// Recupere la chaine sous format UTF8 et la convertit en UCS2
		String dataStr = nGetStrValue(snapshotID, status);
		// The UTF8 to UCS2 conversion runs before the status check.
		String dataStrUCS2 = CharSetConverter.convertUTF8toUCS2(dataStr);
		
		// Eventuelle levee d'exception
		if(status.isError()) throw new MCLException(status);
		else return dataStrUCS2;
	}

		
	// (*) METHODES D'ACCES AUX FILTRES _________________________________________
	// Methode d'attache d'un filtre a l'element courant
	protected synchronized boolean attach(Filter filter) {
		// Attaching needs a non-null filter, one not owned by another item, and no filter already
		// here. The links are then set both ways.
		boolean isSuccess = (filter != null) && (filter.getParentDataItem() == null)
			&& (_filter == null);
		if(isSuccess) {
			// Lie les elements ensemble
			filter.setParentDataItem(this);
			_filter = filter;
		}
		
		// Renvoie le succes de l'operation
		return isSuccess;
	}

	// Retire le filtre associe a l'element
	public synchronized boolean detachFilter() {
		// A filter can be detached only while disabled, so disableFilter must succeed first.
		boolean isSuccess = (_filter != null) && (!_filter.isEnabled());
		if(isSuccess) {
			_filter.setParentDataItem(null);
			_filter = null;
		}
		
		// Renvoi le succes de l'operation
		return isSuccess;
	}

	// Enregistrement et activation du filtre associe
	public synchronized boolean enableFilter() throws MCLException {
		// Enabling requires a filter that is present and disabled. The result is whatever
		// Filter.enable returns.
		boolean isSuccess = (_filter != null) && (!_filter.isEnabled());
		if(isSuccess) isSuccess = _filter.enable();
		
		// Renvoie le succes de l'operation
		return isSuccess;
	}
	
	public synchronized boolean disableFilter() throws MCLException {
		boolean isSuccess = (_filter != null) && (_filter.isEnabled());
		if(isSuccess) isSuccess = _filter.disable();
		
		// Renvoie le succes de l'operation
		return isSuccess;
	}

	
	// (*) METHODES NATIVES _____________________________________________________
	// Recuperation des proprietes de la donnees
	private native boolean nUpdateDITypeCode(Status status);

	// Recupere une valeur de data (l'entier est un ID de snapshot, le reste un
	// objet de status pour recuperation eventuelle d'une erreur)
	private native String nGetStrValue(int snpID, Status status);
	private native double nGetDoubleValue(int snpID, Status status);
	private native int nGetEnumValue(int snpID, Status status);
	private native int nGetIntValue(int snpID, Status status);
	private native int nGetLongValue(int snpID, Status status);

	}
