/*
 * Constant order fixes the ordinals callers switch on, so inserting or reordering constants
 * changes which event they handle.
 */
package billing;

/** Billing events. Callers switch on the ordinals: 0 details, 5 an owned product restored, 7 restore finished, 11 purchase failed. */
public enum BillingEvent {
   DetailsReady,
   DetailsFailed,
   Connected,
   PurchasePending,
   PurchaseCancelled,
   PurchaseRestored,
   PurchaseCompleted,
   RestoreFinished,
   RestoreFailed,
   ConsumeFinished,
   Disconnected,
   PurchaseFailed
}
