/*
 * Data-access contract to insert, list and delete all Customer2 records.
 */
package o;

import java.util.List;

public interface PhotoDao {

    void insert(final Customer2 fetchPhoto);

    List<Customer2> getAll();

    void deleteAll();
}
