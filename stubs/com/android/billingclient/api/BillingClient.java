/* Stand-in for the Play Billing client (com.android.billingclient, not served): it answers "unpaid".
   It knows no product details, owns no products and refuses every purchase flow; only a test's own
   call to setPurchased makes a product owned (and its purchase flow succeed). */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class BillingClient {
   public static final int OK = 0;
   public static final int BILLING_UNAVAILABLE = 3;

   private static final Set<String> owned = new LinkedHashSet<>();

   public BillingClient(Context context) {
   }

   public static void setPurchased(String productId) {
      owned.add(productId);
   }

   public static void clearPurchases() {
      owned.clear();
   }

   public List<ProductDetails> queryProductDetails(List<String> productIds) {
      return new ArrayList<>();
   }

   public List<String> queryPurchases() {
      return new ArrayList<>(owned);
   }

   public int launchBillingFlow(Activity activity, String productId) {
      return owned.contains(productId) ? OK : BILLING_UNAVAILABLE;
   }

   public void endConnection() {
   }
}
