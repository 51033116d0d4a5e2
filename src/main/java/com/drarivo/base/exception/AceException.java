/*
 * Checked exception carrying an integer return code alongside the usual message and cause.
 * Constructors without a code argument leave the code at zero, which getCode then returns.
 */
package com.drarivo.base.exception;

public class AceException
  extends Exception
{
  private int retCode;
  
  public AceException(int code)
  {
    retCode = code;
  }
  
  public AceException(int code, String message)
  {
    super(message);
    retCode = code;
  }
  
  public AceException(String message)
  {
    super(message);
  }
  
  public AceException(String message, Throwable cause)
  {
    super(message, cause);
  }
  
  public AceException(Throwable cause)
  {
    super(cause);
  }
  
  public AceException() {}
  
  public int getCode()
  {
    return retCode;
  }
}
