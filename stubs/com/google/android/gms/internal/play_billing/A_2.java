/*
 * Stand-in under the shrunk name play_billing.A_2 (a merged class): the base of the result launchers,
 * androidx.activity.result.ActivityResultLauncher.
 */
package com.google.android.gms.internal.play_billing;

public abstract class A_2 {
}
