/*
 * French counterparts of the ENEngActRes strings, one constant per abstract getter of EngActRes.
 * An instance takes effect only once EngActRes.setLanguage stores it as the shared object.
 */
package sybase.monclt.res;

// ************************************************************************
// Class     : FREngActRes
// Function  : Engine activity monitor resources (French)
// ************************************************************************

public class FREngActRes extends EngActRes
{
    public String FrameTitle()             { return "Moniteur d'activité des moteurs" ; }

    /**
     * The three filter entries keep the trailing ellipsis of their English counterparts.
     */
    public String MenuFilterEngNum()       { return "Moteur..." ; }
    public String MenuFilterCPUBusyPct()   { return "Taux de charge CPU..." ; }
    public String MenuFilterCPUYieldRate() { return "Taux d'arrêts CPU..." ; }

    public String EngNumLabel()            { return "Moteur " ; }
    /**
     * Sample columns end in "-E" and cumulative ones in "-C", matching the English "-S"/"-C"
     * pairing getter by getter.
     */
    public String CPUBusyPctLabel()        { return "Charge %-E" ; }
    public String CPUBusyPctCumLabel()     { return "Charge %-C" ; }
    public String CPUYieldRateLabel()      { return "Arrêts/s-E" ; }
    public String CPUYieldRateCumLabel()   { return "Arrêts/s-C" ; }

    /* CPU charts */
    public String CPUBusyChartTitle()      { return "Taux occupation CPU" ; }
    public String CPUBusyChartUnits()      { return "% occupé" ; }
    public String CPUYieldChartTitle()     { return "Taux d'arrêts CPU" ; }
    public String CPUYieldChartUnits()     { return "nbre/s" ; }
}
