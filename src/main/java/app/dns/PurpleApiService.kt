/*
 * Declares the Retrofit endpoints, which all take their complete URL through @Url, so each call
 * chooses its own host. Each returns a Call for the caller to run; getBody is @Streaming, so its
 * body is not buffered whole.
 */
package app.dns

import com.google.gson.JsonElement
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/** Retrofit interface — GETs by full URL plus a JSON POST */
interface PurpleApiService {

    @GET
    fun getString(@Url url: String): Call<String>

    @Streaming
    @GET
    fun getBody(@Url url: String): Call<ResponseBody?>

    @GET
    fun getTmdbModel(@Url url: String): Call<TmdbModel>

    @GET
    fun getJson(@Url url: String): Call<JsonElement>

    @POST
    fun postJson(@Url url: String, @Body body: RequestBody): Call<JsonElement>
}
