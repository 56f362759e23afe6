/*
 * Binds a SeriesModel into a 30-column INSERT OR ABORT on the SeriesModel table, so Room can write
 * one or many series through the same prepared statement. createQuery supplies the SQL once, and
 * bind fills its placeholders for each row in column order. With OR ABORT, a key conflict such as
 * an existing uid fails the statement and undoes only that statement's change.
 */
package app.database2;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

/**
 * Inserts a SeriesModel with the columns of its update adapter (ChannelInsertAdapter). nullif turns
 * a uid of 0 into NULL, so SQLite assigns the key.
 */
public final class SeriesInsertAdapter extends EntityInsertionAdapter<SeriesModel> {
    public SeriesInsertAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `SeriesModel` (`uid`,`connectionId`,`num`,`channel_count_per_group`,`default_category_index`,`category_id`,`category_name`,`name`,`series_id`,`stream_type`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`last_modified`,`year`,`rating`,`rating_5based`,`backdrop`,`youtube_trailer`,`episode_run_time`,`cover`,`userAgent`,`parental_control`,`favourite`,`archive`,`tmdb_id`,`tmdb_logo`,`tmdb_backdrop`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, SeriesModel s) {
        // Values must stay in exactly the order of the column list: the first goes to nullif and
        // the thirtieth to tmdb_backdrop, so a new column needs the same position in both places.
        DaoQueries.bind(statement, s.getUid(), s.getConnectionId(), s.getNum(), s.getChannel_count_per_group(),
                s.getDefault_category_index(), s.getCategory_id(), s.getCategory_name(), s.getName(),
                s.getSeries_id(), s.getStream_type(), s.getPlot(), s.getCast(), s.getDirector(), s.getGenre(),
                s.getReleaseDate(), s.getLast_modified(), s.getYear(), s.getRating(), s.getRating_5based(),
                s.getBackdrop(), s.getYoutube_trailer(), s.getEpisode_run_time(), s.getCover(), s.getUserAgent(),
                s.getParental_control(), s.getFavourite(), s.getArchive(), s.getTmdb_id(), s.getTmdb_logo(),
                s.getTmdb_backdrop());
    }
}
