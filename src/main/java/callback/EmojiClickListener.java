package callback;

import listener.ItemClickListener;

/** Told which line of an EmojiListAdapter was tapped. */
public interface EmojiClickListener extends ItemClickListener {
}
