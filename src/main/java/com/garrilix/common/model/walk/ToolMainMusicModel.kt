/*
 * Holds the music list reply. Ylist doubles as a grid item through MultiItemEntity, whose itemType
 * picks the layout; by default an item is a one-column track.
 */
package com.garrilix.common.model.walk

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The music list (WalkApi.getMusicList).
 */
class ToolMainMusicModel {

    /**
     * ylist defaults to empty, and only the mb3 fields of an item may be null.
     */
    data class Result(val ylist: List<Ylist> = emptyList()) {

        /**
         * A track (item type 1, one grid column) or, built by the music home, a level header
         * (item type 0, spanSize 2).
         */
        data class Ylist(
            val level: String = "",
            val mb3: String? = null,
            val mb3Txt1: String? = null,
            val mb3Txt2: String? = null,
            val mb3Img1: String? = null,
            val mb3Txt3: String? = null,
            val spanSize: Int = 1,
            override val itemType: Int = 1
        ) : MultiItemEntity
    }
}
