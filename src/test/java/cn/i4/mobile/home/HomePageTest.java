/*
 * Drives the started app's home tab against the served catalogue and checks what each tap starts.
 * Banners are appended to the catalogue's home banner list before the app starts, then read back
 * from the BannerViewPager once its data reaches the expected size. tapBanner turns a list index
 * into the looping pager's position, clicks that page's view and returns the next intent recorded
 * on the main activity. The switch tests read or edit the version switch and look for the virtual
 * positioning label in the used-tools list. Waiting runs the main looper in steps through
 * Ui.waitFor.
 */
package cn.i4.mobile.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.i4.mobile.home.ui.activity.HomeScanConnectActivity;
import cn.i4.mobile.home.ui.activity.HomeSearchActivity;

import com.google.gson.JsonObject;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page's banner, tool grids, connect button and search box. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomePageTest extends ServedTestBase {

    /**
     * Appended after the catalogue's three served banners, so the first banner added here sits at
     * list index 3; the tests call it before Ui.startAgreed so the app's banner request already
     * returns it.
     */
    private void addBanner(int id, int clickType, String context) {
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        b.addProperty("type", 1);
        b.addProperty("name", "banner" + id);
        b.addProperty("img", "banner-1.png");
        b.addProperty("clickType", clickType);
        b.addProperty("context", context);
        server.getCatalogue().getHome().getAsJsonArray("banners").add(b);
    }

    private static BannerViewPager<?> banner(Activity main) {
        return main.findViewById(R.id.home_banner);
    }

    /** Taps banner page [index] (0 = the first of the server's list) and returns the activity it started, if any. */
    private static Intent tapBanner(Activity main, int index) {
        ViewPager2 pager = (ViewPager2) banner(main).getChildAt(0);
        int size = banner(main).getData().size();
        // The pager loops, so its positions run past the list size and a position maps to a list
        // index by its remainder: with size 3 and current item 1504, first is 1504 - 1 = 1503 and
        // index 2 gives target 1505.
        int first = pager.getCurrentItem() - (pager.getCurrentItem() % size);
        int target = first + index;
        // the banner plays on by itself: tap the page of the target position, wherever it has moved since
        pager.setCurrentItem(target, false);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // lay it out at once, before the banner's own timer can move on
        pager.measure(View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(pager.getHeight(), View.MeasureSpec.EXACTLY));
        // Without this layout the target page may have no view holder yet, and
        // findViewHolderForAdapterPosition would return null on the next line.
        pager.layout(pager.getLeft(), pager.getTop(), pager.getRight(), pager.getBottom());
        pages.findViewHolderForAdapterPosition(target).itemView.performClick();
        // A condition that never holds just runs the main looper for 300 ms, so work posted by the
        // click gets done before the started activity is read.
        Ui.waitFor(() -> false, 300);
        // Null when the tap started nothing, which the click-type test relies on.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void bannerFromServerOpensItsRouteOnClick() {
        Activity main = Ui.startAgreed();
        // Three is the served catalogue's own banner count before any addBanner call.
        assertTrue("the server's three banners", Ui.waitFor(() -> banner(main).getData().size() == 3, 5000));
        // The banner list is asked for with type=1, matching the type addBanner gives its entries.
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("GET /api/adinfo.xhtml?type=1")));
        // the first banner: clickType 3, route /widget2/Widget2MainActivity
        Intent next = tapBanner(main, 0);
        assertNotNull(next);
        assertEquals("cn.i4.mobile.widget2.ui.Widget2MainActivity", next.getComponent().getClassName());
    }

    @Test
    public void bannerClickTypesWebPageMiniProgramAndNone() {
        // With the three served banners these become list indexes 3, 4 and 5: a mini program,
        // clickType -1, and a route no class carries.
        addBanner(4, 2, "pages/index");
        addBanner(5, -1, "");
        addBanner(6, 3, "/no/SuchRoute");
        Activity main = Ui.startAgreed();
        assertTrue(Ui.waitFor(() -> banner(main).getData().size() == 6, 5000));

        // clickType 1: the web view with the server's page
        Intent web = tapBanner(main, 2);
        assertNotNull(web);
        assertEquals("cn.i4.mobile.commonsdk.app.ui.activity.WebViewActivity", web.getComponent().getClassName());
        // The web page's url extra is the server's URL plus the served page path.
        assertEquals(server.getUrl() + "/media/home/welcome.html", web.getStringExtra("url"));

        // clickType 2: a WeChat mini program; WeChat is not installed, so a hint and nothing started
        assertNull(tapBanner(main, 3));
        // Ui.lastToast reads the toast's own view, since ToastUtils shows its text there.
        assertEquals(main.getString(R.string.home_not_installed_wechat_tips), Ui.lastToast());

        // clickType -1: nothing
        assertNull(tapBanner(main, 4));
        // clickType 3 with a route no class carries: nothing started, no crash
        assertNull(tapBanner(main, 5));
    }

    @Test
    public void virtualLocationToolFollowsTheServerSwitch() {
        String vapp = "/Vapp/VAppHomeActivity";
        // the release switch (versionFlag 1) says 0: the test switch (versionFlag 0) decides, here on
        Activity main = Ui.startAgreed();
        RecyclerView used = main.findViewById(R.id.home_used_rv);
        assertTrue("V+ tool shown while the switch is on",
                Ui.waitFor(() -> Ui.withText(used, main.getString(cn.i4.mobile.commonsdk.R.string.public_virtual_positioning)) != null, 5000));
        // The test switch is asked for with versionFlag=0.
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("GET /version/switch.go") && r.contains("versionFlag=0")));
    }

    @Test
    public void virtualLocationToolHiddenWhileTheSwitchIsOff() {
        // Turns the test switch off in the catalogue before the app starts and reads it.
        server.getCatalogue().getVersion().getAsJsonObject("switch").getAsJsonObject("0").addProperty("virtualLocationSwitch", 0);
        Activity main = Ui.startAgreed();
        RecyclerView used = main.findViewById(R.id.home_used_rv);
        // At least two switch requests mean both the release and the test switch have been fetched
        // before absence is checked.
        assertTrue(Ui.waitFor(() -> server.getRequests().stream().filter(r -> r.startsWith("GET /version/switch.go")).count() >= 2, 5000));
        Ui.waitFor(() -> false, 500);
        assertNull(Ui.withText(used, main.getString(cn.i4.mobile.commonsdk.R.string.public_virtual_positioning)));
        // A non-empty list shows the label is missing because of the switch, not because no tools
        // loaded.
        assertTrue(used.getAdapter().getItemCount() > 0);
    }

    @Test
    public void connectButtonOpensTheScannerAndSearchBoxTheSearch() {
        Activity main = Ui.startAgreed();
        main.findViewById(R.id.home_shadow_layout).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(HomeScanConnectActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanner is started for result with request code 100.
        assertEquals(100, scan.requestCode);
        // Takes the next entry off the plain started-activity queue, so the next read there
        // belongs to the search box's tap.
        shadowOf(main).getNextStartedActivity();

        // The second tap comes soon after the first; without waiting past the throttle it would be
        // ignored.
        Ui.pastClickThrottle();
        main.findViewById(R.id.home_app_compat_edit_text).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeSearchActivity.class.getName(), search.getComponent().getClassName());
    }
}
