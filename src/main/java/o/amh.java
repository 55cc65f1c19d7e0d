package o;

/**
 * A named marker object, such as ala's "SEALED" state.
 */
final class amh {
    final String symbol;

    amh(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return symbol;
    }
}
