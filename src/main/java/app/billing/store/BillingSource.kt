/*
 * Declares the contract for a billing backend built on Play Billing library types: product lookup
 * and mapping, launching a purchase, entitlement checks, purchase update streams, and upkeep of
 * stored purchases. Every member except initialize and purchaseUpdates is suspending, so callers
 * need a coroutine.
 */
package app.billing.store

import android.app.Application
import app.billing.purchase.model.EntitlementStatus
import billing2.ProductQuery
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import config.BillingConfig
import geo.Article
import geo.GeoQuery

internal interface BillingSource {
	suspend fun queryProduct(productId: String): GeoQuery
	suspend fun mapSkuDetails(skuDetailsList: List<SkuDetails>): List<GeoQuery>
	suspend fun mapProductDetails(productDetailsList: List<ProductQuery>): List<GeoQuery>
	suspend fun launchPurchaseFlow(product: GeoQuery, isOfferPersonalized: Boolean)
	fun purchaseUpdates(): Article
	suspend fun checkEntitlement(productId: String): EntitlementStatus
	suspend fun observePurchaseUpdates(): Article
	/**
	 * Takes the config, the application and a connection timeout in milliseconds, and runs without
	 * suspending.
	 */
	fun initialize(config: BillingConfig, context: Application, timeoutConnectionMillis: Long)
	suspend fun processPurchase(purchase: Purchase, productId: String): Article
	suspend fun clearPurchases()
	suspend fun refreshPurchases(productIds: List<String>)
	suspend fun addPurchase(purchase: Purchase, productId: String)
}
