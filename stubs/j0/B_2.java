/*
 * Thin stand-in under the shrunk name j0.B_2 for androidx.recyclerview.widget.RecyclerView.Adapter:
 * a() getItemCount, c() getItemViewType, d() notifyDataSetChanged, e() onBindViewHolder,
 * f() onCreateViewHolder, g() onViewRecycled.
 */
package j0;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public abstract class B_2 extends RecyclerView.Adapter<X_2> {
    public abstract int a();

    public int c(int position) {
        return super.getItemViewType(position);
    }

    public final void d() {
        notifyDataSetChanged();
    }

    public abstract void e(X_2 holder, int position);

    public abstract X_2 f(ViewGroup parent, int viewType);

    public void g(X_2 holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(X_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public final X_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f(parent, viewType);
    }

    @Override
    public final void onViewRecycled(X_2 holder) {
        g(holder);
    }
}
