package o;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface SiteDao {

    void insert(final DeviceInfo... site);

    /**
     * The three update overloads differ only in the type of the second parameter, so a null
     * argument needs a cast to pick one.
     */
    int update(final int id, final Instant photoSyncKey);

    int update(final int id, final QueryOptions paramsSyncDate);

    int update(final int id, final CustomerState contentSyncDate);

    int updateField(
            final int id,
            final int field,
            final String newValue);

    DeviceInfo findById(final int id);

    List<DeviceInfo> getAll();

    LiveData<List<DeviceInfo>> observeAll();

    void deleteAll();
}
