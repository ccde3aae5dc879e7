/*
 * Collects the inputs for one calculation screen and returns them as string extras in a result
 * Intent to the activity that started it. onCreate reads the DataID extra to choose one of four
 * modes. Each mode relabels, hides or disables parts of one shared set of inputs and attaches text
 * watchers that clamp typed numbers and store them in fields. In mode 3 a joint-type spinner sets
 * iJT, and each geometry watcher stores its value in a g-field, calls getResultMass (which parses
 * the values and runs solveEquationFn) and then picks the matching nFn string. The OK listener
 * chosen for the mode packs the stored or raw values and finishes the activity.
 */
package ru.drarorio.android.eshpweldhandbook.Calculation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import ru.drarorio.android.eshpweldhandbook.R;

/**
 * Typed values live in fields rather than locals because a value stored by one watcher is read
 * later by other watchers, by the spinner handler and by the OK listener. All the anonymous
 * listeners capture this instance and share that state.
 */
public class SetDataActivity extends Activity {

    /**
     * The single confirm button. Each of modes 0 to 3 gives it one click listener that builds the
     * result Intent, calls setResult with RESULT_OK and finishes; for any other DataID no listener
     * is set at all.
     */
    private Button btnOK;
    // =============================================================================
    private EditText etDensityC;
    /**
     * Reused by every mode. It takes the hintEResist hint in mode 0, hintP in modes 1 and 2 and
     * hintE in mode 3, and its text ends up in nEResist, in the MP or WP extra, or in gE and then
     * nE.
     */
    private EditText etEResistP;
    /**
     * Takes hintTheDiffus in mode 0, hintMn in modes 1 and 2 and hintG in mode 3; its value goes
     * to nTheDiffus, to the MMn or WMn extra, or to gG and then nG.
     */
    private EditText etTheDiffusMn;
    /**
     * Takes hintTEResist in mode 0, hintCu in modes 1 and 2 and hintA in mode 3. Its value goes to
     * nTEResist, to the MCu or WCu extra, or to gA, which solveEquationFn reads as an angle in
     * degrees.
     */
    private EditText etTEResistCu;
    /**
     * Takes hintHC in mode 0 and hintMo in modes 1 and 2, feeding nHC or the MMo and WMo extras;
     * mode 3 disables and hides it.
     */
    private EditText etHCMo;
    /**
     * Takes hintTMelt in mode 0, hintNb in modes 1 and 2 and hintK in mode 3. In mode 3 it carries
     * a general K watcher and, while joint type 8 is selected, the additional kWatcher8.
     */
    private EditText etTMeltNb;
    /**
     * Takes hintTStart in mode 0 and hintN in modes 1 and 2, feeding nTStart or the MN and WN
     * extras; mode 3 disables and hides it.
     */
    private EditText etTStartN;
    /**
     * Takes hintHQW in mode 0, where it feeds nHQW, and hintTmin in mode 1, where its raw text
     * becomes the TMIN extra; modes 2 and 3 disable and hide it.
     */
    private EditText etHQW;
    /**
     * Takes hintThermC in mode 0, hintS in modes 1 and 2 and hintB in mode 3; its value goes to
     * nThermC, to the MS or WS extra, or to gB.
     */
    private EditText etS;
    /**
     * Takes hintAc in mode 0, hintNi in modes 1 and 2 and hintCC in mode 3; its value goes to nAC,
     * to the MNi or WNi extra, or to gC and then nC.
     */
    private EditText etNi;
    /**
     * Used only in modes 1 and 2, with the hintSi hint, and returned as MSi or WSi; modes 0 and 3
     * disable and hide it.
     */
    private EditText etSi;
    /**
     * Used only in modes 1 and 2, with hintTi, and returned as MTi or WTi; modes 0 and 3 disable
     * and hide it.
     */
    private EditText etTi;
    /**
     * Used only in modes 1 and 2, with hintV, and returned as MV or WV; modes 0 and 3 disable and
     * hide it.
     */
    private EditText etV;
    /**
     * Used only in modes 1 and 2, with hintCr, and returned as MCr or WCr; modes 0 and 3 disable
     * and hide it.
     */
    private EditText etCr;
    /**
     * Shown only in mode 1, with the hintSigmaV hint; its raw text is returned as the SigmaV
     * extra, and every other mode and spinner case hides it.
     */
    private EditText etDiam;
    /**
     * Shown only in mode 1, with the hintTm hint, and returned as the TM extra; modes 0, 2 and 3
     * disable and hide it. It has no label view of its own.
     */
    private EditText etThickness;
    // The K watcher that joint type 8 adds to etTMeltNb, removed again on the next selection.
    private TextWatcher kWatcher8;

    /**
     * A mode may set a description on a label whose name matches a different input. Mode 0, for
     * example, puts the HC text on tvS and the HQW text on tvHCMo, so check each case before
     * moving a label.
     */
    private TextView tvDensityC;
    private TextView tvEResistP;
    private TextView tvTheDiffusMn;
    private TextView tvTEResistCu;
    private TextView tvHCMo;
    /**
     * Carries the TMelt description in mode 0. Modes 1 to 3 and every spinner case hide it, and in
     * mode 3 the K description goes on tvSi instead.
     */
    private TextView tvTMeltNb;
    private TextView tvTStartN;
    private TextView tvHQW;
    private TextView tvS;
    private TextView tvNi;
    /**
     * Carries the ThermC description in mode 0. In mode 3 it starts with the K description and
     * then shows the G, A or K description depending on the joint type picked; modes 1 and 2 hide
     * it.
     */
    private TextView tvSi;
    private TextView tvTi;
    private TextView tvV;
    private TextView tvCr;
    /**
     * Hidden in every mode and in every spinner case, and nothing here sets its text.
     */
    private TextView tvDiam;

    // =============================================================================
    private String hintN ;
    /**
     * Hint strings, loaded from resources in onCreate. Each one is passed through Html.fromHtml
     * when applied, so markup in the resource text is rendered rather than shown literally.
     */
    private String hintC ;
    private String hintP ;
    private String hintMn;
    private String hintSi;
    private String hintTEResist;
    private String hintDensity;
    private String hintEResist;
    private String hintTheDiffus;
    private String hintHC;
    private String hintSigmaV;
    private String hintS;
    private String hintNi;
    private String hintTi;
    private String hintTMelt;
    private String hintCr;
    private String hintMo;
    private String hintTStart;
    private String hintTm;
    private String hintV;
    private String hintCu;
    private String hintNb;
    private String hintTmin;
    private String hintThermC;
    private String hintAc;
    private String hintThickness;
    private String hintB;
    private String hintK;
    private String hintE;
    private String hintHQW;
    private String hintG;
    private String hintCC;
    private String hintA;
    // =============================================================================
    private String txtDensity_description;
    /**
     * Description strings for the labels, loaded in onCreate and also rendered through
     * Html.fromHtml; unlike the hints, they are shown as the text of TextViews.
     */
    private String txtEResist_description;
    private String txtTheDiffus_description;
    private String txtTEResist_description;
    private String txtHC_description;
    private String txtSigmaV_description;
    private String txtTStart_description;
    private String txtTm_description;
    private String txtTmin_description;
    private String txtThickness_description;
    private String txtTMelt_description;
    private String txtHQW_description;
    private String txtThermC_description;
    private String txtAc_description;
    private String txtB_description;
    private String txtE_description;
    private String txtG_description;
    private String txtCC_description;
    private String txtA_description;
    private String txtK_description;

    //    =============================================================================
    private String
            nJType,
            nFn,
            nDensity,
            nEResist,
            nTheDiffus,
            nTEResist,
            nHC,
            nTMelt,
            nTStart,
            nHQW,
            nThermC,
            nAC,
            nE,
            nS,
            nG,
            nC,
            gS,
            gB,
            gE,
            gG,
            gC,
            gA,
            gK;
    /**
     * Text forms of the nine results of solveEquationFn, rewritten on every getResultMass call.
     * The geometry watchers copy nFn0 to nFn7 into nFn according to the joint type; the general K
     * watcher always copies nFn7 and kWatcher8 copies nFn8.
     */
    String
            nFn0,
            nFn1,
            nFn2,
            nFn3,
            nFn4,
            nFn5,
            nFn6,
            nFn7,
            nFn8;
    /**
     * Numeric results of solveEquationFn. The first seven depend on gS, gB, gE and gG, and five of
     * them also on gC and gA. The last two depend only on gK.
     */
    Double nC1C2C3C4C5C6, nC7, nC8C10C11Y6T6,
            nC9C12Y7T7, nC15T8Y8, nC17C20Y9, nC25, nT1H1, nT3H3;
    //    =============================================================================
    private int setDataINT, setWM, iJT;
    // =============================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the screen once. It binds every view, loads the hint and description strings,
        // seeds the geometry values, reads the two mode extras and then configures the widgets and
        // listeners for one mode.
        super.onCreate(savedInstanceState);
        // One layout serves all four modes; each mode only relabels, hides or disables parts of
        // it.
        setContentView(R.layout.activity_set_data);

        btnOK = findViewById(R.id.btnOK);

        // Hints and descriptions for every mode are loaded whichever mode runs, so any case below
        // can apply any of them.
        hintDensity = getString(R.string.hintDensity);
        etDensityC = findViewById(R.id.etDensityC);

        hintEResist = getString(R.string.hintEResist);
        etEResistP = findViewById(R.id.etEResistP);

        hintTheDiffus = getString(R.string.hintTheDiffus);
        etTheDiffusMn = findViewById(R.id.etTheDiffusMn);

        hintTEResist = getString(R.string.hintTEResist);
        etTEResistCu = findViewById(R.id.etTEResistCu);

        hintHC = getString(R.string.hintHC);
        etHCMo = findViewById(R.id.etHCMo);

        hintTMelt = getString(R.string.hintTMelt);
        etTMeltNb = findViewById(R.id.etTMeltNb);

        hintTStart = getString(R.string.hintTStart);
        etTStartN = findViewById(R.id.etTStartN);

        hintHQW = getString(R.string.hintHQW);
        etHQW = findViewById(R.id.etHQW);

        tvDensityC = findViewById(R.id.tvDensityC);
        txtDensity_description = getString(R.string.txtDensity_description);

        tvEResistP = findViewById(R.id.tvEResistP);
        txtEResist_description = getString(R.string.txtEResist_description);

        tvTheDiffusMn = findViewById(R.id.tvTheDiffusMn);
        txtTheDiffus_description = getString(R.string.txtTheDiffus_description);

        tvTEResistCu = findViewById(R.id.tvTEResistCu);
        txtTEResist_description = getString(R.string.txtTEResist_description);

        tvHCMo = findViewById(R.id.tvHCMo);
        txtHC_description = getString(R.string.txtHC_description);

        tvTMeltNb = findViewById(R.id.tvTMeltNb);
        txtTMelt_description = getString(R.string.txtTMelt_description);

        tvTStartN = findViewById(R.id.tvTStartN);
        txtTStart_description = getString(R.string.txtTStart_description);

        tvHQW = findViewById(R.id.tvHQW);
        txtHQW_description = getString(R.string.txtHQW_description);

        // Tm, Ac, Tmin, ThermC and SigmaV have no views of their own. Their hints and descriptions
        // are applied to reused views such as etThickness, etNi, etHQW, etS, etDiam and
        // tvEResistP.
        hintTm = getString(R.string.hintTm);
        txtTm_description = getString(R.string.txtTm_description);

        hintAc = getString(R.string.hintAc);
        txtAc_description = getString(R.string.txtAc_description);

        hintTmin = getString(R.string.hintTmin);
        txtTmin_description = getString(R.string.txtTmin_description);

        hintThermC = getString(R.string.hintThermC);
        txtThermC_description = getString(R.string.txtThermC_description);

        hintSigmaV = getString(R.string.hintSigmaV);
        txtSigmaV_description = getString(R.string.txtSigmaV_description);

        etS = findViewById(R.id.etS);
        tvS = findViewById(R.id.tvS);

        etSi = findViewById(R.id.etSi);
        tvSi = findViewById(R.id.tvSi);

        etNi = findViewById(R.id.etNi);
        tvNi = findViewById(R.id.tvNi);
        etCr = findViewById(R.id.etCr);
        tvCr = findViewById(R.id.tvCr);

        etV = findViewById(R.id.etV);
        tvV = findViewById(R.id.tvV);

        etTi = findViewById(R.id.etTi);
        tvTi = findViewById(R.id.tvTi);

        // etThickness has no label view; only mode 1 shows it.
        etThickness = findViewById(R.id.etThickness);

        etDiam = findViewById(R.id.etDiam);
        tvDiam = findViewById(R.id.tvDiam);

        // These hints are used only by modes 1 and 2, where each one labels a reused input.
        hintC = getString(R.string.hintC);
        hintS = getString(R.string.hintS);
        hintP = getString(R.string.hintP);
        hintSi = getString(R.string.hintSi);

        hintMn = getString(R.string.hintMn);
        hintNi = getString(R.string.hintNi);
        hintCu = getString(R.string.hintCu);
        hintCr = getString(R.string.hintCr);
        hintMo = getString(R.string.hintMo);
        hintV = getString(R.string.hintV);
        hintNb = getString(R.string.hintNb);
        hintTi = getString(R.string.hintTi);

        // The Thickness, B, E, G, CC, A and K hints and descriptions are used only by mode 3 and
        // its spinner handler.
        hintThickness = getString(R.string.hintThickness);
        txtThickness_description = getString(R.string.txtThickness_description);

        hintB = getString(R.string.hintB);
        txtB_description = getString(R.string.txtB_description);

        hintE = getString(R.string.hintE);
        txtE_description = getString(R.string.txtE_description);

        hintG = getString(R.string.hintG);
        txtG_description = getString(R.string.txtG_description);

        hintCC = getString(R.string.hintCC);
        txtCC_description = getString(R.string.txtCC_description);

        hintA = getString(R.string.hintA);
        txtA_description = getString(R.string.txtA_description);

        hintK = getString(R.string.hintK);
        txtK_description = getString(R.string.txtK_description);

        // Seed values for the seven geometry inputs, so that getResultMass can parse all of them
        // before anything is typed. With all seven at 3.0, solveEquationFn gives 9 + 6.75 = 15.75
        // for nFn0 and 9 + 13.5 = 22.5 for nFn1.
        gS = "3.0";
        gB = "3.0";
        gE = "3.0";
        gG = "3.0";
        gC = "3.0";
        gA = "3.0";
        gK = "3.0";
        // hintN is applied to etTStartN in both mode 1 and mode 2.
        hintN = getString(R.string.hintN);

        // The joint-type spinner exists in the layout for every mode; only mode 3 enables it,
        // shows it and attaches the adapter.
        final Spinner spnJTipe = findViewById(R.id.spnJTipe);
        // Built in every mode from the tipeJWeld array, with joint_list_item used for both the
        // closed and the dropdown rows. The selected position is used directly as the joint type,
        // and the handler configures positions 0 to 8.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.tipeJWeld, R.layout.joint_list_item);
        adapter.setDropDownViewResource(R.layout.joint_list_item);


        // Precondition: the starting Intent carries DataID and WMetd as strings holding integers.
        // Without extras, getExtras returns null and the getString call on it throws
        // NullPointerException; a missing or non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        Bundle arguments = getIntent().getExtras();
        String dataId_key = arguments.getString("DataID");
        String wmetd_key = arguments.getString("WMetd");

        // setDataINT selects the mode: 0 for the titleConstant screen, 1 for titleMM, 2 for
        // titleWM and 3 for titleGW.
        setDataINT = Integer.valueOf(dataId_key);
        // setWM is read only by the mode 3 watchers, where 0, or else 1 or 2, selects different
        // limit tables. For any other value, the thickness, E, G and CC watchers take the typed
        // text without a limit, and the etS watcher leaves gB unchanged.
        setWM = Integer.valueOf(wmetd_key);

        // Only values 0 to 3 have a case. Any other DataID leaves the layout as inflated and btnOK
        // without a listener.
        switch (setDataINT) {
            // Constants mode. Ten inputs are relabelled, each gets a watcher that limits its value
            // and stores the result in an n-field, and OK returns those ten strings.
            case 0: {
                setTitle(getString(R.string.titleConstant));

                etDensityC.setHint(Html.fromHtml(hintDensity));
                tvDensityC.setText(Html.fromHtml(txtDensity_description));
                etEResistP.setHint(Html.fromHtml(hintEResist));
                tvEResistP.setText(Html.fromHtml(txtEResist_description));
                etTheDiffusMn.setHint(Html.fromHtml(hintTheDiffus));
                tvTheDiffusMn.setText(Html.fromHtml(txtTheDiffus_description));
                etTEResistCu.setHint(Html.fromHtml(hintTEResist));
                tvTEResistCu.setText(Html.fromHtml(txtTEResist_description));
                etHCMo.setHint(Html.fromHtml(hintHC));
                // The HC description is set on tvS. Two steps later the HQW description goes on
                // tvHCMo, and the ThermC text then goes on tvSi, while tvHQW itself is hidden
                // below.
                tvS.setText(Html.fromHtml(txtHC_description));
                etTMeltNb.setHint(Html.fromHtml(hintTMelt));
                tvTMeltNb.setText(Html.fromHtml(txtTMelt_description));
                etTStartN.setHint(Html.fromHtml(hintTStart));
                tvTStartN.setText(Html.fromHtml(txtTStart_description));
                etHQW.setHint(Html.fromHtml(hintHQW));
                tvHCMo.setText(Html.fromHtml(txtHQW_description));

                // etS and etNi, which hold S and Ni in modes 1 and 2, carry ThermC and Ac here.
                etS.setHint(Html.fromHtml(hintThermC));
                tvSi.setText(Html.fromHtml(txtThermC_description));
                etNi.setHint(Html.fromHtml(hintAc));
                tvNi.setText(Html.fromHtml(txtAc_description));

                // The Si, Cr, V, Ti, Thickness and Diam inputs and their labels play no part in
                // this mode. They are disabled and set to GONE, which also removes them from the
                // layout space.
                etSi.setEnabled(false);
                etSi.setVisibility(View.GONE);
                tvHQW.setVisibility(View.GONE);
                etCr.setEnabled(false);
                etCr.setVisibility(View.GONE);
                tvCr.setVisibility(View.GONE);
                etV.setEnabled(false);
                etV.setVisibility(View.GONE);
                tvV.setVisibility(View.GONE);
                etTi.setEnabled(false);
                etTi.setVisibility(View.GONE);
                tvTi.setVisibility(View.GONE);
                etThickness.setEnabled(false);
                etThickness.setVisibility(View.GONE);
                etDiam.setEnabled(false);
                etDiam.setVisibility(View.GONE);
                tvDiam.setVisibility(View.GONE);

                // The spinner belongs to mode 3 only.
                spnJTipe.setEnabled(false);
                spnJTipe.setVisibility(View.GONE);

                // Density watcher. Empty text or a lone dot falls back to 7.8; text above 11.5 is
                // replaced by 11.5 in both the field and nDensity; any other text is stored as
                // typed. nDensity stays null until the field is first edited, and OK sends that
                // null.
                etDensityC.addTextChangedListener(new TextWatcher() {
                    // Only afterTextChanged does any work in these watchers; the other two
                    // callbacks are required by the interface and are left empty.
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (etDensityC.getText().toString().equals("")) {
                            nDensity = "7.8";
                        } else if (etDensityC.getText().toString().equals(".")) {
                            // A lone dot is replaced by 0. so the text can be parsed. setText
                            // re-enters this watcher, which stores 0. itself, so nDensity ends as
                            // 0. rather than 7.8.
                            nDensity = "7.8";
                            etDensityC.setText("0.");
                            // Moves the cursor to the end of the replaced text so that typing
                            // continues after it.
                            etDensityC.setSelection(etDensityC.getText().length());
                        } else if (Double.valueOf(etDensityC.getText().toString()) > 11.5) {
                            // Upper limit: typing 12 leaves 11.5 in both nDensity and the field.
                            // The rewritten text is in range, so the re-entered watcher just
                            // stores it and the recursion stops after one pass.
                            nDensity = "11.5";
                            etDensityC.setText("11.5");
                            etDensityC.setSelection(etDensityC.getText().length());
                        } else
                            nDensity = etDensityC.getText().toString();
                    }
                });

                // EResist watcher. Empty text, a dot and zero fall back to 0.000014; anything
                // above 5.0E-5 is limited to 0.00005 and written back; other text is stored as
                // typed.
                etEResistP.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (etEResistP.getText().toString().equals("")) {
                            nEResist = "0.000014";
                        } else if (etEResistP.getText().toString().equals(".")) {
                            nEResist = "0.000014";
                            etEResistP.setText("0.");
                            etEResistP.setSelection(etEResistP.getText().length());
                        } else if (Double.valueOf(etEResistP.getText().toString()) == 0) {
                            // Zero keeps the default without touching the field, so typing 0.0000
                            // on the way to 0.00001 is not interrupted.
                            nEResist = "0.000014";

                        } else if (Double.valueOf(etEResistP.getText().toString()) > 5.0E-5) {
                            // 5.0E-5 and 0.00005 are the same number. The written-back text parses
                            // to a value that is not above the limit, so the re-entered watcher
                            // stores 0.00005 unchanged.
                            nEResist = "0.00005";
                            etEResistP.setText("0.00005");
                            etEResistP.setSelection(etEResistP.getText().length());
                        } else
                            nEResist = etEResistP.getText().toString();

                    }
                });

                // TheDiffus watcher. Empty text, a dot and zero give 0.08; values above 0.2 are
                // limited to 0.2 in both the field and the value; otherwise the typed text is
                // kept.
                etTheDiffusMn.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (etTheDiffusMn.getText().toString().equals("")) {
                            nTheDiffus = "0.08";

                        } else if (etTheDiffusMn.getText().toString().equals(".")) {
                            nTheDiffus = "0.08";
                            etTheDiffusMn.setText("0.");
                            etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());
                        } else if (Double.valueOf(etTheDiffusMn.getText().toString()) == 0) {
                            // Zero is not written back, so leading zeros such as 0.0 can still be
                            // typed on the way to 0.05.
                            nTheDiffus = "0.08";
                        } else if (Double.valueOf(etTheDiffusMn.getText().toString()) > 0.2) {
                            nTheDiffus = "0.2";
                            etTheDiffusMn.setText("0.2");
                            etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());
                        } else
                            nTheDiffus = etTheDiffusMn.getText().toString();
                    }
                });
                // TEResist watcher, following the same pattern: 0.0083 for empty, dot or zero, and
                // an upper limit of 0.02 that is written back.
                etTEResistCu.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        if (etTEResistCu.getText().toString().equals("")) {
                            nTEResist = "0.0083";
                        } else if (etTEResistCu.getText().toString().equals(".")) {
                            nTEResist = "0.0083";
                            etTEResistCu.setText("0.");
                            etTEResistCu.setSelection(etTEResistCu.getText().length());
                        } else if (Double.valueOf(etTEResistCu.getText().toString()) == 0) {
                            nTEResist = "0.0083";
                        } else if (Double.valueOf(etTEResistCu.getText().toString()) > 0.02) {
                            nTEResist = "0.02";
                            etTEResistCu.setText("0.02");
                            etTEResistCu.setSelection(etTEResistCu.getText().length());
                        } else
                            nTEResist = etTEResistCu.getText().toString();
                    }
                });

                // HC watcher: 0.67 for empty, dot or zero, and an upper limit of 0.9 that is
                // written back.
                etHCMo.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (etHCMo.getText().toString().equals("")) {
                            nHC = "0.67";
                        } else if (etHCMo.getText().toString().equals(".")) {
                            nHC = "0.67";
                            etHCMo.setText("0.");
                            etHCMo.setSelection(etHCMo.getText().length());
                        } else if (Double.valueOf(etHCMo.getText().toString()) == 0) {
                            nHC = "0.67";
                        } else if (Double.valueOf(etHCMo.getText().toString()) > 0.9) {
                            nHC = "0.9";
                            etHCMo.setText("0.9");
                            etHCMo.setSelection(etHCMo.getText().length());
                        } else
                            nHC = etHCMo.getText().toString();
                    }
                });

                // TMelt watcher: 1520.0 for empty, dot or zero. Values above 3900 are stored as
                // 3900.0 and the field shows 3900.
                etTMeltNb.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (etTMeltNb.getText().toString().equals("")) {
                            nTMelt = "1520.0";
                        } else if (etTMeltNb.getText().toString().equals(".")) {
                            nTMelt = "1520.0";
                            etTMeltNb.setText("0.");
                            etTMeltNb.setSelection(etTMeltNb.getText().length());
                        } else if (Double.valueOf(etTMeltNb.getText().toString()) == 0) {
                            nTMelt = "1520.0";
                        } else if (Double.valueOf(etTMeltNb.getText().toString()) > 3900.0) {
                            nTMelt = "3900.0";
                            // The re-entered watcher reads the field text 3900, which is not above
                            // the limit, so nTMelt finally holds 3900 rather than 3900.0.
                            etTMeltNb.setText("3900");
                            etTMeltNb.setSelection(etTMeltNb.getText().length());
                        } else
                            nTMelt = etTMeltNb.getText().toString();
                    }
                });


                // TStart watcher: empty text or a dot gives 0.0, and zero is stored as typed.
                // Values above 700 are limited to 700 and written back.
                etTStartN.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        if (etTStartN.getText().toString().equals("")) {
                            nTStart = "0.0";
                        } else if (etTStartN.getText().toString().equals(".")) {
                            nTStart = "0.0";
                            etTStartN.setText("0.");
                            etTStartN.setSelection(etTStartN.getText().length());
                        } else if (Double.valueOf(etTStartN.getText().toString()) > 700.0) {
                            nTStart = "700.0";
                            etTStartN.setText("700");
                            etTStartN.setSelection(etTStartN.getText().length());
                        } else
                            nTStart = etTStartN.getText().toString();
                    }
                });

                // HQW watcher: 2100.0 for empty text or a dot, zero stored as typed, and an upper
                // limit of 4000 that is written back.
                etHQW.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        if (etHQW.getText().toString().equals("")) {
                            nHQW = "2100.0";
                        } else if (etHQW.getText().toString().equals(".")) {
                            nHQW = "2100.0";
                            etHQW.setText("0.");
                            etHQW.setSelection(etHQW.getText().length());
                        } else if (Double.valueOf(etHQW.getText().toString()) > 4000.0) {
                            nHQW = "4000.0";
                            etHQW.setText("4000");
                            etHQW.setSelection(etHQW.getText().length());
                        } else
                            nHQW = etHQW.getText().toString();
                    }
                });

                // ThermC watcher on etS. Empty text or a dot gives 0.4; values below 0.1 raise
                // only the stored value; values above 0.9 are limited to 0.9 in both the value and
                // the field.
                etS.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (etS.getText().toString().equals("")) {
                            nThermC = "0.4";
                        } else if (etS.getText().toString().equals(".")) {
                            nThermC = "0.4";
                            etS.setText("0.");
                            etS.setSelection(etS.getText().length());
                        } else if (Double.valueOf(etS.getText().toString()) < 0.1) {
                            // The lower limit changes nThermC only and leaves the field text
                            // alone, so typing 0.35 passes through 0 and 0.3 without being
                            // overwritten. If 0.05 is left in the field, OK returns 0.1.
                            nThermC = "0.1";
                        } else if (Double.valueOf(etS.getText().toString()) > 0.9) {
                            nThermC = "0.9";
                            etS.setText("0.9");
                            etS.setSelection(etS.getText().length());
                        } else
                            nThermC = etS.getText().toString();
                    }
                });


                // Ac watcher on etNi. Empty text or a dot gives 735.0; there is a stored lower
                // limit of 650 and an upper limit of 800 that is written back.
                etNi.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        if (etNi.getText().toString().equals("")) {
                            nAC = "735.0";
                        } else if (etNi.getText().toString().equals(".")) {
                            nAC = "735.0";
                            etNi.setText("0.");
                            etNi.setSelection(etNi.getText().length());
                        } else if (Double.valueOf(etNi.getText().toString()) < 650.0) {
                            // Below 650 only nAC is raised. Leaving the field alone lets 735 be
                            // typed digit by digit through 7 and 73, both of which fall under the
                            // lower limit.
                            nAC = "650.0";
                        } else if (Double.valueOf(etNi.getText().toString()) > 800.0) {
                            nAC = "800.0";
                            etNi.setText("800");
                            etNi.setSelection(etNi.getText().length());
                        } else
                            nAC = etNi.getText().toString();
                    }
                });

                // Returns the ten watcher results. Each one is null if its field was never edited,
                // because the n-fields get values only inside the watchers.
                final View.OnClickListener clickListener0 = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("Density", nDensity);
                        intent.putExtra("EResist", nEResist);
                        intent.putExtra("TheDiffus", nTheDiffus);
                        intent.putExtra("TEResist", nTEResist);
                        intent.putExtra("HC", nHC);
                        intent.putExtra("TMelt", nTMelt);
                        intent.putExtra("TStart", nTStart);
                        intent.putExtra("HQW", nHQW);
                        intent.putExtra("ThermC", nThermC);
                        intent.putExtra("AC", nAC);
                        // RESULT_OK signals to the caller that the extras are present, and finish
                        // hands control back to it.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                };

                // The listener is attached only after every watcher of this mode is in place.
                btnOK.setOnClickListener(clickListener0);

                break;
            }
            // Mode 1 relabels sixteen inputs with hints and hides twelve of the fifteen labels. It
            // adds no watchers, so OK returns each input's raw text, which may be empty or a lone
            // dot.
            case 1: {
                setTitle(getString(R.string.titleMM));

                etDensityC.setHint(Html.fromHtml(hintC));
                etS.setHint(Html.fromHtml(hintS));
                etEResistP.setHint(Html.fromHtml(hintP));
                etSi.setHint(Html.fromHtml(hintSi));

                etTheDiffusMn.setHint(Html.fromHtml(hintMn));
                etNi.setHint(Html.fromHtml(hintNi));
                etTEResistCu.setHint(Html.fromHtml(hintCu));
                etCr.setHint(Html.fromHtml(hintCr));
                etHCMo.setHint(Html.fromHtml(hintMo));
                // tvEResistP, tvTheDiffusMn and tvTEResistCu stay visible and describe Tm, SigmaV
                // and Tmin. Those values are typed into etThickness, etDiam and etHQW, which get
                // the matching hints below.
                tvEResistP.setText(Html.fromHtml(txtTm_description)); // Tm

                etV.setHint(Html.fromHtml(hintV));
                etTMeltNb.setHint(Html.fromHtml(hintNb));
                tvTheDiffusMn.setText(Html.fromHtml(txtSigmaV_description));
                etTi.setHint(Html.fromHtml(hintTi));
                etTStartN.setHint(Html.fromHtml(hintN));
                tvTEResistCu.setText(Html.fromHtml(txtTmin_description));  // Tmin

                etThickness.setHint(Html.fromHtml(hintTm)); // Tm
                etHQW.setHint(Html.fromHtml(hintTmin));     // Tmin
                etDiam.setHint(Html.fromHtml(hintSigmaV));  // Sigma v

                tvCr.setVisibility(View.GONE);
                tvHCMo.setVisibility(View.GONE);
                tvTStartN.setVisibility(View.GONE);
                tvTi.setVisibility(View.GONE);
                tvSi.setVisibility(View.GONE);
                tvV.setVisibility(View.GONE);
                tvTMeltNb.setVisibility(View.GONE);
                tvHQW.setVisibility(View.GONE);

                tvNi.setVisibility(View.GONE);
                tvS.setVisibility(View.GONE);

                tvDensityC.setVisibility(View.GONE);
                // This mode has no joint type, so the spinner is disabled and hidden.
                spnJTipe.setEnabled(false);
                spnJTipe.setVisibility(View.GONE);

                tvDiam.setVisibility(View.GONE);

                // Keys are the M-prefixed names plus TM, TMIN and SigmaV. Values are taken as text
                // without parsing, so the receiving side has to cope with empty or partial
                // numbers.
                final View.OnClickListener clickListener1 = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("MC", etDensityC.getText().toString());
                        intent.putExtra("MS", etS.getText().toString());
                        intent.putExtra("MP", etEResistP.getText().toString());
                        intent.putExtra("MSi", etSi.getText().toString());
                        intent.putExtra("MMn", etTheDiffusMn.getText().toString());
                        intent.putExtra("MNi", etNi.getText().toString());
                        intent.putExtra("MCu", etTEResistCu.getText().toString());
                        intent.putExtra("MCr", etCr.getText().toString());
                        intent.putExtra("MMo", etHCMo.getText().toString());
                        intent.putExtra("MV", etV.getText().toString());
                        intent.putExtra("MNb", etTMeltNb.getText().toString());
                        intent.putExtra("MTi", etTi.getText().toString());
                        intent.putExtra("MN", etTStartN.getText().toString());
                        // etThickness, etHQW and etDiam carry Tm, Tmin and SigmaV in this mode,
                        // matching the hints set above.
                        intent.putExtra("TM", etThickness.getText().toString());
                        intent.putExtra("TMIN", etHQW.getText().toString());
                        intent.putExtra("SigmaV", etDiam.getText().toString());

                        // No value is validated before returning; the result is whatever the
                        // sixteen fields hold at the moment OK is pressed.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                };

                btnOK.setOnClickListener(clickListener1);

                break;
            }
            // Mode 2 uses the thirteen hinted inputs of mode 1 without Tm, Tmin and SigmaV, hides
            // all fifteen labels and returns raw text under W-prefixed keys.
            case 2: {
                setTitle(getString(R.string.titleWM));

                etDensityC.setHint(Html.fromHtml(hintC));
                etS.setHint(Html.fromHtml(hintS));
                etEResistP.setHint(Html.fromHtml(hintP));
                etSi.setHint(Html.fromHtml(hintSi));

                etTheDiffusMn.setHint(Html.fromHtml(hintMn));
                etNi.setHint(Html.fromHtml(hintNi));
                etTEResistCu.setHint(Html.fromHtml(hintCu));
                etCr.setHint(Html.fromHtml(hintCr));
                etHCMo.setHint(Html.fromHtml(hintMo));
                etV.setHint(Html.fromHtml(hintV));
                etTMeltNb.setHint(Html.fromHtml(hintNb));
                etTi.setHint(Html.fromHtml(hintTi));
                etTStartN.setHint(Html.fromHtml(hintN));

                // etHQW, etThickness and etDiam hold the mode 1 extras and are not part of this
                // screen.
                etHQW.setEnabled(false);
                etHQW.setVisibility(View.GONE);
                tvDensityC.setVisibility(View.GONE);

                etThickness.setEnabled(false);
                etThickness.setVisibility(View.GONE);
                tvS.setVisibility(View.GONE);
                etDiam.setEnabled(false);
                etDiam.setVisibility(View.GONE);
                tvDiam.setVisibility(View.GONE);

                tvCr.setVisibility(View.GONE);
                tvHCMo.setVisibility(View.GONE);
                tvTStartN.setVisibility(View.GONE);
                tvTi.setVisibility(View.GONE);
                tvSi.setVisibility(View.GONE);
                tvV.setVisibility(View.GONE);
                tvTMeltNb.setVisibility(View.GONE);
                tvNi.setVisibility(View.GONE);
                tvEResistP.setVisibility(View.GONE);
                tvTheDiffusMn.setVisibility(View.GONE);
                tvTEResistCu.setVisibility(View.GONE);
                tvHQW.setVisibility(View.GONE);

                spnJTipe.setEnabled(false);
                spnJTipe.setVisibility(View.GONE);

                // Same raw-text export as mode 1, without the three extra keys.
                final View.OnClickListener clickListener2 = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();

                        intent.putExtra("WC", etDensityC.getText().toString());
                        intent.putExtra("WS", etS.getText().toString());
                        intent.putExtra("WP", etEResistP.getText().toString());
                        intent.putExtra("WSi", etSi.getText().toString());
                        intent.putExtra("WMn", etTheDiffusMn.getText().toString());
                        intent.putExtra("WNi", etNi.getText().toString());
                        intent.putExtra("WCu", etTEResistCu.getText().toString());
                        intent.putExtra("WCr", etCr.getText().toString());
                        intent.putExtra("WMo", etHCMo.getText().toString());
                        intent.putExtra("WV", etV.getText().toString());
                        intent.putExtra("WNb", etTMeltNb.getText().toString());
                        intent.putExtra("WTi", etTi.getText().toString());
                        intent.putExtra("WN", etTStartN.getText().toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                };
                // The listener is the only behaviour this mode adds; no input here has a watcher.
                btnOK.setOnClickListener(clickListener2);
                break;
            }
            // Geometry mode. The spinner picks a joint type, and the thickness gates the other
            // inputs. Every watcher limits its value using iJT, setWM and often the current gS,
            // and each change recomputes all nine results.
            case 3: {
                setTitle(getString(R.string.titleGW));
                //-----------------------------------------------------------------------------
                etDensityC.setHint(Html.fromHtml(hintThickness));
                // These hints and labels describe the starting layout; the spinner handler
                // rewrites hints, labels and visibility whenever an item is selected.
                tvDensityC.setText(Html.fromHtml(txtThickness_description));
                //-----------------------------------------------------------------------------
                etS.setHint(Html.fromHtml(hintB));
                tvS.setText(Html.fromHtml(txtB_description));
                //-----------------------------------------------------------------------------
                etEResistP.setHint(Html.fromHtml(hintE));
                tvEResistP.setText(Html.fromHtml(txtE_description));
                //-----------------------------------------------------------------------------
                etTheDiffusMn.setHint(Html.fromHtml(hintG));
                tvTheDiffusMn.setText(Html.fromHtml(txtG_description));
                //-----------------------------------------------------------------------------
                etNi.setHint(Html.fromHtml(hintCC));
                tvNi.setText(Html.fromHtml(txtCC_description));
                //-----------------------------------------------------------------------------
                etTEResistCu.setHint(Html.fromHtml(hintA));
                tvTEResistCu.setText(Html.fromHtml(txtA_description));
                //-----------------------------------------------------------------------------
                etTMeltNb.setHint(Html.fromHtml(hintK));
                // The K description is placed on tvSi, while tvTMeltNb is hidden a few steps
                // below.
                tvSi.setText(Html.fromHtml(txtK_description));
                //-----------------------------------------------------------------------------
                etHCMo.setEnabled(false);
                // The Mo, V, Ti, N, Cr, Si, HQW, Thickness and Diam inputs play no part in the
                // geometry calculation and are disabled and hidden.
                etHCMo.setVisibility(View.GONE);
                tvHCMo.setVisibility(View.GONE);
                //-----------------------------------------------------------------------------
                etV.setEnabled(false);
                etV.setVisibility(View.GONE);
                tvV.setVisibility(View.GONE);
                //-----------------------------------------------------------------------------
                etTi.setEnabled(false);
                etTi.setVisibility(View.GONE);
                tvTi.setVisibility(View.GONE);
                //-----------------------------------------------------------------------------
                etTStartN.setEnabled(false);
                etTStartN.setVisibility(View.GONE);
                tvTStartN.setVisibility(View.GONE);
                //-----------------------------------------------------------------------------
                etCr.setEnabled(false);
                etCr.setVisibility(View.GONE);
                tvCr.setVisibility(View.GONE);
                //-----------------------------------------------------------------------------
                etSi.setEnabled(false);
                etSi.setVisibility(View.GONE);
                tvTMeltNb.setVisibility(View.GONE);
                //-----------------------------------------------------------------------------
                etHQW.setEnabled(false);
                etHQW.setVisibility(View.GONE);
                tvHQW.setVisibility(View.GONE);
                //-----------------------------------------------------------------------------
                etThickness.setEnabled(false);
                etThickness.setVisibility(View.GONE);
                //-----------------------------------------------------------------------------
                etDiam.setEnabled(false);
                etDiam.setVisibility(View.GONE);
                tvDiam.setVisibility(View.GONE);
                //-----------------------------------------------------------------------------
                spnJTipe.setEnabled(true);
                // The spinner is shown only in this mode.
                spnJTipe.setVisibility(View.VISIBLE);
                // The adapter is attached only here, so the joint-type list exists only in this
                // mode.
                spnJTipe.setAdapter(adapter);

                // The six dependent inputs start disabled. The thickness watcher enables them once
                // the thickness holds a value other than empty, a dot or 0.
                etS.setEnabled(false);
                etEResistP.setEnabled(false);
                etTheDiffusMn.setEnabled(false);
                etNi.setEnabled(false);
                etTEResistCu.setEnabled(false);
                etTMeltNb.setEnabled(false);

                // Thickness watcher. Every edit first clears etS, etEResistP, etTheDiffusMn and
                // etNi, which runs their watchers and resets gB, gE, gG and gC. It then limits the
                // thickness into gS by joint type and setWM, recomputes and copies gS into nS.
                // Dependent values must therefore be typed after the thickness.
                etDensityC.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Clearing fires each of those four watchers, so no value limited against
                        // the old gS survives a change of thickness.
                        etS.setText("");
                        etEResistP.setText("");
                        etTheDiffusMn.setText("");
                        etNi.setText("");

                        // All six inputs are enabled here. The branches below disable them again
                        // for empty text, a dot, a plain 0 and, for joint type 6 with setWM 0, a
                        // thickness under 18.
                        etS.setEnabled(true);
                        etEResistP.setEnabled(true);
                        etTheDiffusMn.setEnabled(true);
                        etNi.setEnabled(true);
                        etTEResistCu.setEnabled(true);
                        etTMeltNb.setEnabled(true);
                        if (etDensityC.getText().toString().equals("")) {
                            etS.setEnabled(false);
                            etEResistP.setEnabled(false);
                            etTheDiffusMn.setEnabled(false);
                            etNi.setEnabled(false);
                            etTEResistCu.setEnabled(false);
                            etTMeltNb.setEnabled(false);
                            // Empty thickness restores the seed 3.0 for gS.
                            gS = "3.0";
                            etS.setText("");
                            etEResistP.setText("");
                            etTheDiffusMn.setText("");
                            etNi.setText("");
                        } else if (etDensityC.getText().toString().equals(".")) {
                            etS.setEnabled(false);
                            etEResistP.setEnabled(false);
                            etTheDiffusMn.setEnabled(false);
                            etNi.setEnabled(false);
                            etTEResistCu.setEnabled(false);
                            etTMeltNb.setEnabled(false);
                            // A lone dot stores 0.0 and becomes 0.. The re-entered watcher then
                            // treats 0. as a number in the branch for the current joint type,
                            // which may raise it further, for example to 1 for joint type 0 with
                            // setWM 0.
                            gS = "0.0";
                            etDensityC.setText("0.");
                            etDensityC.setSelection(etDensityC.getText().length());
                        } else if (etDensityC.getText().toString().equals("0")) {
                            etS.setEnabled(false);
                            etEResistP.setEnabled(false);
                            etTheDiffusMn.setEnabled(false);
                            etNi.setEnabled(false);
                            etTEResistCu.setEnabled(false);
                            etTMeltNb.setEnabled(false);
                            // A plain 0 keeps the dependent inputs disabled and gS at 0.0 without
                            // rewriting the field, so more digits can follow the 0.
                            gS = "0.0";

                        } else if (iJT == 0 && setWM == 0) {
                            // Joint type 0 with setWM 0 keeps gS between 1 and 12; out-of-range
                            // text is replaced in the field, so typing 15 ends as 12.
                            if (Double.valueOf(etDensityC.getText().toString()) > 12) {
                                gS = "12";
                                etDensityC.setText("12");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else if (Double.valueOf(etDensityC.getText().toString()) < 1.0) {
                                gS = "1";
                                etDensityC.setText("1");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else
                                gS = etDensityC.getText().toString();
                        } else if (iJT == 1 && setWM == 0) {

                            // With setWM 0, joint types 1 and 3 share the range 1 to 20, types 2
                            // and 5 use 1 to 30, and type 4 uses 1 to 40. Below 1 the field is
                            // reset to 1.
                            if (Double.valueOf(etDensityC.getText().toString()) > 20) {
                                gS = "20";
                                etDensityC.setText("20");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else if (Double.valueOf(etDensityC.getText().toString()) < 1.0) {
                                gS = "1";
                                etDensityC.setText("1");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else
                                gS = etDensityC.getText().toString();
                        } else if (iJT == 2 && setWM == 0) {

                            if (Double.valueOf(etDensityC.getText().toString()) > 30) {
                                gS = "30";
                                etDensityC.setText("30");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else if (Double.valueOf(etDensityC.getText().toString()) < 1.0) {
                                gS = "1";
                                etDensityC.setText("1");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else
                                gS = etDensityC.getText().toString();
                        } else if (iJT == 3 && setWM == 0) {

                            if (Double.valueOf(etDensityC.getText().toString()) > 20) {
                                gS = "20";
                                etDensityC.setText("20");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else if (Double.valueOf(etDensityC.getText().toString()) < 1.0) {
                                gS = "1";
                                etDensityC.setText("1");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else
                                gS = etDensityC.getText().toString();
                        } else if (iJT == 4 && setWM == 0) {

                            if (Double.valueOf(etDensityC.getText().toString()) > 40) {
                                gS = "40";
                                etDensityC.setText("40");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else if (Double.valueOf(etDensityC.getText().toString()) < 1.0) {
                                gS = "1";
                                etDensityC.setText("1");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else
                                gS = etDensityC.getText().toString();
                        } else if (iJT == 5 && setWM == 0) {
                            if (Double.valueOf(etDensityC.getText().toString()) > 30){
                                gS = "30";
                                etDensityC.setText("30");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else if (Double.valueOf(etDensityC.getText().toString()) < 1.0){
                                gS = "1";
                                etDensityC.setText("1");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else
                                gS = etDensityC.getText().toString();
                        } else if (iJT == 6 && setWM == 0) {
                            // Joint type 6 with setWM 0 has an upper limit of 60 but no lower
                            // limit written back. Below 18 the dependent inputs are disabled again
                            // and gS is held at 18, so typing 25 passes through 2 without being
                            // replaced.
                            if (Double.valueOf(etDensityC.getText().toString()) > 60){
                                gS = "60";
                                etDensityC.setText("60");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else if (Double.valueOf(etDensityC.getText().toString()) < 18.0){
                                // These inputs stay disabled while the typed thickness is below
                                // 18; the next edit that reaches 18 enables them again.
                                etS.setEnabled(false);
                                etEResistP.setEnabled(false);
                                etTheDiffusMn.setEnabled(false);
                                etNi.setEnabled(false);
                                etTEResistCu.setEnabled(false);
                                etTMeltNb.setEnabled(false);
                                gS = "18";
                            } else
                                gS = etDensityC.getText().toString();
                        } else if (iJT == 0 && (setWM == 1 || setWM == 2)) {

                            // With setWM 1 or 2, joint type 0 uses 0.8 to 6. Values above 0 and
                            // below 0.8 are raised to 0.8 in the field.
                            if (Double.valueOf(etDensityC.getText().toString()) > 0 &&
                                    Double.valueOf(etDensityC.getText().toString()) < 0.8) {
                                gS = "0.8";
                                etDensityC.setText("0.8");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else if (Double.valueOf(etDensityC.getText().toString()) > 6) {
                                gS = "6";
                                etDensityC.setText("6");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else
                                gS = etDensityC.getText().toString();
                        } else if (iJT == 1 && (setWM == 1 || setWM == 2)) {

                            // Joint type 1 with setWM 1 or 2 uses 1 to 5, and anything under 1 is
                            // rewritten to 1.
                            if (Double.valueOf(etDensityC.getText().toString()) < 1) {
                                gS = "1";
                                etDensityC.setText("1");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else if (Double.valueOf(etDensityC.getText().toString()) > 5) {
                                gS = "5";
                                etDensityC.setText("5");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else
                                gS = etDensityC.getText().toString();
                        } else if (iJT == 2 && (setWM == 1 || setWM == 2)) {
                            // Joint type 2 with setWM 1 or 2 has an upper limit of 60 and raises
                            // values between 0 and 1 to 1.
                            if (Double.valueOf(etDensityC.getText().toString()) > 0 &&
                                    Double.valueOf(etDensityC.getText().toString()) < 1) {
                                gS = "1";
                                etDensityC.setText("1");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else if (Double.valueOf(etDensityC.getText().toString()) > 60) {
                                gS = "60";
                                etDensityC.setText("60");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else
                                gS = etDensityC.getText().toString();
                        } else if (iJT == 3 && (setWM == 1 || setWM == 2)) {
                            if (Double.valueOf(etDensityC.getText().toString()) > 60) {
                                gS = "60";
                                etDensityC.setText("60");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else if (Double.valueOf(etDensityC.getText().toString()) < 1.0) {
                                // Values under 1 show 1 in the field but store 3. The re-entered
                                // watcher sees 1, takes the under-3 branch below and keeps gS at
                                // 3, so the effective minimum is 3 while the field may show 1 or
                                // 2.
                                gS = "3";
                                etDensityC.setText("1");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else if (Double.valueOf(etDensityC.getText().toString()) < 3) {
                                gS = "3";
                            } else {
                                gS = etDensityC.getText().toString();
                            }
                        } else if (iJT == 4 && (setWM == 1 || setWM == 2)) {
                            // Joint type 4 with setWM 1 or 2 has an upper limit of 100.
                            if (Double.valueOf(etDensityC.getText().toString()) > 100) {
                                gS = "100";
                                etDensityC.setText("100");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else if (Double.valueOf(etDensityC.getText().toString()) < 1.0){
                                // Works like joint type 3 with a stored minimum of 8: typing 5
                                // leaves 5 in the field while gS is 8.
                                gS = "8";
                                etDensityC.setText("1");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else if (Double.valueOf(etDensityC.getText().toString()) < 8) {
                                gS = "8";
                            } else
                                gS = etDensityC.getText().toString();
                        } else if (iJT == 5 && (setWM == 1 || setWM == 2)) {
                            if (Double.valueOf(etDensityC.getText().toString()) > 60){
                                gS = "60";
                                etDensityC.setText("60");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else if (Double.valueOf(etDensityC.getText().toString()) < 1.0) {
                                gS = "1";
                                etDensityC.setText("1");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else
                                gS = etDensityC.getText().toString();
                        } else if (iJT == 6 && (setWM == 1 || setWM == 2)) {
                            // Joint type 6 with setWM 1 or 2 has only an upper limit, 120; no
                            // lower limit is applied.
                            if (Double.valueOf(etDensityC.getText().toString()) > 120){
                                gS = "120";
                                etDensityC.setText("120");
                                etDensityC.setSelection(etDensityC.getText().length());
                            } else
                                gS = etDensityC.getText().toString();
                        } else
                            gS = etDensityC.getText().toString();

                        // Recomputes all nine results from the current gS and the last stored
                        // values of the other inputs, then takes the one for this joint type. Type
                        // 8 matches no case and leaves nFn as it was.
                        getResultMass(gS, gB, gE, gG, gC,
                                gA, gK);
                        switch (iJT) {
                            case 0:
                                nFn = nFn0;
                                break;
                            case 1:
                                nFn = nFn1;
                                break;
                            case 2:
                                nFn = nFn2;
                                break;
                            case 3:
                                nFn = nFn3;
                                break;
                            case 4:
                                nFn = nFn4;
                                break;
                            case 5:
                                nFn = nFn5;
                                break;
                            case 6:
                                nFn = nFn6;
                                break;
                            case 7:
                                nFn = nFn7;
                                break;
                        }
                        // nS carries the limited thickness to the OK listener. The K watchers also
                        // write nS, so whichever ran last decides what is exported.
                        nS = gS;
                    }
                });

                // etS watcher for gB. It acts only while both etS and the thickness are non-empty;
                // otherwise gB falls back to 0.3. The upper limit depends on iJT, setWM and bands
                // of gS. gB is not exported itself and reaches the result only through nFn.
                etS.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        if (!etS.getText().toString().equals("") && !etDensityC.getText().toString().equals("")) {
                            if (etS.getText().toString().equals(".")) {
                                // A dot stores 0.3 and is rewritten as 0.; the re-entered watcher
                                // then runs the range checks on 0.
                                gB = "0.3";
                                etS.setText("0.");
                                etS.setSelection(etS.getText().length());
                            } else if (iJT == 0 && setWM == 0) {

                                // Joint type 0, setWM 0: the upper limit grows with gS, 0.3 up to
                                // gS 2, 0.5 up to 3, 0.8 up to 4 and 1 beyond. With gS 2.5, typing
                                // 0.7 becomes 0.5.
                                if (Double.valueOf(gS) <= 2 && Double.valueOf(etS.getText().toString()) > 0.3) {
                                    gB = "0.3";
                                    etS.setText("0.3");
                                    etS.setSelection(etS.getText().length());

                                } else if (Double.valueOf(gS) > 2 && Double.valueOf(gS) <= 3 &&
                                        Double.valueOf(etS.getText().toString()) > 0.5) {
                                    gB = "0.5";
                                    etS.setText("0.5");
                                    etS.setSelection(etS.getText().length());

                                } else if (Double.valueOf(gS) > 3 && Double.valueOf(gS) <= 4 &&
                                        Double.valueOf(etS.getText().toString()) > 0.8) {
                                    gB = "0.8";
                                    etS.setText("0.8");
                                    etS.setSelection(etS.getText().length());

                                } else if (Double.valueOf(gS) > 4 && Double.valueOf(etS.getText().toString()) > 1.0) {
                                    gB = "1";
                                    etS.setText("1");
                                    etS.setSelection(etS.getText().length());

                                } else
                                    gB = etS.getText().toString();
                            } else if (iJT == 1 && setWM == 0) {
                                // Joint type 1, setWM 0: upper limits 1, 2, 2.5 and 3 for gS up to
                                // 2, up to 5, up to 7 and above 7.
                                if (Double.valueOf(gS) <= 2 && Double.valueOf(etS.getText().toString()) > 1) {
                                    gB = "1";
                                    etS.setText("1");
                                    etS.setSelection(etS.getText().length());

                                } else if (Double.valueOf(gS) > 2 && Double.valueOf(gS) <= 5 &&
                                        Double.valueOf(etS.getText().toString()) > 2) {
                                    gB = "2";
                                    etS.setText("2");
                                    etS.setSelection(etS.getText().length());

                                } else if (Double.valueOf(gS) > 5 && Double.valueOf(gS) <= 7 &&
                                        Double.valueOf(etS.getText().toString()) > 2.5) {
                                    gB = "2.5";
                                    etS.setText("2.5");
                                    etS.setSelection(etS.getText().length());

                                } else if (Double.valueOf(gS) > 7 && Double.valueOf(etS.getText().toString()) > 3) {
                                    gB = "3";
                                    etS.setText("3");
                                    etS.setSelection(etS.getText().length());

                                } else
                                    gB = etS.getText().toString();
                            } else if (iJT == 2 && setWM == 0) {
                                // Joint type 2, setWM 0: upper limits 3, 4.5, 5.5 and 6.5 for gS
                                // bands ending at 12, 16, 20 and above.
                                if (Double.valueOf(gS) <= 12 && Double.valueOf(etS.getText().toString()) > 3) {
                                    gB = "3";
                                    etS.setText("3");
                                    etS.setSelection(etS.getText().length());

                                } else if (Double.valueOf(gS) > 12 && Double.valueOf(gS) <= 16 &&
                                        Double.valueOf(etS.getText().toString()) > 4.5) {
                                    gB = "4.5";
                                    etS.setText("4.5");
                                    etS.setSelection(etS.getText().length());

                                } else if (Double.valueOf(gS) > 16 && Double.valueOf(gS) <= 20 &&
                                        Double.valueOf(etS.getText().toString()) > 5.5) {
                                    gB = "5.5";
                                    etS.setText("5.5");
                                    etS.setSelection(etS.getText().length());

                                } else if (Double.valueOf(gS) > 20 && Double.valueOf(etS.getText().toString()) > 6.5) {
                                    gB = "6.5";
                                    etS.setText("6.5");
                                    etS.setSelection(etS.getText().length());

                                } else
                                    gB = etS.getText().toString();
                            } else if (iJT == 3 && setWM == 0) {
                                // Joint types 3, 4 and 6 with setWM 0 use fixed upper limits of 2,
                                // 1.5 and 1, whatever gS is.
                                if (Double.valueOf(etS.getText().toString()) > 2) {
                                    gB = "2";
                                    etS.setText("2");
                                    etS.setSelection(etS.getText().length());

                                } else
                                    gB = etS.getText().toString();
                            } else if (iJT == 4 && setWM == 0) {
                                if (Double.valueOf(etS.getText().toString()) > 1.5) {
                                    gB = "1.5";
                                    etS.setText("1.5");
                                    etS.setSelection(etS.getText().length());

                                } else
                                    gB = etS.getText().toString();
                            } else if (iJT == 5 && setWM == 0) {
                                // Joint type 5, setWM 0: upper limits 3, 4.5 and 5.5 for gS up to
                                // 12, up to 16 and above.
                                if (Double.valueOf(gS) <= 12 && Double.valueOf(etS.getText().toString()) > 3) {
                                    gB = "3";
                                    etS.setText("3");
                                    etS.setSelection(etS.getText().length());

                                } else if (Double.valueOf(gS) > 12 && Double.valueOf(gS) <= 16 &&
                                        Double.valueOf(etS.getText().toString()) > 4.5) {
                                    gB = "4.5";
                                    etS.setText("4.5");
                                    etS.setSelection(etS.getText().length());

                                } else if (Double.valueOf(gS) > 16 && Double.valueOf(etS.getText().toString()) > 5.5) {
                                    gB = "5.5";
                                    etS.setText("5.5");
                                    etS.setSelection(etS.getText().length());

                                } else
                                    gB = etS.getText().toString();
                            } else if (iJT == 6 && setWM == 0) {
                                if (Double.valueOf(etS.getText().toString()) > 1) {
                                    gB = "1";
                                    etS.setText("1");
                                    etS.setSelection(etS.getText().length());

                                } else
                                    gB = etS.getText().toString();
                            } else if (iJT == 0 && setWM == 1) {
                                // Unlike the thickness watcher, this watcher has separate tables
                                // for setWM 1 and 2. For joint type 0 with setWM 1 the upper limit
                                // is 1, 1.5 or 2 as gS passes 2.2 and 4.
                                if (Double.valueOf(gS) <= 2.2 &&
                                        Double.valueOf(etS.getText().toString()) > 1) {
                                    gB = "1";
                                    etS.setText("1");
                                    etS.setSelection(etS.getText().length());

                                } else if (Double.valueOf(gS) > 2.2 && Double.valueOf(gS) <= 4 &&
                                        Double.valueOf(etS.getText().toString()) > 1.5) {
                                    gB = "1.5";
                                    etS.setText("1.5");
                                    etS.setSelection(etS.getText().length());

                                } else if (Double.valueOf(gS) > 4 && Double.valueOf(etS.getText().toString()) > 2) {
                                    gB = "2";
                                    etS.setText("2");
                                    etS.setSelection(etS.getText().length());

                                } else
                                    gB = etS.getText().toString();
                            } else if (iJT == 1 && setWM == 1) {
                                // With setWM 1, joint type 1 has an upper limit of 5 and types 2
                                // to 6 have 3, none depending on gS.
                                if (Double.valueOf(etS.getText().toString()) > 5) {
                                    gB = "5";
                                    etS.setText("5");
                                    etS.setSelection(etS.getText().length());

                                } else
                                    gB = etS.getText().toString();
                            } else if (iJT == 2 && setWM == 1) {
                                if (Double.valueOf(etS.getText().toString()) > 3) {
                                    gB = "3";
                                    etS.setText("3");
                                    etS.setSelection(etS.getText().length());

                                } else
                                    gB = etS.getText().toString();
                            } else if (iJT == 3 && setWM == 1) {
                                if (Double.valueOf(etS.getText().toString()) > 3) {
                                    gB = "3";
                                    etS.setText("3");
                                    etS.setSelection(etS.getText().length());

                                } else
                                    gB = etS.getText().toString();
                            } else if (iJT == 4 && setWM == 1) {
                                if (Double.valueOf(etS.getText().toString()) > 3) {
                                    gB = "3";
                                    etS.setText("3");
                                    etS.setSelection(etS.getText().length());

                                } else
                                    gB = etS.getText().toString();
                            } else if (iJT == 5 && setWM == 1) {
                                if (Double.valueOf(etS.getText().toString()) > 3) {
                                    gB = "3";
                                    etS.setText("3");
                                    etS.setSelection(etS.getText().length());

                                } else
                                    gB = etS.getText().toString();
                            } else if (iJT == 6 && setWM == 1) {
                                if (Double.valueOf(etS.getText().toString()) > 3) {
                                    gB = "3";
                                    etS.setText("3");
                                    etS.setSelection(etS.getText().length());

                                } else
                                    gB = etS.getText().toString();
                            } else if (iJT == 0 && setWM == 2) {
                                // setWM 2, joint type 0: upper limits 0.5, 2 and 3 for gS up to
                                // 1.5, up to 3 and above.
                                if (Double.valueOf(gS) <= 1.5 && Double.valueOf(etS.getText().toString()) > 0.5) {
                                    gB = "0.5";
                                    etS.setText("0.5");
                                    etS.setSelection(etS.getText().length());

                                } else if (Double.valueOf(gS) > 1.5 && Double.valueOf(gS) <= 3 &&
                                        Double.valueOf(etS.getText().toString()) > 2) {
                                    gB = "2";
                                    etS.setText("2");
                                    etS.setSelection(etS.getText().length());

                                } else if (Double.valueOf(gS) > 3 && Double.valueOf(etS.getText().toString()) > 3) {
                                    gB = "3";
                                    etS.setText("3");
                                    etS.setSelection(etS.getText().length());

                                } else
                                    gB = etS.getText().toString();

                            } else if (iJT == 1 && setWM == 2) {
                                // setWM 2, joint type 1: 3 up to gS 2 and 3.5 above.
                                if (Double.valueOf(gS) <= 2 && Double.valueOf(etS.getText().toString()) > 3) {
                                    gB = "3";
                                    etS.setText("3");
                                    etS.setSelection(etS.getText().length());

                                } else if (Double.valueOf(gS) > 2 && Double.valueOf(etS.getText().toString()) > 3.5) {
                                    gB = "3.5";
                                    etS.setText("3.5");
                                    etS.setSelection(etS.getText().length());

                                } else
                                    gB = etS.getText().toString();
                            } else if (iJT == 2 && setWM == 2) {
                                // setWM 2, joint type 2: 3, 5 and 6 as gS passes 8 and 14; types 3
                                // to 6 have a fixed limit of 3.
                                if (Double.valueOf(gS) <= 8 && Double.valueOf(etS.getText().toString()) > 3) {
                                    gB = "3";
                                    etS.setText("3");
                                    etS.setSelection(etS.getText().length());

                                } else if (Double.valueOf(gS) > 8 && Double.valueOf(gS) <= 14 &&
                                        Double.valueOf(etS.getText().toString()) > 5) {
                                    gB = "5";
                                    etS.setText("5");
                                    etS.setSelection(etS.getText().length());

                                } else if (Double.valueOf(gS) > 14 && Double.valueOf(etS.getText().toString()) > 6) {
                                    gB = "6";
                                    etS.setText("6");
                                    etS.setSelection(etS.getText().length());

                                } else
                                    gB = etS.getText().toString();
                            } else if (iJT == 3 && setWM == 2) {
                                if (Double.valueOf(etS.getText().toString()) > 3) {
                                    gB = "3";
                                    etS.setText("3");
                                    etS.setSelection(etS.getText().length());

                                } else
                                    gB = etS.getText().toString();
                            } else if (iJT == 4 && setWM == 2) {
                                if (Double.valueOf(etS.getText().toString()) > 3) {
                                    gB = "3";
                                    etS.setText("3");
                                    etS.setSelection(etS.getText().length());

                                } else
                                    gB = etS.getText().toString();
                            } else if (iJT == 5 && setWM == 2) {
                                if (Double.valueOf(etS.getText().toString()) > 3) {
                                    gB = "3";
                                    etS.setText("3");
                                    etS.setSelection(etS.getText().length());

                                } else
                                    gB = etS.getText().toString();
                            } else if (iJT == 6 && setWM == 2) {
                                if (Double.valueOf(etS.getText().toString()) > 3) {
                                    gB = "3";
                                    etS.setText("3");
                                    etS.setSelection(etS.getText().length());

                                } else
                                    gB = etS.getText().toString();
                            }
                        } else
                            gB = "0.3";

                        // Recomputes with the new gB and reselects nFn for the current joint type.
                        getResultMass(gS, gB, gE, gG, gC,
                                gA, gK);
                        switch (iJT) {
                            case 0:
                                nFn = nFn0;
                                break;
                            case 1:
                                nFn = nFn1;
                                break;
                            case 2:
                                nFn = nFn2;
                                break;
                            case 3:
                                nFn = nFn3;
                                break;
                            case 4:
                                nFn = nFn4;
                                break;
                            case 5:
                                nFn = nFn5;
                                break;
                            case 6:
                                nFn = nFn6;
                                break;
                            case 7:
                                nFn = nFn7;
                                break;
                        }
                    }
                });


                // etEResistP watcher for gE. It has the same thickness gating, and 12.0 when
                // either field is empty. The branches write an upper limit back by gS band;
                // afterwards gE is taken from the field text, which by then holds the limited
                // value, and it is copied to nE.
                etEResistP.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        if (!etEResistP.getText().toString().equals("") && !etDensityC.getText().toString().equals("")) {
                            if (etEResistP.getText().toString().equals(".")) {
                                // This value is replaced by the field text 0. at the end of the
                                // block.
                                gE = "12.0";
                                etEResistP.setText("0.");
                                etEResistP.setSelection(etEResistP.getText().length());
                            } else if (iJT == 0 && setWM == 0) {

                                // Joint type 0, setWM 0: upper limits 12, 17, 21, 26 and 28 across
                                // rising gS bands.
                                if (Double.valueOf(gS) <= 2 && Double.valueOf(etEResistP.getText().toString()) > 12) {
                                    gE = "12";
                                    etEResistP.setText("12");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 2 && Double.valueOf(gS) <= 5 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 17) {
                                    gE = "17";
                                    etEResistP.setText("17");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 3 && Double.valueOf(gS) <= 7 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 21) {
                                    // This band overlaps the previous one, and the first match
                                    // wins. gS 4 takes the limit 17, so this limit of 21 applies
                                    // only for gS above 5 up to 7.
                                    gE = "21";
                                    etEResistP.setText("21");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 7 && Double.valueOf(gS) <= 10 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 26) {
                                    gE = "26";
                                    etEResistP.setText("26");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 10 && Double.valueOf(etEResistP.getText().toString()) > 28) {
                                    gE = "28";
                                    etEResistP.setText("28");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else
                                    gE = etEResistP.getText().toString();
                            } else if (iJT == 1 && setWM == 0) {
                                // Joint type 1, setWM 0: seven bands, from a limit of 8.5 at gS up
                                // to 2 to 28 above gS 14.
                                if (Double.valueOf(gS) <= 2 && Double.valueOf(etEResistP.getText().toString()) > 8.5) {
                                    gE = "8.5";
                                    etEResistP.setText("8.5");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 2 && Double.valueOf(gS) <= 3 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 10) {
                                    gE = "10";
                                    etEResistP.setText("10");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 3 && Double.valueOf(gS) <= 4 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 12) {
                                    gE = "12";
                                    etEResistP.setText("12");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 4 && Double.valueOf(gS) <= 5 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 14) {
                                    gE = "14";
                                    etEResistP.setText("14");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 5 && Double.valueOf(gS) <= 9 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 19) {
                                    gE = "19";
                                    etEResistP.setText("19");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 9 && Double.valueOf(gS) <= 14 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 23) {
                                    gE = "23";
                                    etEResistP.setText("23");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 14 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 28) {
                                    gE = "28";
                                    etEResistP.setText("28");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else
                                    gE = etEResistP.getText().toString();
                            } else if (iJT == 2 && setWM == 0) {
                                // Joint type 2, setWM 0: limits from 21 to 34 over six gS bands.
                                // With gS 10 and 25 typed, the field becomes 23.
                                if (Double.valueOf(gS) <= 8 && Double.valueOf(etEResistP.getText().toString()) > 21) {
                                    gE = "21";
                                    etEResistP.setText("21");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 8 && Double.valueOf(gS) <= 10 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 23) {
                                    gE = "23";
                                    etEResistP.setText("23");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 10 && Double.valueOf(gS) <= 14 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 26) {
                                    gE = "26";
                                    etEResistP.setText("26");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 14 && Double.valueOf(gS) <= 20 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 28) {
                                    gE = "28";
                                    etEResistP.setText("28");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 20 && Double.valueOf(gS) <= 24 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 30) {
                                    gE = "30";
                                    etEResistP.setText("30");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 24 && Double.valueOf(etEResistP.getText().toString()) > 34) {
                                    gE = "34";
                                    etEResistP.setText("34");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else
                                    gE = etEResistP.getText().toString();
                            } else if (iJT == 3 && setWM == 0) {
                                // Joint type 3, setWM 0: limits 18, 25, 34, 43 and 50, with breaks
                                // at gS 8, 14, 20 and 26.
                                if (Double.valueOf(gS) <= 8 && Double.valueOf(etEResistP.getText().toString()) > 18) {
                                    gE = "18";
                                    etEResistP.setText("18");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 8 && Double.valueOf(gS) <= 14 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 25) {
                                    gE = "25";
                                    etEResistP.setText("25");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 14 && Double.valueOf(gS) <= 20 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 34) {
                                    gE = "34";
                                    etEResistP.setText("34");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 20 && Double.valueOf(gS) <= 26 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 43) {
                                    gE = "43";
                                    etEResistP.setText("43");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 26 && Double.valueOf(etEResistP.getText().toString()) > 50) {
                                    gE = "50";
                                    etEResistP.setText("50");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else
                                    gE = etEResistP.getText().toString();
                            } else if (iJT == 4 && setWM == 0) {
                                // Joint type 4, setWM 0: limits 25, 30 and 34, with breaks at gS
                                // 24 and 28.
                                if (Double.valueOf(gS) <= 24 && Double.valueOf(etEResistP.getText().toString()) > 25) {
                                    gE = "25";
                                    etEResistP.setText("25");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 24 && Double.valueOf(gS) <= 28 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 30) {
                                    gE = "30";
                                    etEResistP.setText("30");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 28 && Double.valueOf(etEResistP.getText().toString()) > 34) {
                                    gE = "34";
                                    etEResistP.setText("34");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else
                                    gE = etEResistP.getText().toString();
                            } else if (iJT == 5 && setWM == 0) {
                                // Joint type 5, setWM 0: ten branches. Up to gS 12 the limit is
                                // 20; bands two units wide up to 28 raise it to 42; above 28 it is
                                // 44.
                                if (Double.valueOf(gS) <= 12 && Double.valueOf(etEResistP.getText().toString()) > 20) {
                                    gE = "20";
                                    etEResistP.setText("20");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 12 && Double.valueOf(gS) <= 14 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 26) {
                                    gE = "26";
                                    etEResistP.setText("26");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 14 && Double.valueOf(gS) <= 16 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 27) {
                                    gE = "27";
                                    etEResistP.setText("27");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 16 && Double.valueOf(gS) <= 18 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 31) {
                                    gE = "31";
                                    etEResistP.setText("31");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 18 && Double.valueOf(gS) <= 20 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 34) {
                                    gE = "34";
                                    etEResistP.setText("34");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 20 && Double.valueOf(gS) <= 22 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 36) {
                                    gE = "36";
                                    etEResistP.setText("36");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 22 && Double.valueOf(gS) <= 24 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 38) {
                                    gE = "38";
                                    etEResistP.setText("38");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 24 && Double.valueOf(gS) <= 26 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 40) {
                                    gE = "40";
                                    etEResistP.setText("40");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 26 && Double.valueOf(gS) <= 28 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 42) {
                                    gE = "42";
                                    etEResistP.setText("42");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else if (Double.valueOf(gS) > 28 && Double.valueOf(etEResistP.getText().toString()) > 44) {
                                    gE = "44";
                                    etEResistP.setText("44");
                                    etEResistP.setSelection(etEResistP.getText().length());

                                } else
                                    gE = etEResistP.getText().toString();
                            } else if (iJT == 6 && setWM == 0) {
                                // Joint type 6, setWM 0: limits 28, 33, 37, 41 and 44, with breaks
                                // at gS 25, 38, 48 and 54.
                                if (Double.valueOf(gS) <= 25 && Double.valueOf(etEResistP.getText().toString()) > 28){
                                    gE = "28";
                                    etEResistP.setText("28");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else if (Double.valueOf(gS) > 25 && Double.valueOf(gS) <= 38 &&
                                            Double.valueOf(etEResistP.getText().toString()) > 33){
                                    gE = "33";
                                    etEResistP.setText("33");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else if (Double.valueOf(gS) > 38 && Double.valueOf(gS) <= 48 &&
                                            Double.valueOf(etEResistP.getText().toString()) > 37){
                                    gE = "37";
                                    etEResistP.setText("37");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else if (Double.valueOf(gS) > 48 && Double.valueOf(gS) <= 54 &&
                                            Double.valueOf(etEResistP.getText().toString()) > 41){
                                    gE = "41";
                                    etEResistP.setText("41");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else if (Double.valueOf(gS) > 54 &&
                                            Double.valueOf(etEResistP.getText().toString()) > 44){
                                    gE = "44";
                                    etEResistP.setText("44");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else
                                    gE = etEResistP.getText().toString();
                            } else if (iJT == 0 && (setWM == 1 || setWM == 2)) {
                              // setWM 1 and 2 share the remaining tables. Joint type 0 has a limit
                              // of 6 up to gS 1.5 and 8 above.
                              if (Double.valueOf(gS) <= 1.5 &&
                                      Double.valueOf(etEResistP.getText().toString()) > 6){
                                  gE = "6";
                                  etEResistP.setText("6");
                                  etEResistP.setSelection(etEResistP.getText().length());
                              } else if (Double.valueOf(gS) > 1.5 &&
                                      Double.valueOf(etEResistP.getText().toString()) > 8){
                                  gE = "8";
                                  etEResistP.setText("8");
                                  etEResistP.setSelection(etEResistP.getText().length());
                              } else
                                  gE = etEResistP.getText().toString();
                            } else if (iJT == 1 && (setWM == 1 || setWM == 2)) {
                                // Joint type 1 with setWM 1 or 2: limit 9 up to gS 4 and 10 above.
                                if (Double.valueOf(gS) <= 4 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 9){
                                    gE = "9";
                                    etEResistP.setText("9");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else if (Double.valueOf(gS) > 4 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 10){
                                    gE = "10";
                                    etEResistP.setText("10");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else
                                    gE = etEResistP.getText().toString();
                            } else if ((iJT == 2 || iJT == 3 || iJT == 5) && (setWM == 1 || setWM == 2)){
                                // Joint types 2, 3 and 5 with setWM 1 or 2: limits rise from 12 to
                                // 72 over gS bands three units wide up to 20, then four wide up to
                                // 56. For gS 30 the limit is 44.
                                if (Double.valueOf(gS) <= 5 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 12){
                                    gE = "12";
                                    etEResistP.setText("12");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else if (Double.valueOf(gS) > 5 && Double.valueOf(gS) <= 8 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 16){
                                    gE = "16";
                                    etEResistP.setText("16");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else if (Double.valueOf(gS) > 8 && Double.valueOf(gS) <= 11 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 20){
                                    gE = "20";
                                    etEResistP.setText("20");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else if (Double.valueOf(gS) > 11 && Double.valueOf(gS) <= 14 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 24){
                                    gE = "24";
                                    etEResistP.setText("24");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else if (Double.valueOf(gS) > 14 && Double.valueOf(gS) <= 17 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 29){
                                    gE = "29";
                                    etEResistP.setText("29");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else if (Double.valueOf(gS) > 17 && Double.valueOf(gS) <= 20 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 33){
                                    gE = "33";
                                    etEResistP.setText("33");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else if (Double.valueOf(gS) > 20 && Double.valueOf(gS) <= 24 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 37){
                                    gE = "37";
                                    etEResistP.setText("37");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else if (Double.valueOf(gS) > 24 && Double.valueOf(gS) <= 28 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 41){
                                    gE = "41";
                                    etEResistP.setText("41");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else if (Double.valueOf(gS) > 28 && Double.valueOf(gS) <= 32 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 44){
                                    gE = "44";
                                    etEResistP.setText("44");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else if (Double.valueOf(gS) > 32 && Double.valueOf(gS) <= 36 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 47){
                                    gE = "47";
                                    etEResistP.setText("47");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else if (Double.valueOf(gS) > 36 && Double.valueOf(gS) <= 40 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 52){
                                    gE = "52";
                                    etEResistP.setText("52");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else if (Double.valueOf(gS) > 40 && Double.valueOf(gS) <= 44 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 57){
                                    gE = "57";
                                    etEResistP.setText("57");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else if (Double.valueOf(gS) > 44 && Double.valueOf(gS) <= 48 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 60){
                                    gE = "60";
                                    etEResistP.setText("60");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else if (Double.valueOf(gS) > 48 && Double.valueOf(gS) <= 52 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 64){
                                    gE = "64";
                                    etEResistP.setText("64");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else if (Double.valueOf(gS) > 52 && Double.valueOf(gS) <= 56 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 68){
                                    gE = "68";
                                    etEResistP.setText("68");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else if (Double.valueOf(gS) > 56 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 72){
                                    gE = "72";
                                    etEResistP.setText("72");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                } else
                                    gE = etEResistP.getText().toString();
                            } else if ((iJT == 4 || iJT == 6) && (setWM == 1 || setWM == 2)){
                                // Joint types 4 and 6 with setWM 1 or 2: limits from 12 to 62 over
                                // gS bands that widen from 3 to 4 to 6 units. For gS 66 the limit
                                // is 46.
                                if (Double.valueOf(gS) <= 11 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 12){
                                    gE = "12";
                                    etEResistP.setText("12");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                }else if (Double.valueOf(gS) > 11 && Double.valueOf(gS) <= 14 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 14){
                                    gE = "14";
                                    etEResistP.setText("14");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                }else if (Double.valueOf(gS) > 14 && Double.valueOf(gS) <= 17 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 17){
                                    gE = "17";
                                    etEResistP.setText("17");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                }else if (Double.valueOf(gS) > 17 && Double.valueOf(gS) <= 20 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 19){
                                    gE = "19";
                                    etEResistP.setText("19");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                }else if (Double.valueOf(gS) > 20 && Double.valueOf(gS) <= 24 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 21){
                                    gE = "21";
                                    etEResistP.setText("21");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                }else if (Double.valueOf(gS) > 24 && Double.valueOf(gS) <= 28 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 23){
                                    gE = "23";
                                    etEResistP.setText("23");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                }else if (Double.valueOf(gS) > 28 && Double.valueOf(gS) <= 32 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 25){
                                    gE = "25";
                                    etEResistP.setText("25");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                }else if (Double.valueOf(gS) > 32 && Double.valueOf(gS) <= 36 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 27){
                                    gE = "27";
                                    etEResistP.setText("27");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                }else if (Double.valueOf(gS) > 36 && Double.valueOf(gS) <= 40 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 29){
                                    gE = "29";
                                    etEResistP.setText("29");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                }else if (Double.valueOf(gS) > 40 && Double.valueOf(gS) <= 44 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 31){
                                    gE = "31";
                                    etEResistP.setText("31");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                }else if (Double.valueOf(gS) > 44 && Double.valueOf(gS) <= 48 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 33){
                                    gE = "33";
                                    etEResistP.setText("33");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                }else if (Double.valueOf(gS) > 48 && Double.valueOf(gS) <= 52 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 35){
                                    gE = "35";
                                    etEResistP.setText("35");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                }else if (Double.valueOf(gS) > 52 && Double.valueOf(gS) <= 56 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 37){
                                    gE = "37";
                                    etEResistP.setText("37");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                }else if (Double.valueOf(gS) > 56 && Double.valueOf(gS) <= 60 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 39){
                                    gE = "39";
                                    etEResistP.setText("39");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                }else if (Double.valueOf(gS) > 60 && Double.valueOf(gS) <= 64 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 44){
                                    gE = "44";
                                    etEResistP.setText("44");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                }else if (Double.valueOf(gS) > 64 && Double.valueOf(gS) <= 70 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 46){
                                    gE = "46";
                                    etEResistP.setText("46");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                }else if (Double.valueOf(gS) > 70 && Double.valueOf(gS) <= 76 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 49){
                                    gE = "49";
                                    etEResistP.setText("49");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                }else if (Double.valueOf(gS) > 76 && Double.valueOf(gS) <= 82 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 52){
                                    gE = "52";
                                    etEResistP.setText("52");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                }else if (Double.valueOf(gS) > 82 && Double.valueOf(gS) <= 88 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 55){
                                    gE = "55";
                                    etEResistP.setText("55");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                }else if (Double.valueOf(gS) > 88 && Double.valueOf(gS) <= 94 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 58){
                                    gE = "58";
                                    etEResistP.setText("58");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                }else if (Double.valueOf(gS) > 94 &&
                                        Double.valueOf(etEResistP.getText().toString()) > 62){
                                    gE = "62";
                                    etEResistP.setText("62");
                                    etEResistP.setSelection(etEResistP.getText().length());
                                }
                            }
                            // Takes the field text whichever branch ran. Any limit has already
                            // been written into the field, so gE equals the limited value, and a
                            // value within range is stored as typed.
                            gE = etEResistP.getText().toString();
                        } else
                            gE = "12.0";
                        // Recomputes with the new gE and reselects nFn for the joint type.
                        getResultMass(gS, gB, gE, gG, gC,
                                gA, gK);
                        switch (iJT) {
                            case 0:
                                nFn = nFn0;
                                break;
                            case 1:
                                nFn = nFn1;
                                break;
                            case 2:
                                nFn = nFn2;
                                break;
                            case 3:
                                nFn = nFn3;
                                break;
                            case 4:
                                nFn = nFn4;
                                break;
                            case 5:
                                nFn = nFn5;
                                break;
                            case 6:
                                nFn = nFn6;
                                break;
                            case 7:
                                nFn = nFn7;
                                break;
                        }
                        // nE is exported as the limited text, or as 12.0 when this input or the
                        // thickness is empty.
                        nE = gE;
                    }
                });

                // etTheDiffusMn watcher for gG. It has the same shape as the E watcher: 2.0 when
                // empty, upper limits by joint type, setWM and gS, and a final value read from the
                // field text and copied to nG.
                etTheDiffusMn.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        if (!etTheDiffusMn.getText().toString().equals("") && !etDensityC.getText().toString().equals("")) {
                            if (etTheDiffusMn.getText().toString().equals(".")) {
                                gG = "2.0";
                                etTheDiffusMn.setText("0.");
                                etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());
                            } else if (iJT == 0 && setWM == 0) {

                                // Joint type 0, setWM 0: limit 2.5 up to gS 6 and 3 above.
                                if (Double.valueOf(gS) <= 6 &&
                                        Double.valueOf(etTheDiffusMn.getText().toString()) > 2.5) {
                                    gG = "2.5";
                                    etTheDiffusMn.setText("2.5");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());

                                } else if (Double.valueOf(gS) > 6 &&
                                        Double.valueOf(etTheDiffusMn.getText().toString()) > 3.0) {
                                    gG = "3";
                                    etTheDiffusMn.setText("3");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());

                                }
                            } else if (iJT == 1 && setWM == 0) {
                                // Joint type 1, setWM 0: limits 2.5, 3, 3.5, 4.5 and 5, with
                                // breaks at gS 3, 6, 9 and 14.
                                if (Double.valueOf(gS) <= 3 &&
                                        Double.valueOf(etTheDiffusMn.getText().toString()) > 2.5) {
                                    gG = "2.5";
                                    etTheDiffusMn.setText("2.5");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());

                                } else if (Double.valueOf(gS) > 3 && Double.valueOf(gS) <= 6 &&
                                        Double.valueOf(etTheDiffusMn.getText().toString()) > 3) {
                                    gG = "3";
                                    etTheDiffusMn.setText("3");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());

                                } else if (Double.valueOf(gS) > 6 && Double.valueOf(gS) <= 9 &&
                                        Double.valueOf(etTheDiffusMn.getText().toString()) > 3.5) {
                                    gG = "3.5";
                                    etTheDiffusMn.setText("3.5");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());

                                } else if (Double.valueOf(gS) > 9 && Double.valueOf(gS) <= 14 &&
                                        Double.valueOf(etTheDiffusMn.getText().toString()) > 4.5) {
                                    gG = "4.5";
                                    etTheDiffusMn.setText("4.5");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());

                                } else if (Double.valueOf(gS) > 14 &&
                                        Double.valueOf(etTheDiffusMn.getText().toString()) > 5) {
                                    gG = "5";
                                    etTheDiffusMn.setText("5");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());

                                }
                            } else if (iJT == 2 && setWM == 0) {
                                // Joint type 2, setWM 0: limits 2.5, 3, 3.5 and 4, with breaks at
                                // gS 10, 14 and 20.
                                if (Double.valueOf(gS) <= 10 &&
                                        Double.valueOf(etTheDiffusMn.getText().toString()) > 2.5) {
                                    gG = "2.5";
                                    etTheDiffusMn.setText("2.5");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());

                                } else if (Double.valueOf(gS) > 10 && Double.valueOf(gS) <= 14 &&
                                        Double.valueOf(etTheDiffusMn.getText().toString()) > 3) {
                                    gG = "3";
                                    etTheDiffusMn.setText("3");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());

                                } else if (Double.valueOf(gS) > 14 && Double.valueOf(gS) <= 20 &&
                                        Double.valueOf(etTheDiffusMn.getText().toString()) > 3.5) {
                                    gG = "3.5";
                                    etTheDiffusMn.setText("3.5");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());

                                } else if (Double.valueOf(gS) > 20 &&
                                        Double.valueOf(etTheDiffusMn.getText().toString()) > 4) {
                                    gG = "4";
                                    etTheDiffusMn.setText("4");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());

                                }
                            } else if (iJT == 3 && setWM == 0) {
                                // Joint types 3 to 6 with setWM 0 use fixed limits of 3.5, 4, 3.5
                                // and 3.5.
                                if (Double.valueOf(etTheDiffusMn.getText().toString()) > 3.5) {
                                    gG = "3.5";
                                    etTheDiffusMn.setText("3.5");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());
                                }
                            } else if (iJT == 4 && setWM == 0) {
                                if (Double.valueOf(etTheDiffusMn.getText().toString()) > 4) {
                                    gG = "4";
                                    etTheDiffusMn.setText("4");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());
                                }
                            } else if (iJT == 5 && setWM == 0) {
                                if (Double.valueOf(etTheDiffusMn.getText().toString()) > 3.5) {
                                    gG = "3.5";
                                    etTheDiffusMn.setText("3.5");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());
                                }
                            } else if (iJT == 6 && setWM == 0) {
                                if (Double.valueOf(etTheDiffusMn.getText().toString()) > 3.5) {
                                    gG = "3.5";
                                    etTheDiffusMn.setText("3.5");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());
                                }
                            } else if (iJT == 0 && (setWM == 1 || setWM == 2)) {
                                // For setWM 1 or 2 the limits are 1.5 or 2 for type 0 (break at gS
                                // 2) and 2.5 or 3.5 for type 1 (break at 4). Types 2 to 6 use 2 or
                                // 3, with breaks at gS 11, 11, 20, 18 and 20.
                                if (Double.valueOf(gS) <= 2 &&
                                        Double.valueOf(etTheDiffusMn.getText().toString()) > 1.5) {
                                    gG = "1.5";
                                    etTheDiffusMn.setText("1.5");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());
                                } else if (Double.valueOf(gS) > 2 &&
                                        Double.valueOf(etTheDiffusMn.getText().toString()) > 2) {
                                    gG = "2";
                                    etTheDiffusMn.setText("2");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());
                                }
                            } else if (iJT == 1 && (setWM == 1 || setWM == 2)) {
                                    if (Double.valueOf(gS) <= 4 &&
                                            Double.valueOf(etTheDiffusMn.getText().toString()) > 2.5) {
                                        gG = "2.5";
                                        etTheDiffusMn.setText("2.5");
                                        etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());
                                    } else if (Double.valueOf(gS) > 4 &&
                                            Double.valueOf(etTheDiffusMn.getText().toString()) > 3.5) {
                                        gG = "3.5";
                                        etTheDiffusMn.setText("3.5");
                                        etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());
                                    }
                            } else if ((iJT == 2 || iJT == 3) && (setWM == 1 || setWM == 2)) {
                                if (Double.valueOf(gS) <= 11 &&
                                        Double.valueOf(etTheDiffusMn.getText().toString()) > 2) {
                                    gG = "2";
                                    etTheDiffusMn.setText("2");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());
                                } else if (Double.valueOf(gS) > 11 &&
                                        Double.valueOf(etTheDiffusMn.getText().toString()) > 3) {
                                    gG = "3";
                                    etTheDiffusMn.setText("3");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());
                                }
                            } else if (iJT == 4 && (setWM == 1 || setWM == 2)) {
                                if (Double.valueOf(gS) <= 20 &&
                                        Double.valueOf(etTheDiffusMn.getText().toString()) > 2) {
                                    gG = "2";
                                    etTheDiffusMn.setText("2");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());
                                } else if (Double.valueOf(gS) > 20 &&
                                        Double.valueOf(etTheDiffusMn.getText().toString()) > 3) {
                                    gG = "3";
                                    etTheDiffusMn.setText("3");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());
                                }
                            } else if (iJT == 5 && (setWM == 1 || setWM == 2)) {
                                if (Double.valueOf(gS) <= 18 &&
                                        Double.valueOf(etTheDiffusMn.getText().toString()) > 2) {
                                    gG = "2";
                                    etTheDiffusMn.setText("2");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());
                                } else if (Double.valueOf(gS) > 18 &&
                                        Double.valueOf(etTheDiffusMn.getText().toString()) > 3) {
                                    gG = "3";
                                    etTheDiffusMn.setText("3");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());
                                }
                            } else if (iJT == 6 && (setWM == 1 || setWM == 2)) {
                                if (Double.valueOf(gS) <= 20 &&
                                        Double.valueOf(etTheDiffusMn.getText().toString()) > 2) {
                                    gG = "2";
                                    etTheDiffusMn.setText("2");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());
                                } else if (Double.valueOf(gS) > 20 &&
                                        Double.valueOf(etTheDiffusMn.getText().toString()) > 3) {
                                    gG = "3";
                                    etTheDiffusMn.setText("3");
                                    etTheDiffusMn.setSelection(etTheDiffusMn.getText().length());
                                }
                            }

                            // As in the E watcher, the final gG is the field text, so any limit
                            // written above is what gets stored.
                            gG = etTheDiffusMn.getText().toString();
                        } else
                            gG = "2.0";
                        getResultMass(gS, gB, gE, gG, gC,
                                gA, gK);
                        switch (iJT) {
                            case 0:
                                nFn = nFn0;
                                break;
                            case 1:
                                nFn = nFn1;
                                break;
                            case 2:
                                nFn = nFn2;
                                break;
                            case 3:
                                nFn = nFn3;
                                break;
                            case 4:
                                nFn = nFn4;
                                break;
                            case 5:
                                nFn = nFn5;
                                break;
                            case 6:
                                nFn = nFn6;
                                break;
                            case 7:
                                nFn = nFn7;
                                break;
                        }
                        // nG is exported as the limited text, or as 2.0 when this input or the
                        // thickness is empty.
                        nG = gG;
                    }
                });


                // etNi watcher for gC. It needs a thickness, with 1.0 otherwise. With setWM 0,
                // types 2 to 4 have lower and upper limits written back, type 5 an upper limit and
                // type 6 both; with setWM 1 or 2, types 2 to 6 have a limit of 3. Types 0 and 1
                // store the text as typed.
                etNi.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (!etNi.getText().toString().equals("") && !etDensityC.getText().toString().equals("")) {
                            if (etNi.getText().toString().equals(".")) {
                                gC = "1.0";
                                etNi.setText("0.");
                                etNi.setSelection(etNi.getText().length());
                            } else if (iJT == 2 && setWM == 0) {

                                // Joint type 2, setWM 0: 0.5 to 5, with both limits written back,
                                // so a first keystroke of 0 immediately shows 0.5.
                                if (Double.valueOf(etNi.getText().toString()) < 0.5) {
                                    gC = "0.5";
                                    etNi.setText("0.5");
                                    etNi.setSelection(etNi.getText().length());

                                } else if (Double.valueOf(etNi.getText().toString()) > 5.0) {
                                    gC = "5";
                                    etNi.setText("5");
                                    etNi.setSelection(etNi.getText().length());

                                } else
                                    gC = etNi.getText().toString();
                            } else if (iJT == 3 && setWM == 0) {
                                // Joint type 3, setWM 0: 1 to 6, with both limits written back.
                                if (Double.valueOf(etNi.getText().toString()) < 1.0) {
                                    gC = "1";
                                    etNi.setText("1");
                                    etNi.setSelection(etNi.getText().length());

                                } else if (Double.valueOf(etNi.getText().toString()) > 6.0) {
                                    gC = "6";
                                    etNi.setText("6");
                                    etNi.setSelection(etNi.getText().length());

                                } else
                                    gC = etNi.getText().toString();
                            } else if (iJT == 4 && setWM == 0) {
                                // Joint type 4, setWM 0: 3 to 7; a first keystroke of 1 becomes 3
                                // at once.
                                if (Double.valueOf(etNi.getText().toString()) < 3.0) {
                                    gC = "3";
                                    etNi.setText("3");
                                    etNi.setSelection(etNi.getText().length());

                                } else if (Double.valueOf(etNi.getText().toString()) > 7.0) {
                                    gC = "7";
                                    etNi.setText("7");
                                    etNi.setSelection(etNi.getText().length());

                                } else
                                    gC = etNi.getText().toString();
                            } else if (iJT == 5 && setWM == 0) {
                                // Joint type 5, setWM 0: only an upper limit of 1.5.
                                if (Double.valueOf(etNi.getText().toString()) > 1.5) {
                                    gC = "1.5";
                                    etNi.setText("1.5");
                                    etNi.setSelection(etNi.getText().length());

                                } else
                                    gC = etNi.getText().toString();
                            } else if (iJT == 6 && setWM == 0) {
                                // Joint type 6, setWM 0: below 5 only gC is raised and the field
                                // keeps its text. Above 10 the field is rewritten to 10 while gC
                                // holds 10.0, and the re-entered watcher then stores the text 10.
                                if (Double.valueOf(etNi.getText().toString()) < 5.0)
                                    gC = "5.0";
                                else if (Double.valueOf(etNi.getText().toString()) > 10.0) {
                                    gC = "10.0";
                                    etNi.setText("10");
                                    etNi.setSelection(etNi.getText().length());

                                } else
                                    gC = etNi.getText().toString();
                            } else if (iJT == 2 && (setWM == 1 || setWM == 2)) {
                                // With setWM 1 or 2, joint types 2 to 6 share an upper limit of 3
                                // and no lower limit.
                                if (Double.valueOf(etNi.getText().toString()) > 3.0) {
                                    gC = "3";
                                    etNi.setText("3");
                                    etNi.setSelection(etNi.getText().length());

                                } else
                                    gC = etNi.getText().toString();
                            } else if (iJT == 3 && (setWM == 1 || setWM == 2)) {
                                if (Double.valueOf(etNi.getText().toString()) > 3.0) {
                                    gC = "3";
                                    etNi.setText("3");
                                    etNi.setSelection(etNi.getText().length());

                                } else
                                    gC = etNi.getText().toString();
                            } else if (iJT == 4 && (setWM == 1 || setWM == 2)) {
                                if (Double.valueOf(etNi.getText().toString()) > 3.0) {
                                    gC = "3";
                                    etNi.setText("3");
                                    etNi.setSelection(etNi.getText().length());

                                } else
                                    gC = etNi.getText().toString();
                            } else if (iJT == 5 && (setWM == 1 || setWM == 2)) {
                                if (Double.valueOf(etNi.getText().toString()) > 3.0) {
                                    gC = "3";
                                    etNi.setText("3");
                                    etNi.setSelection(etNi.getText().length());

                                } else
                                    gC = etNi.getText().toString();
                            } else if (iJT == 6 && (setWM == 1 || setWM == 2)) {
                                if (Double.valueOf(etNi.getText().toString()) > 3.0) {
                                    gC = "3";
                                    etNi.setText("3");
                                    etNi.setSelection(etNi.getText().length());

                                } else
                                    gC = etNi.getText().toString();
                            } else
                                gC = etNi.getText().toString();


                        } else
                            gC = "1.0";
                        getResultMass(gS, gB, gE, gG, gC,
                                gA, gK);
                        switch (iJT) {
                            case 0:
                                nFn = nFn0;
                                break;
                            case 1:
                                nFn = nFn1;
                                break;
                            case 2:
                                nFn = nFn2;
                                break;
                            case 3:
                                nFn = nFn3;
                                break;
                            case 4:
                                nFn = nFn4;
                                break;
                            case 5:
                                nFn = nFn5;
                                break;
                            case 6:
                                nFn = nFn6;
                                break;
                            case 7:
                                nFn = nFn7;
                                break;
                        }
                        // Unlike gE and gG, gC keeps the branch value, so with joint type 6 and
                        // setWM 0 a typed 2 is exported as 5.0.
                        nC = gC;
                    }
                });

                // etTEResistCu watcher for gA, independent of the thickness. Empty text or a dot
                // gives 25, and values above 50 are limited and written back. gA is an angle in
                // degrees for solveEquationFn and is exported only through nFn.
                etTEResistCu.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        if (etTEResistCu.getText().toString().equals("")) {
                            gA = "25";
                        } else if (etTEResistCu.getText().toString().equals(".")) {
                            // After the dot is replaced, the re-entered watcher stores 0., an
                            // angle of zero whose tangent cancels every (a - e)^2 term.
                            gA = "25";
                            etTEResistCu.setText("0.");
                            etTEResistCu.setSelection(etTEResistCu.getText().length());
                        } else if (Double.valueOf(etTEResistCu.getText().toString()) > 50) {
                            gA = "50";
                            etTEResistCu.setText("50");
                            etTEResistCu.setSelection(etTEResistCu.getText().length());
                        } else
                            gA = etTEResistCu.getText().toString();

                        // Recomputes so that nFn reflects the new angle.
                        getResultMass(gS, gB, gE, gG, gC,
                                gA, gK);
                        switch (iJT) {
                            case 0:
                                nFn = nFn0;
                                break;
                            case 1:
                                nFn = nFn1;
                                break;
                            case 2:
                                nFn = nFn2;
                                break;
                            case 3:
                                nFn = nFn3;
                                break;
                            case 4:
                                nFn = nFn4;
                                break;
                            case 5:
                                nFn = nFn5;
                                break;
                            case 6:
                                nFn = nFn6;
                                break;
                            case 7:
                                nFn = nFn7;
                                break;
                        }
                    }
                });

                // General K watcher on etTMeltNb. Empty text or a dot gives 0, and values above 8
                // are limited and written back. It recomputes, copies gK into nS and selects nFn7
                // whatever iJT is.
                etTMeltNb.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        if (etTMeltNb.getText().toString().equals("")) {
                            gK = "0";
                        } else if (etTMeltNb.getText().toString().equals(".")) {
                            gK = "0";
                            etTMeltNb.setText("0.");
                            etTMeltNb.setSelection(etTMeltNb.getText().length());
                        } else if (Double.valueOf(etTMeltNb.getText().toString()) > 8) {
                            // The limit is written back into the field, which re-enters the
                            // watchers with the text 8.
                            gK = "8";
                            etTMeltNb.setText("8");
                            etTMeltNb.setSelection(etTMeltNb.getText().length());
                        } else
                            gK = etTMeltNb.getText().toString();
                        getResultMass(gS, gB, gE, gG, gC,
                                gA, gK);
                        // nS doubles as the K value for the joint types that show only K; OK sends
                        // it under the nS key.
                        nS = gK;
                        // Example: gK 2 gives nT1H1 = 0.5 * 4 + 1.05 * 2 = 4.1, so nFn becomes
                        // 4.1.
                        nFn = nFn7;
                    }
                });


                // Reconfigures the screen for the selected joint type. It sets nJType and iJT,
                // shows, hides and relabels inputs, clears the geometry inputs so their watchers
                // reset against the new type, and recomputes.
                spnJTipe.setOnItemSelectedListener(
                        new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // Removes the type-8 watcher before any branch runs, so it is
                                // active only while type 8 is selected and reselecting 8 never
                                // leaves two copies attached.
                                etTMeltNb.removeTextChangedListener(kWatcher8);
                                switch (i) {
                                    case 0:
                                        // nJType is the text exported under JType; iJT is the
                                        // number the watchers test.
                                        nJType = "0";
                                        // Must be set before the fields are cleared below, because
                                        // clearing runs the watchers, which apply limits and pick
                                        // nFn using iJT.
                                        iJT = 0;
                                        etDensityC.setEnabled(true);
                                        etDensityC.setVisibility(View.VISIBLE);
                                        tvDensityC.setVisibility(View.VISIBLE);
                                        etS.setEnabled(true);
                                        etS.setVisibility(View.VISIBLE);
                                        tvS.setVisibility(View.VISIBLE);
                                        etEResistP.setEnabled(true);
                                        etEResistP.setVisibility(View.VISIBLE);
                                        tvEResistP.setVisibility(View.VISIBLE);
                                        etTheDiffusMn.setEnabled(true);
                                        etTheDiffusMn.setVisibility(View.VISIBLE);
                                        // For types 0 and 1 the G description is placed on tvSi
                                        // and tvTheDiffusMn is hidden.
                                        tvSi.setVisibility(View.VISIBLE);

                                        etDensityC.setHint(Html.fromHtml(hintThickness));
                                        tvDensityC.setText(Html.fromHtml(txtThickness_description));
                                        etS.setHint(Html.fromHtml(hintB));
                                        tvS.setText(Html.fromHtml(txtB_description));
                                        etEResistP.setHint(Html.fromHtml(hintE));
                                        tvEResistP.setText(Html.fromHtml(txtE_description));
                                        etTheDiffusMn.setHint(Html.fromHtml(hintG));
                                        tvSi.setText(Html.fromHtml(txtG_description));

                                        // The CC, A and K inputs are not part of types 0 and 1.
                                        etNi.setEnabled(false);
                                        etNi.setVisibility(View.GONE);
                                        tvNi.setVisibility(View.GONE);
                                        etTEResistCu.setEnabled(false);
                                        etTEResistCu.setVisibility(View.GONE);
                                        tvTEResistCu.setVisibility(View.GONE);
                                        etTMeltNb.setEnabled(false);
                                        etTMeltNb.setVisibility(View.GONE);
                                        tvTheDiffusMn.setVisibility(View.GONE);
                                        etHCMo.setEnabled(false);
                                        etHCMo.setVisibility(View.GONE);
                                        tvHCMo.setVisibility(View.GONE);
                                        etV.setEnabled(false);
                                        etV.setVisibility(View.GONE);
                                        tvV.setVisibility(View.GONE);
                                        etTi.setEnabled(false);
                                        etTi.setVisibility(View.GONE);
                                        tvTi.setVisibility(View.GONE);
                                        etTStartN.setEnabled(false);
                                        etTStartN.setVisibility(View.GONE);
                                        tvTStartN.setVisibility(View.GONE);
                                        etCr.setEnabled(false);
                                        etCr.setVisibility(View.GONE);
                                        tvCr.setVisibility(View.GONE);
                                        etSi.setEnabled(false);
                                        etSi.setVisibility(View.GONE);
                                        tvTMeltNb.setVisibility(View.GONE);
                                        etHQW.setEnabled(false);
                                        etHQW.setVisibility(View.GONE);
                                        tvHQW.setVisibility(View.GONE);
                                        etThickness.setEnabled(false);
                                        etThickness.setVisibility(View.GONE);
                                        etDiam.setEnabled(false);
                                        etDiam.setVisibility(View.GONE);
                                        tvDiam.setVisibility(View.GONE);

                                        // Clearing the thickness runs its watcher, which clears
                                        // the four dependent inputs, resets gS to 3.0 and disables
                                        // the dependent inputs until a thickness is typed. The A
                                        // and K inputs are not cleared, so gA and gK carry over
                                        // from the previous type.
                                        etDensityC.setText("");
                                        etS.setText("");
                                        etEResistP.setText("");
                                        etTheDiffusMn.setText("");
                                        etNi.setText("");
                                        // Recomputes once more from the reset values; nFn was
                                        // already reselected by the watchers that ran during
                                        // clearing.
                                        getResultMass(gS, gB, gE, gG, gC,
                                                gA, gK);

                                        break;
                                    case 1:
                                        // Type 1 shows the same inputs as type 0; only the limits
                                        // applied by the watchers differ.
                                        nJType = "1";
                                        iJT = 1;
                                        etDensityC.setEnabled(true);
                                        etDensityC.setVisibility(View.VISIBLE);
                                        tvDensityC.setVisibility(View.VISIBLE);
                                        etS.setEnabled(true);
                                        etS.setVisibility(View.VISIBLE);
                                        tvS.setVisibility(View.VISIBLE);
                                        etEResistP.setEnabled(true);
                                        etEResistP.setVisibility(View.VISIBLE);
                                        tvEResistP.setVisibility(View.VISIBLE);
                                        etTheDiffusMn.setEnabled(true);
                                        etTheDiffusMn.setVisibility(View.VISIBLE);
                                        tvSi.setVisibility(View.VISIBLE);

                                        etDensityC.setHint(Html.fromHtml(hintThickness));
                                        tvDensityC.setText(Html.fromHtml(txtThickness_description));
                                        etS.setHint(Html.fromHtml(hintB));
                                        tvS.setText(Html.fromHtml(txtB_description));
                                        etEResistP.setHint(Html.fromHtml(hintE));
                                        tvEResistP.setText(Html.fromHtml(txtE_description));
                                        etTheDiffusMn.setHint(Html.fromHtml(hintG));
                                        tvSi.setText(Html.fromHtml(txtG_description));

                                        etNi.setEnabled(false);
                                        etNi.setVisibility(View.GONE);
                                        tvNi.setVisibility(View.GONE);
                                        etTEResistCu.setEnabled(false);
                                        etTEResistCu.setVisibility(View.GONE);
                                        tvTEResistCu.setVisibility(View.GONE);
                                        etTMeltNb.setEnabled(false);
                                        etTMeltNb.setVisibility(View.GONE);
                                        tvTheDiffusMn.setVisibility(View.GONE);
                                        etHCMo.setEnabled(false);
                                        etHCMo.setVisibility(View.GONE);
                                        tvHCMo.setVisibility(View.GONE);
                                        etV.setEnabled(false);
                                        etV.setVisibility(View.GONE);
                                        tvV.setVisibility(View.GONE);
                                        etTi.setEnabled(false);
                                        etTi.setVisibility(View.GONE);
                                        tvTi.setVisibility(View.GONE);
                                        etTStartN.setEnabled(false);
                                        etTStartN.setVisibility(View.GONE);
                                        tvTStartN.setVisibility(View.GONE);
                                        etCr.setEnabled(false);
                                        etCr.setVisibility(View.GONE);
                                        tvCr.setVisibility(View.GONE);
                                        etSi.setEnabled(false);
                                        etSi.setVisibility(View.GONE);
                                        tvTMeltNb.setVisibility(View.GONE);
                                        etHQW.setEnabled(false);
                                        etHQW.setVisibility(View.GONE);
                                        tvHQW.setVisibility(View.GONE);
                                        etThickness.setEnabled(false);
                                        etThickness.setVisibility(View.GONE);
                                        etDiam.setEnabled(false);
                                        etDiam.setVisibility(View.GONE);
                                        tvDiam.setVisibility(View.GONE);

                                        etDensityC.setText("");
                                        etS.setText("");
                                        etEResistP.setText("");
                                        etTheDiffusMn.setText("");
                                        etNi.setText("");
                                        getResultMass(gS, gB, gE, gG, gC,
                                                gA, gK);
                                        break;
                                    case 2:
                                        nJType = "2";
                                        iJT = 2;
                                        etDensityC.setEnabled(true);
                                        etDensityC.setVisibility(View.VISIBLE);
                                        tvDensityC.setVisibility(View.VISIBLE);
                                        etS.setEnabled(true);
                                        etS.setVisibility(View.VISIBLE);
                                        tvS.setVisibility(View.VISIBLE);
                                        etEResistP.setEnabled(true);
                                        etEResistP.setVisibility(View.VISIBLE);
                                        tvEResistP.setVisibility(View.VISIBLE);
                                        etTheDiffusMn.setEnabled(true);
                                        etTheDiffusMn.setVisibility(View.VISIBLE);
                                        tvTheDiffusMn.setVisibility(View.VISIBLE);
                                        // Types 2 to 6 also show the CC and A inputs. The A
                                        // description goes on tvSi, and tvTEResistCu is hidden
                                        // below.
                                        etNi.setEnabled(true);
                                        etNi.setVisibility(View.VISIBLE);
                                        tvNi.setVisibility(View.VISIBLE);
                                        etTEResistCu.setEnabled(true);
                                        etTEResistCu.setVisibility(View.VISIBLE);
                                        tvSi.setVisibility(View.VISIBLE);

                                        etDensityC.setHint(Html.fromHtml(hintThickness));
                                        tvDensityC.setText(Html.fromHtml(txtThickness_description));
                                        etS.setHint(Html.fromHtml(hintB));
                                        tvS.setText(Html.fromHtml(txtB_description));
                                        etEResistP.setHint(Html.fromHtml(hintE));
                                        tvEResistP.setText(Html.fromHtml(txtE_description));
                                        etTheDiffusMn.setHint(Html.fromHtml(hintG));
                                        tvTheDiffusMn.setText(Html.fromHtml(txtG_description));
                                        etNi.setHint(Html.fromHtml(hintCC));
                                        tvNi.setText(Html.fromHtml(txtCC_description));
                                        etTEResistCu.setHint(Html.fromHtml(hintA));
                                        tvSi.setText(Html.fromHtml(txtA_description));
                                        // K is not used by types 2 to 6.
                                        etTMeltNb.setEnabled(false);
                                        etTMeltNb.setVisibility(View.GONE);
                                        tvTEResistCu.setVisibility(View.GONE);
                                        etHCMo.setEnabled(false);
                                        etHCMo.setVisibility(View.GONE);
                                        tvHCMo.setVisibility(View.GONE);
                                        etV.setEnabled(false);
                                        etV.setVisibility(View.GONE);
                                        tvV.setVisibility(View.GONE);
                                        etTi.setEnabled(false);
                                        etTi.setVisibility(View.GONE);
                                        tvTi.setVisibility(View.GONE);
                                        etTStartN.setEnabled(false);
                                        etTStartN.setVisibility(View.GONE);
                                        tvTStartN.setVisibility(View.GONE);
                                        etCr.setEnabled(false);
                                        etCr.setVisibility(View.GONE);
                                        tvCr.setVisibility(View.GONE);
                                        etSi.setEnabled(false);
                                        etSi.setVisibility(View.GONE);
                                        tvTMeltNb.setVisibility(View.GONE);
                                        etHQW.setEnabled(false);
                                        etHQW.setVisibility(View.GONE);
                                        tvHQW.setVisibility(View.GONE);
                                        etThickness.setEnabled(false);
                                        etThickness.setVisibility(View.GONE);
                                        etDiam.setEnabled(false);
                                        etDiam.setVisibility(View.GONE);
                                        tvDiam.setVisibility(View.GONE);

                                        etDensityC.setText("");
                                        etS.setText("");
                                        etEResistP.setText("");
                                        etTheDiffusMn.setText("");
                                        etNi.setText("");
                                        getResultMass(gS, gB, gE, gG, gC,
                                                gA, gK);
                                        break;
                                    case 3:
                                        nJType = "3";
                                        iJT = 3;
                                        etDensityC.setEnabled(true);
                                        etDensityC.setVisibility(View.VISIBLE);
                                        tvDensityC.setVisibility(View.VISIBLE);
                                        etS.setEnabled(true);
                                        etS.setVisibility(View.VISIBLE);
                                        tvS.setVisibility(View.VISIBLE);
                                        etEResistP.setEnabled(true);
                                        etEResistP.setVisibility(View.VISIBLE);
                                        tvEResistP.setVisibility(View.VISIBLE);
                                        etTheDiffusMn.setEnabled(true);
                                        etTheDiffusMn.setVisibility(View.VISIBLE);
                                        tvTheDiffusMn.setVisibility(View.VISIBLE);
                                        etNi.setEnabled(true);
                                        etNi.setVisibility(View.VISIBLE);
                                        tvNi.setVisibility(View.VISIBLE);
                                        etTEResistCu.setEnabled(true);
                                        etTEResistCu.setVisibility(View.VISIBLE);
                                        tvSi.setVisibility(View.VISIBLE);

                                        etDensityC.setHint(Html.fromHtml(hintThickness));
                                        tvDensityC.setText(Html.fromHtml(txtThickness_description));
                                        etS.setHint(Html.fromHtml(hintB));
                                        tvS.setText(Html.fromHtml(txtB_description));
                                        etEResistP.setHint(Html.fromHtml(hintE));
                                        tvEResistP.setText(Html.fromHtml(txtE_description));
                                        etTheDiffusMn.setHint(Html.fromHtml(hintG));
                                        tvTheDiffusMn.setText(Html.fromHtml(txtG_description));
                                        etNi.setHint(Html.fromHtml(hintCC));
                                        tvNi.setText(Html.fromHtml(txtCC_description));
                                        etTEResistCu.setHint(Html.fromHtml(hintA));
                                        tvSi.setText(Html.fromHtml(txtA_description));
                                        etTMeltNb.setEnabled(false);
                                        etTMeltNb.setVisibility(View.GONE);
                                        tvTEResistCu.setVisibility(View.GONE);
                                        etHCMo.setEnabled(false);
                                        etHCMo.setVisibility(View.GONE);
                                        tvHCMo.setVisibility(View.GONE);
                                        etV.setEnabled(false);
                                        etV.setVisibility(View.GONE);
                                        tvV.setVisibility(View.GONE);
                                        etTi.setEnabled(false);
                                        etTi.setVisibility(View.GONE);
                                        tvTi.setVisibility(View.GONE);
                                        etTStartN.setEnabled(false);
                                        etTStartN.setVisibility(View.GONE);
                                        tvTStartN.setVisibility(View.GONE);
                                        etCr.setEnabled(false);
                                        etCr.setVisibility(View.GONE);
                                        tvCr.setVisibility(View.GONE);
                                        etSi.setEnabled(false);
                                        etSi.setVisibility(View.GONE);
                                        tvTMeltNb.setVisibility(View.GONE);
                                        etHQW.setEnabled(false);
                                        etHQW.setVisibility(View.GONE);
                                        tvHQW.setVisibility(View.GONE);
                                        etThickness.setEnabled(false);
                                        etThickness.setVisibility(View.GONE);
                                        etDiam.setEnabled(false);
                                        etDiam.setVisibility(View.GONE);
                                        tvDiam.setVisibility(View.GONE);

                                        etDensityC.setText("");
                                        etS.setText("");
                                        etEResistP.setText("");
                                        etTheDiffusMn.setText("");
                                        etNi.setText("");
                                        getResultMass(gS, gB, gE, gG, gC,
                                                gA, gK);
                                        break;
                                    case 4:
                                        nJType = "4";
                                        iJT = 4;
                                        etDensityC.setEnabled(true);
                                        etDensityC.setVisibility(View.VISIBLE);
                                        tvDensityC.setVisibility(View.VISIBLE);
                                        etS.setEnabled(true);
                                        etS.setVisibility(View.VISIBLE);
                                        tvS.setVisibility(View.VISIBLE);
                                        etEResistP.setEnabled(true);
                                        etEResistP.setVisibility(View.VISIBLE);
                                        tvEResistP.setVisibility(View.VISIBLE);
                                        etTheDiffusMn.setEnabled(true);
                                        etTheDiffusMn.setVisibility(View.VISIBLE);
                                        tvTheDiffusMn.setVisibility(View.VISIBLE);
                                        etNi.setEnabled(true);
                                        etNi.setVisibility(View.VISIBLE);
                                        tvNi.setVisibility(View.VISIBLE);
                                        etTEResistCu.setEnabled(true);
                                        etTEResistCu.setVisibility(View.VISIBLE);
                                        tvSi.setVisibility(View.VISIBLE);

                                        etDensityC.setHint(Html.fromHtml(hintThickness));
                                        tvDensityC.setText(Html.fromHtml(txtThickness_description));
                                        etS.setHint(Html.fromHtml(hintB));
                                        tvS.setText(Html.fromHtml(txtB_description));
                                        etEResistP.setHint(Html.fromHtml(hintE));
                                        tvEResistP.setText(Html.fromHtml(txtE_description));
                                        etTheDiffusMn.setHint(Html.fromHtml(hintG));
                                        tvTheDiffusMn.setText(Html.fromHtml(txtG_description));
                                        etNi.setHint(Html.fromHtml(hintCC));
                                        tvNi.setText(Html.fromHtml(txtCC_description));
                                        etTEResistCu.setHint(Html.fromHtml(hintA));
                                        tvSi.setText(Html.fromHtml(txtA_description));
                                        etTMeltNb.setEnabled(false);
                                        etTMeltNb.setVisibility(View.GONE);
                                        tvTEResistCu.setVisibility(View.GONE);
                                        etHCMo.setEnabled(false);
                                        etHCMo.setVisibility(View.GONE);
                                        tvHCMo.setVisibility(View.GONE);
                                        etV.setEnabled(false);
                                        etV.setVisibility(View.GONE);
                                        tvV.setVisibility(View.GONE);
                                        etTi.setEnabled(false);
                                        etTi.setVisibility(View.GONE);
                                        tvTi.setVisibility(View.GONE);
                                        etTStartN.setEnabled(false);
                                        etTStartN.setVisibility(View.GONE);
                                        tvTStartN.setVisibility(View.GONE);
                                        etCr.setEnabled(false);
                                        etCr.setVisibility(View.GONE);
                                        tvCr.setVisibility(View.GONE);
                                        etSi.setEnabled(false);
                                        etSi.setVisibility(View.GONE);
                                        tvTMeltNb.setVisibility(View.GONE);
                                        etHQW.setEnabled(false);
                                        etHQW.setVisibility(View.GONE);
                                        tvHQW.setVisibility(View.GONE);
                                        etThickness.setEnabled(false);
                                        etThickness.setVisibility(View.GONE);
                                        etDiam.setEnabled(false);
                                        etDiam.setVisibility(View.GONE);
                                        tvDiam.setVisibility(View.GONE);

                                        etDensityC.setText("");
                                        etS.setText("");
                                        etEResistP.setText("");
                                        etTheDiffusMn.setText("");
                                        etNi.setText("");
                                        getResultMass(gS, gB, gE, gG, gC,
                                                gA, gK);
                                        break;
                                    case 5:
                                        nJType = "5";
                                        iJT = 5;
                                        etDensityC.setEnabled(true);
                                        etDensityC.setVisibility(View.VISIBLE);
                                        tvDensityC.setVisibility(View.VISIBLE);
                                        etS.setEnabled(true);
                                        etS.setVisibility(View.VISIBLE);
                                        tvS.setVisibility(View.VISIBLE);
                                        etEResistP.setEnabled(true);
                                        etEResistP.setVisibility(View.VISIBLE);
                                        tvEResistP.setVisibility(View.VISIBLE);
                                        etTheDiffusMn.setEnabled(true);
                                        etTheDiffusMn.setVisibility(View.VISIBLE);
                                        tvTheDiffusMn.setVisibility(View.VISIBLE);
                                        etNi.setEnabled(true);
                                        etNi.setVisibility(View.VISIBLE);
                                        tvNi.setVisibility(View.VISIBLE);
                                        etTEResistCu.setEnabled(true);
                                        etTEResistCu.setVisibility(View.VISIBLE);
                                        tvSi.setVisibility(View.VISIBLE);

                                        etDensityC.setHint(Html.fromHtml(hintThickness));
                                        tvDensityC.setText(Html.fromHtml(txtThickness_description));
                                        etS.setHint(Html.fromHtml(hintB));
                                        tvS.setText(Html.fromHtml(txtB_description));
                                        etEResistP.setHint(Html.fromHtml(hintE));
                                        tvEResistP.setText(Html.fromHtml(txtE_description));
                                        etTheDiffusMn.setHint(Html.fromHtml(hintG));
                                        tvTheDiffusMn.setText(Html.fromHtml(txtG_description));
                                        etNi.setHint(Html.fromHtml(hintCC));
                                        tvNi.setText(Html.fromHtml(txtCC_description));
                                        etTEResistCu.setHint(Html.fromHtml(hintA));
                                        tvSi.setText(Html.fromHtml(txtA_description));
                                        etTMeltNb.setEnabled(false);
                                        etTMeltNb.setVisibility(View.GONE);
                                        tvTEResistCu.setVisibility(View.GONE);
                                        etHCMo.setEnabled(false);
                                        etHCMo.setVisibility(View.GONE);
                                        tvHCMo.setVisibility(View.GONE);
                                        etV.setEnabled(false);
                                        etV.setVisibility(View.GONE);
                                        tvV.setVisibility(View.GONE);
                                        etTi.setEnabled(false);
                                        etTi.setVisibility(View.GONE);
                                        tvTi.setVisibility(View.GONE);
                                        etTStartN.setEnabled(false);
                                        etTStartN.setVisibility(View.GONE);
                                        tvTStartN.setVisibility(View.GONE);
                                        etCr.setEnabled(false);
                                        etCr.setVisibility(View.GONE);
                                        tvCr.setVisibility(View.GONE);
                                        etSi.setEnabled(false);
                                        etSi.setVisibility(View.GONE);
                                        tvTMeltNb.setVisibility(View.GONE);
                                        etHQW.setEnabled(false);
                                        etHQW.setVisibility(View.GONE);
                                        tvHQW.setVisibility(View.GONE);
                                        etThickness.setEnabled(false);
                                        etThickness.setVisibility(View.GONE);
                                        etDiam.setEnabled(false);
                                        etDiam.setVisibility(View.GONE);
                                        tvDiam.setVisibility(View.GONE);

                                        etDensityC.setText("");
                                        etS.setText("");
                                        etEResistP.setText("");
                                        etTheDiffusMn.setText("");
                                        etNi.setText("");
                                        getResultMass(gS, gB, gE, gG, gC,
                                                gA, gK);
                                        break;
                                    case 6:
                                        nJType = "6";
                                        iJT = 6;
                                        etDensityC.setEnabled(true);
                                        etDensityC.setVisibility(View.VISIBLE);
                                        tvDensityC.setVisibility(View.VISIBLE);
                                        etS.setEnabled(true);
                                        etS.setVisibility(View.VISIBLE);
                                        tvS.setVisibility(View.VISIBLE);
                                        etEResistP.setEnabled(true);
                                        etEResistP.setVisibility(View.VISIBLE);
                                        tvEResistP.setVisibility(View.VISIBLE);
                                        etTheDiffusMn.setEnabled(true);
                                        etTheDiffusMn.setVisibility(View.VISIBLE);
                                        tvTheDiffusMn.setVisibility(View.VISIBLE);
                                        etNi.setEnabled(true);
                                        etNi.setVisibility(View.VISIBLE);
                                        tvNi.setVisibility(View.VISIBLE);
                                        etTEResistCu.setEnabled(true);
                                        etTEResistCu.setVisibility(View.VISIBLE);
                                        tvSi.setVisibility(View.VISIBLE);

                                        etDensityC.setHint(Html.fromHtml(hintThickness));
                                        tvDensityC.setText(Html.fromHtml(txtThickness_description));
                                        etS.setHint(Html.fromHtml(hintB));
                                        tvS.setText(Html.fromHtml(txtB_description));
                                        etEResistP.setHint(Html.fromHtml(hintE));
                                        tvEResistP.setText(Html.fromHtml(txtE_description));
                                        etTheDiffusMn.setHint(Html.fromHtml(hintG));
                                        tvTheDiffusMn.setText(Html.fromHtml(txtG_description));
                                        etNi.setHint(Html.fromHtml(hintCC));
                                        tvNi.setText(Html.fromHtml(txtCC_description));
                                        etTEResistCu.setHint(Html.fromHtml(hintA));
                                        tvSi.setText(Html.fromHtml(txtA_description));
                                        etTMeltNb.setEnabled(false);
                                        etTMeltNb.setVisibility(View.GONE);
                                        tvTEResistCu.setVisibility(View.GONE);
                                        etHCMo.setEnabled(false);
                                        etHCMo.setVisibility(View.GONE);
                                        tvHCMo.setVisibility(View.GONE);
                                        etV.setEnabled(false);
                                        etV.setVisibility(View.GONE);
                                        tvV.setVisibility(View.GONE);
                                        etTi.setEnabled(false);
                                        etTi.setVisibility(View.GONE);
                                        tvTi.setVisibility(View.GONE);
                                        etTStartN.setEnabled(false);
                                        etTStartN.setVisibility(View.GONE);
                                        tvTStartN.setVisibility(View.GONE);
                                        etCr.setEnabled(false);
                                        etCr.setVisibility(View.GONE);
                                        tvCr.setVisibility(View.GONE);
                                        etSi.setEnabled(false);
                                        etSi.setVisibility(View.GONE);
                                        tvTMeltNb.setVisibility(View.GONE);
                                        etHQW.setEnabled(false);
                                        etHQW.setVisibility(View.GONE);
                                        tvHQW.setVisibility(View.GONE);
                                        etThickness.setEnabled(false);
                                        etThickness.setVisibility(View.GONE);

                                        etDiam.setEnabled(false);
                                        etDiam.setVisibility(View.GONE);
                                        tvDiam.setVisibility(View.GONE);

                                        etDensityC.setText("");
                                        etS.setText("");
                                        etEResistP.setText("");
                                        etTheDiffusMn.setText("");
                                        etNi.setText("");
                                        getResultMass(gS, gB, gE, gG, gC,
                                                gA, gK);
                                        break;
                                    case 7:
                                        // Types 7 and 8 hide every geometry input except K,
                                        // because their results, nT1H1 and nT3H3, depend only on
                                        // gK.
                                        nJType = "7";
                                        iJT = 7;
                                        // etTMeltNb is enabled and made visible here, and its K
                                        // description goes on tvSi.
                                        etTMeltNb.setEnabled(true);
                                        etTMeltNb.setVisibility(View.VISIBLE);
                                        tvSi.setVisibility(View.VISIBLE);

                                        etTMeltNb.setHint(Html.fromHtml(hintK));
                                        tvSi.setText(Html.fromHtml(txtK_description));

                                        // The thickness and dependent inputs are hidden but still
                                        // cleared below, so their watchers still run.
                                        etDensityC.setEnabled(false);
                                        etDensityC.setVisibility(View.GONE);
                                        tvDensityC.setVisibility(View.GONE);
                                        etS.setEnabled(false);
                                        etS.setVisibility(View.GONE);
                                        tvS.setVisibility(View.GONE);
                                        etEResistP.setEnabled(false);
                                        etEResistP.setVisibility(View.GONE);
                                        tvEResistP.setVisibility(View.GONE);
                                        etTheDiffusMn.setEnabled(false);
                                        etTheDiffusMn.setVisibility(View.GONE);
                                        tvTheDiffusMn.setVisibility(View.GONE);
                                        etNi.setEnabled(false);
                                        etNi.setVisibility(View.GONE);
                                        tvNi.setVisibility(View.GONE);
                                        etTEResistCu.setEnabled(false);
                                        etTEResistCu.setVisibility(View.GONE);
                                        tvTEResistCu.setVisibility(View.GONE);
                                        etHCMo.setEnabled(false);
                                        etHCMo.setVisibility(View.GONE);
                                        tvHCMo.setVisibility(View.GONE);
                                        etV.setEnabled(false);
                                        etV.setVisibility(View.GONE);
                                        tvV.setVisibility(View.GONE);
                                        etTi.setEnabled(false);
                                        etTi.setVisibility(View.GONE);
                                        tvTi.setVisibility(View.GONE);
                                        etTStartN.setEnabled(false);
                                        etTStartN.setVisibility(View.GONE);
                                        tvTStartN.setVisibility(View.GONE);
                                        etCr.setEnabled(false);
                                        etCr.setVisibility(View.GONE);
                                        tvCr.setVisibility(View.GONE);
                                        etSi.setEnabled(false);
                                        etSi.setVisibility(View.GONE);
                                        tvTMeltNb.setVisibility(View.GONE);
                                        etHQW.setEnabled(false);
                                        etHQW.setVisibility(View.GONE);
                                        tvHQW.setVisibility(View.GONE);
                                        etThickness.setEnabled(false);
                                        etThickness.setVisibility(View.GONE);

                                        etDiam.setEnabled(false);
                                        etDiam.setVisibility(View.GONE);
                                        tvDiam.setVisibility(View.GONE);

                                        // Clearing the hidden inputs runs their watchers, which
                                        // reset gS, gB, gE, gG and gC and rewrite nS, nE, nG and
                                        // nC to their fallback values.
                                        etDensityC.setText("");
                                        etS.setText("");
                                        etEResistP.setText("");
                                        etTheDiffusMn.setText("");
                                        etNi.setText("");
                                        getResultMass(gS, gB, gE, gG, gC,
                                                gA, gK);
                                        break;
                                    case 8:
                                        // Type 8 differs from type 7 only by the added kWatcher8,
                                        // which selects nFn8 instead of nFn7.
                                        nJType = "8";
                                        iJT = 8;
                                        etTMeltNb.setEnabled(true);
                                        etTMeltNb.setVisibility(View.VISIBLE);
                                        tvSi.setVisibility(View.VISIBLE);

                                        etTMeltNb.setHint(Html.fromHtml(hintK));
                                        tvSi.setText(Html.fromHtml(txtK_description));

                                        etDensityC.setEnabled(false);
                                        etDensityC.setVisibility(View.GONE);
                                        tvDensityC.setVisibility(View.GONE);
                                        etS.setEnabled(false);
                                        etS.setVisibility(View.GONE);
                                        tvS.setVisibility(View.GONE);
                                        etEResistP.setEnabled(false);
                                        etEResistP.setVisibility(View.GONE);
                                        tvEResistP.setVisibility(View.GONE);
                                        etTheDiffusMn.setEnabled(false);
                                        etTheDiffusMn.setVisibility(View.GONE);
                                        tvTheDiffusMn.setVisibility(View.GONE);
                                        etNi.setEnabled(false);
                                        etNi.setVisibility(View.GONE);
                                        tvNi.setVisibility(View.GONE);
                                        etTEResistCu.setEnabled(false);
                                        etTEResistCu.setVisibility(View.GONE);
                                        tvTEResistCu.setVisibility(View.GONE);
                                        etHCMo.setEnabled(false);
                                        etHCMo.setVisibility(View.GONE);
                                        tvHCMo.setVisibility(View.GONE);
                                        etV.setEnabled(false);
                                        etV.setVisibility(View.GONE);
                                        tvV.setVisibility(View.GONE);
                                        etTi.setEnabled(false);
                                        etTi.setVisibility(View.GONE);
                                        tvTi.setVisibility(View.GONE);
                                        etTStartN.setEnabled(false);
                                        etTStartN.setVisibility(View.GONE);
                                        tvTStartN.setVisibility(View.GONE);
                                        etCr.setEnabled(false);
                                        etCr.setVisibility(View.GONE);
                                        tvCr.setVisibility(View.GONE);
                                        etSi.setEnabled(false);
                                        etSi.setVisibility(View.GONE);
                                        tvTMeltNb.setVisibility(View.GONE);
                                        etHQW.setEnabled(false);
                                        etHQW.setVisibility(View.GONE);
                                        tvHQW.setVisibility(View.GONE);
                                        etThickness.setEnabled(false);
                                        etThickness.setVisibility(View.GONE);

                                        etDiam.setEnabled(false);
                                        etDiam.setVisibility(View.GONE);
                                        tvDiam.setVisibility(View.GONE);
                                        // Added after the general K watcher, so both run on each
                                        // edit of etTMeltNb. This one sets no upper limit of its
                                        // own and stores the text as typed, though the general
                                        // watcher still limits it to 8.
                                        etTMeltNb.addTextChangedListener(kWatcher8 = new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                            }

                                            @Override
                                            public void afterTextChanged(Editable editable) {
                                                // Empty text or a dot gives gK 0; any other text is
                                                // stored as typed.
                                                if (etTMeltNb.getText().toString().equals("")) {
                                                    gK = "0";
                                                } else if (etTMeltNb.getText().toString().equals(".")) {
                                                    gK = "0";
                                                    etTMeltNb.setText("0.");
                                                    etTMeltNb.setSelection(etTMeltNb.getText().length());
                                                } else
                                                    gK = etTMeltNb.getText().toString();

                                                // Recomputes so that nFn8 reflects the new gK.
                                                getResultMass(gS, gB, gE, gG, gC,
                                                        gA, gK);
                                                // Example: gK 2 gives nFn8 = 2^2 + 2.1 * 2 = 8.2.
                                                nS = gK;
                                                nFn = nFn8;
                                            }
                                        });

                                        // Clearing these inputs does not touch etTMeltNb, so gK
                                        // keeps its last value after type 8 is selected.
                                        etDensityC.setText("");
                                        etS.setText("");
                                        etEResistP.setText("");
                                        etTheDiffusMn.setText("");
                                        etNi.setText("");
                                        getResultMass(gS, gB, gE, gG, gC,
                                                gA, gK);
                                        break;
                                }
                            }

                            // Nothing changes when the selection disappears; the last joint type
                            // stays in effect.
                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });


                // Exports the selected result nFn, the joint-type text and nS, nE, nG and nC. Any
                // of these not yet set by a watcher or a selection is null.
                final View.OnClickListener clickListener3 = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        // Fn is the single result chosen for the current joint type, as a decimal
                        // string such as 83.886.
                        intent.putExtra("Fn", nFn);
                        intent.putExtra("JType", nJType);
                        // For types 7 and 8, nS holds whichever of gS or gK was written last.
                        intent.putExtra("nS", nS);
                        intent.putExtra("nE", nE);
                        intent.putExtra("nG", nG);
                        intent.putExtra("nC", nC);
                        // Finishing here returns to the caller with exactly these six keys.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                };
                btnOK.setOnClickListener(clickListener3);

                break;
            }
        }
    }

    /**
     * Callers pass gS, gB, gE, gG, gC, gA and gK in that order, whatever the parameter names say.
     * An empty string counts as 0, and other text goes through parseDouble, which throws
     * NumberFormatException for non-numbers. The nine results are then stored as text in nFn0 to
     * nFn8.
     */
    public void getResultMass(String mSi, String mMn, String mS, String mCr, String mNi, String mCu, String mD){
        // The arguments map position by position onto a, b, c, d, e, alpha and h of
        // solveEquationFn.
        solveEquationFn((mSi.length()==0?0d:Double.parseDouble(mSi)), (mMn.length()==0?0d:Double.parseDouble(mMn)), (mS.length()==0?0d:Double.parseDouble(mS)),
                (mCr.length()==0?0d:Double.parseDouble(mCr)), (mNi.length()==0?0d:Double.parseDouble(mNi)), (mCu.length()==0?0d:Double.parseDouble(mCu)), (mD.length()==0?0d:Double.parseDouble(mD)));
        // String.valueOf prints the shortest form of the rounded double, for example 15.75 rather
        // than 15.750.
        nFn0 = String.valueOf(nC1C2C3C4C5C6);
        nFn1 = String.valueOf(nC7);
        nFn2 = String.valueOf(nC8C10C11Y6T6);
        nFn3 = String.valueOf(nC9C12Y7T7);
        nFn4 = String.valueOf(nC15T8Y8);
        nFn5 = String.valueOf(nC17C20Y9);
        nFn6 = String.valueOf(nC25);
        // nFn7 and nFn8 come from gK alone; the other seven come from the remaining inputs.
        nFn7 = String.valueOf(nT1H1);
        nFn8 = String.valueOf(nT3H3);
    }


    //Метод вычисляет искомые коэффициенты
    public void solveEquationFn(Double a, Double b, Double c, Double d, Double e, Double alpha, Double h) {

        // Converts the angle alpha from degrees to radians for Math.tan. With alpha 25 the tangent
        // is about 0.46631; with alpha 0 it is 0 and every (a - e)^2 term vanishes.
        Double angle = (alpha * Math.PI) / 180;
        Double angleTan = Math.tan(angle);
        // Every result keeps three decimals, with any further fraction rounded away from zero.
        int scale = 3;
        // Each result is cut to 12 significant digits before UP rounds away from zero, so a
        // result stored as 0.1 stays 0.1 rather than becoming 0.101.
        nC1C2C3C4C5C6 = new BigDecimal((a*b) + (0.75) * c * d, new MathContext(12)).setScale(scale, RoundingMode.UP).doubleValue();
        // Like the first result but with 1.5 on the c * d term: 20 + 90 = 110 for the same inputs.
        nC7 = new BigDecimal((a*b) + (1.5) * c * d, new MathContext(12)).setScale(scale, RoundingMode.UP).doubleValue();
        // Adds 0.5 * (a - e)^2 * tan(alpha). With e 1 and alpha 25 added to the inputs above: 20 +
        // 0.5 * 81 * 0.46631 + 45 = 83.88546, rounded up to 83.886.
        nC8C10C11Y6T6 = new BigDecimal((a*b) + (0.5) * Math.pow((a-e), 2) * (angleTan) +
                (0.75) * c * d, new MathContext(12)).setScale(scale, RoundingMode.UP).doubleValue();
        // Evaluates the same expression as nC8C10C11Y6T6, so nFn2 and nFn3 are equal for the same
        // inputs.
        nC9C12Y7T7 = new BigDecimal((a*b) + (0.5) * Math.pow((a-e), 2) * (angleTan) +
                (0.75) * (c*d), new MathContext(12)).setScale(scale, RoundingMode.UP).doubleValue();
        // Quarter weight on the (a - e)^2 term and 1.5 on c * d. For the inputs above: 20 +
        // 9.44273 + 90 = 119.44273, rounded up to 119.443.
        nC15T8Y8 = new BigDecimal((a*b) + (0.25) * Math.pow((a-e), 2) * (angleTan) +
                (1.5) * c * d, new MathContext(12)).setScale(scale, RoundingMode.UP).doubleValue();
        // Full weight on the (a - e)^2 term. For the inputs above: 20 + 37.77092 + 45 = 102.77092,
        // rounded up to 102.771.
        nC17C20Y9 = new BigDecimal((a*b) + Math.pow((a-e), 2) * (angleTan) +
                (0.75) * c * d, new MathContext(12)).setScale(scale, RoundingMode.UP).doubleValue();
        // Half weight on (a - e)^2 and 1.5 on c * d. For the inputs above: 20 + 18.88546 + 90 =
        // 128.88546, rounded up to 128.886.
        nC25 = new BigDecimal((a*b) + (0.5) * Math.pow((a-e), 2) * (angleTan) +
                (1.5) * c * d, new MathContext(12)).setScale(scale, RoundingMode.UP).doubleValue();
        // Depends on h alone: h 2 gives 2 + 2.1 = 4.1, and h 0, the value for an empty K input,
        // gives 0.
        nT1H1 = new BigDecimal((0.5) * (Math.pow((h), 2)) + (1.05) * (h), new MathContext(12)).setScale(scale, RoundingMode.UP).doubleValue();
        // Exactly twice nT1H1 before rounding: h 2 gives 4 + 4.2 = 8.2.
        nT3H3 = new BigDecimal(Math.pow(h, 2) + (2.1) * (h), new MathContext(12)).setScale(scale, RoundingMode.UP).doubleValue();
    }
}
