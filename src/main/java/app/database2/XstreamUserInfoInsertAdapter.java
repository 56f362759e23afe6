/*
 * Maps an XstreamUserInfoModel onto one row of the XstreamUserInfoModel table through Room's
 * insertion adapter. createQuery supplies an INSERT with 18 columns and 18 placeholders, and bind
 * fills them in column order from the model's getters. Every field is nullable here, so each one
 * is null-checked and written as SQL NULL when it is absent.
 */
package app.database2;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

public final class XstreamUserInfoInsertAdapter extends EntityInsertionAdapter<XstreamUserInfoModel> {
    /**
     * The database given here is the one the INSERT is compiled against.
     */
    public XstreamUserInfoInsertAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Unlike the live-channel insert, uid is bound as given with no nullif, so a uid of 0 is
        // stored as 0 and a null uid is bound as NULL. OR ABORT raises an exception on a
        // constraint conflict.
        return "INSERT OR ABORT INTO `XstreamUserInfoModel` (`uid`,`connectionId`,`username`,`password`,`account_status`,`expiry_date`,`set_is_trial`,`active_connection`,`created_at`,`max_connection`,`timezone`,`port`,`https_port`,`server_protocol`,`rtmp_port`,`timestamp_now`,`time_now`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Room calls this once for each model, filling positions 1 to 18 of the compiled statement.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, XstreamUserInfoModel xstreamUserInfoModel) {
        // uid and connectionId come back as nullable boxed numbers. They are tested before
        // bindLong unboxes them, since unboxing a null would throw a NullPointerException.
        if (xstreamUserInfoModel.getUid() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, xstreamUserInfoModel.getUid());
        }
        if (xstreamUserInfoModel.getConnectionId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, xstreamUserInfoModel.getConnectionId());
        }
        // From position 3 on, every field is bound as text, including numeric-looking values such
        // as max_connection, port and https_port.
        if (xstreamUserInfoModel.getUsername() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, xstreamUserInfoModel.getUsername());
        }
        if (xstreamUserInfoModel.getPassword() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, xstreamUserInfoModel.getPassword());
        }
        if (xstreamUserInfoModel.getAccount_status() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, xstreamUserInfoModel.getAccount_status());
        }
        if (xstreamUserInfoModel.getExpiry_date() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, xstreamUserInfoModel.getExpiry_date());
        }
        if (xstreamUserInfoModel.getSet_is_trial() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, xstreamUserInfoModel.getSet_is_trial());
        }
        // The remaining eleven fields, active_connection through url, follow the same pattern at
        // positions 8 to 18. Their order must match the column list in createQuery.
        if( xstreamUserInfoModel.getActive_connection() == null ){
            statement.bindNull(8);
        } else {
            statement.bindString(8, xstreamUserInfoModel. getActive_connection());
        }
        if( xstreamUserInfoModel.getCreated_at() == null ){
            statement.bindNull(9);
        } else {
            statement.bindString(9, xstreamUserInfoModel. getCreated_at());
        }
        if( xstreamUserInfoModel.getMax_connection() == null ){
            statement.bindNull(10);
        } else {
            statement.bindString(10, xstreamUserInfoModel. getMax_connection());
        }
        if( xstreamUserInfoModel.getTimezone() == null ){
            statement.bindNull(11);
        } else {
            statement.bindString(11, xstreamUserInfoModel. getTimezone());
        }
        if( xstreamUserInfoModel.getPort() == null ){
            statement.bindNull(12);
        } else {
            statement.bindString(12, xstreamUserInfoModel. getPort());
        }
        if( xstreamUserInfoModel.getHttps_port() == null ){
            statement.bindNull(13);
        } else {
            statement.bindString(13, xstreamUserInfoModel. getHttps_port());
        }
        if( xstreamUserInfoModel.getServer_protocol() == null ){
            statement.bindNull(14);
        } else {
            statement.bindString(14, xstreamUserInfoModel. getServer_protocol());
        }
        if( xstreamUserInfoModel.getRtmp_port() == null ){
            statement.bindNull(15);
        } else {
            statement.bindString(15, xstreamUserInfoModel. getRtmp_port());
        }
        if( xstreamUserInfoModel.getTimestamp_now() == null ){
            statement.bindNull(16);
        } else {
            statement.bindString(16, xstreamUserInfoModel. getTimestamp_now());
        }
        if( xstreamUserInfoModel.getTime_now() == null ){
            statement.bindNull(17);
        } else {
            statement.bindString(17, xstreamUserInfoModel. getTime_now());
        }
        if( xstreamUserInfoModel.getUrl() == null ){
            statement.bindNull(18);
        } else {
            statement.bindString(18, xstreamUserInfoModel. getUrl());
        }
    }
}
