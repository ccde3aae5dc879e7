/*
 * Drives the joint calculator (id "1") through its spinners, radio modes and length field. Each
 * result is checked against the same resource tables the screen reads, so the tests follow table
 * edits instead of fixing numbers. Helpers from CalcMetalFragmentTest open the activity and idle
 * the looper after every change, and results are read back by parsing the shown text.
 */
package ru.drarorio.android.eshpweldhandbook.Calculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.drarorio.android.eshpweldhandbook.Calculation.CalcMetalFragmentTest.calculator;
import static ru.drarorio.android.eshpweldhandbook.Calculation.CalcMetalFragmentTest.idle;
import static ru.drarorio.android.eshpweldhandbook.Calculation.CalcMetalFragmentTest.select;
import static ru.drarorio.android.eshpweldhandbook.Calculation.CalcMetalFragmentTest.text;
import static ru.drarorio.android.eshpweldhandbook.Calculation.CalcMetalFragmentTest.type;

import android.app.Activity;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.drarorio.android.eshpweldhandbook.R;

@RunWith(RobolectricTestRunner.class)
public class CalcJointFragmentTest {

    /**
     * A fresh activity for each test method, since JUnit builds a new test instance per method.
     */
    private final Activity calc = calculator("1");

    /**
     * Reads one table entry as a number, e.g. nPlate2[4] for the fifth thickness of the V-groove
     * plate row.
     */
    private double value(int array, int position) {
        return Double.parseDouble(calc.getResources().getStringArray(array)[position]);
    }

    private double result(int id) {
        return Double.parseDouble(text(calc, id));
    }

    /**
     * The idle lets the radio's listener refill the spinners before the next selection is made.
     */
    private void mode(int radio) {
        calc.findViewById(radio).performClick();
        idle();
    }

    @Test
    public void plateJointGivesFillerAndGas() {
        select(calc, R.id.spnJoinMetal, 2);        // V-groove butt, nPlate2
        select(calc, R.id.spnJoinThickness, 4);
        select(calc, R.id.spnJoinWeld, 1);         // CO2
        type(calc, R.id.editJoinMass, "2");
        // Both expected values come from one deposit figure. Filler is deposit × method factor ×
        // length, and gas is deposit × gas factor × length, here with length 2. The 0.0011
        // tolerance allows for the last shown decimal.
        double deposit = value(R.array.nPlate2, 4);
        assertEquals(deposit * value(R.array.nWeld123, 1) * 2, result(R.id.editJoinResult), 0.0011);
        assertEquals(deposit * value(R.array.nMater12345, 1) * 2, result(R.id.editJoinResult2), 0.0011);
        assertEquals(calc.getString(R.string.txtMigMag), text(calc, R.id.txtJoinMeasure));
        assertEquals(calc.getString(R.string.txtDioxide), text(calc, R.id.txtJoinMeasure2));

        // Switching to MMA recomputes the filler with nWeld123[0] and leaves the gas field as an
        // empty string, not 0.
        select(calc, R.id.spnJoinWeld, 0);         // MMA: no gas
        assertEquals(deposit * value(R.array.nWeld123, 0) * 2, result(R.id.editJoinResult), 0.0011);
        assertEquals("", text(calc, R.id.editJoinResult2));
        assertEquals(calc.getString(R.string.txtMMAW), text(calc, R.id.txtJoinMeasure));
    }

    @Test
    public void pipeJointGoesThroughThePipeTables() {
        // Pipe mode swaps all three tables for their pipe forms and relabels the parameter. The
        // same product form holds, here with length 5.
        mode(R.id.rbMassPipe);
        select(calc, R.id.spnJoinMetal, 0);
        select(calc, R.id.spnJoinThickness, 3);
        select(calc, R.id.spnJoinWeld, 1);
        type(calc, R.id.editJoinMass, "5");
        double deposit = value(R.array.nPipe01, 3);
        assertEquals(deposit * value(R.array.nWeldPipe012, 1) * 5, result(R.id.editJoinResult), 0.0011);
        assertEquals(deposit * value(R.array.nMaterPipe01, 1) * 5, result(R.id.editJoinResult2), 0.0011);
        assertEquals(calc.getString(R.string.txtMassPipe), text(calc, R.id.txtJoinParam));
    }

    @Test
    public void byLengthFollowsTheChosenJointType() {
        // By length, the deposit comes from a joint-type table chosen by method and metal, not
        // from the thickness table.
        mode(R.id.rbLength);
        select(calc, R.id.spnJoinMetal, 0);
        select(calc, R.id.spnJoinWeld, 2);         // flux: GOST 8713 joint types
        assertEquals(11, ((Spinner) calc.findViewById(R.id.spnJoinTipe)).getCount());
        select(calc, R.id.spnJoinTipe, 3);
        select(calc, R.id.spnJoinThickness, 2);
        type(calc, R.id.editJoinMass, "3");
        // Flux with joint type 3 and thickness 2 gives n8713Gost3[2] × nWeld0[2] × 3.
        assertEquals(value(R.array.n8713Gost3, 2) * value(R.array.nWeld0, 2) * 3, result(R.id.editJoinResult), 0.0011);

        select(calc, R.id.spnJoinMetal, 1);        // aluminium: argon, GOST 14771, density 0.34 of steel
        assertEquals(12, ((Spinner) calc.findViewById(R.id.spnJoinTipe)).getCount());
        select(calc, R.id.spnJoinTipe, 5);
        select(calc, R.id.spnJoinThickness, 1);
        // Aluminium reads n5264Gost5[1] for type 5 and multiplies the product by 0.34.
        assertEquals(value(R.array.n5264Gost5, 1) * value(R.array.nWeld6, 0) * 3 * 0.34,
                result(R.id.editJoinResult), 0.0011);
        assertEquals(calc.getString(R.string.txtTig), text(calc, R.id.txtJoinMeasure));
    }

    /**
     * Sweeps every mode, metal row and method, and in length mode every joint type, taking the
     * last thickness each time. A positive filler shows that each combination reaches a table
     * entry.
     */
    @Test
    public void everyRowMethodAndJointTypeCanBeChosen() {
        for (int radio : new int[]{R.id.rbMassPlate, R.id.rbMassPipe, R.id.rbLength}) {
            mode(radio);
            Spinner metal = (Spinner) calc.findViewById(R.id.spnJoinMetal);
            for (int row = 0; row < metal.getCount(); row++) {
                select(calc, R.id.spnJoinMetal, row);
                Spinner weld = (Spinner) calc.findViewById(R.id.spnJoinWeld);
                for (int method = 0; method < weld.getCount(); method++) {
                    select(calc, R.id.spnJoinWeld, method);
                    Spinner tipe = (Spinner) calc.findViewById(R.id.spnJoinTipe);
                    // Plate and pipe modes have no joint-type choice, so they get a single pass.
                    int types = radio == R.id.rbLength ? tipe.getCount() : 1;
                    for (int t = 0; t < types; t++) {
                        if (radio == R.id.rbLength) {
                            select(calc, R.id.spnJoinTipe, t);
                        }
                        // Spinners are looked up again after every selection, because a new row or
                        // method can refill them with a different count.
                        Spinner thickness = (Spinner) calc.findViewById(R.id.spnJoinThickness);
                        select(calc, R.id.spnJoinThickness, thickness.getCount() - 1);
                        assertTrue(result(R.id.editJoinResult) > 0);
                    }
                }
            }
        }
    }

    @Test
    public void emptyLengthGivesZeroAndLoneDotBecomesZeroPoint() {
        select(calc, R.id.spnJoinWeld, 1);
        // An empty length is read as 0, and with no length the gas field stays empty.
        type(calc, R.id.editJoinMass, "");
        assertEquals(0.0, result(R.id.editJoinResult), 0);
        assertEquals("", text(calc, R.id.editJoinResult2));
        // A lone dot is rewritten in the field itself to "0.", so parsing the input cannot fail.
        type(calc, R.id.editJoinMass, ".");
        assertEquals("0.", text(calc, R.id.editJoinMass));
        assertEquals(0.0, result(R.id.editJoinResult), 0);
    }
}
