/*
 * Consumes one purchase through the billing client as a suspend call, returning true only when the
 * consume result has response code 0. It follows the same gate, claim, request, await and release
 * sequence as acknowledgement, using the shared PurchaseStates registry. There is no already-done
 * shortcut, empty-token check or feature check. The request ends one of three ways: the client is
 * not ready, the task fails to start, or the task runs.
 */
package app.billing.purchase

import app.lifecycle.AppLogger
import billing.PurchaseStates
import billing2.BillingClient
import billing2.BillingClientImpl
import billing2.BillingResponses
import billing2.BillingResults
import billing2.PurchaseResult
import billing2.PurchaseTask
import app.callback3.CallbackAdapter
import codec.StringDecoder
import com.android.billingclient.api.Purchase
import consumption.ConsumeParams
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import runnables.TimeoutRunnable

internal class ConsumeCoroutine(
    private val purchase: Purchase,
    private val handler: PurchaseHandler,
) {
    suspend fun run(): Boolean {
        // Returns false unless purchase.c() is 1, before any claim is made.
        if (purchase.c() != 1) return false
        val billingClient: BillingClient = handler.billingClient
        if (!billingClient.isReady()) return false

        // beginProcessing runs on Dispatchers.IO; any state other than 2 releases the purchase and
        // returns false.
        val state = withContext(Dispatchers.IO) {
            PurchaseStates.getInstance().beginProcessing(purchase)
        }
        if (state != 2) {
            PurchaseStates.getInstance().endProcessing(purchase)
            return false
        }

        // A null token throws IllegalArgumentException instead of returning false.
        val token = purchase.d() ?: throw IllegalArgumentException("Purchase token must be set")
        val params = ConsumeParams().apply { this.token = token }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val deferred = CompletableDeferred<PurchaseResult>()
        // The listener completes the deferred with a PurchaseResult, so each branch below must
        // complete it for the await to resume.
        val listener = CallbackAdapter()
        listener.target = deferred
        val client = billingClient as BillingClientImpl
        if (!client.isReady()) {
            val errResult = BillingResponses.clientNotReady
            client.notifyResult(BillingResults.build(2, 4, errResult))
            // The error path passes the token as well as the result, unlike the acknowledge
            // listener.
            listener.completeDeferred(params.token, errResult)
        } else {
            val task = PurchaseTask(client, params, listener, 0)
            // The task runs with a 30000 ms timeout and a TimeoutRunnable that also gets the
            // params; a null return from executeAsync means it was not scheduled, so the client's
            // error result completes the deferred.
            if (client.executeAsync(task, 30000L, TimeoutRunnable(client, listener, 10, params), client.getWorkerHandler()) == null) {
                val errResult = client.getErrorResult()
                client.notifyResult(BillingResults.build(25, 4, errResult))
                listener.completeDeferred(params.token, errResult)
            }
        }

        val result = deferred.await()
        // Success is read from the wrapped billingResult; a nonzero code is logged with its debug
        // message.
        val success = result.billingResult.responseCode == 0
        if (!success) {
            AppLogger.instance().log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result.billingResult.responseCode +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result.billingResult.debugMessage
            )
        }
        // The claim is released after every awaited result, successful or not.
        PurchaseStates.getInstance().endProcessing(purchase)
        return success
    }
}
