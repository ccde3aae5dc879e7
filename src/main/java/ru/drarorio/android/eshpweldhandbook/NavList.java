/*
 * Turns each title of the menu string array into one NavigationItemAdapter row, for
 * NavigationAdapter to draw. Header flags, counters and icons come from the caller's tables,
 * looked up by the title's index.
 */
package ru.drarorio.android.eshpweldhandbook;

import android.content.Context;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import ru.drarorio.android.eshpweldhandbook.adapters.NavigationItemAdapter;

/**
 * Builds the drawer's rows from R.array.menu_array.
 */
public class NavList {

    /**
     * Rows whose position is in headers become headers; counters gives a row its counter; icons,
     * when not null, gives each row its icon.
     */
    public static List<NavigationItemAdapter> getNavigationAdapter(Context context, List<Integer> headers,
                                                                   SparseIntArray counters, int[] icons) {
        String[] titles = context.getResources().getStringArray(R.array.menu_array);
        List<NavigationItemAdapter> items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // When icons is given, it must have at least as many entries as the menu array, since
            // it is indexed by title position.
            int icon = icons == null ? 0 : icons[i];
            // SparseIntArray.get returns 0 for a position with no counter, and NavigationAdapter
            // hides a counter of 0.
            items.add(new NavigationItemAdapter(titles[i], icon, headers.contains(i), counters.get(i), true));
        }
        return items;
    }
}
