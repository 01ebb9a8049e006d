/*
 * Returns the English strings for a transaction activity monitor: a frame title, four headings for
 * a statistics table, ten short statistic names, and a rates chart whose title, unit and ten
 * series names repeat the same statistics in full. All methods return literals and keep no state.
 */
package sybase.monclt.res;

// ************************************************************************
// Class     : ENTransActRes
// Function  : Transaction activity monitor resources (English)
// ************************************************************************

public class ENTransActRes extends TransActRes
{                       
    public String FrameTitle()          { return "Transaction Activity Monitor" ; }

	public String StatNameLabel()       { return "Statistic" ; }
    /**
     * RateLabel and RateCumLabel differ only in their -S and -C suffixes, and ValueCumLabel also
     * carries -C.
     */
    public String RateLabel()           { return "#/sec-S" ; }
    public String RateCumLabel()        { return "#/sec-C" ; }
    public String ValueCumLabel()       { return "Total-C" ; }
    public String TransLabel()          { return "Transactions" ; }
    public String SelectLabel()         { return "Selects" ; }
    /**
     * Each short name here has a spelled-out twin with a TARates prefix below, in the same order;
     * for example, Dir Exp Upd pairs with Direct Expensive Updates. Keeping the two lists parallel
     * keeps the table and chart wording aligned.
     */
    public String DeferredDelLabel()    { return "Def Del" ; }
    public String DirectDelLabel()      { return "Dir Del" ; }
    public String DeferredUpdLabel()    { return "Def Upd" ; }
    public String DirectExpUpdLabel()   { return "Dir Exp Upd" ; }
    public String DirectInplUpdLabel()  { return "Dir In-place Upd" ; }
    public String DirectCheapUpdLabel() { return "Dir Cheap Upd" ; }
    public String ClusterInsLabel()     { return "Clust Ins" ; }
    public String HeapInsLabel()        { return "Heap Ins" ; }

    /* Transaction Activity Rates chart */
    public String TARatesChartTitle()          { return "Transaction Rates" ; }
    /**
     * The chart unit events/sec is the same text the data cache hit and miss chart uses.
     */
    public String TARatesChartUnits()          { return "events/sec" ; }
    public String TARatesTransLabel()          { return "Transactions" ; }
    public String TARatesSelectLabel()         { return "Selects" ; }
    public String TARatesDeferredDelLabel()    { return "Deferred Deletes" ; }
    public String TARatesDirectDelLabel()      { return "Direct Deletes" ; }
    public String TARatesDeferredUpdLabel()    { return "Deferred Updates" ; }
    public String TARatesDirectExpUpdLabel()   { return "Direct Expensive Updates" ; }
    public String TARatesDirectInplUpdLabel()  { return "Direct In-place Updates" ; }
    public String TARatesDirectCheapUpdLabel() { return "Direct Cheap Updates" ; }
    public String TARatesClusterInsLabel()     { return "Cluster Inserts" ; }
    public String TARatesHeapInsLabel()        { return "Heap Inserts" ; }

}
