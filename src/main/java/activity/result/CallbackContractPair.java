/*
 * Holds a result callback and the contract that parses its results; the lifecycle observer puts
 * one into the registry's e map on ON_START.
 */
package activity.result;

import androidx.activity.result.ActivityResultCallback;

import androidx.activity.result.contract.ActivityResultContract;

public final class CallbackContractPair {
	public final ActivityResultCallback callback;
	public final ActivityResultContract contract;
	
	public CallbackContractPair(ActivityResultCallback callback, ActivityResultContract contract) {
		this.callback = callback;
		this.contract = contract;
	}
}
