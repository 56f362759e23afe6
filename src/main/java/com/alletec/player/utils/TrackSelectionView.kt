package com.alletec.player.utils

import android.content.Context
import android.util.AttributeSet

/** The track list of the player's track dialog (exo_track_selection_dialognew): ExoPlayer's own view. */
class TrackSelectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.google.android.exoplayer2.ui.TrackSelectionView(context, attrs)
