package app.database2

import a5.m_2
import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class RefreshDataInsertCallable(val dao: RefreshDataDaoImpl,
val updatedAt: Long?, val count: Int?, val connectionId: Long?,
val streamType: PSStreamType?) : Callable<Unit> {
	override fun call() {
		// Indexes follow the placeholder order of the update statement, not the constructor order:
		// updatedAt is 1, count is 2, connectionId is 3 and streamType is 4.
		val _stmt: m_2 = dao.updateStatement.b()
		val _tmpUpdatedAt: Long? = updatedAt
		if (_tmpUpdatedAt == null) {
			_stmt.e2(1)
		} else {
			_stmt.D1(1, _tmpUpdatedAt)
		}
		val _tmpCount: Int? = count
		if (_tmpCount == null) {
			_stmt.e2(2)
		} else {
			_stmt.D1(2, _tmpCount.toLong())
		}
		val _tmpConnectionId: Long? = connectionId
		if (_tmpConnectionId == null) {
			_stmt.e2(3)
		} else {
			_stmt.D1(3, _tmpConnectionId)
		}
		val _tmpStreamType: PSStreamType? = streamType
		if (_tmpStreamType == null) {
			_stmt.e2(4)
		} else {
			val _tmp: String = dao.converters.converterPsStreamType(_tmpStreamType)
			_stmt.n1(4, _tmp)
		}
		dao.database.e()
		try {
			_stmt.b0()
			dao.database.Q()
		} finally {
			dao.database.k()
			dao.updateStatement.h(_stmt)
		}
	}
}
