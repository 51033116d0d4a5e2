package com.belrebex.search.core;

import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

/**
 * 档案id池：the file of IdentityNodes. Each node holds one identity and the index of the next node
 * of its chain; ResultProccessor keeps the head of each key's chain.
 * File layout: bytes 0-1 flag 0x0202, bytes 2-5 the node count, then 12-byte nodes from offset 6.
 */
public class Identity {
	public static final int HEAD_LEN = 6;
	protected RandomAccessFile file_ = null;
	protected int count_ = 0;

	public boolean init(String path) {
		try {
			file_ = new RandomAccessFile(path, "rw");
		} catch (FileNotFoundException e) {
			return false;
		}
		short flag = BasePacker.readShort(file_);
		if (flag == -1) {
			try {
				file_.seek(0);
				BasePacker.writeShort(file_, (short) 0x0202);
				BasePacker.writeInt(file_, 0);
				count_ = 0;
				return true;
			} catch (Exception e) {
				close();
				return false;
			}
		}
		if (flag != 0x0202) {
			close();
			return false;
		}
		count_ = Math.max(0, BasePacker.readInt(file_));
		return true;
	}

	/** Writes the node at the end; returns its index, or -1. */
	public synchronized int addNode(IdentityNode node) {
		if (file_ == null)
			return -1;
		try {
			file_.seek(HEAD_LEN + (long) count_ * IdentityNode.size());
			file_.write(node.packData());
			int index = count_;
			count_++;
			file_.seek(2);
			BasePacker.writeInt(file_, count_);
			return index;
		} catch (Exception e) {
			return -1;
		}
	}

	public synchronized IdentityNode getNode(int index) {
		if (file_ == null || index < 0 || index >= count_)
			return null;
		try {
			file_.seek(HEAD_LEN + (long) index * IdentityNode.size());
			byte[] data = new byte[IdentityNode.size()];
			if (file_.read(data) < data.length)
				return null;
			IdentityNode node = new IdentityNode();
			return node.unpackData(data) ? node : null;
		} catch (Exception e) {
			return null;
		}
	}

	public void close() {
		if (file_ != null) {
			try {
				file_.close();
			} catch (Exception e) {
			}
			file_ = null;
		}
	}
}
