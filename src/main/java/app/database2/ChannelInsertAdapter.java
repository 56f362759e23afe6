/*
 * Binds one SeriesModel to a Room UPDATE statement that rewrites all 30 columns of its row and
 * selects that row by the model's uid. Room takes the SQL from createQuery, then calls bind for
 * each entity before running the statement. The bind positions must match the column order in the
 * SQL string: 1 to 30 follow the SET list, and 31 is the WHERE key. Nullable strings are written
 * as SQL NULL, and the three boolean flags are stored as 1 or 0.
 */
package app.database2;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

import androidx.sqlite.db.SupportSQLiteStatement;

// Update adapter that writes every column of a SeriesModel, matched by uid.
public final class ChannelInsertAdapter extends EntityDeletionOrUpdateAdapter {
  /**
   * Passes the database to Room's adapter base class, which compiles the statement from
   * createQuery and shares it between calls.
   */
  public ChannelInsertAdapter(PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
      // UPDATE OR ABORT makes a constraint violation abort the statement and raise an error
      // instead of skipping the row. uid is set from position 1 and matched at position 31 with
      // the same value, so the key never changes.
      return "UPDATE OR ABORT `SeriesModel` SET `uid` = ?,`connectionId` = ?,`num` = ?,`channel_count_per_group` = ?,`default_category_index` = ?,`category_id` = ?,`category_name` = ?,`name` = ?,`series_id` = ?,`stream_type` = ?,`plot` = ?,`cast` = ?,`director` = ?,`genre` = ?,`releaseDate` = ?,`last_modified` = ?,`year` = ?,`rating` = ?,`rating_5based` = ?,`backdrop` = ?,`youtube_trailer` = ?,`episode_run_time` = ?,`cover` = ?,`userAgent` = ?,`parental_control` = ?,`favourite` = ?,`archive` = ?,`tmdb_id` = ?,`tmdb_logo` = ?,`tmdb_backdrop` = ? WHERE `uid` = ?";
  }

  @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
   // The cast assumes Room passes only SeriesModel instances here; any other type throws
   // ClassCastException before anything is bound.
   SeriesModel value = (SeriesModel) entity;
          // Positions 1 to 5 come from numeric getters and are bound directly with bindLong, with
          // no null check.
          statement.bindLong(1, value.getUid());
   statement.bindLong(2, value.getConnectionId());
   statement.bindLong(3, value.getNum());
   statement.bindLong(4, value.getChannel_count_per_group());
   statement.bindLong(5, value.getDefault_category_index());
   // Each nullable string up to position 24 follows the same pattern: bindNull when the getter
   // returns null, otherwise bindString. A missing value is stored as SQL NULL rather than as
   // text.
   if (value.getCategory_id() == null)
     {
        statement.bindNull(6);
     }
       else
         {
                statement.bindString(6, value.getCategory_id());
          }
   if (value.getCategory_name() == null)
     {
        statement.bindNull(7);
     }
       else
         {
                statement.bindString(7, value.getCategory_name());
          }
   if (value.getName() == null)
     {
        statement.bindNull(8);
     }
       else
         {
                statement.bindString(8, value.getName());
          }
   if (value.getSeries_id() == null)
     {
        statement.bindNull(9);
     }
       else
         {
                statement.bindString(9, value.getSeries_id());
          }
   if (value.getStream_type() == null)
     {
        statement.bindNull(10);
     }
       else
         {
                statement.bindString(10, value.getStream_type());
          }
   if (value.getPlot() == null)
     {
        statement.bindNull(11);
     }
       else
         {
                statement.bindString(11, value.getPlot());
          }
   if (value.getCast() == null)
     {
        statement.bindNull(12);
     }
       else
         {
                statement.bindString(12, value.getCast());
          }
   if (value.getDirector() == null)
     {
        statement.bindNull(13);
     }
       else
         {
                statement.bindString(13, value.getDirector());
          }
   if (value.getGenre() == null)
     {
        statement.bindNull(14);
     }
       else
         {
                statement.bindString(14, value.getGenre());
          }
   if (value.getReleaseDate() == null)
     {
        statement.bindNull(15);
     }
       else
         {
                statement.bindString(15, value.getReleaseDate());
          }
   if (value.getLast_modified() == null)
     {
        statement.bindNull(16);
     }
       else
         {
                statement.bindString(16, value.getLast_modified());
          }
   if (value.getYear() == null)
     {
        statement.bindNull(17);
     }
       else
         {
                statement.bindString(17, value.getYear());
          }
   if (value.getRating() == null)
     {
        statement.bindNull(18);
     }
       else
         {
                statement.bindString(18, value.getRating());
          }
   if (value.getRating_5based() == null)
     {
        statement.bindNull(19);
     }
       else
         {
                statement.bindString(19, value.getRating_5based());
          }
   if (value.getBackdrop() == null)
     {
        statement.bindNull(20);
     }
       else
         {
                statement.bindString(20, value.getBackdrop());
          }
   if (value.getYoutube_trailer() == null)
     {
        statement.bindNull(21);
     }
       else
         {
                statement.bindString(21, value.getYoutube_trailer());
          }
   if (value.getEpisode_run_time() == null)
     {
        statement.bindNull(22);
     }
       else
         {
                statement.bindString(22, value.getEpisode_run_time());
          }
   if (value.getCover() == null)
     {
        statement.bindNull(23);
     }
       else
         {
                statement.bindString(23, value.getCover());
          }
   if (value.getUserAgent() == null)
     {
        statement.bindNull(24);
     }
       else
         {
                statement.bindString(24, value.getUserAgent());
          }
   final int _tmp;
   // SQLite has no boolean type, so parental_control is stored as an integer, with true as 1 and
   // false as 0. favourite and archive below use the same mapping.
   _tmp = value.getParental_control() ?  1 : 0;
        statement.bindLong(25,  _tmp);
   final int _tmp_1;
   _tmp_1 = value.getFavourite() ? 1 : 0;
        statement.bindLong(26, _tmp_1);
   final int _tmp_2;
   _tmp_2 = value.getArchive() ? 1 : 0;
        statement.bindLong(27, _tmp_2);
   // Positions 28 to 30 go back to the null-or-string pattern for the three tmdb columns.
   if (value.getTmdb_id() == null)
     {
        statement.bindNull(28);
     }
       else
         {
                statement.bindString(28, value.getTmdb_id());
          }
   if (value.getTmdb_logo() == null)
     {
        statement.bindNull(29);
     }
       else
         {
                statement.bindString(29, value.getTmdb_logo());
          }
   if (value.getTmdb_backdrop() == null)
     {
        statement.bindNull(30);
     }
       else
         {
                statement.bindString(30, value.getTmdb_backdrop());
          }
   // Position 31 fills the WHERE uid = ? key. A model whose uid matches no row updates nothing and
   // raises no error.
   statement.bindLong(31, value.getUid());
  }
}
