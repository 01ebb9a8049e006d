/*
 * Supplies the French strings of the stored procedure activity monitor by overriding each abstract
 * string method of STPActRes. It takes effect when STPActRes.setLanguage gets an instance through
 * getResourceObject and stores it as the current string set.
 */
package sybase.monclt.res;

// ************************************************************************
// Class     : FRSTPActRes
// Function  : Stored procedure activity resources (French)
// ************************************************************************

public class FRSTPActRes extends STPActRes
{
    public String FrameTitle()                 { return "Moniteur d'activité des procédures stockées"; }

	/**
	 * Filter menu entries, each ending in an ellipsis like the English ones.
	 */
	public String MenuFilterSTPName()           { return "Procédure stockée..."; }
	public String MenuFilterExecs()             { return "Exécutions..."; }
	public String MenuFilterExecTimeAvg()       { return "Temps d'exécution moyen..."; }
	public String MenuFilterCPUTimeAvg()        { return "Temps CPU moyen..."; }
	public String MenuFilterLogReadRate()       { return "Taux de lectures journal..."; }
	public String MenuFilterPhysReadRate()      { return "Taux de lectures physiques..."; }
	public String MenuFilterWriteRate()         { return "Taux d'écritures..."; }
	public String MenuFilterLockGrImmRate()     { return "Taux de verrous octroyés..."; }
	public String MenuFilterLockGrWaitRate()    { return "Taux de verrous en attente..."; }
	public String MenuFilterLockDeniedRate()    { return "Taux de verrous refusés..."; }
	public String MenuFilterExecClass()         { return "Classe d'exécution..."; }

	/**
	 * Column headings. Some are shortened, such as exéc., in the same way that the English
	 * headings are shortened.
	 */
	public String STPNameLabel()                { return "Procédure stockée"; }
	public String ExecsLabel()                  { return "Exécutions"; }
	public String ExecTimeAvgLabel()            { return "Temps exéc. moyen"; }
	public String CPUTimeAvgLabel()             { return "Temps CPU moyen"; }
	/**
	 * This heading says lectures logiques, while the matching menu entry says lectures journal for
	 * the same statistic.
	 */
	public String LogReadRateLabel()            { return "Lectures logiques/s"; }
	public String PhysReadRateLabel()           { return "Lectures physiques/s"; }
	public String WriteRateLabel()              { return "Ecritures/s"; }
	/**
	 * This heading uses posés for the locks-granted statistic, while the menu entry uses octroyés.
	 */
	public String LockGrImmRateLabel()          { return "Verrous posés/s"; }
	public String LockGrWaitRateLabel()         { return "Verrous en attente/s"; }
	public String LockDeniedRateLabel()         { return "Verrous refusés/s"; }
	public String ExecClassLabel()              { return "Classe d'exéc."; }
}
