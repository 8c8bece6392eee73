/*
 * Holds one row of an id, an optional name and a required url, compares and hashes by those
 * values, and renders them as "EmojiEntity(id=…, name=…, url=…)".
 */
package app.database;

import app.sticker.ui.ResStrings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hashing use all three fields. name may be null, and url is null-checked in the
 * constructor.
 */
public final class EmojiEntity {
   public final int id;
   public final String name;
   public final String url;

   public EmojiEntity(int id, String name, String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      this.id = id;
      this.name = name;
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof EmojiEntity)) {
         return false;
      }
      EmojiEntity entity = (EmojiEntity) other;
      if (this.id != entity.id) {
         return false;
      }
      // areEqual treats two null names as equal, so a null name never throws here.
      if (!Intrinsics.areEqual(this.name, entity.name)) {
         return false;
      }
      return Intrinsics.areEqual(this.url, entity.url);
   }

   @Override
   public final int hashCode() {
      int idHash = Integer.hashCode(this.id);
      int nameHash = 0;
      String name = this.name;
      if (name != null) {
         nameHash = name.hashCode();
      }

      // Example: id 1 with a null name gives (1 * 31 + 0) * 31 + url.hashCode(), that is 961 plus
      // the url's hash; any int overflow simply wraps.
      return (idHash * 31 + nameHash) * 31 + this.url.hashCode();
   }

   @Override
   public final String toString() {
      return ResStrings.appendAndBuild(new StringBuilder("EmojiEntity(id=").append(this.id).append(", name=").append(this.name).append(", url="), this.url, ")");
   }
}
