/*
 * Carries a refresh outcome as an int error type and a Status; the no-argument constructor gives
 * NO_ERROR and a null status.
 */
package sybase.monclt.util;

import sybase.monclt.mclib.Status;

public class MonRefreshedEvent
{
  public static final int NO_ERROR        = 0;
  public static final int CONNECT_ERROR   = 1;
  public static final int DISCONNECT_ERROR= 2;
  public static final int REFRESH_ERROR   = 3;

  private int _errorType = NO_ERROR;

  private Status _status;

  public MonRefreshedEvent()
  {
  }

  public MonRefreshedEvent(int errorType, Status status)
  {
    _errorType = errorType;

    _status = status;
  }

  /**
   * Any type other than NO_ERROR, even an undefined value, counts as an error.
   */
  public boolean isError()
  {
    if(_errorType==NO_ERROR)
      return false;
    else
      return true;
  }

  public int getErrorType()
  {
    return _errorType;
  }

  public Status getStatus()
  {
    return _status;
  }
}
