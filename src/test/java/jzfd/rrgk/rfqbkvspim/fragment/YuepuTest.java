/*
 * Drives the sheet screens through the ScreenTest helpers and checks them against numbered rows of
 * sheet data. The first test reads the sheet tab's banner at once and its list after 1000 ms, then
 * taps one list row and one banner item. The second opens YuepuActivity after clicking the first
 * tab's qib1 button and expects 60 rows. Each tap must start ImagePreviewActivity with the tapped
 * row's asset image.
 */
package jzfd.rrgk.rfqbkvspim.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.view.ImagePreviewActivity;

import com.youth.banner.adapter.BannerAdapter;

import jzfd.rrgk.rfqbkvspim.R;
import jzfd.rrgk.rfqbkvspim.ScreenTest;
import jzfd.rrgk.rfqbkvspim.activity.YuepuActivity;
import jzfd.rrgk.rfqbkvspim.adapter.ImageAdapter2;
import jzfd.rrgk.rfqbkvspim.entity.DataModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The sheets of 乐谱演奏 and 乐谱练习, and their preview. */
public class YuepuTest extends ScreenTest {

    /**
     * Row n maps to asset yuepu/(n+1).png, so list row 7 expects 8.png and row 42 expects 43.png.
     */
    private static void assertPreviews(int row) {
        assertEquals("file:///android_asset/yuepu/" + (row + 1) + ".png",
                started(ImagePreviewActivity.class).getStringExtra(ImagePreviewActivity.IMAGE));
    }

    @Test
    public void sheetTabShowsBannerRows40To49AndListRows0To39() {
        YuepuFragment sheets = tab(R.id.tab4);
        @SuppressWarnings("unchecked")
        BannerAdapter<DataModel, ?> pages = sheets.banner.getAdapter();
        assertEquals(10, pages.getRealCount());
        assertEquals("乐谱 41", pages.getData(0).title);
        // The list's row count is read only after 1000 ms have passed, while the banner was read
        // before that.
        idleFor(1000);
        assertEquals(40, sheets.rv.getAdapter().getItemCount());
        tapRow(sheets.rv, 7);
        assertPreviews(7);
        sheets.banner.setCurrentItem(3, false);
        // The expected row is a data row, not a banner position: the item tapped at position 3
        // should preview row 42.
        tapRow((RecyclerView) sheets.banner.getViewPager2().getChildAt(0), 3);
        assertPreviews(42);
        sheets.fragmentAdClose();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void sheetPracticeListsRows0To59AndPreviewsTheTappedOne() {
        ((Tab1Fragment) tab(R.id.tab1)).qib1.performClick();
        RecyclerView list = open(YuepuActivity.class).get().findViewById(R.id.rv);
        idleFor(1000);
        assertEquals(60, list.getAdapter().getItemCount());
        // Titles count from 1, so row 59 is 乐谱 60, just as banner row 40 is 乐谱 41.
        assertEquals("乐谱 60", ((ImageAdapter2) list.getAdapter()).getItem(59).title);
        tapRow(list, 59);
        assertPreviews(59);
    }
}
