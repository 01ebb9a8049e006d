package sybase.scf.bo;

/**
 * Root of the BO (behaviour object) classes: dialog controllers, pages and actions.
 */
public class BOBase
{
    public BOBase()
    {
    }
}
