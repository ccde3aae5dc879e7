/*
 * Drives the start screen as a user would. Drawer rows are clicked and the screen placed in
 * content_frame is inspected; list taps are followed through the intents they send, and those
 * intents are fed to ViewActivity to check the HTML each page loads. The pro switch is read when
 * screens are built, so startPro rebuilds the activity after setting it, and resetPro clears it
 * after every test.
 */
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Rebuilt for each test method, since JUnit creates a new instance per test.
     */
    private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @After
    public void resetPro() {
        MainActivity.mIsTechMetal = false;
    }

    /** Starts the app again, as a user with the pro switch on. */
    private void startPro() {
        MainActivity.mIsTechMetal = true;
        // The activity is built again so its lists follow the switch.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a grade in Materials and returns the intent it sends. */
    private Intent tapGrade(ExpandableListView groups, int group, int child) {
        groups.expandGroup(group);
        // Expanding first gives the child a flat position. The group and child are packed, then
        // converted to the child's row in the flattened list.
        int flat = groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // The id passed is the child position, which is what ExpandableListAdapter.getChildId
        // returns.
        groups.performItemClick(null, flat, child);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Shows the page an intent names in ViewActivity and returns its HTML. */
    private static String page(Intent intent) {
        ViewActivity view = Robolectric.buildActivity(ViewActivity.class, intent).setup().get();
        // The shadow keeps the last HTML given to loadDataWithBaseURL, so the page text can be
        // searched without rendering.
        return shadowOf((WebView) view.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    /** Clicks a drawer row as a user would and returns the screen it shows. */
    private View open(int row) {
        ListView drawer = (ListView) activity.findViewById(R.id.listDrawer);
        // The row's own view is passed so the click handler sees a real row.
        drawer.performItemClick(drawer.getAdapter().getView(row, null, drawer), row, row);
        // Idling lets the fragment transaction commit and its views attach.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout content = (FrameLayout) activity.findViewById(R.id.content_frame);
        // An empty frame, as after a header row, gives null.
        return content.getChildCount() == 0 ? null : content.getChildAt(0);
    }

    /** Lets the drawer's slide run to its end. */
    private static void settle(DrawerLayout layout) {
        // 20 steps of 50 ms give the slide a full second, and computeScroll advances the drawer's
        // animation at each step.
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
        // Row 3 carries counter 4, matching the four entries of the Calculations list checked
        // below. Row 1 has no counter, so its counter view is gone.
        assertEquals("4", text(calc, R.id.counter));
        assertEquals(View.VISIBLE, calc.findViewById(R.id.counter).getVisibility());
        assertEquals(View.GONE, adapter.getView(1, null, drawer).findViewById(R.id.counter).getVisibility());

        DrawerLayout layout = (DrawerLayout) activity.findViewById(R.id.layoutDrawer);
        layout.openDrawer(Gravity.START);
        settle(layout);
        assertTrue(layout.isDrawerOpen(Gravity.START));
        // Tapping the user panel must close the drawer, and settle lets the slide finish before
        // the check.
        activity.findViewById(R.id.userDrawer).performClick();
        settle(layout);
        assertFalse(layout.isDrawerOpen(Gravity.START));
    }

    @Test
    public void rowsOpenTheirScreensAndHeadersNothing() {
        // Row 0 is a header and places nothing in the frame.
        assertNull(open(0));
        assertEquals(1, ((ListView) open(1).findViewById(R.id.listTechMetal)).getCount());
        assertEquals(4, ((ListView) open(3).findViewById(R.id.calcListView)).getCount());
        ExpandableListView groups = (ExpandableListView) open(4).findViewById(R.id.expList);
        assertEquals(8, groups.getExpandableListAdapter().getGroupCount());
        groups.expandGroup(2);
        // 8 group rows plus the 9 children of the expanded group 2.
        assertEquals(8 + 9, groups.getAdapter().getCount());
        assertTrue(text(open(5), R.id.txtPractPract).length() > 0);
        View practice = open(2);
        assertTrue(practice.findViewById(R.id.txtPractPract) != null);
    }

    @Test
    public void technologyOpensPageN0AndCalculationsOpenTheirCalculator() {
        ListView tech = (ListView) open(1).findViewById(R.id.listTechMetal);
        // null is passed as the view, so the click handler must work from the position alone.
        tech.performItemClick(null, 0, 0);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("0", page.getStringExtra("defStrID"));

        // Page n0 must contain the Technology list's own item title.
        assertTrue(page(page).contains(activity.getString(R.string.tech_metal_item)));

        ListView calcs = (ListView) open(3).findViewById(R.id.calcListView);
        // Calculations item 2 sends calcStrID "2", which CalculationActivity maps to
        // CalcShafflerFragment.
        calcs.performItemClick(null, 2, 2);
        Intent calc = shadowOf(activity).getNextStartedActivity();
        assertEquals(CalculationActivity.class.getName(), calc.getComponent().getClassName());
        assertEquals("2", calc.getStringExtra("calcStrID"));
    }

    @Test
    public void gradeTapShowsThatGradesPage() {
        ExpandableListView groups = (ExpandableListView) open(4).findViewById(R.id.expList);
        Intent intent = tapGrade(groups, 3, 0);
        assertEquals(ViewActivity.class.getName(), intent.getComponent().getClassName());
        // defStrID is "m" followed by the group and child positions, and ViewActivity then loads
        // raw resource "nm30".
        assertEquals("m30", intent.getStringExtra("defStrID"));
        String html = page(intent);
        assertTrue(html.contains("<h3>09Г2С</h3>"));
        // The plain page lacks the heading text that every pro page carries, as the sweep below
        // checks.
        assertFalse(html.contains("Свариваемость"));
    }

    @Test
    public void everyGradeHasItsPlainAndProPage() {
        // Plain pages come first; then the activity is rebuilt as pro and every grade is tapped
        // again, expecting the "mp" prefix.
        for (String prefix : new String[]{"m", "mp"}) {
            if (prefix.equals("mp")) {
                startPro();
            }
            ExpandableListView groups = (ExpandableListView) open(4).findViewById(R.id.expList);
            android.widget.ExpandableListAdapter adapter = groups.getExpandableListAdapter();
            for (int g = 0; g < adapter.getGroupCount(); g++) {
                for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                    Intent intent = tapGrade(groups, g, c);
                    assertEquals(prefix + g + c, intent.getStringExtra("defStrID"));
                    String html = page(intent);
                    // Each page must name its grade in an h3 and mention its group's title, so a
                    // page stored under the wrong number is caught.
                    assertTrue(prefix + g + c, html.contains("<h3>" + adapter.getChild(g, c) + "</h3>"));
                    assertTrue(html.contains((String) adapter.getGroup(g)));
                    assertEquals(prefix.equals("mp"), html.contains("Свариваемость"));
                }
            }
        }
    }

    @Test
    public void proSwitchOpensProPages() {
        startPro();
        Intent grade = tapGrade((ExpandableListView) open(4).findViewById(R.id.expList), 2, 3);
        // Group 2, child 3 under pro gives "mp23", which ViewActivity resolves to raw resource
        // "nmp23".
        assertEquals("mp23", grade.getStringExtra("defStrID"));
        assertTrue(page(grade).contains("Сварочные материалы"));

        ((ListView) open(1).findViewById(R.id.listTechMetal)).performItemClick(null, 0, 0);
        Intent tech = shadowOf(activity).getNextStartedActivity();
        // Under pro, the Technology item sends "p0" in place of "0".
        assertEquals("p0", tech.getStringExtra("defStrID"));
        assertTrue(page(tech).contains("Сефериан"));
    }
}
