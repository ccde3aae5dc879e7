/*
 * Shows a two-level menu of metal categories and opens a detail screen for the chosen entry.
 * fillMenu loads eight group titles and their child lists from app resources into listGroup and
 * mapChild. onCreateView hands both collections to an ExpandableListAdapter. A child click turns
 * the group and child positions into a text key and passes it to ViewActivity as the "defStrID"
 * extra. Whether the key carries the extra "p" depends on MainActivity.mIsTechMetal, read when the
 * view is built.
 */
package ru.drarorio.android.eshpweldhandbook.Materials;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.drarorio.android.eshpweldhandbook.MainActivity;
import ru.drarorio.android.eshpweldhandbook.R;
import ru.drarorio.android.eshpweldhandbook.ViewActivity;
import ru.drarorio.android.eshpweldhandbook.adapters.ExpandableListAdapter;

public class MaterMetalFragment extends Fragment {
    private ExpandableListView expListView;
    private ExpandableListAdapter listAdapter;
    /**
     * Group titles in display order; the position in this list is the groupPosition that the
     * child-click handler receives.
     */
    private List<String> listGroup;
    /**
     * Maps each group title to its child rows. It is keyed by the title text, so two equal titles
     * would collapse to one entry and the later list would win.
     */
    private HashMap<String, List<String>> mapChild;

    /**
     * Copy of MainActivity.mIsTechMetal taken in onCreateView; a later change to that static is
     * not seen until the view is created again.
     */
    boolean mIsMater;

    /**
     * Rebuilds both collections from scratch, so calling it again replaces the old ones rather
     * than appending. It needs the fragment attached, since every resource lookup goes through
     * getActivity().
     */
    private void fillMenu() {

        listGroup = new ArrayList<>();
        mapChild = new HashMap<>();

        listGroup.add(getActivity().getResources().getString(R.string.Shipbuilding));
        listGroup.add(getActivity().getResources().getString(R.string.normalCarbon));
        listGroup.add(getActivity().getResources().getString(R.string.qualityCarbon));
        listGroup.add(getActivity().getResources().getString(R.string.lowalloy));
        listGroup.add(getActivity().getResources().getString(R.string.alloy));
        listGroup.add(getActivity().getResources().getString(R.string.heatResistant));
        listGroup.add(getActivity().getResources().getString(R.string.stainless));
        listGroup.add(getActivity().getResources().getString(R.string.nonferrous));

        // Each child array is copied element by element into its own list, so the resource order
        // becomes the childPosition order.
        List<String> Shipbuilding = new ArrayList<>();
        String[] array1 = getActivity().getResources().getStringArray(R.array.Shipbuilding_childs);
        for (String s1 : array1) {
            Shipbuilding.add(s1);
        }
        List<String> normalCarbon = new ArrayList<>();
        String[] array2 = getActivity().getResources().getStringArray(R.array.normalCarbon_childs);
        for (String s1 : array2) {
            normalCarbon.add(s1);
        }
        List<String> qualityCarbon = new ArrayList<>();
        String[] array3 = getActivity().getResources().getStringArray(R.array.qualityCarbon_childs);
        for (String s1 : array3) {
            qualityCarbon.add(s1);
        }
        List<String> lowalloy = new ArrayList<>();
        String[] array4 = getActivity().getResources().getStringArray(R.array.lowalloy_childs);
        for (String s1 : array4) {
            lowalloy.add(s1);
        }
        List<String> alloy = new ArrayList<>();
        String[] array5 = getActivity().getResources().getStringArray(R.array.alloy_childs);
        for (String s1 : array5) {
            alloy.add(s1);
        }
        List<String> heatResistant = new ArrayList<>();
        String[] array6 = getActivity().getResources().getStringArray(R.array.heatResistant_childs);
        for (String s1 : array6) {
            heatResistant.add(s1);
        }
        List<String> stainless = new ArrayList<>();
        String[] array7 = getActivity().getResources().getStringArray(R.array.stainless_childs);
        for (String s1 : array7) {
            stainless.add(s1);
        }
        List<String> nonferrous = new ArrayList<>();
        String[] array8 = getActivity().getResources().getStringArray(R.array.nonferrous_childs);
        for (String s1 : array8) {
            nonferrous.add(s1);
        }
        // Pairs group i with the i-th child list; these indices must match the order of the add
        // calls above, or a group would show another group's children.
        mapChild.put(listGroup.get(0), Shipbuilding);
        mapChild.put(listGroup.get(1), normalCarbon);
        mapChild.put(listGroup.get(2), qualityCarbon);
        mapChild.put(listGroup.get(3), lowalloy);
        mapChild.put(listGroup.get(4), alloy);
        mapChild.put(listGroup.get(5), heatResistant);
        mapChild.put(listGroup.get(6), stainless);
        mapChild.put(listGroup.get(7), nonferrous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mater_metal, container, false);

        expListView = view.findViewById(R.id.expList);
        // Must run before the adapter is created, because the adapter is given listGroup and
        // mapChild directly.
        fillMenu();

        listAdapter = new ExpandableListAdapter(getActivity(), listGroup, mapChild);
        mIsMater = MainActivity.mIsTechMetal;
        expListView.setAdapter(listAdapter);

        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            // Returning false leaves the click unhandled, so the list performs its own expand or
            // collapse.
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                return false;
            }
        });

        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            public void onGroupExpand(int groupPosition) {
            }
        });

        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            public void onGroupCollapse(int groupPosition) {
            }
        });
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {

                // With eight groups the group index is always one digit, so the key is the prefix,
                // one group digit, then the child index. For example, group 2, child 13 gives
                // "m213", or "mp213" when mIsMater is true.
                String groupPos = String.valueOf(groupPosition);
                String childPos = String.valueOf(childPosition);
                String str;
                if(mIsMater){
                    str = "mp" + groupPos + childPos;
                }else str = "m"+groupPos + childPos;
                Intent i = new Intent();
                i.setClass(getActivity(), ViewActivity.class);
                Bundle b = new Bundle();
                b.putString("defStrID", str);
                i.putExtras(b);
                startActivity(i);
                // Returning true marks the child click as handled.
                return true;
            }
        });
        return view;
    }
}
