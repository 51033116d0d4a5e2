/*
 * Carries a list of EssayMsg entries, four long values, two strings and three flags, and converts
 * them to and from the ProtoCodec byte stream. packData writes a leading count byte and then that
 * many tagged fields in a fixed order. size() computes the exact byte length of that output by the
 * same rules, and unpackData reads the count back and restores fields up to it. Trailing fields
 * that still hold their default values are left out, so the receiving side keeps its own defaults
 * for them.
 */
package com.belrebex.protocol.servicenum;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

import codec.ProtoCodec;
import codec.Packable;

 public class PubRecordMsg implements Packable
{
	/**
	 * Null by default, and null is the value packData may leave out for this field; unpacking a
	 * count of zero leaves it untouched.
	 */
	protected ArrayList<EssayMsg> essays_;
	protected long srvId_ = 0L;
	protected long recordId_ = 0L;
	protected long pubTime_ = 0L;
	protected String srvName_ = "";
	protected String icon_ = "";
	protected long srvType_ = 0L;
	/**
	 * ifCanSetDND_ and ifCanUnFollow_ default to true, so for these two packData treats true, not
	 * false, as the value it may leave out.
	 */
	protected boolean ifCanSetDND_ = true;
	protected boolean ifCanUnFollow_ = true;
	protected boolean isCorporate_ = false;
	

	public PubRecordMsg()
	{
	}

				
	/**
	 * Returns the stored list itself, so changes made through it show up in the next packData.
	 */
	public ArrayList<EssayMsg> getEssays(){
		return essays_;
	}

	
				
	public String getIcon(){
		return icon_;
	}

	
				
	public boolean getIfCanSetDND(){
		return ifCanSetDND_;
	}

	
				
	public boolean getIfCanUnFollow(){
		return ifCanUnFollow_;
	}

	
				
	public boolean getIsCorporate(){
		return isCorporate_;
	}

	
				
	public long getPubTime(){
		return pubTime_;
	}

	
				
	public long getRecordId(){
		return recordId_;
	}

	
				
	public long getSrvId(){
		return srvId_;
	}

	
				
	public String getSrvName(){
		return srvName_;
	}

	
				
	public long getSrvType(){
		return srvType_;
	}

	

	/**
	 * Lists the field names in the same order packData writes the fields; a new list is built on
	 * each call.
	 */
	public static ArrayList<String> names(){
		ArrayList<String> container = new ArrayList<String>();
		container.add("essays");
		container.add("srvId");
		container.add("recordId");
		container.add("pubTime");
		container.add("srvName");
		container.add("icon");
		container.add("srvType");
		container.add("ifCanSetDND");
		container.add("ifCanUnFollow");
		container.add("isCorporate");
		return container;
	}

	
				
	public void setEssays(ArrayList<EssayMsg> _v_){
		this.essays_ = _v_;
	}

	
				
	public void setIcon(String _v_){
		this.icon_ = _v_;
	}

	
				
	public void setIfCanSetDND(boolean _v_){
		this.ifCanSetDND_ = _v_;
	}

	
				
	public void setIfCanUnFollow(boolean _v_){
		this.ifCanUnFollow_ = _v_;
	}

	
				
	public void setIsCorporate(boolean _v_){
		this.isCorporate_ = _v_;
	}

	
				
	public void setPubTime(long _v_){
		this.pubTime_ = _v_;
	}

	
				
	public void setRecordId(long _v_){
		this.recordId_ = _v_;
	}

	
				
	public void setSrvId(long _v_){
		this.srvId_ = _v_;
	}

	
				
	public void setSrvName(String _v_){
		this.srvName_ = _v_;
	}

	
				
	public void setSrvType(long _v_){
		this.srvType_ = _v_;
	}

	
	/**
	 * After the count byte, each field is a one-byte type tag followed by its value: 2 before
	 * longs, 3 before strings, 1 before booleans (value as 1 or 0), matching the tags unpackData
	 * checks.
	 */
	@Override
	public void packData(ProtoCodec _h_){
		{
			// number of fields to write; trailing fields holding their defaults are left out
			byte $mask = 0x0;
			// $mask counts the fields to write. A true isCorporate_ forces all 10; otherwise it
			// starts at 9 and drops one for each trailing field, from ifCanUnFollow_ back to
			// essays_, that holds its default, stopping at the first that does not. Example: both
			// flags true, srvType_ 0, icon_ empty, srvName_ set gives 9, 8, 7, 6, 5, so five
			// fields, essays_ through srvName_, are written.
			if (!(isCorporate_))  {
				$mask = (byte)(9);
				if (ifCanUnFollow_)  {
					$mask = (byte)($mask - 1);
					if (ifCanSetDND_)  {
						$mask = (byte)($mask - 1);
						if (!(srvType_ != 0L))  {
							$mask = (byte)($mask - 1);
							if (!(!"".equals(icon_)))  {
								$mask = (byte)($mask - 1);
								if (!(!"".equals(srvName_)))  {
									$mask = (byte)($mask - 1);
									if (!(pubTime_ != 0L))  {
										$mask = (byte)($mask - 1);
										if (!(recordId_ != 0L))  {
											$mask = (byte)($mask - 1);
											if (!(srvId_ != 0L))  {
												$mask = (byte)($mask - 1);
												if (!(essays_ != null))  {
													$mask = (byte)($mask - 1);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			} else  {
				$mask = (byte)(10);
			}
			// The count doubles as the version byte that unpackData reads; a count of 0 ends the
			// output here.
			_h_.putByte((byte)$mask);
			if ($mask != 0) {
				// The list field gets two header bytes, 4 and 6, which size() counts as 2;
				// unpackData checks the field type against 4.
				_h_.putByte((byte)4);
				_h_.putByte((byte)6);
				{
					if (essays_ == null)  {
						// A null list becomes a single 0 byte, which unpackData reads as an
						// element count of 0, the same as an empty list.
						_h_.putByte((byte)0);
					} else  {
						_h_.putLong((essays_.size()));
						for ( int $i = 0;$i < essays_.size();$i++ )  {
							essays_.get($i).packData(_h_);
						}
					}
				}
				
				// Each nested test lets field k+1 through only when $mask exceeds k, so exactly
				// $mask fields are written, in names() order.
				if ($mask !=1) {
					_h_.putByte((byte)2);
					_h_.putLong(srvId_);
					
					if ($mask !=2) {
						_h_.putByte((byte)2);
						_h_.putLong(recordId_);
						
						if ($mask !=3) {
							_h_.putByte((byte)2);
							_h_.putLong(pubTime_);
							
							if ($mask !=4) {
								_h_.putByte((byte)3);
								_h_.putString(srvName_);
								
								if ($mask !=5) {
									_h_.putByte((byte)3);
									_h_.putString(icon_);
									
									if ($mask !=6) {
										_h_.putByte((byte)2);
										_h_.putLong(srvType_);
										
										if ($mask !=7) {
											_h_.putByte((byte)1);
											_h_.putByte((byte)(ifCanSetDND_ ? 1 : 0));
											
											if ($mask !=8) {
												_h_.putByte((byte)1);
												_h_.putByte((byte)(ifCanUnFollow_ ? 1 : 0));
												
												if ($mask !=9) {
													_h_.putByte((byte)1);
													_h_.putByte((byte)(isCorporate_ ? 1 : 0));
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Must match packData byte for byte: it repeats the same $mask rule and adds 1 per tag,
	 * varintSize or sizeOfString per value, 2 per boolean (tag plus value) and 2 for the list
	 * header.
	 */
	@Override
	public int size(){
		int $size = 0;
		{
			// number of fields to write; trailing fields holding their defaults are left out
			byte $mask = 0x0;
			if (!(isCorporate_))  {
				$mask = (byte)(9);
				if (ifCanUnFollow_)  {
					$mask = (byte)($mask - 1);
					if (ifCanSetDND_)  {
						$mask = (byte)($mask - 1);
						if (!(srvType_ != 0L))  {
							$mask = (byte)($mask - 1);
							if (!(!"".equals(icon_)))  {
								$mask = (byte)($mask - 1);
								if (!(!"".equals(srvName_)))  {
									$mask = (byte)($mask - 1);
									if (!(pubTime_ != 0L))  {
										$mask = (byte)($mask - 1);
										if (!(recordId_ != 0L))  {
											$mask = (byte)($mask - 1);
											if (!(srvId_ != 0L))  {
												$mask = (byte)($mask - 1);
												if (!(essays_ != null))  {
													$mask = (byte)($mask - 1);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			} else  {
				$mask = (byte)(10);
			}
			$size += 1;
			if ($mask != 0) {
				$size += 2;
				{
					if (essays_ == null)  {
						$size += 1;
					} else  {
						// The element count is sized as a varint, followed by each EssayMsg's own
						// size().
						$size += ProtoCodec.varintSize((essays_.size()));
						for ( int $i = 0;$i < essays_.size();$i++ )  {
							$size += essays_.get($i).size();
						}
					}
				}
				
				if ($mask !=1) {
					$size += 1;
					$size += ProtoCodec.varintSize(srvId_);
					
					if ($mask !=2) {
						$size += 1;
						$size += ProtoCodec.varintSize(recordId_);
						
						if ($mask !=3) {
							$size += 1;
							$size += ProtoCodec.varintSize(pubTime_);
							
							if ($mask !=4) {
								$size += 1;
								$size += ProtoCodec.sizeOfString(srvName_);
								
								if ($mask !=5) {
									$size += 1;
									$size += ProtoCodec.sizeOfString(icon_);
									
									if ($mask !=6) {
										$size += 1;
										$size += ProtoCodec.varintSize(srvType_);
										
										if ($mask !=7) {
											$size += 2;
											
											if ($mask !=8) {
												$size += 2;
												
												if ($mask !=9) {
													$size += 2;
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return $size;
	}

	/**
	 * Reads the leading count, then each field in order while the count reaches its position,
	 * checking the type tag first and throwing PackException code 5 on a mismatch. Fields past the
	 * count are not touched, so they keep their current values, the defaults on a new instance.
	 */
	@Override
	public void unpackData(ProtoCodec _h_) throws PackException{
		byte $sver = (byte)_h_.getByte();
		if ($sver>= 1) {
			{
				if (! ProtoCodec.matchType(_h_.readFieldType().type, (byte)4)) {
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				}
				int $l_essays_ = (int)(_h_.getLong());
				// Counts above 10485760 or below zero are rejected with PackException code 3
				// before any list is allocated.
				if ($l_essays_ > 10485760 || $l_essays_ < 0) {
					throw new PackException(3, "PACK_LENGTH_ERROR");
				}
				// Only a positive count replaces essays_ with a new list sized to it; with zero
				// the old list, or null, remains.
				if ($l_essays_ > 0)  {
					essays_ = new ArrayList<EssayMsg>($l_essays_);
				}
				for ( int $i = 0;$i < $l_essays_;$i++ )  {
					EssayMsg $t$ = new EssayMsg();
					$t$.unpackData(_h_);
					essays_.add($t$);
				}
			}
			if ($sver >= 2) {
				
				if (! ProtoCodec.matchType(_h_.readFieldType().type, (byte)2)) {
					throw new PackException(5, "PACK_TYPEMATCH_ERROR");
				}
				srvId_ = (long)(_h_.getLong());
				if ($sver >= 3) {
					
					if (! ProtoCodec.matchType(_h_.readFieldType().type, (byte)2)) {
						throw new PackException(5, "PACK_TYPEMATCH_ERROR");
					}
					recordId_ = (long)(_h_.getLong());
					if ($sver >= 4) {
						
						if (! ProtoCodec.matchType(_h_.readFieldType().type, (byte)2)) {
							throw new PackException(5, "PACK_TYPEMATCH_ERROR");
						}
						pubTime_ = (long)(_h_.getLong());
						if ($sver >= 5) {
							
							if (! ProtoCodec.matchType(_h_.readFieldType().type, (byte)3)) {
								throw new PackException(5, "PACK_TYPEMATCH_ERROR");
							}
							srvName_ = (String)(_h_.getString());
							if ($sver >= 6) {
								
								if (! ProtoCodec.matchType(_h_.readFieldType().type, (byte)3)) {
									throw new PackException(5, "PACK_TYPEMATCH_ERROR");
								}
								icon_ = (String)(_h_.getString());
								if ($sver >= 7) {
									
									if (! ProtoCodec.matchType(_h_.readFieldType().type, (byte)2)) {
										throw new PackException(5, "PACK_TYPEMATCH_ERROR");
									}
									srvType_ = (long)(_h_.getLong());
									if ($sver >= 8) {
										
										if (! ProtoCodec.matchType(_h_.readFieldType().type, (byte)1)) {
											throw new PackException(5, "PACK_TYPEMATCH_ERROR");
										}
										ifCanSetDND_ = (boolean)(_h_.readBoolean());
										if ($sver >= 9) {
											
											if (! ProtoCodec.matchType(_h_.readFieldType().type, (byte)1)) {
												throw new PackException(5, "PACK_TYPEMATCH_ERROR");
											}
											ifCanUnFollow_ = (boolean)(_h_.readBoolean());
											if ($sver >= 10) {
												
												if (! ProtoCodec.matchType(_h_.readFieldType().type, (byte)1)) {
													throw new PackException(5, "PACK_TYPEMATCH_ERROR");
												}
												isCorporate_ = (boolean)(_h_.readBoolean());
												
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// skip fields added by newer versions
		for ( int $i = 10;$i< $sver; $i++ )  {
			// Runs $sver minus 10 times, so a count of 12 skips two fields and a count of 10 or
			// less skips none.
			_h_.skipField();
		}
	}
}
