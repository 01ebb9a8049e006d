/*
 * Keeps a table of server entries keyed by server name, built from the subjects, variables and
 * values that the base driver parses out of an interfaces file. Each constructor, open() and
 * refresh() fill the table the same way: for every subject a SyInterfacesEntry collects each
 * variable's value and is stored under the subject name. The query methods only read that table,
 * while contains() first rebuilds it from the parsed data and addEntry() both stores the new entry
 * and writes its subject and values through the base class. A driver made with the no-argument
 * constructor has an empty table until open() loads a file.
 */
package sybase.scf.util;

public class SyInterfacesDriver extends SyInterfacesDriverBase {
    /**
     * Maps server name to SyInterfacesEntry; as a Hashtable it accepts no null key or value, and
     * its enumeration order is unspecified.
     */
    private java.util.Hashtable _lookup;

    public SyInterfacesDriver() {
        // The table starts empty; open() must be called to locate and load a file from the
        // configured properties.
        _lookup = new java.util.Hashtable();
    }

    public SyInterfacesDriver(java.lang.String filename) throws java.lang.Exception, sybase.scf.util.SCException {
        super(filename);
        _lookup = new java.util.Hashtable();

        String[] subjects = getSubjects();

        for (int i = 0; i < subjects.length; i++) {
            sybase.scf.util.SyInterfacesEntry entry =
                    new sybase.scf.util.SyInterfacesEntry(subjects[i]);

            // lookup each variable name for this server
            String[] variables = getVariables(subjects[i]);

            // The put sits inside the variable loop, so a subject with no variables is never
            // stored, while a subject with three variables has the same entry put three times
            // under the same key, which still leaves a single mapping.
            for (int j = 0; j < variables.length; j++) {
                entry.setValue(variables[j], getValue(subjects[i], variables[j]));
                _lookup.put(subjects[i], entry);
            }
        }
    }

    public SyInterfacesDriver(java.lang.String filename,
            boolean saveOnChange) throws java.lang.Exception,
            sybase.scf.util.SCException {
        // Builds the table exactly as the one-argument constructor does; saveOnChange is only
        // handed to the base class.
        super(filename, saveOnChange);
        _lookup = new java.util.Hashtable();

        String[] subjects = getSubjects();

        for (int i = 0; i < subjects.length; i++) {
            sybase.scf.util.SyInterfacesEntry entry = new sybase.scf.util.SyInterfacesEntry(subjects[i]);

            // lookup each variable name for this server
            String[] variables = getVariables(subjects[i]);

            for (int j = 0; j < variables.length; j++) {
                entry.setValue(variables[j], getValue(subjects[i], variables[j]));
                _lookup.put(subjects[i], entry);
            }
        }
    }

    public void setBundle(java.lang.String filename) {
        // Only records the name; the table is not reloaded here.
        _fileName = filename;
    }

    public java.lang.String getBundle() {
        return _fileName;
    }

    public void setSaveOnChange(boolean saveOnChange) {
        _saveOnChange = saveOnChange;
    }

    public boolean getSaveOnChange() {
        return _saveOnChange;
    }

    public void open() throws java.lang.Exception, sybase.scf.util.SCException {
        String filename = null;
        String localFileName;

        // interfaces.file takes precedence over sybase.home and, unlike the sybase.home path, is
        // also stored as the bundle name.
        if ((localFileName = sybase.scf.util.SCToolkit.getProperty("interfaces.file")) != null) {
            _fileName = localFileName;
            filename = localFileName;
        } else {
            if ((localFileName = sybase.scf.util.SCToolkit.getProperty("sybase.home")) != null) {
                // With sybase.home set to /opt/syb the file becomes /opt/syb/interfaces; when
                // os.name contains Windows and the home is C:\syb it becomes C:\syb\ini\sql.ini.
                // In this branch _fileName keeps its previous value.
                if (System.getProperty("os.name").indexOf("Windows") != -1) {
                    localFileName += System.getProperty("file.separator");
                    localFileName += "ini";
                    localFileName += System.getProperty("file.separator");
                    localFileName += "sql.ini";
                } else {
                    localFileName += System.getProperty("file.separator");
                    localFileName += "interfaces";
                }
                filename = localFileName;
            } else {
                // With neither property set, the bundle name is cleared before the failure is
                // reported by message key.
                _fileName = null;
                throw new sybase.scf.util.SCException("MSG_SYBASE_ENV_NOT_DEFINED");
            }
        }

        if (filename != null) {
            // Entries are added to or replace those in the existing table without clearing it, so
            // names left over from an earlier load stay unless the new file has them too.
            this.load(filename);
            String[] subjects = getSubjects();

            for (int i = 0; i < subjects.length; i++) {
                SyInterfacesEntry entry = new SyInterfacesEntry(subjects[i]);

                //  lookup each variable name for this server
                String[] variables = getVariables(subjects[i]);

                for (int j = 0; j < variables.length; j++) {
                    entry.setValue(variables[j], getValue(subjects[i], variables[j]));
                    _lookup.put(subjects[i], entry);
                }
            }
        } else {
            _fileName = null;
            throw new SCException("MSG_SYBASE_ENV_NOT_DEFINED");
        }
    }

    public synchronized void refresh() throws java.io.IOException,
                                              sybase.scf.util.SCException {
        // The file is read and parsed before the table is cleared, so an IOException or
        // SCException from these calls leaves the previous entries in place.
        this.loadFile();
        this.parseLines();
        _lookup.clear();

        String[] subjects = getSubjects();

        for (int i = 0; i < subjects.length; i++) {
            SyInterfacesEntry entry = new SyInterfacesEntry(subjects[i]);
            String[] variables = getVariables(subjects[i]);

            // lookup each variable name for this server
            for (int j = 0; j < variables.length; j++) {
                entry.setValue(variables[j], getValue(subjects[i], variables[j]));
                _lookup.put(subjects[i], entry);
            }
        }
    }

    public java.util.Enumeration servers() {
        // Yields server names in Hashtable order, which callers must not rely on.
        return _lookup.keys();
    }

    public String[] getServers() {
        java.util.Vector kv = new java.util.Vector();
        java.util.Enumeration el = _lookup.keys();

        while (el.hasMoreElements()) {
            kv.addElement((java.lang.String) el.nextElement());
        }

        // An empty table gives null rather than a zero-length array, so callers must check before
        // reading length.
        if (kv.size() > 0) {
            String[] servers = new String[kv.size()];
            kv.copyInto(servers);

            return servers;
        } else {
            return null;
        }
    }

    public String[] getServers(int layer) {
        java.util.Vector kv = new java.util.Vector();
        java.util.Enumeration el = _lookup.keys();

        while (el.hasMoreElements()) {
            kv.addElement((java.lang.String) el.nextElement());
        }

        if (kv.size() > 0) {
            String[] servers = new String[kv.size()];
            kv.copyInto(servers);

            return servers;
        } else {
            return null;
        }
    }

    public java.util.Enumeration entries() {
        return _lookup.elements();
    }

    public java.util.Vector getEntries() {
        // Each call returns a new Vector, so callers can reorder or trim it without touching the
        // table; the entries inside are the same objects the table holds.
        java.util.Vector vl = new java.util.Vector();
        java.util.Enumeration el = _lookup.elements();

        while (el.hasMoreElements()) {
            vl.addElement((sybase.scf.util.SyInterfacesEntry) el.nextElement());
        }

        return vl;
    }

    public synchronized boolean contains(sybase.scf.util.SyInterfacesEntry entry) {
        // Before answering, every parsed subject is rebuilt into a fresh entry and put into the
        // table, replacing stored entries of the same name; entries whose names are absent from
        // the parsed data are kept.
        String[] subjects = getSubjects();

        for (int i = 0; i < subjects.length; i++) {
            SyInterfacesEntry subEntry = new SyInterfacesEntry(subjects[i]);
            String[] variables = getVariables(subjects[i]);

            for (int j = 0; j < variables.length; j++) {
                subEntry.setValue(variables[j], getValue(subjects[i], variables[j]));
                _lookup.put(subjects[i], subEntry);
            }
        }

        if (entry != null) {
            String name = entry.getName();

            if (name != null) {
                // Only the name is compared, so an entry with the same name but different values
                // still counts as contained.
                return _lookup.containsKey(name);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public synchronized boolean containsServer(java.lang.String name) {
        // The null guard matters because Hashtable.containsKey(null) throws NullPointerException.
        if (name != null) {
            return _lookup.containsKey(name);
        } else {
            return false;
        }
    }


    public sybase.scf.util.SyInterfacesEntry getEntry(java.lang.String name) {
        // Returns null for an unknown name; a null name throws NullPointerException from
        // Hashtable.get.
        return (SyInterfacesEntry) _lookup.get(name);
    }

    /**
     * Returns true only for an entry with a name that contains() does not find. The table is
     * updated first, then the subject line and one value per key of the entry are handed to the
     * base class for writing.
     */
    public synchronized boolean addEntry(sybase.scf.util.SyInterfacesEntry entry) {
        boolean added = false;

        if (entry != null) {
            if (entry.getName() != null) {
                // check if the entry is already added
                if (!contains(entry)) {
                    // add to the hashtable
                    _lookup.put(entry.getName(), entry);
                    // add entry set to keyword server to the file
                    addSubjectLine(entry.getName());

                    // add the values set to the server
                    String[] keys = entry.getKeys();

                    for (int i = 0; i < keys.length; i++) {
                        addValue(entry.getName(), keys[i], entry.getValue(keys[i]), true);
                    }

                    added = true;
                } else {
                    // For a duplicate name the message is logged under the INTERFACSES category
                    // and the given entry is neither stored nor written.
                    LogFile.println("SyInterfacesDriver.addEntry ERROR : the named entry is already exists", LogFile.ERROR, "INTERFACSES");
                    added = false;
                }
            }
        } else {
            added = false;
        }

        return added;
    }

    public java.lang.String toString() {
        // Writes one line per entry, each ending in a newline; an empty table yields no text.
        java.util.Enumeration e = entries();
        StringBuffer buf = new StringBuffer();

        while (e.hasMoreElements()) {
            buf.append(e.nextElement().toString() + "\n");
        }

        return (buf.toString());
    }

   // Unit test
   public static void main(String argv[]) {
       // check for arguments
       if (argv.length == 0) {
          // With no arguments only the usage line is printed, and the program exits with status 0.
          System.out.println("SyInterfacesDriver <filename>");
          System.exit(0);
       } else {
          for (int i = 0; i < argv.length; i++) {
             // An argument such as -Dsybase.home=/opt/syb hands sybase.home=/opt/syb to
             // SCToolkit.setProperty, so the open() fallback below can locate a file; options with
             // any other letter are ignored.
             if (argv[i].startsWith(String.valueOf('-'))) {
                char option = argv[i].charAt(1);

                switch (option) {
                   case 'D' :   String s = argv[i ].substring(2);

                                try {
                                   SCToolkit.setProperty(s);
                                } catch (SCPropertyFormatException e) {
                                   // A malformed property is only logged, and only when a
                                   // DebugViewer instance exists.
                                   if (DebugViewer.getInstance() != null) {
                                      LogFile.println(e.getLocalizedMessage(),LogFile.EXCEPTION,"INITIALIZATION");
                                   }
                                }
                                break;
                }
             }
          }
       }

       SyInterfacesDriver test = null;

       try {
          // argv[0] is tried as the file name first; any failure prints its message and leaves
          // test null.
          test = new SyInterfacesDriver(argv[0]);
       } catch (sybase.scf.util.SCException se) {
          System.out.println(se.getLocalizedMessage());
       } catch (Exception e) {
          System.out.println(e.getLocalizedMessage());
       }

     //  fall back to the default interfaces file
        if (test == null) {
        // The fallback resolves the file from interfaces.file or sybase.home through open(),
        // exiting with status 1 if that fails.
        test = new SyInterfacesDriver();
            try {
            test.open();
            } catch (sybase.scf.util.SCException se) {
                    System.out.println(se.getLocalizedMessage());
                    System.exit(1);
            } catch (Exception e) {
                    System.out.println(e.getLocalizedMessage());
                    System.exit(1);
            }
        }

        if (test != null) {
            // Unit test: to display list of servers ande the connection info
            System.out.println("----- Start unit test: toString()");
            System.out.println(test.toString());
            System.out.println("----- End of unit test\n");

            System.out.println("----- Start unit test: getServers(), getEntry()");
            String[] servers = test.getServers();

            for (int i = 0; i < servers.length; i++) {
                SyInterfacesEntry entry = test.getEntry(servers[i]);
                System.out.println(entry.toString());
             }
             System.out.println("----- End of unit test\n");
        }

      // Unit test : to get server port and host info
      System.out.println("----- Start unit test: geHost(), getPort()");
      String[] names = test.getServers();
      // The null check covers getServers() returning null when no servers were loaded.
      for (int i = 0; names != null && i < names.length; i++) {
         System.out.println("Server : " + test.getEntry(names[i]).getName());
         System.out.println("Host : " + test.getEntry(names[i]).getHost());
         System.out.println("Port : " + test.getEntry(names[i]).getPort());
      }
      System.out.println("----- End of unit test\n");

   }
}
