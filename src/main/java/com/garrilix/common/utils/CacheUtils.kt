/*
 * Measures and empties the internal cache folder and, when present, the external one; sizes add up
 * every file below them.
 */
package com.garrilix.common.utils

import android.content.Context
import java.io.File

/** The app's cache folders (internal and external). */
object CacheUtils {
    /** Their size in MB, as FormatUtils.formatNumTwoAuto writes it. */
    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        val bytes = cacheDirs(context).sumOf { sizeOf(it) }
        // Converts bytes to MB: 1,572,864 bytes is 1.5 MB and prints as "1.5".
        return FormatUtils.formatNumTwoAuto(bytes / 1024f / 1024f)
    }

    /** Deletes everything in them, keeping the folders. */
    @JvmStatic
    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    /**
     * externalCacheDir is null when external storage isn't available, and listOfNotNull then drops
     * it.
     */
    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    /**
     * A folder that can't be listed counts as 0 bytes.
     */
    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0 else file.length()
}
