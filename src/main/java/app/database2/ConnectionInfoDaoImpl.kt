/*
 * Maps rows of the ConnectionInfoModel table to ConnectionInfoModel objects and writes changes
 * back through Room. Each read acquires a pooled RoomSQLiteQuery, binds its arguments, runs a
 * Callable through CoroutinesRoom.execute, maps the cursor by column name with the shared
 * converter, and releases the query in finally. Writes take two forms: withTransaction blocks
 * around update methods such as updateConnection, and CoroutinesRoom.execute calls with
 * inTransaction true. Those calls either run a helper given this DAO, or bind a shared statement
 * inside begin, mark-successful and end. Statement holders are built once and must be acquired and
 * released on every use.
 */
package app.database2

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import java.util.concurrent.Callable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.createCancellationSignal

/**
 * Every query method repeats the same sequence: acquire a query sized to its placeholders, bind on
 * the calling coroutine, then let CoroutinesRoom.execute suspend the caller until the Callable
 * returns. Each read method carries its own full copy of the row mapping. Adding or renaming a
 * column therefore means editing the index lookups and the ConnectionInfoModel call in
 * getAllConnections, getActiveConnections, getDeletedConnections, findConnection,
 * findConnectionByKey, findByCredentials, getConnectionByUid, getByLoginType and findByLoginCode.
 */
class ConnectionInfoDaoImpl(
    database: PSDatabase
): ConnectionInfoDao {


    /**
     * The database is cast once so that every method can hand a RoomDatabase to CoroutinesRoom,
     * query and withTransaction. Kotlin's as throws ClassCastException in the constructor if the
     * database passed in is not a RoomDatabase, so a wrong type fails when the DAO is built rather
     * than on its first query.
     */
    @JvmField val db = database as RoomDatabase

    /**
     * A single converter instance serves every read method. It turns the stored text of the type,
     * loginType and playlistType columns into the model's typed values. Each call site hands it
     * null when the column is SQL NULL, so whatever the converter returns for null is what those
     * properties hold for such rows.
     */
    @JvmField val converter = PSConverters()
    @JvmField val insertAdapter = ConnectionInfoInsertAdapter(this, database)
    @JvmField val updateAdapter = ConnectionInfoUpdateAdapter(this, database)

    /**
     * Shared statement holder used by markDeletedFromLocal. That method binds the deletedFromLocal
     * value to parameter 1 and the uid to parameter 2. Each use acquires the statement, binds,
     * executes, and releases it in finally, which lets the holder reuse the same compiled
     * statement on the next call.
     */
    val deletedFlagUpdater = ConnectionDeleteFlagStatement(database)
    @JvmField val deleteAdapter = ConnectionDeletedStatement(database)
    /**
     * Holder used by clearDeletedFromLocal, which binds only the uid, at parameter 1. The SQL
     * inside the holder decides what that call changes in the row; this class only supplies the
     * uid and the transaction around it.
     */
    val deleteByIdStatement = DeleteByIdStatement(database)
    /**
     * Holder used by deleteByUid. It follows the same acquire, bind uid at parameter 1, begin,
     * execute, mark successful, end and release order as the other statement-based writes.
     */
    val deleteByUidStatement = ConnectionInfoDeleteQuery(database)

    /**
     * Runs updateM3uConnection inside Room's withTransaction, which suspends and opens a
     * transaction on Room's transaction dispatcher. It commits only if the block returns normally;
     * an exception rolls back every write made in the block and is rethrown to the caller. When
     * the caller is already inside withTransaction, the block joins that outer transaction instead
     * of committing on its own. The Long the block produces is returned unchanged.
     */
    override suspend fun insertConnectionRecord(
        model: ConnectionInfoModel
    ): Long {
        // The transaction covers everything updateM3uConnection does, including any reads it makes
        // before writing. No other transaction on this database can interleave between those reads
        // and the writes that follow.
        return db.withTransaction {
            updateM3uConnection(model)
        }
    }

    /**
     * Returns every row with no filter. The result includes rows whose deletedFromLocal holds text
     * and rows whose isDeletedFromServer is set; getActiveConnections and getDeletedConnections
     * apply the same mapping with a WHERE clause. An empty table produces an empty list, not null.
     */
    override suspend fun getAllConnections(): List<ConnectionInfoModel> {
        val _sql: String = "SELECT * From ConnectionInfoModel"
        // acquire takes a RoomSQLiteQuery from Room's pool, sized for the number of ?
        // placeholders, which is zero here. Once the finally block releases it, the object can be
        // handed to another query, so nothing may touch _statement after release.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)

        // inTransaction is false, so the Callable runs as a plain read on Room's query executor
        // while the calling coroutine suspends. createCancellationSignal makes a fresh signal for
        // each call. The Callable's return value, here the mapped list, becomes the value of the
        // suspend function.
        return CoroutinesRoom.execute(
            db,
            false,
            createCancellationSignal(),
            Callable {
                // The try wraps both the query and the mapping. The pooled statement is therefore
                // released even when a column lookup throws or a converter call fails partway
                // through the rows.
                try {
                    // query returns a Cursor for the bound statement, with maybeCopy false and no
                    // signal, and use closes the cursor when the block ends or throws. Positions
                    // are found by name with getColumnIndexOrThrow, which throws
                    // IllegalArgumentException for a missing name. A column renamed in the table
                    // but not in these strings fails on the first read instead of silently filling
                    // the wrong property.
                    query(db, _statement, false, null)
                        .use { _cursor ->
                            // Column indices
                            val _uid = getColumnIndexOrThrow(_cursor, "uid")
                            val _playlistName = getColumnIndexOrThrow(_cursor, "playlistName")
                            val _type = getColumnIndexOrThrow(_cursor, "type")
                            val _online = getColumnIndexOrThrow(_cursor, "online")
                            val _domainUrl = getColumnIndexOrThrow(_cursor, "domainUrl")
                            val _epgUrl = getColumnIndexOrThrow(_cursor, "epgUrl")
                            val _vodUrl = getColumnIndexOrThrow(_cursor, "vodUrl")
                            val _username = getColumnIndexOrThrow(_cursor, "username")
                            val _password = getColumnIndexOrThrow(_cursor, "password")
                            val _epgMode = getColumnIndexOrThrow(_cursor, "epgMode")
                            val _expireDate = getColumnIndexOrThrow(_cursor, "expireDate")
                            val _epgOffset = getColumnIndexOrThrow(_cursor, "epgOffset")
                            // The table column is the snake-case group_channel_numbering, while
                            // the model property is groupChannelNumbering. The string here has to
                            // follow the column name, not the property name.
                            val _groupChannelNumbering = getColumnIndexOrThrow(_cursor, "group_channel_numbering")
                            val _lastLogin = getColumnIndexOrThrow(_cursor, "lastLogin")
                            val _userAgent = getColumnIndexOrThrow(_cursor, "userAgent")
                            val _resolveBeforeDomain = getColumnIndexOrThrow(_cursor, "resolveBeforeDomain")
                            val _codeLoginData = getColumnIndexOrThrow(_cursor, "codeLoginData")
                            val _codeModeToken = getColumnIndexOrThrow(_cursor, "codeModeToken")
                            val _isDefaultLoginProfile = getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile")
                            val _isMainProfile = getColumnIndexOrThrow(_cursor, "isMainProfile")
                            val _isSubProfile = getColumnIndexOrThrow(_cursor, "isSubProfile")
                            val _parentProfileId = getColumnIndexOrThrow(_cursor, "parentProfileId")
                            val _subProfileId = getColumnIndexOrThrow(_cursor, "subProfileId")
                            val _subProfileName = getColumnIndexOrThrow(_cursor, "subProfileName")
                            val _isDefaultSubLoginProfile = getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile")
                            val _lastSubProfileLogin = getColumnIndexOrThrow(_cursor, "lastSubProfileLogin")
                            val _subProfileIcName = getColumnIndexOrThrow(_cursor, "subProfileIcName")
                            val _deletedFromLocal = getColumnIndexOrThrow(_cursor, "deletedFromLocal")
                            val _isDeletedFromServer = getColumnIndexOrThrow(_cursor, "isDeletedFromServer")
                            val _loginType = getColumnIndexOrThrow(_cursor, "loginType")
                            // The column named playlistType is looked up into a variable called
                            // _connectionType and later passed to toPlaylistType. The column named
                            // type is the one that goes to toConnectionType. Keep the two pairs
                            // straight when editing.
                            val _connectionType = getColumnIndexOrThrow(_cursor, "playlistType")
                            val _loginCode = getColumnIndexOrThrow(_cursor, "loginCode")
                            // playlistId is read as text with a null check, like the other
                            // nullable strings, even though uid and parentProfileId are numeric. A
                            // playlistId stored as a number would come back as its text form from
                            // getString.
                            val _playlistId = getColumnIndexOrThrow(_cursor, "playlistId")

                            // Result list
                            val _result = mutableListOf<ConnectionInfoModel>()

                            // A fresh cursor sits before the first row, so moveToNext visits each
                            // row once and returns false after the last. With no matching rows the
                            // body never runs and the list stays empty.
                            while (_cursor.moveToNext()) {
                                // Every nullable text column is tested with isNull before
                                // getString, so SQL NULL becomes Kotlin null rather than a string.
                                // Flag columns are stored as integers and read as getInt != 0: a
                                // stored 1 gives true, 0 gives false, and any other non-zero
                                // value, such as 2 or -1, also gives true. uid, expireDate and
                                // parentProfileId come straight from getLong without an isNull
                                // test.
                                _result += ConnectionInfoModel(
                                    uid = _cursor.getLong(_uid),
                                    playlistName = if (_cursor.isNull(_playlistName)) null else _cursor.getString(_playlistName),
                                    type = converter.toConnectionType(if (_cursor.isNull(_type)) null else _cursor.getString(_type)),
                                    online = _cursor.getInt(_online) != 0,
                                    domainUrl = if (_cursor.isNull(_domainUrl)) null else _cursor.getString(_domainUrl),
                                    epgUrl = if (_cursor.isNull(_epgUrl)) null else _cursor.getString(_epgUrl),
                                    vodUrl = if (_cursor.isNull(_vodUrl)) null else _cursor.getString(_vodUrl),
                                    username = if (_cursor.isNull(_username)) null else _cursor.getString(_username),
                                    password = if (_cursor.isNull(_password)) null else _cursor.getString(_password),
                                    epgMode = if (_cursor.isNull(_epgMode)) null else _cursor.getString(_epgMode),
                                    expireDate = _cursor.getLong(_expireDate),
                                    epgOffset = if (_cursor.isNull(_epgOffset)) null else _cursor.getString(_epgOffset),
                                    groupChannelNumbering = if (_cursor.isNull(_groupChannelNumbering)) null else _cursor.getString(_groupChannelNumbering),
                                    lastLogin = _cursor.getInt(_lastLogin) != 0,
                                    userAgent = if (_cursor.isNull(_userAgent)) null else _cursor.getString(_userAgent),
                                    resolveBeforeDomain = if (_cursor.isNull(_resolveBeforeDomain)) null else _cursor.getString(_resolveBeforeDomain),
                                    codeLoginData = if (_cursor.isNull(_codeLoginData)) null else _cursor.getString(_codeLoginData),
                                    codeModeToken = if (_cursor.isNull(_codeModeToken)) null else _cursor.getString(_codeModeToken),
                                    isDefaultLoginProfile = _cursor.getInt(_isDefaultLoginProfile) != 0,
                                    isMainProfile = _cursor.getInt(_isMainProfile) != 0,
                                    isSubProfile = _cursor.getInt(_isSubProfile) != 0,
                                    parentProfileId = _cursor.getLong(_parentProfileId),
                                    subProfileId = if (_cursor.isNull(_subProfileId)) null else _cursor.getString(_subProfileId),
                                    subProfileName = if (_cursor.isNull(_subProfileName)) null else _cursor.getString(_subProfileName),
                                    isDefaultSubLoginProfile = _cursor.getInt(_isDefaultSubLoginProfile) != 0,
                                    lastSubProfileLogin = _cursor.getInt(_lastSubProfileLogin) != 0,
                                    subProfileIcName = if (_cursor.isNull(_subProfileIcName)) null else _cursor.getString(_subProfileIcName),
                                    deletedFromLocal = if (_cursor.isNull(_deletedFromLocal)) null else _cursor.getString(_deletedFromLocal),
                                    isDeletedFromServer = _cursor.getInt(_isDeletedFromServer) != 0,
                                    loginType = converter.toLoginType(if (_cursor.isNull(_loginType)) null else _cursor.getString(_loginType)),
                                    playlistType = converter.toPlaylistType(if (_cursor.isNull(_connectionType)) null else _cursor.getString(_connectionType)),
                                    loginCode = if (_cursor.isNull(_loginCode)) null else _cursor.getString(_loginCode),
                                    playlistId = if (_cursor.isNull(_playlistId)) null else _cursor.getString(_playlistId)
                                )
                            }
                            // The list is the value of the use block, and through it the value of
                            // the Callable. execute resumes the caller with it only after the
                            // cursor has been closed.
                            _result
                        }
                } finally {
                    // Releasing returns the query object to Room's pool. It runs after the cursor
                    // has closed and also on the exception path, so a failed read doesn't hold on
                    // to the pooled object.
                    _statement.release()
                }
            }
        )
    }

    /**
     * Wraps updateConnection in withTransaction. Its writes commit together, or none of them do if
     * it throws, and its Long result is returned as is.
     */
    override suspend fun insertConnection(
        model: ConnectionInfoModel
    ): Long {
        return db.withTransaction {
            updateConnection(model)
        }
    }

    /**
     * Passes the list and stopSyncing unchanged to updateActivateCodeConnectionList inside one
     * withTransaction. Every write that call makes commits together, or none does if any step
     * throws. Nothing is returned, and a null stopSyncing reaches the update method as null.
     */
    override suspend fun insertConnections(
        models: ArrayList<ConnectionInfoModel>,
        stopSyncing: String?
    ) {
        // Because the whole list is handled in one transaction, a large list keeps the write lock
        // for the full loop. Other writers on this database wait until the block finishes.
        db.withTransaction {
            updateActivateCodeConnectionList(models, stopSyncing)
        }
    }

    /**
     * Has the same shape as insertConnections. updateConnectionList receives the list and the
     * PSLoginType argument inside one transaction, and an exception anywhere rolls back all of its
     * writes. A null updateFromServer is passed through as null.
     */
    override suspend fun insertConnectionList(
        connectionModels: ArrayList<ConnectionInfoModel>,
        updateFromServer: PSLoginType?
    ) {
        db.withTransaction { updateConnectionList(connectionModels, updateFromServer) }
    }

    /**
     * Returns only rows not flagged as deleted locally. The row mapping is the same as in
     * getAllConnections, but the result list is presized to the cursor's row count.
     */
    override suspend fun getActiveConnections(): List<ConnectionInfoModel> {
        // A row counts as active when deletedFromLocal is NULL or the empty string. Traced: NULL
        // passes the IS NULL test; '' passes the == test, which SQLite treats as ordinary
        // equality; '1' or any other non-empty text fails both tests and is left out.
        val _sql: String = "SELECT * From ConnectionInfoModel WHERE deletedFromLocal IS NULL OR deletedFromLocal == ''"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)

        return CoroutinesRoom.execute(
            db,
            false,
            createCancellationSignal(),
            Callable {
                // As in getAllConnections, the statement is released in finally after the cursor
                // closes, whether or not the mapping succeeds.
                try {
                    query(db, _statement, false, null)
                        .use { _cursor ->
                            // Column indices
                            val _uid = getColumnIndexOrThrow(_cursor, "uid")
                            val _playlistName = getColumnIndexOrThrow(_cursor, "playlistName")
                            val _type = getColumnIndexOrThrow(_cursor, "type")
                            val _online = getColumnIndexOrThrow(_cursor, "online")
                            val _domainUrl = getColumnIndexOrThrow(_cursor, "domainUrl")
                            val _epgUrl = getColumnIndexOrThrow(_cursor, "epgUrl")
                            val _vodUrl = getColumnIndexOrThrow(_cursor, "vodUrl")
                            val _username = getColumnIndexOrThrow(_cursor, "username")
                            val _password = getColumnIndexOrThrow(_cursor, "password")
                            val _epgMode = getColumnIndexOrThrow(_cursor, "epgMode")
                            val _expireDate = getColumnIndexOrThrow(_cursor, "expireDate")
                            val _epgOffset = getColumnIndexOrThrow(_cursor, "epgOffset")
                            val _groupChannelNumbering = getColumnIndexOrThrow(_cursor, "group_channel_numbering")
                            val _lastLogin = getColumnIndexOrThrow(_cursor, "lastLogin")
                            val _userAgent = getColumnIndexOrThrow(_cursor, "userAgent")
                            val _resolveBeforeDomain = getColumnIndexOrThrow(_cursor, "resolveBeforeDomain")
                            val _codeLoginData = getColumnIndexOrThrow(_cursor, "codeLoginData")
                            val _codeModeToken = getColumnIndexOrThrow(_cursor, "codeModeToken")
                            val _isDefaultLoginProfile = getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile")
                            val _isMainProfile = getColumnIndexOrThrow(_cursor, "isMainProfile")
                            val _isSubProfile = getColumnIndexOrThrow(_cursor, "isSubProfile")
                            val _parentProfileId = getColumnIndexOrThrow(_cursor, "parentProfileId")
                            val _subProfileId = getColumnIndexOrThrow(_cursor, "subProfileId")
                            val _subProfileName = getColumnIndexOrThrow(_cursor, "subProfileName")
                            val _isDefaultSubLoginProfile = getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile")
                            val _lastSubProfileLogin = getColumnIndexOrThrow(_cursor, "lastSubProfileLogin")
                            val _subProfileIcName = getColumnIndexOrThrow(_cursor, "subProfileIcName")
                            val _deletedFromLocal = getColumnIndexOrThrow(_cursor, "deletedFromLocal")
                            val _isDeletedFromServer = getColumnIndexOrThrow(_cursor, "isDeletedFromServer")
                            val _loginType = getColumnIndexOrThrow(_cursor, "loginType")
                            val _connectionType = getColumnIndexOrThrow(_cursor, "playlistType")
                            val _loginCode = getColumnIndexOrThrow(_cursor, "loginCode")
                            val _playlistId = getColumnIndexOrThrow(_cursor, "playlistId")

                            // Result list
                            val _result = ArrayList<ConnectionInfoModel>(_cursor.count)

                            // The list's capacity was taken from _cursor.count, so appending each
                            // row here does not have to grow the backing array.
                            while (_cursor.moveToNext()) {
                                _result += ConnectionInfoModel(
                                    uid = _cursor.getLong(_uid),
                                    playlistName = if (_cursor.isNull(_playlistName)) null else _cursor.getString(_playlistName),
                                    type = converter.toConnectionType(if (_cursor.isNull(_type)) null else _cursor.getString(_type)),
                                    online = _cursor.getInt(_online) != 0,
                                    domainUrl = if (_cursor.isNull(_domainUrl)) null else _cursor.getString(_domainUrl),
                                    epgUrl = if (_cursor.isNull(_epgUrl)) null else _cursor.getString(_epgUrl),
                                    vodUrl = if (_cursor.isNull(_vodUrl)) null else _cursor.getString(_vodUrl),
                                    username = if (_cursor.isNull(_username)) null else _cursor.getString(_username),
                                    password = if (_cursor.isNull(_password)) null else _cursor.getString(_password),
                                    epgMode = if (_cursor.isNull(_epgMode)) null else _cursor.getString(_epgMode),
                                    expireDate = _cursor.getLong(_expireDate),
                                    epgOffset = if (_cursor.isNull(_epgOffset)) null else _cursor.getString(_epgOffset),
                                    groupChannelNumbering = if (_cursor.isNull(_groupChannelNumbering)) null else _cursor.getString(_groupChannelNumbering),
                                    lastLogin = _cursor.getInt(_lastLogin) != 0,
                                    userAgent = if (_cursor.isNull(_userAgent)) null else _cursor.getString(_userAgent),
                                    resolveBeforeDomain = if (_cursor.isNull(_resolveBeforeDomain)) null else _cursor.getString(_resolveBeforeDomain),
                                    codeLoginData = if (_cursor.isNull(_codeLoginData)) null else _cursor.getString(_codeLoginData),
                                    codeModeToken = if (_cursor.isNull(_codeModeToken)) null else _cursor.getString(_codeModeToken),
                                    isDefaultLoginProfile = _cursor.getInt(_isDefaultLoginProfile) != 0,
                                    isMainProfile = _cursor.getInt(_isMainProfile) != 0,
                                    isSubProfile = _cursor.getInt(_isSubProfile) != 0,
                                    parentProfileId = _cursor.getLong(_parentProfileId),
                                    subProfileId = if (_cursor.isNull(_subProfileId)) null else _cursor.getString(_subProfileId),
                                    subProfileName = if (_cursor.isNull(_subProfileName)) null else _cursor.getString(_subProfileName),
                                    isDefaultSubLoginProfile = _cursor.getInt(_isDefaultSubLoginProfile) != 0,
                                    lastSubProfileLogin = _cursor.getInt(_lastSubProfileLogin) != 0,
                                    subProfileIcName = if (_cursor.isNull(_subProfileIcName)) null else _cursor.getString(_subProfileIcName),
                                    deletedFromLocal = if (_cursor.isNull(_deletedFromLocal)) null else _cursor.getString(_deletedFromLocal),
                                    isDeletedFromServer = _cursor.getInt(_isDeletedFromServer) != 0,
                                    loginType = converter.toLoginType(if (_cursor.isNull(_loginType)) null else _cursor.getString(_loginType)),
                                    playlistType = converter.toPlaylistType(if (_cursor.isNull(_connectionType)) null else _cursor.getString(_connectionType)),
                                    loginCode = if (_cursor.isNull(_loginCode)) null else _cursor.getString(_loginCode),
                                    playlistId = if (_cursor.isNull(_playlistId)) null else _cursor.getString(_playlistId)
                                )
                            }
                            _result
                        }
                } finally {
                    _statement.release()
                }
            }
        )
    }

    /**
     * Returns rows whose deletedFromLocal holds non-empty text other than the literal word null.
     * Rows whose isDeletedFromServer is set but whose deletedFromLocal is NULL or empty are not
     * included.
     */
    override suspend fun getDeletedConnections(): List<ConnectionInfoModel> {
        // Traced: a NULL value makes both != tests evaluate to NULL, so the row drops out without
        // an explicit IS NOT NULL. '' fails the second test, and the text 'null' fails the first.
        // A value such as '1' passes both. A row holding the text 'null' therefore appears neither
        // here nor in getActiveConnections, which accepts only NULL or ''.
        val _sql: String = "SELECT * From ConnectionInfoModel WHERE deletedFromLocal != 'null' AND deletedFromLocal != ''"
        // There are no placeholders, so the pooled query is acquired with zero arguments and
        // nothing is bound before execute.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)

        // This is the same read-only execute call as the other list queries, with inTransaction
        // false and a fresh cancellation signal.
        return CoroutinesRoom.execute(
            db, false, createCancellationSignal(),
            Callable {
                try {
                    query(db, _statement, false, null).use { cursor ->
                        // Get column indices
                        val uid = getColumnIndexOrThrow(cursor, "uid")
                        val playlistName = getColumnIndexOrThrow(cursor, "playlistName")
                        val type = getColumnIndexOrThrow(cursor, "type")
                        val online = getColumnIndexOrThrow(cursor, "online")
                        val domainUrl = getColumnIndexOrThrow(cursor, "domainUrl")
                        val epgUrl = getColumnIndexOrThrow(cursor, "epgUrl")
                        val vodUrl = getColumnIndexOrThrow(cursor, "vodUrl")
                        val username = getColumnIndexOrThrow(cursor, "username")
                        val password = getColumnIndexOrThrow(cursor, "password")
                        val epgMode = getColumnIndexOrThrow(cursor, "epgMode")
                        val expireDate = getColumnIndexOrThrow(cursor, "expireDate")
                        val epgOffset = getColumnIndexOrThrow(cursor, "epgOffset")
                        val groupChannelNumbering = getColumnIndexOrThrow(cursor, "group_channel_numbering")
                        val lastLogin = getColumnIndexOrThrow(cursor, "lastLogin")
                        val userAgent = getColumnIndexOrThrow(cursor, "userAgent")
                        val resolveBeforeDomain = getColumnIndexOrThrow(cursor, "resolveBeforeDomain")
                        val codeLoginData = getColumnIndexOrThrow(cursor, "codeLoginData")
                        val codeModeToken = getColumnIndexOrThrow(cursor, "codeModeToken")
                        val isDefaultLoginProfile = getColumnIndexOrThrow(cursor, "isDefaultLoginProfile")
                        val isMainProfile = getColumnIndexOrThrow(cursor, "isMainProfile")
                        val isSubProfile = getColumnIndexOrThrow(cursor, "isSubProfile")
                        val parentProfileId = getColumnIndexOrThrow(cursor, "parentProfileId")
                        val subProfileId = getColumnIndexOrThrow(cursor, "subProfileId")
                        val subProfileName = getColumnIndexOrThrow(cursor, "subProfileName")
                        val isDefaultSubLoginProfile = getColumnIndexOrThrow(cursor, "isDefaultSubLoginProfile")
                        val lastSubProfileLogin = getColumnIndexOrThrow(cursor, "lastSubProfileLogin")
                        val subProfileIcName = getColumnIndexOrThrow(cursor, "subProfileIcName")
                        val deletedFromLocal = getColumnIndexOrThrow(cursor, "deletedFromLocal")
                        val isDeletedFromServer = getColumnIndexOrThrow(cursor, "isDeletedFromServer")
                        val loginType = getColumnIndexOrThrow(cursor, "loginType")
                        val connectionType = getColumnIndexOrThrow(cursor, "playlistType")
                        val loginCode = getColumnIndexOrThrow(cursor, "loginCode")
                        val playlistId = getColumnIndexOrThrow(cursor, "playlistId")

                        // The list is presized to the number of rows the cursor reports, so the
                        // loop below appends without resizing.
                        val result = ArrayList<ConnectionInfoModel>(cursor.count)

                        while (cursor.moveToNext()) {
                            // Map the Cursor columns to the data class properties
                            val item = ConnectionInfoModel(
                                uid = cursor.getLong(uid),
                                playlistName = if (cursor.isNull(playlistName)) null else cursor.getString(playlistName),
                                // Converters for custom types
                                type = converter.toConnectionType(if (cursor.isNull(type)) null else cursor.getString(type)),
                                online = cursor.getInt(online) != 0,
                                domainUrl = if (cursor.isNull(domainUrl)) null else cursor.getString(domainUrl),
                                epgUrl = if (cursor.isNull(epgUrl)) null else cursor.getString(epgUrl),
                                vodUrl = if (cursor.isNull(vodUrl)) null else cursor.getString(vodUrl),
                                username = if (cursor.isNull(username)) null else cursor.getString(username),
                                password = if (cursor.isNull(password)) null else cursor.getString(password),
                                epgMode = if (cursor.isNull(epgMode)) null else cursor.getString(epgMode),
                                expireDate = cursor.getLong(expireDate),
                                epgOffset = if (cursor.isNull(epgOffset)) null else cursor.getString(epgOffset),
                                groupChannelNumbering = if (cursor.isNull(groupChannelNumbering)) null else cursor.getString(groupChannelNumbering),
                                lastLogin = cursor.getInt(lastLogin) != 0,
                                userAgent = if (cursor.isNull(userAgent)) null else cursor.getString(userAgent),
                                resolveBeforeDomain = if (cursor.isNull(resolveBeforeDomain)) null else cursor.getString(resolveBeforeDomain),
                                codeLoginData = if (cursor.isNull(codeLoginData)) null else cursor.getString(codeLoginData),
                                codeModeToken = if (cursor.isNull(codeModeToken)) null else cursor.getString(codeModeToken),
                                isDefaultLoginProfile = cursor.getInt(isDefaultLoginProfile) != 0,
                                isMainProfile = cursor.getInt(isMainProfile) != 0,
                                isSubProfile = cursor.getInt(isSubProfile) != 0,
                                parentProfileId = cursor.getLong(parentProfileId),
                                subProfileId = if (cursor.isNull(subProfileId)) null else cursor.getString(subProfileId),
                                subProfileName = if (cursor.isNull(subProfileName)) null else cursor.getString(subProfileName),
                                isDefaultSubLoginProfile = cursor.getInt(isDefaultSubLoginProfile) != 0,
                                lastSubProfileLogin = cursor.getInt(lastSubProfileLogin) != 0,
                                subProfileIcName = if (cursor.isNull(subProfileIcName)) null else cursor.getString(subProfileIcName),
                                deletedFromLocal = if (cursor.isNull(deletedFromLocal)) null else cursor.getString(deletedFromLocal),
                                isDeletedFromServer = cursor.getInt(isDeletedFromServer) != 0,
                                loginType = converter.toLoginType(if (cursor.isNull(loginType)) null else cursor.getString(loginType)),
                                playlistType = converter.toPlaylistType(if (cursor.isNull(connectionType)) null else cursor.getString(connectionType)),
                                loginCode = if (cursor.isNull(loginCode)) null else cursor.getString(loginCode),
                                playlistId = if (cursor.isNull(playlistId)) null else cursor.getString(playlistId),
                            )
                            // Each mapped item is appended in cursor order. The SQL has no ORDER
                            // BY, so that order is whatever SQLite's scan produces and may change
                            // with indexes or inserts.
                            result.add(item)
                        }
                        // The list is returned from use, so the cursor is closed before execute
                        // hands it back. An empty result is an empty list, not null.
                        result // Return the final list
                    }
                } finally {
                    _statement.release()
                }
            }
        )
    }

    /**
     * Counts every row in the table, whatever its deleted flags, and returns the count as a Long.
     */
    override suspend fun countConnections(): Long {
        // The SQL query for counting
        val _sql: String = "SELECT COUNT(*) From ConnectionInfoModel"

        // This is a pooled query with no bind arguments, released in the finally below like every
        // other read.
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)

        return CoroutinesRoom.execute(
            db,
            false,
            createCancellationSignal(),
            Callable {
                try {
                    query(db, _statement, false, null).use { cursor ->
                        // First row and first column (index 0) holds the count
                        if (cursor.moveToFirst()) {
                            // COUNT(*) without GROUP BY yields exactly one row, holding 0 for an
                            // empty table. The else branch therefore covers only a cursor with no
                            // row at all. Column 0 is read by position because the aggregate has
                            // no stored column name to look up.
                            cursor.getLong(0)
                        } else {
                            0L // Return 0 if no row is found
                        }
                    }
                } finally {
                    // The release runs after use has closed the cursor, including when getLong
                    // throws.
                    _statement.release()
                }
            }
        )
    }

    override suspend fun findConnection(
        type: PSConnectionType?,
        playlistName: String?,
        domainUrl: String?
    ): ConnectionInfoModel? {
        // A null argument binds NULL, and a row whose playlistName or domainUrl is NULL can never
        // match either, because = compared with NULL is never true.
        val _sql: String = "SELECT * From ConnectionInfoModel WHERE type = ? AND playlistName = ? AND domainUrl = ?"

        // There are three placeholders, so acquire is asked for three slots. Bind indexes are
        // 1-based and follow the order of the ? marks in the SQL: type, then playlistName, then
        // domainUrl.
        val _statement = RoomSQLiteQuery.acquire(_sql, 3)

        // type is bound as the constant's name. Only rows whose type column holds exactly that
        // text match, and the comparison is case-sensitive under SQLite's default BINARY
        // collation. For example, a name FOO would not match a stored foo.
        if (type == null) _statement.bindNull(1) else _statement.bindString(1, type.name)
        if (playlistName == null) _statement.bindNull(2) else _statement.bindString(2, playlistName)
        if (domainUrl == null) _statement.bindNull(3) else _statement.bindString(3, domainUrl)
        // Binding happens before execute, on the calling coroutine. The Callable only runs the
        // already-bound statement and never reads the method arguments itself.
        return CoroutinesRoom.execute(
            db,
            false,
            createCancellationSignal(),
            Callable {
                try {
                    query(db, _statement, false, null).use { _cursor ->
                        val _uid = getColumnIndexOrThrow(_cursor, "uid")
                        val _playlistName = getColumnIndexOrThrow(_cursor, "playlistName")
                        val _type = getColumnIndexOrThrow(_cursor, "type")
                        val _online = getColumnIndexOrThrow(_cursor, "online")
                        val _domainUrl = getColumnIndexOrThrow(_cursor, "domainUrl")
                        val _epgUrl = getColumnIndexOrThrow(_cursor, "epgUrl")
                        val _vodUrl = getColumnIndexOrThrow(_cursor, "vodUrl")
                        val _username = getColumnIndexOrThrow(_cursor, "username")
                        val _password = getColumnIndexOrThrow(_cursor, "password")
                        val _epgMode = getColumnIndexOrThrow(_cursor, "epgMode")
                        val _expireDate = getColumnIndexOrThrow(_cursor, "expireDate")
                        val _epgOffset = getColumnIndexOrThrow(_cursor, "epgOffset")
                        val _groupChannelNumbering = getColumnIndexOrThrow(_cursor, "group_channel_numbering")
                        val _lastLogin = getColumnIndexOrThrow(_cursor, "lastLogin")
                        val _userAgent = getColumnIndexOrThrow(_cursor, "userAgent")
                        val _resolveBeforeDomain = getColumnIndexOrThrow(_cursor, "resolveBeforeDomain")
                        val _codeLoginData = getColumnIndexOrThrow(_cursor, "codeLoginData")
                        val _codeModeToken = getColumnIndexOrThrow(_cursor, "codeModeToken")
                        val _isDefaultLoginProfile = getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile")
                        val _isMainProfile = getColumnIndexOrThrow(_cursor, "isMainProfile")
                        val _isSubProfile = getColumnIndexOrThrow(_cursor, "isSubProfile")
                        val _parentProfileId = getColumnIndexOrThrow(_cursor, "parentProfileId")
                        val _subProfileId = getColumnIndexOrThrow(_cursor, "subProfileId")
                        val _subProfileName = getColumnIndexOrThrow(_cursor, "subProfileName")
                        val _isDefaultSubLoginProfile = getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile")
                        val _lastSubProfileLogin = getColumnIndexOrThrow(_cursor, "lastSubProfileLogin")
                        val _subProfileIcName = getColumnIndexOrThrow(_cursor, "subProfileIcName")
                        val _deletedFromLocal = getColumnIndexOrThrow(_cursor, "deletedFromLocal")
                        val _isDeletedFromServer = getColumnIndexOrThrow(_cursor, "isDeletedFromServer")
                        val _loginType = getColumnIndexOrThrow(_cursor, "loginType")
                        val _connectionType = getColumnIndexOrThrow(_cursor, "playlistType")
                        val _loginCode = getColumnIndexOrThrow(_cursor, "loginCode")
                        val _playlistId = getColumnIndexOrThrow(_cursor, "playlistId")
                        // Only the first matching row is mapped. The SQL has neither ORDER BY nor
                        // LIMIT, so with several matches SQLite's scan order picks the winner;
                        // with none, moveToFirst returns false and the result is null.
                        // return@Callable leaves the Callable lambda, and since use is inline, its
                        // finally still closes the cursor.
                        return@Callable if (_cursor.moveToFirst()) {
                            ConnectionInfoModel(
                                uid = _cursor.getLong(_uid),
                                playlistName = if (_cursor.isNull(_playlistName)) null else _cursor.getString(_playlistName),
                                type = converter.toConnectionType(if (_cursor.isNull(_type)) null else _cursor.getString(_type)),
                                online = _cursor.getInt(_online) != 0,
                                domainUrl = if (_cursor.isNull(_domainUrl)) null else _cursor.getString(_domainUrl),
                                epgUrl = if (_cursor.isNull(_epgUrl)) null else _cursor.getString(_epgUrl),
                                vodUrl = if (_cursor.isNull(_vodUrl)) null else _cursor.getString(_vodUrl),
                                username = if (_cursor.isNull(_username)) null else _cursor.getString(_username),
                                password = if (_cursor.isNull(_password)) null else _cursor.getString(_password),
                                epgMode = if (_cursor.isNull(_epgMode)) null else _cursor.getString(_epgMode),
                                expireDate = _cursor.getLong(_expireDate),
                                epgOffset = if (_cursor.isNull(_epgOffset)) null else _cursor.getString(_epgOffset),
                                groupChannelNumbering = if (_cursor.isNull(_groupChannelNumbering)) null else _cursor.getString(_groupChannelNumbering),
                                lastLogin = _cursor.getInt(_lastLogin) != 0,
                                userAgent = if (_cursor.isNull(_userAgent)) null else _cursor.getString(_userAgent),
                                resolveBeforeDomain = if (_cursor.isNull(_resolveBeforeDomain)) null else _cursor.getString(_resolveBeforeDomain),
                                codeLoginData = if (_cursor.isNull(_codeLoginData)) null else _cursor.getString(_codeLoginData),
                                codeModeToken = if (_cursor.isNull(_codeModeToken)) null else _cursor.getString(_codeModeToken),
                                isDefaultLoginProfile = _cursor.getInt(_isDefaultLoginProfile) != 0,
                                isMainProfile = _cursor.getInt(_isMainProfile) != 0,
                                isSubProfile = _cursor.getInt(_isSubProfile) != 0,
                                parentProfileId = _cursor.getLong(_parentProfileId),
                                subProfileId = if (_cursor.isNull(_subProfileId)) null else _cursor.getString(_subProfileId),
                                subProfileName = if (_cursor.isNull(_subProfileName)) null else _cursor.getString(_subProfileName),
                                isDefaultSubLoginProfile = _cursor.getInt(_isDefaultSubLoginProfile) != 0,
                                lastSubProfileLogin = _cursor.getInt(_lastSubProfileLogin) != 0,
                                subProfileIcName = if (_cursor.isNull(_subProfileIcName)) null else _cursor.getString(_subProfileIcName),
                                deletedFromLocal = if (_cursor.isNull(_deletedFromLocal)) null else _cursor.getString(_deletedFromLocal),
                                isDeletedFromServer = _cursor.getInt(_isDeletedFromServer) != 0,
                                loginType = converter.toLoginType(if (_cursor.isNull(_loginType)) null else _cursor.getString(_loginType)),
                                playlistType = converter.toPlaylistType(if (_cursor.isNull(_connectionType)) null else _cursor.getString(_connectionType)),
                                loginCode = if (_cursor.isNull(_loginCode)) null else _cursor.getString(_loginCode),
                                playlistId = if (_cursor.isNull(_playlistId)) null else _cursor.getString(_playlistId)
                            )
                        } else {
                            null
                        }
                    }
                } finally {
                    // The release runs for both the found and the not-found path, and also when a
                    // column lookup throws.
                    _statement.release()
                }
            }
        )
    }

    /**
     * Runs the same SQL, bindings and first-row mapping as findConnection. The rules written there
     * for null arguments and NULL columns hold here unchanged.
     */
    override suspend fun findConnectionByKey(
        type: PSConnectionType?, playlistName: String?, domainUrl: String?
    ): ConnectionInfoModel? {

        val _sql: String = "SELECT * From ConnectionInfoModel WHERE type = ? AND playlistName = ? AND domainUrl = ?"
        // Three slots match the three placeholders. An argument count that differed from the
        // number of ? marks would break the bind calls below.
        val _statement = RoomSQLiteQuery.acquire(_sql, 3)

        if (type == null) _statement.bindNull(1) else _statement.bindString(1, type.name)
        if (playlistName == null) _statement.bindNull(2) else _statement.bindString(2, playlistName)
        if (domainUrl == null) _statement.bindNull(3) else _statement.bindString(3, domainUrl)

        // This is a read-only execute; nothing in the Callable writes, so inTransaction is false.
        return CoroutinesRoom.execute(
            db,
            false,
            createCancellationSignal(),
            Callable {
                try {
                    query(db, _statement, false, null).use { _cursor ->
                        val _uid = getColumnIndexOrThrow(_cursor, "uid")
                        val _playlistName = getColumnIndexOrThrow(_cursor, "playlistName")
                        val _type = getColumnIndexOrThrow(_cursor, "type")
                        val _online = getColumnIndexOrThrow(_cursor, "online")
                        val _domainUrl = getColumnIndexOrThrow(_cursor, "domainUrl")
                        val _epgUrl = getColumnIndexOrThrow(_cursor, "epgUrl")
                        val _vodUrl = getColumnIndexOrThrow(_cursor, "vodUrl")
                        val _username = getColumnIndexOrThrow(_cursor, "username")
                        val _password = getColumnIndexOrThrow(_cursor, "password")
                        val _epgMode = getColumnIndexOrThrow(_cursor, "epgMode")
                        val _expireDate = getColumnIndexOrThrow(_cursor, "expireDate")
                        val _epgOffset = getColumnIndexOrThrow(_cursor, "epgOffset")
                        val _groupChannelNumbering = getColumnIndexOrThrow(_cursor, "group_channel_numbering")
                        val _lastLogin = getColumnIndexOrThrow(_cursor, "lastLogin")
                        val _userAgent = getColumnIndexOrThrow(_cursor, "userAgent")
                        val _resolveBeforeDomain = getColumnIndexOrThrow(_cursor, "resolveBeforeDomain")
                        val _codeLoginData = getColumnIndexOrThrow(_cursor, "codeLoginData")
                        val _codeModeToken = getColumnIndexOrThrow(_cursor, "codeModeToken")
                        val _isDefaultLoginProfile = getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile")
                        val _isMainProfile = getColumnIndexOrThrow(_cursor, "isMainProfile")
                        val _isSubProfile = getColumnIndexOrThrow(_cursor, "isSubProfile")
                        val _parentProfileId = getColumnIndexOrThrow(_cursor, "parentProfileId")
                        val _subProfileId = getColumnIndexOrThrow(_cursor, "subProfileId")
                        val _subProfileName = getColumnIndexOrThrow(_cursor, "subProfileName")
                        val _isDefaultSubLoginProfile = getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile")
                        val _lastSubProfileLogin = getColumnIndexOrThrow(_cursor, "lastSubProfileLogin")
                        val _subProfileIcName = getColumnIndexOrThrow(_cursor, "subProfileIcName")
                        val _deletedFromLocal = getColumnIndexOrThrow(_cursor, "deletedFromLocal")
                        val _isDeletedFromServer = getColumnIndexOrThrow(_cursor, "isDeletedFromServer")
                        val _loginType = getColumnIndexOrThrow(_cursor, "loginType")
                        val _connectionType = getColumnIndexOrThrow(_cursor, "playlistType")
                        val _loginCode = getColumnIndexOrThrow(_cursor, "loginCode")
                        val _playlistId = getColumnIndexOrThrow(_cursor, "playlistId")

                        // moveToFirst picks one row even if several share these three values. If
                        // the cursor is empty the method returns null, and a caller cannot tell
                        // "no row" apart from anything else.
                        return@Callable if (_cursor.moveToFirst()) {
                            ConnectionInfoModel(
                                uid = _cursor.getLong(_uid),
                                playlistName = if (_cursor.isNull(_playlistName)) null else _cursor.getString(_playlistName),
                                type = converter.toConnectionType(if (_cursor.isNull(_type)) null else _cursor.getString(_type)),
                                online = _cursor.getInt(_online) != 0,
                                domainUrl = if (_cursor.isNull(_domainUrl)) null else _cursor.getString(_domainUrl),
                                epgUrl = if (_cursor.isNull(_epgUrl)) null else _cursor.getString(_epgUrl),
                                vodUrl = if (_cursor.isNull(_vodUrl)) null else _cursor.getString(_vodUrl),
                                username = if (_cursor.isNull(_username)) null else _cursor.getString(_username),
                                password = if (_cursor.isNull(_password)) null else _cursor.getString(_password),
                                epgMode = if (_cursor.isNull(_epgMode)) null else _cursor.getString(_epgMode),
                                expireDate = _cursor.getLong(_expireDate),
                                epgOffset = if (_cursor.isNull(_epgOffset)) null else _cursor.getString(_epgOffset),
                                groupChannelNumbering = if (_cursor.isNull(_groupChannelNumbering)) null else _cursor.getString(_groupChannelNumbering),
                                lastLogin = _cursor.getInt(_lastLogin) != 0,
                                userAgent = if (_cursor.isNull(_userAgent)) null else _cursor.getString(_userAgent),
                                resolveBeforeDomain = if (_cursor.isNull(_resolveBeforeDomain)) null else _cursor.getString(_resolveBeforeDomain),
                                codeLoginData = if (_cursor.isNull(_codeLoginData)) null else _cursor.getString(_codeLoginData),
                                codeModeToken = if (_cursor.isNull(_codeModeToken)) null else _cursor.getString(_codeModeToken),
                                isDefaultLoginProfile = _cursor.getInt(_isDefaultLoginProfile) != 0,
                                isMainProfile = _cursor.getInt(_isMainProfile) != 0,
                                isSubProfile = _cursor.getInt(_isSubProfile) != 0,
                                parentProfileId = _cursor.getLong(_parentProfileId),
                                subProfileId = if (_cursor.isNull(_subProfileId)) null else _cursor.getString(_subProfileId),
                                subProfileName = if (_cursor.isNull(_subProfileName)) null else _cursor.getString(_subProfileName),
                                isDefaultSubLoginProfile = _cursor.getInt(_isDefaultSubLoginProfile) != 0,
                                lastSubProfileLogin = _cursor.getInt(_lastSubProfileLogin) != 0,
                                subProfileIcName = if (_cursor.isNull(_subProfileIcName)) null else _cursor.getString(_subProfileIcName),
                                deletedFromLocal = if (_cursor.isNull(_deletedFromLocal)) null else _cursor.getString(_deletedFromLocal),
                                isDeletedFromServer = _cursor.getInt(_isDeletedFromServer) != 0,
                                loginType = converter.toLoginType(if (_cursor.isNull(_loginType)) null else _cursor.getString(_loginType)),
                                playlistType = converter.toPlaylistType(if (_cursor.isNull(_connectionType)) null else _cursor.getString(_connectionType)),
                                loginCode = if (_cursor.isNull(_loginCode)) null else _cursor.getString(_loginCode),
                                playlistId = if (_cursor.isNull(_playlistId)) null else _cursor.getString(_playlistId)
                            )
                        } else {
                            null
                        }
                    }
                } finally {
                    _statement.release()
                }
            }
        )
    }

    /**
     * Narrows the three-key lookup by also matching password and username. All five conditions are
     * joined with AND, so a row must equal every bound value exactly. A null for any argument
     * binds NULL, which equals nothing, so the method returns null.
     */
    override suspend fun findByCredentials(
        type: PSConnectionType?, playlistName: String?, domainUrl: String?, password: String?, username: String?
    ): ConnectionInfoModel? {

        // Five placeholders, acquired with a size of 5. A row missing any one of the five values
        // never matches, because an equality test against a NULL column is not true.
        val _sql: String = "SELECT * From ConnectionInfoModel WHERE type = ? AND playlistName = ? AND domainUrl = ? AND password = ? AND username = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 5)

        if (type == null) _statement.bindNull(1) else _statement.bindString(1, type.name)
        if (playlistName == null) _statement.bindNull(2) else _statement.bindString(2, playlistName)
        if (domainUrl == null) _statement.bindNull(3) else _statement.bindString(3, domainUrl)

        // Bind index 4 is password and index 5 is username, the order in which they appear in the
        // SQL. Swapping the indexes would test each value against the other column, and real
        // credentials would stop matching.
        if (password == null) _statement.bindNull(4) else _statement.bindString(4, password)

        if (username == null) _statement.bindNull(5) else _statement.bindString(5, username)



        // This is a read-only execute whose Callable maps at most one row.
        return CoroutinesRoom.execute(
            db,
            false,
            createCancellationSignal(),
            Callable {
                try {
                    query(db, _statement, false, null).use { _cursor ->
                        val _uid = getColumnIndexOrThrow(_cursor, "uid")
                        val _playlistName = getColumnIndexOrThrow(_cursor, "playlistName")
                        val _type = getColumnIndexOrThrow(_cursor, "type")
                        val _online = getColumnIndexOrThrow(_cursor, "online")
                        val _domainUrl = getColumnIndexOrThrow(_cursor, "domainUrl")
                        val _epgUrl = getColumnIndexOrThrow(_cursor, "epgUrl")
                        val _vodUrl = getColumnIndexOrThrow(_cursor, "vodUrl")
                        val _username = getColumnIndexOrThrow(_cursor, "username")
                        val _password = getColumnIndexOrThrow(_cursor, "password")
                        val _epgMode = getColumnIndexOrThrow(_cursor, "epgMode")
                        val _expireDate = getColumnIndexOrThrow(_cursor, "expireDate")
                        val _epgOffset = getColumnIndexOrThrow(_cursor, "epgOffset")
                        val _groupChannelNumbering = getColumnIndexOrThrow(_cursor, "group_channel_numbering")
                        val _lastLogin = getColumnIndexOrThrow(_cursor, "lastLogin")
                        val _userAgent = getColumnIndexOrThrow(_cursor, "userAgent")
                        val _resolveBeforeDomain = getColumnIndexOrThrow(_cursor, "resolveBeforeDomain")
                        val _codeLoginData = getColumnIndexOrThrow(_cursor, "codeLoginData")
                        val _codeModeToken = getColumnIndexOrThrow(_cursor, "codeModeToken")
                        val _isDefaultLoginProfile = getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile")
                        val _isMainProfile = getColumnIndexOrThrow(_cursor, "isMainProfile")
                        val _isSubProfile = getColumnIndexOrThrow(_cursor, "isSubProfile")
                        val _parentProfileId = getColumnIndexOrThrow(_cursor, "parentProfileId")
                        val _subProfileId = getColumnIndexOrThrow(_cursor, "subProfileId")
                        val _subProfileName = getColumnIndexOrThrow(_cursor, "subProfileName")
                        val _isDefaultSubLoginProfile = getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile")
                        val _lastSubProfileLogin = getColumnIndexOrThrow(_cursor, "lastSubProfileLogin")
                        val _subProfileIcName = getColumnIndexOrThrow(_cursor, "subProfileIcName")
                        val _deletedFromLocal = getColumnIndexOrThrow(_cursor, "deletedFromLocal")
                        val _isDeletedFromServer = getColumnIndexOrThrow(_cursor, "isDeletedFromServer")
                        val _loginType = getColumnIndexOrThrow(_cursor, "loginType")
                        val _connectionType = getColumnIndexOrThrow(_cursor, "playlistType")
                        val _loginCode = getColumnIndexOrThrow(_cursor, "loginCode")
                        val _playlistId = getColumnIndexOrThrow(_cursor, "playlistId")

                        // Returns the first matching row or null. A second row carrying the same
                        // five values is never seen by callers.
                        return@Callable if (_cursor.moveToFirst()) {
                            ConnectionInfoModel(
                                uid = _cursor.getLong(_uid),
                                playlistName = if (_cursor.isNull(_playlistName)) null else _cursor.getString(_playlistName),
                                type = converter.toConnectionType(if (_cursor.isNull(_type)) null else _cursor.getString(_type)),
                                online = _cursor.getInt(_online) != 0,
                                domainUrl = if (_cursor.isNull(_domainUrl)) null else _cursor.getString(_domainUrl),
                                epgUrl = if (_cursor.isNull(_epgUrl)) null else _cursor.getString(_epgUrl),
                                vodUrl = if (_cursor.isNull(_vodUrl)) null else _cursor.getString(_vodUrl),
                                username = if (_cursor.isNull(_username)) null else _cursor.getString(_username),
                                password = if (_cursor.isNull(_password)) null else _cursor.getString(_password),
                                epgMode = if (_cursor.isNull(_epgMode)) null else _cursor.getString(_epgMode),
                                expireDate = _cursor.getLong(_expireDate),
                                epgOffset = if (_cursor.isNull(_epgOffset)) null else _cursor.getString(_epgOffset),
                                groupChannelNumbering = if (_cursor.isNull(_groupChannelNumbering)) null else _cursor.getString(_groupChannelNumbering),
                                lastLogin = _cursor.getInt(_lastLogin) != 0,
                                userAgent = if (_cursor.isNull(_userAgent)) null else _cursor.getString(_userAgent),
                                resolveBeforeDomain = if (_cursor.isNull(_resolveBeforeDomain)) null else _cursor.getString(_resolveBeforeDomain),
                                codeLoginData = if (_cursor.isNull(_codeLoginData)) null else _cursor.getString(_codeLoginData),
                                codeModeToken = if (_cursor.isNull(_codeModeToken)) null else _cursor.getString(_codeModeToken),
                                isDefaultLoginProfile = _cursor.getInt(_isDefaultLoginProfile) != 0,
                                isMainProfile = _cursor.getInt(_isMainProfile) != 0,
                                isSubProfile = _cursor.getInt(_isSubProfile) != 0,
                                parentProfileId = _cursor.getLong(_parentProfileId),
                                subProfileId = if (_cursor.isNull(_subProfileId)) null else _cursor.getString(_subProfileId),
                                subProfileName = if (_cursor.isNull(_subProfileName)) null else _cursor.getString(_subProfileName),
                                isDefaultSubLoginProfile = _cursor.getInt(_isDefaultSubLoginProfile) != 0,
                                lastSubProfileLogin = _cursor.getInt(_lastSubProfileLogin) != 0,
                                subProfileIcName = if (_cursor.isNull(_subProfileIcName)) null else _cursor.getString(_subProfileIcName),
                                deletedFromLocal = if (_cursor.isNull(_deletedFromLocal)) null else _cursor.getString(_deletedFromLocal),
                                isDeletedFromServer = _cursor.getInt(_isDeletedFromServer) != 0,
                                loginType = converter.toLoginType(if (_cursor.isNull(_loginType)) null else _cursor.getString(_loginType)),
                                playlistType = converter.toPlaylistType(if (_cursor.isNull(_connectionType)) null else _cursor.getString(_connectionType)),
                                loginCode = if (_cursor.isNull(_loginCode)) null else _cursor.getString(_loginCode),
                                playlistId = if (_cursor.isNull(_playlistId)) null else _cursor.getString(_playlistId)
                            )
                        } else {
                            null
                        }
                    }
                } finally {
                    _statement.release()
                }
            }
        )
    }

    /**
     * Looks up a single row by uid. Any Long is a legal argument, including 0 or a negative value,
     * and a uid with no row returns null.
     */
    override suspend fun getConnectionByUid(uid: Long): ConnectionInfoModel? {
        val _sql: String = "SELECT * From ConnectionInfoModel WHERE uid = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // _argIndex is 1 because the SQL has a single placeholder. bindLong stores the uid as an
        // integer, so it compares numerically with an integer uid column.
        _statement.bindLong(_argIndex, uid)
        return CoroutinesRoom.execute(
            db,
            false,
            createCancellationSignal(),
            Callable {
                try {
                    // The mapping below matches the list queries, but it runs at most once because
                    // only the first row is read.
                    query(db, _statement, false, null).use { _cursor ->
                        val _uid = getColumnIndexOrThrow(_cursor, "uid")
                        val _playlistName = getColumnIndexOrThrow(_cursor, "playlistName")
                        val _type = getColumnIndexOrThrow(_cursor, "type")
                        val _online = getColumnIndexOrThrow(_cursor, "online")
                        val _domainUrl = getColumnIndexOrThrow(_cursor, "domainUrl")
                        val _epgUrl = getColumnIndexOrThrow(_cursor, "epgUrl")
                        val _vodUrl = getColumnIndexOrThrow(_cursor, "vodUrl")
                        val _username = getColumnIndexOrThrow(_cursor, "username")
                        val _password = getColumnIndexOrThrow(_cursor, "password")
                        val _epgMode = getColumnIndexOrThrow(_cursor, "epgMode")
                        val _expireDate = getColumnIndexOrThrow(_cursor, "expireDate")
                        val _epgOffset = getColumnIndexOrThrow(_cursor, "epgOffset")
                        val _groupChannelNumbering = getColumnIndexOrThrow(_cursor, "group_channel_numbering")
                        val _lastLogin = getColumnIndexOrThrow(_cursor, "lastLogin")
                        val _userAgent = getColumnIndexOrThrow(_cursor, "userAgent")
                        val _resolveBeforeDomain = getColumnIndexOrThrow(_cursor, "resolveBeforeDomain")
                        val _codeLoginData = getColumnIndexOrThrow(_cursor, "codeLoginData")
                        val _codeModeToken = getColumnIndexOrThrow(_cursor, "codeModeToken")
                        val _isDefaultLoginProfile = getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile")
                        val _isMainProfile = getColumnIndexOrThrow(_cursor, "isMainProfile")
                        val _isSubProfile = getColumnIndexOrThrow(_cursor, "isSubProfile")
                        val _parentProfileId = getColumnIndexOrThrow(_cursor, "parentProfileId")
                        val _subProfileId = getColumnIndexOrThrow(_cursor, "subProfileId")
                        val _subProfileName = getColumnIndexOrThrow(_cursor, "subProfileName")
                        val _isDefaultSubLoginProfile = getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile")
                        val _lastSubProfileLogin = getColumnIndexOrThrow(_cursor, "lastSubProfileLogin")
                        val _subProfileIcName = getColumnIndexOrThrow(_cursor, "subProfileIcName")
                        val _deletedFromLocal = getColumnIndexOrThrow(_cursor, "deletedFromLocal")
                        val _isDeletedFromServer = getColumnIndexOrThrow(_cursor, "isDeletedFromServer")
                        val _loginType = getColumnIndexOrThrow(_cursor, "loginType")
                        val _connectionType = getColumnIndexOrThrow(_cursor, "playlistType")
                        val _loginCode = getColumnIndexOrThrow(_cursor, "loginCode")
                        val _playlistId = getColumnIndexOrThrow(_cursor, "playlistId")
                        // uid is compared with =, so when uid is the table's key at most one row
                        // can match. moveToFirst returning false means no row has that uid, and
                        // the method returns null.
                        return@Callable if (_cursor.moveToFirst()) {
                            ConnectionInfoModel(
                                uid = _cursor.getLong(_uid),
                                playlistName = if (_cursor.isNull(_playlistName)) null else _cursor.getString(_playlistName),
                                type = converter.toConnectionType(if (_cursor.isNull(_type)) null else _cursor.getString(_type)),
                                online = _cursor.getInt(_online) != 0,
                                domainUrl = if (_cursor.isNull(_domainUrl)) null else _cursor.getString(_domainUrl),
                                epgUrl = if (_cursor.isNull(_epgUrl)) null else _cursor.getString(_epgUrl),
                                vodUrl = if (_cursor.isNull(_vodUrl)) null else _cursor.getString(_vodUrl),
                                username = if (_cursor.isNull(_username)) null else _cursor.getString(_username),
                                password = if (_cursor.isNull(_password)) null else _cursor.getString(_password),
                                epgMode = if (_cursor.isNull(_epgMode)) null else _cursor.getString(_epgMode),
                                expireDate = _cursor.getLong(_expireDate),
                                epgOffset = if (_cursor.isNull(_epgOffset)) null else _cursor.getString(_epgOffset),
                                groupChannelNumbering = if (_cursor.isNull(_groupChannelNumbering)) null else _cursor.getString(_groupChannelNumbering),
                                lastLogin = _cursor.getInt(_lastLogin) != 0,
                                userAgent = if (_cursor.isNull(_userAgent)) null else _cursor.getString(_userAgent),
                                resolveBeforeDomain = if (_cursor.isNull(_resolveBeforeDomain)) null else _cursor.getString(_resolveBeforeDomain),
                                codeLoginData = if (_cursor.isNull(_codeLoginData)) null else _cursor.getString(_codeLoginData),
                                codeModeToken = if (_cursor.isNull(_codeModeToken)) null else _cursor.getString(_codeModeToken),
                                isDefaultLoginProfile = _cursor.getInt(_isDefaultLoginProfile) != 0,
                                isMainProfile = _cursor.getInt(_isMainProfile) != 0,
                                isSubProfile = _cursor.getInt(_isSubProfile) != 0,
                                parentProfileId = _cursor.getLong(_parentProfileId),
                                subProfileId = if (_cursor.isNull(_subProfileId)) null else _cursor.getString(_subProfileId),
                                subProfileName = if (_cursor.isNull(_subProfileName)) null else _cursor.getString(_subProfileName),
                                isDefaultSubLoginProfile = _cursor.getInt(_isDefaultSubLoginProfile) != 0,
                                lastSubProfileLogin = _cursor.getInt(_lastSubProfileLogin) != 0,
                                subProfileIcName = if (_cursor.isNull(_subProfileIcName)) null else _cursor.getString(_subProfileIcName),
                                deletedFromLocal = if (_cursor.isNull(_deletedFromLocal)) null else _cursor.getString(_deletedFromLocal),
                                isDeletedFromServer = _cursor.getInt(_isDeletedFromServer) != 0,
                                loginType = converter.toLoginType(if (_cursor.isNull(_loginType)) null else _cursor.getString(_loginType)),
                                playlistType = converter.toPlaylistType(if (_cursor.isNull(_connectionType)) null else _cursor.getString(_connectionType)),
                                loginCode = if (_cursor.isNull(_loginCode)) null else _cursor.getString(_loginCode),
                                playlistId = if (_cursor.isNull(_playlistId)) null else _cursor.getString(_playlistId)
                            )
                        } else {
                            null
                        }
                    }
                } finally {
                    _statement.release()
                }
            }
        )
    }


    /**
     * Returns one entry per distinct loginType value present in the table, converted through the
     * shared converter.
     */
    override suspend fun getLoginTypes(): List<PSLoginType?> {
        // GROUP BY folds rows with equal loginType into one, and all NULL values form a single
        // group. A table holding the values A, A and NULL yields two rows. The SQL fixes no order
        // for the groups.
        val _sql: String = "SELECT loginType FROM ConnectionInfoModel GROUP By loginType"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // This is a read-only execute. The Callable reads a single column, so no name lookup is
        // needed.
        return CoroutinesRoom.execute(
            db,
            false,
            createCancellationSignal(),
            Callable {
                try {
                    query(db, _statement, false, null).use { _cursor ->
                        val _result: MutableList<PSLoginType?> = ArrayList<PSLoginType?>(_cursor.count)
                        while (_cursor.moveToNext()) {
                            // The only selected column sits at position 0. A NULL group is handed
                            // to the converter as null rather than read with getString, so the
                            // list holds whatever the converter returns for null, which the
                            // element type PSLoginType? allows.
                            val _tmp: String?
                            if (_cursor.isNull(0)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getString(0)
                            }
                            _result.add(converter.toLoginType(_tmp))
                        }
                        // An empty table returns an empty list. A table whose every loginType is
                        // NULL returns a list with one entry, the converter's result for null.
                        _result
                    }
                } finally {
                    _statement.release()
                }
            }
        )
    }

    /**
     * Returns all rows whose loginType equals the argument's name. A null argument binds NULL,
     * which matches nothing, so the list is empty. Rows with a NULL loginType cannot be fetched
     * through this method.
     */
    override suspend fun getByLoginType(type: PSLoginType?): List<ConnectionInfoModel> {
        val _sql: String = "SELECT * From ConnectionInfoModel WHERE loginType = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // The constant's name is the text compared against the column, the same way findConnection
        // binds type.
        val _tmp: String? = if(type == null) null else type.name
        if (_tmp == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, _tmp)
        }
        // This is a read-only execute, with the same acquire, map and release pattern as the other
        // list queries.
        return CoroutinesRoom.execute(
            db,
            false,
            createCancellationSignal(),
            Callable {
                try {
                    query(db, _statement, false, null).use { _cursor ->
                        val _uid = getColumnIndexOrThrow(_cursor, "uid")
                        val _playlistName = getColumnIndexOrThrow(_cursor, "playlistName")
                        val _type = getColumnIndexOrThrow(_cursor, "type")
                        val _online = getColumnIndexOrThrow(_cursor, "online")
                        val _domainUrl = getColumnIndexOrThrow(_cursor, "domainUrl")
                        val _epgUrl = getColumnIndexOrThrow(_cursor, "epgUrl")
                        val _vodUrl = getColumnIndexOrThrow(_cursor, "vodUrl")
                        val _username = getColumnIndexOrThrow(_cursor, "username")
                        val _password = getColumnIndexOrThrow(_cursor, "password")
                        val _epgMode = getColumnIndexOrThrow(_cursor, "epgMode")
                        val _expireDate = getColumnIndexOrThrow(_cursor, "expireDate")
                        val _epgOffset = getColumnIndexOrThrow(_cursor, "epgOffset")
                        val _groupChannelNumbering = getColumnIndexOrThrow(_cursor, "group_channel_numbering")
                        val _lastLogin = getColumnIndexOrThrow(_cursor, "lastLogin")
                        val _userAgent = getColumnIndexOrThrow(_cursor, "userAgent")
                        val _resolveBeforeDomain = getColumnIndexOrThrow(_cursor, "resolveBeforeDomain")
                        val _codeLoginData = getColumnIndexOrThrow(_cursor, "codeLoginData")
                        val _codeModeToken = getColumnIndexOrThrow(_cursor, "codeModeToken")
                        val _isDefaultLoginProfile = getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile")
                        val _isMainProfile = getColumnIndexOrThrow(_cursor, "isMainProfile")
                        val _isSubProfile = getColumnIndexOrThrow(_cursor, "isSubProfile")
                        val _parentProfileId = getColumnIndexOrThrow(_cursor, "parentProfileId")
                        val _subProfileId = getColumnIndexOrThrow(_cursor, "subProfileId")
                        val _subProfileName = getColumnIndexOrThrow(_cursor, "subProfileName")
                        val _isDefaultSubLoginProfile = getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile")
                        val _lastSubProfileLogin = getColumnIndexOrThrow(_cursor, "lastSubProfileLogin")
                        val _subProfileIcName = getColumnIndexOrThrow(_cursor, "subProfileIcName")
                        val _deletedFromLocal = getColumnIndexOrThrow(_cursor, "deletedFromLocal")
                        val _isDeletedFromServer = getColumnIndexOrThrow(_cursor, "isDeletedFromServer")
                        val _loginType = getColumnIndexOrThrow(_cursor, "loginType")
                        val _connectionType = getColumnIndexOrThrow(_cursor, "playlistType")
                        val _loginCode = getColumnIndexOrThrow(_cursor, "loginCode")
                        val _playlistId = getColumnIndexOrThrow(_cursor, "playlistId")
                        // The list is presized to the matched row count. Rows appear in SQLite's
                        // scan order, because there is no ORDER BY.
                        val _result: MutableList<ConnectionInfoModel> = ArrayList<ConnectionInfoModel>(_cursor.count)
                        while (_cursor.moveToNext()) {
                            val _item: ConnectionInfoModel
                            _item = ConnectionInfoModel(uid = _cursor.getLong(_uid),
                                playlistName = if (_cursor.isNull(_playlistName)) null else _cursor.getString(_playlistName),
                                type = converter.toConnectionType(if (_cursor.isNull(_type)) null else _cursor.getString(_type)),
                                online = _cursor.getInt(_online) != 0,
                                domainUrl = if (_cursor.isNull(_domainUrl)) null else _cursor.getString(_domainUrl),
                                epgUrl = if (_cursor.isNull(_epgUrl)) null else _cursor.getString(_epgUrl),
                                vodUrl = if (_cursor.isNull(_vodUrl)) null else _cursor.getString(_vodUrl),
                                username = if (_cursor.isNull(_username)) null else _cursor.getString(_username),
                                password = if (_cursor.isNull(_password)) null else _cursor.getString(_password),
                                epgMode = if (_cursor.isNull(_epgMode)) null else _cursor.getString(_epgMode),
                                expireDate = _cursor.getLong(_expireDate),
                                epgOffset = if (_cursor.isNull(_epgOffset)) null else _cursor.getString(_epgOffset),
                                groupChannelNumbering = if (_cursor.isNull(_groupChannelNumbering)) null else _cursor.getString(_groupChannelNumbering),
                                lastLogin = _cursor.getInt(_lastLogin) != 0,
                                userAgent = if (_cursor.isNull(_userAgent)) null else _cursor.getString(_userAgent),
                                resolveBeforeDomain = if (_cursor.isNull(_resolveBeforeDomain)) null else _cursor.getString(_resolveBeforeDomain),
                                codeLoginData = if (_cursor.isNull(_codeLoginData)) null else _cursor.getString(_codeLoginData),
                                codeModeToken = if (_cursor.isNull(_codeModeToken)) null else _cursor.getString(_codeModeToken),
                                isDefaultLoginProfile = _cursor.getInt(_isDefaultLoginProfile) != 0,
                                isMainProfile = _cursor.getInt(_isMainProfile) != 0,
                                isSubProfile = _cursor.getInt(_isSubProfile) != 0,
                                parentProfileId = _cursor.getLong(_parentProfileId),
                                subProfileId = if (_cursor.isNull(_subProfileId)) null else _cursor.getString(_subProfileId),
                                subProfileName = if (_cursor.isNull(_subProfileName)) null else _cursor.getString(_subProfileName),
                                isDefaultSubLoginProfile = _cursor.getInt(_isDefaultSubLoginProfile) != 0,
                                lastSubProfileLogin = _cursor.getInt(_lastSubProfileLogin) != 0,
                                subProfileIcName = if (_cursor.isNull(_subProfileIcName)) null else _cursor.getString(_subProfileIcName),
                                deletedFromLocal = if (_cursor.isNull(_deletedFromLocal)) null else _cursor.getString(_deletedFromLocal),
                                isDeletedFromServer = _cursor.getInt(_isDeletedFromServer) != 0,
                                loginType = converter.toLoginType(if (_cursor.isNull(_loginType)) null else _cursor.getString(_loginType)),
                                playlistType = converter.toPlaylistType(if (_cursor.isNull(_connectionType)) null else _cursor.getString(_connectionType)),
                                loginCode = if (_cursor.isNull(_loginCode)) null else _cursor.getString(_loginCode),
                                playlistId = if (_cursor.isNull(_playlistId)) null else _cursor.getString(_playlistId)
                                )
                            // Each row becomes its own model, so two rows with the same loginType
                            // give two separate entries.
                            _result.add(_item)
                        }
                        // The list is returned through use after the cursor closes. No match gives
                        // an empty list.
                        _result
                    }
                } finally {
                    _statement.release()
                }
            }
        )
    }

    /**
     * Returns every row whose loginCode equals the argument. A null loginCode binds NULL, which
     * matches no row, so that call returns an empty list.
     */
    override suspend fun findByLoginCode(loginCode: String?): List<ConnectionInfoModel> {
        val _sql: String = "SELECT * From ConnectionInfoModel WHERE loginCode = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // A null loginCode goes in as SQL NULL, not as the text null, and the two match
        // differently.
        if (loginCode == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, loginCode)
        }
        // This is a read-only execute. Binding was finished above, so the Callable only runs and
        // maps the query.
        return CoroutinesRoom.execute(
            db,
            false,
            createCancellationSignal(),
            Callable {
                try {
                    query(db, _statement, false, null).use { _cursor ->
                        val _uid = getColumnIndexOrThrow(_cursor, "uid")
                        val _playlistName = getColumnIndexOrThrow(_cursor, "playlistName")
                        val _type = getColumnIndexOrThrow(_cursor, "type")
                        val _online = getColumnIndexOrThrow(_cursor, "online")
                        val _domainUrl = getColumnIndexOrThrow(_cursor, "domainUrl")
                        val _epgUrl = getColumnIndexOrThrow(_cursor, "epgUrl")
                        val _vodUrl = getColumnIndexOrThrow(_cursor, "vodUrl")
                        val _username = getColumnIndexOrThrow(_cursor, "username")
                        val _password = getColumnIndexOrThrow(_cursor, "password")
                        val _epgMode = getColumnIndexOrThrow(_cursor, "epgMode")
                        val _expireDate = getColumnIndexOrThrow(_cursor, "expireDate")
                        val _epgOffset = getColumnIndexOrThrow(_cursor, "epgOffset")
                        val _groupChannelNumbering = getColumnIndexOrThrow(_cursor, "group_channel_numbering")
                        val _lastLogin = getColumnIndexOrThrow(_cursor, "lastLogin")
                        val _userAgent = getColumnIndexOrThrow(_cursor, "userAgent")
                        val _resolveBeforeDomain = getColumnIndexOrThrow(_cursor, "resolveBeforeDomain")
                        val _codeLoginData = getColumnIndexOrThrow(_cursor, "codeLoginData")
                        val _codeModeToken = getColumnIndexOrThrow(_cursor, "codeModeToken")
                        val _isDefaultLoginProfile = getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile")
                        val _isMainProfile = getColumnIndexOrThrow(_cursor, "isMainProfile")
                        val _isSubProfile = getColumnIndexOrThrow(_cursor, "isSubProfile")
                        val _parentProfileId = getColumnIndexOrThrow(_cursor, "parentProfileId")
                        val _subProfileId = getColumnIndexOrThrow(_cursor, "subProfileId")
                        val _subProfileName = getColumnIndexOrThrow(_cursor, "subProfileName")
                        val _isDefaultSubLoginProfile = getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile")
                        val _lastSubProfileLogin = getColumnIndexOrThrow(_cursor, "lastSubProfileLogin")
                        val _subProfileIcName = getColumnIndexOrThrow(_cursor, "subProfileIcName")
                        val _deletedFromLocal = getColumnIndexOrThrow(_cursor, "deletedFromLocal")
                        val _isDeletedFromServer = getColumnIndexOrThrow(_cursor, "isDeletedFromServer")
                        val _loginType = getColumnIndexOrThrow(_cursor, "loginType")
                        val _connectionType = getColumnIndexOrThrow(_cursor, "playlistType")
                        val _loginCode = getColumnIndexOrThrow(_cursor, "loginCode")
                        val _playlistId = getColumnIndexOrThrow(_cursor, "playlistId")
                        // Every row sharing this loginCode is mapped, so each one can be reconciled.
                        val _list = ArrayList<ConnectionInfoModel>(_cursor.count)
                        // Rows come back in SQLite's scan order, because no ORDER BY is given.
                        // Callers that need a stable order have to sort the list themselves.
                        while (_cursor.moveToNext()) {
                            val _result: ConnectionInfoModel
                            _result = ConnectionInfoModel(uid = _cursor.getLong(_uid),
                                playlistName = if (_cursor.isNull(_playlistName)) null else _cursor.getString(_playlistName),
                                type = converter.toConnectionType(if (_cursor.isNull(_type)) null else _cursor.getString(_type)),
                                online = _cursor.getInt(_online) != 0,
                                domainUrl = if (_cursor.isNull(_domainUrl)) null else _cursor.getString(_domainUrl),
                                epgUrl = if (_cursor.isNull(_epgUrl)) null else _cursor.getString(_epgUrl),
                                vodUrl = if (_cursor.isNull(_vodUrl)) null else _cursor.getString(_vodUrl),
                                username = if (_cursor.isNull(_username)) null else _cursor.getString(_username),
                                password = if (_cursor.isNull(_password)) null else _cursor.getString(_password),
                                epgMode = if (_cursor.isNull(_epgMode)) null else _cursor.getString(_epgMode),
                                expireDate = _cursor.getLong(_expireDate),
                                epgOffset = if (_cursor.isNull(_epgOffset)) null else _cursor.getString(_epgOffset),
                                groupChannelNumbering = if (_cursor.isNull(_groupChannelNumbering)) null else _cursor.getString(_groupChannelNumbering),
                                lastLogin = _cursor.getInt(_lastLogin) != 0,
                                userAgent = if (_cursor.isNull(_userAgent)) null else _cursor.getString(_userAgent),
                                resolveBeforeDomain = if (_cursor.isNull(_resolveBeforeDomain)) null else _cursor.getString(_resolveBeforeDomain),
                                codeLoginData = if (_cursor.isNull(_codeLoginData)) null else _cursor.getString(_codeLoginData),
                                codeModeToken = if (_cursor.isNull(_codeModeToken)) null else _cursor.getString(_codeModeToken),
                                isDefaultLoginProfile = _cursor.getInt(_isDefaultLoginProfile) != 0,
                                isMainProfile = _cursor.getInt(_isMainProfile) != 0,
                                isSubProfile = _cursor.getInt(_isSubProfile) != 0,
                                parentProfileId = _cursor.getLong(_parentProfileId),
                                subProfileId = if (_cursor.isNull(_subProfileId)) null else _cursor.getString(_subProfileId),
                                subProfileName = if (_cursor.isNull(_subProfileName)) null else _cursor.getString(_subProfileName),
                                isDefaultSubLoginProfile = _cursor.getInt(_isDefaultSubLoginProfile) != 0,
                                lastSubProfileLogin = _cursor.getInt(_lastSubProfileLogin) != 0,
                                subProfileIcName = if (_cursor.isNull(_subProfileIcName)) null else _cursor.getString(_subProfileIcName),
                                deletedFromLocal = if (_cursor.isNull(_deletedFromLocal)) null else _cursor.getString(_deletedFromLocal),
                                isDeletedFromServer = _cursor.getInt(_isDeletedFromServer) != 0,
                                loginType = converter.toLoginType(if (_cursor.isNull(_loginType)) null else _cursor.getString(_loginType)),
                                playlistType = converter.toPlaylistType(if (_cursor.isNull(_connectionType)) null else _cursor.getString(_connectionType)),
                                loginCode = if (_cursor.isNull(_loginCode)) null else _cursor.getString(_loginCode),
                                playlistId = if (_cursor.isNull(_playlistId)) null else _cursor.getString(_playlistId),
                                )
                            // Each row is appended to _list. The local _result holds just the
                            // current row's model, not the list.
                            _list.add(_result)
                        }
                        // The whole list is returned after use closes the cursor, and an unmatched
                        // code gives an empty list.
                        _list
                    }
                } finally {
                    _statement.release()
                }
            }
        )
    }

    // --- Update Functions ---

    override suspend fun updateConnectionInfo(model: ConnectionInfoModel) {
        // Writes through ConnectionInfoInsertTask, which receives this DAO and the model. With
        // inTransaction true, CoroutinesRoom runs the task on Room's transaction executor while
        // the caller suspends. Any value the task produces is dropped, since this method returns
        // Unit.
        CoroutinesRoom.execute(
            db,
            true,
            ConnectionInfoInsertTask(this, model)
        )
    }


    /**
     * Runs the statement held by deleteByUidStatement for one uid, inside a transaction the
     * Callable opens itself.
     */
    override suspend fun deleteByUid(uid: Long) {
        CoroutinesRoom.execute(
            db,
            true,
            Callable {
                // acquire hands out the holder's statement for exclusive use until release. The
                // uid goes into parameter 1 before the transaction opens, because binding only
                // sets values and reads or writes no rows.
                val _stmt = deleteByUidStatement.acquire()
                _stmt.bindLong(1, uid)
                // beginTransaction sits inside the Callable, so the write and its transaction run
                // together on the transaction executor. executeUpdateDelete returns the number of
                // affected rows, which is ignored, so a uid with no row completes with no error.
                db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    // setTransactionSuccessful is reached only if the update did not throw;
                    // without it, endTransaction rolls the change back. No database work should go
                    // between this call and endTransaction.
                    db.setTransactionSuccessful()
                } finally {
                    // endTransaction commits or rolls back. The statement is then released even
                    // after a throw, so the holder can reuse it on the next call.
                    db.endTransaction()
                    deleteByUidStatement.release(_stmt)
                }
            }
        )
    }

    /**
     * Runs ConnectionInsertListCallable with this DAO and the list, with inTransaction set to true.
     */
    override suspend fun insertNewConnections(models: ArrayList<ConnectionInfoModel>) {
        // Returns nothing, so whatever ConnectionInsertListCallable produces is dropped once the
        // transaction executor finishes running it.
        CoroutinesRoom.execute(
            db,
            true,
            ConnectionInsertListCallable(this, models)
        )
    }

    /**
     * Writes a deletedFromLocal value for one uid through the shared deletedFlagUpdater statement,
     * inside a transaction the Callable opens itself.
     */
    override suspend fun markDeletedFromLocal(uid: Long, deletedFromLocal: String?) {
        CoroutinesRoom.execute(
            db,
            true,
            Callable {
                val _stmt = deletedFlagUpdater.acquire()
                // A null argument binds SQL NULL, not the four-letter text null. The read filters
                // above treat those two values differently.
                if (deletedFromLocal == null) {
                    _stmt.bindNull(1)
                } else {
                    _stmt.bindString(1, deletedFromLocal)
                }
                // The uid goes to parameter 2, after the value in parameter 1. These indexes must
                // stay aligned with the placeholders in the holder's SQL.
                _stmt.bindLong(2, uid)
                // This uses the same begin, execute, mark-successful, end and release order as
                // deleteByUid. A throw from executeUpdateDelete skips the success mark, so the
                // change is rolled back.
                db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                    deletedFlagUpdater.release(_stmt)
                }
            }
        )
    }

    /**
     * Delegates to DeleteByConnectionTask, given this DAO and the uid, on Room's transaction
     * executor. The caller suspends until it completes, and the task's result is dropped.
     */
    override suspend fun markDeletedFromServer(uid: Long) {

        CoroutinesRoom.execute(
            db,
            true,
            DeleteByConnectionTask(this , uid)
        )
    }

    /**
     * Runs the statement from deleteByIdStatement with the uid in parameter 1, inside its own
     * transaction. The affected-row count is not returned, so callers cannot tell whether the uid
     * existed.
     */
    override suspend fun clearDeletedFromLocal(uid: Long) {
        CoroutinesRoom.execute(
            db,
            true,
            Callable {
                // The acquired statement belongs to this call until the release in finally. Two
                // concurrent calls do not share bound values.
                val _stmt = deleteByIdStatement.acquire()
                _stmt.bindLong(1, uid)
                db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                    deleteByIdStatement.release(_stmt)
                }
            }
        )
    }

    /**
     * This is the only execute-based write here that returns a value. ConnectionInfoInsertCallable
     * receives this DAO and the model, runs with inTransaction true, and its Long result is passed
     * back to the caller unchanged.
     */
    override suspend fun upsertConnection(connectionInfoModel: ConnectionInfoModel): Long {
        return CoroutinesRoom.execute(
            db,
            true,
            ConnectionInfoInsertCallable(this, connectionInfoModel)
        )
    }
}
