/*
 * Turns a LiveChannelModel into one row of the LiveChannelModel table through Room's insertion
 * adapter. createQuery supplies the INSERT that gets compiled, and bind then writes the model's 27
 * fields into the 27 placeholders by 1-based position. The order in bind must stay identical to
 * the column list in the SQL, because a shifted index writes values into the wrong columns without
 * any error.
 */
package app.database2;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

public final class LiveChannelInsertAdapter extends EntityInsertionAdapter<LiveChannelModel> {
    /**
     * The database passed here is the one the INSERT statement is compiled against.
     */
    public LiveChannelInsertAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL so the database can assign the key; any other
        // uid is stored as given. OR ABORT makes a constraint conflict abort the statement and
        // raise an exception rather than replace the existing row.
        return "INSERT OR ABORT INTO `LiveChannelModel` (`uid`,`connectionId`,`num`,`channel_count_per_group`,`default_category_index`,`category_id`,`category_name`,`name`,`stream_type`,`stream_id`,`stream_icon`,`epg_channel_id`,`userAgent`,`added`,`custom_sid`,`direct_source`,`tv_archive`,`tv_archive_id`,`tv_archive_duration`,`is_adult`,`parental_control`,`favourite`,`set_as_default`,`archive`,`channel_archive`,`linkM3u8`,`linkTS`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Room calls this once for each model being inserted, filling positions 1 to 27 of the
     * compiled statement.
     */
    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, LiveChannelModel liveChannelModel) {
        // The five numeric fields, uid through default_category_index, are bound directly as longs
        // without null checks.
        sqlStatement.bindLong(1, liveChannelModel.getUid());
        sqlStatement.bindLong(2, liveChannelModel.getConnectionId());
        sqlStatement.bindLong(3, liveChannelModel.getNum());
        sqlStatement.bindLong(4, liveChannelModel.getChannel_count_per_group());
        sqlStatement.bindLong(5, liveChannelModel.getDefault_category_index());
        // Each text field is checked first because bindString rejects null, so a null field is
        // stored as SQL NULL instead.
        if (liveChannelModel.getCategory_id() == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindString(6, liveChannelModel.getCategory_id());
        }
        if (liveChannelModel.getCategory_name() == null) {
            sqlStatement.bindNull(7);
        } else {
            sqlStatement.bindString(7, liveChannelModel.getCategory_name());
        }
        if (liveChannelModel.getName() == null) {
            sqlStatement.bindNull(8);
        } else {
            sqlStatement.bindString(8, liveChannelModel.getName());
        }
        if (liveChannelModel.getStream_type() == null) {
            sqlStatement.bindNull(9);
        } else {
            sqlStatement.bindString(9, liveChannelModel.getStream_type());
        }
        if (liveChannelModel.getStream_id() == null) {
            sqlStatement.bindNull(10);
        } else {
            sqlStatement.bindString(10, liveChannelModel.getStream_id());
        }
        if (liveChannelModel.getStream_icon() == null) {
            sqlStatement.bindNull(11);
        } else {
            sqlStatement.bindString(11, liveChannelModel.getStream_icon());
        }
        if (liveChannelModel.getEpg_channel_id() == null) {
            sqlStatement.bindNull(12);
        } else {
            sqlStatement.bindString(12, liveChannelModel.getEpg_channel_id());
        }
        if (liveChannelModel.getUserAgent() == null) {
            sqlStatement.bindNull(13);
        } else {
            sqlStatement.bindString(13, liveChannelModel.getUserAgent());
        }
        if (liveChannelModel.getAdded() == null) {
            sqlStatement.bindNull(14);
        } else {
            sqlStatement.bindString(14, liveChannelModel.getAdded());
        }
        if (liveChannelModel.getCustom_sid() == null) {
            sqlStatement.bindNull(15);
        } else {
            sqlStatement.bindString(15, liveChannelModel.getCustom_sid());
        }
        if (liveChannelModel.getDirect_source() == null) {
            sqlStatement.bindNull(16);
        } else {
            sqlStatement.bindString(16, liveChannelModel.getDirect_source());
        }
        if (liveChannelModel.getTv_archive() == null) {
            sqlStatement.bindNull(17);
        } else {
            sqlStatement.bindString(17, liveChannelModel.getTv_archive());
        }
        if (liveChannelModel.getTv_archive_id() == null) {
            sqlStatement.bindNull(18);
        } else {
            sqlStatement.bindString(18, liveChannelModel.getTv_archive_id());
        }
        if (liveChannelModel.getTv_archive_duration() == null) {
            sqlStatement.bindNull(19);
        } else {
            sqlStatement.bindString(19, liveChannelModel.getTv_archive_duration());
        }
        // The six flags are stored as integers, with true binding 1 and false binding 0. For
        // example, a channel whose favourite flag is true stores 1 at position 22.
        sqlStatement.bindLong(20, liveChannelModel.is_adult() ? 1L : 0L);
        sqlStatement.bindLong(21, liveChannelModel.getParental_control() ? 1L : 0L);
        sqlStatement.bindLong(22, liveChannelModel.getFavourite() ? 1L : 0L);
        sqlStatement.bindLong(23, liveChannelModel.getSet_as_default() ? 1L : 0L);
        sqlStatement.bindLong(24, liveChannelModel.getArchive() ? 1L : 0L);
        sqlStatement.bindLong(25, liveChannelModel.getChannel_archive() ? 1L : 0L);
        // The two link fields close the list at positions 26 and 27, after the flags, matching the
        // last two column names in the INSERT.
        if (liveChannelModel.getLinkM3u8() == null) {
            sqlStatement.bindNull(26);
        } else {
            sqlStatement.bindString(26, liveChannelModel.getLinkM3u8());
        }
        if (liveChannelModel.getLinkTS() == null) {
            sqlStatement.bindNull(27);
        } else {
            sqlStatement.bindString(27, liveChannelModel.getLinkTS());
        }
    }
}
