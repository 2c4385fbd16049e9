/*
 * Reads and writes typed values in one private preferences file, fetched afresh on each access
 * through Ktx.app, which must be set before the first call. Writes use apply, so they show in
 * memory at once and reach disk in the background.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import me.hgj.jetpackmvvm.base.Ktx

/**
 * The app's preferences: one SharedPreferences file of the Application that the start hands to
 * [Ktx.app].
 */
object SpUtils {
    private val sp: SharedPreferences
        get() = Ktx.app.getSharedPreferences("app_sp", Context.MODE_PRIVATE)

    /**
     * There is no JvmOverloads here, so Java callers must pass the default value themselves.
     */
    @JvmStatic
    fun getBoolean(key: String, default: Boolean = false): Boolean = sp.getBoolean(key, default)

    @JvmStatic
    fun getInt(key: String, default: Int = 0): Int = sp.getInt(key, default)

    @JvmStatic
    fun getString(key: String, default: String = ""): String = sp.getString(key, default) ?: default

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    @JvmStatic
    fun putString(key: String, value: String) = sp.edit().putString(key, value).apply()

    /** Stores a String, Int or Boolean under its own type. */
    @JvmStatic
    fun put(key: String, value: Any?) {
        // Other types are stored as their text, so 3L is stored as "3" and null as an empty
        // string; such keys must be read back with getString.
        when (value) {
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            else -> putString(key, value?.toString() ?: "")
        }
    }
}
