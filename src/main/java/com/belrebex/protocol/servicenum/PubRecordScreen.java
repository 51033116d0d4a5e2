/*
 * Carries two long values and two strings and converts them to and from the ProtoCodec stream as a
 * count byte followed by that many tagged fields in names() order. Trailing fields that hold their
 * defaults, 0 or empty, are left out. size() mirrors packData byte for byte, and unpackData
 * restores fields up to the count and skips any beyond four.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

 public class PubRecordScreen implements Packable
{
	protected long beginTime_ = 0L;
	protected long endTime_ = 0L;
	protected String srvSearchName_ = "";
	protected String recordSearchName_ = "";
	

	public PubRecordScreen()
	{
	}

				
	public long getBeginTime(){
		return beginTime_;
	}

	
				
	public long getEndTime(){
		return endTime_;
	}

	
				
	public String getRecordSearchName(){
		return recordSearchName_;
	}

	
				
	public String getSrvSearchName(){
		return srvSearchName_;
	}

	

	public static ArrayList<String> names(){
		ArrayList<String> container = new ArrayList<String>();
		container.add("beginTime");
		container.add("endTime");
		container.add("srvSearchName");
		container.add("recordSearchName");
		return container;
	}

	
				
	public void setBeginTime(long _v_){
		this.beginTime_ = _v_;
	}

	
				
	public void setEndTime(long _v_){
		this.endTime_ = _v_;
	}

	
				
	public void setRecordSearchName(String _v_){
		this.recordSearchName_ = _v_;
	}

	
				
	public void setSrvSearchName(String _v_){
		this.srvSearchName_ = _v_;
	}

	
	@Override
	public void packData(ProtoCodec _h_){
		{
			// number of fields to write; trailing fields holding their defaults are left out
			byte $mask = 0x0;
			// A non-empty recordSearchName_ forces all four fields; otherwise $mask starts at 3
			// and drops one per trailing default, stopping at the first set field. Example:
			// beginTime_ 100 with everything else default gives 3, 2, 1, so only beginTime_ is
			// written.
			if (!("".equals(recordSearchName_)))  {
				$mask = (byte)(4);
			} else  {
				$mask = (byte)(3);
				if (!(!"".equals(srvSearchName_)))  {
					$mask = (byte)($mask - 1);
					if (!(endTime_ != 0L))  {
						$mask = (byte)($mask - 1);
						if (!(beginTime_ != 0L))  {
							$mask = (byte)($mask - 1);
						}
					}
				}
			}
			_h_.putByte((byte)$mask);
			if ($mask != 0) {
				// Tag 2 precedes each long and 3 each string, the same bytes unpackData checks
				// with matchType.
				_h_.putByte((byte)2);
				_h_.putLong(beginTime_);
				
				if ($mask !=1) {
					_h_.putByte((byte)2);
					_h_.putLong(endTime_);
					
					if ($mask !=2) {
						_h_.putByte((byte)3);
						_h_.putString(srvSearchName_);
						
						if ($mask !=3) {
							_h_.putByte((byte)3);
							_h_.putString(recordSearchName_);
							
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
			if (!("".equals(recordSearchName_)))  {
				$mask = (byte)(4);
			} else  {
				$mask = (byte)(3);
				if (!(!"".equals(srvSearchName_)))  {
					$mask = (byte)($mask - 1);
					if (!(endTime_ != 0L))  {
						$mask = (byte)($mask - 1);
						if (!(beginTime_ != 0L))  {
							$mask = (byte)($mask - 1);
						}
					}
				}
			}
			// One byte for the count, then per written field one tag byte plus the varintSize or
			// sizeOfString of its value; with all defaults the total is 1.
			$size += 1;
			if ($mask != 0) {
				$size += 1;
				$size += ProtoCodec.varintSize(beginTime_);
				
				if ($mask !=1) {
					$size += 1;
					$size += ProtoCodec.varintSize(endTime_);
					
					if ($mask !=2) {
						$size += 1;
						$size += ProtoCodec.sizeOfString(srvSearchName_);
						
						if ($mask !=3) {
							$size += 1;
							$size += ProtoCodec.sizeOfString(recordSearchName_);
							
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
		// A count of 0 reads nothing and leaves all four fields as they were, without an
		// exception.
		if ($sver>= 1) {
			
			if (! ProtoCodec.matchType(_h_.readFieldType().type, (byte)2)) {
				throw new PackException(5, "PACK_TYPEMATCH_ERROR");
			}
			beginTime_ = (long)(_h_.getLong());
			if ($sver >= 2) {
				
				if (! ProtoCodec.matchType(_h_.readFieldType().type, (byte)2)) {
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				}
				endTime_ = (long)(_h_.getLong());
				if ($sver >= 3) {
					
					if (! ProtoCodec.matchType(_h_.readFieldType().type, (byte)3)) {
						throw new PackException(5, "PACK_TYPEMATCH_ERROR");
					}
					srvSearchName_ = (String)(_h_.getString());
					if ($sver >= 4) {
						
						if (! ProtoCodec.matchType(_h_.readFieldType().type, (byte)3)) {
							throw new PackException(5, "PACK_TYPEMATCH_ERROR");
						}
						recordSearchName_ = (String)(_h_.getString());
						
					}
				}
			}
		}
		// skip fields added by newer versions
		for ( int $i = 4;$i< $sver; $i++ )  {
			// Runs once for each field past the fourth, so extra fields from a longer writer are
			// consumed.
			_h_.skipField();
		}
	}
}
