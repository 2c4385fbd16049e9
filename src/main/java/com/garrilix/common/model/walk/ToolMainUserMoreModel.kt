/*
 * Shape of the user-page grid reply: each About pairs a label with its URL and icon, and all of
 * them default to empty.
 */
package com.garrilix.common.model.walk

/**
 * The grid on the user page (WalkApi.getUserMoreConfig); a tap routes by text.
 */
class ToolMainUserMoreModel {

    data class Result(val aboutList: List<About> = emptyList()) {

        data class About(val text: String = "", val url: String = "", val icon: String = "")
    }
}
