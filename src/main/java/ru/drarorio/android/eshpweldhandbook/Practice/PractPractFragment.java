/*
 * Shows a fixed screen: onCreateView only inflates the fragment_pract_pract layout without
 * attaching it to the container, and the class keeps no state of its own.
 */
package ru.drarorio.android.eshpweldhandbook.Practice;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.drarorio.android.eshpweldhandbook.R;

public class PractPractFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_pract_pract, container, false);
    }
}
