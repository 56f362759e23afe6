package com.dorvobex.purplesdk.sdkmodels.tmdb_models

/**
 * The TMDB movie or tv answer (append_to_response=videos,images,credits), decoded by Gson.
 */
class TmdbModel
