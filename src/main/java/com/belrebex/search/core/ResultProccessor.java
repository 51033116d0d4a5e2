package com.belrebex.search.core;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.util.HashMap;

/**
 * 映射处理：maps each key of the dictionary to the chain of identities (in Identity) filed under it.
 * A key is every word suffix EntryProcessor.addEntry stores (lower case, separators inside a word
 * dropped). The map is kept in memory and logged to the result file: one (key, head) record per
 * change, the last record of a key winning; finish writes it anew after a loadNodes batch.
 */
public class ResultProccessor {
	protected String path_ = null;
	protected Identity identity_ = null;
	protected HashMap<String, Integer> heads_ = null;
	protected boolean batch_ = false;

	public boolean init(String path, Identity identity) {
		path_ = path;
		identity_ = identity;
		heads_ = new HashMap<String, Integer>();
		File file = new File(path);
		if (!file.exists())
			return true;
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
			while (true) {
				String key;
				try {
					key = in.readUTF();
				} catch (EOFException e) {
					break;
				}
				heads_.put(key, in.readInt());
			}
			return true;
		} catch (EOFException e) {
			// a record cut short at the end is dropped
			return true;
		} catch (Exception e) {
			heads_ = null;
			return false;
		}
	}

	/** Files identity under every key the text gives; false when nothing could be filed. */
	public boolean addEntry(long identity, String key) {
		if (heads_ == null || identity_ == null)
			return false;
		boolean added = false;
		for (String k : keys(key)) {
			Integer head = heads_.get(k);
			int index = identity_.addNode(new IdentityNode(identity, head == null ? -1 : head));
			if (index < 0)
				continue;
			heads_.put(k, index);
			added = true;
			if (!batch_)
				append(k, index);
		}
		return added;
	}

	/** The keys of a text, as EntryProcessor.addEntry stores them: each suffix of each word. */
	static java.util.List<String> keys(String text) {
		java.util.List<String> keys = new java.util.ArrayList<String>();
		StringBuilder word = new StringBuilder();
		for (int pos = 0; pos <= text.length(); pos++) {
			char c = pos < text.length() ? text.charAt(pos) : 0;
			if (c >= 'A' && c <= 'Z')
				c += 32;
			int valid = NodeProcessor.validChar(c);
			if (valid == 1) {
				word.append(c);
			} else if (valid == -1 && word.length() > 0) {
				for (int i = 0; i < word.length(); i++)
					keys.add(word.substring(i));
				word.setLength(0);
			}
		}
		return keys;
	}

	private void append(String key, int head) {
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(path_, true))) {
			out.writeUTF(key);
			out.writeInt(head);
		} catch (Exception e) {
			batch_ = true;
		}
	}

	public void loadNodes() {
		batch_ = true;
	}

	public void finish() {
		if (!batch_ || heads_ == null)
			return;
		try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(path_, false)))) {
			for (java.util.Map.Entry<String, Integer> e : heads_.entrySet()) {
				out.writeUTF(e.getKey());
				out.writeInt(e.getValue());
			}
		} catch (Exception e) {
			return;
		}
		batch_ = false;
	}

	/** Points the context at the chain of the key it has reached; false when that key has none. */
	public boolean search(Context context) {
		String key = context.getMatchKey();
		Integer head = (key == null || heads_ == null) ? null : heads_.get(key);
		context.setResultPos(head == null ? -1 : head);
		return head != null;
	}

	/** The next identity of the context's chain, or -1 at its end. */
	public long next(Context context) {
		IdentityNode node = identity_ == null ? null : identity_.getNode(context.getResultPos());
		if (node == null) {
			context.setResultPos(-1);
			return -1;
		}
		context.setResultPos(node.getNext());
		return node.getIdentity();
	}

	public void close() {
		finish();
		heads_ = null;
	}
}
