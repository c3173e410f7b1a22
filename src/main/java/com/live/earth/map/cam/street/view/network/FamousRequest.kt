package com.live.earth.map.cam.street.view.network

import com.squareup.moshi.JsonClass

/**
 * 著名列表请求参数
 *
 * 参数:
 * - pageNum: 页码
 * - pageSize: 每页大小
 * - continent: 洲编码 (必填)
 * - language: 语言代码 (可选)
 */
@JsonClass(generateAdapter = true)
data class FamousRequest(
    val pageNum: Int,
    val pageSize: Int,
    val continent: String,
    val language: String? = null
)
