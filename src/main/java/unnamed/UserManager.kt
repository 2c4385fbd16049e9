/*
 * Keeps one shared instance, created lazily, and derives userId from preferences on each read.
 */
package unnamed

/**
 * The app's user. Nothing signs in, so the id is generated once and kept in preferences; it goes
 * in the HEADER header of each server call.
 */
class UserManager private constructor() {

    /**
     * An empty stored id triggers a new random eight-digit id, which is saved before it is
     * returned, so later reads give the same id.
     */
    val userId: String
        get() = SpUtils.getString(KEY_USER_ID).ifEmpty {
            (10000000..99999999).random().toString().also { SpUtils.putString(KEY_USER_ID, it) }
        }

    /** Forgets the user and its avatar; the next read of [userId] makes a new user. */
    fun clearUserInfo() {
        SpUtils.putString(KEY_USER_ID, "")
        SpUtils.putString("USER_HEAD_URL", "")
    }

    companion object {
        private const val KEY_USER_ID = "USER_ID"

        val instance: UserManager by lazy { UserManager() }
    }
}
