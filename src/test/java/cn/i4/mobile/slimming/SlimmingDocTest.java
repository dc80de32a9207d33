/*
 * Exercises document cleanup under Robolectric. Each test first empties the recycle database,
 * writes document files, registers them as media-store documents, and opens the document page from
 * row 5 of the slimming home. The first test checks that the Word, PDF and text tabs each get
 * their file, then deletes the Word selection into the bin and checks the database row and the bin
 * copy. It then opens the bin from the home toolbar and deletes the copy for good from the bin's
 * file page. The second test deletes two same-named Word files from different folders and checks
 * that both bin copies survive.
 */
package cn.i4.mobile.slimming;

import cn.i4.mobile.home.Ui;

import android.provider.MediaStore;

import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.device.HomeTile;
import cn.i4.mobile.slimming.data.database.RecycleDataBase;
import cn.i4.mobile.slimming.data.database.RecycleTable;
import cn.i4.mobile.slimming.databinding.SlimmingActivityDocBinding;
import cn.i4.mobile.slimming.databinding.SlimmingActivityHomeBinding;
import cn.i4.mobile.slimming.databinding.SlimmingActivityRecycleBinding;
import cn.i4.mobile.slimming.state.DocViewModel;
import cn.i4.mobile.slimming.state.RecycleViewModel;
import cn.i4.mobile.slimming.ui.page.doc.SlimmingDocActivity;
import cn.i4.mobile.slimming.ui.page.home.SlimmingHomeActivity;
import cn.i4.mobile.slimming.ui.page.recycle.SlimmingRecycleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Phone slimming: documents from the media store sorted into their tabs,
 * a Word document deleted to the recycle bin, then deleted for good from the bin's file tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlimmingDocTest {

    /**
     * Registered anew before each test. The documents added here are what the document page is
     * expected to list.
     */
    private MediaRows media;

    @Before
    public void setUp() {
        // Storage permissions and animation settings come from the shared helper in
        // SlimmingHomeTest.
        SlimmingHomeTest.phone();
        media = MediaRows.register();
    }

    @Test
    public void documentToRecycleBinThenDeletedForGood() throws Exception {
        // The database is reached through a shared instance. Emptying it first makes the later row
        // counts of 1 and 2 reflect only this test's deletions.
        Ui.offMain(() -> {
            RecycleDataBase.Companion.getInstance().recycleDao().deleteAll();
            return null;
        });
        File dir = new File(CommonUtils.INSTANCE.getRootPath(), "Documents");
        // One file per tab: Word, PDF and text. Each size is distinct (300, 400, 50 bytes).
        File word = SlimmingHomeTest.write(new File(dir, "report.doc"), 300);
        File pdf = SlimmingHomeTest.write(new File(dir, "Manual.PDF"), 400);
        File txt = SlimmingHomeTest.write(new File(dir, "notes.txt"), 50);
        media.add(word, MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT, "application/msword");
        media.add(pdf, MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT, "application/pdf");
        media.add(txt, MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT, "text/plain");

        SlimmingHomeActivity home = SlimmingHomeTest.openHome();
        SlimmingActivityHomeBinding hb = (SlimmingActivityHomeBinding) home.mDatabind;
        HomeTile.click(SlimmingPhotoTest.row(hb.sliHomeRv, 5));
        SlimmingDocActivity docs = (SlimmingDocActivity) HomeTile.build(shadowOf(home).getNextStartedActivity());
        DocViewModel vm = (DocViewModel) docs.mViewModel;
        SlimmingActivityDocBinding db = (SlimmingActivityDocBinding) docs.mDatabind;
        // Waits on the Word list, which fills asynchronously. The PDF and text lists are checked
        // only once it has loaded.
        SlimmingPhotoTest.waitFor(() -> vm.getDocData().getValue().size() == 1);
        assertEquals(1, vm.getPdfData().getValue().size());
        assertEquals(1, vm.getTxtData().getValue().size());
        assertEquals(1, db.sliDocWordRv.getAdapter().getItemCount());

        HomeTile.click(db.sliDocTitle.publicToolbarEnd);  // select all on the Word tab
        HomeTile.click(db.sliDocDel.sliDeleteTv);
        // Deletion happens only after the confirmation dialog is answered with the delete label.
        SlimmingPhotoTest.tapDialog(docs.getString(cn.i4.mobile.commonsdk.R.string.public_delete));
        SlimmingPhotoTest.waitFor(() -> vm.getDocData().getValue().isEmpty());
        assertFalse(word.exists());
        // Only the selected tab's file goes: the PDF and text files must stay on disk.
        assertTrue("other tabs keep theirs", pdf.exists() && txt.exists());
        List<RecycleTable> rows = Ui.offMain(() -> RecycleDataBase.Companion.getInstance().recycleDao().getAllByTime());
        assertEquals(1, rows.size());
        assertEquals(2, rows.get(0).getFileType());
        // delRearName is the path of the copy kept in the bin. It must exist now so the permanent
        // delete later has a file to remove.
        File binCopy = new File(rows.get(0).getDelRearName());
        assertTrue(binCopy.isFile());

        // the bin's file tab: delete for good after the confirmation
        HomeTile.click(hb.sliHomeTitle.publicToolbarEnd);
        SlimmingRecycleActivity bin = (SlimmingRecycleActivity) HomeTile.build(shadowOf(home).getNextStartedActivity());
        RecycleViewModel binVm = (RecycleViewModel) bin.mViewModel;
        SlimmingActivityRecycleBinding rb = (SlimmingActivityRecycleBinding) bin.mDatabind;
        // The bin loads its entries asynchronously. One file entry is expected: the Word document
        // just deleted.
        SlimmingPhotoTest.waitFor(() -> binVm.getFileEntity().getValue().size() == 1);
        // Page 3 of the bin's pager is its file page. scrollPosition confirms the switch once the
        // pager has settled.
        rb.sliRecycleViewPager.setCurrentItem(3);
        HomeTile.settle(100);
        assertEquals(3, binVm.getScrollPosition());
        assertEquals(1, rb.sliRecycleFile.sliRecycleRv.getAdapter().getItemCount());
        HomeTile.click(rb.sliRecycleTitle.publicToolbarEnd);  // select all
        HomeTile.click(rb.sliWxImgDelTv);
        SlimmingPhotoTest.tapDialog(bin.getString(cn.i4.mobile.commonsdk.R.string.public_delete));
        SlimmingPhotoTest.waitFor(() -> binVm.getFileEntity().getValue().isEmpty());
        // A permanent delete removes the bin copy and its database row, and does not restore the
        // original.
        assertFalse(binCopy.exists());
        assertFalse("not put back", word.exists());
        assertTrue(Ui.offMain(() -> RecycleDataBase.Companion.getInstance().recycleDao().getAllByTime()).isEmpty());
        assertEquals(0, rb.sliRecycleFile.sliRecycleRv.getAdapter().getItemCount());
    }

    /** Two documents of one name from two folders: each keeps its own copy in the bin. */
    @Test
    public void sameNamedDocumentsKeepTheirOwnBinCopies() throws Exception {
        // Same reset as the first test, so the row count of 2 holds only these deletions.
        Ui.offMain(() -> {
            RecycleDataBase.Companion.getInstance().recycleDao().deleteAll();
            return null;
        });
        // Same name plan.doc in two folders. The sizes 300 and 200 make the two bin copies
        // distinguishable.
        File first = SlimmingHomeTest.write(new File(CommonUtils.INSTANCE.getRootPath(), "Documents/plan.doc"), 300);
        File second = SlimmingHomeTest.write(new File(CommonUtils.INSTANCE.getRootPath(), "Download/plan.doc"), 200);
        media.add(first, MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT, "application/msword");
        media.add(second, MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT, "application/msword");

        SlimmingHomeActivity home = SlimmingHomeTest.openHome();
        HomeTile.click(SlimmingPhotoTest.row(((SlimmingActivityHomeBinding) home.mDatabind).sliHomeRv, 5));
        SlimmingDocActivity docs = (SlimmingDocActivity) HomeTile.build(shadowOf(home).getNextStartedActivity());
        DocViewModel vm = (DocViewModel) docs.mViewModel;
        SlimmingActivityDocBinding db = (SlimmingActivityDocBinding) docs.mDatabind;
        SlimmingPhotoTest.waitFor(() -> vm.getDocData().getValue().size() == 2);
        HomeTile.click(db.sliDocTitle.publicToolbarEnd);
        HomeTile.click(db.sliDocDel.sliDeleteTv);
        SlimmingPhotoTest.tapDialog(docs.getString(cn.i4.mobile.commonsdk.R.string.public_delete));
        SlimmingPhotoTest.waitFor(() -> vm.getDocData().getValue().isEmpty());
        List<RecycleTable> rows = Ui.offMain(() -> RecycleDataBase.Companion.getInstance().recycleDao().getAllByTime());
        assertEquals(2, rows.size());
        // Had one copy overwritten the other, both rows would point at one file and total 400 or
        // 600. Only 300 + 200 = 500 shows each kept its own bytes.
        assertEquals(500, new File(rows.get(0).getDelRearName()).length() + new File(rows.get(1).getDelRearName()).length());
    }
}
