/*
 * Room update adapter that writes an EPGModelDescription over the existing row with the same uid.
 * createQuery supplies the UPDATE with nine placeholders, and bind fills them from one entity,
 * binding SQL NULL for each null string field. Room calls bind once for each entity it handles.
 */
package app.database2;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

public final class EpgModelDescriptionUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public EpgModelDescriptionUpdateAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT undoes only this statement when a constraint fails. uid appears both in SET and
        // in WHERE, so it is written back with the value it was matched on.
        return "UPDATE OR ABORT `EPGModelDescription` SET `uid` = ?,`connectionId` = ?,`epg_channel_id` = ?,`programme_date` = ?,`start_time` = ?,`end_time` = ?,`programme_title` = ?,`programme_desc` = ? WHERE `uid` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        EPGModelDescription description = (EPGModelDescription) obj;
        statement.bindLong(1, description.getUid());
        statement.bindLong(2, description.getConnectionId());
        if (description.getEpg_channel_id() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, description.getEpg_channel_id());
        }
        if (description.getProgramme_date() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, description.getProgramme_date());
        }
        statement.bindLong(5, description.getStart_time());
        statement.bindLong(6, description.getEnd_time());
        if (description.getProgramme_title() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, description.getProgramme_title());
        }
        if (description.getProgramme_desc() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, description.getProgramme_desc());
        }
        // Placeholder 9 is the WHERE key and takes the same uid as placeholder 1. A uid with no
        // matching row updates nothing and raises no error.
        statement.bindLong(9, description.getUid());
    }
}
