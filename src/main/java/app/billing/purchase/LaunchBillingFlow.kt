/*
 * Builds billing flow parameters from either SkuDetails or a ProductQuery and starts the purchase
 * flow on the given activity, returning whatever launchBillingFlow returns. Any other details type
 * returns a BillingResult with response code 6 without touching the handler or the client. Before
 * launching, handler.pendingFlow is set from resolveDetails for the same details.
 */
package app.billing.purchase

import actions.NavigateAction
import android.app.Activity
import billing2.BillingFlowParams
import billing2.BillingResult
import billing2.ProductQuery
import billing2.PurchaseParams
import codec.StringDecoder
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.internal.play_billing.zzaa

internal class LaunchBillingFlow(
    private val details: Any,
    private val accountId: String,
    private val profileId: String,
    private val handler: PurchaseHandler,
    private val activity: Activity,
) {
    suspend fun run(): Any {
        // Both supported branches set the same account and profile and differ only in whether they
        // fill skuDetails or productParams.
        val billingFlowParams = when (details) {
            is SkuDetails -> {
                BillingFlowParams.createDefault().apply {
                    account = accountId
                    profile = profileId
                    // The flow is built for exactly one SKU, wrapped in a single-element list.
                    skuDetails = arrayListOf(details)
                }.build()
            }
            is ProductQuery -> {
                val candidate = details
                val builder = NavigateAction()
                builder.productDetails = candidate
                // The offer token is copied only when getOffer() is non-null and its token is
                // non-null; otherwise builder.offerToken is left unset.
                if (candidate.getOffer() != null) {
                    val offerId = candidate.getOffer().token
                    if (offerId != null) {
                        builder.offerToken = offerId
                    }
                }
                // zzaa.zzc is called on productDetails with a required message; the offerToken
                // check applies only when productDetails has subscriptionOffers.
                zzaa.zzc(builder.productDetails, "ProductDetails is required for constructing ProductDetailsParams.")
                if (builder.productDetails.subscriptionOffers != null) {
                    zzaa.zzc(builder.offerToken,
                        "offerToken is required for constructing ProductDetailsParams for subscriptions.")
                }
                val productDetailsParams = PurchaseParams(builder)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                BillingFlowParams.createDefault().apply {
                    account = accountId
                    profile = profileId
                    // The product parameters form a single-element list, matching the one-SKU case
                    // above.
                    productParams = ArrayList(listOf(productDetailsParams))
                }.build()
            }
            else -> {
                // This early return means run's Any result is either this BillingResult or the
                // value of launchBillingFlow.
                return BillingResult.builder().apply {
                    debugMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    responseCode = 6
                }.build()
            }
        }
        // pendingFlow is assigned before launchBillingFlow is called, so it is already in place
        // when the flow starts.
        handler.pendingFlow = handler.resolveDetails(details, null)
        return handler.billingClient.launchBillingFlow(activity, billingFlowParams)
    }
}
