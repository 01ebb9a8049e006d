// Stand-in for JClass BWT's jclass.bwt.JCCheckbox: a check box (the project only names the type).
package jclass.bwt;

import java.awt.Checkbox;

public class JCCheckbox extends Checkbox
{
}
