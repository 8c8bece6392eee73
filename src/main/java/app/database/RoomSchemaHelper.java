package app.database;

import I1.A_2;

import S2.d_2;

import android.content.Context;
import android.os.CancellationSignal;

import c3.h_2;

import j3.k_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Callable;

import k0.n_2;
import k0.o_2;
import k0.t_2;

import k3.B_2;
import k3.J_2;
import k3.K_2;
import k3.Z_2;
import k3.a0_2;
import k3.c0_2;
import k3.f_2;
import k3.q_2;
import k3.u_2;

import l0.e_2;

/**
 * Creates and checks the tables for one schema chosen by version. Versions 0 to 3 each have their
 * own table set, and every other value falls back to the two punishment tables.
 */
public final class RoomSchemaHelper {
   // Selects which database schema this helper creates and validates
   public final int version;
   public final o_2 database;

   public RoomSchemaHelper(o_2 database, int version) {
      this.version = version;
      this.database = database;
   }

   public static final n_2 createDatabaseBuilder(Context context, Class klass, String name) {
      if (k_2.D(name)) {
         throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
      } else {
         return new n_2(context, klass, name);
      }
   }

   /**
    * Runs the callable directly only when the open database exists, reports isOpen, and the
    * chained check on db passes. Otherwise it suspends on the continuation and runs the callable
    * on the query dispatcher. It returns whatever cancellable.p() gives back.
    */
   public static final Object performSuspending(o_2 db, CancellationSignal cancellationSignal, Callable callable, d_2 continuation) {
      try {
         o0.c_2 openDatabase = db.a;
         Object result;
         if (openDatabase != null && openDatabase.h.isOpen() && db.g().s().k()) {
            result = callable.call();
         } else {
            // A transaction element is never present here, so this cast can only fail
            if (continuation.e().k(t_2.h) != null) {
               throw new ClassCastException();
            }

            // The dispatcher is built once and cached in db.i under "QueryDispatcher". The key
            // must stay identical across calls, or a new dispatcher is built on every call.
            Map backingFields = db.i;
            Object obj = backingFields.get("QueryDispatcher");
            if (obj == null) {
               h0.c_2 queryExecutor = db.b;
               // An unset query executor ends the call with an exception instead of building a
               // dispatcher.
               if (queryExecutor == null) {
                  h_2.g("internalQueryExecutor");
                  throw null;
               }
               obj = new J_2(queryExecutor);
               backingFields.put("QueryDispatcher", obj);
            }

            q_2 dispatcher = (q_2) obj;
            f_2 cancellable = new f_2(com.bumptech.glide.c_2.n(continuation), 1);
            B_2 parentHandle = cancellable.q();
            // Drop the parent handle again if the continuation already completed
            if (parentHandle != null && !(f_2.n.get(cancellable) instanceof a0_2)) {
               parentHandle.c();
               f_2.o.set(cancellable, Z_2.h);
            }

            // The launched work receives both the callable and the continuation it has to resume.
            c0_2 deferred = u_2.g(K_2.h, dispatcher, new k0.c_2(callable, cancellable, null), 2);
            // The handler is registered after launch, so it holds the deferred as well as
            // cancellationSignal.
            cancellable.r(new k0.b_2(cancellationSignal, 0, deferred));
            result = cancellable.p();
         }
         return result;
      } catch (Throwable thrown) {
         // Any throwable from the call, checked ones included, propagates unchanged rather than
         // wrapped.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Example: tableName "stickers" and triggerType "INSERT" give
    * `room_table_modification_trigger_stickers_INSERT`, with the backticks included so the result
    * can go straight into SQL.
    */
   public static String triggerName(String tableName, String triggerType) {
      h_2.e(tableName, "tableName");
      h_2.e(triggerType, "triggerType");
      return "`room_table_modification_trigger_" + tableName + '_' + triggerType + '`';
   }

   /**
    * Every CREATE uses IF NOT EXISTS, so running this on a database that already has the tables
    * changes none of them. INSERT OR REPLACE on id 42 keeps a single master row, and each run
    * overwrites its hash. Each branch must create exactly the tables and columns that the same
    * branch of validateSchema expects.
    */
   public final void createAllTables(o0.c_2 database) {
      int what = this.version;
      switch (what) {
         case 0:
            database.j("CREATE TABLE IF NOT EXISTS `stickers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `url` TEXT NOT NULL)");
            database.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3326b56877b2927daac7295d8507de97')");
            break;

         case 1:
            database.j("CREATE TABLE IF NOT EXISTS `app_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `info` TEXT NOT NULL, `en` TEXT NOT NULL, `de` TEXT NOT NULL, `es` TEXT NOT NULL, `it` TEXT NOT NULL, `fr` TEXT NOT NULL, `pt` TEXT NOT NULL)");
            database.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cb4d4c59cf28b0b2a53d2e11443c906f')");
            break;
         case 2:
            database.j("CREATE TABLE IF NOT EXISTS `fav_emojis` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image` BLOB NOT NULL, `isFavorite` INTEGER NOT NULL)");
            database.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '176fb443e73c3d14bf9d45b1fa2645e6')");
            break;
         case 3:
            database.j("CREATE TABLE IF NOT EXISTS `nhie_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `content` TEXT NOT NULL)");
            database.j("CREATE TABLE IF NOT EXISTS `nhie_fav_db` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `content` TEXT NOT NULL)");
            database.j("CREATE TABLE IF NOT EXISTS `nhie_custom_db` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `content` TEXT NOT NULL)");
            database.j("CREATE TABLE IF NOT EXISTS `punishment_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `content` TEXT NOT NULL)");
            database.j("CREATE TABLE IF NOT EXISTS `custom_punishment_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `content` TEXT NOT NULL)");
            database.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '658d8e234fbca029e967821666caffdb')");

            break;
         // Every version outside 0 to 3, negatives included, lands here.
         default:
            database.j("CREATE TABLE IF NOT EXISTS `punishment_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `content` TEXT NOT NULL)");
            database.j("CREATE TABLE IF NOT EXISTS `custom_punishment_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `content` TEXT NOT NULL)");
            database.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4dc93e9dd9a0c3d9cdd47faf6323125c')");
            break;
      }

   }

   /**
    * Builds the expected description of each table and compares it with what the database holds.
    * It returns a failed result at the first mismatch, with both descriptions in the message.
    * Later tables are not checked after that.
    */
   public final A_2 validateSchema(o0.c_2 database) {
      int what = this.version;
      HashMap columns;
      HashSet foreignKeys;
      HashSet indices;
      e_2 expected;
      e_2 found;

      switch (what) {
         case 0:
            // The column arguments mirror the CREATE TABLE text. Only "id" has a nonzero fourth
            // argument and is the PRIMARY KEY. Only "name" here has false as its third argument,
            // matching its missing NOT NULL.
            columns = new HashMap<>(3);
            columns.put("id", new l0.a_2("id", "INTEGER", true, 1, null, 1));
            columns.put("name", new l0.a_2("name", "TEXT", false, 0, null, 1));
            columns.put("url", new l0.a_2("url", "TEXT", true, 0, null, 1));
            foreignKeys = new HashSet<>(0);
            indices = new HashSet<>(0);
            expected = new e_2("stickers", columns, foreignKeys, indices);
            found = e_2.a(database, "stickers");
            // Equality covers columns, foreign keys and indices, so any extra index in the
            // database also fails the check.
            if (!expected.equals(found)) {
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

            // Version 3 checks its five tables in the order they are created.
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

      // Reached only when every table for the chosen version matched, and the message is then
      // null.
      return new A_2(true, null);
   }

   // Rethrows any throwable, checked or not, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast does nothing at runtime, so thrown passes through as is. The
      // RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
      // sees the path end.
      throw (T) thrown;
   }
}
