/*
 * Keeps the product details and owned ids from the client in two collections that getDetails and
 * isPurchased read directly, and also reports each change as an event. The full query runs inside
 * the constructor, so both are filled before any caller can use the object; the events still wait
 * for the main looper.
 */
package billing

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

/**
 * Connects to the billing client for productIds and reports to listener, always later on the main
 * looper: on creation the product details (DetailsReady), each owned product (PurchaseRestored) and the
 * end of the check (RestoreFinished); after a completed purchase, the purchase and the end of the
 * check again.
 */
class BillingManager(
    activity: Activity,
    private val productIds: List<String>,
    base64Key: String,
    isSub: Boolean,
    private val listener: BillingListener
) {
    private val client = BillingClient(activity)
    private val handler = Handler(Looper.getMainLooper())
    private val details = HashMap<String, ProductDetails>()
    private val owned = HashSet<String>()

    init {
        queryProducts(buildProductQueries(), 0, ArrayList())
    }

    fun buildProductQueries(): List<String> = productIds

    /** Loads the details of queries from index on into found, then refreshes the owned products. */
    fun queryProducts(queries: List<String>, index: Int, found: ArrayList<ProductDetails>) {
        // subList skips the first index queries; the constructor passes 0, so every product id is
        // queried.
        found.addAll(client.queryProductDetails(queries.subList(index, queries.size)))
        found.forEach { details[it.productId] = it }
        post(BillingEvent.DetailsReady, "")
        // Cleared before refilling, so an id the client no longer returns stops counting as
        // purchased.
        owned.clear()
        owned.addAll(client.queryPurchases())
        owned.forEach { post(BillingEvent.PurchaseRestored, it) }
        post(BillingEvent.RestoreFinished, "")
    }

    fun getDetails(productId: String): ProductDetails? = details[productId]

    fun isPurchased(productId: String): Boolean = productId in owned

    fun purchase(activity: Activity, productId: String) {
        if (client.launchBillingFlow(activity, productId) == BillingClient.OK) {
            // Added before posting, so isPurchased is already true when the listener sees
            // PurchaseCompleted.
            owned.add(productId)
            post(BillingEvent.PurchaseCompleted, productId)
            post(BillingEvent.RestoreFinished, "")
        } else {
            post(BillingEvent.PurchaseFailed, productId)
        }
    }

    fun endConnection() {
        // Drops the events still queued, so the listener hears nothing after this call.
        handler.removeCallbacksAndMessages(null)
        client.endConnection()
    }

    private fun post(event: BillingEvent, detail: String) {
        handler.post { listener.onBillingEvent(event, detail) }
    }
}
