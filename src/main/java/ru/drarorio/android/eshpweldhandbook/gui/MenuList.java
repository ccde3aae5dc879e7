/*
 * Sets up the activity's navigation drawer. The constructor finds the drawer views, creates one
 * instance of each of four content fragments, and attaches an adapter and click listeners. Tapping
 * a list row swaps the matching fragment into the content frame and closes the drawer, while
 * tapping the user area only closes the drawer. The activity's layout must be set before
 * construction, because every view is looked up by ID.
 */
package ru.drarorio.android.eshpweldhandbook.gui;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import ru.drarorio.android.eshpweldhandbook.Calculation.CalcListFragment;
import ru.drarorio.android.eshpweldhandbook.Materials.MaterMetalFragment;
import ru.drarorio.android.eshpweldhandbook.NavList;
import ru.drarorio.android.eshpweldhandbook.Practice.PractPractFragment;
import ru.drarorio.android.eshpweldhandbook.R;
import ru.drarorio.android.eshpweldhandbook.Technology.TechMetalFragment;
import ru.drarorio.android.eshpweldhandbook.adapters.NavigationAdapter;

public class MenuList {

    private RelativeLayout mUserDrawer, mRelativeDrawer;
    private ListView mListDrawer;
    private NavigationAdapter mNavigationAdapter;
    private DrawerLayout mLayoutDrawer;
    private Activity context;

    TechMetalFragment Tech;
    MaterMetalFragment Mater;
    CalcListFragment Calc;
    PractPractFragment Pract;
    FragmentTransaction fTrans;

    public void setLastPosition(int position){

    }

    public MenuList(Activity CONTEXT){
        context = CONTEXT;
        mListDrawer = context.findViewById(R.id.listDrawer);
        mRelativeDrawer = context.findViewById(R.id.relativeDrawer);
        mLayoutDrawer = context.findViewById(R.id.layoutDrawer);
        mUserDrawer = context.findViewById(R.id.userDrawer);
        // userOnClick is a field initializer, so it is already assigned by the time this
        // constructor body runs.
        mUserDrawer.setOnClickListener(userOnClick);

        // The fragments are created only once and then reused, so each later tap on the same row
        // puts the same instance back.
        Tech = new TechMetalFragment();
        Mater = new MaterMetalFragment();
        Calc = new CalcListFragment();
        Pract = new PractPractFragment();


        if(mListDrawer != null){
            // Positions 0 and 2 are passed as headers, and 3 is mapped to 4 in headerChilds;
            // NavList.getNavigationAdapter decides how these shape the rows.
            List<Integer> headersArray = new ArrayList<>();
            headersArray.add(0);
            headersArray.add(2);
            SparseIntArray headerChilds = new SparseIntArray();
            headerChilds.put(3, 4);
            mNavigationAdapter = new NavigationAdapter(context, NavList.getNavigationAdapter(context, headersArray, headerChilds, null));
        }
        mListDrawer.setAdapter(mNavigationAdapter);
        mListDrawer.setOnItemClickListener(new DrawerItemClickListener());

    }

    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A new transaction is begun on each click, because a committed transaction cannot be
            // committed again.
            fTrans = context.getFragmentManager().beginTransaction();
            // Only positions 1, 3, 4 and 5 change the content; any other position, such as 0 or 2,
            // skips the switch and only closes the drawer.
            switch (position) {
                case 1:
                    fTrans.replace(R.id.content_frame, Tech).commit();
                    break;
                case 4:
                    fTrans.replace(R.id.content_frame, Mater).commit();
                    break;
                case 3:
                    fTrans.replace(R.id.content_frame, Calc).commit();
                    break;
                case 5:
                    fTrans.replace(R.id.content_frame, Pract).commit();
                    break;
            }

            mLayoutDrawer.closeDrawer(Gravity.LEFT);
        }
    }

    private View.OnClickListener userOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // This closes the drawer identified by the mRelativeDrawer view instead of by gravity.
            mLayoutDrawer.closeDrawer(mRelativeDrawer);
        }
    };

}
