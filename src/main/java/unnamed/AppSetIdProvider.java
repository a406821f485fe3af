package unnamed;

import android.content.Context;

public final class AppSetIdProvider implements AppSetIdSource {

    public final AppSetIdSource primarySource;
    public final AppSetIdSource fallbackSource;

    /**
     * Builds both sources once; the primary gets the shared ServiceAvailability instance.
     */
    public AppSetIdProvider(Context context) {
        ServiceAvailability availability = ServiceAvailability.getInstance();
        this.primarySource = new PrimaryAppSetIdSource(context, availability);
        this.fallbackSource = FallbackSourceFactory.create(context);
    }

    @Override
    public final AsyncResult fetchAppSetId() {
        // Queries the primary first, then keeps, replaces or retries its finished result.
        return primarySource.fetchAppSetId()
                .thenCompose(task -> {
                    // Successful or canceled results pass through unchanged.
                    if (!task.isSuccessful()
                            && !task.isCanceled())
            {
                Exception e = task.getException();
                // Exceptions that are not StatusCodeException, and codes matching no branch below,
                // also pass through as is.
                if (e instanceof StatusCodeException) {
                    int statusCode = ((StatusCodeException) e)
                            .getStatusCode();
                    // These status codes are retried on the fallback source
                    if (statusCode == 43001
                            || statusCode == 43002
                            || statusCode == 43003
                            || statusCode == PrimaryAppSetIdSource.API_NOT_CONNECTED) {
                        // The fallback's result, success or failure, is returned without further
                        // checks.
                        task = fallbackSource.fetchAppSetId();
                    } else if (statusCode == 43000) {
                        // Replaces the failure with a new exception, dropping the original status
                        // code.
                        task = AsyncResults.forException(new Exception(
                                "Failed to get app set ID due to an internal error. Please try again later."));
                    } else if (statusCode == 15) {
                        // A timeout also ends with a new exception rather than trying the
                        // fallback.
                        return AsyncResults.forException(new Exception(
                                "The operation to get app set ID timed out. Please try again later."));
                    }
                }
            }
            // The task here is the primary's result unless a branch above replaced it.
            return task;
        });
    }
}
