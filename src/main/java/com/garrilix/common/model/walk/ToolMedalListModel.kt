/*
 * MyList is Serializable as well, because serializing a Result writes every element of its list
 * and fails on one that isn't.
 */
package com.garrilix.common.model.walk

import java.io.Serializable

/**
 * The user's medals (WalkApi.getMyMedals); the result travels to the medal pages in a Bundle.
 */
class ToolMedalListModel {

    data class Result(val list: List<MyList> = emptyList()) : Serializable {

        /** A medal: its flag, its two pictures and its date. */
        data class MyList(
            val flag: String = "",
            val img1: String = "",
            val img2: String = "",
            val riQi: String = ""
        ) : Serializable
    }
}
