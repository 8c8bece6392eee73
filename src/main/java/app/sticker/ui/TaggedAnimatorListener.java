/*
 * One animator listener class serves many unrelated targets: the tag fixed at construction decides
 * how target is cast and what each callback does. On end it changes visibility on a Lottie view or
 * a LinearLayout, forwards to the X_2 callbacks, clears field h of a
 * HideBottomViewOnScrollBehavior, clears an ActionBarOverlayLayout's top animation, or tints from
 * chip states. Start and cancel act only for some tags and defer to AnimatorListenerAdapter for
 * the rest. The tag and the target's type must agree, or the cast throws ClassCastException.
 */
package app.sticker.ui;

import N.X_2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ActionBarOverlayAnimations;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.core.graphics.drawable.DrawableCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedAnimatorListener extends AnimatorListenerAdapter {
    public final int tag;
    public final Object target;

    public TaggedAnimatorListener(int _tag, Object obj) {
        super();
        tag = _tag;
        target = obj;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (tag) {
            case 2:
                ((X_2) target).b();
                return;
            case 4:
                ActionBarOverlayAnimations.clearTopAnimation((ActionBarOverlayLayout) target);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ColorStateList colorStateList;
        switch (tag) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                LottieAnimationView lottieAnimationView = (LottieAnimationView) target;
                lottieAnimationView.setVisibility(8);
                // Removing this listener after the end means later runs of the same Lottie
                // animation no longer change the view's visibility.
                lottieAnimationView.removeAnimatorListener(this);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((LinearLayout) target).setVisibility(8);
                return;
            case 2:
                X_2 animationCallbacks = (X_2) target;
                animationCallbacks.a();
                return;
            case 3:
                ((HideBottomViewOnScrollBehavior) target).h = null;
                return;
            case 4:
                ActionBarOverlayAnimations.clearTopAnimation((ActionBarOverlayLayout) target);
                return;
            case 5:
                ((s0.m_2) target).m();
                // Detaches from the animator, so restarting the same animator does not call m
                // again.
                animator.removeListener(this);
                return;
            case 6:
                s2.i animationHolder = (s2.i) target;
                animationHolder.q();
                animationHolder.r.start();
                return;
            default:
                t0.e_2 chipGroup = (t0.e_2) target;
                // Iterates over a copy of l, so the list can change during the loop without a
                // ConcurrentModificationException.
                Iterator it = new ArrayList(chipGroup.l).iterator();
                while (it.hasNext()) {
                    d2.c_2 chipState = ((d2.a_2) it.next()).b;
                    // Only states with a non-null v tint the group. Each matching state's list
                    // replaces the previous tint, so the last one in the list wins.
                    if (!(chipState.v == null || (colorStateList = chipState.v) == null)) {
                        DrawableCompat.setTintList(chipGroup, colorStateList);
                    }
                }
                return;
        }
    }

    /**
     * Shortcut constructor for tag 2; the view argument is not stored.
     */
    public TaggedAnimatorListener(X_2 animationCallbacks, View view) {
        super();
        tag = 2;
        target = animationCallbacks;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (tag) {
            case 2:
                X_2 animationCallbacks = (X_2) target;
                animationCallbacks.c();
                return;
            case 7:
                t0.e_2 chipGroup = (t0.e_2) target;
                Iterator it = new ArrayList(chipGroup.l).iterator();
                while (it.hasNext()) {
                    d2.c_2 chipState = ((d2.a_2) it.next()).b;
                    ColorStateList colorStateList = chipState.v;
                    // Picks the colour for the state set z, and falls back to the list's default
                    // colour when z has no match.
                    if (colorStateList != null) {
                        DrawableCompat.setTint(chipGroup, colorStateList.getColorForState(chipState.z, colorStateList.getDefaultColor()));
                    }
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
