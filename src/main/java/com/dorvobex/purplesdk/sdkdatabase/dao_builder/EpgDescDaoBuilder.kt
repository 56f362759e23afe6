/*
 * Wraps the EPG description DAO of PSDatabase in callback methods for callers that do not use
 * coroutines themselves. Each method launches a coroutine in the supplied scope and runs one DAO
 * call there. It then uses launchOnMain to hand the result, or just a completion signal, to the
 * callback. Separate calls become separate coroutines, so nothing here orders them; a caller
 * needing one step after another must start the next inside the previous callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * connectionModel is read only by deleteAllEPGByConnectionId, which takes its uid.
 */
class EpgDescDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
)
{
    /**
     * The callback runs after the DAO insert returns, and the nullable argument goes to the DAO
     * unchanged.
     */
    fun insert(epgList: EPGModelDescription?, onDbOperation: () -> Unit)
    {
        scope.launch {
            psDatabase.epgDao().insert(epgList)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun insert(epgList: List<EPGModelDescription>?, onDbOperation: () -> Unit)
    {
        scope.launch {
            psDatabase.epgDao().insertAll(epgList)
            launchOnMain {
                onDbOperation()
            }
        }
    }
    fun update(epgModel: EPGModelDescription?, onDbOperation: () -> Unit)
    {
        scope.launch {
            psDatabase.epgDao().update(epgModel)
            launchOnMain {
                onDbOperation()
            }

        }
    }

    /**
     * Delivers getFirstTen rather than the full table; getAllEPGS below delivers getAll.
     */
    fun getAllEPG(onDbOperation: (List<EPGModelDescription>) -> Unit)
    {
        scope.launch {
            val data = psDatabase.epgDao().getFirstTen()
            launchOnMain {
                onDbOperation(data)
            }

        }
    }

    fun getAllEPGS(onDbOperation: (List<EPGModelDescription>) -> Unit)
    {
        scope.launch {
            val data = psDatabase.epgDao().getAll()
            launchOnMain {
                onDbOperation(data)
            }

        }
    }

    fun getEPGById(epgChannelId: String?, onDbOperation: (List<EPGModelDescription>) -> Unit)
    {
        scope.launch {
            val data = psDatabase.epgDao().getByChannelId(epgChannelId)
            launchOnMain {
                onDbOperation(data)
            }
        }
    }

    /**
     * start and end go to the DAO as given, so whether the bounds are inclusive is decided by its
     * query.
     */
    fun getEPGByIdUsingTime(epgChannelId: String?,
                            start: Long,
                            end: Long,
                            onDbOperation: (List<EPGModelDescription>) -> Unit
    )
    {
        scope.launch {
            val data = psDatabase.epgDao().getByChannelAndTimeRange(epgChannelId, start, end)
            launchOnMain {
                onDbOperation(data)
            }
        }
    }

    fun isEpgAvailable(epgChannelId: String?, startTime: Long, onDbOperation: (EPGModelDescription?) -> Unit)
    {
        scope.launch {
            // getByChannelAndStart takes the start time first, the reverse of this method's
            // parameter order.
            val data = psDatabase.epgDao().getByChannelAndStart(startTime, epgChannelId)
            launchOnMain {
                onDbOperation(data)
            }
        }
    }

    fun getLastInsertedModel(onDbOperation: (EPGModelDescription) -> Unit)
    {
        scope.launch {
            val data = psDatabase.epgDao().getLatest()
            launchOnMain {
                onDbOperation(data)
            }
        }
    }


    fun deleteAll(onDbOperation: () -> Unit)
    {
        scope.launch {
            psDatabase.epgDao().deleteAll()
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun deleteAllEPGByConnectionId(onDbOperation: () -> Unit)
    {
        scope.launch {
            // uid is read when the coroutine runs, not when this method is called.
            psDatabase.epgDao().deleteByConnectionId(connectionModel.uid)
            launchOnMain {
                onDbOperation()
            }
        }
    }
}
