// Stand-in for the wingsoft text editor's wingsoft.component.SearchPatternImpl: the text to find, case rule and direction.
package wingsoft.component;

public class SearchPatternImpl
{
	String _pattern;
	boolean _ignoreCase;
	boolean _backward;

	public SearchPatternImpl(String pattern, boolean ignoreCase, boolean backward)
	{
		_pattern = pattern;
		_ignoreCase = ignoreCase;
		_backward = backward;
	}
}
