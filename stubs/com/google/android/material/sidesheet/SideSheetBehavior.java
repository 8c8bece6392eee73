/*
 * Stand-in for material's SideSheetBehavior (material is not served: aapt 10 cannot read its
 * resources). Holds the sheet's state; setState refuses the states only a drag or a settle may set.
 */
package com.google.android.material.sidesheet;

import android.view.View;

public class SideSheetBehavior<V extends View> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    private int state = STATE_EXPANDED;

    /**
     * Moves no view on setState, unlike material's class, which slides the sheet.
     */
    public void setState(int state) {
        if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            throw new IllegalArgumentException("STATE_" + (state == STATE_DRAGGING ? "DRAGGING" : "SETTLING") + " should not be set externally.");
        }
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
