/*
 * Supplies the French text for an application activity monitor: the frame title, twelve filter
 * menu entries and twelve labels, matched one to one and in the same order. Each method returns a
 * fixed literal, so values never vary between calls.
 */
package sybase.monclt.res;

// ************************************************************************
// Class     : FRApplActRes
// Function  : Application activity resources (French)
// ************************************************************************

public class FRApplActRes extends ApplActRes
{
    /**
     * The compiler reads the accented letters in these literals according to the source encoding
     * it is given; building with an encoding other than the one the file was saved in would garble
     * them on screen.
     */
    public String FrameTitle()                 { return "Moniteur d'activité des applications"; }

	public String MenuFilterAppName()			{ return "Application..."; }
	public String MenuFilterAppInstCount()        { return "Nombre d'applications..."; }
	public String MenuFilterLogReadRate()     { return "Taux de lectures journal..."; }
	public String MenuFilterPhysReadRate()      { return "Taux de lectures physiques..."; }
	public String MenuFilterWriteRate()         { return "Taux d'écritures..."; }
	public String MenuFilterLockGrImmRate()     { return "Taux de verrous octroyés..."; }
	public String MenuFilterLockGrWaitRate()    { return "Taux de verrous en attente..."; }
	public String MenuFilterLockDeniedRate()    { return "Taux de verrous refusés..."; }
	public String MenuFilterLockWaitTime()      { return "Temps d'attente de verrou..."; }
	public String MenuFilterLockContentionPct() { return "Pct de conflits de verrous..."; }
	public String MenuFilterCPUPct()            { return "Pourcentage CPU..."; }
	public String MenuFilterExecClass()         { return "Classe d'exécution..."; }

	/**
	 * Nom appli. and Nbre d'appli. shorten their menu entries, while most other labels spell the
	 * measure out, such as Lectures physiques/s.
	 */
	public String AppNameLabel()                { return "Nom appli."; }
	public String AppInstCountLabel()           { return "Nbre d'appli."; }
	public String LogReadRateLabel()            { return "Lectures logiques/s"; }
	public String PhysReadRateLabel()           { return "Lectures physiques/s"; }
	public String WriteRateLabel()              { return "Ecritures/s"; }
	/**
	 * The label reads Verrous posés/s while its menu entry reads Taux de verrous octroyés..., so
	 * the label and menu wording differ for the same measure.
	 */
	public String LockGrImmRateLabel()          { return "Verrous posés/s"; }
	public String LockGrWaitRateLabel()         { return "Verrous en attente/s"; }
	public String LockDeniedRateLabel()         { return "Verrous refusés/s"; }
	public String LockWaitTimeLabel()           { return "Temps d'attente"; }
	public String LockContentionPctLabel()      { return "Pct de conflits"; }
	public String CPUPctLabel()                 { return "Pourcentage CPU"; }
	public String ExecClassLabel()              { return "Classe d'exéc."; }
}
