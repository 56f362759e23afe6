package app.database2;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.i0_2;

import annotations.NotNull;
import annotations.Nullable;

import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import runtime.Unit;

@Dao
public interface XstreamUserInfoDao {
    /**
     * Returns a single model. When several rows match, only the first one read is used. When none
     * match, the result is null.
     */
    @Nullable
    @Query("SELECT * From XstreamUserInfoModel WHERE connectionId = :connectionID")
    public abstract Object getXstreamUserInfo(long connectionID, @NotNull Continuation<? super XstreamUserInfoModel> continuation);

    @Nullable
    @i0_2
    public abstract Object insertUserInfo(@NotNull XstreamUserInfoModel[] models, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    @Query("SELECT * From XstreamUserInfoModel ")
    public abstract Object getAllUserInfo(@NotNull Continuation<? super List<XstreamUserInfoModel>> continuation);

    /**
     * Clears the user info of every connection at once.
     */
    @Nullable
    @Query("DELETE From XstreamUserInfoModel")
    public abstract Object deleteAllUserInfo(@NotNull Continuation<? super Unit> continuation);
}
