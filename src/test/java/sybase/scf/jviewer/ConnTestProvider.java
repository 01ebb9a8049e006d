package sybase.scf.jviewer;

import java.util.Vector;

import sybase.scf.bo.ConnectionProfile;
import sybase.scf.bo.sctBaseConnProfile;

/** The test plug-in (TestProvider) made connectable, with connection profiles; records the calls it gets. */
public class ConnTestProvider extends TestProvider {
	/**
	 * Static, so every instance, Second included, appends here; tests clear it between runs.
	 */
	public static final Vector calls = new Vector();

	public boolean isConnectable() { return true; }

	public boolean supportsConnProfiles() { return true; }

	/**
	 * Always succeeds; only the call is recorded.
	 */
	public boolean Connect(String[] feedback, sctBaseConnProfile[] profile) {
		calls.addElement("Connect " + getDisplayName());
		return true;
	}

	public boolean Disconnect(sctBaseConnProfile profile, int flags) {
		calls.addElement("Disconnect " + getDisplayName());
		return true;
	}

	public boolean RestoreConnection(ConnectionProfile profile) {
		// Also records the profile name, so tests can see which profile was restored.
		calls.addElement("Restore " + getDisplayName() + " " + profile.getName());
		return true;
	}

	/** A second plug-in, for the chooser. */
	public static class Second extends ConnTestProvider {
		public Second() {
			// Only the display name differs, so its calls are told apart by name.
			_displayName = "Second Plug-in";
		}
	}
}
