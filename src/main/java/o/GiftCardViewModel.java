/*
 * Turns gift-card actions from the UI into repository calls and reports their results through
 * LiveData. Each public action sets isLoading to true and passes a request and a callback to the
 * shared GiftCardRepository. The callback clears isLoading and posts the returned string to the
 * stream for that action: loadCard to firstResult, submitEgiftCards to secondResult, submitPayment
 * to thirdResult, loadItems to fourthResult. submitEgiftCards and submitPayment both turn selected
 * cards into numbered ProductItem lines with one ProductOption each, and submitPayment also reads
 * those cards from saved JSON and takes payment and billing data from its first PaymentEntry.
 * Every update uses postValue, so callbacks may run on any thread.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GiftCardViewModel extends AndroidViewModel {
    /**
     * Not final because reloadRepository swaps it; calls already started keep running on the
     * instance they were made on.
     */
    private GiftCardRepository repository;

    /**
     * Each result stream carries the repository's raw string reply and is written by one action
     * only.
     */
    private MutableLiveData<String> firstResult = new MutableLiveData<String>();
    private MutableLiveData<String> secondResult = new MutableLiveData<String>();
    private MutableLiveData<String> thirdResult = new MutableLiveData<String>();
    private MutableLiveData<String>  fourthResult = new MutableLiveData<String>();
    /**
     * One flag is shared by every action, so with overlapping calls the first callback to finish
     * sets it false while others are still pending.
     */
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<Boolean>();


    public GiftCardViewModel(Application application) {
        super(application);

        // Initialize data repository.
        repository = GiftCardRepository.getInstance(application);
    }

    public MutableLiveData<String> getFirstResult() {
        return firstResult;
    }

    public MutableLiveData<String> getSecondResult() {
        return secondResult;
    }

    public MutableLiveData<String> getThirdResult() {
        return thirdResult;
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public MutableLiveData<String> getFourthResult() {
        return fourthResult;
    }

    public void loadCard(String guid) {
        isLoading.postValue(true);
        repository.loadCard(guid, new GiftCardRepository.Callback() {
            @Override
            public void onResult(String s) {
                isLoading.postValue(false);
                firstResult.postValue(s);
            }
        });
    }


    /**
     * Fetches the repository again from getInstance; later actions use whatever instance that
     * returns.
     */
    public void reloadRepository(){
        repository = GiftCardRepository.getInstance(getApplication());
    }

    public void loadItems(CardListRequest cards) {
        isLoading.postValue(true);
        repository.loadItems(cards, new GiftCardRepository.Callback() {
            @Override
            public void onResult(String s) {
                isLoading.postValue(false);
                fourthResult.postValue(s);
            }
        });
    }



    /**
     * Builds an EGIFT request from the given cards in list order, one ProductItem per card.
     */
    public void submitEgiftCards(List<SelectedCard> cards) {
        EgiftItemsRequest cardItemsRequest = new EgiftItemsRequest();
        cardItemsRequest.setType("EGIFT");
        List<ProductItem> cardFormItems = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            // =========
            // Products
            // =========
            ProductItem product = new ProductItem();
            product.setLineNumber(i+1);
            product.setDeliveryDate(cards.get(i).getDeliveryDate());

            ProductInfo productInfo = new ProductInfo();
            productInfo.setRecipientName(cards.get(i).getRecipientName());
            productInfo.setRecipientEmail(cards.get(i).getRecipientEmail());
            // Sender name and email are sent as empty strings.
            productInfo.setSenderName("");
            productInfo.setSenderEmail("");
            product.setInfo(productInfo);

            product.setMessage(cards.get(i).getMessage());
            product.setEmail(cards.get(i).getRecipientEmail());
            product.setProductId(cards.get(i).getProductId());

            // =================
            // Product Options
            // =================
            List<ProductOption> options = new ArrayList<>();
            ProductOption option = new ProductOption();
            option.setQuantity(1);
            // Only the first option value is sent, so each card needs at least one, or get(0)
            // throws IndexOutOfBoundsException.
            option.setOptionValueId(cards.get(i).getOptionValues().get(0).getId());
            option.setOptionValueName(cards.get(i).getOptionValues().get(0).getName());
            option.setPrice(java.lang.Double.valueOf(cards.get(i).getPrice()));
            // The amount is chosen in this order: customAmount, then amount, then the amounts
            // entry at selectedAmountIndex, then the first amount. With the first two null, index
            // 2 and amounts 25, 50, 100, the amount is 100.
            if (cards.get(i).getCustomAmount() != null) {
                option.setAmount(java.lang.Double.valueOf(cards.get(i).getCustomAmount()));
            } else if (cards.get(i).getAmount() != null) {
                option.setAmount(cards.get(i).getAmount());
            } else if (cards.get(i).getSelectedAmountIndex() != null) {
                option.setAmount(java.lang.Double.valueOf(cards.get(i).getAmounts().get(cards.get(i).getSelectedAmountIndex())));
            } else {
                option.setAmount(java.lang.Double.valueOf(cards.get(i).getAmounts().get(0)));
            }
            options.add(option);
            // Each product gets its own list with a single option of quantity 1.
            product.setOptions(options);
            cardFormItems.add(product);
        }
        cardItemsRequest.setItems(cardFormItems);

        // The flag is raised only after the request is built, so an exception while building
        // leaves it unchanged.
        isLoading.postValue(true);
        repository.submitItems(cardItemsRequest, new GiftCardRepository.Callback() {
            @Override
            public void onResult(String s) {
                isLoading.postValue(false);
                secondResult.postValue(s);
            }
        });
    }

    /**
     * Only the first PaymentEntry is read, so the list must not be empty. total must parse as a
     * double, or Double.valueOf throws NumberFormatException, which reaches the caller through
     * rethrow.
     */
    public void submitPayment(List<PaymentEntry> cardItemsRequests, String paymentMethod, String total, Integer paymentMethodId
    ) {
        try {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            List<SelectedCard> selectedCards = new ArrayList<SelectedCard>();
            Application app = getApplication();
            String json;
            // Loads the saved selection as JSON through a reflective static call.
            try {
                // Calls a static method on a class that ClassResolver looks up, passing the
                // application and the key "EGiftCardSelectedItems", and casts the result to the
                // JSON string.
                json = (String) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout() >> 16) + 45,
                        (char) (-16777216 - Color.rgb(0, 0, 0)), View.getDefaultSize(0, 0) + 4))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, new java.lang.Object[]{app, "EGiftCardSelectedItems"});
            }catch (Throwable e){
                // Reflection wraps the method's own exception in InvocationTargetException, so its
                // cause is thrown to surface the real error; exceptions with no cause are thrown
                // as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The TypeToken keeps the generic element type so Gson builds SelectedCard objects. A
            // null JSON string makes fromJson return null, and the loop's size() call then throws.
            selectedCards = gson.fromJson(json,
                    new com.google.gson.reflect.TypeToken<List<SelectedCard>>() {
                    }.getType());



            List<ProductItem> cardFormItems = new ArrayList<>();
            PaymentRequest cardItemsRequest = new PaymentRequest();
            cardItemsRequest.setType("EGIFT");

            // Payment Method
            PaymentMethodDetails paymentMethodDetails = new PaymentMethodDetails();
            paymentMethodDetails.setCardType(cardItemsRequests.get(0).getCardType());
            paymentMethodDetails.setCardNumber(cardItemsRequests.get(0).getCardNumber());
            // The expiry month is turned into a String, while the year is passed through as
            // returned.
            paymentMethodDetails.setExpiryMonth(String.valueOf(cardItemsRequests.get(0).getExpiryMonth()));
            paymentMethodDetails.setExpiryYear(cardItemsRequests.get(0).getExpiryYear());
            cardItemsRequest.setPaymentMethod(paymentMethodDetails);

            // Address
            BillingAddress addressInfo = new BillingAddress();
            addressInfo.setStreet(cardItemsRequests.get(0).getAddress());
            addressInfo.setCity(cardItemsRequests.get(0).getCity());
            addressInfo.setState(cardItemsRequests.get(0).getState());
            addressInfo.setCountry(cardItemsRequests.get(0).getCountry());
            // The zip code is turned into a String before it is set as the postal code.
            addressInfo.setPostalCode(String.valueOf(cardItemsRequests.get(0).getZipCode()));
            cardItemsRequest.setBillingAddress(addressInfo);

            // Spreedly
            cardItemsRequest.setTokenized(true);
            SpreedlyInfo spreedlyInfo = new SpreedlyInfo();
            spreedlyInfo.setType("SPREEDLY_TOKEN");
            spreedlyInfo.setToken(cardItemsRequests.get(0).getToken());
            spreedlyInfo.setCardNumber(cardItemsRequests.get(0).getCardNumber());
            spreedlyInfo.setRetained(false);
            spreedlyInfo.setPaymentMethodType("credit_card");
            cardItemsRequest.setSpreedlyInfo(spreedlyInfo);

            // The total comes from the caller and is not recomputed from the item amounts.
            cardItemsRequest.setTotal(java.lang.Double.valueOf(total));
            cardItemsRequest.setPaymentMethodId(paymentMethodId);
            for (int i = 0; i < selectedCards.size(); i++) {
                // =========
                // Products
                // =========
                ProductItem product = new ProductItem();
                product.setLineNumber(i + 1);
                // A delivery date is set only when it differs from today's date in yyyy-MM-dd
                // format in the default locale. A card dated today gets no delivery date, and any
                // date written in another format always differs, so it is kept.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String formattedDate = df.format(new Date());
                if (!formattedDate.equals(selectedCards.get(i).getDeliveryDate())) {
                    product.setDeliveryDate(selectedCards.get(i).getDeliveryDate());
                }
                // Unlike submitEgiftCards, sender name and email are not set here.
                ProductInfo productInfo = new ProductInfo();
                productInfo.setRecipientName(selectedCards.get(i).getRecipientName());
                productInfo.setRecipientEmail(selectedCards.get(i).getRecipientEmail());
                product.setInfo(productInfo);

                product.setMessage(selectedCards.get(i).getMessage());
                product.setEmail(selectedCards.get(i).getRecipientEmail());
                product.setProductId(selectedCards.get(i).getProductId());

                // =================
                // Product Options
                // =================
                List<ProductOption> options = new ArrayList<>();
                ProductOption option = new ProductOption();
                option.setQuantity(1);
                option.setOptionValueId(selectedCards.get(i).getOptionValues().get(0).getId());
                option.setOptionValueName(selectedCards.get(i).getOptionValues().get(0).getName());
                option.setPrice(java.lang.Double.valueOf(selectedCards.get(i).getPrice()));
                // Same amount order as in submitEgiftCards: customAmount, amount, indexed amount,
                // then the first amount.
                if (selectedCards.get(i).getCustomAmount() != null) {
                    option.setAmount(java.lang.Double.valueOf(selectedCards.get(i).getCustomAmount()));
                } else if (selectedCards.get(i).getAmount() != null) {
                    option.setAmount(selectedCards.get(i).getAmount());
                } else if (selectedCards.get(i).getSelectedAmountIndex() != null) {
                    option.setAmount(java.lang.Double.valueOf(selectedCards.get(i).getAmounts().get(selectedCards.get(i).getSelectedAmountIndex())));
                } else {
                    option.setAmount(java.lang.Double.valueOf(selectedCards.get(i).getAmounts().get(0)));
                }
                options.add(option);
                product.setOptions(options);
                cardFormItems.add(product);
            }
            cardItemsRequest.setItems(cardFormItems);
            isLoading.postValue(true);
            repository.submitPayment(cardItemsRequest, new GiftCardRepository.Callback() {
                @Override
                public void onResult(String s) {
                    isLoading.postValue(false);
                    thirdResult.postValue(s);
                }
            });
        } catch (Throwable e){
            // rethrow never returns; writing throw here only tells the compiler that the method
            // ends. Checked exceptions from reflection or Gson pass through unchanged and
            // undeclared.
            throw rethrow(e);
        }
    }

    @Override
    public void onCleared(){
        // Only delegates to the superclass; pending repository callbacks are not cancelled here.
        super.onCleared();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown. At the call site
        // T is taken as RuntimeException, so no throws clause is needed.
        throw (T) thrown;
    }

}
