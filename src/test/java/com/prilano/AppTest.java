/*
 * Runs the app under Robolectric against a local stub HTTP server started from a Python script.
 * Each test signs in a fixed account, serves the stub JSON, starts HomeActivity from the launcher
 * intent and reads its view binding by reflection. Replies reach the main looper, so checks wait
 * through until, which steps the paused looper in bounded rounds. Started screens are built by
 * hand from the recorded intents. List rows are created and bound directly so they can be clicked
 * without a layout pass.
 */
package com.prilano;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ilovelibrary.v3.patch1.piriyalai.R;
import com.ilovelibrary.v3.patch1.piriyalai.databinding.ActivityHomeBinding;
import com.prilano.ui.home.HomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.utils.Utils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowPausedLooper;

import java.nio.file.*;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The running stub; serve replaces it and stop kills it, and one test calls stop partway
     * through.
     */
    private Process server;
    private HomeActivity home;
    private ActivityHomeBinding binding;
    /**
     * The activity HomeActivity started during setup; the first test expects it to be the web page
     * screen.
     */
    private Intent started;

    @Before
    public void setUp() throws Exception {
        // Set before launch so screens send uid 7 and the drawer shows this name and email.
        Utils.setAccount("7", "Somchai", "somchai@example.com");
        serve("stubs/library.json");
        // HomeActivity receives the same intent a launcher tap would send for this package.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(R.class.getPackage().getName());
        home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        // binding is private in HomeActivity, so it is read by reflection.
        binding = (ActivityHomeBinding) field(home, HomeActivity.class, "binding");
        started = shadowOf(home).getNextStartedActivity();
    }

    @After
    public void stop() throws Exception {
        // Waiting for the exit means the process is gone before a later serve starts another.
        server.destroyForcibly().waitFor();
    }

    @Test
    public void launcherOpensTheSignedInUsersMobilePage() throws Exception {
        // Expects HomeActivity to finish itself on this launch after starting the web page screen.
        assertTrue(home.isFinishing());
        String page = shadowOf((WebView) content(start(started))).getLastLoadedUrl();
        System.out.println("MainhomeActivity shows " + page);
        // Traced through MainhomeActivity: WEB_URL plus the path mobile/, then ?uid= and the 7
        // from setUp, so the launch must carry that path and the login flag.
        assertEquals("http://library-host.example/tm/mobile/?uid=7", page);
    }

    @Test
    public void drawerShowsTheAccountAndItsSettingItemOpensTheDarkThemeSwitch() throws Exception {
        // The drawer opens with an animation, so the check polls rather than reading the state at
        // once.
        binding.appbar.layoutHamburgerMenu.performClick();
        assertTrue(until(this::drawerOpen));
        View header = binding.sideNavView.getHeaderView(0);
        TextView name = header.findViewById(R.id.txt_username_from_side_nav), email = header.findViewById(R.id.txt_email_from_side_nav);
        assertEquals("Somchai somchai@example.com", name.getText() + " " + email.getText());
        // Choosing the display setting item is expected to close the drawer and start
        // SettingActivity.
        binding.sideNavView.getMenu().performIdentifierAction(R.id.menu_setting_display, 0);
        assertTrue(until(() -> !drawerOpen()));

        Intent settings = shadowOf(home).getNextStartedActivity();
        // SettingActivity's content view is the switch itself, so clicking it toggles the mode.
        View dark = content(start(settings));
        dark.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // A second screen built from the same intent must start checked, reading the mode the
        // click set.
        assertTrue(((Checkable) content(start(settings))).isChecked());
        // Clicking again restores MODE_NIGHT_NO, so later tests run in day mode.
        dark.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void refreshShowsTheSectionsThatTheServerAnswersAndBannersWithADotThatFollowsThePage() throws Exception {
        // Seven means all children 1 to 7 of the banner's column are visible.
        refresh(7);
        assertEquals(3, binding.viewPagerBanner.getAdapter().getCount());
        // The height is width times 1.5 divided by 5, truncated; a 1080-pixel width gives 324.
        assertEquals((int) (home.getResources().getDisplayMetrics().widthPixels * 1.5 / 5), binding.layoutBanner.getLayoutParams().height);
        // Moving to page 1 must highlight dot 1, so the dots must follow page changes.
        binding.viewPagerBanner.setCurrentItem(1);
        RecyclerView dots = binding.recyclerViewIndicatorBanner;
        assertEquals(3, dots.getAdapter().getItemCount());
        assertEquals(home.getColor(R.color.colorMain), ((TextView) item(dots, 1)).getCurrentTextColor());
        assertNotEquals(home.getColor(R.color.colorMain), ((TextView) item(dots, 0)).getCurrentTextColor());

        // Every literal true in the stub becomes false, and the edited copy is served from a temp
        // file.
        String noneRecommended = Files.readString(Path.of("stubs/library.json")).replace("true", "false");
        stop();
        serve(Files.writeString(Files.createTempFile("library", ".json"), noneRecommended).toString());
        refresh(6);
        // After a second refresh the pager must still hold one page-change listener, so refreshing
        // must not add one each time.
        assertEquals(1, ((List<?>) field(binding.viewPagerBanner, binding.viewPagerBanner.getClass(), "mOnPageChangeListeners")).size());
        assertEquals(View.GONE, binding.layoutRecEbook.getVisibility());
        stop();
        // With no server running, every section is expected to be hidden.
        refresh(0);
    }

    @Test
    public void rowsAndTheListsOfEachTypeOpenTheirItemsWhoseDetailsShowThatNid() throws Exception {
        refresh(7);
        RecyclerView[] rows = {binding.recyclerViewNews, binding.recyclerViewPopularEbook, binding.recyclerViewNewEbook,
                binding.recyclerViewRecEbook, binding.recyclerViewPopularVideo, binding.recyclerViewNewVideo};
        // What tapping each row's first item must open: a news URL, or a detail class followed by
        // the item's title.
        String[] firstTaps = {"http://library-host.example/tm/news/12", "BookDetailActivity Four Reigns", "BookDetailActivity Behind the Painting",
                "BookDetailActivity Kati", "VideoDetailActivity Thai cooking", "VideoDetailActivity Chiang Mai"};
        // The news tap must open a Custom Tab tinted colorMain.
        assertEquals(home.getColor(R.color.colorMain), tap(rows[0]).getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
        for (int i = 0; i < rows.length; i++) {
            assertEquals(firstTaps[i], opened(tap(rows[i])));
            // Each row's parent section has its heading at child 0 and its view-more link at child
            // 1.
            ViewGroup section = (ViewGroup) rows[i].getParent();
            section.getChildAt(1).performClick();
            RecyclerView list = (RecyclerView) content(start(shadowOf(home).getNextStartedActivity()));
            // The list screen's title must equal the section heading, which the intent carries.
            assertEquals(((TextView) section.getChildAt(0)).getText(), ((Activity) list.getContext()).getTitle());
            assertTrue(until(() -> list.getAdapter() != null));
            // The full list's first item must open the same thing as the row's first item.
            assertEquals(firstTaps[i], opened(tap(list)));
        }
        // For nid 202 no adapter may appear within the wait, so the stub's reply to it must not
        // pass OnAnswer's check.
        RecyclerView unknown = (RecyclerView) content(start(new Intent(home, BookDetailActivity.class).putExtra("KEY_BUNDLE_NID", "202")));
        assertFalse(until(() -> unknown.getAdapter() != null));
    }

    private void serve(String data) throws Exception {
        // The script gets port 0 and the data file, and its first printed line is read as the
        // port; its stderr is discarded.
        server = new ProcessBuilder("python3", "stubs/server.py", "0", data).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // The JVM http proxy properties send the app's plain-http requests to the stub, whatever
        // host the URLs name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", new Scanner(server.getInputStream()).nextLine());
    }

    /**
     * Calls the swipe-refresh listener directly, then waits until exactly visibleSections of the
     * column's children 1 to 7 are visible.
     */
    private void refresh(long visibleSections) throws Exception {
        ((SwipeRefreshLayout.OnRefreshListener) field(binding.swipeRefreshLayout, SwipeRefreshLayout.class, "mListener")).onRefresh();
        ViewGroup column = (ViewGroup) binding.layoutBanner.getParent();
        assertTrue(until(() -> IntStream.range(1, 8).filter(i -> column.getChildAt(i).getVisibility() == View.VISIBLE).count() == visibleSections));
    }

    /**
     * Up to 50 rounds, each waiting up to 100 ms for work posted to the main looper, such as
     * Retrofit callbacks, then advancing its clock 100 ms; false means the check never held.
     */
    private static boolean until(BooleanSupplier done) {
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(android.os.Looper.getMainLooper());
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            looper.poll(100);
            looper.idleFor(Duration.ofMillis(100));
        }
        return done.getAsBoolean();
    }

    private boolean drawerOpen() {
        // Stepping the drawer's scroll lets a settle in progress advance before the state is read.
        binding.drawerLayout.computeScroll();
        return binding.drawerLayout.isDrawerOpen(Gravity.START);
    }

    private static Activity start(Intent intent) throws Exception {
        // Builds and fully sets up the activity class the intent names, as startActivity would.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static View content(Activity activity) {
        // The first child of android.R.id.content is the view given to setContentView.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static View item(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a holder directly with view type 0, outside any layout pass and
        // unattached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static Intent tap(RecyclerView list) {
        item(list, 0).performClick();
        // Each list lives in its own activity, so the started intent is read from the list's
        // context.
        return shadowOf((Activity) list.getContext()).getNextStartedActivity();
    }

    private static String opened(Intent intent) throws Exception {
        // A Custom Tab intent carries its page as data; activity intents carry none and are
        // started instead.
        if (intent.getData() != null) {
            return intent.getDataString();
        }
        Activity detail = start(intent);
        RecyclerView item = (RecyclerView) content(detail);
        assertTrue(until(() -> item.getAdapter() != null));
        // For example, BookDetailActivity followed by the first item's title.
        return detail.getClass().getSimpleName() + " " + ((TextView) item(item, 0).findViewById(R.id.title)).getText();
    }

    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        // setAccessible lets the test read private fields of app and library classes.
        var field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
