/* Stand-in for the card-stack-view library (not served), written from its callers in DetailActivity
   and PurchaseActivity: lays out the top cards of the adapter stacked and scaled, lets the top card be
   dragged and swiped off, swipes or rewinds one card on smoothScrollToPosition(top + 1 / top - 1),
   and reports each step to its CardStackListener. Settings are in y, the top position in z. */
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import androidx.recyclerview.widget.RecyclerView;
import cardstack.CardStackListener;
import cardstack.SwipeDirection;

/**
 * Keeps the stack's motion in dragX and dragY, which only the top card follows, and runs at most
 * one ValueAnimator at a time, ending a running one before a coded swipe or rewind. A released
 * drag is swiped off when it passes y.e of the width or height in an allowed direction; otherwise
 * it slides back to rest.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    public final G2.c_2 y = new G2.c_2();
    public final CardStackState z = new CardStackState();
    private final CardStackListener listener;
    private final int touchSlop;
    private final float density;
    private RecyclerView recyclerView;
    private ValueAnimator animator;
    private float dragX;
    private float dragY;
    private float downX;
    private float downY;
    private boolean dragging;
    private boolean selectPending = true;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (animator != null) {
            animator.cancel();
        }
        recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        int top = z.topPosition;
        for (int position = Math.min(count, top + Math.max(1, y.b)) - 1; position >= top; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            layoutDecoratedWithMargins(card, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            place(card, position - top);
        }
        if (selectPending && top < count && recyclerView != null) {
            selectPending = false;
            recyclerView.post(this::settle);
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
        if (y.j != G2.c_2.SWIPEABLE_AUTOMATIC_AND_MANUAL && y.j != G2.c_2.SWIPEABLE_AUTOMATIC) {
            return;
        }
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
        int top = z.topPosition;
        if (position == top + 1 && top < getItemCount()) {
            anim.SwipeAnimationSetting setting = y.swipeAnimationSetting;
            swipe(setting.direction, setting.duration, setting.interpolator, Math.max(1, setting.distance));
        } else if (position == top - 1 && position >= 0) {
            rewind();
        }
    }

    boolean onTouch(MotionEvent event) {
        boolean manual = y.j == G2.c_2.SWIPEABLE_AUTOMATIC_AND_MANUAL || y.j == G2.c_2.SWIPEABLE_MANUAL;
        if (!manual || (animator != null && animator.isRunning()) || z.topPosition >= getItemCount()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = y.h ? event.getX() - downX : 0;
                float dy = y.i ? event.getY() - downY : 0;
                if (!dragging) {
                    if (Math.hypot(dx, dy) < touchSlop) {
                        return false;
                    }
                    dragging = true;
                    if (recyclerView != null && recyclerView.getParent() != null) {
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    listener.onDragStart();
                }
                drag(dx, dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                release();
                return true;
            default:
                return dragging;
        }
    }

    private void release() {
        boolean horizontal = Math.abs(dragX) >= Math.abs(dragY);
        SwipeDirection direction = horizontal
                ? (dragX < 0 ? SwipeDirection.Left : SwipeDirection.Right)
                : (dragY < 0 ? SwipeDirection.Top : SwipeDirection.Bottom);
        float offset = horizontal ? Math.abs(dragX) : Math.abs(dragY);
        float size = horizontal ? getWidth() : getHeight();
        if (y.g.contains(direction) && offset > size * y.e) {
            anim.SwipeAnimationSetting setting = y.swipeAnimationSetting;
            swipe(direction, setting.duration, setting.interpolator, Math.max(1, setting.distance));
        } else {
            animate(dragX, 0, dragY, 0, 200, null, this::onCardSettled);
        }
    }

    private void swipe(SwipeDirection direction, int duration, Interpolator interpolator, int distance) {
        float toX = dragX;
        float toY = dragY;
        switch (direction) {
            case Left: toX = -distance * Math.max(1, getWidth()); break;
            case Right: toX = distance * Math.max(1, getWidth()); break;
            case Top: toY = -distance * Math.max(1, getHeight()); break;
            case Bottom: toY = distance * Math.max(1, getHeight()); break;
        }
        animate(dragX, toX, dragY, toY, duration, interpolator, this::onCardSwiped);
    }

    /**
     * The card always slides back in from the left edge, and only the duration and interpolator of
     * rewindAnimationSetting are used, unlike the library, where the rewind comes from the
     * direction set in its RewindAnimationSetting.
     */
    private void rewind() {
        z.topPosition--;
        dragX = -Math.max(1, getWidth());
        dragY = 0;
        requestLayout();
        animate(dragX, 0, 0, 0, y.rewindAnimationSetting.duration, y.rewindAnimationSetting.interpolator, () -> {
            selectPending = true;
            requestLayout();
        });
    }

    private void onCardSwiped() {
        dragX = 0;
        dragY = 0;
        z.topPosition++;
        selectPending = true;
        listener.loadMoreIfNeeded();
        requestLayout();
    }

    private void onCardSettled() {
        listener.onCardSettled();
    }

    private void settle() {
        int top = z.topPosition;
        if (top < getItemCount()) {
            listener.onCardSelected(findViewByPosition(top), top);
        }
        listener.onCardSettled();
    }

    private void animate(float fromX, float toX, float fromY, float toY, int duration,
                         Interpolator interpolator, Runnable end) {
        ValueAnimator running = ValueAnimator.ofFloat(0f, 1f);
        running.setDuration(duration);
        if (interpolator != null) {
            running.setInterpolator(interpolator);
        }
        running.addUpdateListener(update -> {
            float fraction = (float) update.getAnimatedValue();
            drag(fromX + (toX - fromX) * fraction, fromY + (toY - fromY) * fraction);
        });
        running.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator finished) {
                if (animator == finished) {
                    animator = null;
                }
                end.run();
            }
        });
        animator = running;
        running.start();
    }

    private void drag(float offsetX, float offsetY) {
        dragX = offsetX;
        dragY = offsetY;
        View top = findViewByPosition(z.topPosition);
        if (top != null) {
            place(top, 0);
        }
        listener.onCardDragged(dragX / Math.max(1, getWidth()));
    }

    private void place(View card, int index) {
        card.setAlpha(1f);
        if (index == 0) {
            card.setScaleX(1f);
            card.setScaleY(1f);
            card.setTranslationX(dragX);
            card.setTranslationY(dragY);
            float degrees = this.y.f * dragX / Math.max(1, getWidth());
            card.setRotation(Math.max(-this.y.f, Math.min(this.y.f, degrees)));
            return;
        }
        int step = Math.min(index, Math.max(1, this.y.b) - 1);
        float scale = (float) Math.pow(this.y.d, step);
        card.setScaleX(scale);
        card.setScaleY(scale);
        card.setTranslationX(0f);
        card.setRotation(0f);
        float shift = step * this.y.c * density;
        if (this.y.a == G2.c_2.STACK_FROM_TOP) {
            card.setTranslationY(-shift);
        } else if (this.y.a == G2.c_2.STACK_FROM_BOTTOM) {
            card.setTranslationY(shift);
        } else {
            card.setTranslationY(0f);
        }
    }
}
