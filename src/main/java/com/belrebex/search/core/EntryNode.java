package com.belrebex.search.core;

/**
 * 关键字字典树树节点类
 */
public class EntryNode {
	/**
	 * On disk a node is val_, subNode_, next_, parent_ in this order, big-endian. packData and
	 * unpackData must agree on this order.
	 */
	protected short val_;	//碼位（可表示为一个汉字或一个英文字母）
	protected int subNode_;	//孩子节点 -1为无孩子节点
	protected int next_; 	//下一个节点 -1无下一个节点
	protected int parent_;	//父节点	-1为无父节点

	/**
	 * 功	 用：构造函数
	 * 参	 数：
	 * 返	 回：
	 */
	public EntryNode()
	{
		// val_ 0 is the end-of-key marker. A node built here also serves as the root.
		val_ = 0;
		subNode_ = -1;
		next_ = -1;
		parent_ = -1;
	}
	
	/**
	 * 功	 用：构造函数
	 * 参	 数：_val 碼位  parent 父节点
	 * 返	 回：
	 */	
	public EntryNode(short _val , int parent)
	{
		val_ = _val;
		subNode_ = -1;
		next_ = -1;
		parent_ = parent;
	}
	
	/**
	 * 功	 用：构造函数
	 * 参	 数：_val 碼位 subnode 孩子节点 next 下一个节点 parent 父节点
	 * 返	 回：
	 */
	public EntryNode(short _val, int subnode, int next, int parent)
	{
		val_ = _val;
		subNode_ = subnode;
		next_ = next;
		parent_ = parent;
	}

	/**
	 * 功	 用：获取结点数据长度（字节为单位）
	 * 参	 数：
	 * 返	 回：结点数据长度
	 */
	public static int size()
	{
		// 2 bytes for val_ plus 4 each for subNode_, next_ and parent_.
		return 14;
	}

	public int getNext(){
		return next_;
	}
	
	public int getParent(){
		return parent_;
	}
	
	public int getSubNode(){
		return subNode_;
	}
	
	public short getVal(){
		return val_;
	}
	
	/**
	 * 功	 用：压缩结点数据
	 * 参	 数：
	 * 返	 回：压缩后结点
	 */
	public byte[] packData()
	{
		byte[] bytes = new byte[size()];
		MutableInteger cursor = new MutableInteger(0);
		
		BasePacker.packShort(val_, bytes, cursor);
		BasePacker.packInt(subNode_, bytes, cursor);
		BasePacker.packInt(next_, bytes, cursor);
		BasePacker.packInt(parent_, bytes, cursor);
		
		return bytes;
	}
	
	public void setNext(int next){
		next_ = next;
	}
	
	public void setParent(int parent){
		parent_ = parent;
	}
	
	public void setSubNode(int subNode){
		subNode_ = subNode;
	}
	
	public void setVal(short val){
		val_ = val;
	}
	
	/**
	 * 功	 用：解压缩结点数据
	 * 参	 数：压缩结点数据
	 * 返	 回：解压缩结点数据是否成功
	 */
	public boolean unpackData(byte[] data)
	{
		// Shorter input leaves the node unchanged, and bytes past 14 are ignored.
		if (data.length < size())
			return false;
		
		MutableInteger cursor = new MutableInteger(0);
		
		val_ = BasePacker.unpackShort(data, cursor);
		subNode_ = BasePacker.unpackInt(data, cursor);
		next_ = BasePacker.unpackInt(data, cursor);
		parent_ = BasePacker.unpackInt(data, cursor);

		return true;
	}
}
