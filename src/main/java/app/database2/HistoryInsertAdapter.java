/*
 * Room insertion adapter for HistoryModel rows. createQuery gives a twelve-column INSERT, and bind
 * copies one model's fields into the placeholders in column order. Room runs the insert for each
 * entity it is handed. Each string field that is null is bound as SQL NULL rather than as text.
 */
package app.database2;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

public final class HistoryInsertAdapter extends EntityInsertionAdapter {
    public HistoryInsertAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so SQLite assigns a new key. For example, uid 0
        // inserts under a generated id, while uid 7 inserts as 7 and aborts if row 7 already
        // exists.
        return "INSERT OR ABORT INTO `HistoryModel` (`uid`,`connectionId`,`stream_type`,`stream_id`,`series_id`,`play_name`,`first_watch_at`,`last_watch_at`,`total_length`,`current_length`,`playing_url`,`player_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        HistoryModel model = (HistoryModel) obj;
        // The model's uid goes through nullif in the SQL, so a model whose uid is 0 asks for a
        // generated key instead of being stored as 0.
        statement.bindLong(1, model.getUid());
        statement.bindLong(2, model.getConnectionId());
        if (model.getStream_type() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, model.getStream_type());
        }
        if (model.getStream_id() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, model.getStream_id());
        }
        if (model.getSeries_id() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, model.getSeries_id());
        }
        if (model.getPlay_name() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, model.getPlay_name());
        }
        // The watch times and lengths are bound with bindString, so they reach SQLite as text
        // values in whatever form the model holds them.
        if (model.getFirst_watch_at() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, model.getFirst_watch_at());
        }
        if (model.getLast_watch_at() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, model.getLast_watch_at());
        }
        if (model.getTotal_length() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, model.getTotal_length());
        }
        if (model.getCurrent_length() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, model.getCurrent_length());
        }
        if (model.getPlaying_url() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, model.getPlaying_url());
        }
        if (model.getPlayer_type() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, model.getPlayer_type());
        }
    }
}
