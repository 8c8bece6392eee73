/*
 * Stores five values in final fields exactly as passed, with no checks, so count may be any int
 * and title or dbName may be null.
 */
package model;

/** One sticker pack on the home list: its sticker count, image, card background, title and database name. */
public final class HomeItem {
   public final int count;
   public final int iconRes;
   public final int backgroundRes;
   public final String title;
   public final String dbName;

   public HomeItem(int count, int iconRes, int backgroundRes, String title, String dbName) {
      this.count = count;
      this.iconRes = iconRes;
      this.backgroundRes = backgroundRes;
      this.title = title;
      this.dbName = dbName;
   }
}
