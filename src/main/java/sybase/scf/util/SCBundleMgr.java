package sybase.scf.util;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import sybase.scf.bo.BODirectory;
import sybase.scf.bo.BOProviderList;
import sybase.scf.bo.sctBaseProvider;

/**
 * SCBundleMgr manages the localized resource bundles and peer classes.
 *
 */

public class SCBundleMgr {
    private String _SCBundleName;
    private ResourceBundle _SCBundle;
    /**
     * Static, so every constructor and cSCLocaleSet overwrite the locale seen by all instances and
     * by cSCLocaleGet, not just this one.
     */
    private static Locale _scLocale;

    private String _codeBase = null;
    /**
     * Sub-package under the code base that holds one package per language code; see findClass for
     * how the pieces join.
     */
    private String _resourceBase = "lang";
    private String _langCodeBase = null;
    private String _fallbackLanguage;

    public final static String LANGUAGE_PROP = "lang";

    /**
     * Lookup cache for system classes.
     */
    private Hashtable _systemClassLookup = new Hashtable();

    /**
     * Create a resource manager using the generic SC resource bundle.
     */
    public SCBundleMgr() throws MissingResourceException {

        // First, set the locale from lang property
        String language;
        String country;
        String variant;
        int first;                      /* first "_" position */
        int second;                     /* second "_" position */

        language = country = variant = "";		/* init all to empty */

        // The lang property overrides the JVM default locale; it is split on "_" as
        // language_country_variant, e.g. "de_CH_EURO" gives "de", "CH", "EURO", and "fr" alone
        // gives language "fr" with empty country.
        String pseudoFlag = SCToolkit.getProperty(LANGUAGE_PROP);

        // get default locale
        if ( pseudoFlag==null || pseudoFlag.length()==0 ) {
            _scLocale = Locale.getDefault();
        } else {
            first = pseudoFlag.indexOf("_");
                if( first < 0 ) {
                    _scLocale = new Locale( pseudoFlag, "" );  /* create default locale object */
                } else {
                    language = pseudoFlag.substring( 0, first );    /* isolate language code */
                    second = pseudoFlag.indexOf( '_', first + 1 );   /* search for second "_" */
                    if( second < 0 ) {                            /* if no more "_"s ........ */
                        second = pseudoFlag.length();          /* ..... all is country */
                    } else {
                        // Everything after the second "_" is the variant, so "a_B_c_d" gives
                        // variant "c_d".
                        variant = pseudoFlag.substring( second + 1, pseudoFlag.length());/* isolate optional variant */
                    }
                    country = pseudoFlag.substring( first + 1, second );/* isolate country code */
                    _scLocale = new Locale( language, country, variant );
                }
        }

        if (_scLocale == null || !(_scLocale instanceof java.util.Locale))
            _scLocale = Locale.getDefault();

		// Only an exact "zh_TW" is replaced by Locale.US; "zh_TW_x" or "zh" keeps its own locale.
		String aLocale = _scLocale.toString().trim();
		if (aLocale.equals("zh_TW"))
			_scLocale = Locale.US;

        // start with the SC generic classes
        _SCBundleName = "sybase.scf.resources.sc.SCResourceBundle";
        if (_SCBundleName != null) {

            // if running in English get English bundle - don't use regional variances

            if ( _scLocale.getLanguage().equals( Locale.ENGLISH.getLanguage() ) ) {
                // Any English locale (en_GB, en_US) loads the base bundle through the empty
                // locale, so English regional bundles are never chosen.
                _SCBundle = ResourceBundle.getBundle(_SCBundleName, new Locale( "", "" ));
            } else {
                _SCBundle = ResourceBundle.getBundle(_SCBundleName, _scLocale);
            }
        }

        // fallback language is English
        _fallbackLanguage = Locale.ENGLISH.getLanguage();

    }

    /**
     * Create a resource manager.
     * @param scResourceBundleName Set to the name of the ResourceBundle
     * to use or null if a ResourceBundle is not being used
     */
    public SCBundleMgr(String scResourceBundleName) throws MissingResourceException {

        // First, set the locale from lang property
        String language;
        String country;
        String variant;
        int first;                      /* first "_" position */
        int second;                     /* second "_" position */

        language = country = variant = "";		/* init all to empty */

        // Same locale parsing as the no-argument constructor.
        String pseudoFlag = SCToolkit.getProperty(LANGUAGE_PROP);

        // get default locale
        if ( pseudoFlag==null || pseudoFlag.length()==0 ) {
            _scLocale = Locale.getDefault();
        } else {
            first = pseudoFlag.indexOf("_");
                if( first < 0 ) {
                    _scLocale = new Locale( pseudoFlag, "" );  /* create default locale object */
                } else {
                    language = pseudoFlag.substring( 0, first );    /* isolate language code */
                    second = pseudoFlag.indexOf( '_', first + 1 );   /* search for second "_" */
                    if( second < 0 ) {                            /* if no more "_"s ........ */
                        second = pseudoFlag.length();          /* ..... all is country */
                    } else {
                        variant = pseudoFlag.substring( second + 1, pseudoFlag.length());/* isolate optional variant */
                    }
                    country = pseudoFlag.substring( first + 1, second );/* isolate country code */
                    _scLocale = new Locale( language, country, variant );
                }
        }

        if (_scLocale == null || !(_scLocale instanceof java.util.Locale))
            _scLocale = Locale.getDefault();

		String aLocale = _scLocale.toString().trim();
		if (aLocale.equals("zh_TW"))
			_scLocale = Locale.US;

        _SCBundleName = scResourceBundleName;
        if (_SCBundleName != null) {

            // if running in English get English bundle - don't use regional variances

            if ( _scLocale.getLanguage().equals( Locale.ENGLISH.getLanguage() ) ) {
                _SCBundle = ResourceBundle.getBundle(_SCBundleName, new Locale( "", "" ));
            } else {
                _SCBundle = ResourceBundle.getBundle(_SCBundleName, _scLocale);
            }
        }

        // fallback language is English
        _fallbackLanguage = Locale.ENGLISH.getLanguage();

    }


    /**
     * Create a resource manager.
     * @param scResourceBundleName fully qualified name of the bundle class
     * @param dppLrmLocale locale to use
     */
    public SCBundleMgr(String scResourceBundleName, Locale dppLrmLocale) throws MissingResourceException {
        int i;

        try {
            _scLocale   = dppLrmLocale;
            // Splits at the last dot, e.g. "a.b.Res" gives code base "a.b" and bundle name "Res";
            // a name with no dot gets an empty code base. The name must not be null.
            i = scResourceBundleName.lastIndexOf(".");
            _SCBundleName    = ( i == -1 ) ? scResourceBundleName : scResourceBundleName.substring(i+1,scResourceBundleName.length());
            i = scResourceBundleName.lastIndexOf(".");
            _codeBase     = ( i == -1 ) ? "" : scResourceBundleName.substring(0,i);

            // fallback language is English
            _fallbackLanguage = Locale.ENGLISH.getLanguage();
            // Must be built before loadClass below, which reads _codeBase and _langCodeBase; "a.b"
            // with the default resource base gives "a.b.lang".
            _langCodeBase = _codeBase + "." + _resourceBase;

            if (_SCBundleName != null) {
                // The bundle is found as a peer class through the language fallback chain, not
                // through ResourceBundle.getBundle, and the class must be a ResourceBundle or the
                // cast fails.
                _SCBundle = (ResourceBundle) loadClass( _SCBundleName );
            }

        } catch (SCException ex5) {
            // Lookup failures surface to callers of this constructor as MissingResourceException,
            // unlike the other class-based constructors, which throw SCException.
            throw new MissingResourceException(_codeBase + "." + _SCBundleName + " not found.", _SCBundleName, "");
        }
    }


    /**
     * Create a resource manager.
     * @param scBundleBase package that holds the bundle classes
     * @param scResourceBundleName Set to the name of the ResourceBundle
     * to use or null if a ResourceBundle is not being used
     */
    public SCBundleMgr(String scBundleBase, String scResourceBundleName) throws SCException {

        // First, set the locale from lang property
        String language;
        String country;
        String variant;
        int first;                      /* first "_" position */
        int second;                     /* second "_" position */

        language = country = variant = "";		/* init all to empty */

        // Same locale parsing as the no-argument constructor.
        String pseudoFlag = SCToolkit.getProperty(LANGUAGE_PROP);

        // get default locale
        if ( pseudoFlag==null || pseudoFlag.length()==0 ) {
            _scLocale = Locale.getDefault();
        } else {
            first = pseudoFlag.indexOf("_");
                if( first < 0 ) {
                    _scLocale = new Locale( pseudoFlag, "" );  /* create default locale object */
                } else {
                    language = pseudoFlag.substring( 0, first );    /* isolate language code */
                    second = pseudoFlag.indexOf( '_', first + 1 );   /* search for second "_" */
                    if( second < 0 ) {                            /* if no more "_"s ........ */
                        second = pseudoFlag.length();          /* ..... all is country */
                    } else {
                        variant = pseudoFlag.substring( second + 1, pseudoFlag.length());/* isolate optional variant */
                    }
                    country = pseudoFlag.substring( first + 1, second );/* isolate country code */
                    _scLocale = new Locale( language, country, variant );
                }
        }

        if (_scLocale == null || !(_scLocale instanceof java.util.Locale))
            _scLocale = Locale.getDefault();

		String aLocale = _scLocale.toString().trim();
		if (aLocale.equals("zh_TW"))
			_scLocale = Locale.US;

        _SCBundleName = scResourceBundleName;
        _codeBase     = scBundleBase;

        // fallback language is English
        _fallbackLanguage = Locale.ENGLISH.getLanguage();
        // Set before loadClass below, which depends on it.
        _langCodeBase = _codeBase + "." + _resourceBase;

        if (_SCBundleName != null) {
            _SCBundle = (ResourceBundle) loadClass( _SCBundleName );
        }

    }


    /**
     * Create a resource manager.
     * @param scBundleBase package that holds the bundle classes
     * @param scResourceBase sub package that holds the language packages
     * @param scResourceBundleName Set to the name of the ResourceBundle
     * to use or null if a ResourceBundle is not being used
     */
    public SCBundleMgr(String scBundleBase, String scResourceBase, String scResourceBundleName) throws SCException {

        // First, set the locale from lang property
        String language;
        String country;
        String variant;
        int first;                      /* first "_" position */
        int second;                     /* second "_" position */

        language = country = variant = "";		/* init all to empty */

        // Same locale parsing as the no-argument constructor.
        String pseudoFlag = SCToolkit.getProperty(LANGUAGE_PROP);

        // get default locale
        if ( pseudoFlag==null || pseudoFlag.length()==0 ) {
            _scLocale = Locale.getDefault();
        } else {
            first = pseudoFlag.indexOf("_");
                if( first < 0 ) {
                    _scLocale = new Locale( pseudoFlag, "" );  /* create default locale object */
                } else {
                    language = pseudoFlag.substring( 0, first );    /* isolate language code */
                    second = pseudoFlag.indexOf( '_', first + 1 );   /* search for second "_" */
                    if( second < 0 ) {                            /* if no more "_"s ........ */
                        second = pseudoFlag.length();          /* ..... all is country */
                    } else {
                        variant = pseudoFlag.substring( second + 1, pseudoFlag.length());/* isolate optional variant */
                    }
                    country = pseudoFlag.substring( first + 1, second );/* isolate country code */
                    _scLocale = new Locale( language, country, variant );
                }
        }

        if (_scLocale == null || !(_scLocale instanceof java.util.Locale))
            _scLocale = Locale.getDefault();

		String aLocale = _scLocale.toString().trim();
		if (aLocale.equals("zh_TW"))
			_scLocale = Locale.US;

        _SCBundleName = scResourceBundleName;
        _codeBase     = scBundleBase;
        _resourceBase = scResourceBase;

        // fallback language is English
        _fallbackLanguage = Locale.ENGLISH.getLanguage();
        // Uses the caller's resource base instead of the default "lang"; set before loadClass
        // below.
        _langCodeBase = _codeBase + "." + _resourceBase;

        if (_SCBundleName != null) {
            _SCBundle = (ResourceBundle) loadClass( _SCBundleName );
        }

    }

    /**
     * Specify a ResourceBundle.
     * @param scResourceBundleName Set to the name of the ResourceBundle
     * to use or null if a ResourceBundle is not being used
     */
    public void setBundle(String scResourceBundleName) {
        // Uses the current shared locale and ResourceBundle.getBundle, without the
        // English-to-base-bundle rule the constructors apply.
        _SCBundle = ResourceBundle.getBundle(scResourceBundleName, _scLocale);
    }


    /**
     * return a reference to the resource bundle.
     * @return ResourceBundle return the internal reference to the string ResourceBundle
     */
    public ResourceBundle getBundle() {
        return _SCBundle;
    }

    /**
     * return the name of the resource bundle.
     * @return String return the class name to retrieve the string ResourceBundle
     */
    public String getBundleName() {
        return _SCBundleName;
    }


    /**
     * return a reference to the current locale for SC.
     * @return Locale return the internal reference to the SC locale
     */
    public static Locale cSCLocaleGet() {
        // Falls back to the JVM default when no manager has set the shared locale yet.
        if (_scLocale == null)
            return Locale.getDefault();
        else
            return _scLocale;
    }


    /**
     * specify the current locale for SC.
     * @param locale locale to be specified.
     */
    public void cSCLocaleSet(Locale locale) {
        // Changes the JVM-wide default locale as well as the shared one; bundles already loaded
        // are not reloaded, so call setBundle afterwards to pick up the new language.
        Locale.setDefault(locale);
        _scLocale = locale;
    }


    /**
     * return the specified string.
     * @param key key into the ResourceBundle.
     * @return String return the string associated with the key in the current ResourceBundle
     */
    public String getString(String key) {
        try {
            // A manager built with a null bundle name has no bundle, and every lookup then fails
            // with MSG_RESOURCEBUNDLE_NOT_FOUND.
            if ( _SCBundle != null ) {
                return _SCBundle.getString(key);
            } else {
                SCRuntimeException scBundleMgrEx = new SCRuntimeException("MSG_RESOURCEBUNDLE_NOT_FOUND");
                scBundleMgrEx.setArguments(_SCBundleName, key);
                throw scBundleMgrEx;
            }

        } catch( MissingResourceException mre ) {
            // A missing key becomes an unchecked SCRuntimeException carrying the key and bundle
            // class name.
            SCRuntimeException scBundleMgrEx = new SCRuntimeException("MSG_RESOURCE_NOT_FOUND");
            scBundleMgrEx.setArguments(mre.getKey(), mre.getClassName());
            throw scBundleMgrEx;
        }
    }

    /**
     * set the code base
     */
    public void setCodeBase(String codeBase) {
        // Does not rebuild _langCodeBase; call setResourceBase after this for the new code base to
        // reach language lookups.
        _codeBase = codeBase;
    }

    /**
     * get the code base
     */
    public String getCodeBase() {
        return _codeBase;
    }

    /**
     * set the resource base
     */
    public void setResourceBase(String resourceBase) {
        _resourceBase = resourceBase;
        // Built from the current _codeBase, so the order of setCodeBase and setResourceBase
        // matters.
        _langCodeBase = _codeBase + "." + _resourceBase;
    }

    /**
     * get the resource base
     */
    public String getResourceBase() {
        return _resourceBase;
    }

    /**
     * set the language to fall back to; default is English
     */
    public void setFallbackLanguage(String fallbackLanguage) {
        _fallbackLanguage = fallbackLanguage;
    }

    /**
     * get the language to fall back to; default is English
     */
    public String getFallbackLanguage() {
        return _fallbackLanguage;
    }

    /**
     * load the peer class for the specified class name for the class loader defined
     * return an instance of the peer class for the specified class name
     */
    public Object loadClass(ClassLoader loader, String className) throws Exception {
        // Same lookup order as loadClass(String), but tries the given loader first for each
        // candidate name.
        Object ret = null;
        try {
            // first get the specified language
            ret = findClass( loader, className, (_scLocale==null ? Locale.getDefault() : _scLocale).getLanguage() );

            // if not found and fallback location set to English and no find yet, try to find an English peer
            if ( ret == null ) {
                // The fallback step is skipped when it names the current language, so that
                // language is not searched twice.
                if ( _fallbackLanguage != null &&
                     _fallbackLanguage.equals(_scLocale.getLanguage()) == false ) {
                    if ( (ret=findClass( loader, className, _fallbackLanguage )) == null ) {

                        // as a last resort try to get a normal peer for the class object

                        ret = findClass( loader, className, null);

                        // if still not found, finally blow up

                        if ( ret == null ) {
                            // internal error if *neither* English peer class file could be found
                            SCException scBundleMgrEx = new SCException("MSG_CLASS_NOT_FOUND");
                            // The reported name is the current-language candidate, not the
                            // fallback or unlocalized one.
                            scBundleMgrEx.setArguments( ((_langCodeBase!= null) ? _langCodeBase + "." : "") + (_scLocale==null ? Locale.getDefault() : _scLocale).getLanguage() + "." + className);
                            throw scBundleMgrEx;
                        }

                    }
                } else {
                    ret = findClass( loader, className, null);

                    // if still not found, finally blow up

                    if ( ret == null ) {
                        // internal error if *neither* English peer class file could be found
                        SCException scBundleMgrEx = new SCException("MSG_CLASS_NOT_FOUND");
                        scBundleMgrEx.setArguments( ((_langCodeBase!= null) ? _langCodeBase + "." : "") + (_scLocale==null ? Locale.getDefault() : _scLocale).getLanguage() + "." + className);
                        throw scBundleMgrEx;
                    }
                }
            }
        } catch (Exception ex) {
            // Every failure, including the MSG_CLASS_NOT_FOUND thrown above, is rewrapped with the
            // inner exception's text as its only argument.
            SCException scex = new SCException("%0!");
            scex.setArguments(ex.toString());
            throw scex;
        }
        return ret;
    }

    /**
     * load the peer class for the specified class name
     */
    public Object loadClass(String className) throws SCException {
        // Tries, in order, the current language package, the fallback language package, then the
        // unlocalized code base, and returns a new instance of the first class found.
        Object ret = null;
        try {
            // first get the specified language
            ret = findClass(null, className, (_scLocale==null ? Locale.getDefault() : _scLocale).getLanguage() );

            // if not found and fallback location set to English and no find yet, try to find an English peer
            if ( ret == null ) {
                if ( _fallbackLanguage != null &&
                     _fallbackLanguage.equals(_scLocale.getLanguage()) == false ) {
                    if ( (ret=findClass(null, className, _fallbackLanguage )) == null ) {

                        // as a last resort try to get a normal peer for the class object

                        ret = findClass( null, className, null);

                        // if still not found, finally blow up

                        if ( ret == null ) {
                            // internal error if *neither* English peer class file could be found
                            SCException scBundleMgrEx = new SCException("MSG_CLASS_NOT_FOUND");
                            scBundleMgrEx.setArguments( ((_langCodeBase!= null) ? _langCodeBase + "." : "") + (_scLocale==null ? Locale.getDefault() : _scLocale).getLanguage() + "." + className);
                            throw scBundleMgrEx;
                        }

                    }
                } else {
                    ret = findClass( null, className, null);

                    // if still not found, finally blow up

                    if ( ret == null ) {
                        // internal error if *neither* English peer class file could be found
                        SCException scBundleMgrEx = new SCException("MSG_CLASS_NOT_FOUND");
                        scBundleMgrEx.setArguments( ((_langCodeBase!= null) ? _langCodeBase + "." : "") + (_scLocale==null ? Locale.getDefault() : _scLocale).getLanguage() + "." + className);
                        throw scBundleMgrEx;
                    }
                }
            }
        } catch (Exception ex) {
            SCException scex = new SCException("%0!");
            scex.setArguments(ex.toString());
            throw scex;
        }
        return ret;
    }

    /**
     * load the specified resource file as a property resource bundle.
     * @param fileName path to the resource file.
     * @return PropertyResourceBundle returns a Property Resource Bundle, or null if the resource does not exist.
     */
    public PropertyResourceBundle getResourceAsPropertyResourceBundle(String fileName) throws Exception {
        // Resolved by Class.getResourceAsStream, so a name without a leading "/" is relative to
        // this class's package.
        InputStream is = getClass().getResourceAsStream(fileName);
        if (is != null) {
            BufferedInputStream bis = new BufferedInputStream(is);
            return new PropertyResourceBundle(bis);
        }
        return null;
    }

    /**
     * return the specified object.
     * @param key key into the ResourceBundle.
     * @return Object return the object associated with the key in the current ResourceBundle
     */
    public Object getObject(String key) {
        try {
            if (_SCBundle != null ) {
                return _SCBundle.getObject(key);
            } else {
                SCRuntimeException scBundleMgrEx = new SCRuntimeException("MSG_RESOURCEBUNDLE_NOT_FOUND");
                scBundleMgrEx.setArguments(_SCBundleName, key);
                throw scBundleMgrEx;
            }

        } catch( MissingResourceException mre ) {
            SCRuntimeException scBundleMgrEx = new SCRuntimeException("MSG_RESOURCE_NOT_FOUND");
            scBundleMgrEx.setArguments(mre.getKey(), mre.getClassName());
            throw scBundleMgrEx;
        }
    }

    /**
     * Return the language code for the object
     */
    public String getLanguageCode() {
		// A null locale reports the fallback language instead.
		if (_scLocale == null)
			return _fallbackLanguage;
		else
			return _scLocale.getLanguage();
    }

    /**
     * Returns a new instance on every call, or null when the class cannot be found or
     * instantiated; other exceptions propagate to loadClass.
     */
    private Object findClass(ClassLoader loader, String className, String langCode) throws Exception {
        StringBuffer fullClassName;
        // With a language code, the name is <langCodeBase>.<lang>.<className>, e.g.
        // "a.b.lang.de.Res"; without a language code it is <codeBase>.<className>, e.g. "a.b.Res".
        if ( langCode != null ) {
			StringBuffer bundleName;
			if (_langCodeBase != null)
				bundleName = new StringBuffer((new StringBuffer(_langCodeBase)).append(".").toString()).append(langCode);
			else
				bundleName = new StringBuffer(langCode);

            fullClassName = new StringBuffer((new StringBuffer(bundleName)).append(".").toString()).append(className);
        } else {
            fullClassName = new StringBuffer((new StringBuffer(String.valueOf(_codeBase))).append(".").toString()).append(className);
        }

        Class classPeer = null;
        try {
			// A ClassLoader reports a missing class with ClassNotFoundException rather than null,
			// so a given loader that fails returns null at once and the provider search below runs
			// only when no loader is passed.
			if ( loader != null ) {
            	classPeer = loader.loadClass(fullClassName.toString());
			}

			if (classPeer == null) {
            	ClassLoader cl = null;

            	// try to get the classloader from the framework
            	String cppClassName = fullClassName.toString();

            	// default is first three portions of package name (tokens include the dots)
            	final int defaultPkgLevel=5;
            	// see if this is a SCP peer, if so, there are a couple more levels of the package that must be used
            	int classSpecificLevel = defaultPkgLevel;
            	// Names under this prefix need eleven tokens, that is six package segments, to
            	// pick the right provider.
            	if ( cppClassName.startsWith("com.sybase.jaguar.management.scp")==true) {
                	classSpecificLevel = 11;
            	}

            	// Providers are read from the directory on every lookup that reaches here; a
            	// missing directory leaves the list empty and goes straight to the system path.
            	BODirectory providersDir = (BODirectory) BODirectory.Root.getEntry("/Main/Providers");

            	// collect the registered providers
            	BOProviderList preliminaryProviderList = new BOProviderList();
            	if (providersDir != null) {
                	Enumeration providerIterator = providersDir.getAllEntries();
                	while (providerIterator.hasMoreElements() == true) {
                    	Object anElem = providerIterator.nextElement();
                    	if (anElem instanceof sctBaseProvider) {
                        	preliminaryProviderList.insertElement( (sctBaseProvider)anElem);
                    	}
                	}
            	}

            	BOProviderList providerList = preliminaryProviderList;
            	StringBuffer specifier = new StringBuffer();
            	// Delimiters are returned as tokens, so level 5 keeps three segments with their
            	// dots: "a.b.c.d.E" gives specifier "a.b.c".
            	StringTokenizer st = new StringTokenizer( cppClassName, ".", true );
            	int tokenCount = 0;
            	while( st.hasMoreTokens()==true && tokenCount < classSpecificLevel ) {
                	specifier.append( st.nextToken() );
                	tokenCount++;
            	}

            	// use the class loader of the first provider whose package matches the specifier
            	ClassLoader theClassLoader = null;
            	for ( int ix = 0; ix < providerList.size(); ix++ ) {
                	sctBaseProvider aProvider = providerList.getElement(ix);
                	// Plain string prefix test on the provider class name; the first match in list
                	// order wins and the search stops there.
                	if ( aProvider.getClass().getName().startsWith(specifier.toString()) ) {
                    	// Only a CCLoader is used; a matching provider with any other loader
                    	// leaves this null and sends the lookup to Class.forName.
                    	theClassLoader = (aProvider.getClass().getClassLoader() instanceof sybase.scf.util.CCLoader)? (CCLoader)aProvider.getClass().getClassLoader() : null;
                    	break;
                	}
            	}
            	cl = theClassLoader;

            	// When a provider loader is chosen and lacks the class, the ClassNotFoundException
            	// returns null without trying Class.forName.
            	if ( cl != null )
            		classPeer = cl.loadClass(fullClassName.toString());
				else {
                	// might just be a system class, first check cache
                	classPeer = (Class)_systemClassLookup.get(fullClassName.toString());
                	// Only classes found through Class.forName are cached, keyed by full name;
                	// misses are not cached, so a missing class is searched for again on every
                	// call.
                	if (classPeer == null) {
                    	// try to create peer by 'main' classloader
                    	classPeer = Class.forName(fullClassName.toString());

                    	// now save class reference for quick lookup later
                    	_systemClassLookup.put(fullClassName.toString(), classPeer);
                	}
				}
            }
        } catch( ClassNotFoundException cnfex ) {
            // A missing class is not an error here; the caller moves on to the next candidate
            // name.
            return null;
        } catch( MissingResourceException mre ) {
            return null;
        }
        if (classPeer != null) {
            try {
                // The peer needs an accessible no-argument constructor, otherwise it is treated as
                // not found.
                return classPeer.newInstance();
            } catch (InstantiationException instEx) {
                return null;
            } catch (IllegalAccessException accEx) {
                return null;
            }
        }
        else {
            return null;
        }
    }
}
