package sybase.scf.bo;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.util.Vector;

import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;

public class sctBaseItem extends sctBaseObj implements sctIDBXItem, OnNotifyListener, ICommandHandler {
    protected String _name = null;
    protected String _displayName = null;
    protected int _type = 0;
    protected sctBaseMenu _contextMenu = null;
    protected sctBaseContainer _parent = null;
    protected sctBaseProvider _provider = null;
    protected sctPropertyMgr _propertyMgr = null;
    protected BOXMenuRegister _contextMenuExtRegister = null;
    protected Vector _onNotifyListeners = null;
    protected VSOBase _thisVSO;



    /**************************************************************************************************
     * START - Public Constructors
     **************************************************************************************************/
    public sctBaseItem() {
        super();
        // Initial capacity 5, growing by 2 elements at a time.
        _onNotifyListeners = new Vector(5,2);
        _propertyMgr = new sctPropertyMgr();
    }


    /**
     * The no-arg constructor leaves parent, provider and VSO null; this one sets all three.
     */
    public sctBaseItem(sctBaseProvider pProvider, sctBaseContainer pContainer, VSOBase so) {
    	super();
        _parent = pContainer;
        _provider = pProvider;
        _onNotifyListeners = new Vector(5,2);
        _propertyMgr = new sctPropertyMgr();
        _thisVSO = so;

    }
    /**************************************************************************************************
     * END - Public Constructors
     **************************************************************************************************/


    /**************************************************************************************************
     * START - VSO methods
     **************************************************************************************************/
    
    public VSOBase getVSO() {
		return _thisVSO;
	}
    
    public void setVSO(VSOBase so) {
		this._thisVSO= so;
	}
/**
 * Returns the long name of the VSO, or the item name if there is no VSO.
 */
public String getLongName() {
	// Falls back to the item name, which may itself be null if never set.
	if (_thisVSO == null)
		return getName() ;
	return _thisVSO.getLongName() ;
}

	/**
	 * Returns the long name.
	 */
	public String getCompName() {
		return getLongName() ;
	}


    /**************************************************************************************************
     * END - VSO methods
     **************************************************************************************************/


    /***************************************************************************************************************
     * START - Accessors
     ***************************************************************************************************************/
    /**
     * Get the name of this item.
     *
     * @result String
     */
    public String getName() {
        return (_name);
    }


    /**
     * Get type of this item.
     *
     * @returns int
     */
    public int getType() {
        return (_type);
    }


    /**
     * Set the name of this item from a char[]
     *
     * @param pName char[]
     */
    public void setName(char pName[]) {
        _name = new String(pName);
    }


    /**
     * Set the name of this item from a String
     *
     * @param pName String
     */
    public void setName(String pName) {
        // A null name throws NullPointerException rather than clearing the field.
        _name = new String(pName);
    }


    /**
     * Set the item type.
     * 
     * @param pType int
     */
    public void setType(int pType) {
        _type = pType;
    }


    /**
     * Sets the parent container for this item.
	 *
	 * @param pParentContainer sctBaseContainer
     */
    public void setParentContainer(sctBaseContainer pParentContainer) {
        _parent = pParentContainer;
    }


	/**
	 * Get the parent container for this item.
	 */
	public sctBaseContainer getParentContainer() {
		return (_parent);
    }

    /**
     * Set the provider for this item.
     *
     * @param pProvider sctBaseProvider
     */
    public void setProvider(sctBaseProvider pProvider) {
        _provider = pProvider;
    }


    /**
     * Get the provider for this item.
     *
     * @result sctBaseProvider
     */
    public sctBaseProvider getProvider() {
        return (_provider);
    }

    
    /**
     * Gets the display name of this item.
     *
     * @result String
     */
    public String getDisplayName() {
        return (_displayName);
    }


    /**
     * Sets the display name of this item.
     *
     * @param pDisplayName String
     */
    public void setDisplayName(String pDisplayName) {
        // A null display name throws NullPointerException.
        _displayName = new String(pDisplayName);
    }


    /**
     * Sets the display name of this item from a char [].
     *
     * @param pDisplayName char[]
     */
    public void setDisplayName(char pDisplayName[]) {
        _displayName = new String(pDisplayName);
    }

    /***************************************************************************************************************
     * END - Accessors
     ***************************************************************************************************************/


    /***************************************************************************************************************
     * START - Overridden Methods
     ***************************************************************************************************************/
    /**
     * Determines if an object can be dropped on this object. It should be overidden.
     *
     * @param nOperation int 
     */
    public void QueryDropItems(int nOperation, int[] rResult, sctBaseContainer pContainer) {
        // Default answer 0 in rResult[0]; the array needs at least one element.
        rResult[0] = 0;
    }


	/**
	 * Get Key is the method that actually returns the component guid. This should be overridden by 
	 * any class representing a concrete component category.     
     *
     */
	public void GetKey(JavaGUID rGUID, String[] rKey) {
		// Default does nothing; rGUID and rKey are left untouched.
		return ;
	}


	/**
	 * Get Attributes
     *
     */
	public void GetAttributes(int[] rAttributes) {
		// Default leaves rAttributes untouched.
		return ;
	}


    /**
     *  Get Image Index Method
     *
     * @param rIndexImageNormal int Normal State
     * @param rIndexImageSelected int Selected State
     * @param rIndexOverlay int Overlay State
     */
    public void GetImageIndex(int rIndexImageNormal[], int rIndexImageSelected[], int rIndexOverlay[]) {
        // Default leaves all three index arrays untouched.
        return;
    }

    /**
     *  Get Image Name Method
     *
     * @param rIndexImageNormal String Normal State
     * @param rIndexImageSelected String Selected State
     * @param rIndexOverlay String Overlay State
     */
    public void GetImageName(String rIndexImageNormal[], String rIndexImageSelected[], String rIndexOverlay[]) {
    }

    /***************************************************************************************************************
     * END - Overridden Methods
     ***************************************************************************************************************/


    /***************************************************************************************************************
     * START - Concrete Methods
     ***************************************************************************************************************/


    /**
     * OnBatch Method (or IsOKTOBatch)
     *
     * @param int command id of the command to check
     */
    public boolean isOkToBatch(int pCmdid) {
        // Items refuse batching by default; subclasses opt in per command id.
        return (false);
    }


    /**
     * Forwards the command to OnCommand without a container.
     *
     * @param pEvent AWTEvent 
     * @param pCmdid int 
     */
    public void doCommand(AWTEvent pEvent, int pCmdid ) {
        // The AWT event is not used; commands from here always get a null container.
        OnCommand(pCmdid, null);
    }


    /**
     * OnCommand Method
     *
     * @param pCmdid int 
     * @param pContainer sctBaseContainer 
     */
    public void OnCommand(int pCmdid, sctBaseContainer pContainer ) {
    }
    
    public void bindContextMenu(BOBoundMenu pBOBoundMenu) {
        // This item is both the command handler and the item passed to the bound menu.
        pBOBoundMenu.setMenuItems(GetContextMenu(), this, getContextMenuExtRegister(), this);
    }
    public void bindContextMenu(BOBoundPopupMenu pBOBoundMenu) {
        pBOBoundMenu.setMenuItems(GetContextMenu(), this, getContextMenuExtRegister(), this);
    }

    public void mergeAndBindContextMenus(BOBoundMenu pBOBoundMenu, Vector pItems, ICommandHandler cmdHandler) {
        // Binds nothing for a null or empty list. Every element must be an sctBaseItem, and the
        // first one's context menu must be non-null because mergeMenus reads it.
        if (pItems == null || pItems.size()==0)
            return; 
        sctBaseMenu baseMenu = ((sctBaseItem)pItems.firstElement()).GetContextMenu();
        // Left fold: the result holds only entries found in every item's menu. With one item its
        // menu is bound unmerged.
        for (int i=1;i<pItems.size();++i)
            baseMenu = mergeMenus(baseMenu, ((sctBaseItem)pItems.elementAt(i)).GetContextMenu());
        pBOBoundMenu.setMenuItems(baseMenu, cmdHandler, getContextMenuExtRegister(), this);
    }

    public void mergeAndBindContextMenus(BOBoundPopupMenu pBOBoundPopupMenu, Vector pItems, ICommandHandler cmdHandler) {
        if (pItems == null || pItems.size()==0)
            return; 
        sctBaseMenu baseMenu = ((sctBaseItem)pItems.firstElement()).GetContextMenu();
        for (int i=1;i<pItems.size();++i)
            baseMenu = mergeMenus(baseMenu, ((sctBaseItem)pItems.elementAt(i)).GetContextMenu());
        pBOBoundPopupMenu.setMenuItems(baseMenu, cmdHandler, getContextMenuExtRegister(), this);
    }
    
    
    /**
     * Get the Context Menu.
     */
    public sctBaseMenu GetContextMenu() {
        return _contextMenu;
    }


	/**
	 *
	 * @param rwchResString String
     */
	public void GetDisplayName(int format, String[] rwchResString, int a_enumID) {
    	// The display name must have been set first, and rwchResString needs at least one element;
    	// format and a_enumID are ignored here.
    	rwchResString[0]= new String(getDisplayName());
	}
	
	public int getViewerToolBarButtonLayout() {
		// Requires a provider; throws NullPointerException when none is set.
		return getProvider().getViewerToolBarButtonLayout();
	}

    
    public void releaseResources() {
    }
    public void releaseResourceReferences() {
    	_thisVSO = null;
    	_contextMenu = null;
    	_parent = null;
    	_provider = null;
    	_propertyMgr = null;
    	_contextMenuExtRegister = null;
        // After this call the listener Vector is null, so adding, removing or sending events on
        // this item throws NullPointerException; call it only when the item is finished with.
        _onNotifyListeners.removeAllElements();
        _onNotifyListeners = null;
    }

    
    /***************************************************************************************************************
     * END - Concrete Methods
     ***************************************************************************************************************/


    /***************************************************************************************************************
     * START - OnNotifyListeners
     ***************************************************************************************************************/
    /**
     * Gets the valus of onNotifyListeners.
     *
     * @result Vector
     */
    public Vector getOnNotifyListeners() {
        return _onNotifyListeners;
    }

    
    /**
     * Adds to the OnNotifyListenersVector.
     *
     * @param pOnNotifyListener OnNotifyListener
     */
    public synchronized void addOnNotifyListener(OnNotifyListener pOnNotifyListener) {
        _onNotifyListeners.addElement(pOnNotifyListener);
    }

    
    /**
     * Removes from the OnNotifyListenersVector.
     *
     * @param pOnNotifyListener OnNotifyListener
     */
    public synchronized void removeOnNotifyListener(OnNotifyListener pOnNotifyListener) {
    	try {
    		// Walks backwards so removing an element never shifts one not yet visited; every entry
    		// identical to the argument is removed, not just the first.
    		for (int i = _onNotifyListeners.size()-1; i>=0; --i)
    			if ((OnNotifyListener) _onNotifyListeners.elementAt(i) == pOnNotifyListener)
    				_onNotifyListeners.removeElementAt(i);
    	}
    	catch(Exception e){
    		LogFile.println("ERROR: Exception in sctBaseContainer::removeOnNotifyListener() MESSAGE: "+e.toString(), LogFile.EXCEPTION, "BO");
    	}
    }

    
    /**
	 * Wraps the operation in an OnNotifyEvent and handles it.
	 */
	public void OnNotify(int opID, sctBaseItem pItem) throws BOException {
		// The event's source is this item and pItem is the affected item.
		OnNotify(new OnNotifyEvent(this, opID, pItem));
	}

    
    /**
     * This method is inherited from OnNotifyListener.  This fires the
     * OnNotifyListeners with the properties that an item's state has changed.
     *
     * @param pOnNotifyEvent onNotifyEvent
     */
    public void OnNotify(OnNotifyEvent pOnNotifyEvent) throws BOException {
        LogFile.println("In OnNotify in Base Implementation of Item : " + getName(), LogFile.INFO, "BO");

        // Every op id is dispatched to the listeners; only op 2 does anything more.
        switch(pOnNotifyEvent.getOpID()) {
			case 0:
            	sendEvent(pOnNotifyEvent);
				break;
			// Besides the normal dispatch of the op 2 event, the parent is sent a separate op 0
			// event naming this item. A null parent skips only that second step.
			case 2:
            	sendEvent(pOnNotifyEvent);
				// also notify the parent container with an op id 0 event for this item
				OnNotifyEvent onNotifyEvent = new OnNotifyEvent(this, 0, this);
            	sctBaseContainer parentContainer = this.getParentContainer();
            	if (parentContainer != null)
            		parentContainer.OnNotify(onNotifyEvent);
				break;
			case 1:
            	sendEvent(pOnNotifyEvent);
				break;
			default:
            	sendEvent(pOnNotifyEvent);
				break;
		}
    }


    protected void sendEvent(OnNotifyEvent pOnNotifyEvent) throws BOException  {
        try {
            Vector onNotifyListeners;
            // The list is cloned under the same lock as add and remove, so listeners may register
            // or unregister during dispatch without disturbing this loop; a listener added
            // meanwhile does not get this event.
            synchronized(this) {
                onNotifyListeners = (Vector) _onNotifyListeners.clone();
            }
            // An empty list only logs; the event is dropped without error.
            if (onNotifyListeners.size()<=0) { 
                LogFile.println("WARNING: In sendEvent() in Base Implementation of Item : " + getName() + " MESSAGE :: - sink is NULL", LogFile.ERROR, "BO");
            }
            else for(int i = 0; i < onNotifyListeners.size(); i++)
            {
                OnNotifyListener onNotifyListener = (OnNotifyListener) onNotifyListeners.elementAt(i);
                // op id 0 events are not sent back to the parent container
                if (onNotifyListener != null && pOnNotifyEvent.getOpID() == 0 && onNotifyListener == getParentContainer())
                    continue;
                // The first listener that throws BOException stops delivery to the rest; the
                // exception is logged and rethrown as a new BOException carrying the item name and
                // original message. Other exception types pass through unwrapped.
                onNotifyListener.OnNotify(pOnNotifyEvent);
            }
        }
        catch(BOException e) {
            e.printStackTrace();
            LogFile.println(("Exception in sendEvent() in Item " + getName() + " MESSAGE :: " + e.toString()), LogFile.EXCEPTION, "BO");
            BOException bo = new BOException("Exception in sendEvent() for item %0!.  Message is: %1!.");
            bo.setArguments(getName(), e.getLocalizedMessage());
            throw bo;
        }
    }

    /***************************************************************************************************************
     * END - OnNotifyListeners
     ***************************************************************************************************************/


    /***************************************************************************************************************
     * START - Misc. Methods
     ***************************************************************************************************************/
    /**
     * The normal implementation of getProxyID always returns -1.
     * 
     * @result int
     */
    public int getProxyID() {
        // -1 means this item has no proxy id.
        return (-1);
    }

	public boolean isOkToCut() {
		return true;
	}
	
	

	public boolean isOkToCopy() {
        return true;
	}


    /**
     * Add a property set to this item's property manager.  This queries the property manager
     * to see if the property set already exists.
     *
     * @param pGUID JavaGUID the GUID of the property set.
     * @return sctBasePropertySet
     */
    public sctBasePropertySet addPropertySet(JavaGUID pGUID) {
        // The new set is added to the manager's own Vector, so the change is seen through
        // getPropertyMgr.
        Vector tPropertySets = _propertyMgr.getPropertySets();
        sctBasePropertySet tPropertySet = new sctBasePropertySet(pGUID);

        for(int i = 0; i < tPropertySets.size(); ++i) {
            try {
                sctBasePropertySet tSet = (sctBasePropertySet)tPropertySets.elementAt(i);
                if(tSet.getGUID().equals(pGUID)) {
                    throw(new BOException("Internal Error:  Propertyset already exists."));
                }
            }
            catch(BOException e) {
                LogFile.println("ERROR: SCT EXCEPTION in sctBaseProvider addProperty " + e.toString(), LogFile.EXCEPTION, "BO.PROPERTY");
            }
        }

        tPropertySets.addElement(tPropertySet);
        return tPropertySet;
    }


    /**
     * Removes a property set from this item's property manager.
     *
     * @param pGUID JavaGUID the GUID of the property set.
     */
    public void removePropertySet(JavaGUID pGUID) {
        LogFile.println("Entering: sctBaseProvider.removePropertySet", LogFile.INFO, "BO.PROPERTY");
        Vector tPropertySets = _propertyMgr.getPropertySets();
        for(int i = 0; i < tPropertySets.size(); ++i) {
                sctBasePropertySet tSet = (sctBasePropertySet)tPropertySets.elementAt(i);
                // Only the first set with a matching GUID is removed.
                if(tSet.getGUID().equals(pGUID)) {
                    tPropertySets.removeElementAt(i);
                    LogFile.println("Exiting: sctBaseProvider.removePropertySet", LogFile.INFO, "BO.PROPERTY");
                    return;
                }
        }
        LogFile.println("Exiting: sctBaseProvider.removePropertySet - no such property set", LogFile.INFO, "BO.PROPERTY");
        return;
    }


    /**
     * Return the property manager for this base item.
     *
     * @return sctPropertyMgr
     */
    public sctPropertyMgr getPropertyMgr() {
        return (_propertyMgr);
    }


	protected BOXMenuRegister getContextMenuExtRegister() {
		return _contextMenuExtRegister;
	}
	protected void setContextMenuExtRegister(BOXMenuRegister pContextMenuExtRegister) {
		_contextMenuExtRegister = pContextMenuExtRegister;
	}

	protected Frame getViewerFrame() {
		// Requires the provider, its viewer support and viewer context all to be present.
		return getProvider().getViewerSupport().getViewerContext().getFrame();
	}

	
    /**
     * Builds a menu holding only those entries of pMenu1 that also exist in pMenu2
     * (submenus by text, separators by position, other items by command id).
     */
    private sctBaseMenu mergeMenus(sctBaseMenu pMenu1, sctBaseMenu pMenu2) {
        sctBaseMenu mergedMenu = new sctBaseMenu();
        mergedMenu.setMenuText(pMenu1.getMenuText());
        int delCount = 0;
        Vector v1 = pMenu1.getAllMenuItems();
        int sepNo = 0;
        for (int i=0;i<v1.size(); ++i) {
            sctBaseMenuItem m1 = (sctBaseMenuItem)v1.elementAt(i);
            mergedMenu.addMenuItem(m1);
            if(m1 instanceof sctBaseMenu) {
                int subMenuNo=0;
                // Tries pMenu2's submenus with the same text in turn. subMenuNo skips matches
                // whose merge came out empty; -1 ends the loop once a non-empty merge replaces m1
                // or no further match exists and m1 is dropped.
                while (subMenuNo!=-1) {
                    sctBaseMenu m1Out = (sctBaseMenu)m1;
                    int subMenuNo2 = 0;
                    Vector v2 = pMenu2.getAllMenuItems();
                    sctBaseMenu m2 = null;
                    for (int j=0;j<v2.size();++j) { 
                        sctBaseMenuItem m2Out = (sctBaseMenuItem)v2.elementAt(j);
                        if (m2Out instanceof sctBaseMenu) {
                            // subMenuNo2 counts the pMenu2 submenus passed over, so the match
                            // found is the first one at or after position subMenuNo among pMenu2's
                            // submenus.
                            if (subMenuNo2>=subMenuNo && m2Out.getMenuText().equals(m1Out.getMenuText())) {
                                m2 = (sctBaseMenu)m2Out;
                                break;
                            } 
                            else {
                                ++subMenuNo2;
                                continue;
                            }
                        }
                        continue;
                    }
                    if (m2 != null) {
                        sctBaseMenu mergeSubMenu = mergeMenus(m1Out, m2);
                	    if (mergeSubMenu.getAllMenuItems().size()==0)
                	        ++subMenuNo;
                	    else {
	                	    mergedMenu.removeMenuItem(m1);
	                	    mergedMenu.insertMenuItemAt(mergeSubMenu, (i-delCount) );
	                	    subMenuNo = -1;
                	    }
                	} 
                	else {
                    	mergedMenu.removeMenuItem(m1);
                    	++delCount;
	                    subMenuNo=-1;
                	}
                }
            }
        	else if (m1 instanceof sctBaseMenuSeparator) {
        	    // Separators match by position, not identity: the third separator of pMenu1 stays
        	    // only if pMenu2 has at least three separators.
        	    ++sepNo;
        	    Vector v2 = pMenu2.getAllMenuItems();
        	    int sepNo2 = 0;
        	    boolean fExists = false;
        	    for (int j=0;j<v2.size()&&!fExists;++j) { 
                    sctBaseMenuItem m2 = (sctBaseMenuItem)v2.elementAt(j);
        	        if(m2 instanceof sctBaseMenuSeparator) {
        	            if (++sepNo2>=sepNo)
        	                fExists = true;    
        	        }
        	    }
        	    if (!fExists) {
        	        ++delCount;
    	    	    mergedMenu.removeMenuItem(m1);
        	    }
        	}
        	else if ( !(m1 instanceof sctBaseMenuSeparator) ) {
            	// Plain items match on command id anywhere in pMenu2's item list, whatever their
            	// text.
            	int cmdID = m1.getCommandId();
        	    Vector v2 = pMenu2.getAllMenuItems();
        	    boolean fExists = false;
        	    for (int j=0;j<v2.size()&&!fExists;++j) { 
                    sctBaseMenuItem m2 = (sctBaseMenuItem)v2.elementAt(j);
        	        if(m2.getCommandId()==cmdID)
        	            fExists = true;
        	    }
        	    if (!fExists) {
        	        ++delCount;
    	    	    mergedMenu.removeMenuItem(m1);
        	    }
        	}
        }
        return mergedMenu;
    }

}
