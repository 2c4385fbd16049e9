/*
 * Runs an Alipay authorization without blocking the caller and reports the outcome through exactly
 * one of two callbacks. Input is checked first: an invalid activity or an empty authInfo fails at
 * once. Otherwise a coroutine marks authorization as in progress and calls authV2 in the
 * background. It then switches to the main thread to clear that mark, parse the result and pick
 * the callback.
 */
package com.garrilix.walk.utils.ali

import android.app.Activity
import android.util.Log

import com.alipay.sdk.app.AuthTask
import com.garrilix.common.app.AppConstants
import com.garrilix.common.event.AuthEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.ActivityUtils

object AliAuthHelper {

    fun authenticate(
        activity: Activity,
        authInfo: String?,
        successBack: (AuthEvent) -> Unit,
        failBack: () -> Unit
    ) {
        if (!ActivityUtils.isActivityValid(activity) || authInfo.isNullOrEmpty()) {
            failBack()
            return
        }

        GlobalScope.launch {
            AppConstants.setAuthorizing(true)

            val authTask = AuthTask(activity)
            // authV2 blocks until it returns, which is why it runs inside the launched coroutine
            // on the default dispatcher.
            val result = authTask.authV2(authInfo, true)

            withContext(Dispatchers.Main) {
                AppConstants.setAuthorizing(false)
                val authResult = AuthResult(result, true)
                val resultStatus = authResult.resultStatus

                // Success needs both the status and the result code to match, and any other
                // combination calls failBack.
                if (resultStatus == "9000" &&
                    authResult.resultCode == "200"
                ) {
                    val authEvent = AuthEvent()
                    authEvent.userId = authResult.user_id
                    authEvent.alipayOpenId = authResult.alipayOpenId
                    authEvent.authCode = authResult.authCode
                    successBack(authEvent)
                    Log.d("payV2", "authInfo = $authResult")
                } else {
                    failBack()
                    Log.d("payV2", "authInfo = $resultStatus")
                }
            }
        }
    }
}
