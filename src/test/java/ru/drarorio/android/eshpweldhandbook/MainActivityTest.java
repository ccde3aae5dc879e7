package ru.drarorio.android.eshpweldhandbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Clicks a drawer row as a user would and returns the screen it shows. */
    private View open(int row) {
        ListView drawer = (ListView) activity.findViewById(R.id.listDrawer);
        drawer.performItemClick(drawer.getAdapter().getView(row, null, drawer), row, row);
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout content = (FrameLayout) activity.findViewById(R.id.content_frame);
        return content.getChildCount() == 0 ? null : content.getChildAt(0);
    }

    /** Lets the drawer's slide run to its end. */
    private static void settle(DrawerLayout layout) {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            layout.computeScroll();
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerShowsSixRowsAndUserPanelClosesIt() {
        ListView drawer = (ListView) activity.findViewById(R.id.listDrawer);
        ListAdapter adapter = drawer.getAdapter();
        assertEquals(6, adapter.getCount());
        String[] titles = activity.getResources().getStringArray(R.array.menu_array);
        for (int i = 0; i < 6; i++) {
            assertEquals(titles[i], text(adapter.getView(i, null, drawer), R.id.title));
        }
        View calc = adapter.getView(3, null, drawer);
        assertEquals("4", text(calc, R.id.counter));
        assertEquals(View.VISIBLE, calc.findViewById(R.id.counter).getVisibility());
        assertEquals(View.GONE, adapter.getView(1, null, drawer).findViewById(R.id.counter).getVisibility());

        DrawerLayout layout = (DrawerLayout) activity.findViewById(R.id.layoutDrawer);
        layout.openDrawer(Gravity.START);
        settle(layout);
        assertTrue(layout.isDrawerOpen(Gravity.START));
        activity.findViewById(R.id.userDrawer).performClick();
        settle(layout);
        assertFalse(layout.isDrawerOpen(Gravity.START));
    }

    @Test
    public void rowsOpenTheirScreensAndHeadersNothing() {
        assertNull(open(0));
        assertEquals(1, ((ListView) open(1).findViewById(R.id.listTechMetal)).getCount());
        assertEquals(4, ((ListView) open(3).findViewById(R.id.calcListView)).getCount());
        ExpandableListView groups = (ExpandableListView) open(4).findViewById(R.id.expList);
        assertEquals(8, groups.getExpandableListAdapter().getGroupCount());
        groups.expandGroup(2);
        assertEquals(8 + 9, groups.getAdapter().getCount());
        assertTrue(text(open(5), R.id.txtPractPract).length() > 0);
        View practice = open(2);
        assertTrue(practice.findViewById(R.id.txtPractPract) != null);
    }

    @Test
    public void technologyOpensPageN0AndCalculationsOpenTheirCalculator() {
        ListView tech = (ListView) open(1).findViewById(R.id.listTechMetal);
        tech.performItemClick(null, 0, 0);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("0", page.getStringExtra("defStrID"));

        ViewActivity view = Robolectric.buildActivity(ViewActivity.class, page).setup().get();
        String html = shadowOf((WebView) view.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains(view.getString(R.string.tech_metal_item)));

        ListView calcs = (ListView) open(3).findViewById(R.id.calcListView);
        calcs.performItemClick(null, 2, 2);
        Intent calc = shadowOf(activity).getNextStartedActivity();
        assertEquals(CalculationActivity.class.getName(), calc.getComponent().getClassName());
        assertEquals("2", calc.getStringExtra("calcStrID"));
    }
}
