package com.belrebex.search.core;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 字节压缩基类，提供以大端字节序压缩和读取Int、Long、Short的函数
 */
public class BasePacker {
	/**
	 *功	 用：从文件读取并解压缩int类型数据 
	 *参	 数：reader 文件流
	 *返	 回：int，失败返回-1
	 */
	public static int readInt(RandomAccessFile reader)
	{
		// Fewer than 4 bytes left in the file gives -1, the same value as a stored -1.
		try {
			byte[] bytes = new byte[4];
			if (reader.read(bytes) < 4)
				return -1;
			
			return unpackInt(bytes, new MutableInteger(0));
		} catch (IOException e) {
			return -1;
		}
	}
	
	/**
	 *功	 用：从文件读取并解压缩long类型数据 
	 *参	 数：reader 文件流
	 *返	 回：long，失败返回-1
	 */
	public static long readLong(RandomAccessFile reader)
	{
		try {
			byte[] bytes = new byte[8];
			if (reader.read(bytes) < 8)
				return -1;
			
			return unpackLong(bytes, new MutableInteger(0));
		} catch (IOException e) {
			return -1;
		}
	}
	
	/**
	 *功	 用：从文件读取并解压缩short类型数据 
	 *参	 数：reader 文件流
	 *返	 回：short，失败返回-1
	 */
	public static short readShort(RandomAccessFile reader)
	{
		try {
			byte[] bytes = new byte[2];
			if (reader.read(bytes) < 2)
				return -1;
			
			return (short)unpackShort(bytes, new MutableInteger(0));
		} catch (IOException e) {
			return -1;
		}
	}
	
	/**
	 *功	 用：解压缩int类型数据 
	 *参	 数：bytes 压缩后的数据 cursor 操作序列
	 *返	 回：int
	 */
	public static int unpackInt(byte[] bytes, MutableInteger cursor)
	{
		int pos = cursor.get();
		int r = 0;
		byte b0, b1, b2, b3;   
		b0 = bytes[pos++];
		b1 = bytes[pos++];
		b2 = bytes[pos++];
		b3 = bytes[pos++];
		// The masks drop the sign bits that byte-to-int widening spreads upward. b0 needs no mask
		// because its shift fills bits 24-31. Example: 00 00 01 FF gives 511, not -1.
		r = b0 << 24 | b1 << 16 & 0xffffff | b2 << 8 & 0xffff | b3 & 0xff;
		cursor.set(pos);
		return r;
	}
	
	/**
	 *功	 用：解压缩long类型数据 
	 *参	 数：bytes 压缩后的数据 cursor 操作序列
	 *返	 回：long
	 */
	public static long unpackLong(byte[] bytes, MutableInteger cursor)
	{
		// Java evaluates operands left to right, so the high word is read first. The low word is
		// masked so its sign does not fill the high 32 bits.
		return ((long)unpackInt(bytes, cursor)) << 32 | ((long)unpackInt(bytes, cursor)) & 0xffffffffL;
	}
	
	/**
	 *功	 用：解压缩short类型数据 
	 *参	 数：bytes 压缩后的数据 cursor 操作序列
	 *返	 回：short
	 */
	public static short unpackShort(byte[] bytes, MutableInteger cursor)
	{
		int pos = cursor.get();
		short r = 0;
		byte b0, b1;   
		b0 = bytes[pos++];
		b1 = bytes[pos++];
		// b1 is masked so a byte like 0x80 (-128) does not set the high byte. Example: 01 80 gives
		// 384.
		r = (short) ((short) (b0 << 8) | (short) (b1 & 0xff));
		cursor.set(pos);
		return r;
	}
	
	/**
	 *功	 用：压缩int类型数据 
	 *参	 数：bytes 存储压缩后的数据 cursor 操作序列 buf 要压缩的数据
	 *返	 回：无
	 */
	public static void packInt(int buf, byte[] bytes, MutableInteger cursor)
	{
		int pos = cursor.get();
		for (int i = 0; i < 4; i++, pos++)
		{
			// Big-endian: i = 0 takes bits 24-31, and the byte cast keeps only the low 8 bits.
			// Example: 0x01020304 is stored as 01 02 03 04.
			bytes[pos] = (byte)(buf >> (3 - i) * 8);
		}
		cursor.set(pos);
	}
	
	/**
	 *功	 用：压缩long类型数据 
	 *参	 数：bytes 存储压缩后的数据 cursor 操作序列 buf 要压缩的数据
	 *返	 回：无
	 */
	public static void packLong(long buf, byte[] bytes, MutableInteger cursor)
	{
		int pos = cursor.get();
		for (int i = 0; i < 8; i++, pos++)
		{
			bytes[pos] = (byte)(buf >> (7 - i) * 8);
		}
		cursor.set(pos);
	}
	
	/**
	 *功	 用：压缩short类型数据 
	 *参	 数：bytes 存储压缩后的数据 cursor 操作序列 buf 要压缩的数据
	 *返	 回：无
	 */
	public static void packShort(short buf, byte[] bytes, MutableInteger cursor)
	{
		int pos = cursor.get();
		for (int i = 0; i < 2; i++, pos++)
		{
			bytes[pos] = (byte)(buf >> (1 - i) * 8);
		}
		cursor.set(pos);
	}
	
	/**
	 *功	 用：压缩并写入int类型数据 
	 *参	 数：writer 文件流 buf 要压缩的数据
	 *返	 回：无
	 */
	public static void writeInt(RandomAccessFile writer, int buf)
	{
		byte[] bytes = new byte[4];
		// Write errors are dropped and nothing reports them to the caller.
		packInt(buf, bytes, new MutableInteger(0));
		try {
			writer.write(bytes);
		} catch (IOException e) {
		}
	}
	
	/**
	 *功	 用：压缩并写入long类型数据 
	 *参	 数：writer 文件流 buf 要压缩的数据
	 *返	 回：无
	 */
	public static void writeLong(RandomAccessFile writer, long buf)
	{
		byte[] bytes = new byte[8];
		packLong(buf, bytes, new MutableInteger(0));
		try {
			writer.write(bytes);
		} catch (IOException e) {
		}
	}

	/**
	 *功	 用：压缩并写入short类型数据 
	 *参	 数：writer 文件流 buf 要压缩的数据
	 *返	 回：无
	 */
	public static void writeShort(RandomAccessFile writer, short buf)
	{
		byte[] bytes = new byte[2];
		packShort(buf, bytes, new MutableInteger(0));
		try {
			writer.write(bytes);
		} catch (IOException e) {
		}
	}		
}
