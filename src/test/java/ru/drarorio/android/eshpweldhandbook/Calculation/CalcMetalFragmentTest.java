/*
 * Tests the sheet and bar mass calculator (id "0") and the CalcShafflerFragment screen (id "2").
 * It also holds the static helpers the other calculator tests import: open a calculator from an
 * intent, select, type, read text, and run the main looper after each change so listeners have
 * fired before anything is read.
 */
package ru.drarorio.android.eshpweldhandbook.Calculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.drarorio.android.eshpweldhandbook.CalculationActivity;
import ru.drarorio.android.eshpweldhandbook.R;

@RunWith(RobolectricTestRunner.class)
public class CalcMetalFragmentTest {

    /** Opens a calculator with the intent the Calculations list sends. */
    static Activity calculator(String calcStrID) {
        Intent intent = new Intent().putExtra("calcStrID", calcStrID);
        // setup() runs create, start and resume. The idle that follows runs whatever onCreate left
        // posted, such as the fragment transaction.
        Activity activity = Robolectric.buildActivity(CalculationActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Running 100 ms of looper time also delivers callbacks posted with a short delay. Spinner
        // reports a new selection by posting, so a read straight after setSelection would see the
        // old result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void select(Activity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        idle();
    }

    static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The metal calculator reuses the joint calculator's result field id.
     */
    private static double result(Activity activity) {
        return Double.parseDouble(text(activity, R.id.editJoinResult));
    }

    @Test
    public void sheetMassByAreaAndAreaByMass() {
        Activity calc = calculator("0");
        select(calc, R.id.spnJoinThickness, 3);   // 1.5 mm: 11.775 kg/m²
        select(calc, R.id.spnMater, 2);           // aluminium, 2700 kg/m³
        type(calc, R.id.editJoinMass, "2");
        // Aluminium scales the steel figure by density: 11.775 × 2700 / 7850 = 4.05 kg/m², and
        // 4.05 × 2 m² = 8.1 kg.
        assertEquals(11.775 * 2700 / 7850 * 2, result(calc), 0.0011);
        assertEquals(calc.getString(R.string.calcKg), text(calc, R.id.txtJoinMeasure));

        // Area-by-mass mode divides instead: 81 kg / 4.05 kg/m² = 20 m², and the unit label
        // switches to square metres.
        calc.findViewById(R.id.rbAreaBy).performClick();
        idle();
        type(calc, R.id.editJoinMass, "81");
        assertEquals(20.0, result(calc), 0.011);
        assertEquals(calc.getString(R.string.calcSquareMeters), text(calc, R.id.txtJoinMeasure));
    }

    @Test
    public void roundBarMassByLengthAndLengthByMass() {
        Activity calc = calculator("0");
        select(calc, R.id.spnMetal, 6);
        select(calc, R.id.spnJoinThickness, 2);   // Ø10: 0.617 kg/m
        type(calc, R.id.editJoinMass, "3");
        // 3 m × 0.617 kg/m = 1.851 kg, and bars show a diameter label in place of thickness.
        assertEquals(1.851, result(calc), 0.0011);
        assertEquals(calc.getString(R.string.calcDiameter), text(calc, R.id.txtThickness));

        calc.findViewById(R.id.rbAreaBy).performClick();
        idle();
        type(calc, R.id.editJoinMass, "6.17");
        // Reversed: 6.17 kg / 0.617 kg/m = 10 m.
        assertEquals(10.0, result(calc), 0.011);
        assertEquals(calc.getString(R.string.calcMeters), text(calc, R.id.txtJoinMeasure));
    }

    @Test
    public void emptyOrLoneDotGivesZero() {
        Activity calc = calculator("0");
        type(calc, R.id.editJoinMass, "");
        assertEquals(0.0, result(calc), 0);
        type(calc, R.id.editJoinMass, ".");
        // The lone dot is rewritten to "0." in the field, as in the joint calculator, and still
        // counts as zero.
        assertEquals("0.", text(calc, R.id.editJoinMass));
        assertEquals(0.0, result(calc), 0);
    }

    @Test
    public void schaefflerScreenShowsItsDiagram() {
        Activity calc = calculator("2");
        // The diagram is found by position: the first child of the fragment's root, which is
        // itself the first child of the frame. A layout change there breaks this lookup.
        ImageView diagram = (ImageView) ((android.view.ViewGroup) ((android.view.ViewGroup)
                calc.findViewById(R.id.calc_content_frame)).getChildAt(0)).getChildAt(0);
        assertNotNull(diagram.getDrawable());
    }
}
