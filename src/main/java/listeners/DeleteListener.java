/*
 * Declares one callback that receives a position as an int.
 */
package listeners;

public interface DeleteListener {
    void onDeleteClick(int position);
}
