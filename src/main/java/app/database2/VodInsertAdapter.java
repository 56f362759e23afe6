/*
 * Binds a VodModel into a 26-column INSERT OR ABORT on VodModel, which Room reuses for every row
 * it inserts. createQuery gives the SQL, and bind fills it for each model. A key conflict fails
 * that statement instead of replacing the row.
 */
package app.database2;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

/**
 * Inserts a VodModel with the columns of VodModelUpdateAdapter. nullif turns a uid of 0 into NULL,
 * so SQLite assigns the key.
 */
public final class VodInsertAdapter extends EntityInsertionAdapter<VodModel> {
    public VodInsertAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `VodModel` (`uid`,`connectionId`,`num`,`channel_count_per_group`,`default_category_index`,`category_id`,`category_name`,`stream_type`,`stream_id`,`name`,`stream_icon`,`year`,`rating`,`rating_5based`,`added`,`custom_sid`,`container_extension`,`direct_source`,`userAgent`,`is_adult`,`parental_control`,`favourite`,`archive`,`tmdb_id`,`tmdb_logo`,`tmdb_backdrop`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, VodModel v) {
        // The 26 values follow the column list one to one, and VodDaoImpl.reader reads the same
        // names in the same order, so a new column needs the same slot in the SQL, here and in the
        // reader. is_adult is read through is_adult() rather than a get accessor.
        DaoQueries.bind(statement, v.getUid(), v.getConnectionId(), v.getNum(), v.getChannel_count_per_group(),
                v.getDefault_category_index(), v.getCategory_id(), v.getCategory_name(), v.getStream_type(),
                v.getStream_id(), v.getName(), v.getStream_icon(), v.getYear(), v.getRating(), v.getRating_5based(),
                v.getAdded(), v.getCustom_sid(), v.getContainer_extension(), v.getDirect_source(), v.getUserAgent(),
                v.is_adult(), v.getParental_control(), v.getFavourite(), v.getArchive(), v.getTmdb_id(),
                v.getTmdb_logo(), v.getTmdb_backdrop());
    }
}
