/*
 * Both fields start null; callers fill them after construction.
 */
package unnamed

/**
 * One health banner on step home: the image shown by XBanner and the page a tap opens.
 */
class BannerItem {
    var imgUrl: String? = null
    var htmlUrl: String? = null
}
