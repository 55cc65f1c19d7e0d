/*
 * Data-access contract for Order2 records: varargs insert, id-keyed updates overloaded by value
 * type (Instant, OrderState, CustomerState), a single-field string update, lookup by id, full
 * listing, LiveData observation, and deleting every record.
 */
package o;

import androidx.lifecycle.LiveData;

import java.time.Instant;
import java.util.List;

public interface SiteDao {

    void insert(final Order2... site);

    int update(final int id, final Instant photoSyncKey);

    int update(final int id, final OrderState paramsSyncDate);

    int update(final int id, final CustomerState contentSyncDate);

    int updateField(
            final int id,
            final int field,
            final String newValue);

    Order2 findById(final int id);

    List<Order2> getAll();

    LiveData<List<Order2>> observeAll();

    void deleteAll();
}
