/*
 * Column heading of the details list. Id, width, flags and text are set once in the constructor
 * and can only be read back, since no setters exist.
 */
package sybase.scf.bo;

/**
 * A column heading of the details list.
 */
public class sctBaseDbxHeading
{
	private int		_id;
	private int		_width;
	private int		_flags;
	private String	_headingText;

	public sctBaseDbxHeading( int id, int width, int flags, String text )
	{
		_id = id;
		_width = width;
		_flags = flags;
		_headingText = text;
	}

	public int getId()
	{
		return _id;
	}

	public int getWidth()
	{
		return _width;
	}

	public int getFlags()
	{
		return _flags;
	}

	public String getHeadingText()
	{
		return _headingText;
	}
}
