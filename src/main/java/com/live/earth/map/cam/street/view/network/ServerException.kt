/*
 * An IOException that also carries an integer code alongside its message.
 */
package com.live.earth.map.cam.street.view.network

import java.io.IOException

class ServerException(
    val code: Int,
    message: String
) : IOException(message)
