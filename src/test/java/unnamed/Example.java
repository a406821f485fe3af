/*
 * Runs several real classes one after another and prints their results without asserting anything.
 * It covers the app set ID, a content rating config built from a builder, query info for a
 * rewarded request, a warning routed through a task log router, and a message created by its
 * numbered dispatch method and then given a count.
 */
package unnamed;

import android.app.Application;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Makes the real classes of a few jobs and prints what they return: mvn -B test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("App set ID (no Play services here, so the app's own): "
                + new AppSetIdProvider(app).fetchAppSetId().getResult());

        ContentRatingConfig.Builder rating = new ContentRatingConfig.Builder();
        rating.ratingCode = 3;
        rating.minAge = 17;
        // subList(0, 2) takes the first two standard ratings, so that list must hold at least two
        // entries.
        rating.allowedRatings.addAll(ContentRatingConfig.standardRatings.subList(0, 2));
        ContentRatingConfig config = rating.build();
        System.out.println("Rating " + config.getRatingCode() + ", age " + config.getMinAge()
                + ", allowed " + config.getAllowedRatings() + ", description '" + config.getDescription() + "'");

        // Whichever of success or failure arrives is printed, so the run does not stop on a
        // failure.
        new QueryInfoGenerator(app, QueryFormat.REWARDED, new RequestInfo("https://example.com/page"), "unit-1")
                .generate(new QueryInfoListener() {
                    @Override public void onSuccess(String queryInfo) { System.out.println("Query info: " + queryInfo); }
                    @Override public void onFailure(String error) { System.out.println("Query info failed: " + error); }
                });

        LogLevel label = new LogLevel();
        // The same label object goes into the task and into logWarn; the sink prints whatever the
        // router writes with a level or records.
        TaskLogRouter router = new TaskLogRouter(Collections.singleton(new LabeledTask("sync", new LogLevel(), label)),
                new LogSink() {
                    @Override public void write(String entry, String level) { System.out.println("Log " + level + entry); }
                    @Override public void record(String entry) { System.out.println("Record " + entry); }
                });
        router.logWarn(label, "disk almost full");

        // dispatch with 4 yields a fresh Setting, as MessagesTest also checks; setCount is a
        // static setter taking the message first.
        Setting setting = (Setting) Setting.getInstance().dispatch(4, null, null);
        Setting.setCount(setting, 42);
        System.out.println("Setting count " + setting.getCount() + ", builder " + Setting.newBuilder().getClass().getSimpleName());
    }
}
