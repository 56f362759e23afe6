/*
 * Runs a prepared Room query and turns every result row into a ConnectionInfoModel, kept in cursor
 * order. The query arrives already bound, together with the owning ConnectionInfoDaoImpl. call
 * reads through that object's db and maps three enum-like text columns through its converter. Once
 * call finishes, the callable has released the query, so each instance serves a single call and
 * the query must not be used again afterwards.
 */
package app.database2;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ConnectionInfoListCallable implements Callable<List<ConnectionInfoModel>> {
    /**
     * Pooled Room query with its arguments already bound. call returns it to Room's pool in its
     * finally block.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Supplies the database handle (db) that the query runs on and the converter (converter) that
     * call uses for type, loginType and playlistType.
     */
    public final ConnectionInfoDaoImpl dao;

    public ConnectionInfoListCallable(ConnectionInfoDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final List<ConnectionInfoModel> call() {
        // Runs on dao.db with no cancellation signal. The false flag tells Room not to copy the
        // cursor into memory first, so rows come from the live cursor, which must stay open until
        // the loop ends.
        Cursor cursor = DBUtil.query(this.dao.db, this.statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so each row is read by
            // index. getColumnIndexOrThrow throws IllegalArgumentException if a name is missing
            // from the result, and the whole call then fails before any row is read.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int playlistNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistName");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int onlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "online");
            int domainUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domainUrl");
            int epgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgUrl");
            int vodUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vodUrl");
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int passwordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "password");
            int epgModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgMode");
            int expireDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expireDate");
            int epgOffsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgOffset");
            int groupChannelNumberingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_channel_numbering");
            int lastLoginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastLogin");
            int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int resolveBeforeDomainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resolveBeforeDomain");
            int codeLoginDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "codeLoginData");
            int codeModeTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "codeModeToken");
            int isDefaultLoginProfileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultLoginProfile");
            int isMainProfileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMainProfile");
            int isSubProfileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSubProfile");
            int parentProfileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentProfileId");
            int subProfileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileId");
            int subProfileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileName");
            int isDefaultSubLoginProfileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultSubLoginProfile");
            int lastSubProfileLoginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastSubProfileLogin");
            int subProfileIcNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileIcName");
            int deletedFromLocalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedFromLocal");
            int isDeletedFromServerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeletedFromServer");
            int loginTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loginType");
            int playlistTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistType");
            int loginCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loginCode");
            int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
            // Sized to the row count up front. An empty result skips the loop and returns an empty
            // list, not null.
            ArrayList models = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments follow the ConnectionInfoModel constructor order, so any column that
                // is added or moved must be matched here by position. Nullable text columns are
                // checked with isNull and passed as null. Integer flags become booleans by testing
                // for non-zero: a stored 1 gives true and 0 gives false. uid, expireDate and
                // parentProfileId are read as longs. type, loginType and playlistType are read as
                // text or null and passed through dao.converter to their model types.
                models.add(new ConnectionInfoModel(cursor.getLong(uidIndex), cursor.isNull(playlistNameIndex) ? null : cursor.getString(playlistNameIndex), this.dao.converter.toConnectionType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex)), cursor.getInt(onlineIndex) != 0, cursor.isNull(domainUrlIndex) ? null : cursor.getString(domainUrlIndex), cursor.isNull(epgUrlIndex) ? null : cursor.getString(epgUrlIndex), cursor.isNull(vodUrlIndex) ? null : cursor.getString(vodUrlIndex), cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex), cursor.isNull(passwordIndex) ? null : cursor.getString(passwordIndex), cursor.isNull(epgModeIndex) ? null : cursor.getString(epgModeIndex), cursor.getLong(expireDateIndex), cursor.isNull(epgOffsetIndex) ? null : cursor.getString(epgOffsetIndex), cursor.isNull(groupChannelNumberingIndex) ? null : cursor.getString(groupChannelNumberingIndex), cursor.getInt(lastLoginIndex) != 0, cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex), cursor.isNull(resolveBeforeDomainIndex) ? null : cursor.getString(resolveBeforeDomainIndex), cursor.isNull(codeLoginDataIndex) ? null : cursor.getString(codeLoginDataIndex), cursor.isNull(codeModeTokenIndex) ? null : cursor.getString(codeModeTokenIndex), cursor.getInt(isDefaultLoginProfileIndex) != 0, cursor.getInt(isMainProfileIndex) != 0, cursor.getInt(isSubProfileIndex) != 0, cursor.getLong(parentProfileIdIndex), cursor.isNull(subProfileIdIndex) ? null : cursor.getString(subProfileIdIndex), cursor.isNull(subProfileNameIndex) ? null : cursor.getString(subProfileNameIndex), cursor.getInt(isDefaultSubLoginProfileIndex) != 0, cursor.getInt(lastSubProfileLoginIndex) != 0, cursor.isNull(subProfileIcNameIndex) ? null : cursor.getString(subProfileIcNameIndex), cursor.isNull(deletedFromLocalIndex) ? null : cursor.getString(deletedFromLocalIndex), cursor.getInt(isDeletedFromServerIndex) != 0, this.dao.converter.toLoginType(cursor.isNull(loginTypeIndex) ? null : cursor.getString(loginTypeIndex)), this.dao.converter.toPlaylistType(cursor.isNull(playlistTypeIndex) ? null : cursor.getString(playlistTypeIndex)), cursor.isNull(loginCodeIndex) ? null : cursor.getString(loginCodeIndex), cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex)));
            }
            return models;
        } finally {
            // Runs on success and on any exception. The cursor is closed first, then the query
            // goes back to Room's pool, so neither may be touched after call returns.
            cursor.close();
            this.statement.release();
        }
    }
}
