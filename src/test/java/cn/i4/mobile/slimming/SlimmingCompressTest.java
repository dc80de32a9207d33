/*
 * Drives photo compression end to end under Robolectric. setUp prepares the phone and a fresh
 * media-store registry. The test writes two large random-noise PNGs and one small PNG into
 * DCIM/Camera, registers them as images, and opens the picker from row 6 of the slimming home
 * grid. It waits for the picker's view model to fill, selects all and starts the run. It then
 * polls the progress view model until success, and checks the output folder and the saved-space
 * map against the source files.
 */
package cn.i4.mobile.slimming;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.device.HomeTile;
import cn.i4.mobile.slimming.databinding.SlimmingActivityCompressPhotoBinding;
import cn.i4.mobile.slimming.databinding.SlimmingActivityHomeBinding;
import cn.i4.mobile.slimming.state.CompressPhotoProgressViewModel;
import cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressPhotoActivity;
import cn.i4.mobile.slimming.ui.page.compress.SlimmingCompressPhotoProgressActivity;
import cn.i4.mobile.slimming.ui.page.home.SlimmingHomeActivity;
import cn.i4.mobile.slimming.utils.compress.CompressPhotoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Phone slimming: photo compression from the slimming home's tile; the photos of
 * 2 MB and more are offered, each is written halved as compress_&lt;name&gt; and the space saved is
 * kept in photo_space.json.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlimmingCompressTest {

    /**
     * Registered anew before each test. Files added to it are the ones the picker is expected to
     * list.
     */
    private MediaRows media;

    @Before
    public void setUp() {
        // Shared setup from SlimmingHomeTest: a new process, storage permissions granted and
        // animations off, all before any page opens.
        SlimmingHomeTest.phone();
        media = MediaRows.register();
    }

    @Test
    public void bigPhotosCompressedWithSpaceKept() throws Exception {
        File dir = new File(CommonUtils.INSTANCE.getRootPath(), "DCIM/Camera");
        // Seeds 1 and 2 give the two big photos different pixels, so each one yields its own
        // output and its own saved-space entry.
        File a = noise(new File(dir, "a.png"), 1);
        File b = noise(new File(dir, "b.png"), 2);
        // The control photo: it stays under the 2 MB threshold, so select-all must not pick it.
        File small = SlimmingPhotoTest.png(new File(dir, "small.png"), 0xff00ff00);
        for (File f : new File[]{a, b, small}) media.add(f, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "image/png");

        SlimmingHomeActivity home = SlimmingHomeTest.openHome();
        HomeTile.click(SlimmingPhotoTest.row(((SlimmingActivityHomeBinding) home.mDatabind).sliHomeRv, 6));
        SlimmingCompressPhotoActivity pick = (SlimmingCompressPhotoActivity) HomeTile.build(shadowOf(home).getNextStartedActivity());
        SlimmingActivityCompressPhotoBinding pb = (SlimmingActivityCompressPhotoBinding) pick.mDatabind;
        // The picker loads its list asynchronously. Waiting for non-null, non-empty compressible
        // data keeps select-all from acting on an empty list, and the settle lets the adapter bind
        // its rows.
        SlimmingPhotoTest.waitFor(() -> ((cn.i4.mobile.slimming.state.CompressPhotoViewModel) pick.mViewModel)
                .getCompressibleData().getValue() != null
                && !((cn.i4.mobile.slimming.state.CompressPhotoViewModel) pick.mViewModel).getCompressibleData().getValue().isEmpty());
        HomeTile.settle(200);
        assertTrue("the album shows in the list", pb.slimmingCompressPage1.sliCompressPhotoRv1.getAdapter().getItemCount() > 0);
        HomeTile.click(pb.slimmingCompressPage1.sliCompressPhotoCheck);  // select all
        // Select-all takes every offered photo, so a count of 2 shows the small PNG was filtered
        // out when the list was loaded.
        assertEquals("only the two big photos are offered", 2,
                ((cn.i4.mobile.slimming.state.CompressPhotoViewModel) pick.mViewModel).getSelectedPhoto().size());
        // The clear button starts the progress activity, which is then built from the recorded
        // intent.
        HomeTile.click(pb.slimmingCompressPage1.sliAppClearBtn);

        SlimmingCompressPhotoProgressActivity run = (SlimmingCompressPhotoProgressActivity)
                HomeTile.build(shadowOf(pick).getNextStartedActivity());
        CompressPhotoProgressViewModel vm = (CompressPhotoProgressViewModel) run.mViewModel;
        // Success only turns TRUE when the whole batch ends, so polling is needed to avoid racing
        // the background work.
        SlimmingPhotoTest.waitFor(() -> Boolean.TRUE.equals(vm.getSuccess().getValue()));
        File out = new File(CompressPhotoUtils.INSTANCE.getCompressPhotoAlbum());
        for (String name : new String[]{"a.png", "b.png"}) {
            File c = new File(out, "compress_" + name);
            assertTrue(c + " written", c.isFile());
            // inJustDecodeBounds reads only the header, so the width is known without decoding
            // pixels. A 1000 px wide source halves to 500.
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(c.getPath(), o);
            assertEquals("halved", 500, o.outWidth);
        }
        // Both photos must be counted by the progress page, not merely written to disk.
        assertEquals("every photo counts in the progress", 2, (int) vm.getSuccessLength().getValue());
        assertEquals(0, (int) vm.getSuccessState().getValue());
        // The map is keyed by output path. Its value is the source length minus the output length:
        // a 3 MB source with a 1 MB output gives 2 MB.
        Map<String, Long> space = CompressPhotoUtils.INSTANCE.getSpaceFile();
        assertEquals(a.length() - new File(out, "compress_a.png").length(),
                (long) space.get(new File(out, "compress_a.png").getPath()));
        assertTrue(space.containsKey(new File(out, "compress_b.png").getPath()));
    }

    /** A 1000×800 picture of random pixels: a PNG of about 3 MB. */
    private static File noise(File f, long seed) throws Exception {
        // Creates DCIM/Camera on first use so the stream can open.
        f.getParentFile().mkdirs();
        Random r = new Random(seed);
        // 1000 × 800 = 800 000 pixels. Each is opaque (alpha 0xff) with 24 random colour bits, and
        // random data barely compresses, so the PNG stays large.
        int[] px = new int[1000 * 800];
        for (int i = 0; i < px.length; i++) px[i] = 0xff000000 | r.nextInt(0x1000000);
        Bitmap bm = Bitmap.createBitmap(px, 1000, 800, Bitmap.Config.ARGB_8888);
        try (FileOutputStream os = new FileOutputStream(f)) {
            // PNG is lossless, so the quality argument has no effect on the output.
            bm.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // Guards the premise: below 2 MB the photo would not be offered, and the count of 2 would
        // fail for the wrong reason.
        assertTrue(f.length() >= 2 * 1024 * 1024);
        return f;
    }
}
