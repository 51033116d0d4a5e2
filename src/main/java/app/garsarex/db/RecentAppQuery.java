/*
 * Turns the rows of a prepared Room query into GarsarexAppInfo objects, mirroring the bind step of
 * GarsarexAppInfoInsertAdapter. call opens a cursor on the DAO's database and resolves every
 * column index by name once. For each row it copies text columns as a string or null and numeric
 * columns directly, then parses the packageInfo JSON with Gson, using a target type read by
 * reflection from PackageInfoTypeToken. The query object is kept for the callable's lifetime and
 * released only in finalize, so call can run more than once.
 */
package app.garsarex.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;


import com.blankj.utilcode.util.GsonUtils;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexPackageInfo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs the recent-apps query and maps each row to a GarsarexAppInfo.
 */
public final class RecentAppQuery implements Callable {
    /**
     * Prepared query with its arguments already bound; call reads it on every run and does not
     * release it.
     */
    public final RoomSQLiteQuery sqlQuery;
    public final GarsarexAppInfoDaoImpl dao;

    public RecentAppQuery(GarsarexAppInfoDaoImpl garsarexAppInfoDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = garsarexAppInfoDaoImpl;
        this.sqlQuery = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor into memory, and null means no
        // cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.__db, this.sqlQuery, false, null);
        ArrayList list;
        try {
            // Indexes are looked up by name before the loop, so a missing column throws
            // IllegalArgumentException before any row is read rather than partway through the
            // list.
            int mappIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mappId");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int executeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "execute");
            int tenantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tenantId");
            int mappNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mappName");
            int mappSloganIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mappSlogan");
            int mappDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mappDesc");
            int mappLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mappLogo");
            int serviceRegionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceRegionType");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int statusTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusTime");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            int modifyTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifyTime");
            int releaseStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseStatus");
            int ownerAccountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ownerAccountId");
            int suspendServiceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suspendService");
            int suspendServiceDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suspendServiceDate");
            int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int clickTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clickTime");
            int packageInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageInfo");
            // Sized to the row count, so an empty result returns an empty list, never null.
            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                GarsarexAppInfo info = new GarsarexAppInfo();
                info.setMappId(cursor.isNull(mappIdIndex) ? null : cursor.getString(mappIdIndex));
                // Numeric columns skip the null check; on an SQLite cursor a NULL reads as 0 here.
                info.setType(cursor.getInt(typeIndex));
                info.setExecute(cursor.isNull(executeIndex) ? null : cursor.getString(executeIndex));
                info.setTenantId(cursor.isNull(tenantIdIndex) ? null : cursor.getString(tenantIdIndex));
                info.setMappName(cursor.isNull(mappNameIndex) ? null : cursor.getString(mappNameIndex));
                info.setMappSlogan(cursor.isNull(mappSloganIndex) ? null : cursor.getString(mappSloganIndex));
                info.setMappDesc(cursor.isNull(mappDescIndex) ? null : cursor.getString(mappDescIndex));
                info.setMappLogo(cursor.isNull(mappLogoIndex) ? null : cursor.getString(mappLogoIndex));
                info.setServiceRegionType(cursor.isNull(serviceRegionTypeIndex) ? null : cursor.getString(serviceRegionTypeIndex));
                info.setStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex));
                info.setStatusTime(cursor.isNull(statusTimeIndex) ? null : cursor.getString(statusTimeIndex));
                info.setCreateTime(cursor.isNull(createTimeIndex) ? null : cursor.getString(createTimeIndex));
                info.setModifyTime(cursor.isNull(modifyTimeIndex) ? null : cursor.getString(modifyTimeIndex));
                info.setReleaseStatus(cursor.getInt(releaseStatusIndex));
                info.setOwnerAccountId(cursor.isNull(ownerAccountIdIndex) ? null : cursor.getString(ownerAccountIdIndex));
                info.setSuspendService(cursor.isNull(suspendServiceIndex) ? null : cursor.getString(suspendServiceIndex));
                info.setSuspendServiceDate(cursor.isNull(suspendServiceDateIndex) ? null : cursor.getString(suspendServiceDateIndex));
                info.setVersion(cursor.isNull(versionIndex) ? null : cursor.getString(versionIndex));
                info.setClickTime(cursor.getLong(clickTimeIndex));
                String packageInfoJson = cursor.isNull(packageInfoIndex) ? null : cursor.getString(packageInfoIndex);
                Object packageInfo;
                if (packageInfoJson == null) {
                    packageInfo = null;
                } else {
                    // The target type is taken from the converter's generic declaration
                    Type[] genericInterfaces = PackageInfoTypeToken.class.getGenericInterfaces();
                    Type type;
                    // The first generic interface is preferred, and the generic superclass is used
                    // only when the class implements none; either way that type must be a
                    // ParameterizedType or the cast below throws ClassCastException.
                    if (genericInterfaces != null && genericInterfaces.length != 0) {
                        type = genericInterfaces[0];
                    } else {
                        type = PackageInfoTypeToken.class.getGenericSuperclass();
                    }
                    // Gson deserializes into the first actual type argument, and the result is
                    // then cast to GarsarexPackageInfo, so that argument must produce that class
                    // or the cast at setPackageInfo fails.
                    packageInfo = GsonUtils.fromJson(packageInfoJson, ((ParameterizedType) type).getActualTypeArguments()[0]);
                }
                info.setPackageInfo((GarsarexPackageInfo) packageInfo);
                list.add(info);
            }
        } finally {
            // The cursor is closed even when mapping throws; in that case the exception propagates
            // and no partial list is returned.
            cursor.close();
        }
        return list;
    }

    /**
     * Returns the query to Room's pool only when this object is garbage collected, which is what
     * lets call be repeated on the same query.
     */
    public final void finalize() {
        this.sqlQuery.release();
    }
}
