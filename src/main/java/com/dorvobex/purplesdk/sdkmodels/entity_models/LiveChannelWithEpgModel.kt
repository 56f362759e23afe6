package com.dorvobex.purplesdk.sdkmodels.entity_models

import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * A live channel with the programmes whose epg_channel_id matches its own.
 */
class LiveChannelWithEpgModel(var channel: LiveChannelModel? = null, var epg: ArrayList<EPGModel> = ArrayList()) : BaseModel()
