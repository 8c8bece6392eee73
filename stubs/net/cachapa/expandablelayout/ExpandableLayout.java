/* Stand-in for the expandable-layout library's ExpandableLayout (library not served): a frame that
   opens and closes its height with a short animation and reports its state (0 collapsed,
   1 collapsing, 2 expanding, 3 expanded). */
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    private int state = COLLAPSED;
    private float expansion;
    private ValueAnimator animator;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        // The library reads el_expanded and el_duration here; this stub ignores attrs, so it
        // always starts collapsed and always animates for 300 ms.
        super(context, attrs);
    }

    public int getState() {
        return state;
    }

    public void setExpanded(boolean expand) {
        // The library returns early when already expanded or collapsing as asked; this stub has no
        // such check, so a repeated call runs the animation again.
        if (animator != null) {
            animator.cancel();
        }
        final int endState = expand ? EXPANDED : COLLAPSED;
        state = expand ? EXPANDING : COLLAPSING;
        animator = ValueAnimator.ofFloat(expansion, expand ? 1f : 0f);
        animator.setDuration(300L);
        animator.addUpdateListener(animation -> {
            expansion = (float) animation.getAnimatedValue();
            requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    state = endState;
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
