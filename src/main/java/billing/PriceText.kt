package billing

import com.android.billingclient.api.ProductDetails

/** The price shown for a product: its one-time offer's formatted price. */
object PriceText {
    @JvmStatic
    fun of(details: ProductDetails): String? = details.oneTimePurchaseOfferDetails?.formattedPrice
}
