/*
 * Adapts a repository callback to one lambda: a success passes only the bean on, and a failure is
 * just logged.
 */
package unnamed

import android.util.Log

class CallbackObserver<T>(private val onSuccessCallback: OneArgCallback<T, Unit>) : ToolRepository.Callback<T> {

    override fun onSuccess(bean: T, code: Int, msg: String) {
        onSuccessCallback(bean)
    }

    override fun onFailure(b: Boolean, code: Int, msg: String?) {
        Log.d("serverError", "createObserver: $b,$code,$msg")
    }
}
