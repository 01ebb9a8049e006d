/*
 * Keeps a plug-in's identity, connection flag, help menu, top-level containers and named images,
 * and offers hooks that by default do nothing or return false until a plug-in overrides them.
 * Loading and unloading go through the shared BODirectory tree, where the provider is stored under
 * PROVIDERS_PATH with getName() as its key. That name must therefore stay the same between onLoad
 * and onUnload. Images are kept in two parallel Vectors that are always changed together.
 */
package sybase.scf.bo;

import java.awt.AWTEvent;
import java.awt.Image;
import java.util.Vector;

import sybase.scf.util.LogFile;
import sybase.scf.util.SCPlugginClassLoader;

/**
 * Base class of the plug-ins ("providers"). onLoad registers the provider under
 * /Main/Providers, where the viewer finds it; onUnload takes it out again.
 * The hooks (Startup, Connect, RestoreConnection, GetHelpMenu, ...) are overridden by plug-ins.
 */
public class sctBaseProvider extends sctBaseObj {
    /**
     * ConnectionProfile.restoreConnection searches this directory for a provider whose display
     * name matches the profile.
     */
    public static final String PROVIDERS_PATH = "/Main/Providers";

    protected String _name = null;
    protected String _displayName = null;
    protected String _providerVersion = "1.0";
    protected boolean _connected = false;
    protected int _toolBarButtonLayout = 0x11111;
    protected sctBaseMenu _helpMenu = null;
    protected ScjProfile _profile = null;
    protected SCPlugginClassLoader _plugginClassLoader = null;
    protected sctIDBXViewerSupport _viewerSupport = null;
    protected Vector _topLevelContainers = new Vector();
    /**
     * _imageNames and _images are parallel: the image at index i belongs to the name at index i,
     * so every add and remove must touch both lists.
     */
    protected Vector _imageNames = new Vector();
    protected Vector _images = new Vector();

    public sctBaseProvider() {
    }

    /**************************************************************************************************
     * START - Life cycle
     **************************************************************************************************/
    public void onLoad() {
        // The key is getName(), the same key onUnload looks up, so _name must not change while the
        // provider is loaded.
        BODirectory.Root.addDirectory(PROVIDERS_PATH).addLocalEntry(getName(), this);
        LogFile.println("Provider loaded: " + getName(), LogFile.INFO, "BO");
    }

    public boolean onUnload() {
        BODirectory providers = (BODirectory) BODirectory.Root.getEntry(PROVIDERS_PATH);
        // Unloads only when the entry under this name is this very instance (identity, not
        // equals); otherwise it returns false without calling Shutdown, leaving another provider
        // registered under the name alone.
        if (providers == null || providers.getEntry(getName()) != this)
            return false;
        // Shutdown runs before the entry is removed, while the provider can still be found under
        // PROVIDERS_PATH.
        Shutdown();
        providers.removeEntry(getName());
        // Clearing the list means a later onLoad starts with no top-level containers.
        _topLevelContainers.removeAllElements();
        LogFile.println("Provider unloaded: " + getName(), LogFile.INFO, "BO");
        return true;
    }

    public void addExtensions() {
    }

    public void Initialize(sctIDBXViewerSupport viewerSupport) {
        _viewerSupport = viewerSupport;
    }

    public void Startup() {
    }

    public void Shutdown() {
    }

    public boolean isOkToExit() {
        return true;
    }

    public void setPlugginClassLoader(SCPlugginClassLoader loader) {
        _plugginClassLoader = loader;
    }

    public void setProfile(ScjProfile profile) {
        _profile = profile;
    }

    public void setViewerSupport(sctIDBXViewerSupport viewerSupport) {
        _viewerSupport = viewerSupport;
    }

    public sctIDBXViewerSupport getViewerSupport() {
        return _viewerSupport;
    }

    /**************************************************************************************************
     * START - Identity
     **************************************************************************************************/
    public String getName() {
        // Falls back to the fully qualified class name, e.g. a class a.b.MyProvider with no _name
        // is registered as "a.b.MyProvider".
        return (_name != null) ? _name : getClass().getName();
    }

    public String getDisplayName() {
        // Falls back to getName(); restoreConnection compares this value case-insensitively with a
        // profile's plug-in name.
        return (_displayName != null) ? _displayName : getName();
    }

    public String getProviderVersion() {
        return _providerVersion;
    }

    /**************************************************************************************************
     * START - Connections
     **************************************************************************************************/
    public boolean isConnectable() {
        return false;
    }

    public boolean supportsConnProfiles() {
        return false;
    }

    /**
     * Asks for a connection; feedback[0] may take a message, profile[0] the new connection.
     */
    public boolean Connect(String[] feedback, sctBaseConnProfile[] profile) {
        // The default refuses and leaves feedback[0] and profile[0] untouched.
        return false;
    }

    public boolean Disconnect(sctBaseConnProfile profile, int flags) {
        return false;
    }

    public void setConnected(boolean connected) {
        _connected = connected;
    }

    public boolean RestoreConnection(ConnectionProfile profile) {
        return false;
    }

    public boolean EditConnection(ConnectionProfile profile) {
        return false;
    }

    /**************************************************************************************************
     * START - Help menu
     **************************************************************************************************/
    public sctBaseMenu GetHelpMenu() {
        return _helpMenu;
    }

    /**
     * Adds the provider's help menu items; choosing one calls OnHelpCommand with its command id.
     */
    public void bindHelpMenu(BOBoundMenu menu) {
        // Every command of the help menu is forwarded to OnHelpCommand with flags 0; the event
        // itself is not passed on.
        menu.addMenuItems(GetHelpMenu(), new ICommandHandler() {
            public void doCommand(AWTEvent pEvent, int pCmdid) {
                OnHelpCommand(pCmdid, 0);
            }
        });
    }

    public void OnHelpCommand(int pCmdid, int flags) {
    }

    /**************************************************************************************************
     * START - Tree and images
     **************************************************************************************************/
    public boolean isTopLevelContainer(sctBaseContainer container) {
        return _topLevelContainers.contains(container);
    }

    public boolean addTopLevelContainer(sctBaseContainer container) {
        // Refuses null and containers already present (Vector.contains uses equals), returning
        // false so the caller can tell whether anything was added.
        if (container == null || _topLevelContainers.contains(container))
            return false;
        _topLevelContainers.addElement(container);
        return true;
    }

    public void addProviderImage(String providerName, String imageName, Image image) {
        // An existing name has its image replaced in place: adding "db" twice keeps one "db" entry
        // at its first index, holding the second image.
        int index = _imageNames.indexOf(imageName);
        if (index >= 0) {
            _images.setElementAt(image, index);
        } else {
            _imageNames.addElement(imageName);
            _images.addElement(image);
        }
    }

    public Image getProviderImageByName(String imageName) {
        int index = _imageNames.indexOf(imageName);
        // Returns null for a name that was never added.
        return (index >= 0) ? (Image) _images.elementAt(index) : null;
    }

    public void removeProviderImageByIndex(int index) {
        // Out-of-range indices are ignored; removing shifts later entries down, e.g. removing
        // index 0 of ["a","b"] leaves "b" at index 0.
        if (index >= 0 && index < _images.size()) {
            _imageNames.removeElementAt(index);
            _images.removeElementAt(index);
        }
    }

    public int getViewerToolBarButtonLayout() {
        return _toolBarButtonLayout;
    }
}
