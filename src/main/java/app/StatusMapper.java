package app;

/**
 * Stateless; the whole conversion is handed to ApiExceptionUtil.fromStatus.
 */
final class StatusMapper implements ResultConversions.StatusConverter {
    StatusMapper() {
    }

    @Override
    public final com.google.android.gms.common.api.ApiException convert(com.google.android.gms.common.api.Status status) {
        return com.google.android.gms.common.internal.ApiExceptionUtil.fromStatus(status);
    }
}
