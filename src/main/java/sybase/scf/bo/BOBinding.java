package sybase.scf.bo;

import sybase.scf.go.IDataExchange;
import sybase.scf.so.SOAttrBase;

/**
 * Links a server object attribute (SO) with a GUI control (GO):
 * doGOSOddx copies the control's value to the attribute, doSOGOddx the other way.
 */
public class BOBinding
{
	protected SOAttrBase _so;
	protected IDataExchange _go;

	public BOBinding( SOAttrBase so, IDataExchange go )
	{
		_so = so;
		_go = go;
	}

	public void doGOSOddx()
	{
		_so.setValue( _go.getValue() );
	}

	public void doSOGOddx()
	{
		_go.setValue( _so.getValue() );
	}
}
