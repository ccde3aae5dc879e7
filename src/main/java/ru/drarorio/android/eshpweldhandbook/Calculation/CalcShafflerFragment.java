/*
 * Inflates the fixed layout for one calculation screen; the fragment keeps no state and adds no
 * behaviour beyond those views.
 */
package ru.drarorio.android.eshpweldhandbook.Calculation;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.drarorio.android.eshpweldhandbook.R;

public class CalcShafflerFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calc_shaffler, container, false);
    }


}
