/*
 * Exercises the welding-mode calculator (id "3") end to end. Input screens are opened from its
 * buttons, filled, and their OK result is fed back through onActivityResult; the result screen is
 * then built from the intent the calculator sends. Expected ranges are computed with WeldSolution
 * directly, so the tests check wiring and input handling without restating its formulas. The
 * static pro switch changes which buttons and result blocks appear.
 */
package ru.drarorio.android.eshpweldhandbook.Calculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.drarorio.android.eshpweldhandbook.Calculation.CalcMetalFragmentTest.calculator;
import static ru.drarorio.android.eshpweldhandbook.Calculation.CalcMetalFragmentTest.idle;
import static ru.drarorio.android.eshpweldhandbook.Calculation.CalcMetalFragmentTest.select;
import static ru.drarorio.android.eshpweldhandbook.Calculation.CalcMetalFragmentTest.text;
import static ru.drarorio.android.eshpweldhandbook.Calculation.CalcMetalFragmentTest.type;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import ru.drarorio.android.eshpweldhandbook.MainActivity;
import ru.drarorio.android.eshpweldhandbook.R;

@RunWith(RobolectricTestRunner.class)
public class CalcWeldFragmentTest {

    @After
    public void resetPro() {
        MainActivity.mIsTechMetal = false;
    }

    /** Taps a button of the calculator and returns the screen it starts, built from that intent. */
    private static <T extends Activity> T open(Activity calc, int button, Class<T> screen) {
        calc.findViewById(button).performClick();
        // Robolectric records the start without launching anything, so only the intent is taken
        // and the target screen is built by hand from it.
        ShadowActivity.IntentForResult started = shadowOf(calc).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, started.intent).setup().get();
        idle();
        return activity;
    }

    /** Fills an input screen, taps OK and hands its answer back to the calculator. */
    private static Intent answer(Activity calc, int button, Consumer<SetDataActivity> fill) {
        calc.findViewById(button).performClick();
        ShadowActivity.IntentForResult started = shadowOf(calc).getNextStartedActivityForResult();
        SetDataActivity input = Robolectric.buildActivity(SetDataActivity.class, started.intent).setup().get();
        idle();
        fill.accept(input);
        input.findViewById(R.id.btnOK).performClick();
        assertTrue(input.isFinishing());
        Intent result = shadowOf(input).getResultIntent();
        // receiveResult delivers the OK result to the calculator's onActivityResult, as the system
        // would after the input screen closes.
        shadowOf(calc).receiveResult(started.intent, Activity.RESULT_OK, result);
        idle();
        return result;
    }

    private static Intent geometry(Activity calc) {
        // Joint type 0 with these four values gives Fn = 5 · 1 + 0.75 · 8 · 1.5 = 14.0, the same
        // form as the blank-field case traced further down.
        return answer(calc, R.id.btnGeometry, g -> {
            select(g, R.id.spnJTipe, 0);
            type(g, R.id.etDensityC, "5");
            type(g, R.id.etS, "1");
            type(g, R.id.etEResistP, "8");
            type(g, R.id.etTheDiffusMn, "1.5");
        });
    }

    private static String range(String min, String max) {
        // U+2013, the en dash the result screen puts between a minimum and a maximum.
        return min + "\u2013" + max;
    }

    @Test
    public void freePathShowsTheWeldingModeOfTheInputs() {
        Activity calc = calculator("3");
        // Without the pro switch the chemistry input buttons are hidden.
        assertEquals(View.GONE, calc.findViewById(R.id.btnSetMM).getVisibility());
        assertEquals(View.GONE, calc.findViewById(R.id.btnSetWM).getVisibility());
        type(calc, R.id.edtDWire, "3");
        Intent constants = answer(calc, R.id.btnSetConstant, c -> type(c, R.id.etTStartN, "100"));
        assertEquals("100", constants.getStringExtra("TStart"));
        Intent joint = geometry(calc);
        assertEquals("14.0", joint.getStringExtra("Fn"));

        ResultActivity result = open(calc, R.id.btnParamResult, ResultActivity.class);
        // The remaining arguments must equal what the untouched input screens send, or the
        // expected ranges would differ. TStart 100, wire 3, Fn 14.0 and the joint extras come from
        // the screens filled above.
        WeldSolution expected = new WeldSolution();
        expected.getResultWeld("7.8", "0.000014", "0.08", "0.0083", "0.67", "1520.0", "100",
                "2100.0", joint.getStringExtra("nS"), joint.getStringExtra("nG"), "3", "0", "14.0",
                joint.getStringExtra("nE"), "1.0", "0");
        assertEquals(range(expected.getIMIN(), expected.getIMAX()), text(result, R.id.tvI));
        assertEquals(range(expected.getUMIN(), expected.getUMAX()), text(result, R.id.tvU));
        assertEquals(range(expected.getVMIN(), expected.getVMAX()), text(result, R.id.tvV));
        assertEquals(range(expected.getDMIN(), expected.getDMAX()), text(result, R.id.tvWeldDiam));
        assertEquals(range(expected.getQMIN(), expected.getQMAX()), text(result, R.id.tvQP));
        assertEquals(expected.getHP(), text(result, R.id.tvHP));
        // The weldability block stays hidden on the free path.
        assertEquals(View.GONE, result.findViewById(R.id.llWeldab).getVisibility());
    }

    @Test
    public void wireDiameterIsClampedToItsMethod() {
        Activity calc = calculator("3");
        // Method 1 cuts a typed 3 to 2, and method 0 raises a typed 1.5 to 2, rewriting the field
        // itself.
        select(calc, R.id.spnWeldMethod, 1);
        type(calc, R.id.edtDWire, "3");
        assertEquals("2", text(calc, R.id.edtDWire));
        select(calc, R.id.spnWeldMethod, 0);
        type(calc, R.id.edtDWire, "1.5");
        assertEquals("2", text(calc, R.id.edtDWire));
    }

    @Test
    public void inputScreensClampDefaultAndLock() {
        Activity calc = calculator("3");
        Intent constants = answer(calc, R.id.btnSetConstant, c -> {
            type(c, R.id.etDensityC, "12");
            // A density above its range is rewritten to the 11.5 limit as it is typed.
            assertEquals("11.5", text(c, R.id.etDensityC));
            type(c, R.id.etHCMo, "0.5");
            // Typing a value and then clearing the field sends the default 0.67, not an empty
            // string.
            type(c, R.id.etHCMo, "");
        });
        assertEquals("11.5", constants.getStringExtra("Density"));
        assertEquals("0.67", constants.getStringExtra("HC"));

        answer(calc, R.id.btnGeometry, g -> {
            // etS stays disabled until etDensityC holds a value.
            assertFalse(g.findViewById(R.id.etS).isEnabled());
            type(g, R.id.etDensityC, "4");
            assertTrue(g.findViewById(R.id.etS).isEnabled());
        });
    }

    @Test
    public void proPathShowsWeldability() {
        // Set before the calculator is built, since the screen decides which buttons to show when
        // it is created.
        MainActivity.mIsTechMetal = true;
        Activity calc = calculator("3");
        assertEquals(View.VISIBLE, calc.findViewById(R.id.btnSetMM).getVisibility());
        type(calc, R.id.edtDWire, "3");
        answer(calc, R.id.btnSetMM, m -> {
            type(m, R.id.etDensityC, "0.2");
            type(m, R.id.etTheDiffusMn, "1.5");
            type(m, R.id.etSi, "0.5");
        });
        // The btnSetWM screen is answered separately, with its own first field.
        answer(calc, R.id.btnSetWM, w -> type(w, R.id.etDensityC, "0.1"));
        geometry(calc);

        ResultActivity result = open(calc, R.id.btnParamResult, ResultActivity.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.llWeldab).getVisibility());
        // C 0.2 + Mn 1.5/6 + Si 0.5/24 + the defaults Ni 0.3/10 and Cr 0.15/5 = 0.5309: preheat needed
        assertTrue(text(result, R.id.tvCEQ).contains("0.54 > 0.45"));
        assertEquals(View.VISIBLE, result.findViewById(R.id.tvTPP).getVisibility());
        // Checked against a fixed Cyrillic fragment of the note, so rewording that text breaks the
        // test.
        assertTrue(text(result, R.id.tvGT).contains("трещин"));
        assertTrue(text(result, R.id.txtWeldability).length() > 0);
    }

    @Test
    public void lowCarbonEquivalentShowsNoPreheatOrCoolingRate() {
        MainActivity.mIsTechMetal = true;
        Activity calc = calculator("3");
        answer(calc, R.id.btnSetMM, m -> type(m, R.id.etDensityC, "0.1"));
        ResultActivity result = open(calc, R.id.btnParamResult, ResultActivity.class);
        // C 0.1 with the remaining elements at their defaults stays below 0.45, so both the
        // preheat temperature row and the cooling-rate row are hidden.
        assertTrue(text(result, R.id.tvCEQ).contains("< 0.45"));
        assertEquals(View.GONE, result.findViewById(R.id.tvTPP).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.tvVKR).getVisibility());
    }

    /** A welding-mode calculator set to CO2 (method 1) with the given wire diameter. */
    private static Activity co2(String wire) {
        Activity calc = calculator("3");
        select(calc, R.id.spnWeldMethod, 1);
        type(calc, R.id.edtDWire, wire);
        return calc;
    }

    private static String resultText(Activity calc, int id) {
        // Each call opens a fresh result screen from the calculator's current inputs.
        return text(open(calc, R.id.btnParamResult, ResultActivity.class), id);
    }

    @Test
    public void typedZerosTakeTheDefaults() {
        // Under method 1, a wire typed as "0.0" gives the same current range as "2".
        assertEquals(resultText(co2("2"), R.id.tvI), resultText(co2("0.0"), R.id.tvI));

        Activity zeroHeat = co2("1.2");
        // A heat value typed as 0 gives the same speed range as a screen left untouched.
        answer(zeroHeat, R.id.btnSetConstant, c -> type(c, R.id.etHQW, "0"));
        assertEquals(resultText(co2("1.2"), R.id.tvV), resultText(zeroHeat, R.id.tvV));
    }

    @Test
    public void zeroManganeseAndMinimumTemperatureTakeSmallValues() {
        MainActivity.mIsTechMetal = true;
        Activity calc = calculator("3");
        answer(calc, R.id.btnSetMM, m -> {
            type(m, R.id.etDensityC, "0.3");
            type(m, R.id.etTheDiffusMn, "0");
            // Each typed 0 here is replaced by a small positive value, as traced in the following
            // comments, which keeps the division by 3 · Tmin finite.
            type(m, R.id.etHQW, "0");
        });
        ResultActivity result = open(calc, R.id.btnParamResult, ResultActivity.class);
        // C 0.3 + Mn 0.01/6 + the defaults Si 0.3/24, Ni 0.3/10 and Cr 0.15/5 = 0.3742
        assertTrue(text(result, R.id.tvCEQ).contains("0.38"));
        // (AC 735 - (TM 550 - 55)) / (3 · Tmin 1)
        assertTrue(text(result, R.id.tvVKR).contains("80.0"));
    }

    @Test
    public void electrodeDiameterPicksTheSpeedFactorsAndIsShownAsGiven() {
        WeldSolution weld = new WeldSolution();
        // Joint code 1: HP = 2/3 · 15 = 10, so I is 800–1000 A and both densities lie in 30–50
        weld.getResultWeld("7.8", "0.000014", "0.08", "0.0083", "0.67", "1520.0", "20.0", "2100.0",
                "15", "1.0", "5.5", "1", "4.0", "6.0", "1.0", "0");
        assertEquals("5.5", weld.getDMIN());
        assertEquals("33.4", weld.getVMIN());   // 20·10⁵ / (60 · 1000)
        assertEquals("52.1", weld.getVMAX());   // 25·10⁵ / (60 · 800)

        // With joint code 0 and electrode 2.2, the minimum diameter is still the electrode exactly
        // as passed.
        weld.getResultWeld("7.8", "0.000014", "0.08", "0.0083", "0.67", "1520.0", "20.0", "2100.0",
                "3.0", "1.0", "2.2", "0", "4.0", "6.0", "1.0", "2");
        assertEquals("2.2", weld.getDMIN());
    }

    @Test
    public void geometryOfBlankFieldsAndOfKAfterAnotherType() {
        Activity calc = calculator("3");
        Intent blank = answer(calc, R.id.btnGeometry, g -> {
            select(g, R.id.spnJTipe, 0);
            type(g, R.id.etDensityC, "4");
        });
        // The fallbacks B 0.3, E 12 and G 2: 4 · 0.3 + 0.75 · 12 · 2
        assertEquals("19.2", blank.getStringExtra("Fn"));

        // Type 8 is chosen first and then type 7, so the result must reflect only type 7's formula
        // and field.
        Intent k = answer(calc, R.id.btnGeometry, g -> {
            select(g, R.id.spnJTipe, 8);
            select(g, R.id.spnJTipe, 7);
            type(g, R.id.etTMeltNb, "1");
        });
        // Type 7: 0.5 · 1² + 1.05 · 1
        assertEquals("1.55", k.getStringExtra("Fn"));
    }

    @Test
    public void resultMenuConsumesSettings() {
        Activity calc = calculator("3");
        ResultActivity result = open(calc, R.id.btnParamResult, ResultActivity.class);
        // clickMenuItem is true only when the screen reports the settings item as handled.
        assertTrue(shadowOf(result).clickMenuItem(R.id.action_settings));
    }
}
