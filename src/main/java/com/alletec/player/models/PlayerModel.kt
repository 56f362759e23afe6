/*
 * Parcelable so that it can travel in an Intent to the player. All six strings may be null, and
 * the parcel order is the constructor's parameter order.
 */
package com.alletec.player.models

import android.os.Parcel
import android.os.Parcelable

/**
 * What the player is to play: a title, the stream URL with its user agent, the player to use and,
 * for episodes, the content type and plot.
 */
class PlayerModel(
    var video_title: String? = null,
    var url: String? = null,
    var userAgent: String? = null,
    var playerName: String? = null,
    var type: String? = null,
    var plot: String? = null
) : Parcelable {

    /**
     * Reads in writeToParcel's order, which follows the primary constructor's parameters.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(video_title)
        parcel.writeString(url)
        parcel.writeString(userAgent)
        parcel.writeString(playerName)
        parcel.writeString(type)
        parcel.writeString(plot)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable lookup needs.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayerModel> {
            override fun createFromParcel(parcel: Parcel): PlayerModel = PlayerModel(parcel)
            override fun newArray(size: Int): Array<PlayerModel?> = arrayOfNulls(size)
        }
    }
}
