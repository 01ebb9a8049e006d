/*
 * A minimal plug-in used by the viewer tests. Startup records its profile's name in commands,
 * registers its picture and puts one Folder at the top of the viewer's tree; Shutdown deletes that
 * folder again. Folder and each Item carry a context menu with a single Touch item. Its id TOUCH,
 * 5001, comes back through OnCommand, which appends "name 5001" to the static commands vector that
 * the tests read and clear.
 */
package sybase.scf.jviewer;

import java.util.Vector;

import sybase.scf.bo.sctBaseContainer;
import sybase.scf.bo.sctBaseItem;
import sybase.scf.bo.sctBaseMenu;
import sybase.scf.bo.sctBaseMenuItem;
import sybase.scf.bo.sctBaseProvider;
import sybase.scf.bo.sctIDBXViewerSupport;

/** Test plug-in: a top-level folder "Test Folder" holding items alpha, beta, gamma, all with a "Touch" command; records the commands. */
public class TestProvider extends sctBaseProvider {
	public static final Vector commands = new Vector();
	static final String PICTURE = "/sybase/scf/resources/sc/pics/connprof.gif";
	static final int TOUCH = 5001;
	Folder _folder;

	public TestProvider() {
		_displayName = "Test Provider";
	}

	public void Startup() {
		commands.addElement("startup " + _profile.getName());	// a plug-in reading its profile
		sctIDBXViewerSupport viewer = getViewerSupport();
		// The picture is registered under the provider's name before the folder that names it is
		// created.
		viewer.registerImages(getName(), getClass(), new String[] { PICTURE });
		_folder = new Folder(this);
		viewer.registerTopLevelContainer(_folder);
	}

	public void Shutdown() {
		getViewerSupport().deleteContainerInTree(0, null, null, _folder, true, false);
	}

	static class Folder extends sctBaseContainer {
		Folder(sctBaseProvider provider) {
			super(provider, null, null);
			setName("Test Folder");
			setDisplayName("Test Folder");
			InitializeHeadingInfo();
			_contextMenu = new sctBaseMenu();
			_contextMenu.addMenuItem(new sctBaseMenuItem(TOUCH, "Touches the folder", "Touch"));
		}

		public void OnCommand(int command, sctBaseContainer container) {
			commands.addElement(getName() + " " + command);
		}

		public void GetImageName(String[] name, String[] small, String[] large) {
			// All three out-arrays get the same picture path in slot 0, so callers must pass
			// arrays of length at least 1.
			name[0] = small[0] = large[0] = PICTURE;
		}

		public void Open(int flag) {
			// Items are added only while the folder is empty, so opening it again does not
			// duplicate alpha, beta and gamma.
			if (getNumItems() == 0)
				for (String name : new String[] { "alpha", "beta", "gamma" })
					AddItem(new Item(this, name));
		}
	}

	static class Item extends sctBaseItem {
		Item(Folder folder, String name) {
			super(folder.getProvider(), folder, null);
			setName(name);
			setDisplayName(name);
			_contextMenu = new sctBaseMenu();
			_contextMenu.addMenuItem(new sctBaseMenuItem(TOUCH, "Touches the item", "Touch"));
		}

		public void GetImageName(String[] name, String[] small, String[] large) {
			name[0] = small[0] = large[0] = PICTURE;
		}

		public void OnCommand(int command, sctBaseContainer container) {
			commands.addElement(getName() + " " + command);
		}
	}
}
