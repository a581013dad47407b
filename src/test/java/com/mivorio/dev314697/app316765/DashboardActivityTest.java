/*
 * Robolectric tests of the launcher, built fresh before each test. Its list must show one row per
 * page with the title and subtitle from the string arrays. Icons must arrive from IconLoader's
 * worker thread into an LruDrawableCache and come from that cache on a later bind. A tap must
 * start the matching page, and the cache must hand back any drawable as a bitmap drawable.
 */
package com.mivorio.dev314697.app316765;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    private DashboardActivity launcher;
    private ListView list;

    @Before
    public void startLauncher() {
        launcher = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        list = launcher.getListView();
    }

    @Test
    public void showsARowPerPageWithItsTitleAndSubtitle() {
        String[] titles = launcher.getResources().getStringArray(R.array.activity_titles);
        String[] subtitles = launcher.getResources().getStringArray(R.array.activity_subtitles);
        // getChildCount counts only laid-out rows, so all four pages must fit on the test screen
        // for this to hold.
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.dashboard_title)).getText().toString());
            assertEquals(subtitles[i], ((TextView) row.findViewById(R.id.dashboard_subtitle)).getText().toString());
        }
    }

    @Test
    public void iconsArriveThroughTheLoaderAndComeFromTheCacheOnTheNextBind() throws InterruptedException {
        // thumbnailLoader is private to the adapter and read by reflection; joining the worker and
        // then idling the main looper lets every posted icon reach its row before the checks.
        IconLoader loader = ReflectionHelpers.getField(list.getAdapter(), "thumbnailLoader");
        loader.worker_thread.join();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView icon = list.getChildAt(i).findViewById(R.id.dashboard_thumbnail);
            assertNotNull(icon.getDrawable());
            assertTrue(loader.cache.containsDrawable(i));
        }

        // Binding row 3 again after the worker has ended must take the icon straight from the
        // cache. No tag may be left on the view, and the loader must keep the same finished thread
        // instead of starting a new one.
        Thread finished = loader.worker_thread;
        View row = list.getAdapter().getView(3, null, list);
        ImageView icon = row.findViewById(R.id.dashboard_thumbnail);
        assertNotNull(icon.getDrawable());
        assertNull(icon.getTag());
        assertEquals(finished, loader.worker_thread);
        assertEquals(Thread.State.TERMINATED, finished.getState());
    }

    /**
     * The gc calls check that the loader keeps its TypedArray reachable; after recycleIcons the
     * next obtainTypedArray must hand back that same instance.
     */
    @Test
    public void theLoaderKeepsItsIconArrayThroughAGarbageCollectionAndRecyclesIt() {
        IconLoader loader = new IconLoader(new LruDrawableCache(launcher), launcher);
        for (int i = 0; i < 3; i++) {
            System.gc();
        }
        TypedArray icons = loader.iconArray;
        assertEquals(4, icons.length());
        loader.recycleIcons();
        assertSame(icons, launcher.getResources().obtainTypedArray(R.array.activity_icons));
    }

    @Test
    public void aTapOnARowStartsThatPage() {
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals(Custompage143222.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * An empty key reads null, and a ColorDrawable put in must come back as a BitmapDrawable.
     */
    @Test
    public void theCacheKeepsADrawableThatIsNotABitmapDrawable() {
        LruDrawableCache cache = new LruDrawableCache(launcher);
        assertNull(cache.getDrawable(7));
        cache.putDrawable(7, new ColorDrawable(Color.RED));
        assertTrue(cache.containsDrawable(7));
        assertTrue(cache.getDrawable(7) instanceof BitmapDrawable);
    }
}
