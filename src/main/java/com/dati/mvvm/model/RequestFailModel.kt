package com.dati.mvvm.model

/**
 * A failed request as ToolRepository.Callback.onFailure reports it.
 */
class RequestFailModel(val b: Boolean, val code: Int, val msg: String)
