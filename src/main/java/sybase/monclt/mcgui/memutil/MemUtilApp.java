/*
 * Entry point for the memory utilization monitor: passes the arguments to the base app, switches
 * the string resources to the requested language (setting a warning status if that fails), then
 * builds the monitor frame.
 */
package sybase.monclt.mcgui.memutil;

import sybase.monclt.mcgui.MonitorApp;
import sybase.monclt.res.MemUtilRes;

public class MemUtilApp extends MonitorApp
{
    MemUtilFrame _frame;

    public MemUtilApp( String[] argv )
    {
       super(argv);

       // try setting app strings to the requested language...
       if ( !MemUtilRes.setLanguage( getLanguageCode() ))
       {
           setArgsStatus(ArgsWarning, MemUtilRes.getResError());
       }

       try
       {
           _frame = new MemUtilFrame(this);
       }
       catch (Exception e) {}
    }   // end of constructor


    public static void main(String[] args)
    {
       MemUtilApp memUtilApp = new MemUtilApp(args);
    }
}
