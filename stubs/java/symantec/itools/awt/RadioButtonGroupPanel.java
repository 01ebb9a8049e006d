// Stand-in for Symantec itools symantec.itools.awt.RadioButtonGroupPanel: every Checkbox added joins one CheckboxGroup.
package symantec.itools.awt;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.Panel;

public class RadioButtonGroupPanel extends Panel
{
	private CheckboxGroup _group = new CheckboxGroup();

	protected void addImpl(Component comp, Object constraints, int index)
	{
		if (comp instanceof Checkbox)
			((Checkbox) comp).setCheckboxGroup(_group);
		super.addImpl(comp, constraints, index);
	}
}
