/*
 * Tests the video flows: Tab1Fragment's rows, banner pages and tips link, the teaching fragment's
 * list and image links, VideoActivity's lists, and SimplePlayer. Every MediaPlayer created is
 * recorded through the shadow's create listener and reports a known length. That lets each check
 * find the newest player and verify its data source and its STARTED state. The tests read fragment
 * fields such as rv, banner and list1 directly.
 */
package jzfd.rrgk.rfqbkvspim.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import jzfd.rrgk.rfqbkvspim.R;
import jzfd.rrgk.rfqbkvspim.ScreenTest;
import jzfd.rrgk.rfqbkvspim.activity.SimplePlayer;
import jzfd.rrgk.rfqbkvspim.activity.VideoActivity;
import jzfd.rrgk.rfqbkvspim.adapter.VideoAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The video lists of 调音 and 教学, VideoActivity and the player. */
public class VideoTest extends ScreenTest {

    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private ActivityController<SimplePlayer> screen;

    @Before
    public void videosExist() {
        // Every url reports a 60000 ms duration and a preparation delay of 0, so players can
        // prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(url -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** Opens the started player, which must play that video. */
    private SimplePlayer assertPlays(String title, String url) {
        screen = open(SimplePlayer.class);
        idleFor(0);
        assertEquals(title, title(screen.get(), R.id.topbar));
        // The player under test is the most recently created one.
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(url), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        return screen.get();
    }

    /** Opens the started VideoActivity and checks its title and the titles of its list. */
    private static VideoActivity assertSlice(String title, String prefix, int first, int last) {
        VideoActivity videos = open(VideoActivity.class).get();
        VideoAdapter adapter = (VideoAdapter) ((RecyclerView) videos.findViewById(R.id.list1)).getAdapter();
        assertEquals(title, title(videos, R.id.topBar));
        // first and last are inclusive, so 31 to 60 means 30 items.
        assertEquals(last - first + 1, adapter.getData().size());
        assertEquals(prefix + first, adapter.getItem(0).title);
        assertEquals(prefix + last, adapter.getItem(last - first).title);
        return videos;
    }

    @Test
    public void tab1RowBannerAndTipsPlayTheirVideoOncePerAd() {
        Tab1Fragment tab1 = tab(R.id.tab1);
        tapRow(tab1.rv, 2);
        assertPlays("调音 8", "http://v.test/t8");
        // Jumps to banner item 3 without animation; the ViewPager2's child 0 is its inner
        // RecyclerView, and its row 3 must play 调音 3.
        tab1.banner.setCurrentItem(3, false);
        tapRow((RecyclerView) tab1.banner.getViewPager2().getChildAt(0), 3);
        assertPlays("调音 3", "http://v.test/t3");
        // fragmentAdClose is called directly, as if the ad had closed, and it must start the
        // VideoActivity holding videos 31 to 60.
        tab1.qib2.performClick();
        tab1.fragmentAdClose();
        tapRow(assertSlice("更多", "调音 ", 31, 60).findViewById(R.id.list1), 1);
        assertPlays("调音 32", "http://v.test/t32");
        // Each tap started exactly one screen, so no further start remains.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void teachingTabListsTwoVideosAndOpensEachSlice() {
        VideoFrament teaching = tab(R.id.tab3);
        assertEquals(2, teaching.list1.getAdapter().getItemCount());
        tapRow(teaching.list1, 1);
        assertPlays("入门 2", "http://v.test/u2");
        main.findViewById(R.id.img1).performClick();
        // img1 opens a one-item list holding only 入门 21.
        assertSlice("热门", "入门 ", 21, 21);
        main.findViewById(R.id.img2).performClick();
        assertSlice("更多", "技巧 ", 31, 60);
        main.findViewById(R.id.img3).performClick();
        assertSlice("指弹", "指弹 ", 1, 3);
        main.findViewById(R.id.img4).performClick();
        assertSlice("经典", "经典 ", 1, 3);
        main.findViewById(R.id.more1).performClick();
        assertSlice("更多", "入门 ", 1, 20);
    }

    @Test
    public void backLeavesFullScreenFirstAndClosingReleasesThePlayer() {
        tapRow(((VideoFrament) tab(R.id.tab3)).list1, 0);
        SimplePlayer player = assertPlays("入门 1", "http://v.test/u1");
        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        // The player's full-screen control is found by its text.
        withText(video, "全屏").performClick();
        assertTrue(video.isFullScreen());
        // The first back press only leaves full screen; the second one finishes the screen.
        player.onBackPressed();
        assertFalse(video.isFullScreen() || player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        screen.destroy();
        // Destroying the screen must release the first player created in this test, which leaves
        // it in the END state.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }
}
