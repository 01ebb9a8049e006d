package sybase.scf.resources.sc;

import java.util.ListResourceBundle;

/**
 * Base of the Sybase Central resource bundles.
 */
public abstract class SCResourceBase extends ListResourceBundle
    implements SCResourceConstants
{
    /**
     * Class whose package holds the Sybase Central pictures ("pics/...").
     */
    public static final Class SC_PICS_CODEBASE = SCResourceBase.class;
}
