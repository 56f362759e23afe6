/*
 * Room insertion adapter that writes EPGModelDescription entities into their table. createQuery
 * supplies the INSERT text, and bind fills its eight placeholders from one entity before each
 * execution.
 */
package app.database2;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

public final class EpgDescriptionInsertAdapter extends EntityInsertionAdapter {
    public EpgDescriptionInsertAdapter(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) inserts a uid of 0 as NULL, while any other uid is inserted as given. OR
        // ABORT makes a constraint conflict fail the statement with an exception.
        return "INSERT OR ABORT INTO `EPGModelDescription` (`uid`,`connectionId`,`epg_channel_id`,`programme_date`,`start_time`,`end_time`,`programme_title`,`programme_desc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object item) {
        // The cast accepts only EPGModelDescription items; any other type throws
        // ClassCastException.
        EPGModelDescription entity = (EPGModelDescription) item;
        // Placeholder indices start at 1 and follow the column list in createQuery. Null strings
        // are bound as SQL NULL instead of being passed to bindString.
        sqlStatement.bindLong(1, entity.getUid());
        sqlStatement.bindLong(2, entity.getConnectionId());
        if (entity.getEpg_channel_id() == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, entity.getEpg_channel_id());
        }
        if (entity.getProgramme_date() == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, entity.getProgramme_date());
        }
        sqlStatement.bindLong(5, entity.getStart_time());
        sqlStatement.bindLong(6, entity.getEnd_time());
        if (entity.getProgramme_title() == null) {
            sqlStatement.bindNull(7);
        } else {
            sqlStatement.bindString(7, entity.getProgramme_title());
        }
        if (entity.getProgramme_desc() == null) {
            sqlStatement.bindNull(8);
        } else {
            sqlStatement.bindString(8, entity.getProgramme_desc());
        }
    }
}
