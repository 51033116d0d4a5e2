/*
 * Checked exception that carries an integer error code with its message; the one-argument
 * constructor fills the message with "unknown".
 */
package com.drarivo.base.component.aace.packer;

public class PackException
  extends Exception
{
  private static final long serialVersionUID = 1L;
  private int errcode_;
  
  public PackException(int errcode)
  {
    this(errcode, "unknown");
  }
  
  public PackException(int errcode, String message)
  {
    super(message);
    errcode_ = errcode;
  }
  
  public int getErrcode()
  {
    return errcode_;
  }
  
  public void setErrcode(int errcode)
  {
    errcode_ = errcode;
  }
}
