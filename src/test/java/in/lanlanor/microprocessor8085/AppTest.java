/*
 * Runs the app's screens under Robolectric and checks what a user sees and which screens get
 * started: the splash hand-off, the sectioned topic list and its collapsing, opening a topic by
 * number, the about and share menu actions, and the saved demo count. Helpers read rows of the
 * main list by adapter position and take the next started intent off Robolectric's queue, so each
 * test checks launches in the order they happened.
 */
package in.lanlanor.microprocessor8085;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with a freshly set up main
     * screen with all sections open.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static Intent next(Activity activity) {
        // Removes the intent it returns from the queue; gives null once nothing more was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String started(Activity activity) {
        return next(activity).getComponent().getClassName();
    }

    private static String parent(Activity activity) {
        return NavUtils.getParentActivityIntent(activity).getComponent().getClassName();
    }

    private int rows() {
        return ((RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    private TextView row(int position) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Scrolling and then idling lays out the row first, so off-screen positions such as 57
        // still have a view holder.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return (TextView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position) {
        return row(position).getText().toString();
    }

    private void click(int position) {
        row(position).performClick();
        // Idling runs the work the click posted, such as the list rebuild, before the test reads
        // rows again.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void splashFadesInThenOpensMainScreen() {
        Robolectric.buildActivity(SplashActivity.class).setup().destroy();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Five seconds lets the fade and the delayed start of the main screen finish.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(splash.img.getImageAlpha() > 200);
        assertEquals(MainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
        // The main screen was taken off the queue above, so null here means exactly one screen was
        // started.
        assertNull(next(splash));
    }

    @Test
    public void mainScreenListsSectionsAndTopicsAndJoinsPush() {
        // Six headers plus 52 topics, all shown since every section starts open; row 57 is the
        // last.
        assertEquals(6 + 52, rows());
        assertEquals("INTRODUCTION OF MICROPROCESSOR", text(0));
        assertEquals("EVOLUTION OF MICROPROCESSOR & CPU", text(1));
        assertEquals("MAXIMUM MODE 8086 SYSTEM AND TIMINGS", text(57));
        String channel = main.getString(R.string.default_notification_channel_id);
        assertNotNull(main.getSystemService(NotificationManager.class).getNotificationChannel(channel));
        // getTopics lists subscriptions made while main was set up.
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("ds"));
    }

    @Test
    public void tappingSectionHeaderHidesThenShowsExactlyItsTopics() {
        // Row 11 is a header whose 11 topics fill rows 12 to 22; closing it leaves 58 - 11 = 47
        // rows and moves the next header from row 23 to row 12.
        click(11);
        assertEquals(58 - 11, rows());
        assertEquals("MEMORY MAPPED I/O", text(10));
        assertEquals("INSTRUCTION FORMAT OF 8085 ASSEMBLY LANGUAGE PROGRAMMING", text(12));
        click(11);
        assertEquals(58, rows());
        assertEquals("INSTRUCTION EXECUTION AND MACHINE CYCLES", text(12));
    }

    @Test
    public void tappingTopicOpensItWithItsNumber() {
        // Row 1 is the first topic of the first section, so it opens with the string "1".
        click(1);
        Intent intent = next(main);
        assertEquals(TopicActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("tid"));
        // Closing the first section drops its 10 topics, moving the last topic from row 57 to 47;
        // it still sends 52, so the number follows the topic, not its row.
        click(0);
        click(47);
        assertEquals("52", next(main).getStringExtra("tid"));
    }

    @Test
    public void topicShowsTheTextOfItsNumberAndGoesUpToMain() {
        String[] topics = main.getResources().getStringArray(R.array.topics);
        // Both ends of the range are checked, since the text is looked up at tid - 1.
        for (int tid : new int[] {1, 52}) {
            Intent intent = new Intent(main, TopicActivity.class).putExtra("tid", "" + tid);
            TopicActivity topic = Robolectric.buildActivity(TopicActivity.class, intent).setup().get();
            assertEquals(topics[tid - 1], ((TextView) topic.findViewById(R.id.topic_text)).getText().toString());
            assertEquals(MainActivity.class.getName(), parent(topic));
        }
    }

    @Test
    public void aboutShowsTextAndOpensLinksOutside() {
        shadowOf(main).clickMenuItem(R.id.action_settings);
        assertEquals(AboutUs.class.getName(), started(main));
        AboutUs about = Robolectric.buildActivity(AboutUs.class).setup().get();
        WebView web = about.findViewById(R.id.abtcomment);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.startsWith("<body style=\"text-align:justify; background-color:#e2dccf;\">"));
        assertTrue(html.contains("in the app. <p>The 8085"));
        // The logo opens the site in an outside viewer.
        about.findViewById(R.id.rdlogo).performClick();
        Intent site = next(about);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://www.studyapp.example", site.getDataString());
        // A download started in the web view is handed to an outside viewer by its URL.
        shadowOf(web).getDownloadListener().onDownloadStart("http://localhost/a.pdf", "", "", "application/pdf", 1);
        assertEquals("http://localhost/a.pdf", next(about).getDataString());
        assertEquals(MainActivity.class.getName(), parent(about));
    }

    @Test
    public void shareOpensChooserWithPlainText() {
        shadowOf(main).clickMenuItem(R.id.action_shares);
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The plain share intent travels inside the chooser under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("8085 Microprocessor", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("in.lanlanor.microprocessor8085"));
    }

    @Test
    public void demoCountIsKeptAcrossSessionsAndReset() {
        // Written through one SessionM and read through another, so the count must outlive the
        // instance; createSession is expected to reset it to 0.
        new SessionM(RuntimeEnvironment.getApplication()).setDemo(3);
        SessionM session = new SessionM(RuntimeEnvironment.getApplication());
        assertEquals(3, session.getDemo());
        session.createSession();
        assertEquals(0, new SessionM(RuntimeEnvironment.getApplication()).getDemo());
    }
}
