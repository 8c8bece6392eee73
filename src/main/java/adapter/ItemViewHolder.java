/*
 * Holds the seven child views of a game or punishment row, looked up once when the holder is
 * created. ItemAdapter's mode-1 and mode-2 binds then set text, images, visibility and listeners
 * through these fields without searching the view again.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.angads25.toggle.widget.LabeledSwitch;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView imageView;
    public final ImageView lockIcon;
    public final LabeledSwitch toggleSwitch;
    public final ImageView checkIcon;
    public final ImageView arrowIcon;
    public final TextView subtitleView;

    /**
     * Each lookup is null-checked before its cast. A layout missing any of these ids therefore
     * fails here at creation rather than during binding, and a child of the wrong view type fails
     * at the cast.
     */
    public ItemViewHolder(View view) {
        super(view);

        View child = view.findViewById(2131296916);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.titleView = (TextView)child;

        child = view.findViewById(2131296564);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.imageView = (ImageView)child;

        child = view.findViewById(2131296568);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.lockIcon = (ImageView)child;

        child = view.findViewById(2131296580);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.toggleSwitch = (LabeledSwitch)child;

        child = view.findViewById(2131296566);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.checkIcon = (ImageView)child;

        child = view.findViewById(2131296565);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.arrowIcon = (ImageView)child;

        child = view.findViewById(2131296892);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.subtitleView = (TextView)child;
    }
}
