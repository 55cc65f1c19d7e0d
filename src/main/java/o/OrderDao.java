package o;

import androidx.lifecycle.LiveData;

import java.time.Instant;
import java.util.List;

/** The stored orders of the curbside SDK, as Room keeps them in the orders table (o.OrderDaoImpl). */
public interface OrderDao {
    void insert(DeviceInfo... orders);

    int updateCustomerState(int orderId, CustomerState state);

    int updateOrderState(int orderId, OrderState state);

    int updateRating(int orderId, int rating, String comments);

    int updateEtaAt(int orderId, Instant eta);

    void deleteAll();

    LiveData<List<DeviceInfo>> observeAll();

    List<DeviceInfo> getActive();

    DeviceInfo getById(int orderId);
}
