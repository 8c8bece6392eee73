/* Stand-in for Play Billing's ProductDetails (not served): a product id and its one-time offer price. */
package com.android.billingclient.api;

/**
 * Its one-time offer is never null, unlike Play Billing, where subscriptions lack one.
 */
public final class ProductDetails {
   private final String productId;
   private final OneTimePurchaseOfferDetails offer;

   public ProductDetails(String productId, String formattedPrice) {
      this.productId = productId;
      this.offer = new OneTimePurchaseOfferDetails(formattedPrice);
   }

   public String getProductId() {
      return productId;
   }

   public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
      return offer;
   }

   public static final class OneTimePurchaseOfferDetails {
      private final String formattedPrice;

      OneTimePurchaseOfferDetails(String formattedPrice) {
         this.formattedPrice = formattedPrice;
      }

      public String getFormattedPrice() {
         return formattedPrice;
      }
   }
}
