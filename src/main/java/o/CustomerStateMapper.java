package o;

public final class CustomerStateMapper {
    /** The API's word for a customer state; UNKNOWN has none and gives an empty string. */
    public static final String toApiValue(CustomerState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$toApiValue");
        switch (state) {
            case CREATED:
                return "created";
            case EN_ROUTE:
                return "en_route";
            case NEARBY:
                return "nearby";
            case ARRIVED:
                return "arrived";
            case WAITING:
                return "waiting";
            default:
                return "";
        }
    }
}
