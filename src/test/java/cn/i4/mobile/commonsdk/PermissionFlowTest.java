/*
 * Each test calls MyTab.freshProcess, starts the app, opens the my tab and taps its wallpapers
 * card, landing on MyPhotoActivity with the agreement dialog showing. From there it taps the
 * dialog's two links and two buttons, and answers the storage request through
 * MyTab.answerPermissions. It checks which screen or dialog follows, what Hawk holds under
 * key_user_privacy and whether the screen finishes.
 */
package cn.i4.mobile.commonsdk;

import cn.i4.mobile.home.Ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;


import cn.i4.mobile.StartApp;
import cn.i4.mobile.commonsdk.app.ui.activity.WebViewActivity;
import cn.i4.mobile.my.MyTab;
import cn.i4.mobile.my.ui.activity.MyPhotoActivity;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The agreement and storage flow (DialogShow, PermissionI4) in front of a screen that needs them,
 * my wallpapers here, for a user who has not agreed yet (the agreement shown once: AppStartTest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PermissionFlowTest {
    /**
     * The order matters: assertArrayEquals compares this array with the requested permissions
     * element by element.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** The my page's wallpapers card, not agreed yet: the agreement dialog is up. */
    private static Activity myWallpapers() {
        MyTab.freshProcess();
        Activity main = StartApp.start();
        // Dialogs shown during the start are forgotten, so getLatestDialog later returns the
        // dialog the card brought up.
        ShadowDialog.reset();
        // The click on main_buttom_cl4 brings up the tab that MyTab.tab reads next, where the
        // my_photo_sl card is clicked.
        main.findViewById(cn.i4.mobile.R.id.main_buttom_cl4).performClick();
        ShadowLooper.idleMainLooper();
        MyTab.click(MyTab.tab(main).findViewById(cn.i4.mobile.my.R.id.my_photo_sl));
        Activity photos = MyTab.next(main);
        assertTrue(photos instanceof MyPhotoActivity);
        return photos;
    }

    /**
     * Fails at once unless the newest dialog is showing and carries the agreement title, so a
     * different dialog is caught here and not at a later findViewById.
     */
    private static Dialog agreement(Activity a) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        assertEquals(a.getString(R.string.public_user_protocol_privacy_title), ((TextView) d.findViewById(R.id.tvTitle)).getText().toString());
        return d;
    }

    @Test
    public void agreementLinksOpenTheBrowserAndDisagreeingClosesTheScreen() {
        Activity photos = myWallpapers();
        TextView content = agreement(photos).findViewById(R.id.tvContent);
        // The content holds exactly two ClickableSpans: the first opens the agreement page and the
        // second the privacy page, each through WebViewActivity with the address in the "url"
        // extra.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(content);
        Intent web = shadowOf(photos).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://static.example/pages/agreement_c/index.html", web.getStringExtra("url"));
        links[1].onClick(content);
        assertEquals("https://static.example/pages/privacy/android/index.html", shadowOf(photos).getNextStartedActivity().getStringExtra("url"));

        // tvEvent1 refuses: the screen finishes and nothing is stored under key_user_privacy.
        agreement(photos).findViewById(R.id.tvEvent1).performClick();
        assertTrue(photos.isFinishing());
        assertNull("not agreed", Hawk.get("key_user_privacy"));
    }

    @Test
    public void agreeingAsksForStorageAndARefusalOffersTheSettingsThenCloses() {
        Activity photos = myWallpapers();
        // tvEvent2 agrees: Boolean.TRUE is stored and both storage permissions are requested at
        // once.
        agreement(photos).findViewById(R.id.tvEvent2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, Hawk.get("key_user_privacy"));
        assertArrayEquals(STORAGE, shadowOf(photos).getLastRequestedPermission().requestedPermissions);

        // A denial brings up a second dialog with the public_open_content text. The screen stays
        // open until that dialog's tvEvent1 is tapped.
        MyTab.answerPermissions(photos, PackageManager.PERMISSION_DENIED);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        assertEquals(photos.getString(R.string.public_open_content), ((TextView) settings.findViewById(R.id.tvContent)).getText().toString());
        assertFalse(photos.isFinishing());

        settings.findViewById(R.id.tvEvent1).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("refused storage closes the screen", photos.isFinishing());
    }

    @Test
    public void grantedStorageShowsTheScreen() {
        Activity photos = myWallpapers();
        agreement(photos).findViewById(R.id.tvEvent2).performClick();
        ShadowLooper.idleMainLooper();
        MyTab.answerPermissions(photos, PackageManager.PERMISSION_GRANTED);
        assertFalse(photos.isFinishing());
        // The adapter is set later than the grant, so the test waits up to 2 s before asserting.
        Ui.waitFor(() -> ((MyPhotoActivity) photos).getMDatabind().myPhotoRv.getAdapter() != null, 2000);
        assertTrue("the list is set up", ((MyPhotoActivity) photos).getMDatabind().myPhotoRv.getAdapter() != null);
    }
}
