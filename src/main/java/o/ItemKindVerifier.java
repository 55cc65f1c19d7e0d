package o;

// Accepts only numbers that map to a known ItemProtos.ItemDetail.Kind value.
final class ItemKindVerifier implements NumberVerifier {
    static final NumberVerifier INSTANCE = new ItemKindVerifier();

    private ItemKindVerifier() {

    }

    @Override
    public final boolean isValid(int number) {
        return ItemProtos.ItemDetail.Kind.forNumber(number) != null;
    }
}
