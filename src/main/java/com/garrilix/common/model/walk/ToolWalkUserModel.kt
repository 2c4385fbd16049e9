/*
 * Shape of the user-page reply; every field defaults to empty, so a missing avatar or list reads
 * as empty.
 */
package com.garrilix.common.model.walk

/**
 * The user page (WalkApi.getWalkUserConfig): avatar and the about entries with their page URLs.
 */
class ToolWalkUserModel {

    data class Result(val userImg: String = "", val aboutList: List<About> = emptyList()) {

        data class About(val text: String = "", val url: String = "")
    }
}
