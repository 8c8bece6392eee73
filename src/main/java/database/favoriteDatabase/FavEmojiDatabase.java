/*
 * Abstract database base adding no members of its own to o_2; FavEmojiDatabase_Impl supplies the
 * overrides.
 */
package database.favoriteDatabase;

import k0.o_2;

public abstract class FavEmojiDatabase extends o_2 {
}
