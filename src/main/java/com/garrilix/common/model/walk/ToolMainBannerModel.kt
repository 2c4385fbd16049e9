/*
 * Every parameter has a default, so Kotlin gives Result and LList no-argument constructors, and
 * absent values read as empty.
 */
package com.garrilix.common.model.walk

/**
 * The health banner on step home (WalkApi.getHealthBanner).
 */
class ToolMainBannerModel {

    data class Result(val lList: List<LList> = emptyList()) {

        /** One banner: its picture and the page a tap opens. */
        data class LList(val imgUrl: String = "", val htmlUrl: String = "")
    }
}
