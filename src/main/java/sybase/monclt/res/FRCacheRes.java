/*
 * Holds the French strings for a cache monitor: a frame title, four table headings, seven
 * statistic names, and the titles, units and series labels of a page I/O chart and a stored
 * procedure read chart. All methods return fixed literals.
 */
package sybase.monclt.res;

// ************************************************************************
// Class     : FRCacheRes
// Function  : Cache monitor resources (French)
// ************************************************************************

public class FRCacheRes extends CacheRes
{
    public String FrameTitle()          { return "Moniteur de caches" ; }
    public String StatNameLabel()       { return "Statistique" ; }
    /**
     * The rate headings end in -E and -C, and ValueCumLabel is also marked -C. The transaction
     * activity headings follow the same pattern with -S and -C.
     */
    public String RateLabel()           { return "nbre/s-E" ; }
    public String RateCumLabel()        { return "nbre/s-C" ; }
    public String ValueCumLabel()       { return "Total-C" ; }
    public String LogReadLabel()        { return "Lectures logiques de pages" ; }
    public String PhysReadLabel()       { return "Lectures physiques de pages" ; }
    public String WriteLabel()          { return "Ecritures de pages" ; }
    public String PageHitPctLabel()     { return "Taux présence page" ; }
    public String STPCacheHitPctLabel() { return "Taux présence cache proc." ; }
    public String STPLogReadLabel()     { return "Lect. logique proc. stockées" ; }
    public String STPPhysReadLabel()    { return "Lect. physique proc. stockées" ; }

    /* Page I/O Rates chart */
    public String PageIOChartTitle()          { return "Taux E/S page" ; }
    /**
     * Both charts use requêtes/s as their unit, and the stored procedure chart has only logical
     * and physical read series, with no write series.
     */
    public String PageIOChartUnits()          { return "requêtes/s" ; }
    public String PageIOLReadsLabel()         { return "Lectures logiques" ; }
    public String PageIOPReadsLabel()         { return "Lectures physiques" ; }
    public String PageIOWritesLabel()         { return "Ecritures" ; }

    /* Stored Procedure I/O Rates chart */
    public String STPIOChartTitle()          { return "Taux lecture procédures" ; }
    public String STPIOChartUnits()          { return "requêtes/s" ; }
    public String STPIOLReadsLabel()         { return "Lectures logiques" ; }
    public String STPIOPReadsLabel()         { return "Lectures physiques" ; }
}
