package activity.result;

import androidx.activity.result.ActivityResultCallback;

import L0.a_2;

/**
 * Holds the callback and contract stored together under one registry key.
 */
public final class CallbackContractPair {
	public final ActivityResultCallback callback;
	public final a_2 contract;
	
	public CallbackContractPair(ActivityResultCallback callback, a_2 contract) {
		this.callback = callback;
		this.contract = contract;
	}
}
