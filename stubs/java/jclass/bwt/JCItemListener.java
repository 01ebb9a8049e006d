// Stand-in for JClass BWT's jclass.bwt.JCItemListener: told when a JClass item (e.g. a JCCheckbox) changes state.
package jclass.bwt;

import java.util.EventListener;

public interface JCItemListener extends EventListener
{
	void itemStateChanged(JCItemEvent evt);
}
