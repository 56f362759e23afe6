/*
 * Writes a changed VodModel back to its VodModel row: Room compiles the UPDATE from createQuery,
 * then bind fills its 27 placeholders from the entity before each execution. The row is chosen by
 * uid, and every other column is overwritten with the entity's current values, nulls included.
 */
package app.database2;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class VodModelUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public VodModelUpdateAdapter(final PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint failure stop this statement and undo only its own changes,
    // leaving earlier statements in the same transaction in place; the 26 SET placeholders come
    // first and the WHERE uid is placeholder 27.
    return "UPDATE OR ABORT `VodModel` SET `uid` = ?,`connectionId` = ?,`num` = ?,`channel_count_per_group` = ?,`default_category_index` = ?,`category_id` = ?,`category_name` = ?,`stream_type` = ?,`stream_id` = ?,`name` = ?,`stream_icon` = ?,`year` = ?,`rating` = ?,`rating_5based` = ?,`added` = ?,`custom_sid` = ?,`container_extension` = ?,`direct_source` = ?,`userAgent` = ?,`is_adult` = ?,`parental_control` = ?,`favourite` = ?,`archive` = ?,`tmdb_id` = ?,`tmdb_logo` = ?,`tmdb_backdrop` = ? WHERE `uid` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object o) {
    // The cast assumes Room passes only VodModel entities; any other object fails here with
    // ClassCastException before anything is bound.
    final VodModel entity = (VodModel) o;
    statement.bindLong(1, entity.getUid());
    statement.bindLong(2, entity.getConnectionId());
    statement.bindLong(3, entity.getNum());
    statement.bindLong(4, entity.getChannel_count_per_group());
    statement.bindLong(5, entity.getDefault_category_index());
    // Nullable text fields bind SQL NULL explicitly, so a null in the entity clears the stored
    // value rather than keeping the old one.
    if (entity.getCategory_id() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getCategory_id());
    }
    if (entity.getCategory_name() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getCategory_name());
    }
    if (entity.getStream_type() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getStream_type());
    }
    if (entity.getStream_id() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getStream_id());
    }
    if (entity.getName() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getName());
    }
    if (entity.getStream_icon() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getStream_icon());
    }
    if (entity.getYear() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getYear());
    }
    if (entity.getRating() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getRating());
    }
    if (entity.getRating_5based() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getRating_5based());
    }
    if (entity.getAdded() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getAdded());
    }
    if (entity.getCustom_sid() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getCustom_sid());
    }
    if (entity.getContainer_extension() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.getContainer_extension());
    }
    if (entity.getDirect_source() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.getDirect_source());
    }
    if (entity.getUserAgent() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.getUserAgent());
    }
    // Booleans are stored as integers: true binds 1 and false binds 0, matching the != 0 mapping
    // used when these rows are read back.
    final int _tmp = entity.is_adult() ? 1 : 0;
    statement.bindLong(20, _tmp);
    final int _tmp_1 = entity.getParental_control() ? 1 : 0;
    statement.bindLong(21, _tmp_1);
    final int _tmp_2 = entity.getFavourite() ? 1 : 0;
    statement.bindLong(22, _tmp_2);
    final int _tmp_3 = entity.getArchive() ? 1 : 0;
    statement.bindLong(23, _tmp_3);
    if (entity.getTmdb_id() == null) {
      statement.bindNull(24);
    } else {
      statement.bindString(24, entity.getTmdb_id());
    }
    if (entity.getTmdb_logo() == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, entity.getTmdb_logo());
    }
    if (entity.getTmdb_backdrop() == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, entity.getTmdb_backdrop());
    }
    // uid is bound twice, as the SET value at 1 and as the WHERE key at 27; with uid 42 the
    // statement writes 42 into row 42's uid and updates only that row, so the row's uid stays the
    // same.
    statement.bindLong(27, entity.getUid());
  }
}
