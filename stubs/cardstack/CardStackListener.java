/* Stand-in for the card-stack-view library (not served): the listener of the card stack, with the
   five calls DetailActivity and PurchaseActivity take from it. */
package cardstack;

import android.view.View;

public interface CardStackListener {
    void onDragStart();

    void onCardDragged(float ratio);

    void loadMoreIfNeeded();

    void onCardSelected(View view, int index);

    void onCardSettled();
}
