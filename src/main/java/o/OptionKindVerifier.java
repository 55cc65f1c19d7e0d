package o;

// Accepts only numbers that map to a known OptionProtos.Option.Mode value.
final class OptionKindVerifier implements NumberVerifier {
    static final NumberVerifier INSTANCE = new OptionKindVerifier();

    private OptionKindVerifier() {

    }

    @Override
    public final boolean isValid(int number) {
        return OptionProtos.Option.Mode.forNumber(number) != null;
    }
}
