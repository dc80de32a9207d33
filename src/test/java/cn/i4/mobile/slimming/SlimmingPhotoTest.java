/*
 * Drives the photo part of the slimming screens from start to end. A screenshot is written under
 * the storage root and added to the media rows, then opened from the first row of the home list.
 * It is found on the hub's screenshots row, selected and deleted, then restored from the recycle
 * bin that the home toolbar's end button opens. Each screen is built from the intent the screen
 * before it started, so the steps must run in this order. After each asynchronous step, waitFor
 * polls until the file on disk, the Room recycle table and the view models' LiveData agree. The
 * static helpers row, tapDialog and waitFor are also used by the other slimming tests.
 */
package cn.i4.mobile.slimming;

import cn.i4.mobile.home.Ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.device.HomeTile;
import cn.i4.mobile.slimming.data.database.RecycleDataBase;
import cn.i4.mobile.slimming.data.database.RecycleTable;
import cn.i4.mobile.slimming.databinding.SlimmingActivityHomeBinding;
import cn.i4.mobile.slimming.databinding.SlimmingActivityImgHomeBinding;
import cn.i4.mobile.slimming.databinding.SlimmingActivityPhotoScreenBinding;
import cn.i4.mobile.slimming.databinding.SlimmingActivityRecycleBinding;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterImageMainBinding;
import cn.i4.mobile.slimming.state.ImageHomeViewModel;
import cn.i4.mobile.slimming.state.RecycleViewModel;
import cn.i4.mobile.slimming.ui.page.home.SlimmingHomeActivity;
import cn.i4.mobile.slimming.ui.page.img.SlimmingImageHomeActivity;
import cn.i4.mobile.slimming.ui.page.img.SlimmingPhotoScreenActivity;
import cn.i4.mobile.slimming.ui.page.recycle.SlimmingRecycleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Phone slimming: screenshots from the media store shown in the image
 * clean-up hub, deleted to the recycle bin (file moved, Room row saved), then restored from the
 * recycle bin opened on the slimming home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlimmingPhotoTest {

    /**
     * Media rows registered fresh for each test; add() puts one file into what the screens later
     * query.
     */
    private MediaRows media;

    @Before
    public void setUp() {
        // The phone setup has to come before register() so the rows are registered for the process
        // this test runs in.
        SlimmingHomeTest.phone();
        media = MediaRows.register();
    }

    @Test
    public void screenshotDeletedToRecycleBinAndRestored() throws Exception {
        // A red 64×64 PNG in Pictures/Screenshots, the folder the hub's screenshots row is
        // expected to pick up.
        File shot = png(new File(CommonUtils.INSTANCE.getRootPath(), "Pictures/Screenshots/shot.png"), Color.RED);
        media.add(shot, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "image/png");

        SlimmingHomeActivity home = SlimmingHomeTest.openHome();
        SlimmingActivityHomeBinding hb = (SlimmingActivityHomeBinding) home.mDatabind;
        // Home row 0 is the image clean-up tile; clicking it only records an intent, which the
        // next line builds into the hub activity.
        HomeTile.click(row(hb.sliHomeRv, 0));
        SlimmingImageHomeActivity hub = (SlimmingImageHomeActivity) HomeTile.build(shadowOf(home).getNextStartedActivity());
        ImageHomeViewModel hubVm = (ImageHomeViewModel) hub.mViewModel;
        // Hub row 3 is the screenshots group; the scan fills it in the background, so the test
        // waits for exactly the one screenshot before reading the row.
        waitFor(() -> hubVm.getImageObserver().getValue().get(3).getImageChild().size() == 1);

        // the screenshots row opens its page with the screenshot
        SlimmingAdapterImageMainBinding screens = DataBindingUtil.getBinding(
                row(((SlimmingActivityImgHomeBinding) hub.mDatabind).sliHomeRv, 3));
        // The row's view is found through its data binding, because the click target is a child
        // view inside the row and not the row itself.
        HomeTile.click(screens.sliImgMainAdSl);
        SlimmingPhotoScreenActivity page = (SlimmingPhotoScreenActivity) HomeTile.build(shadowOf(hub).getNextStartedActivity());
        SlimmingActivityPhotoScreenBinding pb = (SlimmingActivityPhotoScreenBinding) page.mDatabind;
        assertEquals(1, pb.sliScreenRv.getAdapter().getItemCount());
        // With one item, select-all ticks just the screenshot, so delete acts on that file alone.
        HomeTile.click(pb.sliScreenTitle.publicToolbarEnd);  // select all
        HomeTile.click(pb.sliScreenDel.sliDeleteTv);
        // The delete asks for confirmation in a dialog; nothing moves until its delete button,
        // found by its text, is tapped.
        tapDialog(page.getString(cn.i4.mobile.commonsdk.R.string.public_delete));
        // the delete moves the file to the bin, then writes its row
        waitFor(() -> !shot.exists() && !Ui.offMain(() -> RecycleDataBase.Companion.getInstance().recycleDao().getAllByTime()).isEmpty());
        // Room reads go through Ui.offMain because the DAO is called here off the main thread
        // rather than from the test thread.
        List<RecycleTable> rows = Ui.offMain(() -> RecycleDataBase.Companion.getInstance().recycleDao().getAllByTime());
        assertEquals(1, rows.size());
        // The row keeps the original path as its front name and the bin copy's path as its rear
        // name; restore depends on both.
        assertEquals(shot.getPath(), rows.get(0).getDelFrontName());
        File binCopy = new File(rows.get(0).getDelRearName());
        assertTrue("the photo waits in the recycle bin", binCopy.isFile());

        // the recycle bin on the slimming home lists it; restore puts it back where it was, its
        // folder made again when it has gone meanwhile, with its old time
        assertTrue(shot.getParentFile().delete());
        // The home toolbar's end button opens the recycle bin, which is built from the next
        // started intent, the same way the hub was.
        HomeTile.click(hb.sliHomeTitle.publicToolbarEnd);
        SlimmingRecycleActivity bin = (SlimmingRecycleActivity) HomeTile.build(shadowOf(home).getNextStartedActivity());
        RecycleViewModel binVm = (RecycleViewModel) bin.mViewModel;
        waitFor(() -> binVm.getPhotoEntity().getValue().size() == 1);
        SlimmingActivityRecycleBinding rb = (SlimmingActivityRecycleBinding) bin.mDatabind;
        RecyclerView photos = rb.sliRecyclePhoto.sliRecycleRv;
        assertEquals(1, photos.getAdapter().getItemCount());
        HomeTile.click(rb.sliRecycleTitle.publicToolbarEnd);  // select all
        // Select-all followed by the save button restores every listed item; here there is one.
        HomeTile.click(rb.sliWxImgSaveTv);  // restore
        // the restore copies the file back, gives it its old time, then deletes the bin's copy
        waitFor(() -> shot.exists() && !binCopy.exists());
        // Times are compared in whole seconds, because file systems may drop the milliseconds of a
        // modified time.
        assertEquals(rows.get(0).getLastModified() / 1000, shot.lastModified() / 1000);
        // the list follows the emptied bin once its adapter has taken the new list
        waitFor(() -> binVm.getPhotoEntity().getValue().isEmpty() && photos.getAdapter().getItemCount() == 0);
        assertFalse(binCopy.exists());
        assertTrue(Ui.offMain(() -> RecycleDataBase.Companion.getInstance().recycleDao().getAllByTime()).isEmpty());
        assertEquals(0, photos.getAdapter().getItemCount());
    }

    /**
     * Measures and lays out the RecyclerView at 1080×4000 pixels so it binds its rows. A position
     * whose row would fall below 4000 px has no holder, and that throws an AssertionError that
     * gives the adapter's count.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) throw new AssertionError("no row " + position + " of " + rv.getAdapter().getItemCount());
        return h.itemView;
    }

    /**
     * Taps the view that shows text exactly in the last dialog shown. On failure, the error lists
     * every text in the dialog so the wrong label can be seen.
     */
    static void tapDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = find(d.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no " + text + " in " + Ui.texts(d.getWindow().getDecorView()));
        HomeTile.click(v);
    }

    /**
     * Depth-first search in child order, returning the first TextView whose text equals the given
     * string; contentEquals compares against a CharSequence such as a Spanned.
     */
    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Polls the condition for up to 8 seconds of wall-clock time, calling HomeTile.settle(50)
     * between checks. It returns as soon as the condition holds, so a condition that is already
     * true costs nothing.
     */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            HomeTile.settle(50);
        }
    }

    /** A 64×64 picture: one colour, with a block of {@code mark} in a corner when it isn't 0. */
    static File png(File f, int color) throws Exception {
        return png(f, color, 0, 0);
    }

    /**
     * Creates the parent folders first, so a path under a new folder works. When markSize is 0 or
     * below, no block is drawn and mark is ignored.
     */
    static File png(File f, int color, int mark, int markSize) throws Exception {
        f.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(color);
        // The block runs from (0,0) to (markSize, markSize) in the top-left corner, drawn over the
        // fill colour.
        if (markSize > 0) {
            Paint p = new Paint();
            p.setColor(mark);
            c.drawRect(0, 0, markSize, markSize, p);
        }
        try (FileOutputStream os = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return f;
    }
}
