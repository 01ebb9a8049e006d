package sybase.monclt.mclib;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Use a View object to refer to a collection of DataItem 
 * objects.  Use methods in the View class to add a DataItem object
 * as a column in a view.<p>
*/

public class View 
{

  static
  {
    // Both View and Filter load the native library, so either can be used first. A repeated load
    // from the same class loader is ignored.
    System.loadLibrary("mclib");
  }


  private Cnxn _parentCnxn = null;


  private int _viewID = 0;

  private Vector _dataItems = new Vector();


  private int _rowCount = 0;

  public View() 
  {
     super();
  }

  /**
   * See if a parent connection is attached with this view.
   *
 * @return	True if a parent connection is attached with this view.
   */

  public synchronized boolean isAttached()
  {
   if(_parentCnxn == null) 
    return false;
   else
    return true;
  }

  /**
   * Get parent Cnxn that was passed to setParentCnxn.
   *
   * @return 		If this view is attached with a Connection then
   *			the parent is returned, else null is returned.
   */

  public synchronized Cnxn getParentCnxn(){
   return _parentCnxn;
  }

  /**
   * Set parent cnxn.
   *
   * @param cnxn		Pointer to parent connection.
   *
   * @return		True if no connection is attached, otherwise return
   *			false.
   *
   * @see Cnxn
   */

  protected synchronized boolean setParentCnxn(Cnxn cnxn)
  {
   boolean settable = _parentCnxn == null;

   if(settable) _parentCnxn = cnxn;

   return settable;
  }

  /**
   * Find out if view is created.
   *
   * @return	If view is created or not.
   */

  public synchronized boolean isCreated(){
   if(_viewID == 0)
    return false;

   return true;
  }

  /**
   * Get view ID.
   *
   * @return 	the ID associated with this view, assumes view has
   *			already been created.
   */

  protected synchronized int getViewID(){
    return _viewID;
  }

  /**
   * Get the number of rows in the view.  The count is refreshed
   * from the native library if the view is created.
   *
   * @return	Total number of rows in a View.
   * 
  */

  public synchronized int getRowCount() 
  throws MCLException{
   // Only a created view asks the native library for a fresh count. Otherwise the last stored
   // count is returned, 0 before the first create.
   if( isCreated() ){
    Status errStatus = new Status();
    if(!nUpdateRowCount(errStatus))throw new MCLException(errStatus);
   }
   return _rowCount;
  }

  /**
   * Attach a data item to a View. This will set the data item's parent View.
   *
   * @param dataItem		Pointer to DataItem.
   *
   * @return		True if view was not created and data item 
   *			could be attached, otherwise returns false.
   *
   * @see DataItem
   */

  
  public synchronized boolean attach(DataItem dataItem){
    // A data item belongs to at most one view and appears in it once. Attaching is only possible
    // before create(), because create() sends the column list once.
    boolean settable = !isCreated( ) && 
     dataItem.getParentView( ) == null &&
     !_dataItems.contains(dataItem);

    if( settable ){
     dataItem.setParentView(this);
     _dataItems.addElement(dataItem);
    }
    return settable;
  }

  /**
   * Detach data item from view.
   *
   * @param dataItem		Pointer to DataItem.
   * 
   * @return		True if view was not created and data item 
   *			could be detached, otherwise returns false.
   *
   * @see DataItem
   */

  
  public synchronized boolean detach (DataItem dataItem){
    // Detaching is likewise allowed only before create(). The item's parent is cleared, so it can
    // be attached to another view.
    boolean settable = !isCreated( ) && 
     dataItem.getParentView( ) != null &&
     _dataItems.contains(dataItem);

    if( settable ){
     dataItem.setParentView(null);
     _dataItems.removeElement(dataItem);
    }
    return settable;
  }

  /**
   * Create the view if possible.
   *
   * @return		True if the view was created and false otherwise.
   *
   * @throws		MCLException if JMCL method failed.
   *
   * @see drop
   */
  
  protected synchronized boolean create()
   throws MCLException
  {
   int size = _dataItems.size();
   // A view needs a connection and at least one data item. An empty view returns false instead of
   // throwing.
   boolean canCreate = isAttached() && !isCreated( ) && size > 0;
   if(canCreate){
     int[] dinameCodes = new int [size];
     int[] stTyCodes = new int [size];
     Enumeration eEnum = _dataItems.elements();
     DataItem di = null;
     int i = 0;
     // The Vector keeps attach order, so column i of the view is the i-th attached item, and both
     // code arrays share that index.
     while(eEnum.hasMoreElements())
     {
      di = (DataItem)eEnum.nextElement();
      dinameCodes[i] = (di.getDINameCode().getIntValue());
      stTyCodes[i] = (di.getStatTypeCode().getIntValue());
      i++;
     }
     Status errStatus = new Status();
     if(!nCreate(size, dinameCodes, stTyCodes, errStatus))
       throw new MCLException(errStatus);
   }
   return canCreate;
  }

  /*
   * Drop the view if already created.
   *
   * @return		True if dropped, else false.
   *
   * @throws		MCLException if not able to drop due to errors in
   *			native code.
   * @see create()
   */

  protected synchronized boolean drop()
  throws MCLException{
    // Dropping a view that was never created is a no-op that returns false.
    boolean created = isCreated();
    if( created ){
       Status errStatus = new Status();
       if(!nDrop(errStatus)) throw new MCLException(errStatus);
    }
    return created;
  }

  private native boolean nCreate(
   int length, int[] dinameCodes, int[] stTyCodes, Status errStatus);

  private native boolean nDrop(Status errStatus);

  private native boolean nUpdateRowCount(Status errStatus);
}
