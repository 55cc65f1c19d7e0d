package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import kotlin.Unit;

/**
 * Each fetch overload and register reports through a callback that takes a Customer2 and an
 * SdkError. setErrorListener takes an SdkError alone.
 */
public interface ResultRegistry {

    void fetch(CustomerInfo customerInfo, ConsentState consentState, Function2<? super Customer2, ? super SdkError, Unit> callback);

    void fetch(String id, Function2<? super Customer2, ? super SdkError, Unit> callback);

    void register(CustomerInfo customerInfo, LoginInfo loginInfo, ConsentState consentState, Function2<? super Customer2, ? super SdkError, Unit> callback);

    void fetch(CustomerInfo customerInfo, Function2<? super Customer2, ? super SdkError, Unit> callback);

    List<Customer2> getResults();

    void setErrorListener(Function1<? super SdkError, Unit> listener);
}
