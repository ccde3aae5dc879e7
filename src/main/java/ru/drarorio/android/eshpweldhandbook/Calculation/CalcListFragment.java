/*
 * Builds a four-row list of calculations and shows it in a ListView through a SimpleAdapter. Each
 * row pairs a title from string resources with the same round calculator icon. Tapping a row
 * starts CalculationActivity with the tapped position, as a string, in its extras, so the order in
 * which rows are added decides which calculation opens. The list and its titles are rebuilt on
 * every onCreateView.
 */
package ru.drarorio.android.eshpweldhandbook.Calculation;

import android.app.Fragment;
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

import ru.drarorio.android.eshpweldhandbook.CalculationActivity;
import ru.drarorio.android.eshpweldhandbook.R;

public class CalcListFragment extends Fragment {

    /**
     * Backing data for the adapter: one map per row, in display order.
     */
    private ArrayList<HashMap<String, Object>> mCalcList;
    private ListView calcList;

    private String metalSolu;
    private String jointSolu;
    private String shafflerSolu;
    private String weldSolu;

    /**
     * Keys shared by every row map and by the adapter's from array; renaming one without the other
     * leaves that view unbound.
     */
    private static final String TITLE_CALC = "title";
    private static final String ICON_CALC = "icon";

    String calcitem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_calc_list, container, false);

        calcList = v.findViewById(R.id.calcListView);

        // Titles come from string resources, so the list follows the device locale.
        metalSolu = getString(R.string.metalSolu);
        jointSolu = getString(R.string.jointSolu);
        shafflerSolu = getString(R.string.shafflerSolu);
        weldSolu = getString(R.string.weldSolu);

            // Insertion order sets each item's position, and so the id sent on tap: 0 metalSolu, 1
            // jointSolu, 2 shafflerSolu, 3 weldSolu. Reordering or inserting items changes which
            // calculation opens.
            mCalcList = new ArrayList<HashMap<String, Object>>();
            HashMap<String, Object> item;


            // Each row needs its own map; reusing one map would make every row show the last title
            // put into it.
            item = new HashMap<String, Object>();
            item.put(TITLE_CALC, metalSolu);
            item.put(ICON_CALC, R.drawable.calc_round);
            mCalcList.add(item);

            item = new HashMap<String, Object>();
            item.put(TITLE_CALC, jointSolu);
            item.put(ICON_CALC, R.drawable.calc_round);
            mCalcList.add(item);

            item = new HashMap<String, Object>();
            item.put(TITLE_CALC, shafflerSolu);
            item.put(ICON_CALC, R.drawable.calc_round);
            mCalcList.add(item);

            item = new HashMap<String, Object>();
            item.put(TITLE_CALC, weldSolu);
            item.put(ICON_CALC, R.drawable.calc_round);
            mCalcList.add(item);


        SimpleAdapter sAdp;
        // Binds each map's title to text1 and its icon to img in tech_list_item. SimpleAdapter
        // treats an Integer bound to an ImageView as a drawable resource id, which is why the icon
        // is stored as R.drawable.calc_round.
        sAdp = new SimpleAdapter(getActivity(), mCalcList, R.layout.tech_list_item, new String[]{TITLE_CALC, ICON_CALC},
                new int[]{R.id.text1, R.id.img});
        calcList.setAdapter(sAdp);
        calcList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // the list position is passed on as the calculation id
                String calcitem = String.valueOf(position);
                Intent i = new Intent();
                i.setClass(getActivity(), CalculationActivity.class);

                Bundle extras = new Bundle();
                // The key calcStrID and the String type are the contract with the started
                // activity; for example, position 2 arrives as "2", not as an int.
                extras.putString("calcStrID", calcitem);
                i.putExtras(extras);
                startActivity(i);
            }
        });


        return v;
    }
}
