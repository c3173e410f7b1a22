/*
 * Wraps a BillingSource and forwards every call to it, while keeping two in-memory purchase lists
 * exposed through PurchaseObserver. The four purchase-record overrides change those lists first
 * and then forward, so if the delegate throws, the local change stays in place.
 */
package app.billing.store

import app.billing.purchase.observer.PurchaseObserver
import com.android.billingclient.api.Purchase
import geo.Article
import util.lazyUnsafe

internal class CachingBillingRepository(
	private val delegate: BillingSource
) : BillingSource by delegate, PurchaseObserver {

	override val purchases: MutableList<Purchase> by lazyUnsafe { mutableListOf() }
	override val purchaseHistory: MutableList<Purchase> by lazyUnsafe { mutableListOf() }

	/**
	 * Leaves only the given purchase in purchases, so the list holds at most the latest processed
	 * one.
	 */
	override suspend fun processPurchase(purchase: Purchase, token: String): Article = with(purchases) {
		clear()
		add(purchase)
		delegate.processPurchase(purchase, token)
	}

	override suspend fun clearPurchases() {
		purchases.clear()
		delegate.clearPurchases()
	}

	/**
	 * Only the history is emptied here; purchases is emptied by clearPurchases instead.
	 */
	override suspend fun refreshPurchases(productIds: List<String>) {
		purchaseHistory.clear()
		delegate.refreshPurchases(productIds)
	}

	override suspend fun addPurchase(purchase: Purchase, productId: String) {
		// Replace any earlier entry for the same purchase
		purchaseHistory.removeAll { it.a() == purchase.a() }
		purchaseHistory.add(purchase)
		delegate.addPurchase(purchase, productId)
	}
}
