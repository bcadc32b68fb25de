/*
 * Robolectric tests that drive MainActivity and its pages through menu clicks, typed text and
 * taps. They then check page titles, started intents, toasts and what reached the in-memory
 * database stubs. All tests go through one controller and an activity that open builds lazily. tap
 * and type act on views by id in any given activity, started reads the next intent launched, and
 * watch collects values added under a database path.
 */
package com.teldelin.immigration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.google.firebase.database.*;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * A new controller per test instance, so each test starts its own MainActivity; the tap-count
     * test also pauses and resumes it.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    private MainActivity activity;

    // Starts the app on Latest if need be; other pages are chosen from the menu.
    private void open(int page) {
        // setup runs create, start and resume once; later calls reuse the same activity.
        if (activity == null) activity = controller.setup().get();
        // clickMenuItem works because MainActivity uses each page's string id as the menu item id;
        // Latest is the start page, so it needs no click.
        if (page != R.string.latest) shadowOf(activity).clickMenuItem(page);
        // The fragment transaction is committed asynchronously, so pending main-looper work must
        // run before the title is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(activity.getString(page), activity.getTitle());
    }

    private static void tap(Activity activity, int id, int times) {
        // The view is looked up again on each tap, so a click that swaps the page acts on the
        // current view.
        for (int i = 0; i < times; i++) activity.findViewById(id).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private Intent started() {
        // Takes the oldest unread started intent off Robolectric's queue, or null if none, so each
        // call sees a different one.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Attaching replays children already under the path into values; clearing afterwards keeps
     * only values added later, in the order they arrive.
     */
    private static <T> List<T> watch(String path, Class<T> type) {
        List<T> values = new ArrayList<>();
        FirebaseDatabase.getInstance().getReference().child(path)
                .addChildEventListener((snapshot, previous) -> values.add(snapshot.getValue(type)));
        values.clear();
        return values;
    }

    @Test
    public void startsOnLatestAndReachesEveryPageAndBack() {
        open(R.string.latest);
        for (int page : new int[] {R.string.blogs, R.string.useful_links, R.string.send_question, R.string.disclaimer}) {
            open(page);
            // Back pops the replace transaction, so each page must return to Latest.
            activity.onBackPressed();
            assertEquals("Latest", activity.getTitle());
        }
    }

    @Test
    public void latestShowsNewestFirstWithDetailsOnlyForALink() {
        DatabaseReference latest = FirebaseDatabase.getInstance().getReference().child(Const.LATEST);
        // Old is pushed first and gets the lower push key, yet the list is expected to show New at
        // position 0.
        latest.push().setValue(new LatestItem("Old", "", "https://x.org", ""));
        latest.push().setValue(new LatestItem("New", "News", "", "2 Jan"));
        open(R.string.latest);
        RecyclerView list = activity.findViewById(R.id.listView);
        Latest.ItemViewHolder row = (Latest.ItemViewHolder) list.findViewHolderForAdapterPosition(0);
        // New has an empty link, so linkView shows nothing, which is why the expected text ends in
        // a space.
        assertEquals("New News 2 Jan ", row.titleView.getText() + " " + row.descView.getText() + " "
                + row.dateView.getText() + " " + row.linkView.getText());
        row = (Latest.ItemViewHolder) list.findViewHolderForAdapterPosition(1);
        // A row with a link shows the word details in linkView rather than the address.
        assertEquals("Old details", row.titleView.getText() + " " + row.linkView.getText());
        assertFalse(activity.findViewById(R.id.progressBar).isShown());
        row.linkView.performClick();
        assertEquals("https://x.org", started().getDataString());
        open(R.string.blogs);
        // list still refers to Latest's RecyclerView; once Blogs replaces Latest, its adapter is
        // expected to hold no items.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void versionTapsSinceResumePastTheCountOpenCreateLatestWhichPostsAnItem() {
        List<LatestItem> posted = watch(Const.LATEST, LatestItem.class);
        open(R.string.disclaimer);
        tap(activity, R.id.version, Const.TAP_COUNT);
        // Taps made before this pause and resume must not count toward the next TAP_COUNT.
        controller.pause().resume();
        tap(activity, R.id.version, Const.TAP_COUNT);
        // TAP_COUNT taps since resume start nothing; the next one, number TAP_COUNT + 1, must
        // start CreateLatest.
        assertNull(started());
        tap(activity, R.id.version, 1);
        // The intent from Disclaimer builds CreateLatest in its own controller.
        CreateLatest create = Robolectric.buildActivity(CreateLatest.class, started()).setup().get();
        type(create, R.id.latest_title, "Fees");
        type(create, R.id.latest_desc, "New");
        type(create, R.id.latest_url, "x");
        tap(create, R.id.cmd_send, 1);
        assertTrue(create.isFinishing());
        Calendar today = Calendar.getInstance();
        LatestItem item = posted.get(0);
        // replaceAll deletes each space followed by a word ending in a comma, so the stored date
        // must reduce to day of month and year.
        assertEquals("Fees New x " + today.get(Calendar.DATE) + " " + today.get(Calendar.YEAR),
                item.getTitle() + " " + item.getDesc() + " " + item.getLink() + " " + item.getDate().replaceAll(" \\S+,", ""));
    }

    @Test
    public void sendQuestionPushesItClosesThePageAndConfirms() {
        List<QuestionItem> sent = watch(Const.QUESTIONS, QuestionItem.class);
        open(R.string.send_question);
        type(activity, R.id.user_input, "Ann");
        type(activity, R.id.email_input, "a@x.org");
        tap(activity, R.id.cmd_send, 1);
        // Without question text, sending pushes nothing.
        assertTrue(sent.isEmpty());
        type(activity, R.id.question_input, "How?");
        tap(activity, R.id.cmd_send, 1);
        assertEquals("Ann a@x.org How?", sent.get(0).user + " " + sent.get(0).email + " " + sent.get(0).question);
        // After a valid send the page closes back to Latest and a toast confirms.
        assertEquals("Latest", activity.getTitle());
        assertEquals("Question submitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blogAndUsefulLinkOpenTheirAddress() {
        for (int page : new int[] {R.string.blogs, R.string.useful_links}) {
            open(page);
            tap(activity, R.id.url1, 1);
            // Each page's url1 view carries its address in its tag, and a tap must open that
            // address.
            assertEquals(activity.findViewById(R.id.url1).getTag(), started().getDataString());
        }
    }

    @Test
    public void pushIntentsStartTheMessagingServices() {
        // Starting the service runs onTokenRefresh, which is expected to subscribe this install to
        // friendly_engage.
        Robolectric.buildService(MyFirebaseInstanceIdService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT"))
                .create().startCommand(0, 1);
        assertTrue(FirebaseMessaging.getInstance().topics.contains("friendly_engage"));
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage("com.teldelin.immigration");
        // The manifest must resolve the messaging action for this package to
        // MyFirebaseMessagingService.
        assertEquals(MyFirebaseMessagingService.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveService(message, 0).serviceInfo.name);
    }
}
