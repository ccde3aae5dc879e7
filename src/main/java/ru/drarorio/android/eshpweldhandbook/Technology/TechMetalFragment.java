/*
 * Shows a one-row list of technology items and opens ViewActivity for the tapped row. onCreateView
 * builds the row data as title/icon maps, binds them with a SimpleAdapter and snapshots
 * MainActivity.mIsTechMetal. The click listener then turns the row position into the "defStrID"
 * extra, prefixed with "p" when that flag was set.
 */
package ru.drarorio.android.eshpweldhandbook.Technology;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import ru.drarorio.android.eshpweldhandbook.MainActivity;
import ru.drarorio.android.eshpweldhandbook.R;
import ru.drarorio.android.eshpweldhandbook.ViewActivity;

public class TechMetalFragment extends Fragment {

    private ArrayList<HashMap<String, Object>> mTechList;
    private ListView techMetalList;
    private String techMetalItem;
    /**
     * Map keys shared by the row maps and the SimpleAdapter's from-array. Each key's value goes to
     * the view at the same index in the to-array: TITLE to text1, ICON to img.
     */
    private final static String TITLE = "title";
    private final static String ICON = "icon";

    boolean mIsMater;

    FragmentTransaction fTransL;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_tech_metal, container, false);
        techMetalList = view.findViewById(R.id.listTechMetal);
        techMetalItem = getString(R.string.tech_metal_item);
        mTechList = new ArrayList<>();

        HashMap<String, Object> map;
        map = new HashMap<>();
        map.put(TITLE, techMetalItem);
        map.put(ICON, R.drawable.calc_round);
        mTechList.add(map);

        SimpleAdapter sAdapter = new SimpleAdapter(getActivity(), mTechList, R.layout.tech_list_item,
                new String[]{TITLE, ICON}, new int[]{R.id.text1, R.id.img});
        techMetalList.setAdapter(sAdapter);

        techMetalList.setOnItemClickListener(new TechItemClickListener());

        // Read once here and used by every later click, so a change to the static flag is not seen
        // until the view is rebuilt.
        mIsMater = MainActivity.mIsTechMetal;

        return view;
    }

    private class TechItemClickListener implements ListView.OnItemClickListener {

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            Intent i = new Intent();
            // The position is the row index; with the single row built above it is 0, giving "0",
            // or "p0" after the prefix below.
            String defStrID = String.valueOf(position);

            if (mIsMater) {
                // Adding a char to a String concatenates, so 'p' is placed in front rather than
                // added as a number.
                defStrID = 'p'+defStrID;
            }

            i.setClass(getActivity(), ViewActivity.class);
            Bundle b = new Bundle();
            b.putString("defStrID", defStrID);
            i.putExtras(b);
            startActivity(i);

        }
    }
}
