/*
 * Stand-in for material's HideBottomViewOnScrollBehavior (material is not served: aapt 10 cannot read
 * its resources). h is the slide animation in progress; its listener clears it when the slide ends.
 */
package com.google.android.material.behavior;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Extends no CoordinatorLayout.Behavior, unlike material's class.
 */
public class HideBottomViewOnScrollBehavior<V extends View> {
    public ViewPropertyAnimator h;
}
