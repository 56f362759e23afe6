/*
 * Room data-access interface that reads, writes and reconciles stored ConnectionInfoModel rows.
 * Plain queries look rows up by uid, login code, login type or a type/playlistName/domainUrl key,
 * and split them by whether deletedFromLocal holds a non-empty value. The @Transaction default
 * methods build on these: they look for a row with the same five identifying fields, then either
 * update it in place or insert a new one. The list methods reconcile a fresh remote list against
 * stored rows, updating matches, flagging stored rows missing from the list and inserting the
 * rest.
 */
package app.database2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType

/**
 * Room generates the implementation of each abstract annotated method; the default methods below
 * call only these, so each composite runs its reads and writes in one database transaction.
 */
@Dao
interface ConnectionInfoDao {

    // region GET

    @Query("SELECT * From ConnectionInfoModel")
    suspend fun getAllConnections(): List<ConnectionInfoModel>

    /**
     * Returns null when no row has this uid.
     */
    @Query("SELECT * From ConnectionInfoModel WHERE uid = :uid")
    suspend fun getConnectionByUid(uid: Long): ConnectionInfoModel?

    @Query("SELECT * From ConnectionInfoModel WHERE loginCode = :code")
    suspend fun findByLoginCode(code: String?): List<ConnectionInfoModel>?

    @Query("SELECT * From ConnectionInfoModel WHERE deletedFromLocal IS NULL OR deletedFromLocal == ''")
    suspend fun getActiveConnections(): List<ConnectionInfoModel>

    /**
     * A null loginType is bound as NULL, and the SQL comparison `= NULL` matches no row.
     */
    @Query("SELECT * From ConnectionInfoModel WHERE loginType = :loginType")
    suspend fun getByLoginType(loginType: PSLoginType?): List<ConnectionInfoModel>?

    @Query("SELECT * From ConnectionInfoModel WHERE deletedFromLocal != 'null' AND deletedFromLocal != ''")
    suspend fun getDeletedConnections(): List<ConnectionInfoModel>

    /**
     * GROUP BY yields each distinct loginType once, so rows with a NULL loginType add one null
     * entry to the list.
     */
    @Query("SELECT loginType FROM ConnectionInfoModel GROUP By loginType")
    suspend fun getLoginTypes(): List<PSLoginType?>

    @Query("SELECT COUNT(*) From ConnectionInfoModel")
    suspend fun countConnections(): Long

    // endregion

    // region FIND

    @Query("SELECT * From ConnectionInfoModel WHERE type = :type AND playlistName = :playlistName AND domainUrl = :domainUrl")
    suspend fun findConnection(
        type: PSConnectionType?,
        playlistName: String?,
        domainUrl: String?
    ): ConnectionInfoModel?

    @Query("SELECT * From ConnectionInfoModel WHERE type = :type AND playlistName = :playlistName AND domainUrl = :domainUrl")
    suspend fun findConnectionByKey(
        type: PSConnectionType?,
        playlistName: String?,
        domainUrl: String?
    ): ConnectionInfoModel?

    @Query("SELECT * From ConnectionInfoModel WHERE type = :type AND playlistName = :playlistName AND domainUrl = :domainUrl AND password = :password AND username = :username")
    suspend fun findByCredentials(
        type: PSConnectionType?,
        playlistName: String?,
        domainUrl: String?,
        password: String?,
        username: String?
    ): ConnectionInfoModel?

    // endregion

    // region INSERT/UPDATE/DELETE

    // Each of these runs its composite operation below in one transaction.
    suspend fun insertConnectionRecord(model: ConnectionInfoModel): Long

    suspend fun insertConnection(model: ConnectionInfoModel): Long

    suspend fun insertConnections(models: ArrayList<ConnectionInfoModel>, stopSyncing: String?)

    suspend fun insertConnectionList(connectionModels: ArrayList<ConnectionInfoModel>, updateFromServer: PSLoginType?)

    @Insert
    suspend fun upsertConnection(connectionInfo: ConnectionInfoModel): Long

    @Update
    suspend fun updateConnectionInfo(connectionInfo: ConnectionInfoModel)

    /**
     * Deleting an absent uid changes nothing and does not fail.
     */
    @Query("DELETE FROM ConnectionInfoModel WHERE uid = :uid")
    suspend fun deleteByUid(uid: Long)

    @Insert
    suspend fun insertNewConnections(connections: ArrayList<ConnectionInfoModel>)

    /**
     * Used by the reconcile methods for stored rows the remote list no longer contains; the row
     * itself is kept.
     */
    @Query("UPDATE ConnectionInfoModel SET isDeletedFromServer = '1' WHERE uid = :uid")
    suspend fun markDeletedFromServer(uid: Long)

    @Query("UPDATE ConnectionInfoModel SET deletedFromLocal = :dateString WHERE uid = :uid")
    suspend fun markDeletedFromLocal(uid: Long, dateString: String?)

    /**
     * An empty string still counts as active, since the active-connections query accepts both NULL
     * and ''.
     */
    @Query("UPDATE ConnectionInfoModel SET deletedFromLocal = '' WHERE uid = :uid")
    suspend fun clearDeletedFromLocal(uid: Long)

    // endregion

    // region Composite Operations

    @Transaction
    suspend fun updateConnection(connectionInfo: ConnectionInfoModel): Long {
        // All five of type, playlistName, domainUrl, password and username must be equal for a row
        // to count as existing; any difference leads to an insert.
        val existingConnection = this.findByCredentials(
            connectionInfo.type,
            connectionInfo.playlistName,
            connectionInfo.domainUrl,
            connectionInfo.password,
            connectionInfo.username
        )
        // Caller can tell the paths apart: a new row id on insert, or -1 when an existing row was
        // overwritten.
        return if (existingConnection == null) {
            upsertConnection(connectionInfo)
        } else {
            // @Update targets the row whose primary key equals connectionInfo's uid, so it is
            // pointed at existingConnection's row first.
            connectionInfo.uid = existingConnection.uid
            this.updateConnectionInfo(connectionInfo)
            -1L
        }
    }

    @Transaction
    suspend fun updateConnectionList(list: List<ConnectionInfoModel>, type: PSLoginType?) {
        // Copied so matched entries can be removed without changing the caller's list; whatever is
        // left becomes new rows.
        val remoteConnections = ArrayList(list)
        val localConnections = this.getByLoginType(type)
        // map is used only for its side effects. Example: stored A and B, remote A' and C gives A
        // updated from A', B flagged as deleted from server and C inserted.
        localConnections?.map { localConnection ->
            val model = remoteConnections.firstOrNull {
                it.type == localConnection.type
                        && it.playlistName == localConnection.playlistName
                        && it.domainUrl == localConnection.domainUrl
                        && it.username == localConnection.username
                        && it.password == localConnection.password
            }
            if (model != null) {
                model.isDeletedFromServer = false
                // Taking the stored uid makes the update overwrite that row rather than any row
                // the remote model's own uid points to.
                model.uid = localConnection.uid
                this.updateConnectionInfo(model)
                // Removal stops this entry from matching a second stored row and from being
                // inserted again at the end.
                remoteConnections.remove(model)
            } else {
                this.markDeletedFromServer(localConnection.uid)
            }
        }
        // Inserts only remote entries that matched no stored row of this login type.
        this.insertNewConnections(remoteConnections)
    }

    /**
     * Same reconcile as updateConnectionList, but the stored rows compared are those with this
     * loginCode.
     */
    @Transaction
    suspend fun updateActivateCodeConnectionList(list: List<ConnectionInfoModel>, code: String?) {
        val remoteConnections = ArrayList(list)
        val localConnections = this.findByLoginCode(code)
        localConnections?.map { localConnection ->
            val model = remoteConnections.firstOrNull {
                it.type == localConnection.type
                        && it.playlistName == localConnection.playlistName
                        && it.domainUrl == localConnection.domainUrl
                        && it.username == localConnection.username
                        && it.password == localConnection.password
            }
            if (model != null) {
                model.isDeletedFromServer = false
                model.uid = localConnection.uid
                this.updateConnectionInfo(model)
                remoteConnections.remove(model)
            } else {
                this.markDeletedFromServer(localConnection.uid)
            }
        }
        this.insertNewConnections(remoteConnections)
    }

    /**
     * Same lookup and outcome as updateConnection: the new row id on insert, or -1 after
     * overwriting the row that matched on all five fields.
     */
    @Transaction
    suspend fun updateM3uConnection(connectionInfo: ConnectionInfoModel): Long {
        val existingConnection = this.findByCredentials(
            connectionInfo.type,
            connectionInfo.playlistName,
            connectionInfo.domainUrl,
            connectionInfo.password,
            connectionInfo.username
        )
        if (existingConnection == null) {
            return this.upsertConnection(connectionInfo)
        }
        connectionInfo.uid = existingConnection.uid
        this.updateConnectionInfo(connectionInfo)
        return -1L
    }

    // endregion
}
