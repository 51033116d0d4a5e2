package com.belrebex.search.core;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

/**
 * 结点操作类
 */
public class NodeProcessor {
	/**
	 * File layout: bytes 0-1 hold flag 0x0101, bytes 2-5 the node count, then 14-byte nodes from
	 * offset 6, with node 0 as the root. Example: node 3 starts at 6 + 3*14 = 48.
	 */
	public static final int HEAD_LEN = 6;
	protected RandomAccessFile nodeFile_ = null;	//结点文件流
	protected EntryNode root_ = null;	//根结点
	/**
	 * The count includes the root.
	 */
	protected int nodeCount_ = 1;	//结点数量
	protected ArrayList<EntryNode> memNodes_ = null;	//内存结点链表

	/**
	 * 功	 用：字符校对
	 * 参	 数：c 字符
	 * 返	 回：-1为非正常字符，0为分隔符，1为正常字符
	 */
	public static int validChar(char c)
	{
		//空格、&、+、联接符返回0
		if (c == ' ' || c == '&' || c == '+' || c == '-' || c == '(' || c == ')')
			return 0;
		
		// '.' is tested here because the range rule below would otherwise rate it -1.
		if (c == '@' || c == '.')
			return 1;
		
		//小于'0'或'z'到127之间的字符返回-1
		if (c < '0' || (c > 'z' && c <= 127))
			return -1;
		
		//中文全角符号
		if (c >= '\u3000' && c <= '\u303F')
			return -1;
		
		//全角字符
		if (c >= '\uFF00')
			return -1;

		// Digits, letters, the ASCII signs between them and other characters from 128 up, such as
		// CJK, rate 1. Char 0 rates -1, and addEntry uses it as its end marker.
		return 1;
	}


	/**
	 * 功	 用：增加结点
	 * 参	 数：node 节点
	 * 返	 回:增加结点成功返回序号，否则返回-1
	 */
	public int addNode(EntryNode node)
	{
		if (nodeFile_ == null)
			return -1;
		
		//若结点已加载到内存则直接存入内存，否则写入文件
		if (memNodes_ != null)
		{
			//获取当前结点数量
			int nodeCount = memNodes_.size();
			//添加结点
			memNodes_.add(node);
			nodeCount_ = memNodes_.size();
			//返回结点编号
			return nodeCount;
		}

		//计算结点偏移量
		int offset = HEAD_LEN + nodeCount_ * EntryNode.size();
		//压缩结点信息
		byte[] data = node.packData();
		
		try
		{
			// A new node goes into the slot after the last one, then the count at offset 2 is
			// updated.
			nodeFile_.seek(offset);
			nodeFile_.write(data);
			int nNode = nodeCount_; 
			nodeCount_++;
			
			nodeFile_.seek(2);
			BasePacker.writeInt(nodeFile_, nodeCount_);
			
			return nNode;
		}
		catch (Exception e)
		{
			return -1;
		}
	}

	/**
	 * 功	 用：关闭
	 * 参	 数：
	 * 返	 回：
	 */
	public void close()
	{
		if (nodeFile_ != null)
		{
			try
			{
				nodeFile_.close();
			}
			catch (Exception e) {}
			nodeFile_ = null;
		}
		
		memNodes_ = null;
	}

	
	/**
	 * 功	 用：查找结点的孩子结点
	 * 参	 数：val 结点值 node 结点  cursor 结点位置
	 * 返	 回：孩子结点，未找到时返回最后访问的兄弟结点
	 */
	public EntryNode findSubNode(int val, EntryNode node, MutableInteger cursor)
	{
		// If no child has val, cursor is left at the last sibling visited (-1 when node has no
		// child) and that sibling is returned, so the caller can link after it.
		int pos = node.getSubNode();
		int prev = -1;
		EntryNode pNode = null;

		while (pos >= 0)
		{
			pNode = getNode(pos);
			if (pNode == null)
				break;
			else if (pNode.getVal() == val)
			{
				//找到指定结点
				cursor.set(pos);
				return pNode;
			}

			prev = pos;
			pos = pNode.getNext();
		}

		//未找到时指向最后访问的兄弟结点
		cursor.set(prev);
		return pNode;
	}

	/**
	 * 功	 用：完善文件
	 * 参	 数：
	 * 返	 回：
	 */
	public void finish()
	{
		//如果内存中有结点，先保存内存结点
		if (memNodes_ != null)
			saveNodes();
		//完善文件信息
		if (nodeFile_ == null)
			return;
		
		try
		{
			// Forces the written bytes to the device after any in-memory nodes are saved.
			nodeFile_.getFD().sync();
		}
		catch (Throwable e) {}
	}

	/**
	 * 功	 用：获取指定编号结点
	 * 参	 数：nodeId 节点编号
	 * 返	 回：指定编号结点
	 */
	public EntryNode getNode(int nodeId)
	{
		if (memNodes_ != null)
		{
			if (nodeId < 0 || nodeId >= memNodes_.size()){
				//指定编号节点不存在
				return null;
			}
			else{
				
				//若指定编号节点存于内存之中
				return memNodes_.get(nodeId);
			}
		}
		else{
			//指定编号节点存于文件中
			return getNodeFromFile(nodeId);
		}
	}
	
	/**
	 * 功	 用：从文件中获取指定编号结点
	 * 参	 数：nodeId 节点编号
	 * 返	 回：指定编号结点
	 */	
	public EntryNode getNodeFromFile(int nodeId)
	{
		//结点为空
		if (nodeFile_ == null)
			return null;
		//指定编号结点超过结点总数
		if (nodeId < 0 || nodeId >= nodeCount_)
			return null;
		//获取指定结点在文件中的偏移位置
		int offset = HEAD_LEN + nodeId * EntryNode.size();
		EntryNode node = null;
		
		try
		{//提取结点
			nodeFile_.seek(offset);
			byte[] data = new byte[EntryNode.size()];
			//获取指定结点的压缩数据
			nodeFile_.read(data);
			//解压缩
			node = new EntryNode();
			node.unpackData(data);
			return node;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * 功	 用：初始化
	 * 参	 数：path 存储地址
	 * 返	 回：初始化是否成功
	 */
	public boolean init(String path)
	{
		try
		{	
			//打开关键字字典文件，若不存在则创建
			nodeFile_ = new RandomAccessFile(path, "rw");
		}
		catch (FileNotFoundException e)
		{
			close();
			return false;
		}

		try
		{
			//文件前两个字节为标识符
			root_ = new EntryNode();
			// A file shorter than 2 bytes reads as -1 and is set up as a new file.
			short flag = BasePacker.readShort(nodeFile_);
			if (flag == -1)
			{
				nodeFile_.seek(0);
				//写入文件标识
				BasePacker.writeShort(nodeFile_, (short)0x0101);
				setDefVal();
				return true;
			}

			if (flag != 0x0101)
			{
				close();
				return false;
			}
			//文件第3-6个字节标识总的结点数
			nodeCount_ = BasePacker.readInt(nodeFile_);
			if (nodeCount_ < 1)
			{
				setDefVal();
				return true;
			}
			//随后为根结点数据
			byte[] data = new byte[EntryNode.size()];
			// The position is now 6, just after the header, so this reads node 0, the root.
			if (nodeFile_.read(data) < EntryNode.size())
			{
				setDefVal();
				return true;
			}
			//解压缩字节数据，获取根结点对象
			root_.unpackData(data);
			//初始化成功
			return true;
		}
		catch (Exception e)
		{
			close();
			return false;
		}
	}

	/**
	 * 功	 用：将文件中的结点加载到内存
	 * 参	 数：
	 * 返	 回：
	 */
	public void loadNodes()
	{
		if (memNodes_ != null)
			return;
		
		// Node 0 is root_ itself, so edits to root_ show in the list. Loading stops at the first
		// node that cannot be read.
		memNodes_ = new ArrayList<EntryNode>(nodeCount_);
		memNodes_.add(root_);
		for (int i = 1; i < nodeCount_; i++)
		{
			EntryNode node = getNodeFromFile(i);
			if (node == null)
				break;
			memNodes_.add(node);
		}
	}

	/**
	 * 功	 用：保存结点
	 * 参	 数：
	 * 返	 回：
	 */
	public void saveNodes()
	{
		if (nodeFile_ == null)
			return;
		
		if (memNodes_ == null || memNodes_.size() == 0)
			return;
		
		try
		{
			// Nodes are written from offset 6 in batches of up to 100, which is 1400 bytes per
			// batch.
			int buffSize = 100;
			//将文件位置向后移动HEAD_LEN个字节，以跳过文件头
			nodeFile_.seek(HEAD_LEN);
			//获取根结点
			root_ = memNodes_.get(0);
			
			int i = 0, num = 0;
			while (i < memNodes_.size())
			{
				//本批次写入的结点数，最多buffSize个
				if (i + buffSize > memNodes_.size())
					num = memNodes_.size() - i;
				else
					num = buffSize;
				//buff临时用于存储需要写入文件的字节数据
				byte[] buff = new byte[EntryNode.size() * num];
				for (int j = 0; j < num; j++)
				{
					byte[] data = memNodes_.get(i + j).packData();
					System.arraycopy(data, 0, buff, EntryNode.size() * j, EntryNode.size());
				}
				//将buff数据写入外部文件
				nodeFile_.write(buff);
				i += num;
			}
			
			nodeCount_ = memNodes_.size();
			nodeFile_.seek(2);
			BasePacker.writeInt(nodeFile_, nodeCount_);
		}
		catch (Exception e)
		{
			return;
		}
		
		// From here on, nodes are read from the file again.
		memNodes_ = null;
	}

	/**
	 * 功	 用：设置默认值
	 * 参	 数：
	 * 返	 回：
	 */
	public void setDefVal() throws IOException
	{
		if (nodeFile_ == null)
			return;
		
		// Resets the file to a lone root at offset 6.
		nodeCount_ = 1;
		nodeFile_.seek(2);
		BasePacker.writeInt(nodeFile_, nodeCount_);

		byte[] data = root_.packData();
		nodeFile_.seek(HEAD_LEN);
		nodeFile_.write(data);
	}

	/**
	 * 功	 用：设置结点
	 * 参	 数：nodeId编号 node 节点
	 * 返	 回：设置结点是否成功
	 */
	public boolean setNode(int nodeId, EntryNode node)
	{
		if (nodeFile_ == null)
			return false;
		
		if (nodeId < 0)
			return false;
		
		//将结点存入内存中
		if (memNodes_ != null)
		{
			// In memory only existing numbers can be replaced. New nodes must come through
			// addNode.
			if (nodeId >= memNodes_.size())
				return false;
			
			memNodes_.set(nodeId, node);
			return true;
		}
		
		if (nodeId >= nodeCount_)
			return false;
		//计算编号结点在文件中的偏移位置
		int offset = HEAD_LEN + nodeId * EntryNode.size();
		//压缩节点信息
		byte[] data = node.packData();
		
		try
		{//设置指定编号节点
			nodeFile_.seek(offset);
			nodeFile_.write(data);
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}
}
