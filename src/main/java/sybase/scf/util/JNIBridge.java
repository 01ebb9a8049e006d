package sybase.scf.util;

import java.util.Vector;

/** 
 * Bridge class to the JNI environment.<br><br>
 * The bridging classes are the link that handle calls between Java and a native layer via JNI.
 * This class is located in SCF layer <code>sybase.scf.util</code>.
 *
 * The public methods of this class allow access to the native services statically:
 * <ul>
 * <li><code>getServicesList</code>: Gets a list of services on the local machine
 * for the specified service groups.</li>
 * <li><code>removeSAService</code>: Deletes a service.</li>
 * <li><code>startSAService</code>: Starts a service.</li>
 * <li><code>stopSAService</code>: Stops a service.</li>
 * <li><code>getUsersList</code>: Gets a list of users on the local machine.</li>
 * </ul>
 */
public class JNIBridge
{
    /** Java representation of the "ASA" Windows group */
    public static final int   ASA_SERVICES = 1;

    /** Java representation of the "IQ"  Windows group */
    public static final int   IQ_SERVICES = 2;

    /** Java representation of the "UL"  Windows group */
    public static final int   UL_SERVICES = 4;

    /**
     * Gets a list of services on the local machine
     * @param services   "ASA","IQ","UL" flag
     */
    public static native Vector getServicesList(int services);

    /**
     * Deletes an instance of a Windows NT service
     * @param service - The name of the service to be deleted.
     * @param services Native service group ASA_SERVICES,..
     */
    public static native int removeSAService(String service, int services);

    /**
     * Starts a service
     * @param service - The name of the service to be started.
     * @param services Native service group ASA_SERVICES,..
     */
    public static native int startSAService(String service, int services);

    /**
     * Pauses a service
     * @param service - The name of the service to be paused.
     * @param services Native service group ASA_SERVICES,..
     */
    public static native int pauseSAService(String service, int services);

    /**
     * Stops a service
     * @param service - The name of the service to be stopped.
     * @param services Native service group ASA_SERVICES,..
     */
    public static native int stopSAService(String service, int services);

    /**
     * Gets a list of users on the local machine
     */
    public static native Vector getUsersList();

    /**
     * Creates an instance of a Windows NT service.
     * Evertything here is native specific, ex: Windows services,...
     * @param service         - The name of the service to be created
     * @param dwServiceType   - The service type ( SERVICE_WIN32_OWN_PROCESS | SERVICE_INTERACTIVE_PROCESS |...)
     * @param dwStartType     - The service start control codes (SERVICE_BOOT_START | SERVICE_SYSTEM_START
     * | SERVICE_AUTO_START | SERVICE_DEMAND_START)
     * @param binPath         - The binary file path
     * @param loadOrderGroup
     * @param withInteract    - Run the service as a process that interacts with the desktop
     * @param account         - The initial user name
     * @param   password      - The user password
     */
    public static native int installService(
        String service,
        int dwServiceType,
        int dwStartType,
        String binPath,
        String loadOrderGroup,
        boolean withInteract,
        String account,
        String password);

    /**
     * Gets the native default paths
     */
    public static native String[] getDefaultPaths();

    /**
     *  Determines whether the given account has the "Log on as a service" privilege
     */
    public static native boolean userHasLogonPrivilege(String account);
    /**
     * Takes the same account string as userHasLogonPrivilege. Only the native layer defines what
     * the returned flag means. Like every method here, calling it before the native library is
     * loaded throws UnsatisfiedLinkError.
     */
    public static native boolean grantLogonPrivilege(String account);

    /**
     *  Gets binary path of a service
     */
    public static native String getPath(String service, int services);

    /**
     *  Gets parameters of a service
     */
    public static native String getParameters(String service, int services);

    /**
     *  Gets startup account of a service
     */
    public static native String getAccount(String service, int services);

    /**
     *  Gets the option to run with or without interacting with the desktop
     */
    public static native boolean getInteract(String service, int services);

    /**
     *  Get all native services names: ASA, SQLServerAgent, Tcpip,...
     */
    public static native Vector getAllServices();
    /**
     * Returns a raw Vector whose element type is fixed by the native side, so callers must cast
     * each element. Nothing here states whether a group value is one of the ASA_SERVICES,
     * IQ_SERVICES or UL_SERVICES bit values (1, 2, 4).
     */
    public static native Vector getAllGroups();

    /**
     *  Gets the dependencies of a service
     */
    public static native Vector[] getDependencies(String service, int services);

    /**
     *  Gets the latest load order group
     */
    public static native String getLoadOrderGroup(String service, int services);

    /**
     *  Changes the configuration of the specified service
     */
    public static native boolean changeServiceConfig(String service, int services,
        int dwStartType,
        String binPath,
        String loadOrderGroup,
        Vector dependencies,
        Vector groupOrder,
        String account,
        String password,
        boolean withInteract,
        String displayName
    );
}
