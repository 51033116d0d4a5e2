package com.belrebex.search.core;

import java.util.LinkedList;

/**
 * 检索上下文：一次查找的游标。
 * The state of one search: the prefix node the key matched (currEntryId), the key being read under
 * it (entryNodeId and its characters, matchVals) and the place in that key's identity chain.
 * hasNext/next read the identities one by one through the Entry that made it.
 */
public class Context {
	protected Object obj_ = null;
	protected int currEntryId_ = -1;
	protected int entryNodeId_ = -1;
	protected LinkedList<Integer> matchVals_ = null;
	protected int resultPos_ = -1;
	protected long pending_ = -1;

	public Object getObj() {
		return obj_;
	}

	public void setObj(Object obj) {
		obj_ = obj;
	}

	public int getCurrEntryId() {
		return currEntryId_;
	}

	public void setCurrEntryId(int currEntryId) {
		currEntryId_ = currEntryId;
	}

	public int getEntryNodeId() {
		return entryNodeId_;
	}

	public void setEntryNodeId(int entryNodeId) {
		entryNodeId_ = entryNodeId;
	}

	public LinkedList<Integer> getMatchVals() {
		return matchVals_;
	}

	public void setMatchVals(LinkedList<Integer> matchVals) {
		matchVals_ = matchVals;
	}

	public int getResultPos() {
		return resultPos_;
	}

	public void setResultPos(int resultPos) {
		resultPos_ = resultPos;
	}

	/** The characters of the key being read, as the dictionary stores them. */
	public String getMatchKey() {
		if (matchVals_ == null)
			return null;
		StringBuilder sb = new StringBuilder(matchVals_.size());
		for (Integer v : matchVals_)
			sb.append((char) v.intValue());
		return sb.toString();
	}

	public boolean hasNext() {
		if (pending_ < 0 && obj_ instanceof Entry)
			pending_ = ((Entry) obj_).getIdentity(this);
		return pending_ >= 0;
	}

	/** The next identity, or -1 when there is none. */
	public long next() {
		hasNext();
		long result = pending_;
		pending_ = -1;
		return result;
	}
}
