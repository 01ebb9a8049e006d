package sybase.monclt.mclib;

import java.util.Enumeration;
import java.util.Vector;

import sybase.monclt.util.CharSetConverter;

/**
********************************************************************************
** Classe de base de la connexion, responsable de la connection au serveur de
** monitoring. On peut associer un certain nombre de vues (View) à cette 
** connection.
** 
********************************************************************************
*/

public class Cnxn
	{
	// (*) MEMBRES PRIVES ________________________________________________________
	// Nom du serveur de monitoring
	private String _monServerName;
		
	// Nom et mot de passe de l'utilisateur
	private String _userName;
	private String _password;
	
	// Numero d'identification accorde par le client s'il y a connection
	private int _cnxnID;
	
	// Vues associees a la connection
	private Vector _views = new Vector();
	

	// (*) INITIALISATION _______________________________________________________
	static
		{
		// Chargement de la librairie stockee localement
		System.loadLibrary("mclib");
		}
		
	// Constructeur
	public Cnxn(String monServerName, String userName, String password) {
		// Convertit les parametres UCS2 en UTF8
		_monServerName = CharSetConverter.convertUCS2toUTF8(monServerName);
		_userName = CharSetConverter.convertUCS2toUTF8(userName);
		_password = CharSetConverter.convertUCS2toUTF8(password);
	}
	
	// Destructeur
	protected void finalize() throws Throwable {
		// Si besoin est, on deconnecte l'utilisateur; ceci va aussi se charger
		// de supprimer le pointeur de connection
		if(_cnxnID != 0) disconnect();
		
		// Detruit la classe via la methode de la classe parente
		super.finalize();
	}
	
	
	// (*) RECUPERATION D'INFORMATIONS __________________________________________
	// Methode indiquant si l'utilisateur est connecte
	public synchronized boolean isConnected() {
		// Connection state is carried only by _cnxnID: zero means not connected. The setters,
		// connect, disconnect, refresh and finalize all depend on this test.
		if(_cnxnID == 0) return false;
		else return true;
	}
	
	// Methode de recuperation du numero d'identification
	protected synchronized int getCnxnID() {
		return _cnxnID;
	}
	
	// Methode de recuperation du nom du mon server
	public synchronized String getMonServerName() {
		return CharSetConverter.convertUTF8toUCS2(_monServerName);
	}
	
	// Methodes d'enregistrement du nom du mon server
	public synchronized boolean setMonServerName(String monServerName)
		{
		// The server name can change only while disconnected. Otherwise this returns false and
		// keeps the old value. The value is stored as UTF8, and the getter converts it back to
		// UCS2.
		boolean canSet = (_cnxnID == 0);
		if(canSet) _monServerName = CharSetConverter.convertUCS2toUTF8(monServerName);
		return canSet;
		}
	
	// Methode de recuperation du nom de l'utilisateur
	public synchronized String getUserName() {
		return CharSetConverter.convertUTF8toUCS2(_userName);
	}
	
	// Methode d'enregistrement du nom de l'utilisateur
	public synchronized boolean setUserName(String userName)
		{
		// Like the server name, the user name is locked while the connection is active.
		boolean canSet = (_cnxnID == 0);
		if(canSet) _userName = CharSetConverter.convertUCS2toUTF8(userName);
		return canSet;
		}
		
	// Methode de recuperation du mot de passe (!!)
	public synchronized String password() {
		return CharSetConverter.convertUTF8toUCS2(_password);
	}
	
	// Methode d'enregistrement du mot de passe
	public synchronized boolean setpassword(String password)
		{
		// The password follows the same rule: it can be replaced only while _cnxnID is zero.
		boolean canSet = (_cnxnID == 0);
		if(canSet) _password = CharSetConverter.convertUCS2toUTF8(password);
		return canSet;
		}


	// (**) GESTION DES VUES ________________________________________________________
	// Methode d'ajout de vues
	public synchronized boolean attach(View view) throws MCLException {
		// L'ajout est permise seulement si la vue n'est pas deja associee a une
		// connection et n'est pas deja dans la liste
		boolean isSuccess = (view.getParentCnxn() == null) && (!_views.contains(view));
		// A view may belong to only one connection and appear only once in the list. The parent
		// link is set and the view is listed before creation. So if create() fails, false is
		// returned but the view stays attached and listed.
		if(isSuccess) {
			// Introduit la vue dans la liste
			view.setParentCnxn(this);
			// When not connected, the view is only listed here. It is created later, in connect().
			_views.addElement(view);
			
			// Si l'utilisateur est connecte, alors on cree aussi la vue dans le client			
			if(isConnected()) isSuccess = view.create();
		}
		
		// Renvoie les succes de l'operation
		return isSuccess;
	}
	
	// Methode de retrait des vues
	public synchronized boolean detach(View view) throws MCLException {
		// Le retrait n'est permis que si la vue est bien une vue parent de la
		// connection et qu'elle appartient a la liste des vues attachees
		boolean isSuccess = (view.getParentCnxn() == this) && (_views.contains(view));
		
		// Si l'utilisateur est connecte, on retire la vue du client
		if(isSuccess && isConnected()) isSuccess = view.drop();
		
		// On supprime ensuite la vue de la liste
		if(isSuccess) {
			// The link and the list entry are removed only after a successful drop. A failed drop
			// leaves the view attached and listed.
			view.setParentCnxn(null);
			_views.removeElement(view);
		}
		
		// On renvoie si l'operation est un succes
		return isSuccess;
	}
	
	
	// (**) GESTION DE LA CONNECTION ________________________________________________
	// Methodes d'activation et de desactivation de la connection
	public synchronized boolean connect() throws MCLException {
		// La connection n'est permise que si l'utilisateur n'est pas deja 
		// connecte ; au cas ou, il faudra creer et enregistrer toutes les vues
		// qui sont associees a la connection
		boolean isSuccess = !isConnected();
		if(isSuccess) {
			// Methode sensee relier l'utilisateur au mon server --> si echec, on
			// lance immediatement une exception
			Status status = new Status();
			// A failed native connect throws with the filled Status. So a false return from
			// connect() only means the connection was already active.
			isSuccess = nConnect(status);
			if(isSuccess) {
				// On parcourt toutes les vues et on demande leur enregistrement
				// dans le client
				Enumeration iObj = _views.elements();
				// Each attached view is created in the client in list order. The results of
				// create() are ignored here.
				while(iObj.hasMoreElements()) 
					((View)iObj.nextElement()).create();
			}
			else throw new MCLException(status);
		}
		
		return isSuccess;
	}
	
	public synchronized boolean disconnect() throws MCLException {
		// La deconnection est permise uniquement si l'utilisateur est connecte
		// au mon server et cela entraine ensuite le retrait de toutes les vues
		// et la suppression du pointeur de connection
		boolean isSuccess = isConnected();
		if(isSuccess) {
			// On parcourt toutes les vues et on demande leur renvoi au client
			Enumeration iObj = _views.elements();
			// Views are dropped in list order, stopping at the first failed drop. nDrop is still
			// called afterwards, so remaining views are never dropped. The return value reflects
			// only the view drops. A failing nDrop throws instead.
			while(isSuccess && iObj.hasMoreElements()) {
				isSuccess = ((View)iObj.nextElement()).drop();
			}
			
			// Deconnecte l'utilisateur du mon server - si echec, on lance simplement 
			// une exception			
			Status status = new Status();
			if(!nDrop(status)) throw new MCLException(status);
		}
		
		// Renvoie le succes du retrait des vues
		return isSuccess;
	}
	
	public synchronized boolean refresh() throws MCLException {
		// Le rafraichissement est permis uniquement si la connection est active
		// On ne fait que rafraichir le client local, ici, et pas les vues
		boolean isSuccess = isConnected();
		if(isSuccess) {
			Status status = new Status();
			// Only the native client is refreshed. Attached views are not touched.
			isSuccess = nRefresh(status);
			if(!isSuccess) throw new MCLException(status);
		}
		
		// Renvoie le succes de la methode de rafraichissement
		return isSuccess;
	}
	
	
	// (**) METHODES NATIVES ________________________________________________________
	private native boolean nConnect(Status status);
	/**
	 * The native methods report failure by returning false and describing the error in the Status
	 * they are given.
	 */
	private native boolean nDrop(Status status);	
	private native boolean nRefresh(Status status);
	}
