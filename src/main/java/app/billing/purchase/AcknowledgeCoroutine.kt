/*
 * Acknowledges one purchase through the billing client as a suspend call, returning true on
 * success or when the purchase already counts as acknowledged. After purchase and client-readiness
 * gates, it claims the purchase in the shared PurchaseStates registry on Dispatchers.IO. It
 * releases the claim with endProcessing when the claim is refused and again after the result
 * arrives. The client request reports through a listener that completes a CompletableDeferred,
 * which run then awaits.
 */
package app.billing.purchase

import acknowledgement.AcknowledgeParams
import android.text.TextUtils
import app.lifecycle.AppLogger
import billing.PurchaseStates
import billing2.BillingClient
import billing2.BillingClientImpl
import billing2.BillingResponses
import billing2.BillingResult
import billing2.BillingResults
import billing2.PurchaseTask
import app.callback3.CallbackAdapter2
import app.callbacks.TaskRunnable
import codec.StringDecoder
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzb
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AcknowledgeCoroutine(
    private val purchase: Purchase,
    private val handler: PurchaseHandler,
) {
    suspend fun run(): Boolean {
        // Returns false unless purchase.c() is 1, and nothing is claimed or released on these
        // early exits.
        if (purchase.c() != 1) return false
        // A missing acknowledged flag defaults to true, so such a purchase reports success without
        // any client call.
        if (purchase.c.optBoolean("acknowledged", true)) return true
        val billingClient: BillingClient = handler.billingClient
        if (!billingClient.isReady()) return false

        // Only a state of 2 from beginProcessing lets the acknowledgement go on; for any other
        // value the purchase is released at once and false is returned.
        val state = withContext(Dispatchers.IO) {
            PurchaseStates.getInstance().beginProcessing(purchase)
        }
        if (state != 2) {
            PurchaseStates.getInstance().endProcessing(purchase)
            return false
        }

        // The token is required here; a null token throws IllegalArgumentException rather than
        // returning false.
        val token = purchase.d() ?: throw IllegalArgumentException("Purchase token must be set")
        val params = AcknowledgeParams().apply { this.token = token }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val deferred = CompletableDeferred<BillingResult>()
        // The listener holds the deferred as its target, so each branch below must end with the
        // deferred completed or the await further down never resumes.
        val listener = CallbackAdapter2(2)
        listener.target = deferred
        val client = billingClient as BillingClientImpl
        // Readiness is checked again on the concrete client; the error is both reported through
        // notifyResult and handed to the listener so the deferred still completes.
        if (!client.isReady()) {
            val errResult = BillingResponses.clientNotReady
            client.notifyResult(BillingResults.build(2, 3, errResult))
            listener.completeDeferred(errResult)
        } else if (TextUtils.isEmpty(params.token)) {
            zzb.zzk("BillingClient", "Please provide a valid purchase token.")
            val errResult = BillingResponses.invalidPurchaseToken
            client.notifyResult(BillingResults.build(26, 3, errResult))
            listener.completeDeferred(errResult)
        } else if (!client.subscriptionsSupported) {
            val errResult = BillingResponses.notSupported
            client.notifyResult(BillingResults.build(27, 3, errResult))
            listener.completeDeferred(errResult)
        } else {
            val task = PurchaseTask(client, params, listener, 5)
            // The task is given a 30000 ms timeout and a TaskRunnable on the same listener; a null
            // return from executeAsync means it was not scheduled, so the client's error result is
            // reported and completes the deferred.
            if (client.executeAsync(task, 30000L, TaskRunnable(client, listener, false, 22), client.getWorkerHandler()) == null) {
                val errResult = client.getErrorResult()
                client.notifyResult(BillingResults.build(25, 3, errResult))
                listener.completeDeferred(errResult)
            }
        }

        val result = deferred.await()
        // Only response code 0 counts as success; any other code is logged along with its debug
        // message.
        val success = result.responseCode == 0
        if (!success) {
            AppLogger.instance().log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result.responseCode +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result.debugMessage
            )
        }
        // The claim is released whether or not the acknowledgement succeeded.
        PurchaseStates.getInstance().endProcessing(purchase)
        return success
    }
}
