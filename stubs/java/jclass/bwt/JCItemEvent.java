// Stand-in for JClass BWT's jclass.bwt.JCItemEvent: a state change of a JClass item.
package jclass.bwt;

import java.util.EventObject;

public class JCItemEvent extends EventObject
{
	public JCItemEvent(Object source)
	{
		super(source);
	}
}
