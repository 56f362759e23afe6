/*
 * Room DAO for per-connection refresh records keyed by connectionId and stream type.
 * updateAndInsertRefreshData looks up the pair, then either inserts a new row stamped with the
 * current time or overwrites count and updated_at on the existing one, all inside one transaction.
 */
package app.database2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

@Dao
interface RefreshDataDao {

    /**
     * A null connectionId never equals anything in SQL, so it matches no rows and yields an empty
     * list.
     */
    @Query("SELECT * From RefreshDataModel WHERE connectionId = :connectionId")
    suspend fun getRefreshDataByConnectionId(connectionId: Long?): List<RefreshDataModel>

    // Inserts a new row for the connection and stream type, or updates count and time of the existing one
    @Transaction
    suspend fun updateAndInsertRefreshData(refreshDataModel: RefreshDataModel) {
        val model = getRefreshDataByConnectionIdAndStreamType(
            refreshDataModel.connectionId,
            refreshDataModel.streamType
        )
        // Both timestamps get the same millisecond value on first insert; a null connectionId or
        // streamType always lands here, since = NULL never matches.
        if (model == null) {
            val currentTime = System.currentTimeMillis()
            refreshDataModel.created_at = currentTime
            refreshDataModel.updated_at = currentTime
            insertNewRefreshData(refreshDataModel)
        } else {
            // The existing row keeps its created_at, and its count is replaced by the new count,
            // not added to.
            updateRefreshDataCountAndTime(
                refreshDataModel.connectionId,
                refreshDataModel.streamType,
                refreshDataModel.count,
                System.currentTimeMillis()
            )
        }
    }

    /**
     * updateAndInsertRefreshData in its own transaction; the parsers store their counts with it.
     */
    suspend fun insertRefreshData(model: RefreshDataModel)

    @Insert
    suspend fun insertNewRefreshData(refreshDataModel: RefreshDataModel)

    @Query("SELECT * From RefreshDataModel WHERE connectionId = :connectionId AND stream_type = :streamType")
    suspend fun getRefreshDataByConnectionIdAndStreamType(
        connectionId: Long?,
        streamType: PSStreamType?
    ): RefreshDataModel?

    @Query("UPDATE RefreshDataModel set updated_at = :updatedTime, count = :count WHERE connectionId = :connectionId AND stream_type = :streamType")
    suspend fun updateRefreshDataCountAndTime(
        connectionId: Long?,
        streamType: PSStreamType?,
        count: Int?,
        updatedTime: Long?
    )

}
