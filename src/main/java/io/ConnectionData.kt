package io

import app.prefs.AppCacheHelper
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

/**
 * The SDK session. Only the member the database builders read: the current connection, taken
 * from the cache each time it is read.
 */
class ConnectionData {
    val dbConfig: ConnectionInfoModel
        get() = AppCacheHelper.connection()
}
