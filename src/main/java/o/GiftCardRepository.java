package o;

import android.app.Application;

/**
 * The e-gift card view model's data source. No file of the tree shows its requests (their paths,
 * bodies or client), so each request stops here and says so.
 */
public class GiftCardRepository {
    private static GiftCardRepository instance;

    public static synchronized GiftCardRepository getInstance(Application application) {
        if (instance == null) {
            instance = new GiftCardRepository();
        }
        return instance;
    }

    public interface Callback {
        void onResult(String s);
    }

    public void loadCard(String guid, Callback callback) {
        throw new UnsupportedOperationException("the e-gift card list request is in no file");
    }

    public void loadItems(CardListRequest request, Callback callback) {
        throw new UnsupportedOperationException("the e-gift card items request is in no file");
    }

    public void submitItems(EgiftItemsRequest request, Callback callback) {
        throw new UnsupportedOperationException("the e-gift card pricing request is in no file");
    }

    public void submitPayment(PaymentRequest request, Callback callback) {
        throw new UnsupportedOperationException("the e-gift card payment request is in no file");
    }
}
