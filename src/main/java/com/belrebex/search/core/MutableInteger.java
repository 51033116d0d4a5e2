/*
 * Int holder passed by reference so that pack and unpack calls advance a shared cursor.
 */
package com.belrebex.search.core;

public class MutableInteger {
	protected int value_;

	public MutableInteger()
	{
		value_ = 0;
	}
	
	public MutableInteger(int value)
	{
		value_ = value;
	}
	
	public int get()
	{
		return value_;
	}
	
	public void set(int value)
	{
		value_ = value;
	}
	
}
