/*
 * Holds the English text for a memory utilization monitor: a frame title and a chart title, six
 * labels for memory areas, a unit word, and a four-part confirmation message. All methods return
 * fixed literals.
 */
package sybase.monclt.res;

// ************************************************************************
// Class     : ENMemUtilRes
// Function  : Memory utilization monitor resources (English)
// ************************************************************************

public class ENMemUtilRes extends MemUtilRes
{
    public String FrameTitle()                 { return "Memory Utilization Monitor"; }
    public String ChartTitle()                 { return "% of Adaptive Server Memory"; }
    public String CodeLabel()                  { return "Code"; }
    public String KernelStructLabel()          { return "Kernel Struct"; }
    public String ServerStructLabel()          { return "Server Struct"; }
    public String PageCacheLabel()             { return "Data Cache"; }
    public String ProcHeaderLabel()            { return "Proc Header"; }
    public String ProcBufferLabel()            { return "Proc Buffer"; }
    public String DwellLabelUnits()            { return "bytes"; }

    /**
     * The four ConfirmQn strings form one prompt in order. The first ends mid-sentence and the
     * second finishes it, so they must be shown in sequence 1 to 4. Dropping or reordering any of
     * them breaks the text.
     */
    public String ConfirmQn1()        { return "This monitor executes the DBCC MEMUSAGE command, which may have" ; }
    public String ConfirmQn2()        { return "adverse effects on server performance in certain server configurations."; }
    public String ConfirmQn3()        { return "Check with your system administrator before proceeding."; }
    public String ConfirmQn4()        { return "Would you like to continue?"; }
}
