/*
 * Immutable, Serializable holder of one track's name, audio URL and image URL, all nullable.
 */
package com.garrilix.ydxqr.tool.player

import java.io.Serializable

data class MusicData(
    val musicName: String?,
    val musicUrl: String?,
    val imageUrl: String?,
) : Serializable
