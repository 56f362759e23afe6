package com.dorvobex.purplesdk.sdkcore

import app.dns.PurpleApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The SDK's Retrofit service. Plain text (the Base64 payloads) is read by the scalars converter,
 * which must come before Gson; everything else is JSON. Every call passes an absolute @Url, so the
 * base URL is only what Retrofit requires.
 */
class RetrofitClient(apiUrl: String) : PurpleApiService by Retrofit.Builder()
    .baseUrl(apiUrl)
    .client(OkHttpClient.Builder().build())
    .addConverterFactory(ScalarsConverterFactory.create())
    .addConverterFactory(GsonConverterFactory.create())
    .build()
    .create(PurpleApiService::class.java)
