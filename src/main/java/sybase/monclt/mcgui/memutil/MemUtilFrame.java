package sybase.monclt.mcgui.memutil;

import java.awt.event.WindowEvent;

import sybase.monclt.mcgui.MCLStatusDialog;
import sybase.monclt.mcgui.MonitorFrame;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.res.CommonRes;
import sybase.monclt.res.MemUtilRes;
import sybase.monclt.statset.MemUtilSS;
import sybase.monclt.statset.StatSet;

public class MemUtilFrame extends MonitorFrame
{

    /**
     *  local variables
     */
    private boolean      _slowDeath = false;
    /**
     * Created in the field initializer, so it runs after super(parentApp) and before the rest of
     * the constructor body.
     */
    private MUPieChart   _memUtilChart = new MUPieChart(this);


    /**
     * Constructor
     *
     * @param parentApp  App that started us
     */
    public MemUtilFrame( MemUtilApp parentApp )
           throws Exception
    {
        super(parentApp);

        //shorthand for common strings
        CommonRes commonRes = CommonRes.getRes();

        setMonitorMenuBar( new MemUtilMenuBar(this) );
        add("Center", _memUtilChart);
        _memUtilChart.initDisplay();

        this.setSize(425, 425);
        setVisible(true);
        
        // MemUtil auth confirmation
        new MemUtilConfirmDialog(this).show();


        // check the parent app now, after the dialog is displayed
        if ( checkParentApp() == false || _slowDeath == true )
        {
            return;
        }

        // create the StatSet for this Monitor...
        StatSet set = new MemUtilSS( parentApp.getSQLMonitorName(),
                             parentApp.getUserName(),
                             parentApp.getPassword() );
        // The StatSet must be set before refreshDisplay(), which reads it through getStatSet().
        setStatSet(set);


        String CONN_ERR_MSG = commonRes.MCLStatusConnectError();

        // update the Statset for the 1st time, then update the displays...
        try
        {
           set.connect();
           // The message is switched after connect succeeds, so the error dialog names whichever
           // step failed.
           CONN_ERR_MSG = commonRes.MCLStatusRefreshError();

           // This is a single refresh; this frame starts no automatic refresh cycle.
           set.refresh();
           getStatusBar().setMonDone();
           refreshStatusBarTimestamps();
           refreshTitleBar();
           _memUtilChart.refreshDisplay();
        }
        catch (MCLException e)
        {
            new MCLStatusDialog(this, CONN_ERR_MSG, e);
        }
    }   // end of constructor


    ///////////////////////////////////////////////
    // Abstract methods- must be defined
    ///////////////////////////////////////////////
    protected String getFrameTitle()
    {
        return MemUtilRes.getRes().FrameTitle();
    }   // end  of getFrameTitle()


    ///////////////////////////////////////////////
    // Non-Abstract methods - override a super class
    ///////////////////////////////////////////////
    public void windowClosing(WindowEvent e)
    {
        if (_slowDeath == true)
        {
            try
            {
                // The window is hidden and disposed first, so the 10 second pause happens with
                // nothing on screen; the normal closing then follows.
                setVisible(false);
                dispose();
                Thread.sleep(10000);        // 10 seconds death.
            }
            catch (InterruptedException ie) {}
        }

        super.windowClosing(e);
    }   // end  of windowClosing()


    ///////////////////////////////////////////////
    // Other public methods
    ///////////////////////////////////////////////
    protected void dieSlowly()
    {
        // The flag must be set before the event is dispatched, because windowClosing reads it.
        _slowDeath = true;
        WindowEvent e = new WindowEvent(this, WindowEvent.WINDOW_CLOSING);
        dispatchEvent(e);
    }   // end  of dieSlowly()
}
