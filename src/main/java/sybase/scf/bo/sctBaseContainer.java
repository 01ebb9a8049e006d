/*
 * Keeps a container's own child items in a vector, optionally followed by items from an extension
 * list built from a container register, and presents both as one indexed sequence through
 * getNumItems and GetItem. Column headings for a details view live in a heading list, which
 * InitializeHeadingInfo seeds with one name column. onOpen runs Open before opening extensions,
 * and Close releases each own item before closing extensions. OnNotify routes events by operation
 * id: it forwards them, removes a child, or passes a new event to the parent.
 * releaseResourceReferences nulls the item vector and the heading list, so methods that use them
 * fail afterwards.
 */
package sybase.scf.bo;

import java.util.Vector;

import sybase.scf.jviewer.ScjTreeNode;
import sybase.scf.jviewer.ScjTreeView;
import sybase.scf.so.VSOBase;
import sybase.scf.util.LogFile;

public class sctBaseContainer extends sctBaseItem implements sctIDBXContainer
{
	protected sctBaseDbxHeadingInfo 	_dbxHeadingInfoList;
	protected boolean						_opened;
	protected sctBaseMenu					_creationMenu;

	private Vector							_containerItems;
	private BOXContainerList			_extensionItems;
	private boolean						refreshForced_;

	protected BOXMenuRegister			_createMenuExtRegister;
	private BOXContainerRegister		_containerExtRegister;
	
	/**
	 * Static, so one flag is shared by every container; setFlushOccuring on any instance changes
	 * what getFlushOccuring returns on all of them.
	 */
	static boolean	 _flushOccuring = false;

	public sctBaseContainer()
	{
		// Sets the type this container reports through getType, which a parent's GetItem hands
		// back alongside the item.
		_type = 1;
		setParentContainer( null );
		setProvider( null );

		_containerItems = new Vector();

		_dbxHeadingInfoList = new sctBaseDbxHeadingInfo();
		// Only the no-argument constructor sets a placeholder name; the other one leaves the name
		// to the superclass.
		_displayName = new String( "Base Default Container" );
		_opened = false;
		refreshForced_ = false;
		_creationMenu = null;
	}
	
	public sctBaseContainer( sctBaseProvider prov, sctBaseContainer parent, VSOBase conn )
	{
		super( prov, parent, conn );
		_type = 1;
		setParentContainer( parent );
		setProvider( prov );

		_containerItems = new Vector();

		_dbxHeadingInfoList = new sctBaseDbxHeadingInfo();
		_opened = false;
		refreshForced_ = false;
		_creationMenu = null;
	}
	
	public void InitializeHeadingInfo()
	{
		// Each call appends another heading, because addHeading does not check for duplicates.
		sctBaseDbxHeading heading = new sctBaseDbxHeading( 0  ,40, 0, "Name" );
		addHeading( heading );
	}

	public boolean isTopLevelContainer()
	{
		sctBaseProvider prov = getProvider();

		// Without a provider this logs and answers false instead of throwing.
		if( prov == null )
		{
				LogFile.println( "ERROR: In sctBaseProvider::isTopLevelContainer() - Provider is NULL for container " + getName(), 
										 LogFile.ERROR,
										 "BO");
			return false;
		}
		else
			return prov.isTopLevelContainer( this );
	}

	public void setRefreshForced( boolean ref )
	{
		refreshForced_ = ref;
	}

	public boolean isRefreshForced( )
	{
		return refreshForced_;
	}

	public boolean isOpened()
	{
		return _opened;
	}

	public void setOpened( boolean newVal )
	{
		_opened = newVal;
	}

	///////////////////////////////////////////////////
	//
	// sctIDBXContainer Interface
	//
	///////////////////////////////////////////////////

	public int getNumItems()
	{
		// Own and extension items are counted together so that indexes match GetItem; for example,
		// 3 own items and 2 extension items give 5, which covers indexes 0 to 4.
		if( _extensionItems != null )
		{
			return _containerItems.size() + _extensionItems.getNumItems();
		}
		else if( _containerItems != null )
		{
			return _containerItems.size();
		}
		else
		{
			return 0;
		}
	}

	public Vector getAllItems()
	{
		// Returns the live vector of own items only; extension items are not included.
		return _containerItems;
	}

	public void AddItem(sctBaseItem item)
	{
		int num = _containerItems.size();
		// Inserting at the current size appends, so items keep the order of their AddItem calls.
		_containerItems.insertElementAt( item, num );
	}

	public void removeItem(sctBaseItem item )
	{
		int index;
		// Matches by identity and removes only the first hit; the extension list is asked only
		// when no own item matched.
		for( index=0; index < _containerItems.size(); ++index )
		{
			sctBaseItem obj1 = ( sctBaseItem) ( _containerItems.elementAt( index ) );

			if( obj1 == item )
			{
				_containerItems.removeElementAt( index );

				return;
			}
		}

		if( _extensionItems != null )
		{
			_extensionItems.removeItem( item );
		}
	}

	public void addHeading( sctBaseDbxHeading newHead )
	{
		_dbxHeadingInfoList.addElement( newHead );
	}

	public Vector getDetailsPanelsVector()
	{
		return null;
	}


	public int[] getDetailsPanels()
	{
		int[] panels = new int[1];
		panels[0]=1;
		return panels;
	}
	
	/**
	 * Results come back through element 0 of caller-supplied arrays, so each array needs at least
	 * one slot.
	 */
	public void GetNumHeadings( int[] num )
	{
		if( _dbxHeadingInfoList == null )
			num[0] = 0;
		else
			num[0] = _dbxHeadingInfoList.size();
	}

	public void GetDisplayHeading( int headingNum, String[] headingName )
	{
		_dbxHeadingInfoList.GetDisplayHeading( headingNum, headingName );
	}

	public void GetHeadingInfo( int headingNum, int[] id, int[] width, int[] format )
	{
		// headingNum must be a valid index into the heading list.
		sctBaseDbxHeading baseHeading = _dbxHeadingInfoList.elementAt( headingNum );
		id[0] = baseHeading.getId(); 
		width[0] = baseHeading.getWidth();
		format[0] = baseHeading.getFlags();
	}

	public void Open( int flag )
	{
		LogFile.println( "In OPEN of BASE CONTAINER", 
					LogFile.INFO,
					"BO");

	}

	public void onOpen( int flag )
	{
		// The container's own Open runs first, then the extensions are opened with this container
		// and the same flag.
		Open( flag );

		if( _extensionItems != null )
		{
			_extensionItems.openExtensions( this, flag );
		}
	}

	public void Close( )
	{
		// Each own item releases its resources before the vector is emptied; the opened flag is
		// left unchanged.
		if( _containerItems.size() > 0 )
		{
			for( int i = 0; i < _containerItems.size(); i++ )
			{
				sctBaseItem item = (sctBaseItem)(_containerItems.elementAt( i ));
				item.releaseResources();
			}

			_containerItems.removeAllElements();
		}

		if( _extensionItems != null )
			_extensionItems.closeExtensions();
	}

	public sctBaseMenu GetCreationMenu()
	{
		return _creationMenu;
	}

	protected BOXMenuRegister getCreateMenuExtRegister()
	{
		return _createMenuExtRegister;
	}

	protected void setCreateMenuExtRegister( BOXMenuRegister register )
	{
		_createMenuExtRegister = register;
	}

	public void GetItem( int itemIndex, sctBaseItem[] item, int[] type )
					 															throws	ArrayIndexOutOfBoundsException
	{
		// Own items hold indexes 0 up to size minus 1, and a higher index is shifted past them
		// into the extension list; with 3 own items, index 4 becomes extension index 1. Without
		// extensions, a too-high index throws.
		if( itemIndex < _containerItems.size() )
		{
			item[0] = (sctBaseItem) _containerItems.elementAt( itemIndex );
			type[0] = item[0].getType();
		}
		else if( _extensionItems != null )
		{
			_extensionItems.GetItem( itemIndex - _containerItems.size(), item, type );
		}
		else
		{
			throw new ArrayIndexOutOfBoundsException();
		}
	}

	public void QueryDropItems( int offset, int[] dropFlags, sctBaseContainer dropContainer )
	{
		// This base version reports no drop flags for any offset.
		dropFlags[0] = 0;
	}

	public void GetKey( JavaGUID key, String[] keyTxt )
	{
	}

	public void GetAttributes( int[] pAttributes )
	{
		pAttributes[0] = 2;
	}

	public void GetImageIndex( int[] imageIndex, int[] selectedImageIndex, int[] overlayIndex )
	{
	}
	
	public void OnCommand( int menuIDorEVBase, sctBaseContainer parentContainer )
	{

	}

	public void GetDisplayName( int colID, String[] name, int format )
	{
		super.GetDisplayName( colID, name, format );
	}

	public void Advise( OnNotifyListener onNotify )
	{
		addOnNotifyListener( onNotify );
	}

	public void UnAdviseAll()
	{
		// Clears the listener vector inherited from the superclass.
		_onNotifyListeners.removeAllElements();
	}

	public int UnAdvise( OnNotifyListener onNotify ) throws BOException
	{
		OnNotifyListener fromList;
		int proxyID;
		
		if( _onNotifyListeners == null )
		{
			BOException scex = 
				new BOException( "Internal Error:  OnNotifyListener is NULL for %0!." );
				scex.setArguments( getName() );
				throw scex;
		}

		// Scans from the end, so if the same listener was added twice, the later entry is removed
		// and its proxy ID returned.
		for( int i = _onNotifyListeners.size() - 1; i >= 0; i-- )
		{
			fromList = (OnNotifyListener)_onNotifyListeners.elementAt( i );
			if( fromList == onNotify )
			{
				proxyID = fromList.getProxyID();
				_onNotifyListeners.removeElementAt( i );
				return proxyID;
			}
		}

		// The %0 placeholder is filled with this container's name via setArguments.
		BOException scex = 
			new BOException( "Internal Error:  OnNotifyListener not found " +
								"for %0!." );
			scex.setArguments( getName() );
			throw scex;
	}

	public void OnNotify( OnNotifyEvent onNotify ) throws BOException
	{

		sctBaseItem itemRef = onNotify.getItemRef();

		if (itemRef != null)
		{
			LogFile.println( "In OnNotify in Base Implementation of CTR : " + getName() + 
					 			" with  Item Name : " + itemRef.getName(), 
					 			LogFile.INFO,
					 			"BO");
		}
		else
		{
			LogFile.println( "In OnNotify in Base Implementation of CTR : " + getName() + 
					 			" with  Item Name :  NULL", 
					 			LogFile.INFO,
					 			"BO");
		}

		// The instanceof checks also reject a null item. Operation 1 is forwarded only when the
		// item's parent is this container.
		if( onNotify.getOpID() == 1 )
		{
			if( itemRef instanceof sctBaseItem )
			{
				if( itemRef.getParentContainer() == this )
				{
					sendEvent( onNotify );
				}
			}		
		}
		else if( onNotify.getOpID() == 2 )
		{
			if( itemRef instanceof sctBaseItem )
			{
				// For operation 2 on this container itself, the event is forwarded and a new event
				// built from this container goes to the parent; for a different item, that item is
				// dropped from this container instead.
				if( itemRef == this )
				{
					sendEvent( onNotify );

					OnNotifyEvent notify = new OnNotifyEvent(
							this,
							0,
							this );

					sctBaseContainer parent = getParentContainer();
					if( parent != null )
					{
						parent.OnNotify( notify );
					}
				}
				else
				{
					removeItem( itemRef );
				}
			}
		}
		else
		{
			// Any other operation id is forwarded with no checks.
			sendEvent( onNotify );
		}

		//TO DO:  Overider this Method in your Derived Class 
		return;
	}

	///////////////////////////////////////////////////
	//
	// releaseResourcesReferences methods
	//
	///////////////////////////////////////////////////

	public void releaseResourceReferences()
	{
		super.releaseResourceReferences();

		// Fields are nulled after the superclass releases its own references.
		_dbxHeadingInfoList = null;
		_creationMenu = null;
		_containerItems.removeAllElements();
		_containerItems = null;
		_extensionItems = null;
		_createMenuExtRegister = null;
		_containerExtRegister = null;
	}
	
	///////////////////////////////////////////////////
	//
	// sctBaseContainer Methods
	//
	///////////////////////////////////////////////////

	public void setContainerExtRegister( BOXContainerRegister register )
	{
		// A non-null register replaces the extension list with a fresh one; passing null clears
		// the register but keeps the existing extension list.
		_containerExtRegister = register;
		if( _containerExtRegister != null )
		{
			_extensionItems = new BOXContainerList( _containerExtRegister, this );
		}
	}

	public BOXContainerRegister getContainerExtRegister()
	{
		return _containerExtRegister;
	}

	public void	flushContainerFromNode( ScjTreeView treeView, ScjTreeNode treeNode )
	{
	// Does nothing in this base container.
	return;
	}
	
	public boolean getFlushOccuring()
	{
		return _flushOccuring;
	}
	
	public void setFlushOccuring( boolean value )
	{
		_flushOccuring = value;
	}
}
