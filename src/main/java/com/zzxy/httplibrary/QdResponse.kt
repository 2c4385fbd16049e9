package com.zzxy.httplibrary

/**
 * The server's reply: a code (ToolRepository.CODE_SUCCESS on success), a message and the data.
 */
class QdResponse<T>(val code: Int, val message: String?, val data: T?)
