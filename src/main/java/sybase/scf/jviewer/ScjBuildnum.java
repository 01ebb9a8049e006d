package sybase.scf.jviewer;

public class ScjBuildnum
{
    /**
     * A compile-time constant, so classes using it must be recompiled when it changes.
     */
    public static final int	BUILD_NUM = 1990;

	/**
	*	Class Constructor
	**/
	public ScjBuildnum()
	{
	}

}//**** end of class ****************************************************
