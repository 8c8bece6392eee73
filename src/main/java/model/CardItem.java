/*
 * Wraps a single String in a final field, and the constructor accepts null unchanged.
 */
package model;

/** One preview card of the purchase screen. */
public final class CardItem {
    public final String text;

    public CardItem(String text) {
        this.text = text;
    }
}
