package sybase.monclt.mclib;

/**
********************************************************************************
** Stocke la liste des types de statistique d'un element de donnees : valeur ou
** taux, sur le dernier echantillon ou sur toute la session. On utilisera cette
** classe a travers des predicats de la forme :
** if(dataItem.getStatTypeCode() == StatTypeCode.RATE_SAMPLE)...
**
********************************************************************************
*/
public class StatTypeCode
	{
	// (*) MEMBRES PRIVES ________________________________________________________
	private int _intValue;


	// (*) CODES STATIQUES ______________________________________________________
	public final static StatTypeCode UNKNOWN_CODE = new StatTypeCode(-1);

	public final static StatTypeCode VALUE_SAMPLE = new StatTypeCode(1);
	public final static StatTypeCode VALUE_SESSION = new StatTypeCode(2);
	public final static StatTypeCode RATE_SAMPLE = new StatTypeCode(3);
	public final static StatTypeCode RATE_SESSION = new StatTypeCode(4);

	// (*) GESTION DES INSTANCES ________________________________________________
	// Constructeur : pas besoin de detruire la classe, car les elements ne sont
	// que des types de base
	private StatTypeCode(int intValue) {
		_intValue = intValue;
	}

	// Methode de recuperation de la valeur de l'element
	public int getIntValue() {
		return _intValue;
	}

	}
