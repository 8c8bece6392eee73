/*
 * Wraps a single String in a final field, and the constructor accepts null unchanged.
 */
package model;

/** One text line of an EmojiListAdapter. */
public final class EmojiItem {
   public final String text;

   public EmojiItem(String text) {
      this.text = text;
   }
}
