/*
 * Drives the ad loading, showing and query info code under Robolectric, recording each listener
 * call into one shared events list. Each callback adds its argument or a fixed string, so a test
 * compares the whole list, and with it the order of calls, at once. QueryInfoGenerator's static
 * instance is cleared before each test, so what one test leaves there does not reach the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> events = new ArrayList<>();

    /**
     * Success adds the ad object itself, so a test can check identity; failure adds the error
     * string.
     */
    private final LoadCallback loadCallback = new LoadCallback() {
        @Override public void onAdLoaded(ShowableAd ad) { events.add(ad); }
        @Override public void onAdFailedToLoad(String error) { events.add(error); }
    };
    private final ShowListener showListener = new ShowListener() {
        @Override public void onAdShown() { events.add("shown"); }
        @Override public void onAdDismissed() { events.add("dismissed"); }
    };
    private final QueryInfoListener queryListener = new QueryInfoListener() {
        @Override public void onSuccess(String queryInfo) { events.add(queryInfo); }
        @Override public void onFailure(String error) { events.add("failure: " + error); }
    };

    @Before
    public void resetGenerator() {
        QueryInfoGenerator.instance = null;
    }

    @Test
    public void loadsReadsAndShowsAd() {
        AdShowHelper ad = new AdShowHelper(context, "unit-1");
        ad.loadAd(new RequestInfo("https://example.com/page"), loadCallback);
        // The load callback runs before loadAd returns, so the ad is already first in the list.
        assertSame(ad, events.remove(0));

        AdResponse response = ad.fetchResponse();
        assertEquals("unit-1", response.adUnitId);
        assertEquals("https://example.com/page", response.contentUrl);

        // Showing records shown and then dismissed before showAd returns.
        ad.showAd(Robolectric.buildActivity(Activity.class).setup().get(), showListener);
        assertEquals(List.of("shown", "dismissed"), events);
    }

    @Test
    public void emptyAdUnitFailsLoad() {
        AdShowHelper ad = new AdShowHelper(context, "");
        ad.loadAd(new RequestInfo(null), loadCallback);
        // An empty unit ID fails the load with the prefix followed by the empty ID, and no
        // response is kept.
        assertEquals(List.of("Invalid ad unit ID: "), events);
        assertNull(ad.fetchResponse());
    }

    @Test
    public void nullActivityWarnsAndStillShows() {
        AdShowHelper ad = new AdShowHelper(context, "unit-1");
        ad.showAd(null, showListener);
        assertEquals(List.of("shown", "dismissed"), events);
        // ShadowLog captures the warning under the tag SignalLogger uses, and the first entry for
        // it must be a warning with this exact text.
        ShadowLog.LogItem warning = ShadowLog.getLogsForTag("Ads").get(0);
        assertEquals(Log.WARN, warning.type);
        assertEquals("The activity for show is null, will proceed with show using the context"
                + " provided when loading the ad.", warning.msg);
    }

    @Test
    public void generatesQueryInfoFromRequestOrDefault() {
        new QueryInfoGenerator(context, QueryFormat.REWARDED, new RequestInfo("https://a.example"),
                "unit-2").generate(queryListener);
        // The expected strings join ad_unit, format, content_url and package with semicolons; with
        // a null request both content_url and package come out as null.
        new QueryInfoGenerator(context, QueryFormat.BANNER, null, "unit-3").generate(queryListener);
        assertEquals(List.of(
                "ad_unit=unit-2;format=REWARDED;content_url=https://a.example;package="
                        + context.getPackageName(),
                "ad_unit=unit-3;format=BANNER;content_url=null;package=null"), events);
    }

    @Test
    public void missingGeneratorReportsFailure() {
        // A null context gives the internal error failure in place of a query string.
        new QueryInfoGenerator(null, QueryFormat.BANNER, null, "unit-4").generate(queryListener);
        assertEquals(List.of("failure: Internal Error, query info generator is null."), events);
    }
}
