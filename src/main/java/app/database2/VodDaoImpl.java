/*
 * Runs every VodModel query through shared DaoQueries helpers. Writes that repeat reuse statements
 * built once in the constructor, reads pass their SQL and arguments to DaoQueries.list or
 * DaoQueries.count, and inserts go through VodInsertAdapter. Rows come back as VodModel objects
 * built by reader, which resolves column positions once per cursor and then maps each row. Every
 * method follows the suspend calling convention: it takes a Continuation and returns Object, and
 * its result arrives through that continuation.
 */
package app.database2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * VodDao over the VodModel table. Each query runs the SQL of its interface method, with the
 * arguments bound in the order of the placeholders.
 */
public final class VodDaoImpl implements VodDao {
    private final RoomDatabase __db;
    private final VodInsertAdapter insertAdapter;
    private final VodModelUpdateAdapter updateAdapter;
    private final VodDeleteAllQuery deleteAllStatement;
    private final VodDeleteByConnectionQuery deleteByConnectionStatement;
    private final SharedSQLiteStatement deleteByCategoryStatement;
    private final SharedSQLiteStatement deleteStatement;
    private final SharedSQLiteStatement favouriteStatement;
    private final SharedSQLiteStatement parentalControlStatement;

    /**
     * SharedSQLiteStatement reuses one prepared statement while it is free and prepares a new one
     * while it is in use, so these fields can serve overlapping writes.
     */
    public VodDaoImpl(PSDatabase database) {
        this.__db = database;
        this.insertAdapter = new VodInsertAdapter(database);
        this.updateAdapter = new VodModelUpdateAdapter(database);
        this.deleteAllStatement = new VodDeleteAllQuery(database);
        this.deleteByConnectionStatement = new VodDeleteByConnectionQuery(database);
        // DaoQueries.write binds the given values to the placeholders from left to right, so
        // deleteVodsByCategory passes connectionID and then categoryID to match this SQL.
        this.deleteByCategoryStatement = DaoQueries.statement(database, "DELETE From VodModel WHERE connectionId = ? AND category_id = ?");
        this.deleteStatement = DaoQueries.statement(database, "DELETE FROM VodModel WHERE uid = ?");
        // Marks or unmarks a stream for a whole connection: every row in that connection with the
        // same stream_id changes, not a single uid.
        this.favouriteStatement = DaoQueries.statement(database, "UPDATE VodModel SET favourite = ? WHERE connectionId = ? AND stream_id = ?");
        // Sets parental_control for a whole category at once; the filtered reads below then match
        // on that flag.
        this.parentalControlStatement = DaoQueries.statement(database, "UPDATE VodModel SET parental_control = ? WHERE connectionId = ? AND category_id = ?");
    }

    /** Maps a row with the column indexes of this cursor, looked up once. */
    static DaoQueries.RowReader<VodModel> reader(Cursor c) {
        // i[k] holds the position of the k-th name, and the names follow the column order of
        // VodInsertAdapter, so i[0] is uid and i[25] is tmdb_backdrop. Resolving them once leaves
        // the per-row lambda with plain index reads.
        final int[] i = DaoQueries.columns(c, "uid", "connectionId", "num", "channel_count_per_group", "default_category_index",
                "category_id", "category_name", "stream_type", "stream_id", "name", "stream_icon", "year", "rating",
                "rating_5based", "added", "custom_sid", "container_extension", "direct_source", "userAgent", "is_adult",
                "parental_control", "favourite", "archive", "tmdb_id", "tmdb_logo", "tmdb_backdrop");
        // Constructor arguments follow i in order. The first five are numbers. The four at i[19]
        // to i[22] (is_adult, parental_control, favourite, archive) become true for any nonzero
        // value, so a stored 2 reads as true. The rest are text, read through DaoQueries.text.
        return cursor -> new VodModel(cursor.getLong(i[0]), cursor.getLong(i[1]), cursor.getLong(i[2]), cursor.getInt(i[3]),
                cursor.getInt(i[4]), DaoQueries.text(cursor, i[5]), DaoQueries.text(cursor, i[6]), DaoQueries.text(cursor, i[7]),
                DaoQueries.text(cursor, i[8]), DaoQueries.text(cursor, i[9]), DaoQueries.text(cursor, i[10]),
                DaoQueries.text(cursor, i[11]), DaoQueries.text(cursor, i[12]), DaoQueries.text(cursor, i[13]),
                DaoQueries.text(cursor, i[14]), DaoQueries.text(cursor, i[15]), DaoQueries.text(cursor, i[16]),
                DaoQueries.text(cursor, i[17]), DaoQueries.text(cursor, i[18]), cursor.getInt(i[19]) != 0,
                cursor.getInt(i[20]) != 0, cursor.getInt(i[21]) != 0, cursor.getInt(i[22]) != 0,
                DaoQueries.text(cursor, i[23]), DaoQueries.text(cursor, i[24]), DaoQueries.text(cursor, i[25]));
    }

    @Override
    public Object insertVodList(final List<VodModel> models, final Continuation<? super Unit> continuation) {
        // Does the same work as insertVods below: the list goes to DaoQueries.insert with the
        // shared VodInsertAdapter, which turns a uid of 0 into a key assigned by SQLite.
        return DaoQueries.insert(__db, insertAdapter, models, continuation);
    }

    @Override
    public Object insertVod(final VodModel vodModel, final Continuation<? super Unit> continuation) {
        // Wraps the single model in a one-element list so it takes the same insert path as the
        // list methods.
        return DaoQueries.insert(__db, insertAdapter, Collections.singletonList(vodModel), continuation);
    }

    @Override
    public Object insertVods(final List<VodModel> list, final Continuation<? super Unit> continuation) {
        return DaoQueries.insert(__db, insertAdapter, list, continuation);
    }

    /** Removes the row whose uid is the model's, as the @Delete declaration says. */
    @Override
    public Object deleteVod(final VodModel vodModel, final Continuation<? super Unit> continuation) {
        // No other field of the model is read, so a model with stale data still deletes its row as
        // long as the uid matches.
        return DaoQueries.write(__db, deleteStatement, continuation, vodModel.getUid());
    }

    @Override
    public Object updateVod(final VodModel vodModel, final Continuation<? super Unit> continuation) {
        return DaoQueries.handle(__db, updateAdapter, vodModel, continuation);
    }

    @Override
    public Object getVodsByCategoryPaged(final long connectionId, final String category_id, final int pageSize, final int pageIndex, final Continuation<? super List<VodModel>>continuation) {
        // Bind order follows the SQL, not the parameters: category_id, connectionId, pageSize,
        // pageIndex. pageIndex is passed as the row OFFSET as given, so pageSize 20 with pageIndex
        // 40 returns rows 41 to 60. LIKE lets category_id carry % wildcards.
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * From VodModel WHERE category_id LIKE ? AND connectionId = ? LIMIT ? OFFSET ?", continuation, category_id, connectionId, pageSize, pageIndex);
    }

    @Override
    public Object getVodsByConnectionLikePaged(final long connectionID, final int pageSize, final int pageIndex, final Continuation<? super List<VodModel>>continuation) {
        // connectionID is compared with LIKE, so the number is matched as text: 12 matches 12 but
        // not 120, because no wildcard is added.
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * From VodModel WHERE connectionId LIKE ? LIMIT ? OFFSET ?", continuation, connectionID, pageSize, pageIndex);
    }

    @Override
    public Object getFavouriteVodsByParentalControl(final long connectionId, final boolean isparent, final Continuation<? super List<VodModel>>continuation) {
        // Binds connectionId and then the Boolean isparent, which is compared with
        // parental_control as 1 or 0; favourite is matched against the literal '1' and takes no
        // argument.
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * FROM VodModel WHERE connectionId =? AND favourite = '1' AND parental_control =?", continuation, connectionId, isparent);
    }

    @Override
    public Object getRecentVodsByParentalControl(final long connectionId, final boolean isparent, final Continuation<? super List<VodModel>>continuation) {
        // Returns the newest 50 rows by added for one parental setting.
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * FROM VodModel WHERE connectionId =? AND parental_control =? ORDER BY added DESC LIMIT 50", continuation, connectionId, isparent);
    }

    @Override
    public Object getRecentParentalVods(final long connectionId, final boolean isparent, final Continuation<? super List<VodModel>>continuation) {
        // The same query as getRecentVodsByParentalControl, with a cap of 500 instead of 50.
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * From VodModel WHERE connectionId = ? AND parental_control =? ORDER BY added DESC LIMIT 500 ", continuation, connectionId, isparent);
    }

    @Override
    public Object getVodsByParentalControlSorted(final long connectionId, final boolean isparent, final Continuation<? super List<VodModel>>continuation) {
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * From VodModel WHERE connectionId = ? AND parental_control =? ORDER BY added DESC", continuation, connectionId, isparent);
    }

    @Override
    public Object getVodsByParentalControlUnsorted(final long connectionId, final boolean isparent, final Continuation<? super List<VodModel>>continuation) {
        // Uses the same filter as the sorted variant but has no ORDER BY, so SQLite returns the
        // rows in whatever order it reads them.
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * From VodModel WHERE connectionId = ? AND parental_control =?", continuation, connectionId, isparent);
    }

    @Override
    public Object getVodsByCategoryId(final int categoryId, final Continuation<? super List<VodModel>>continuation) {
        // Has no connectionId filter, so matching rows of every connection come back together.
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * FROM VodModel WHERE category_id=?", continuation, categoryId);
    }

    @Override
    public Object getVodsByStreamId(final String stream_id, final Continuation<? super List<VodModel>>continuation) {
        // Also spans all connections; several rows can share a stream_id, so the result is a list.
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * From VodModel WHERE stream_id = ?", continuation, stream_id);
    }

    @Override
    public Object setVodParentalControl(final long connectionId, final String categoryId, final boolean is_parental_control_on, final Continuation<? super Unit>continuation) {
        // Bound as flag, connectionId, categoryId to fill SET ? and then the two WHERE
        // placeholders; here the parameter order already matches.
        return DaoQueries.write(__db, parentalControlStatement, continuation, is_parental_control_on, connectionId, categoryId);
    }

    @Override
    public Object setVodFavourite(final long connectionId, final String stream_id, final boolean is_favourite, final Continuation<? super Unit>continuation) {
        // Parameters already match the placeholder order: flag, connectionId, stream_id.
        return DaoQueries.write(__db, favouriteStatement, continuation, is_favourite, connectionId, stream_id);
    }

    @Override
    public Object countVodsByConnection(final long connectionID, final Continuation<? super Long>continuation) {
        // COUNT(*) without GROUP BY always yields one row, so the result is 0 when nothing
        // matches, never empty.
        return DaoQueries.count(__db, "SELECT COUNT(*) From VodModel WHERE connectionId LIKE ?", continuation, connectionID);
    }

    @Override
    public Object countVodsByCategory(final String category_id, final Continuation<? super Long>continuation) {
        // Spans every connection, like getVodsByCategoryId.
        return DaoQueries.count(__db, "SELECT COUNT(*) from VodModel WHERE category_id LIKE ?", continuation, category_id);
    }

    @Override
    public Object countVodsByCategoryLike(final long connectionId, final String category_id, final Continuation<? super Long>continuation) {
        // Unlike countVodsByCategory, this count is limited to one connection; it binds
        // category_id first, as the SQL requires.
        return DaoQueries.count(__db, "SELECT COUNT(*) From VodModel WHERE category_id LIKE ? AND connectionId = ?", continuation, category_id, connectionId);
    }

    @Override
    public Object countVodsByConnectionLike(final long connectionID, final Continuation<? super Long>continuation) {
        return DaoQueries.count(__db, "SELECT COUNT(*) From VodModel WHERE connectionId LIKE ? ORDER BY added DESC LIMIT 50", continuation, connectionID);
    }

    @Override
    public Object countFavouriteVodsLike(final long connectionID, final Continuation<? super Long>continuation) {
        // Counts the rows that getFavouriteVodsLike lists, with the same LIKE match on
        // connectionID.
        return DaoQueries.count(__db, "SELECT COUNT(*) From VodModel WHERE connectionId LIKE ? AND favourite = '1'", continuation, connectionID);
    }

    @Override
    public Object countSearchVods(final long connectionId, final String search_query, final Continuation<? super Long>continuation) {
        // search_query is used as the whole LIKE pattern: 'star' counts only names equal to it
        // ignoring ASCII case, while '%star%' counts names that contain it. searchVods below lists
        // the same rows.
        return DaoQueries.count(__db, "SELECT COUNT(*) From VodModel WHERE name LIKE ? AND connectionId = ?", continuation, search_query, connectionId);
    }

    @Override
    public Object deleteVodsByConnection(final long connectionID, final Continuation<? super Unit>continuation) {
        return DaoQueries.write(__db, deleteByConnectionStatement, continuation, connectionID);
    }

    @Override
    public Object deleteVodsByCategory(final long connectionID, final String categoryID, final Continuation<? super Unit>continuation) {
        // Removes every VOD of one category in one connection, the same scope that
        // setVodParentalControl updates.
        return DaoQueries.write(__db, deleteByCategoryStatement, continuation, connectionID, categoryID);
    }

    @Override
    public Object searchVods(final long connectionId, final String search_query, final Continuation<? super List<VodModel>>continuation) {
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * From VodModel WHERE name LIKE ? AND connectionId = ?", continuation, search_query, connectionId);
    }

    @Override
    public Object searchVodsPaged(final long connectionId, final String search_query, final int pageSize, final int pageIndex, final Continuation<? super List<VodModel>>continuation) {
        // Pages the searchVods result with the same OFFSET rule as getVodsByCategoryPaged:
        // pageIndex counts rows, not pages.
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * From VodModel WHERE name LIKE ? AND connectionId = ? LIMIT ? OFFSET ?", continuation, search_query, connectionId, pageSize, pageIndex);
    }

    @Override
    public Object getFavouriteVods(final long connectionId, final Continuation<? super List<VodModel>>continuation) {
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * FROM VodModel WHERE connectionId =? AND favourite = '1'", continuation, connectionId);
    }

    @Override
    public Object getFavouriteVodsLike(final long connectionID, final Continuation<? super List<VodModel>>continuation) {
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * From VodModel WHERE connectionId LIKE ? AND favourite = '1'", continuation, connectionID);
    }

    @Override
    public Object getFavouriteVodsPaged(final long connectionID, final int pageSize, final int pageIndex, final Continuation<? super List<VodModel>>continuation) {
        // Bind order is connectionID, pageSize, pageIndex; the favourite filter is a literal and
        // takes no argument.
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * From VodModel WHERE connectionId LIKE ? AND favourite = '1' LIMIT ? OFFSET ?", continuation, connectionID, pageSize, pageIndex);
    }

    @Override
    public Object getVodsByConnectionLike(final long connectionID, final Continuation<? super List<VodModel>>continuation) {
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * From VodModel WHERE connectionId LIKE ?", continuation, connectionID);
    }

    @Override
    public Object getRandomVods(final long connectionId, final Continuation<? super List<VodModel>>continuation) {
        // ORDER BY RANDOM() shuffles all rows of the connection on each call and keeps at most 10.
        // Two calls usually differ, and a connection with 4 VODs returns all 4.
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * FROM VodModel WHERE connectionId = ? ORDER BY RANDOM() LIMIT 10", continuation, connectionId);
    }

    @Override
    public Object getCategoriesWithCount(final long connectionId, final Continuation<? super List<VodModel>>continuation) {
        // Returns one row per category_id, with channel_count_per_group set by COUNT(*). The other
        // columns come from one row of each group, so name and stream fields describe just one
        // member. Rows whose category_id is NULL form a single group of their own.
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connectionId=? GROUP BY category_id ORDER BY default_category_index", continuation, connectionId);
    }

    @Override
    public Object getVodsNewestForConnection(final long connectionId, final Continuation<? super List<VodModel>>continuation) {
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * From VodModel WHERE connectionId = ? ORDER BY added DESC", continuation, connectionId);
    }

    @Override
    public Object getVodsNewestList(final long connectionId, final Continuation<? super List<VodModel>>continuation) {
        // Same SQL as getVodsNewestForConnection and getVodsNewestFirst; only a trailing space and
        // letter case differ.
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * From VodModel WHERE connectionId = ? ORDER BY added DESC ", continuation, connectionId);
    }

    @Override
    public Object getVodsNewestPaged(final long connectionId, final int pageSize, final Continuation<? super List<VodModel>>continuation) {
        // pageSize is used only as LIMIT, with no OFFSET, so this always returns the newest
        // pageSize rows. getVodsNewestLimited runs the identical SQL.
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * From VodModel WHERE connectionId = ? ORDER BY added DESC LIMIT ?", continuation, connectionId, pageSize);
    }

    @Override
    public Object getVodsNewestLimited(final long connectionId, final int pageSize, final Continuation<? super List<VodModel>>continuation) {
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * From VodModel WHERE connectionId = ? ORDER BY added DESC LIMIT ?", continuation, connectionId, pageSize);
    }

    @Override
    public Object getVodsLimitedByAdded(final long connectionId, final Continuation<? super List<VodModel>>continuation) {
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * From VodModel WHERE connectionId = ? ORDER BY added DESC LIMIT 500", continuation, connectionId);
    }

    @Override
    public Object getVodsNewestFirst(final long connectionId, final Continuation<? super List<VodModel>>continuation) {
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * From VodModel WHERE connectionId = ? ORDER BY added desc", continuation, connectionId);
    }

    @Override
    public Object deleteAllVods(final Continuation<? super Unit>continuation) {
        return DaoQueries.write(__db, deleteAllStatement, continuation);
    }

    @Override
    public Object getCategoriesFiltered(final long connectionId, final boolean isarchive, final boolean isparent, final Continuation<? super List<VodModel>>continuation) {
        // category_id != 'null' drops rows that hold the text null, and it also drops rows with no
        // category, because comparing NULL yields NULL. The arguments fill connectionId, archive
        // and parental_control in that order.
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connectionId = ? AND category_id != 'null' AND archive=? AND parental_control =? GROUP BY category_id ORDER BY default_category_index", continuation, connectionId, isarchive, isparent);
    }

    @Override
    public Object getCategoriesNotArchived(final long connectionId, final boolean isarchive, final Continuation<? super List<VodModel>>continuation) {
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connectionId = ? AND category_id != 'null' AND archive =? GROUP BY category_id ORDER BY default_category_index", continuation, connectionId, isarchive);
    }

    @Override
    public Object getCategoriesByParentalControl(final long connectionId, final boolean isarchive, final Continuation<? super List<VodModel>>continuation) {
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connectionId = ? AND category_id != 'null' AND parental_control =? GROUP BY category_id ORDER BY default_category_index", continuation, connectionId, isarchive);
    }

    @Override
    public Object getVodsByCategoryLike(final long connectionId, final String category_id, final Continuation<? super List<VodModel>>continuation) {
        // Same filter as getVodsByCategoryNewest, but unordered.
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * From VodModel WHERE category_id LIKE ? AND connectionId = ?", continuation, category_id, connectionId);
    }

    @Override
    public Object getAllVodsByConnection(final long connectionId, final Continuation<? super List<VodModel>>continuation) {
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * From VodModel WHERE connectionId = ?", continuation, connectionId);
    }

    @Override
    public Object getVodsByConnectionAll(final long connectionId, final Continuation<? super List<VodModel>>continuation) {
        // Identical SQL to getAllVodsByConnection.
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * From VodModel WHERE connectionId = ?", continuation, connectionId);
    }

    @Override
    public Object getVodsByCategoryNewest(final long connectionId, final String category_id, final Continuation<? super List<VodModel>>continuation) {
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT * From VodModel WHERE category_id LIKE ? AND connectionId = ? ORDER BY added DESC", continuation, category_id, connectionId);
    }

    @Override
    public Object getCategoriesWithCountNonNull(final long connectionId, final Continuation<? super List<VodModel>>continuation) {
        // Same grouping as getCategoriesWithCount, minus the rows whose category_id is NULL or the
        // text null.
        return DaoQueries.list(__db, VodDaoImpl::reader, "SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connectionId = ? AND category_id != 'null' GROUP BY category_id ORDER BY default_category_index", continuation, connectionId);
    }
}
