/*
 * Draws NavigationItemAdapter rows in two forms: headers show only the title, and item rows also
 * show a counter that appears only when positive. Declaring two view types makes the ListView
 * recycle each row only into a view with that row's layout.
 */
package ru.drarorio.android.eshpweldhandbook.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import ru.drarorio.android.eshpweldhandbook.R;

/**
 * The drawer's list: a header row, or an item row with its title and, where set, its counter.
 */
public class NavigationAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<NavigationItemAdapter> items;

    public NavigationAdapter(Context context, List<NavigationItemAdapter> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public NavigationItemAdapter getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 marks a header and 1 an item. Both values must stay below getViewTypeCount().
        return items.get(position).isHeader ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NavigationItemAdapter item = items.get(position);
        // Inflating only when convertView is null depends on the type split: a recycled view
        // always has the layout for this row's type.
        if (convertView == null) {
            convertView = inflater.inflate(item.isHeader ? R.layout.nav_header_title : R.layout.nav_item_counter,
                    parent, false);
        }
        ((TextView) convertView.findViewById(R.id.title)).setText(item.title);
        if (!item.isHeader) {
            TextView counter = convertView.findViewById(R.id.counter);
            counter.setText(String.valueOf(item.counter));
            // A counter of 0, which NavList gives rows without one, hides the view. The drawer
            // test expects "4" shown on row 3 and the counter of row 1 hidden.
            counter.setVisibility(item.counter > 0 ? View.VISIBLE : View.GONE);
        }
        return convertView;
    }
}
