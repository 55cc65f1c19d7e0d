package o;

/**
 * One part of a card (such as its buttons); CardElement carries two of them in its Parcel.
 */
public interface CardPart extends ParcelableModel {
}
