/*
 * Callback through which BillingManager posts every billing event.
 */
package billing;

/** Receives the billing events of a BillingManager on the main thread; detail is a product id ("" when none). */
public interface BillingListener {
   void onBillingEvent(BillingEvent event, String detail);
}
