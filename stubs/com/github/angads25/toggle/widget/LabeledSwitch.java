/* Stand-in for the toggle library's LabeledSwitch (library not served): a switch view that flips on tap, draws its on/off state and calls its ToggleListener. */
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import toggle.ToggleListener;

/**
 * Flips on each completed touch and calls the listener with the new state, but draws no ON or OFF
 * label, unlike the library's LabeledSwitch.
 */
public class LabeledSwitch extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private boolean on;
    private int colorOn = Color.parseColor("#FF4CAF50");
    private int colorBorder = Color.parseColor("#FF4CAF50");
    private int colorOff = Color.WHITE;
    private ToggleListener listener;

    public LabeledSwitch(Context context) {
        this(context, null);
    }

    /**
     * Attributes go only to View, so colorOn, textOn and the like set in layout XML are ignored,
     * unlike the library.
     */
    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnToggledListener(ToggleListener listener) {
        this.listener = listener;
    }

    public void setColorOn(int color) {
        colorOn = color;
        invalidate();
    }

    public void setColorBorder(int color) {
        colorBorder = color;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        on = !on;
        invalidate();
        if (listener != null) {
            listener.onToggled(this, on);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (56 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.max(2f, getHeight() / 14f);
        float radius = getHeight() / 2f;
        bounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(on ? colorOn : colorOff);
        canvas.drawRoundRect(bounds, radius, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(colorBorder);
        canvas.drawRoundRect(bounds, radius, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(on ? colorOff : colorBorder);
        float knob = radius - stroke * 2;
        canvas.drawCircle(on ? getWidth() - radius : radius, radius, knob, paint);
    }
}
