/*
 * Holds one link of an identity chain: a long identity plus the int index of the next node, -1 for
 * none. It packs to and from 12 big-endian bytes.
 */
package com.belrebex.search.core;

/**
 * 档案文件头指向的索引值链表中的节点
 */
public class IdentityNode {
	protected long identity_;	//档案标识
	protected int next_;		//下一个标识索引节点

	public IdentityNode()
	{
		identity_ = -1;
		next_ = -1;
	}
	
	public IdentityNode(long identity, int next)
	{
		identity_ = identity;
		next_ = next;
	}
	
	public static int size()
	{
	 return 12;
	}
	
	public long getIdentity()
	{
		return identity_;
	}
	
	public int getNext()
	{
		return next_;
	}
	
	public byte[] packData()
	{
		byte[] bytes = new byte[12];
		MutableInteger cursor = new MutableInteger(0);

		BasePacker.packLong(identity_, bytes, cursor);
		BasePacker.packInt(next_, bytes, cursor);
		
		return bytes;
	}
	
	public void setIdentity(long identity)
	{
		identity_ = identity;
	}
	
	public void setNext(int next)
	{
		next_ = next;
	}
	
	/**
	 * Fewer than 12 bytes, or any error while unpacking, yields false.
	 */
	public boolean unpackData(byte[] data)
	{
		try
		{
			if (data.length < 12)
				return false;
			
			MutableInteger cursor = new MutableInteger(0);
			identity_ = BasePacker.unpackLong(data, cursor);
			next_ = BasePacker.unpackInt(data, cursor);
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			return false;
		}
		return true;
	}	
}
