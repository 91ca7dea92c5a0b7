/*
 * Robolectric tests of HomeActivity: its screen, the store list, the buttons, the update check and
 * the native ad view. The update check is served locally. A static URL handler factory sends every
 * https request to an HttpServer that pointStoreHere starts on a free localhost port before each
 * test. storeVersion sets what that page reports. AsyncTasks run inline, so each home() call has
 * already finished its check when it returns.
 */
package musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import m3.n2_2;
import m3.o4_2;

import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitma.R;
import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.adcontent.HomeActivity;
import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.appcontent.ThemeActivity;
import musicvideo.vidmaster.beststatusvideomaker.mvvideomaster.videostatusmaker.musicvideomaster.videostory.magicalvideomaster.mvbitmaster.mycreation.AD_CreationACtivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Prefix of a store details link; the update test appends the package name to it.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";
    /**
     * A new server is made for each test and stopped after it.
     */
    private HttpServer store;
    /** The port of the store page served on this machine; every https address is sent there. */
    private static volatile int storePort;

    static {
        // setURLStreamHandlerFactory may be called only once per JVM, so it sits in a static
        // block; returning null for other protocols keeps their default handlers.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                // url.getFile() keeps the path and query, so the local server sees the same
                // request path the real host would.
                return new URL("http", "localhost", storePort, url.getFile()).openConnection();
            }
        });
    }
    /** The store version that the local store page shows; null answers 404. */
    private String storeVersion;

    @Before
    public void pointStoreHere() throws Exception {
        // Port 0 lets the system pick a free port; a backlog of 0 means the system default.
        store = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        store.createContext("/", exchange -> {
            // The page holds one hAyfc div with eight htlgb spans: the first seven hold x and the
            // eighth (i == 7) holds storeVersion.
            StringBuilder page = new StringBuilder("<html><body><div class=hAyfc>");
            for (int i = 0; i < 8; i++) {
                // A null storeVersion is appended as the text null, but that page goes out with
                // status 404.
                page.append("<span class=htlgb>").append(i == 7 ? storeVersion : "x").append("</span>");
            }
            byte[] body = page.append("</div></body></html>").toString().getBytes(StandardCharsets.UTF_8);
            // The length sent is the byte count of the UTF-8 body, which matches what is written.
            exchange.sendResponseHeaders(storeVersion == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        store.start();
        // Set after start(), and before any activity is built, so every redirected request reaches
        // a listening port.
        storePort = store.getAddress().getPort();
        // The version check runs at once, so its result is posted before setup() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopStore() {
        store.stop(0);
    }

    private HomeActivity home() {
        // setup() runs create, start, resume and makes the window visible, so layout, the adapter
        // and the inline version check are all done when this returns.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Depth-first walk that collects the text of every view whose id is app_title; only rows the
     * RecyclerView has created are found.
     */
    private static void collectTitles(View view, List<String> titles) {
        if (view.getId() == R.id.app_title) {
            titles.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTitles(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }

    @Test
    public void startsFullScreenWithItsScreen() {
        HomeActivity home = home();
        assertTrue((home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(home.findViewById(R.id.rv_applistsplash).isShown());
        // The store version 1.0 used below matches this value and shows no dialog.
        assertEquals("1.0", home.currentVersion);
    }

    @Test
    public void listsEveryStoreEntryShuffledAndOpensItsLink() {
        HomeActivity first = home();
        List<String> shown = new ArrayList<>();
        collectTitles(first.recyclerView, shown);
        // 63 rows with 63 distinct titles means every entry is laid out once and none repeats.
        assertEquals(63, shown.size());
        assertEquals(63, new HashSet<>(shown).size());
        List<String> again = new ArrayList<>();
        collectTitles(home().recyclerView, again);
        // A second activity shows the same titles in a different order; two shuffles of 63 entries
        // match by chance with probability 1/63!, so this check does not flake in practice.
        assertEquals(new HashSet<>(shown), new HashSet<>(again));
        assertNotEquals(shown, again);

        // findViewById returns the first app_title in depth-first order, that is, the top row; its
        // parent is the row view that holds the click listener.
        View firstRow = (View) first.findViewById(R.id.app_title).getParent();
        firstRow.performClick();
        Intent opened = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Row 0 opens appItems.get(0), so the shuffle is applied to appItems itself before the
        // adapter reads it.
        assertEquals(first.appItems.get(0).storeUrl, opened.getDataString());
        assertTrue(opened.getDataString().startsWith(STORE_PAGE));
    }

    @Test
    public void moreOpensTheDeveloperPageOnlyOnline() {
        HomeActivity home = home();
        home.findViewById(R.id.txtMore).performClick();
        // Online with Play available, More opens the developer page.
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString()
                .startsWith("https://play.google.com/store/apps/developer?id="));

        // checkActivities(true) makes startActivity throw when no activity can take the intent,
        // and the screen turns that into the Google Play toast.
        shadowOf(home.getApplication()).checkActivities(true);
        home.findViewById(R.id.txtMore).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline, so More then only shows a toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home.findViewById(R.id.txtMore).performClick();
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        // Neither the failed click nor the offline click left a started intent.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void galleryAndCreationOpenTheirScreens() {
        HomeActivity home = home();
        home.galleryButton.performClick();
        // getNextStartedActivity consumes each intent, so every check reads the start from the
        // click just before it.
        assertEquals(ThemeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.creationButton.performClick();
        assertEquals(AD_CreationACtivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDifferentStoreVersionShowsTheUpdateDialog() {
        storeVersion = "1.0";
        home();
        // A matching version shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        storeVersion = null;
        home();
        // A 404 page shows no dialog either; the latest dialog is still null after both
        // activities.
        assertNull(ShadowDialog.getLatestDialog());

        // A store version that differs, 2.0 against 1.0, shows the dialog.
        storeVersion = "2.0";
        HomeActivity home = home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        home.laterButton.performClick();
        // Later only dismisses the dialog and starts nothing.
        assertFalse(dialog.isShowing());

        // A new activity brings a new dialog, so Update is tested on a dialog that is still
        // showing.
        home = home();
        dialog = ShadowDialog.getLatestDialog();
        home.updateButton.performClick();
        assertFalse(dialog.isShowing());
        // Update both dismisses the dialog and opens this package's details page.
        assertEquals(STORE_PAGE + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void aNativeAdFillsTheAdViewAndHidesWhatItLacks() {
        HomeActivity home = home();
        LinearLayout container = home.findViewById(R.id.native_ad_container);
        // Only headline, body and call to action are set; icon, media, price, store, stars and
        // advertiser stay unset.
        o4_2 ad = new o4_2();
        ad.headline = "Headline";
        ad.body = "Body";
        ad.callToAction = "Install";
        // The listener is called directly with a built ad, so no ad request is made.
        new home.NativeAdLoadedListener(home, container).a(ad);

        assertEquals(1, container.getChildCount());
        assertEquals("Headline", ((TextView) container.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Install", ((TextView) container.findViewById(R.id.ad_call_to_action)).getText().toString());
        // The missing icon and media are GONE and take no space.
        assertEquals(View.GONE, container.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.GONE, container.findViewById(R.id.ad_media).getVisibility());
        // The missing price, store, stars and advertiser are INVISIBLE and keep their space.
        for (int id : new int[] {R.id.ad_price, R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.INVISIBLE, container.findViewById(id).getVisibility());
        }
    }

    @Test
    public void backLeavesTheApp() {
        HomeActivity home = home();
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
