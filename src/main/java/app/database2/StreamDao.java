/*
 * Declares Room suspend queries that return the rows of one connection whose archive flag equals
 * the argument, for series, VOD and live channels; passing false lists the rows that are not
 * archived.
 */
package app.database2;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The archived rows of the three stream tables of a connection; StreamDaoImpl implements it.
 */
@Dao
public interface StreamDao {
    /**
     * Room binds the Boolean as 1 or 0 to compare it with archive.
     */
    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND archive =:archive")
    Object getSeries(long connectionId, boolean archive, Continuation<? super List<SeriesModel>> $completion);

    @Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND archive =:archive")
    Object getVods(long connectionId, boolean archive, Continuation<? super List<VodModel>> $completion);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND archive =:archive")
    Object getLiveChannels(long connectionId, boolean archive, Continuation<? super List<LiveChannelModel>> $completion);

    /**
     * Tests channel_archive, a column separate from archive, so its result can differ from
     * getLiveChannels for the same arguments.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND channel_archive =:archive")
    Object getLiveChannelsByArchive(long connectionId, boolean archive, Continuation<? super List<LiveChannelModel>> $completion);
}
