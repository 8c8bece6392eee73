/*
 * Null when the product has no one-time offer, so callers must handle a null price.
 */
package billing;

import com.android.billingclient.api.ProductDetails;

/** The price shown for a product: its one-time offer's formatted price. */
public final class PriceText {
   private PriceText() {
   }

   public static String of(ProductDetails details) {
      ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
      return offer == null ? null : offer.getFormattedPrice();
   }
}
