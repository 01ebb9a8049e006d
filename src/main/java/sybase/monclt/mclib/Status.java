package sybase.monclt.mclib;

import sybase.monclt.util.CharSetConverter;

/**
 * The Status class contains return status values returned from the MCL 
 * library, together with the details of any errors that occurred.<br>
 * The results from the native methods that have boolean return values are 
 * stored inside an instance of the Status class. The status object is then 
 * queried to determine the status of the operation.<p>
*/

public class Status {

/**
 * maximum number of errors that can be stored
*/
public static final int MAX_ERRORS = 10;

/**
 * the status code.  The return code from the most recent API call.
*/
private int _retCode = -1;

/**
 * the number of errors in the status.  Initially this is 0.
*/
private int _numErrors;

/**
 * the text messages associated with the errors that have occurred.
*/
private String _errMessages[] = new String[MAX_ERRORS];

/**
 * the specific error numbers that have occurred.
*/
private int _errCodes[] = new int[MAX_ERRORS];

/**
 * the sources of the errors.
*/
private int _errSources[] = new int[MAX_ERRORS];

/**
 * the states of the errors.
*/
private int _errStates[] = new int[MAX_ERRORS];

/**
 * the severities of the errors.
*/
private int _errSeverities[] = new int[MAX_ERRORS];

/**
 * the mapped severities of the errors.
*/
private int _errMapSeverities[] = new int[MAX_ERRORS];

/**
 * construct a Status object with an unknown error code
*/
public Status()
{
}

/**
 * construct a Status object with a specific error code
*/
public Status(int retCode)
{ _retCode = retCode; }

/**
 * @return		The return code int from the most recent API call.
*/
public int getRetCode()
{ return _retCode; }

/**
 * see if the return code is a status OK value.
 *
 * @return			True if the return code is 0, otherwise false.
*/
public boolean isOK()
{
 // Only 0 counts as OK. The default -1 and every other code are errors, so isOK() and isError()
 // always disagree.
 return _retCode == 0 ? true : false;
}

/**
 * see if this Status object reflects an error return code.
 *
 * @return			True if the return code is not 0, otherwise false.
*/
public boolean isError()
{
 return (_retCode == 0)? false : true;
}

/**
 * find the number of errors associated with the status.
 *
 * @return		Number of errors associated with the return status.
 *			A value of zero means that there is no specific error
 *			associated with the status object, only the return code.
*/
public int getNumErrors()
{ return _numErrors; }

/**
 * get specific error message if available.
 *
 * @param index	Index of the error.
 *
 * @return		The error message converted from UTF-8 to UCS2, or an
 *			empty string if the index is out of range.
 *
 * @see #getNumErrors()
*/
public String getErrMessage(int index)
{
 // Valid indices run from 0 to getNumErrors()-1. With 2 errors, index 2 or -1 gets the default.
 // Each kind of detail holds at most MAX_ERRORS (10) entries.
 String message = new String();
 if(index >= 0 && index < _numErrors)
  message = CharSetConverter.convertUTF8toUCS2(_errMessages[index]);
 return message;
}

/**
 * get specific error code if available.
 *
 * @param index	Index of the error.
 *
 * @return		The error code, or -1 if the index is out of range.
 *
 * @see #getNumErrors()
*/
public int getErrCode(int index)
{
 // -1 marks an out-of-range index, e.g. any index when getNumErrors() is 0.
 int code = -1;
 if(index >= 0 && index < _numErrors)
  code = _errCodes[index];
 return code;
}

/**
 * get specific error source if available.
 *
 * @param index	Index of the error.
 *
 * @return		The error source, or 0 if the index is out of range.
 *
 * @see #getNumErrors()
*/
public int getErrSource(int index)
{
 // An out-of-range index gives 0, which cannot be told apart from a stored source of 0.
 int source = 0;
 if(index >= 0 && index < _numErrors)
  source = _errSources[index];
 return source;
}

/**
 * get specific error state if available.
 *
 * @param index	Index of the error.
 *
 * @return		The error state, or 0 if the index is out of range.
 *
 * @see #getNumErrors()
*/
public int getErrState(int index)
{
 // Same bounds rule as getErrCode(), with 0 for an out-of-range index.
 int state = 0;
 if(index >= 0 && index < _numErrors)
  state = _errStates[index];
 return state;
}

/**
 * get specific error severity if available.
 *
 * @param index	Index of the error.
 *
 * @return		The error severity, or 0 if the index is out of range.
 *
 * @see #getNumErrors()
*/
public int getErrSeverity(int index)
{
 // Same bounds rule, with 0 for an out-of-range index.
 int severity = 0;
 if(index >= 0 && index < _numErrors)
  severity = _errSeverities[index];
 return severity;
}

/**
 * get specific error mapped severity if available.
 *
 * @param index	Index of the error.
 *
 * @return		The mapped error severity, or 0 if the index is out of
 *			range.
 *
 * @see #getNumErrors()
*/
public int getErrMapSeverity(int index)
{
 // Same bounds rule, with 0 for an out-of-range index.
 int mapSeverity = 0;
 if(index >= 0 && index < _numErrors)
  mapSeverity = _errMapSeverities[index];
 return mapSeverity;
}
}
