/*
 * Binds an EPGModel's uid, connection id, channel id, title and start and end times to a
 * six-column INSERT for the EPGModel table, turning null strings into SQL NULL.
 */
package app.database2;

import androidx.room.EntityInsertionAdapter;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class EpgInsertAdapter extends EntityInsertionAdapter {

    @Override
    public final String createQuery() {
        // nullif sends a uid of 0 as NULL and any other uid as given: uid 0 becomes NULL, while
        // uid 42 is stored as 42. OR ABORT makes a constraint conflict fail the statement.
        return "INSERT OR ABORT INTO `EPGModel` (`uid`,`connectionId`,`epg_channel_id`,`programme_title`,`start_time`,`end_time`)"
                + " VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    public EpgInsertAdapter(PSDatabase database) {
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
    }
}
