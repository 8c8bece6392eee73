/* Stand-in for the card-stack-view library (not served): the card stack view, a RecyclerView whose
   touches drag the top card of its CardStackLayoutManager. */
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The library's CardStackView also offers swipe and rewind and attaches a snap helper; this stub
 * has none of these.
 */
public class CardStackView extends RecyclerView {
    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setItemAnimator(null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            return ((CardStackLayoutManager) getLayoutManager()).onTouch(event);
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            CardStackLayoutManager manager = (CardStackLayoutManager) getLayoutManager();
            return manager.onTouch(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN;
        }
        return super.onTouchEvent(event);
    }
}
