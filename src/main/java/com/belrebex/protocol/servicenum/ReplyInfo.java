/*
 * Carries a string content_, a long replyTime_, a uid_ string and two flags, and packs them for
 * ProtoCodec as a count byte followed by that many tagged fields in names() order. Unlike the
 * other Packable types here, the first field is always written, so the count is at least 1, and
 * unpackData rejects a count below 1 with PackException code 3. Trailing fields still at their
 * defaults are left out, and size() follows packData byte for byte.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

 public class ReplyInfo implements Packable
{
	/**
	 * No initializer, so content_ is null until set or unpacked, and packData passes it to
	 * putString whatever it holds.
	 */
	protected String content_;
	protected long replyTime_ = 0L;
	protected boolean isMgr_ = false;
	protected String uid_ = "";
	protected boolean isAuto_ = false;
	

	public ReplyInfo()
	{
	}

				
	public String getContent(){
		return content_;
	}

	
				
	public boolean getIsAuto(){
		return isAuto_;
	}

	
				
	public boolean getIsMgr(){
		return isMgr_;
	}

	
				
	public long getReplyTime(){
		return replyTime_;
	}

	
				
	public String getUid(){
		return uid_;
	}

	

	public static ArrayList<String> names(){
		ArrayList<String> container = new ArrayList<String>();
		container.add("content");
		container.add("replyTime");
		container.add("isMgr");
		container.add("uid");
		container.add("isAuto");
		return container;
	}

	
				
	public void setContent(String _v_){
		this.content_ = _v_;
	}

	
				
	public void setIsAuto(boolean _v_){
		this.isAuto_ = _v_;
	}

	
				
	public void setIsMgr(boolean _v_){
		this.isMgr_ = _v_;
	}

	
				
	public void setReplyTime(long _v_){
		this.replyTime_ = _v_;
	}

	
				
	public void setUid(String _v_){
		this.uid_ = _v_;
	}

	
	@Override
	public void packData(ProtoCodec _h_){
		{
			// number of fields to write; trailing fields holding their defaults are left out
			byte $mask = 0x0;
			// A true isAuto_ forces all 5; otherwise $mask starts at 4 and drops one per trailing
			// default (empty uid_, false isMgr_, zero replyTime_), never below 1. Example: uid_
			// set and isAuto_ false keeps 4, writing content_ through uid_.
			if (!(isAuto_))  {
				$mask = (byte)(4);
				if (!(!"".equals(uid_)))  {
					$mask = (byte)($mask - 1);
					if (!(isMgr_))  {
						$mask = (byte)($mask - 1);
						if (!(replyTime_ != 0L))  {
							$mask = (byte)($mask - 1);
						}
					}
				}
			} else  {
				$mask = (byte)(5);
			}
			_h_.putByte((byte)$mask);
			// Written with no test on $mask, because $mask is at least 1.
			_h_.putByte((byte)3);
			_h_.putString(content_);
			
			if ($mask !=1) {
				_h_.putByte((byte)2);
				_h_.putLong(replyTime_);
				
				if ($mask !=2) {
					_h_.putByte((byte)1);
					_h_.putByte((byte)(isMgr_ ? 1 : 0));
					
					if ($mask !=3) {
						_h_.putByte((byte)3);
						_h_.putString(uid_);
						
						if ($mask !=4) {
							_h_.putByte((byte)1);
							_h_.putByte((byte)(isAuto_ ? 1 : 0));
							
						}
					}
				}
			}
		}
	}

	@Override
	public int size(){
		int $size = 0;
		{
			// number of fields to write; trailing fields holding their defaults are left out
			byte $mask = 0x0;
			if (!(isAuto_))  {
				$mask = (byte)(4);
				if (!(!"".equals(uid_)))  {
					$mask = (byte)($mask - 1);
					if (!(isMgr_))  {
						$mask = (byte)($mask - 1);
						if (!(replyTime_ != 0L))  {
							$mask = (byte)($mask - 1);
						}
					}
				}
			} else  {
				$mask = (byte)(5);
			}
			// The 2 covers the count byte and content_'s tag; each boolean later adds 2 for its
			// tag and value.
			$size += 2;
			$size += ProtoCodec.sizeOfString(content_);
			
			if ($mask !=1) {
				$size += 1;
				$size += ProtoCodec.varintSize(replyTime_);
				
				if ($mask !=2) {
					$size += 2;
					
					if ($mask !=3) {
						$size += 1;
						$size += ProtoCodec.sizeOfString(uid_);
						
						if ($mask !=4) {
							$size += 2;
							
						}
					}
				}
			}
		}
		return $size;
	}

	@Override
	public void unpackData(ProtoCodec _h_) throws PackException{
		byte $sver = (byte)_h_.getByte();
		if ($sver>= 1) {
			
			if (! ProtoCodec.matchType(_h_.readFieldType().type, (byte)3)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			content_ = (String)(_h_.getString());
			if ($sver >= 2) {
				
				if (! ProtoCodec.matchType(_h_.readFieldType().type, (byte)2)) {
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				}
				replyTime_ = (long)(_h_.getLong());
				if ($sver >= 3) {
					
					if (! ProtoCodec.matchType(_h_.readFieldType().type, (byte)1)) {
						throw new PackException(5, "PACK_TYPEMATCH_ERROR");
					}
					isMgr_ = (boolean)(_h_.readBoolean());
					if ($sver >= 4) {
						
						if (! ProtoCodec.matchType(_h_.readFieldType().type, (byte)3)) {
							throw new PackException(5, "PACK_TYPEMATCH_ERROR");
						}
						uid_ = (String)(_h_.getString());
						if ($sver >= 5) {
							
							if (! ProtoCodec.matchType(_h_.readFieldType().type, (byte)1)) {
								throw new PackException(5, "PACK_TYPEMATCH_ERROR");
							}
							isAuto_ = (boolean)(_h_.readBoolean());
							
						}
					}
				}
			}
		} else  {
			// A count of 0 or less is an error here, since packData output always contains
			// content_.
			throw new PackException(3, "PACK_LENGTH_ERROR");
		}
		// skip fields added by newer versions
		for ( int $i = 5;$i< $sver; $i++ )  {
			// Skips $sver minus 5 fields, for example two when the count is 7.
			_h_.skipField();
		}
	}
}
