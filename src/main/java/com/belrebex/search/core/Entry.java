package com.belrebex.search.core;

/**
 * 检索单元基类
 * 每个检索单元作为一个NoSQL存储，检索时可根据关键字映射到相关档案标识
 */
public class Entry {
	/**
	 * In UBS_UPDATE mode every addEntry first loads both node files into memory. The nodes stay
	 * there until finish saves them.
	 */
	public static final int UBS_UPDATE = 0;
	public static final int UBS_APPEND = 1;
	protected Identity identity_ = new Identity();		//档案id池
	protected EntryProcessor entryProc_ = new EntryProcessor();	//关键字字典
	protected ResultProccessor resultProc_ = new ResultProccessor();	//映射处理
	protected boolean inited_ = false;
	protected int mode_ = UBS_UPDATE;
	
	/**
	 * 功	 用：增加指定标识到底关键字的映射
	 * 参	 数：identity 标识 key 关键字
	 * 返	 回：增加关键字是否成功
	 */	
	public synchronized boolean addEntry(long identity, String key)
	{
		return addEntry(identity, key, true);
	}
		
	/**
	 * 功	 用：增加指定标识到底关键字的映射
	 * 参	 数：identity 标识 key 关键字 loadNodes 是否全部加入内存
	 * 返	 回：增加关键字是否成功
	 */	
	public boolean addEntry(long identity, String key, boolean loadNodes)
	{
		synchronized (this) {
			if (!inited_)
				return false;
			
			// Keys must have 1 to 1024 characters.
			if (key == null || key.length() == 0 || key.length() > 1024)
				return false;
			
			// loadNodes returns at once when the nodes are already in memory, so only the first
			// add pays for a full load.
			if (mode_ == UBS_UPDATE && loadNodes) {
				entryProc_.loadNodes();
				resultProc_.loadNodes();
			}
			
			if (!entryProc_.addEntry(key))
				return false;
			
			if (!resultProc_.addEntry(identity, key))
				return false;
			
			return true;
		}
	}

	/**
	 * 功	 用：关闭
	 * 参	 数：
	 * 返	 回：
	 */
	public void close()
	{
		if (identity_ != null) identity_.close();
		if (entryProc_ != null) entryProc_.close();
		if (resultProc_ != null) resultProc_.close();
		inited_ = false;
	}
	
	
	/**
	 * 功	 用：完善文件
	 * 参	 数：
	 * 返	 回：
	 */
	public synchronized void finish()
	{
		if (entryProc_ != null) entryProc_.finish();
		if (resultProc_ != null) resultProc_.finish();
	}

	/**
	 * 功	 用：获取
	 * 参	 数：context 输入输出
	 * 返	 回：获取
	 */
	public synchronized long getIdentity(Context context)
	{	
		// Results for the current key are drained first. Only when they run out does the walk move
		// on to the next key under the searched prefix.
		long result = resultProc_.next(context);
		if (result != -1)
			return result;

		while(entryProc_.next(context))
		{
			if (!resultProc_.search(context))
				continue;
			
			result = resultProc_.next(context);
			if (result >= 0)
				return result;
		}
		
		return -1;
	}
	
	/**
	 * 功	 用：获取初始化标志
	 * 参	 数：
	 * 返	 回：初始化标志
	 */
	public boolean getInited()
	{
		return inited_;
	}
	
	/**
	 * 功	 用：初始化
	 * 参	 数：identityPath 档案id池文件路径 
	 * entryPath 关键词字典文件路径
	 * resultPath 字典内容文件路径
	 * mode 初始化模式
	 * 返	 回：初始化是否成功
	 */
	public boolean init(String identityPath, String entryPath, String resultPath, int mode)
	{
		synchronized (this) {
			// A second init succeeds only if it asks for the mode already set. The paths are not
			// compared.
			if (inited_)
				return mode_ == mode;
			
			if (!identity_.init(identityPath))
				return false;
			
			mode_ = mode;
			if (!entryProc_.init(entryPath))
				return false;
			
			if (!resultProc_.init(resultPath, identity_))
				return false;
			
			inited_ = true;
			return true;
		}
	}

	/**
	 * 功	 用：查找
	 * 参	 数：key 关键字 
	 * 返	 回：查找结果集
	 */
	public synchronized Context search(String key)
	{
		Context context = new Context();
		context.setObj(this);
		
		// An empty key gives a context with no entry state set.
		if (key == null || key.length() == 0)
			return context;
		
		if (!entryProc_.search(key, context)) {
			// -1 marks that the prefix matched no key.
			context.setEntryNodeId(-1);
			return context;
		}

		resultProc_.search(context);
		return context;
	}
	
	/**
	 * 功	 用：设置是否初始化
	 * 参	 数：inited 是否初始化标志
	 * 返	 回：
	 */
	public void setInited(boolean inited)
	{
		inited_ = inited;
	}
	
}
