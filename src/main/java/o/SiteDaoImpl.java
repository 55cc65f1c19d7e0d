/*
 * Stores and clears rows of the `sites` table through Room. The constructor builds three statement
 * helpers on one RoomDatabase: an INSERT OR REPLACE adapter that binds an AccountInfo's sixteen
 * columns, an UPDATE keyed by id, and a shared DELETE. insert and deleteAll each check the calling
 * context, open a transaction, and mark it successful only after their work returns, so a throw
 * rolls everything back.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import o.NetworkError;

@SuppressWarnings("unchecked")
public final class SiteDaoImpl implements SiteRecordDao {
  /**
   * Every helper below is created on this same database, so all statements join the transactions
   * opened on it.
   */
  private final RoomDatabase __db;

  /**
   * The column order in its INSERT text is the order of bind indexes 1 to 16 in bind, so adding or
   * moving a column means changing both.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSite;

  /**
   * Its write method returns the UPDATE text for one row.
   */
  private final NetworkError __updateAdapterOfSite;

  /**
   * One compiled DELETE kept for reuse; each use takes it with acquire and must hand it back with
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SiteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSite = new EntityInsertionAdapter<AccountInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with a table constraint is deleted and the new row
        // inserted, instead of the insert failing.
        return "INSERT OR REPLACE INTO `sites`(`id`,`name`,`phone`,`streetAddress`,`fullAddress`,`locality`,`region`,`country`,`postalCode`,`latitude`,`longitude`,`coverPhotoUrl`,`iconUrl`,`instructions`,`description`,`partnerIdentifier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AccountInfo value) {
        // id is passed without a null check. Every other field, when null, is bound with bindNull
        // at its index, so both branches of a field must use the same index.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getStreetAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStreetAddress());
        }
        if (value.getFullAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFullAddress());
        }
        if (value.getLocality() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocality());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRegion());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountry());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPostalCode());
        }
        if (value.getLatitude() == null) {
          // Latitude and longitude are bound with bindString, so they are written as text, like
          // the address fields.
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLongitude());
        }
        if (value.getCoverPhotoUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCoverPhotoUrl());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIconUrl());
        }
        if (value.getInstructions() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInstructions());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescription());
        }
        if (value.getPartnerIdentifier() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPartnerIdentifier());
        }
      }
    };
    this.__updateAdapterOfSite = new NetworkError<AccountInfo>(__db) {
      @Override
      public String write() {
        // There are seventeen placeholders: sixteen for SET in the insert's column order and a
        // seventeenth for the WHERE id. OR ABORT stops the statement on a constraint conflict.
        return "UPDATE OR ABORT `sites` SET `id` = ?,`name` = ?,`phone` = ?,`streetAddress` = ?,`fullAddress` = ?,`locality` = ?,`region` = ?,`country` = ?,`postalCode` = ?,`latitude` = ?,`longitude` = ?,`coverPhotoUrl` = ?,`iconUrl` = ?,`instructions` = ?,`description` = ?,`partnerIdentifier` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Having no WHERE clause, the statement removes every row of the table.
        final String _query = "DELETE FROM sites";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AccountInfo... site) {
    // Room's check on the calling context, made before the blocking transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful is reached only when the insertion adapter returns without throwing.
    // endTransaction in finally runs in both cases.
    try {
      // The adapter binds and runs its statement once per element, all inside this one
      // transaction, so a failure on any element rolls back the rows already written. An empty
      // array inserts nothing and still commits.
      __insertionAdapterOfSite.insert(site);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the try. It is handed back to __preparedStmtOfDeleteAll in
    // finally, after __db.endTransaction, whether or not the delete threw.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that this call returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
