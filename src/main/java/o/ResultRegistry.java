package o;

import java.util.List;
import kotlin.Unit;

/**
 * Each fetch overload and register reports through a callback that takes a Customer2 and an
 * ErrorResponse3. setErrorListener takes an ErrorResponse3 alone.
 */
public interface ResultRegistry {

    void fetch(CustomerInfo customerInfo, ConsentState consentState, Function2<? super Customer2, ? super ErrorResponse3, Unit> callback);

    void fetch(String id, Function2<? super Customer2, ? super ErrorResponse3, Unit> callback);

    void register(CustomerInfo customerInfo, LoginInfo loginInfo, ConsentState consentState, Function2<? super Customer2, ? super ErrorResponse3, Unit> callback);

    void fetch(CustomerInfo customerInfo, Function2<? super Customer2, ? super ErrorResponse3, Unit> callback);

    List<Customer2> getResults();

    void setErrorListener(Function1<? super ErrorResponse3, Unit> listener);
}
