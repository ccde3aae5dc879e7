/*
 * Reads the calculator number from the launching intent, builds the matching calculator fragment
 * and puts it into the activity's single content frame. The activity keeps no other state, so each
 * calculator runs entirely inside its fragment.
 */
package ru.drarorio.android.eshpweldhandbook;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import ru.drarorio.android.eshpweldhandbook.Calculation.CalcJointFragment;
import ru.drarorio.android.eshpweldhandbook.Calculation.CalcMetalFragment;
import ru.drarorio.android.eshpweldhandbook.Calculation.CalcShafflerFragment;
import ru.drarorio.android.eshpweldhandbook.Calculation.CalcWeldFragment;

/**
 * Hosts the calculator chosen in the Calculations list by the extra "calcStrID" ("0" to "3").
 */
public class CalculationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculation);
        Fragment calc;
        // Only "0", "1" and "2" are matched. "3" and any other value fall to the default, so an
        // unknown id opens CalcWeldFragment rather than failing.
        switch (getIntent().getExtras().getString("calcStrID")) {
            case "0":
                calc = new CalcMetalFragment();
                break;
            case "1":
                calc = new CalcJointFragment();
                break;
            case "2":
                calc = new CalcShafflerFragment();
                break;
            default:
                calc = new CalcWeldFragment();
                break;
        }
        // replace() removes whatever fragment the frame already holds, so the frame ends up with
        // just the chosen calculator.
        getFragmentManager().beginTransaction().replace(R.id.calc_content_frame, calc).commit();
    }
}
