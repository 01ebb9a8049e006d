package sybase.scf.bo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.util.Date;
import java.util.Vector;

import sybase.scf.util.LogFile;
import sybase.scf.util.SCBundleMgr;
import sybase.scf.util.SCSettings;
import sybase.scf.util.SCToolkit;

/**
 * A persistent directory in a tree of directories
 * The properties are stored in a ".res" file named after the directory,
 * located under the persist base. When SCSettings.app is set, the file
 * name is opened as an URL when loading.
 *
 * Note that the calls:
 * save() will recursively travel up the parents until there is
 *	a non-persist.  Then that will be used to do the persist.
 */
public class BODirectoryPersist extends BODirectory 
{
    /**
     * Null falls back to the property lookup in getPersistBase.
     */
    String _persistBase = null;	// The defacto place for properties
    long _lastModTime;		// Last time file was modified
    SCBundleMgr bundleMgr = null;
    /**
     * Static, so the suffix number is shared by all instances and keeps rising across loads.
     */
    private static int FILE_NUMBER = 1;	// used for saving old files    

    public BODirectoryPersist(String name) 
	{
        // Full path, so Repository is created under Root if missing. Missing levels are built by
        // this class's makeDirectory override, so they are persistent too.
        super("/Repository/", name); // Set parent as repository so we can get FullName()
        // Assigned after super() returns, so the field initializer above does not overwrite it.
        bundleMgr = SCSettings.bundleMgr; // Hold onto bundle manager       
        if (bundleMgr == null) 
		{
            bundleMgr = new SCBundleMgr(); // construct it
        }
    }

    public BODirectoryPersist(BODirectory parent, String name) 
	{
        super(parent, name);
        bundleMgr = SCSettings.bundleMgr;// Hold onto bundle manager       
        if (bundleMgr == null) 
		{
            bundleMgr = new SCBundleMgr(); // construct it
        }
    }

    public BODirectoryPersist(String path, String name) {
        super(path, name);
        bundleMgr = SCSettings.bundleMgr; // Hold onto bundle manager       
        if (bundleMgr == null) 
		{
            bundleMgr = new SCBundleMgr(); // construct it
        }
    }

    /**
     * Sets the default class specific location on where to persist properties
     */
    public void setPersistBase(String persistBase) {
        _persistBase = new String(persistBase);
    }

    /**
     * Returns the default class specific location on where to persist properties
     */
    public String getPersistBase() {
        if (_persistBase != null) {
            return _persistBase;
        }

        // else
        return SCToolkit.getProperty("sybcentral.rep", ".");
    }

    // Make persist
    protected BODirectory makeDirectory(BODirectory parent, String name) {
        // Directories created by path operations are persistent too, so save() climbs through them
        // to the top one.
        return new BODirectoryPersist(parent, name);
    }

    /**
     * Add a local entry.
     * Only add String and BODirectoryPersist values
     */
    public void addLocalEntry(String name, Object value) 
	{
        // Any other value type, including a plain BODirectory, is dropped without notice; null
        // still removes.
        if (value == null ||
            (value instanceof String) ||
            (value instanceof BODirectoryPersist))
			{
            super.addLocalEntry(name, value);
        }
    }

    /**
     * Returns the filename of this Persistence
     */
    public String getFileName() 
	{
    	String path;
    	if(SCSettings.app!=null)
    	{
    		// URLs always use "/", local files use the platform separator.
    		path="/";
    	}
    	else
    	{
            path = System.getProperty("file.separator");
    	}
        	
        // Only the directory's own name is used, e.g. base "." and name "Rep" give "./Rep.res" on
        // Unix.
        return (getPersistBase() + path + getName() + ".res");
    }

    /**
     * Store all local fields to persistent location
     * This controller routine can be called from anyone in the chain.
     * It will automatically save over the top provider
     */
    public void save() throws Exception
	{
        // Climbs while the parent is persistent, so the topmost persistent directory writes the
        // file, with keys relative to itself.
        if ((_parent != null) && (_parent instanceof BODirectoryPersist)) 
		{
            // Everything gets saved to the parent
            ((BODirectoryPersist) _parent).save();
        } 
		else 
		{
            try 
			{
                // Replaces any existing file.
                FileOutputStream fout = new FileOutputStream(getFileName());
                PrintStream out = new PrintStream(fout);

                // Add the header line
                out.println("# Property list for: " + getFullName() + " stored " + new Date());

                // Add the properties second
                writeProperties(out, "");

                out.close();
                fout.close();
            } 
			catch (Exception e) 
			{
                LogFile.println("BODirectoryPersist.save() exception = " + e);
                throw e;
            }
        }
    }

    /*
     * Takes the property file and appends it to the top of this provider
     */
    public void load() 
	{
        try 
		{
            Vector vec = new Vector(); // this is to load up the Vector
            long versionid = 0;
            BufferedReader in;

            // Derive Properties from file;
            // open it as an URL when SCSettings.app is set, otherwise as a local file
			if(SCSettings.app!=null)
    		{
				InputStream ins = ( new URL(getFileName()) ).openStream();
				in = new BufferedReader( new InputStreamReader(ins) );
			}
			else
			{
				in = new BufferedReader(new FileReader(getFileName()));
			}

			// A read error is logged, and the pairs read before it are still applied below.
			try 
			{
                String line = in.readLine();

                while (line != null) 
				{
                    if (line.startsWith("#")) 
					{
                        // Skip the line...
                    } 
					else 
					{
                        // Read in the key=value pair
                        String[] pair = new String[2];

                        // Splits at the first "=", so values may contain "=" but keys cannot.
                        // Nothing is trimmed, and lines without "=" are ignored.
                        int equal = line.indexOf("=");

                        if (equal != -1) 
						{
                            // Get the key and value
                            pair[0] = line.substring(0, equal); // Property name
                            pair[1] = line.substring(equal + 1); // Property value

                            if (pair[0].equals(SybCentralRep.RepVersionPath)) 
							{
                                try 
								{
                                    // If the key appears more than once the last value wins, and
                                    // unparsable text counts as 0.
                                    versionid = Long.parseLong(pair[1]);
                                } 
								catch (NumberFormatException e) 
								{ 
                                    versionid = 0; 
								}
                            }

                            // Store it in the vector for later matching on a standard key
                            vec.addElement(pair);
                        }
                    }

                    line = in.readLine(); // Read in the next line
                }

                in.close();
            } 
			catch (Exception e) 
			{
                LogFile.println("BODirectoryPersist.load() exception = " + e);
            }

            // Proceed only if versions are up-to-date; otherwise do nothing
            if (versionid >= SybCentralRep.RepVersionReregister) 
			{
                // Add all of the entries
                for (int i = 0; i < vec.size (); i++) 
				{
                    String[] pair = (String[]) vec.elementAt(i);
                    // Keys without a leading separator resolve from this directory, matching the
                    // "" prefix used by save().
                    addEntry(pair[0], pair[1]);
                }
            }

            // Warn the user and clean up the repository:
            if (versionid < SybCentralRep.RepVersionReregister) 
			{
                // format message and warn user
                LogFile.println(bundleMgr.getString("MSG_OLD_REPOSITORY_FILE"));

				// Rename the old repository file for safe keeping:
					if(!(SCSettings.app!=null))
					{
						File oldfile = new File(getFileName());
						boolean istorenamed = oldfile.renameTo(new File(getFileName() + "_old"));
				        
						// If we couldn't rename it, there is probably already 
							// a "_old" file hanging around, so continually rename until we create a new one:
						if (!istorenamed) 
						{
						    // Tries suffix 1, 2, and so on until a rename succeeds, or until the
						    // name just tried does not exist, which means the rename failed for
						    // another reason.
						    while (!oldfile.renameTo(new File(getFileName() + "_old" + FILE_NUMBER++))
						           && new File(getFileName() + "_old" + (FILE_NUMBER - 1)).exists()){}
						} 
				
						// then delete the file
						oldfile.delete();
				
					}
            }
        } 
		catch (Exception e) 
		{
            // A missing file ends up here before the version check, so the directory stays
            // unchanged and nothing is renamed.
            LogFile.println("BODirectoryPersist.load() exception = " + e);
        }
    }
}
