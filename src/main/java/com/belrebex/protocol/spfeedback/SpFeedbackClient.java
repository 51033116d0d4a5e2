/*
 * Calls the remote SpFeedback service, which offers five operations: addFeedback, getReport,
 * handle, listReportTypes and listReports. For each operation, a static __pack method turns the
 * argument into request bytes. An async_ pair hands those bytes to the inherited asyncCall
 * together with a callback, and a blocking pair sends them through the inherited invoke. A static
 * __unpack method then decodes the ResponseData into an int return code plus the caller's output
 * holders. The short overloads fill in a timeout of 10000 and flush set to true, and get() hands
 * out one shared instance.
 */
package com.belrebex.protocol.spfeedback;

import com.drarivo.base.component.aace.handler.AaceHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import response.ResponseData;

import codec.ProtoCodec;

import groupsync.StringHolder;

public class SpFeedbackClient extends AaceHandler
{
    /**
     * Guards creation of the shared instance in get(); it is only locked when the unlocked read
     * there still sees null.
     */
    private static ReentrantLock uniqLock_ = new ReentrantLock();
    /**
     * Volatile so that a thread reading it outside the lock sees the instance only after its
     * construction has finished.
     */
    private static volatile SpFeedbackClient uniqInstance = null;
    
    /**
     * Convenience overload: the result comes later through callback, and the boolean is whatever
     * the full overload returns.
     */
    public boolean async_addFeedback(SpFeedBack spFeedBack, AddFeedbackCallback callback)
    {
        return async_addFeedback(spFeedBack, callback, 10000, true);
    }
    
    /**
     * Packing runs first on the calling thread, so a null spFeedBack fails here before asyncCall
     * is reached; the boolean is asyncCall's own result.
     */
    public boolean async_addFeedback(SpFeedBack spFeedBack, AddFeedbackCallback callback, int timeout, boolean flush)
    {
        return asyncCall("SpFeedback", "addFeedback", __packAddFeedback(spFeedBack), callback, timeout, flush);
    }
    
    public boolean async_getReport(long reportId, GetReportCallback callback)
    {
        return async_getReport(reportId, callback, 10000, true);
    }
    
    /**
     * The request body is just the varint-encoded reportId built by __packGetReport.
     */
    public boolean async_getReport(long reportId, GetReportCallback callback, int timeout, boolean flush)
    {
        return asyncCall("SpFeedback", "getReport", __packGetReport(reportId), callback, timeout, flush);
    }
    
    public boolean async_handle(Processing processing, HandleCallback callback)
    {
        return async_handle(processing, callback, 10000, true);
    }
    
    public boolean async_handle(Processing processing, HandleCallback callback, int timeout, boolean flush)
    {
        return asyncCall("SpFeedback", "handle", __packHandle(processing), callback, timeout, flush);
    }
    
    public boolean async_listReportTypes(ListReportTypesCallback callback)
    {
        return async_listReportTypes(callback, 10000, true);
    }
    
    /**
     * No argument is sent; the request body is the fixed single-byte array from
     * __packListReportTypes.
     */
    public boolean async_listReportTypes(ListReportTypesCallback callback, int timeout, boolean flush)
    {
        return asyncCall("SpFeedback", "listReportTypes", __packListReportTypes(), callback, timeout, flush);
    }
    
    public boolean async_listReports(SpFeedBackQuery spFeedBackQuery, ListReportsCallback callback)
    {
        return async_listReports(spFeedBackQuery, callback, 10000, true);
    }
    
    public boolean async_listReports(SpFeedBackQuery spFeedBackQuery, ListReportsCallback callback, int timeout, boolean flush)
    {
        return asyncCall("SpFeedback", "listReports", __packListReports(spFeedBackQuery), callback, timeout, flush);
    }
	
    /**
     * Request body for addFeedback: the buffer is two bytes longer than spFeedBack.size(), and the
     * object then writes its fields into the codec, so spFeedBack must not be null.
     */
    public static byte[] __packAddFeedback(SpFeedBack spFeedBack)
    {
        ProtoCodec codec = new ProtoCodec();
        byte[] data = new byte[spFeedBack.size() + 2];
        com.google.android.gms.ads.identifier.a.b(codec, data, (byte) 1, (byte) 6);
        spFeedBack.packData(codec);
        return data;
    }
    
    /**
     * Writes the two fixed bytes 1 and 2, then reportId as a base-128 varint, lowest seven bits
     * first. Example for 300: 300 & 0x7f is 44 and 300 >>> 7 is 2, so the first byte is 44 | 0x80
     * = 0xAC, then 2 gives 0x02, producing {1, 2, 0xAC, 0x02}.
     */
    public static byte[] __packGetReport(long reportId)
    {
        byte[] data = new byte[ProtoCodec.varintSize(reportId) + 2];
        int len = 0;
        data[len++] = 1;
        data[len++] = 2;
        // variable-length encoding: 7 bits per byte, high bit set while more bytes follow
        do
        {
            // The do-while runs at least once, so reportId 0 is still written as one byte, 0x00.
            byte b = (byte) (reportId & 0x7fL);
            // Unsigned shift: a negative id is emitted as its 64-bit pattern, which takes ten
            // bytes before the value reaches zero.
            reportId >>>= 7;
            if (reportId > 0L)
            {
                b |= 0x80;
            }
            data[len++] = b;
        }
        while (reportId > 0L);
        return data;
    }
    
    /**
     * Same layout as __packAddFeedback, with processing supplying the size and the fields; it must
     * not be null.
     */
    public static byte[] __packHandle(Processing processing)
    {
        ProtoCodec codec = new ProtoCodec();
        byte[] data = new byte[processing.size() + 2];
        com.google.android.gms.ads.identifier.a.b(codec, data, (byte) 1, (byte) 6);
        processing.packData(codec);
        return data;
    }
    
    /**
     * Unlike the other pack methods, no codec or size is involved; the body is always the single
     * byte 0.
     */
    public static byte[] __packListReportTypes()
    {
        // no arguments
        return new byte[]{0};
    }
    
    /**
     * Same layout as __packAddFeedback, built from the query object; spFeedBackQuery must not be
     * null.
     */
    public static byte[] __packListReports(SpFeedBackQuery spFeedBackQuery)
    {
        ProtoCodec codec = new ProtoCodec();
        byte[] data = new byte[spFeedBackQuery.size() + 2];
        com.google.android.gms.ads.identifier.a.b(codec, data, (byte) 1, (byte) 6);
        spFeedBackQuery.packData(codec);
        return data;
    }
    
    /**
     * Decodes an addFeedback reply. A non-zero transport code in activityHelper.code is returned
     * unchanged and resp is not touched. Otherwise the body starts with a long that becomes the
     * return code. It is followed by a byte that must be at least 1 and a field of type 3 that is
     * read as a string into resp.
     */
    public static int __unpackAddFeedback(ResponseData activityHelper, StringHolder resp)
    {
        int ret = activityHelper.code;
        if (ret == 0)
        {
            ProtoCodec codec = new ProtoCodec();
            byte[] data = activityHelper.data;
            codec.setBuffer(data);
            try
            {
                // The service's own code replaces the transport code; the cast keeps only the low
                // 32 bits of the long.
                ret = (int) codec.getLong();
            }
            catch (PackException e)
            {
                // Without a readable code there is nothing to trust in the body, so -90006 is
                // returned at once and resp keeps its old value.
                return -90006;
            }
            try
            {
                // A byte below 1 means the expected string field is absent and is reported as a
                // length error.
                if (codec.getByte() >= 1)
                {
                    if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
                    {
                        (resp).value = codec.getString();
                    }
                    else
                    {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                }
                else
                {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            }
            catch (PackException e)
            {
                // A decode failure only overrides a success: if the service already returned a
                // non-zero code, that code is kept and resp may stay unset.
                if (ret == 0)
                {
                    ret = -90006;
                }
            }
        }
        return ret;
    }
    
    /**
     * Decodes a getReport reply in a fixed order. First comes the return code, then a byte that
     * must be at least 2. Next a type-6 field is unpacked into a report object, and finally a
     * type-3 field is read as a string into resp.
     */
    public static int __unpackGetReport(ResponseData activityHelper, SpFeedBackVO spFeedBackVO, StringHolder resp)
    {
        int ret = activityHelper.code;
        if (ret == 0)
        {
            ProtoCodec codec = new ProtoCodec();
            byte[] data = activityHelper.data;
            codec.setBuffer(data);
            try
            {
                ret = (int) codec.getLong();
            }
            catch (PackException e)
            {
                return -90006;
            }
            try
            {
                if (codec.getByte() >= 2)
                {
                    if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 6))
                    {
                        SpFeedBackVO target;
                        // When the caller passes no object, the report is decoded into a fresh one
                        // that is then dropped; decoding it still moves the codec past the field
                        // so the following string can be read.
                        if (spFeedBackVO == null)
                        {
                            target = new SpFeedBackVO();
                        }
                        else
                        {
                            target = spFeedBackVO;
                        }
                        target.unpackData(codec);
                    }
                    else
                    {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                }
                else
                {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                // This is read only after the report has been consumed, so a mismatch here leaves
                // spFeedBackVO filled while the result still turns into -90006 if the code was 0.
                if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
                {
                    (resp).value = codec.getString();
                }
                else
                {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
            }
            catch (PackException e)
            {
                if (ret == 0)
                {
                    ret = -90006;
                }
            }
        }
        return ret;
    }
    
    /**
     * Same reply shape as __unpackAddFeedback: return code, a byte of at least 1, then a type-3
     * string into resp.
     */
    public static int __unpackHandle(ResponseData activityHelper, StringHolder resp)
    {
        int ret = activityHelper.code;
        if (ret == 0)
        {
            ProtoCodec codec = new ProtoCodec();
            byte[] data = activityHelper.data;
            codec.setBuffer(data);
            try
            {
                ret = (int) codec.getLong();
            }
            catch (PackException e)
            {
                return -90006;
            }
            try
            {
                if (codec.getByte() >= 1)
                {
                    if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
                    {
                        (resp).value = codec.getString();
                    }
                    else
                    {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                }
                else
                {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
            }
            catch (PackException e)
            {
                if (ret == 0)
                {
                    ret = -90006;
                }
            }
        }
        return ret;
    }
    
    /**
     * Decodes a listReportTypes reply in order. After the return code and a byte of at least 2, a
     * type-4 field gives an element count followed by that many ReportTypeVO records. A type-3
     * string into resp comes last.
     */
    public static int __unpackListReportTypes(ResponseData activityHelper, ArrayList<ReportTypeVO> reportTypes, StringHolder resp)
    {
        int ret = activityHelper.code;
        if (ret == 0)
        {
            ProtoCodec codec = new ProtoCodec();
            byte[] data = activityHelper.data;
            codec.setBuffer(data);
            try
            {
                ret = (int) codec.getLong();
            }
            catch (PackException e)
            {
                return -90006;
            }
            try
            {
                int size = 0;
                if (codec.getByte() >= 2)
                {
                    if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 4))
                    {
                        // The count is read as a long and cast to int before the range check, so
                        // only the low 32 bits are tested.
                        size = (int) codec.getLong();
                        // Accepts counts from 0 to 10485760 inclusive; a count of 0 adds nothing
                        // but still goes on to read the trailing string.
                        if (size <= 10485760 && size >= 0)
                        {
                            // Elements are appended to what reportTypes already holds; the list is
                            // never cleared, and if decoding fails partway, the records read so
                            // far stay in it.
                            reportTypes.ensureCapacity(size);
                            for (int i = 0; i < size; i++)
                            {
                                ReportTypeVO element = new ReportTypeVO();
                                element.unpackData(codec);
                                reportTypes.add(element);
                            }
                        }
                        else
                        {
                            throw new PackException(3, "PACK_LENGTH_ERROR");
                        }
                    }
                    else
                    {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                }
                else
                {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
                {
                    (resp).value = codec.getString();
                }
                else
                {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
            }
            catch (PackException e)
            {
                if (ret == 0)
                {
                    ret = -90006;
                }
            }
        }
        return ret;
    }
    
    /**
     * Decodes a listReports reply in the same order as __unpackGetReport: return code, a byte of
     * at least 2, a type-6 ReportsPage, then a type-3 string into resp.
     */
    public static int __unpackListReports(ResponseData activityHelper, ReportsPage reportsPage, StringHolder resp)
    {
        int ret = activityHelper.code;
        if (ret == 0)
        {
            ProtoCodec codec = new ProtoCodec();
            byte[] data = activityHelper.data;
            codec.setBuffer(data);
            try
            {
                ret = (int) codec.getLong();
            }
            catch (PackException e)
            {
                return -90006;
            }
            try
            {
                if (codec.getByte() >= 2)
                {
                    if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 6))
                    {
                        ReportsPage target;
                        // A null reportsPage is still decoded, into a discarded instance, so the
                        // codec reaches the string that follows.
                        if (reportsPage == null)
                        {
                            target = new ReportsPage();
                        }
                        else
                        {
                            target = reportsPage;
                        }
                        target.unpackData(codec);
                    }
                    else
                    {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                }
                else
                {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (ProtoCodec.matchType(codec.readFieldType().type, (byte) 3))
                {
                    (resp).value = codec.getString();
                }
                else
                {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
            }
            catch (PackException e)
            {
                if (ret == 0)
                {
                    ret = -90006;
                }
            }
        }
        return ret;
    }
    
    /**
     * Blocking form; the result is 0 on success, the service's or transport's non-zero code, or
     * -90006 when the reply cannot be decoded.
     */
    public int addFeedback(SpFeedBack spFeedBack, StringHolder resp)
    {
        return addFeedback(spFeedBack, resp, 10000, true);
    }
    
    public int addFeedback(SpFeedBack spFeedBack, StringHolder resp, int timeout, boolean flush)
    {
        // Packing, invoke and unpacking run one after another on the calling thread, which stays
        // occupied until invoke returns.
        ResponseData response = this.invoke("SpFeedback", "addFeedback", __packAddFeedback(spFeedBack), timeout, flush);
        return __unpackAddFeedback(response, resp);
    }
    
    public int getReport(long reportId, SpFeedBackVO spFeedBackVO, StringHolder resp)
    {
        return getReport(reportId, spFeedBackVO, resp, 10000, true);
    }
    
    /**
     * spFeedBackVO receives the decoded report; a null one is allowed, but the report is then
     * lost.
     */
    public int getReport(long reportId, SpFeedBackVO spFeedBackVO, StringHolder resp, int timeout, boolean flush)
    {
        ResponseData response = this.invoke("SpFeedback", "getReport", __packGetReport(reportId), timeout, flush);
        return __unpackGetReport(response, spFeedBackVO, resp);
    }
    
    public int handle(Processing processing, StringHolder resp)
    {
        return handle(processing, resp, 10000, true);
    }
    
    public int handle(Processing processing, StringHolder resp, int timeout, boolean flush)
    {
        ResponseData response = this.invoke("SpFeedback", "handle", __packHandle(processing), timeout, flush);
        return __unpackHandle(response, resp);
    }
    
    public int listReportTypes(ArrayList<ReportTypeVO> reportTypes, StringHolder resp)
    {
        return listReportTypes(reportTypes, resp, 10000, true);
    }
    
    /**
     * reportTypes must be non-null, and results are added to its existing contents.
     */
    public int listReportTypes(ArrayList<ReportTypeVO> reportTypes, StringHolder resp, int timeout, boolean flush)
    {
        ResponseData response = this.invoke("SpFeedback", "listReportTypes", __packListReportTypes(), timeout, flush);
        return __unpackListReportTypes(response, reportTypes, resp);
    }
    
    public int listReports(SpFeedBackQuery spFeedBackQuery, ReportsPage reportsPage, StringHolder resp)
    {
        return listReports(spFeedBackQuery, reportsPage, resp, 10000, true);
    }
    
    /**
     * reportsPage is filled in place; passing null decodes the page but returns no data from it.
     */
    public int listReports(SpFeedBackQuery spFeedBackQuery, ReportsPage reportsPage, StringHolder resp, int timeout, boolean flush)
    {
        ResponseData response = this.invoke("SpFeedback", "listReports", __packListReports(spFeedBackQuery), timeout, flush);
        return __unpackListReports(response, reportsPage, resp);
    }
	
	/**
	 * Double-checked lazy creation: the unlocked read serves every call once the instance exists.
	 * The second check under uniqLock_ stops two threads that both saw null from each building
	 * one.
	 */
	public static SpFeedbackClient get()
    {
        if (uniqInstance != null)
        {
            return uniqInstance;
        }
        uniqLock_.lock();
        if (uniqInstance != null)
        {
            uniqLock_.unlock();
            return uniqInstance;
        }
        uniqInstance = new SpFeedbackClient();
        uniqLock_.unlock();
        return uniqInstance;
    }
    
}
