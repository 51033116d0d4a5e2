/*
 * Gives Room the insert SQL for macleappinfo and copies one GarsarexAppInfo into its twenty
 * placeholders. Room compiles the SQL from createQuery and then calls bind once per entity, so the
 * column order in the SQL and the indexes used in bind must stay matched one to one. String fields
 * become text or SQL NULL, and the primitive fields become integers. The nested package info is
 * stored as a JSON string, which RecentAppQuery parses back.
 */
package app.garsarex.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.customer.digitalpayment.miniapp.macle.db.MacleDatabase;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexPackageInfo;

/**
 * Binds GarsarexAppInfo fields to the INSERT OR REPLACE statement, so an existing row with the same
 * key is overwritten.
 */
public final class GarsarexAppInfoInsertAdapter extends EntityInsertionAdapter {

    /**
     * Owning DAO implementation, passed in along with the database the statement is compiled
     * against.
     */
    public final GarsarexAppInfoDaoImpl helper;

    public GarsarexAppInfoInsertAdapter(GarsarexAppInfoDaoImpl garsarexAppInfoDaoImpl, MacleDatabase database) {
        super(database);
        this.helper = garsarexAppInfoDaoImpl;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Column order fixes the placeholder numbers: mappId is 1, type is 2, releaseStatus is 14,
        // clickTime is 19 and packageInfo is 20, matching the indexes bind uses below.
        return "INSERT OR REPLACE INTO `macleappinfo` (`mappId`,`type`,`execute`,`tenantId`,`mappName`,`mappSlogan`,`mappDesc`,`mappLogo`,`serviceRegionType`,`status`,`statusTime`,`createTime`,`modifyTime`,`releaseStatus`,`ownerAccountId`,`suspendService`,`suspendServiceDate`,`version`,`clickTime`,`packageInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Room passes each list element as Object; anything other than a GarsarexAppInfo fails
        // this cast with ClassCastException.
        GarsarexAppInfo info = (GarsarexAppInfo) obj;
        // Each String field gets the same null check because bindString needs a non-null value; a
        // null field is written as SQL NULL through bindNull instead.
        if (info.getMappId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, info.getMappId());
        }
        // type, releaseStatus and clickTime are primitives, so they always bind as integers with
        // no null case; the queries and DeleteAllStatement select on type=1.
        statement.bindLong(2, info.getType());
        if (info.getExecute() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, info.getExecute());
        }
        if (info.getTenantId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, info.getTenantId());
        }
        if (info.getMappName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, info.getMappName());
        }
        if (info.getMappSlogan() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, info.getMappSlogan());
        }
        if (info.getMappDesc() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, info.getMappDesc());
        }
        if (info.getMappLogo() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, info.getMappLogo());
        }
        if (info.getServiceRegionType() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, info.getServiceRegionType());
        }
        if (info.getStatus() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, info.getStatus());
        }
        if (info.getStatusTime() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, info.getStatusTime());
        }
        if (info.getCreateTime() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, info.getCreateTime());
        }
        if (info.getModifyTime() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, info.getModifyTime());
        }
        statement.bindLong(14, info.getReleaseStatus());
        if (info.getOwnerAccountId() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, info.getOwnerAccountId());
        }
        if (info.getSuspendService() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, info.getSuspendService());
        }
        if (info.getSuspendServiceDate() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, info.getSuspendServiceDate());
        }
        if (info.getVersion() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, info.getVersion());
        }
        // clickTime is the ordering key for the recent query and for the pruning in
        // DeleteOldStatement.
        statement.bindLong(19, info.getClickTime());
        // RecentAppQuery reads this JSON back into GarsarexPackageInfo, so both sides must use the
        // same Gson mapping.
        GarsarexPackageInfo packageInfo = info.getPackageInfo();
        // The package info is stored as JSON
        String packageInfoJson;
        // A missing package info is stored as NULL rather than as serialized JSON, and
        // RecentAppQuery turns NULL back into a null field.
        if (packageInfo == null) {
            packageInfoJson = null;
        } else {
            packageInfoJson = GsonUtils.toJson(packageInfo);
        }
        if (packageInfoJson == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, packageInfoJson);
        }
    }
}
