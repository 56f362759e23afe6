/*
 * Binds an EPGModel to an UPDATE that rewrites all six stored columns of the row whose uid matches
 * the model's own uid.
 */
package app.database2;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class EpgUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        // uid is bound twice, at 1 and at 7, so the key is set to the value it already has. If no
        // row has that uid, nothing changes and no error is raised, while OR ABORT fails the
        // statement on a constraint conflict.
        return "UPDATE OR ABORT `EPGModel` SET `uid` = ?,`connectionId` = ?,`epg_channel_id` = ?,`programme_title` = ?,"
                + "`start_time` = ?,`end_time` = ? WHERE `uid` = ?";
    }

    public EpgUpdateAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        EPGModel epgModel = (EPGModel) obj;
        statement.bindLong(1, epgModel.getUid());
        statement.bindLong(2, epgModel.getConnectionId());
        if (epgModel.getEpg_channel_id() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, epgModel.getEpg_channel_id());
        }

        if (epgModel.getProgramme_title() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, epgModel.getProgramme_title());
        }

        statement.bindLong(5, epgModel.getStart_time());
        statement.bindLong(6, epgModel.getEnd_time());
        statement.bindLong(7, epgModel.getUid());
    }
}
