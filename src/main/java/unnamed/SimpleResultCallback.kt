/*
 * Repository callback that routes success and failure to separate lambdas, toasting the failure
 * message unless it is one fixed text.
 */
package unnamed

import com.dati.mvvm.model.RequestFailModel
import com.garrilix.common.utils.ToastUtil

class SimpleResultCallback<T>(
    private val onSuccessCallback: OneArgCallback<T, Unit>,
    private val onFailedCallback: OneArgCallback<RequestFailModel, Unit>
) : ToolRepository.Callback<T> {

    override fun onSuccess(bean: T, code: Int, msg: String) {
        onSuccessCallback(bean)
    }

    override fun onFailure(b: Boolean, code: Int, msg: String?) {
        if (msg != "等待处理") {
            ToastUtil.showToast(msg)
        }
        // A null msg reaches the failure lambda as the text "null".
        onFailedCallback(RequestFailModel(b, code, msg.toString()))
    }
}
