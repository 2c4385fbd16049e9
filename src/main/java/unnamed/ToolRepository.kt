package unnamed

import android.os.Handler
import android.os.Looper
import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.model.walk.ToolMainBannerModel
import com.garrilix.common.model.walk.ToolMainMusicModel
import com.garrilix.common.model.walk.ToolMainUserMoreModel
import com.garrilix.common.model.walk.ToolMedalListModel
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.zzxy.httplibrary.QdResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Objects

/**
 * The app's server calls. Each goes through [WalkApi] with the user's id in the HEADER header and
 * reports to its [Callback] on the main thread.
 */
class ToolRepository {

    interface Callback<T> {
        fun onSuccess(bean: T, code: Int, msg: String)

        /** b is true when the server replied with a failure, false when no reply came. */
        fun onFailure(b: Boolean, code: Int, msg: String?)
    }

    companion object {
        const val CODE_SUCCESS = 200

        private lateinit var api: WalkApi

        /**
         * Points the repository at the server (a base URL ending in "/"). The Application calls it
         * with R.string.server_url.
         */
        @JvmStatic
        fun init(baseUrl: String) {
            val mainHandler = Handler(Looper.getMainLooper())
            api = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { mainHandler.post(it) }
                .build()
                .create(WalkApi::class.java)
        }
    }

    private val header: String
        get() = UserManager.instance.userId

    fun mainBanner(callback: Callback<ToolMainBannerModel.Result>) =
        api.getHealthBanner(header, emptyMap()).enqueue(Reply(callback))

    fun mainMusic(callback: Callback<ToolMainMusicModel.Result>) =
        api.getMusicList(header, emptyMap()).enqueue(Reply(callback))

    fun recordNumber(steps: String, len: String, callback: Callback<BaseRequestModel>) =
        api.createWalkSteps(header, mapOf("steps" to steps, "len" to len)).enqueue(Reply(callback))

    fun toolUser(callback: Callback<ToolWalkUserModel.Result>) =
        api.getWalkUserConfig(header, emptyMap()).enqueue(Reply(callback))

    fun toolUserMore(callback: Callback<ToolMainUserMoreModel.Result>) =
        api.getUserMoreConfig(header, emptyMap()).enqueue(Reply(callback))

    fun myMedal(callback: Callback<ToolMedalListModel.Result>) =
        api.getMyMedals(header, emptyMap()).enqueue(Reply(callback))

    fun clearUser(callback: Callback<Objects>) =
        api.clearUser(header, emptyMap()).enqueue(Reply(callback))

    private class Reply<T>(private val callback: Callback<T>) : retrofit2.Callback<QdResponse<T>> {

        @Suppress("UNCHECKED_CAST")
        override fun onResponse(call: Call<QdResponse<T>>, response: Response<QdResponse<T>>) {
            val body = response.body()
            when {
                body == null -> callback.onFailure(true, response.code(), response.message())
                body.code == CODE_SUCCESS -> callback.onSuccess(body.data as T, body.code, body.message ?: "")
                else -> callback.onFailure(true, body.code, body.message)
            }
        }

        override fun onFailure(call: Call<QdResponse<T>>, t: Throwable) {
            callback.onFailure(false, -1, t.message)
        }
    }
}
