/*
 * Fetches withdraw-coin data for a given type over HTTP and publishes each returned result, null
 * included, to observers of coinData, while the completion callback does nothing.
 */
package com.garrilix.walk.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.garrilix.common.bean.WithdrawCoinBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import unnamed.HttpCallback
import unnamed.HttpRequest

open class WithdrawCoinViewModel : BaseViewModel() {

    val coinData = MutableLiveData<WithdrawCoinBean>()

    fun loadWithdrawCoin(type : String) {
        HttpRequest.getInstance(this).getWithdrawCoin(type,object : HttpCallback.ResultListener<WithdrawCoinBean?> {
            override fun data(data: WithdrawCoinBean?, code: Int, msg: String?) {
                coinData.value = data
            }
            override fun onComplete(isSuccess: Boolean, code: Int, msg: String?) {
            }
        })
    }

}
