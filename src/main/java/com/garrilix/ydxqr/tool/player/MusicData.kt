package com.garrilix.ydxqr.tool.player

import java.io.Serializable

/**
 * Serializable, so every added field must be serializable too.
 */
data class MusicData(
    val musicName: String?,
    val musicUrl: String?,
    val imageUrl: String?,
) : Serializable
