/*
 * Posts the two constructor values to a server endpoint as one JSON object. The request headers
 * carry the current token from HandlerHolder and its TokenSigner signature. The response goes
 * through a JsonResponseCallback into a CallbackAdapter2 built around the view model. Headers and
 * the listener are set on the client before post2 sends the body.
 */
package app.earthmap.task

import app.database.migration.Analytics
import com.alibaba.fastjson.JSON
import com.live.earth.map.cam.street.view.activity.earthmap.EarthMapViewModel
import com.live.earth.map.cam.street.view.utils.net.JsonResponseCallback
import app.maputils.HttpClient
import network.HandlerHolder
import network.TokenSigner
import strings.StringDecoder
import app.callback3.CallbackAdapter2

// Classe que envia os dados ao servidor
class EarthMapPostTask(private val firstValue: String, private val secondValue: String, private val viewModel: EarthMapViewModel) {

    suspend fun perform() {

        HandlerHolder()

        val callback = CallbackAdapter2(viewModel, 3)
        Analytics.prepare()

        val headers = HashMap<String, String>()
        val token = HandlerHolder.currentToken()
        headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = token
        // This header is signed from the same token read once above, so the two headers always
        // match.
        headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = TokenSigner.sign(token)

        val body = HashMap<String, String>()
        body[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = secondValue
        body[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = firstValue

        val client = HttpClient.create()
        client.setHeaders(headers)

        client.listener = JsonResponseCallback(callback, 1)

        val json = JSON.toJSONString(body)
        client.post2(HandlerHolder.baseUrl() + StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)
    }
}
