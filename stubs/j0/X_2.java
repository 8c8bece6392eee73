/* Thin stand-in under the shrunk name j0.X_2 for androidx.recyclerview.widget.RecyclerView.ViewHolder: field a is itemView. */
package j0;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class X_2 extends RecyclerView.ViewHolder {
    public final View a;

    public X_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
