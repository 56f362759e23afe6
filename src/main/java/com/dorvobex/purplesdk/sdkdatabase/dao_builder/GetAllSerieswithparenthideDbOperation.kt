package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

/**
 * Passes the loaded list of [SeriesModel] objects to the callback.
 */
fun getAllSerieswithparenthideDbOperation(onDbOperation: (List<SeriesModel>) -> Unit, temp: List<SeriesModel>) { onDbOperation(temp) }
