package com.garrilix.common.bean.walk

/**
 * The data of WalkApi.getAlipayAuthStr's reply; nothing in the app reads it.
 */
class ZfbAuthBean
