/*
 * Checks how the app set ID provider behaves when Play services cannot supply an ID. Without Play
 * services, providers and the fallback source give one equal ID; with the primary source replaced
 * through reflection, each status code leads to the fallback ID, a rewritten exception or the
 * original exception.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void noPlayServicesGivesTheSameFallbackId() {
        // Two separate providers and the fallback source itself must agree, so the fallback ID
        // stays the same across instances.
        AsyncResult first = new AppSetIdProvider(app).fetchAppSetId();
        assertTrue(first.isSuccessful());
        assertNotNull(first.getResult());
        assertEquals(first.getResult(), new AppSetIdProvider(app).fetchAppSetId().getResult());
        assertEquals(first.getResult(), FallbackSourceFactory.create(app).fetchAppSetId().getResult());
    }

    /**
     * Replaces primarySource with a source whose result fails every time with the given exception,
     * then fetches.
     */
    private AsyncResult fetchAfterPrimaryFails(Exception failure) throws Exception {
        AppSetIdProvider provider = new AppSetIdProvider(app);
        // getField finds only public fields, so this lookup needs primarySource to be public.
        Field primary = AppSetIdProvider.class.getField("primarySource");
        primary.setAccessible(true);
        primary.set(provider, (AppSetIdSource) () -> AsyncResults.forException(failure));
        return provider.fetchAppSetId();
    }

    @Test
    public void primaryFailuresRouteByStatusCode() throws Exception {
        Object fallbackId = FallbackSourceFactory.create(app).fetchAppSetId().getResult();
        // Codes 43001, 43002, 43003 and 17 all give the same ID as the fallback source.
        for (int code : new int[] {43001, 43002, 43003, 17}) {
            assertEquals(fallbackId, fetchAfterPrimaryFails(new StatusCodeException(code)).getResult());
        }
        // Code 43000 becomes a fixed internal error message, and code 15 a fixed timeout message.
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.",
                fetchAfterPrimaryFails(new StatusCodeException(43000)).getException().getMessage());
        assertEquals("The operation to get app set ID timed out. Please try again later.",
                fetchAfterPrimaryFails(new StatusCodeException(15)).getException().getMessage());
        // Any other code, here 8, passes the very same exception object through.
        Exception other = new StatusCodeException(8);
        assertSame(other, fetchAfterPrimaryFails(other).getException());
    }
}
