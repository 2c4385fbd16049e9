package com.garrilix.common.bean

/**
 * The data of a server reply that carries no typed result.
 */
class BaseRequestModel
