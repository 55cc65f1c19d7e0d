package o;

import java.time.Instant;

/**
 * How the orders DAO (o.OrderDaoImpl) stores what SQLite has no type for: times as ISO-8601 text, the order and
 * customer states as their position in the state lists (an order's CREATED, READY and DELAYED are 0, 1 and 2, the
 * numbers its query of active orders asks for).
 */
final class Converters {
    String fromInstant(Instant instant) {
        return instant == null ? null : instant.toString();
    }

    Instant toInstant(String value) {
        return value == null ? null : Instant.parse(value);
    }

    Integer fromCustomerState(CustomerState state) {
        return state == null ? null : state.ordinal();
    }

    CustomerState toCustomerState(Integer value) {
        return value == null ? null : CustomerState.values()[value];
    }

    Integer fromOrderState(OrderState state) {
        return state == null ? null : state.ordinal();
    }

    OrderState toOrderState(Integer value) {
        return value == null ? null : OrderState.values()[value];
    }
}
