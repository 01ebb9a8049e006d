package sybase.monclt.mclib;

/**
 * The MCLException class is the exception used to describe an error
 * condition reported by the MCL library. It carries the Status of the
 * failed call.<p>
*/

public class MCLException extends Exception {

private Status _exceptionStatus;

public MCLException() 
{
	// Wraps a fresh Status whose return code is -1, so isError() is true and no errors are
	// recorded.
	this(new Status());
}

public MCLException(Status status) 
{
 super();
 _exceptionStatus = status;
}

/**
 * @return status The exceptionStatus.
*/
public Status getExceptionStatus() 
{
	return _exceptionStatus;
}
}
