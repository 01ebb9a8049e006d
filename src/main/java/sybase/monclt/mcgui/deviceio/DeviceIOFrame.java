package sybase.monclt.mcgui.deviceio;

import java.awt.event.ItemEvent;

import sybase.monclt.mcgui.DeviceFilterDialog;
import sybase.monclt.mcgui.DoubleFilterDialog;
import sybase.monclt.mcgui.IntFilterDialog;
import sybase.monclt.mcgui.MonPanelContainer;
import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mcgui.MonitorPanel;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.DeviceIORes;
import sybase.monclt.statset.DeviceIOSS;

import symantec.itools.awt.BorderPanel;

/**
 * Frame that places two device charts above a device table, all fed from one DeviceIOSS.
 */
public class DeviceIOFrame extends MonitorFrame
{
	//************************************************************************
	//* Private Member Data
	//************************************************************************

	// Panels
    private DIODevHitChart _devHitChart = new DIODevHitChart(this);
    /**
     * Field initializers run after MonitorFrame's constructor returns and before the rest of this
     * constructor, so the panels exist before the layout below is built.
     */
    private DIODevIOChart _devIOChart = new DIODevIOChart(this);
    private DIOTablePanel _deviceIOTable = new DIOTablePanel(this);

	//************************************************************************
	//* Constructor
	//************************************************************************

	public DeviceIOFrame(DeviceIOApp parentApp)
	{
        super(parentApp);

		//get a new instance of the custom menu bar
	    try{
        setMonitorMenuBar(new DeviceIOMenuBar(this));
        // The filter menu stays disabled until the stat set, key list and auto refresh have all
        // been set up. It is enabled again only at the end if both steps succeed.
        getMonitorMenuBar().enableFilter( false );

        //create the layout container and the component panels
        BorderPanel dcChartsPanel = new MonPanelContainer( 1, 2 );
        dcChartsPanel.add( _devHitChart );
        dcChartsPanel.add( _devIOChart );
        _devHitChart.initDisplay();
        _devIOChart.initDisplay();

        //completed chart panel. Now place the charts panel above the table panel to create the graph content.
        BorderPanel deviceIOPanel = new MonPanelContainer( 2, 1 );
        deviceIOPanel.add( dcChartsPanel );
        deviceIOPanel.add( _deviceIOTable );
		_deviceIOTable.initDisplay();

		//now add the main content panel to the frame
		add( "Center", deviceIOPanel );

		//put all of the monitor panels into the array
		MonitorPanel monPanels[] = {
		                              _devHitChart,
		                              _devIOChart,
		                              _deviceIOTable };
		// Panels are registered before the stat set is created and auto refresh starts below.
		setMonitorPanels( monPanels );

		//now set the initial size of the window and show the frame
		setSize(750, 600);
		// The frame is shown before the monitor check. If that check fails, the window stays
		// visible with empty panels and the filter menu disabled.
		setVisible(true);

		//check to see that the SQL Monitor is living...
		if ( checkParentApp() == false )
		    return;

		//now create the statistical set dealing with device io info
		setStatSet( new DeviceIOSS( parentApp.getSQLMonitorName(),
									parentApp.getUserName(),
									parentApp.getPassword() ) );

		//with the stat set created, now create the key list
		boolean keyListValid = createKeyListSS( 8 );

		//now start the auto-update mechanism
		boolean autoInitiated = startAutoRefresh();

		//
		// If this point is reached, then everything has (supposedly) hummed along
		// just fine.  Now enable the menu for further action.
		//
		if ( autoInitiated && keyListValid )
			getMonitorMenuBar().enableFilter( true );
		}
		catch (Exception e) {}
	}

	//************************************************************************
	//* MonitorFrame Callbacks
	//************************************************************************

	// gets the java title for the frame
	protected String getFrameTitle()
	{
		return DeviceIORes.getRes().FrameTitle();
	}

	//************************************************************************
	//* Menu / PopupMenu Callbacks
	//************************************************************************

	public void cmdFilterDevName( ItemEvent evt )
	{
		// These handlers cast getStatSet() to DeviceIOSS and call into it, so they depend on the
		// stat set created in the constructor. The constructor enables the filter menu only after
		// creating it.
		new DeviceFilterDialog( this, ((DeviceIOSS)getStatSet()).getDevNameDI() );
	}

	public void cmdFilterHitPct( ItemEvent evt )
	{
		// Rate and percentage dialogs get both the interval (false) and cumulative (true) data
		// items.
		new DoubleFilterDialog( this,
								CommonRes.getRes().HitPctFilterTitle(),
								((DeviceIOSS)getStatSet()).getDevHitPctDI( false ),
								((DeviceIOSS)getStatSet()).getDevHitPctDI( true ) );
	}

	public void cmdFilterReadRate( ItemEvent evt )
	{
		new DoubleFilterDialog( this,
								CommonRes.getRes().ReadRateFilterTitle(),
								((DeviceIOSS)getStatSet()).getReadRateDI( false ),
								((DeviceIOSS)getStatSet()).getReadRateDI( true ) );
	}

	public void cmdFilterReadCum( ItemEvent evt )
	{
		// Count dialogs get only the cumulative data item, matching the cumulative-only count
		// columns in the table.
		new IntFilterDialog( this,
							 CommonRes.getRes().ReadCumFilterTitle(),
							 ((DeviceIOSS)getStatSet()).getReadDI( true ) );
	}

	public void cmdFilterWriteRate( ItemEvent evt )
	{
		new DoubleFilterDialog( this,
								CommonRes.getRes().WriteRateFilterTitle(),
								((DeviceIOSS)getStatSet()).getWriteRateDI( false ),
								((DeviceIOSS)getStatSet()).getWriteRateDI( true ) );
	}

	public void cmdFilterWriteCum( ItemEvent evt )
	{
		new IntFilterDialog( this,
							 CommonRes.getRes().WriteCumFilterTitle(),
							 ((DeviceIOSS)getStatSet()).getWriteDI( true ) );
	}

	public void cmdFilterIORate( ItemEvent evt )
	{
		new DoubleFilterDialog( this,
								CommonRes.getRes().IORateFilterTitle(),
								((DeviceIOSS)getStatSet()).getIORateDI( false ),
								((DeviceIOSS)getStatSet()).getIORateDI( true ) );
	}

	public void cmdFilterIOCum( ItemEvent evt )
	{
		new IntFilterDialog( this,
							 CommonRes.getRes().IOCumFilterTitle(),
							 ((DeviceIOSS)getStatSet()).getIODI( true ) );
	}
}
