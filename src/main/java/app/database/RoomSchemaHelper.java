/*
 * Acts as Room's open-helper delegate for one of five schema variants, chosen by the version
 * field. createAllTables and onValidateSchema wrap the raw SupportSQLiteDatabase in o0.c_2 and
 * switch on version: 0 holds stickers, 1 app_table, 2 fav_emojis, 3 five category/content tables,
 * and any other value the two punishment tables. Both switches must agree branch by branch, since
 * validation compares the live tables with hard-coded expectations. onCreate, onOpen and
 * dropAllTables forward to the held database object, and static helpers build a named database
 * builder, run a callable through CoroutinesRoom and format trigger names.
 */
package app.database;

import I1.A_2;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.os.CancellationSignal;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Callable;

import k0.n_2;
import k0.o_2;

import l0.e_2;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RoomSchemaHelper extends RoomOpenHelper.Delegate {
   // Selects which database schema this helper creates and validates
   public final int version;
   /**
    * Receives the create, open and destructive-migration callbacks and supplies the table list
    * that dropAllTables removes.
    */
   public final o_2 database;

   public RoomSchemaHelper(o_2 database, int version) {
      // The base delegate is always given 1; the version field here picks a schema branch and is
      // not passed to Room as its schema version number.
      super(1);
      this.version = version;
      this.database = database;
   }

   /**
    * isBlank also rejects whitespace-only names, so "   " throws just as "" does.
    */
   public static final n_2 createDatabaseBuilder(Context context, Class klass, String name) {
      if (StringsKt.isBlank(name)) {
         throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
      } else {
         return new n_2(context, klass, name);
      }
   }

   @Override
   public void createAllTables(SupportSQLiteDatabase db) {
      // The raw database is wrapped so the switch below can hand each statement to the wrapper's j
      // method instead of using the raw object directly.
      createAllTables(new o0.c_2(db));
   }

   @Override
   public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      // The result comes from validateSchema, which stops at the first table that does not match.
      return validateSchema(new o0.c_2(db));
   }

   @Override
   public void onCreate(SupportSQLiteDatabase db) {
      // Forwards the raw database unchanged; no table work happens here, because Room runs
      // createAllTables before calling onCreate.
      database.dispatchCreate(db);
   }

   @Override
   public void onOpen(SupportSQLiteDatabase db) {
      // Forwards each open to the database object, in the same way onCreate forwards creation.
      database.dispatchOpen(db);
   }

   @Override
   public void dropAllTables(SupportSQLiteDatabase db) {
      // Table names come from the invalidation tracker, cast to k0.k_2; backticks quote each name,
      // and IF EXISTS keeps a missing table from failing the loop.
      for (String table : ((k0.k_2) database.getInvalidationTracker()).tables) {
         db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
      }
      // Runs only after every drop has been issued, so the callback sees an emptied database.
      database.dispatchDestructiveMigration(db);
   }

   /**
    * Runs the callable directly only when the open database exists, reports isOpen, and the
    * chained check on db passes. Otherwise it suspends on the continuation and runs the callable
    * on the query dispatcher. It returns whatever CoroutinesRoom.execute gives back.
    */
   public static final Object performSuspending(o_2 db, CancellationSignal cancellationSignal, Callable callable, Continuation continuation) {
      try {
         Object result;
         // inTransaction is passed as false, so the callable is not wrapped in a transaction.
         result = CoroutinesRoom.execute(db, false, cancellationSignal, callable, continuation);
         return result;
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
         // original throwable, checked or not, reaches the caller unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   public static String triggerName(String tableName, String triggerType) {
      Intrinsics.checkNotNullParameter(tableName, "tableName");
      Intrinsics.checkNotNullParameter(triggerType, "triggerType");
      // Example: ("stickers", "INSERT") gives `room_table_modification_trigger_stickers_INSERT`
      // with the backticks included, ready to splice into SQL.
      return "`room_table_modification_trigger_" + tableName + '_' + triggerType + '`';
   }

   public final void createAllTables(o0.c_2 database) {
      int what = this.version;
      // Values 0 to 3 pick a fixed table set; every other int, including negatives, falls to the
      // default branch.
      switch (what) {
         case 0:
            // name is the only nullable column here, matching EmojiEntity, whose url is checked
            // non-null while its name may be null; id auto-increments.
            database.j("CREATE TABLE IF NOT EXISTS `stickers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `url` TEXT NOT NULL)");
            // Every branch ends by creating room_master_table and writing row 42; INSERT OR
            // REPLACE overwrites that single row when run again, and each branch writes its own
            // hash string.
            database.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3326b56877b2927daac7295d8507de97')");
            break;

         case 1:
            // All ten text columns are NOT NULL, which the validation branch for 1 mirrors with
            // true for each column.
            database.j("CREATE TABLE IF NOT EXISTS `app_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `info` TEXT NOT NULL, `en` TEXT NOT NULL, `de` TEXT NOT NULL, `es` TEXT NOT NULL, `it` TEXT NOT NULL, `fr` TEXT NOT NULL, `pt` TEXT NOT NULL)");
            database.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cb4d4c59cf28b0b2a53d2e11443c906f')");
            break;
         case 2:
            // image is stored as BLOB and isFavorite as INTEGER; validation checks for those same
            // type names.
            database.j("CREATE TABLE IF NOT EXISTS `fav_emojis` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image` BLOB NOT NULL, `isFavorite` INTEGER NOT NULL)");
            database.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '176fb443e73c3d14bf9d45b1fa2645e6')");
            break;
         case 3:
            // All five tables in this branch share one id/category/content shape and differ only
            // by name.
            database.j("CREATE TABLE IF NOT EXISTS `nhie_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `content` TEXT NOT NULL)");
            database.j("CREATE TABLE IF NOT EXISTS `nhie_fav_db` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `content` TEXT NOT NULL)");
            database.j("CREATE TABLE IF NOT EXISTS `nhie_custom_db` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `content` TEXT NOT NULL)");
            database.j("CREATE TABLE IF NOT EXISTS `punishment_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `content` TEXT NOT NULL)");
            database.j("CREATE TABLE IF NOT EXISTS `custom_punishment_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `content` TEXT NOT NULL)");
            database.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '658d8e234fbca029e967821666caffdb')");

            break;
         default:
            // Creates just the last two tables of branch 3, with identical columns.
            database.j("CREATE TABLE IF NOT EXISTS `punishment_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `content` TEXT NOT NULL)");
            database.j("CREATE TABLE IF NOT EXISTS `custom_punishment_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `content` TEXT NOT NULL)");
            database.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4dc93e9dd9a0c3d9cdd47faf6323125c')");
            break;
      }

   }

   public final A_2 validateSchema(o0.c_2 database) {
      // Uses the same switch values as createAllTables, so each version validates the tables that
      // its branch creates.
      int what = this.version;
      HashMap columns;
      HashSet foreignKeys;
      HashSet indices;
      e_2 expected;
      e_2 found;

      switch (what) {
         case 0:
            columns = new HashMap<>(3);
            // The third argument is false only for name, the one column created without NOT NULL,
            // and the fourth is 1 only for id, the primary key; keep both in step with the CREATE
            // statements.
            columns.put("id", new l0.a_2("id", "INTEGER", true, 1, null, 1));
            columns.put("name", new l0.a_2("name", "TEXT", false, 0, null, 1));
            columns.put("url", new l0.a_2("url", "TEXT", true, 0, null, 1));
            // Empty sets mean the expected table declares no foreign keys and no indices.
            foreignKeys = new HashSet<>(0);
            indices = new HashSet<>(0);
            expected = new e_2("stickers", columns, foreignKeys, indices);
            // The expected description is compared with what e_2.a returns for the same table
            // name.
            found = e_2.a(database, "stickers");
            if (!expected.equals(found)) {
               // The first mismatch ends validation with false and a message holding the table,
               // its entity label and both descriptions; tables after it are not checked.
               return new A_2(false, "stickers(database.EmojiEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
            break;

         case 1:
            columns = new HashMap<>(11);
            columns.put("id", new l0.a_2("id", "INTEGER", true, 1, null, 1));
            columns.put("url", new l0.a_2("url", "TEXT", true, 0, null, 1));
            columns.put("name", new l0.a_2("name", "TEXT", true, 0, null, 1));
            columns.put("image", new l0.a_2("image", "TEXT", true, 0, null, 1));
            columns.put("info", new l0.a_2("info", "TEXT", true, 0, null, 1));
            columns.put("en", new l0.a_2("en", "TEXT", true, 0, null, 1));
            columns.put("de", new l0.a_2("de", "TEXT", true, 0, null, 1));
            columns.put("es", new l0.a_2("es", "TEXT", true, 0, null, 1));
            columns.put("it", new l0.a_2("it", "TEXT", true, 0, null, 1));
            columns.put("fr", new l0.a_2("fr", "TEXT", true, 0, null, 1));
            columns.put("pt", new l0.a_2("pt", "TEXT", true, 0, null, 1));
            foreignKeys = new HashSet<>(0);
            indices = new HashSet<>(0);
            expected = new e_2("app_table", columns, foreignKeys, indices);
            // This branch checks only app_table, with the eleven columns that its CREATE statement
            // declares.
            found = e_2.a(database, "app_table");
            if (!expected.equals(found)) {
               return new A_2(false, "app_table(database.app.AppEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
            break;
         case 2:
            columns = new HashMap<>(3);
            columns.put("id", new l0.a_2("id", "INTEGER", true, 1, null, 1));
            columns.put("image", new l0.a_2("image", "BLOB", true, 0, null, 1));
            columns.put("isFavorite", new l0.a_2("isFavorite", "INTEGER", true, 0, null, 1));
            foreignKeys = new HashSet<>(0);
            indices = new HashSet<>(0);
            expected = new e_2("fav_emojis", columns, foreignKeys, indices);
            found = e_2.a(database, "fav_emojis");
            if (!expected.equals(found)) {
               return new A_2(false, "fav_emojis(database.favoriteDatabase.FavEmojiEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
            break;

         case 3:
            columns = new HashMap<>(3);
            columns.put("id", new l0.a_2("id", "INTEGER", true, 1, null, 1));
            columns.put("category", new l0.a_2("category", "TEXT", true, 0, null, 1));
            columns.put("content", new l0.a_2("content", "TEXT", true, 0, null, 1));
            foreignKeys = new HashSet<>(0);
            indices = new HashSet<>(0);
            expected = new e_2("nhie_table", columns, foreignKeys, indices);
            found = e_2.a(database, "nhie_table");
            if (!expected.equals(found)) {
               return new A_2(false, "nhie_table(database.nhie.NHIEEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
            }

            // The same locals are rebuilt for each table, so a failure message always describes
            // only the table just compared.
            columns = new HashMap<>(3);
            columns.put("id", new l0.a_2("id", "INTEGER", true, 1, null, 1));
            columns.put("category", new l0.a_2("category", "TEXT", true, 0, null, 1));
            columns.put("content", new l0.a_2("content", "TEXT", true, 0, null, 1));
            foreignKeys = new HashSet<>(0);
            indices = new HashSet<>(0);
            expected = new e_2("nhie_fav_db", columns, foreignKeys, indices);
            found = e_2.a(database, "nhie_fav_db");
            if (!expected.equals(found)) {
               return new A_2(false, "nhie_fav_db(database.nhie.NHIEFavoriteEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
            }

            columns = new HashMap<>(3);
            columns.put("id", new l0.a_2("id", "INTEGER", true, 1, null, 1));
            columns.put("category", new l0.a_2("category", "TEXT", true, 0, null, 1));
            columns.put("content", new l0.a_2("content", "TEXT", true, 0, null, 1));
            foreignKeys = new HashSet<>(0);
            indices = new HashSet<>(0);
            expected = new e_2("nhie_custom_db", columns, foreignKeys, indices);
            found = e_2.a(database, "nhie_custom_db");
            if (!expected.equals(found)) {
               return new A_2(false, "nhie_custom_db(database.nhie.NHIECustomEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
            }

            columns = new HashMap<>(3);
            columns.put("id", new l0.a_2("id", "INTEGER", true, 1, null, 1));
            columns.put("category", new l0.a_2("category", "TEXT", true, 0, null, 1));
            columns.put("content", new l0.a_2("content", "TEXT", true, 0, null, 1));
            foreignKeys = new HashSet<>(0);
            indices = new HashSet<>(0);
            expected = new e_2("punishment_table", columns, foreignKeys, indices);
            found = e_2.a(database, "punishment_table");
            if (!expected.equals(found)) {
               return new A_2(false, "punishment_table(database.punishment.PunishmentEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
            }

            columns = new HashMap<>(3);
            columns.put("id", new l0.a_2("id", "INTEGER", true, 1, null, 1));
            columns.put("category", new l0.a_2("category", "TEXT", true, 0, null, 1));
            columns.put("content", new l0.a_2("content", "TEXT", true, 0, null, 1));
            foreignKeys = new HashSet<>(0);
            indices = new HashSet<>(0);
            expected = new e_2("custom_punishment_table", columns, foreignKeys, indices);
            found = e_2.a(database, "custom_punishment_table");
            if (!expected.equals(found)) {
               return new A_2(false, "custom_punishment_table(database.punishment.PunishmentCustomEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
            break;

         default:
            // Repeats the last two checks of branch 3, matching the default branch of
            // createAllTables.
            columns = new HashMap<>(3);
            columns.put("id", new l0.a_2("id", "INTEGER", true, 1, null, 1));
            columns.put("category", new l0.a_2("category", "TEXT", true, 0, null, 1));
            columns.put("content", new l0.a_2("content", "TEXT", true, 0, null, 1));
            foreignKeys = new HashSet<>(0);
            indices = new HashSet<>(0);
            expected = new e_2("punishment_table", columns, foreignKeys, indices);
            found = e_2.a(database, "punishment_table");
            if (!expected.equals(found)) {
               return new A_2(false, "punishment_table(database.punishment.PunishmentEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
            }

            columns = new HashMap<>(3);
            columns.put("id", new l0.a_2("id", "INTEGER", true, 1, null, 1));
            columns.put("category", new l0.a_2("category", "TEXT", true, 0, null, 1));
            columns.put("content", new l0.a_2("content", "TEXT", true, 0, null, 1));
            foreignKeys = new HashSet<>(0);
            indices = new HashSet<>(0);
            expected = new e_2("custom_punishment_table", columns, foreignKeys, indices);
            found = e_2.a(database, "custom_punishment_table");
            if (!expected.equals(found)) {
               return new A_2(false, "custom_punishment_table(database.punishment.PunishmentCustomEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
            break;
      }

      // Reached only when every table of the chosen branch matched; the message is null on
      // success.
      return new A_2(true, null);
   }

   // Rethrows any throwable, checked or not, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generics are erased, so the cast to T does nothing at run time and the throwable is thrown
      // as is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
