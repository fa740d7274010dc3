/*
 * Robolectric tests that drive the real screens: each builds an activity with fixed extras, acts
 * on it, then reads the next started Intent, the shown texts, the clipboard, scheduled tasks or
 * the latest dialog. The helpers share the three-entry POETRY array, so each position maps to a
 * known string.
 */
package com.ralroza.latestshayari;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static final String[] POETRY = {"first", "second", "third"};

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Idles the main looper first so that posted updates such as a snackbar are applied; searching
     * from the root view reaches the whole window, snackbar included.
     */
    static String text(View root, int id) {
        ShadowLooper.idleMainLooper();
        return ((TextView) root.getRootView().findViewById(id)).getText().toString();
    }

    static FullView fullView(int position) {
        return Robolectric.buildActivity(FullView.class,
                new Intent().putExtra("poetrySend", POETRY).putExtra("positionSend", position)).setup().get();
    }

    static CategoryHandle categoryHandle() {
        return Robolectric.buildActivity(CategoryHandle.class, new Intent().putExtra("poetry", POETRY)).setup().get();
    }

    @Test
    public void categoryTapOpensItsEntries() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity's content is a bare ListView, so it is the first child of the content
        // frame.
        ListView list = (ListView) activity.<FrameLayout>findViewById(android.R.id.content).getChildAt(0);
        // Position 1 must map to R.array.friendship through category_entries.
        list.performItemClick(null, 1, 1);
        Intent intent = nextStarted();
        assertEquals(CategoryHandle.class.getName(), intent.getComponent().getClassName());
        assertArrayEquals(app().getResources().getStringArray(R.array.friendship), intent.getStringArrayExtra("poetry"));
    }

    @Test
    public void entryTapOpensItInFullView() {
        ListView list = categoryHandle().findViewById(R.id.list_view_items);
        // Building row 2 and clicking it runs PoetryAdapter's listener directly, with no layout
        // pass.
        list.getAdapter().getView(2, null, list).performClick();
        Intent intent = nextStarted();
        assertEquals(FullView.class.getName(), intent.getComponent().getClassName());
        assertArrayEquals(POETRY, intent.getStringArrayExtra("poetrySend"));
        assertEquals(2, intent.getIntExtra("positionSend", -1));
    }

    @Test
    public void nextWrapsBackStopsAtTheFirstAndCopyTakesTheShownEntry() {
        FullView activity = fullView(1);
        View root = activity.poetryText;
        // Starts on "second"; two Nexts go 1 to 2 and then wrap to 0, shown as the one-based
        // "Shayari No: 1", and Back on the first entry stays there.
        activity.NextData(null);
        activity.NextData(null);
        assertEquals("Shayari No: 1", text(root, R.id.poetryNumber));
        activity.BackData(null);
        assertEquals("first", text(root, R.id.poetry_fullview));
        // From 0, Next, Next, Back goes 0 to 1 to 2 to 1, so "second" and number 2 are shown.
        activity.NextData(null);
        activity.NextData(null);
        activity.BackData(null);
        assertEquals("second", text(root, R.id.poetry_fullview));
        assertEquals("Shayari No: 2", text(root, R.id.poetryNumber));
        activity.CopyData(null);
        ClipboardManager clipboard = app().getSystemService(ClipboardManager.class);
        // Copy joins the shown entry and the share link with a newline.
        assertEquals("second\nhttp://share.example/app", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied!!", text(root, R.id.snackbar_text));
    }

    @Test
    public void whatsAppShareSendsTheEntryOrSaysItIsMissing() {
        FullView activity = fullView(2);
        activity.WhatsAppShare(null);
        Intent intent = nextStarted();
        assertEquals("com.whatsapp", intent.getPackage());
        assertEquals("third\nhttp://share.example/app", intent.getStringExtra(Intent.EXTRA_TEXT));
        // From here on, an Intent that no activity resolves makes startActivity throw
        // ActivityNotFoundException, so the second share takes the not-installed path.
        shadowOf(app()).checkActivities(true);
        activity.WhatsAppShare(null);
        assertEquals("Whatsapp have not been installed.", text(activity.poetryText, R.id.snackbar_text));
    }

    @Test
    public void homeButtonOpensAndClosesTheDrawer() {
        CategoryHandle activity = categoryHandle();
        for (boolean open : new boolean[]{true, false}) {
            assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
            for (int frame = 0; frame < 3; frame++) {
                // Idling for a second and drawing a few frames lets the drawer's open or close
                // animation finish before its state is read.
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                activity.drawerLayout.getRootView().draw(new Canvas());
            }
            assertEquals(open, activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void drawerItemsOpenHomeAndStorePagesAndExit() {
        CategoryHandle activity = categoryHandle();
        Menu menu = activity.navigationView.getMenu();
        menu.performIdentifierAction(R.id.home, 0);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        menu.performIdentifierAction(R.id.more, 0);
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer", nextStarted().getDataString());
        menu.performIdentifierAction(R.id.rate, 0);
        assertEquals("market://details?id=com.ralroza.latestshayari", nextStarted().getDataString());
        String web = "http://play.google.com/store/apps/details?id=com.ralroza.latestshayari";
        // Only the web details URL resolves now, so with activity checks on the market URI fails
        // and the rate item must fall back to the web URL.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        shadowOf(app()).checkActivities(true);
        menu.performIdentifierAction(R.id.rate, 0);
        assertEquals(web, nextStarted().getDataString());
        menu.performIdentifierAction(R.id.exit, 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerSitsAtTheFootHiddenWithoutAdAndInterstitialRetries() {
        CategoryHandle activity = categoryHandle();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.bannerAd.getLayoutParams();
        assertSame(activity.findViewById(android.R.id.content), activity.bannerAd.getParent());
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertEquals(app().getResources().getDimensionPixelSize(R.dimen.banner_height), params.height);
        // Every banner load fails here, so BannerAdListener leaves the banner GONE.
        assertEquals(View.GONE, activity.bannerAd.getVisibility());
        long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
        // The next main-looper task is the interstitial retry after one failure: 1000 << 1 = 2000
        // ms.
        assertEquals(2000, next - SystemClock.uptimeMillis());
    }

    @Test
    public void offlineDialogStaysUntilTheConnectionIsBackAndTellsOfAirplaneMode() {
        ConnectivityManager connectivity = app().getSystemService(ConnectivityManager.class);
        // Kept so that the connection can be restored later in the test.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Resuming with no active network shows the dialog at once, with the no-internet message,
        // a blank line and the turn-on text.
        fullView(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Check your Internet connection and try again\n\nPlease turn on", shadowOf(dialog).getMessage().toString());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // The broadcast triggers a recheck, which now finds a network and dismisses the dialog.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        Settings.Global.putInt(app().getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app().sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED));
        ShadowLooper.idleMainLooper();
        // Each recheck builds a new dialog, so the latest one is fetched again; with airplane mode
        // on, the airplane texts are used.
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You have turned on the airplane mode.\n\nPlease turn off", shadowOf(dialog).getMessage().toString());
    }
}
