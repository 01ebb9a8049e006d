package sybase.scf.go;

/**
 * GUI side of a BOBinding: a control whose value can be read and set.
 */
public interface IDataExchange
{
    public Object getValue();
    public void setValue( Object value );
}
