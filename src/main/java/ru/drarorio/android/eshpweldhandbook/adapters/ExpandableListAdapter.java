/*
 * Serves a two-level list from a list of group titles and a map from each title to its children's
 * titles. Positions index the group list, and a group's children are found by looking its title up
 * in the map. Groups and children each inflate their own layout and set a single TextView.
 */
package ru.drarorio.android.eshpweldhandbook.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import ru.drarorio.android.eshpweldhandbook.R;

/**
 * The Materials list: group titles, and under each the children mapped to its title.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    private final List<String> groups;
    /**
     * Keyed by group title, so every title in groups needs an entry here, and two groups with the
     * same title share one child list.
     */
    private final HashMap<String, List<String>> children;

    public ExpandableListAdapter(Context context, List<String> groups, HashMap<String, List<String>> children) {
        this.inflater = LayoutInflater.from(context);
        this.groups = groups;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Children are counted through the title: position 2 goes to groups.get(2), and that title
        // goes to children.get(title).size().
        return children.get(groups.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return children.get(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups. hasStableIds() returning false tells the list not to
        // rely on ids staying with their items.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is, with only its text replaced. A new view is inflated
        // only when none is offered.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.menu_item_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.menuItemGroup)).setText(getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.menu_item_child, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txtChildMenu)).setText(getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child taps reach the list's child-click listener.
        return true;
    }
}
