package sybase.scf.bo;

import sybase.scf.util.SCException;

/**
 * A BO level error; the message is a template with %0!, %1! arguments.
 */
public class BOException extends SCException
{
    public BOException( String message )
    {
        super( message );
    }
}
