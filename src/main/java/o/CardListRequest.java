package o;

/** The request of an e-gift card list (GiftCardViewModel.loadItems); its callers set nothing. */
public class CardListRequest {
}
