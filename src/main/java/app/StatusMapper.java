package app;

/**
 * Stateless; the whole conversion is handed to StatusExceptions.fromStatus.
 */
final class StatusMapper implements ResultConversions.StatusConverter {
    StatusMapper() {
    }

    @Override
    public final StatusException convert(com.google.android.gms.common.api.Status status) {
        return StatusExceptions.fromStatus(status);
    }
}
