package o;

import androidx.room.RoomDatabase;

import o.NetworkError;
import o.SiteInsertionAdapter;
import o.getCacheEntry;
import o.getTimeoutMs;

@SuppressWarnings("unchecked")
public final class SiteDaoImpl implements SiteRecordDao {
  private final RoomDatabase __db;

  private final SiteInsertionAdapter __insertionAdapterOfSite;

  private final NetworkError __updateAdapterOfSite;

  private final getCacheEntry __preparedStmtOfDeleteAll;

  public SiteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSite = new SiteInsertionAdapter<AccountInfo>(__db) {
      @Override
      public String write() {
        // There are sixteen columns and sixteen placeholders, and the indexes 1 to 16 below follow
        // this column order. A row that hits a uniqueness conflict is replaced, not rejected.
        return "INSERT OR REPLACE INTO `sites`(`id`,`name`,`phone`,`streetAddress`,`fullAddress`,`locality`,`region`,`country`,`postalCode`,`latitude`,`longitude`,`coverPhotoUrl`,`iconUrl`,`instructions`,`description`,`partnerIdentifier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void MediaBrowserCompat$CustomActionResultReceiver(final getTimeoutMs stmt, final AccountInfo value) {
        // id is passed without a null check. Every other field, when null, takes the one-argument
        // call with only its index, so both branches of a field must use the same index.
        stmt.MediaBrowserCompat$CustomActionResultReceiver(1, value.getId());
        if (value.getName() == null) {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(2);
        } else {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(2, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(3);
        } else {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(3, value.getPhone());
        }
        if (value.getStreetAddress() == null) {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(4);
        } else {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(4, value.getStreetAddress());
        }
        if (value.getFullAddress() == null) {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(5);
        } else {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(5, value.getFullAddress());
        }
        if (value.getLocality() == null) {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(6);
        } else {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(6, value.getLocality());
        }
        if (value.getRegion() == null) {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(7);
        } else {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(7, value.getRegion());
        }
        if (value.getCountry() == null) {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(8);
        } else {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(8, value.getCountry());
        }
        if (value.getPostalCode() == null) {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(9);
        } else {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(9, value.getPostalCode());
        }
        if (value.getLatitude() == null) {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(10);
        } else {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(10, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(11);
        } else {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(11, value.getLongitude());
        }
        if (value.getCoverPhotoUrl() == null) {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(12);
        } else {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(12, value.getCoverPhotoUrl());
        }
        if (value.getIconUrl() == null) {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(13);
        } else {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(13, value.getIconUrl());
        }
        if (value.getInstructions() == null) {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(14);
        } else {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(14, value.getInstructions());
        }
        if (value.getDescription() == null) {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(15);
        } else {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(15, value.getDescription());
        }
        if (value.getPartnerIdentifier() == null) {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(16);
        } else {
          stmt.MediaBrowserCompat$CustomActionResultReceiver(16, value.getPartnerIdentifier());
        }
      }
    };
    this.__updateAdapterOfSite = new NetworkError<AccountInfo>(__db) {
      @Override
      public String write() {
        // There are seventeen placeholders: sixteen in SET, in the insert column order, then the
        // id in WHERE as the seventeenth. A conflict aborts the statement instead of replacing a
        // row.
        return "UPDATE OR ABORT `sites` SET `id` = ?,`name` = ?,`phone` = ?,`streetAddress` = ?,`fullAddress` = ?,`locality` = ?,`region` = ?,`country` = ?,`postalCode` = ?,`latitude` = ?,`longitude` = ?,`coverPhotoUrl` = ?,`iconUrl` = ?,`instructions` = ?,`description` = ?,`partnerIdentifier` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new getCacheEntry(__db) {
      @Override
      public String write() {
        // There is no WHERE clause, so every row in sites is removed.
        final String _query = "DELETE FROM sites";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AccountInfo... site) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful is reached only when the insertion adapter returns without throwing.
    // endTransaction in finally runs in both cases.
    try {
      __insertionAdapterOfSite.IconCompatParcelizer(site);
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
    final getTimeoutMs _stmt = __preparedStmtOfDeleteAll.read();
    __db.beginTransaction();
    try {
      _stmt.read();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.IconCompatParcelizer(_stmt);
    }
  }
}
