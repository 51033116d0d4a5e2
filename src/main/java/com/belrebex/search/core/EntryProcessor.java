/*
 * Stores keys in a first-child/next-sibling trie kept by NodeProcessor, inserting every suffix of
 * each word and ending each with a value-0 terminator node. addEntry splits keys into words and
 * folds ASCII capitals to lower case. search walks a query to its node and puts that node and its
 * first completion in the Context. next then steps through later completions below that node.
 */
package com.belrebex.search.core;

import java.util.LinkedList;

/**
 * 关键字字典处理类
 * 对输入关键字做出适当的裁减
 */
public class EntryProcessor extends NodeProcessor {

	/**
	 * 功	 用：增加关键字
	 * 参	 数：key 关键字 
	 * 返	 回：增加关键字是否成功
	 */
	public boolean addEntry(String key)
	{
		EntryNode node = root_;
		int pos = 0, lastPos = 0;
		int parent = 0;
		//本轮是否新建了节点
		boolean created = false;
		
		MutableInteger cursor = new MutableInteger(0);
		
		// Runs one step past the end so c stays 0, which validChar rates -1, giving the last word
		// its terminator.
		while (pos <= key.length())
		{
			char c = 0;
			if (pos < key.length())
			{
				//统一大小写
				c = (char) key.charAt(pos);
				if (c >= 'A' && c <= 'Z')
					c += 32;
			}
			
			pos++;
			
			int valid = validChar(c);
			/*valid取值范围：-1 0 1
			 * 	-1表示：其他字符（作为词的结束）
			 *  0表示：分隔符：空格、&、+、-、(、)
			 *  1表示：普通字符*/
			
			if (valid == 0)
			{
				//词内的分隔符直接跳过，否则后移起始位置
				if (parent == 0)
					lastPos = pos;
				continue;
			}
			
			short _val = (short) c;
			if (valid == -1)
			{
				if (parent == 0)
				{
					lastPos = pos;
					continue;
				}
				//结束符
				_val = 0;
			}
			
			//找下一节点
			EntryNode pNode = findSubNode(_val, node, cursor);
			if (pNode == null)
			{//不存在子节点
				pNode = new EntryNode(_val, parent);
				int i = addNode(pNode);
				
				node.setSubNode(i);
				setNode(parent, node);
				cursor.set(i);
				created = true;
			}
			else if (pNode.getVal() != _val)
			{//同行没有该碼位的节点
				
				// The last sibling from findSubNode does not match. A terminator is moved to a new
				// slot and the new node takes its place, so the terminator stays last; any other
				// sibling links to the appended node.
				EntryNode newNode = new EntryNode(_val, parent);
				//分情况讨论
				if (pNode.getVal() == 0)
				{
					//结束符节点移到末尾，新节点占用其位置
					int i = addNode(pNode);
					newNode.setNext(i);
					setNode(cursor.get(), newNode);
				}
				else
				{
					int i = addNode(newNode);
					pNode.setNext(i);
					setNode(cursor.get(), pNode);
					cursor.set(i);
				}
				
				pNode = newNode;
				created = true;
			}
			parent = cursor.get();
			
			// Example "ab": a-b-0 is new, so scanning restarts at 1 and adds b-0; then pos 2 lies
			// past both. With nothing created, scanning resumes after the word.
			if (_val == 0)
			{
				node = root_;
				parent = 0;
				if (created)
				{
					//从下一个起始位置重新添加后缀
					lastPos++;
					pos = lastPos;
					created = false;
				}
				else
					lastPos = pos;
				continue;
			}
			
			node = pNode;
		}
		
		return true;
	}

	/**
	 * 功	 用：获取匹配的下一个关键词节点
	 * 参	 数：context 输入输出值  
	 * 返	 回：关键词节点
	 */
	public boolean next(Context context)
	{
		if (context.getCurrEntryId() < 0)
			return false;
		
		LinkedList<Integer> vals = context.getMatchVals();
		if (vals != null && vals.size() != 0)
		{
			EntryNode node;
			int pos = context.getEntryNodeId();
			// Goes from the last reported node back toward the search node. With no next sibling
			// it pops a value and climbs to the parent. Otherwise it takes the sibling and follows
			// first children to a terminator, adding each value.
			while (pos != context.getCurrEntryId())
			{
				node = getNode(pos);
				if (node == null || vals.size() == 0)
					break;
				
				pos = node.getNext();
				if (pos < 0)
				{
					//无兄弟节点时回到父节点
					vals.removeLast();
					pos = node.getParent();
					continue;
				}
				
				//沿兄弟节点向下直到结束符
				while (true)
				{
					node = getNode(pos);
					if (node == null)
						break;
					
					context.setEntryNodeId(pos);
					
					if (node.getVal() == 0)
						break;
					else
						vals.add(new Integer(node.getVal()));
					
					pos = node.getSubNode();
					if (pos < 0)
						break;
				}
				
				if (node != null)
				{
					context.setMatchVals(vals);
					return true;
				}
				break;
			}
		}
		
		context.setMatchVals(null);
		context.setCurrEntryId(-1);
		
		return false;
	}
	
	/**
	 * 功	 用：查找关键词
	 * 参	 数：key 关键词  context 输入输出值
	 * 返	 回：是否查找成功
	 */
	public boolean search(String key, Context context)
	{
		LinkedList<Integer> vals = new LinkedList<Integer>();
		
		MutableInteger cursor = new MutableInteger(0);
		
		EntryNode node = root_, pNode;
		int pos = 0;
		while (pos < key.length())
		{
			//将关键词全部转成小写
			char c = (char) key.charAt(pos);
			if (c >= 'A' && c <= 'Z')
				c += 32;
			
			pos++;
			short val = (short) c;
			
			//跳过分隔符和其他字符
			if (validChar(c) <= 0)
				continue;
			
			vals.add(new Integer(val));
			
			//校验关键词
			pNode = findSubNode(val, node, cursor);
			if (pNode == null || pNode.getVal() != val)
				return false;
			
			node = pNode;
		}
		
		if (vals.isEmpty())
			return false;
		
		//搜索结果节点
		context.setCurrEntryId(cursor.get());
		context.setEntryNodeId(cursor.get());
		
		// Follows first children to the first terminator, so vals spells the first completion and
		// entryNodeId marks its end.
		int i = node.getSubNode();
		EntryNode pNode2;
		while (i >= 0)
		{
			pNode2 = getNode(i);
			if (pNode2 == null)
				return false;
			
			context.setEntryNodeId(i);
			
			if (pNode2.getVal() == 0)
				break;
			
			vals.add(new Integer(pNode2.getVal()));
			i = pNode2.getSubNode();
		}
		
		context.setMatchVals(vals);
		return true;
	}
}
