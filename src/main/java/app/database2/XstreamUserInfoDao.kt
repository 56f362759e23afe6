/*
 * Declares Room suspend queries for stored account info of connections: look one up by connection,
 * insert, list all, and clear the table. insertUserInfo uses Room's default conflict strategy,
 * which aborts on a duplicate key.
 */
package app.database2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel

@Dao
interface XstreamUserInfoDao {
    /**
     * Returns a single model. When several rows match, only the first one read is used. When none
     * match, the result is null.
     */
    @Query("SELECT * From XstreamUserInfoModel WHERE connectionId = :connectionID")
    suspend fun getXstreamUserInfo(connectionID: Long): XstreamUserInfoModel?

    @Insert
    suspend fun insertUserInfo(vararg models: XstreamUserInfoModel)

    @Query("SELECT * From XstreamUserInfoModel ")
    suspend fun getAllUserInfo(): List<XstreamUserInfoModel>

    /**
     * Clears the user info of every connection at once.
     */
    @Query("DELETE From XstreamUserInfoModel")
    suspend fun deleteAllUserInfo()
}
