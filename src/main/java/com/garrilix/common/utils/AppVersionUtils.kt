/*
 * Reads the installed package's version name; when the package has none, the result is an empty
 * string.
 */
package com.garrilix.common.utils

import android.content.Context

object AppVersionUtils {
    /** The app's versionName from its manifest. */
    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
