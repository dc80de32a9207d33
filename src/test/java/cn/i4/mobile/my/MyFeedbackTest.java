/*
 * Drives the feedback screen reached from the my tab through a full app start. openFeedback starts
 * the VendorServer, sets ServerSetting.PROPERTY to its URL, opens the my tab and taps the problem
 * row. stop() shuts the server down and clears the property after each test. One test submits
 * content below and then above the accepted length, checking the server's recorded feedback and
 * whether the screen finishes. The other fills the picture grid through the picker's result path
 * and then removes one picture.
 */
package cn.i4.mobile.my;

import cn.i4.mobile.home.Ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.http.ServerSetting;
import cn.i4.mobile.my.ui.activity.MyFeedbackActivity;
import cn.i4.mobile.stubs.server.VendorServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback from the my page: the form, its pictures and the submit to the vendor server (its stand-in). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyFeedbackTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, and stop()
     * shuts it after that test.
     */
    private final VendorServer server = new VendorServer();

    @After
    public void stop() {
        server.stop();
        // Cleared so a later test does not pick up the URL of this test's stopped server.
        System.clearProperty(ServerSetting.PROPERTY);
    }

    private Activity openFeedback() {
        server.start();
        // getUrl is read only after start(), once the server is running.
        System.setProperty(ServerSetting.PROPERTY, server.getUrl());
        Activity main = MyTab.open();
        MyTab.click(MyTab.tab(main).findViewById(R.id.my_sl_problem));
        Activity feedback = MyTab.next(main);
        assertTrue(feedback instanceof MyFeedbackActivity);
        return feedback;
    }

    @Test
    public void feedbackIsSubmittedToTheServerAndTheScreenClosesButTooShortContentIsNot() {
        Activity feedback = openFeedback();
        ((EditText) feedback.findViewById(R.id.my_feedback_content)).setText("abc");
        MyTab.click(feedback.findViewById(R.id.my_feedback_submit));
        // The condition is never true, so this waits the full 500 ms, giving a submit time to
        // reach the server before the test asserts that nothing arrived.
        Ui.waitFor(() -> false, 500);
        assertEquals("under 4 characters: not sent", 0, server.getFeedback().size());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.my_feedback_content)).setText("铃声设置后没有声音");
        ((EditText) feedback.findViewById(R.id.my_feedback_contact)).setText("qq 12345");
        MyTab.click(feedback.findViewById(R.id.my_feedback_submit));
        // Polls until the screen finishes, which happens after a successful submit; the asserts
        // below check both the server and the screen.
        Ui.waitFor(feedback::isFinishing, 5000);
        assertEquals(1, server.getFeedback().size());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void upToThreePicturesThenTheAddTileComesBackWhenOneIsRemoved() {
        Activity feedback = openFeedback();
        RecyclerView images = feedback.findViewById(R.id.my_feedback_images);
        // In each round the adapter holds i-1 pictures plus the add tile at position i-1, so that
        // position is tapped. For example, round 1 has count 1 and taps position 0, and round 3
        // has count 3 and taps position 2.
        for (int i = 1; i <= 3; i++) {
            layout(images);
            assertEquals("the add tile is last", i, images.getAdapter().getItemCount());
            images.findViewHolderForAdapterPosition(i - 1).itemView.findViewById(R.id.my_feedback_activity_item_iv).performClick();
            Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            // Returns a file URI as the picker's result; only its path is checked later.
            shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(new File("/sdcard/DCIM/p" + i + ".png"))));
            ShadowLooper.idleMainLooper();
        }
        layout(images);
        assertEquals("three pictures, no add tile", 3, images.getAdapter().getItemCount());

        // Removes the middle picture, p2, so p3 moves to index 1; with fewer than three pictures
        // the add tile returns at index 2, keeping the count at 3.
        images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.my_feedback_activity_item_del).performClick();
        ShadowLooper.idleMainLooper();
        layout(images);
        assertEquals(3, images.getAdapter().getItemCount());
        assertTrue(((cn.i4.mobile.my.ui.adapter.MyFeedbackSelectImageAdapter) images.getAdapter()).getItem(2).getAdd());
        assertEquals("/sdcard/DCIM/p3.png",
                ((cn.i4.mobile.my.ui.adapter.MyFeedbackSelectImageAdapter) images.getAdapter()).getItem(1).getImagePath());
    }

    /**
     * RecyclerView creates view holders only during layout, so without this
     * findViewHolderForAdapterPosition returns null.
     */
    private static void layout(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
    }
}
