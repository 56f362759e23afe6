/*
 * Permanently removes a stored connection by its id through the connection info DAO.
 */
package app.epg

suspend fun PsAuthData.deleteConnectionPermanent(connectionId: Long) {
    database.connectionInfoDao().deleteByUid(connectionId)
}
