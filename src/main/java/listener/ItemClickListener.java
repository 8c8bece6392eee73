/*
 * Declares one callback that receives a position as an int.
 */
package listener;

public interface ItemClickListener {
    void onItemClick(int position);
}
