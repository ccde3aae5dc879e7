/*
 * Reads twenty-six string extras in onCreate and uses the welding method and steel type to choose
 * which rows of activity_result are filled, relabelled or hidden. Each of the three methods fills
 * the current, voltage, speed and heat-input ranges as min–max pairs, but places the diameter
 * figures in different rows. A method outside 0 to 2 leaves the layout as inflated. When a flag
 * copied from MainActivity is set, a weldability block is shown whose last line is labelled by
 * steel type. The options menu comes from menu_result.
 */
package ru.drarorio.android.eshpweldhandbook.Calculation;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.drarorio.android.eshpweldhandbook.MainActivity;
import ru.drarorio.android.eshpweldhandbook.R;

/**
 * Shows results passed in the launching intent. Every value arrives as a string extra and is shown
 * as given. Only WMethod and STYPE are parsed; WMethod decides which rows appear and how they
 * are labelled.
 */
public class ResultActivity extends Activity {

    /**
     * Copy of MainActivity.mIsTechMetal taken once in onCreate; when true the weldability block is
     * shown, and a later change to that static field is not seen by this screen.
     */
    private boolean mIsCalc;
    private TextView tvI, tvU, tvV, tvQP, tvD, tvVKR, tvCEQ;
    /**
     * Raw extras, shown verbatim. An absent key gives null, and string concatenation then prints
     * the text "null" in that row.
     */
    private String IMAX, IMIN, HP, UMIN, UMAX, DMIN, DMAX, VMIN, VMAX, QMIN, QMAX;
    /**
     * CEQ with XT forms the CEQ line. CE, HCS or CRNI, followed by GT, forms the steel-type line,
     * and STYPE picks which of the three.
     */
    private String CEQ, CE, JCREQ, JNIEQ, HCS, XT, CRNI, STYPE, UCS, VWMIN, VWMAX;
    private String GT, TPP, VKR, SSPEC;
    private TextView tvHP, tvTPP, tvGT, tvCRNI, tvCREQ, tvNIEQ, tvHCS;
    private TextView tvWeldDiam;
    private String WeldDiam;
    private TextView txtWeldability;
    /**
     * txtHp and tvHP form the row that case 0 uses for HP and that cases 1 and 2 use for DMIN
     * under the WeldDiam label.
     */
    private TextView txtHp, txtWeldDiam;
    private String textHp;
    /**
     * Labels loaded from resources in onCreate, before the switch reads them.
     */
    private String txtWeldab, txtCEQ, txtCE, txtCRNI, txtTPP;
    private String txtVPP;
    private LinearLayout llWeldab;
    /**
     * Steel type parsed from STYPE. Values 0 to 2 label the last weldability line with CE and 6
     * with CRNI; any other value, negatives included, uses the H.C.S. form.
     */
    private int iST;
    private String WMethod;
    /**
     * Welding method parsed from WMethod and used as the switch selector; only 0, 1 and 2 have
     * cases.
     */
    private int iW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        // getExtras returns null when the intent carries no extras, and the first getString would
        // then throw, so this screen must be started with its extras filled.
        Bundle extras = getIntent().getExtras();

        IMAX = extras.getString("IMAX");
        IMIN = extras.getString("IMIN");
        HP = extras.getString("HP");
        UMIN = extras.getString("UMIN");
        UMAX = extras.getString("UMAX");
        DMIN = extras.getString("DMIN");
        DMAX = extras.getString("DMAX");
        VMIN = extras.getString("VMIN");
        VMAX = extras.getString("VMAX");
        QMIN = extras.getString("QMIN");
        QMAX = extras.getString("QMAX");
        VWMIN = extras.getString("VWMIN");
        VWMAX = extras.getString("VWMAX");
        CEQ = extras.getString("CEQ");
        CE = extras.getString("CE");
        XT = extras.getString("XT");
        STYPE = extras.getString("STYPE");
        GT = extras.getString("GT");
        TPP = extras.getString("TPP");
        VKR = extras.getString("VKR");
        JCREQ = extras.getString("JCREQ");
        JNIEQ = extras.getString("JNIEQ");
        HCS = extras.getString("HCS");
        CRNI = extras.getString("CRNI");
        UCS = extras.getString("UCS");
        WMethod = extras.getString("WMethod");

        txtCE = getString(R.string.txtCE);
        txtCEQ = getString(R.string.txtCEQ);
        txtCRNI = getString(R.string.txtCRNI);
        txtTPP = getString(R.string.txtTPP);

        WeldDiam = getString(R.string.WeldDiam);
        textHp = getString(R.string.txtHp);
        txtVPP = getString(R.string.txtVPP);
        txtWeldab = getString(R.string.txtWeldab);

        // Both selectors must be decimal integer strings: a missing or non-numeric value makes
        // Integer.valueOf throw NumberFormatException before any row is filled.
        iW = Integer.valueOf(WMethod);
        iST = Integer.valueOf(STYPE);

        mIsCalc = MainActivity.mIsTechMetal;


        // Every view the switch touches is looked up first; an id absent from activity_result
        // would give null and fail at its first use.
        tvI = findViewById(R.id.tvI);
        tvU = findViewById(R.id.tvU);
        tvV = findViewById(R.id.tvV);

        tvWeldDiam = findViewById(R.id.tvWeldDiam);

        tvQP = findViewById(R.id.tvQP);
        tvVKR = findViewById(R.id.tvVKR);

        tvCEQ = findViewById(R.id.tvCEQ);
        tvHP = findViewById(R.id.tvHP);
        tvTPP = findViewById(R.id.tvTPP);
        tvGT = findViewById(R.id.tvGT);
        txtWeldability = findViewById(R.id.txtWeldability);

        llWeldab = findViewById(R.id.llWeldab);

        txtHp = findViewById(R.id.txtHp);
        txtWeldDiam = findViewById(R.id.txtWeldDiam);

        // the set of shown fields depends on the selected welding method
        switch (iW) {
            // Method 0 shows DMIN–DMAX in the weld diameter row under the WeldDiam label. The HP
            // row appears only when HP has a value. &#8211; renders as an en dash, so IMIN "120"
            // and IMAX "150" display as 120–150.
            case 0:

                // Only case 0 puts the WeldDiam label on txtWeldDiam; cases 1 and 2 move that
                // label to the txtHp row.
                txtWeldDiam.setText(WeldDiam);
                tvI.setText(Html.fromHtml(IMIN + "&#8211;" + IMAX));
                tvU.setText(Html.fromHtml(UMIN + "&#8211;" + UMAX));
                tvV.setText(Html.fromHtml(VMIN + "&#8211;" + VMAX));

                tvWeldDiam.setText(Html.fromHtml(DMIN + "&#8211;" + DMAX));

                tvQP.setText(Html.fromHtml(QMIN + "&#8211;" + QMAX));

                // HP counts as absent when it is null, empty, "0" or "0.0"; any other text, such
                // as "0.00", is shown as given.
                if ((HP == null) || (HP.length() == 0) || HP.equals("0.0") || HP.equals("0")) {
                    tvHP.setEnabled(false);
                    tvHP.setVisibility(View.GONE);
                    txtHp.setEnabled(false);
                    txtHp.setVisibility(View.GONE);

                } else {
                    tvHP.setEnabled(true);
                    tvHP.setVisibility(View.VISIBLE);
                    tvHP.setText(Html.fromHtml(HP));
                }


                // With the flag set, every weldability view is switched on first, and the null
                // checks below then hide TPP or VKR one by one. That order matters, because the
                // checks must override the blanket VISIBLE.
                if (mIsCalc) {


                    llWeldab.setEnabled(true);
                    llWeldab.setVisibility(View.VISIBLE);

                    tvCEQ.setEnabled(true);
                    tvCEQ.setVisibility(View.VISIBLE);

                    tvTPP.setEnabled(true);
                    tvTPP.setVisibility(View.VISIBLE);

                    tvVKR.setEnabled(true);
                    tvVKR.setVisibility(View.VISIBLE);

                    tvGT.setEnabled(true);
                    tvGT.setVisibility(View.VISIBLE);

                    txtWeldability.setEnabled(true);
                    txtWeldability.setVisibility(View.VISIBLE);
                    txtWeldability.setText(Html.fromHtml(txtWeldab));


                    // XT follows CEQ with no space between them, while the label and CEQ are
                    // joined by one space; any spacing XT needs must come inside the extra.
                    tvCEQ.setText(Html.fromHtml(txtCEQ + " " + CEQ + XT));

                    // Without this check, a missing TPP would print the text "null" before the
                    // degree sign (&#176;).
                    if (TPP == null) {
                        tvTPP.setEnabled(false);
                        tvTPP.setVisibility(View.GONE);
                    } else {
                        tvTPP.setEnabled(true);
                        tvTPP.setVisibility(View.VISIBLE);
                        // &#176; renders as a degree sign, so TPP "150" ends the line with 150 °C;
                        // txtTPP sits between the fixed label and the value.
                        tvTPP.setText(Html.fromHtml("Расчетная температура предварительного подогрева " + txtTPP + " " + TPP + " &#176;C"));
                    }

                    // Only null hides this row, unlike HP, where empty and zero also count as
                    // absent.
                    if (VKR == null) {
                        tvVKR.setEnabled(false);
                        tvVKR.setVisibility(View.GONE);
                    } else {
                        tvVKR.setEnabled(true);
                        tvVKR.setVisibility(View.VISIBLE);
                        tvVKR.setText(Html.fromHtml("Максимальная скорость охлаждения " + VKR + " &#176;C/сек"));
                    }

                // For example, iST 6 with CRNI "1.2" shows txtCRNI, a space, 1.2, a space, then
                // GT; iST 3 shows the literal H.C.S. label with HCS instead.
                if (iST == 0) {
                    tvGT.setText(Html.fromHtml(txtCE + " " + CE + " " + GT));

                } else if (iST == 1) {
                    tvGT.setText(Html.fromHtml(txtCE + " " + CE + " " + GT));

                } else if (iST == 2) {
                    tvGT.setText(Html.fromHtml(txtCE + " " + CE + " " + GT));

                } else if (iST == 3) {
                    // "H.C.S. = " is a literal in code, not a string resource, so it does not
                    // change with the locale as the other labels do.
                    tvGT.setText(Html.fromHtml("H.C.S. = " + HCS + " " + GT));


                } else if (iST == 4) {
                    tvGT.setText(Html.fromHtml("H.C.S. = " + HCS + " " + GT));


                } else if (iST == 5) {
                    tvGT.setText(Html.fromHtml("H.C.S. = " + HCS + " " + GT));


                } else if (iST == 6) {
                    tvGT.setText(Html.fromHtml(txtCRNI + " " + CRNI + " " + GT));


                } else if (iST == 7) {
                    tvGT.setText(Html.fromHtml("H.C.S. = " + HCS + " " + GT));


                } else {
                    tvGT.setText(Html.fromHtml("H.C.S. = " + HCS + " " + GT));


                }

                } else {

                    // Without the flag the whole weldability block is hidden, whatever TPP, VKR or
                    // the steel type hold.
                    llWeldab.setEnabled(false);
                    llWeldab.setVisibility(View.GONE);

                    tvCEQ.setEnabled(false);
                    tvCEQ.setVisibility(View.GONE);

                    tvTPP.setEnabled(false);
                    tvTPP.setVisibility(View.GONE);

                    tvVKR.setEnabled(false);
                    tvVKR.setVisibility(View.GONE);

                    tvGT.setEnabled(false);
                    tvGT.setVisibility(View.GONE);

                    txtWeldability.setEnabled(false);
                    txtWeldability.setVisibility(View.GONE);
                }


                // The break stops case 0 from running case 1's layout changes over these rows.
                break;

            // Case 1 moves DMIN alone into the HP row under the WeldDiam label, and relabels the
            // weld diameter row with txtVPP so it shows VWMIN–VWMAX.
            case 1:

                // Here the HP row is always shown and always carries DMIN, so the HP extra is
                // never displayed for this method.
                tvHP.setEnabled(true);
                tvHP.setVisibility(View.VISIBLE);
                txtHp.setEnabled(true);
                txtHp.setVisibility(View.VISIBLE);
                txtHp.setText(WeldDiam);
                txtWeldDiam.setText(txtVPP);

                tvI.setText(Html.fromHtml(IMIN + "&#8211;" + IMAX));
                tvU.setText(Html.fromHtml(UMIN + "&#8211;" + UMAX));
                tvV.setText(Html.fromHtml(VMIN + "&#8211;" + VMAX));

                tvWeldDiam.setText(Html.fromHtml(VWMIN + "&#8211;" + VWMAX));

                // Only DMIN is shown, so this row holds a single value rather than a range; DMAX
                // is ignored for this method.
                tvHP.setText(Html.fromHtml(DMIN));
                tvQP.setText(Html.fromHtml(QMIN + "&#8211;" + QMAX));


                // This weldability block matches case 0 line for line, so any change to its labels
                // or to the steel-type mapping has to be made in all three cases.
                if (mIsCalc) {
                    llWeldab.setEnabled(true);
                    llWeldab.setVisibility(View.VISIBLE);

                    tvCEQ.setEnabled(true);
                    tvCEQ.setVisibility(View.VISIBLE);

                    tvTPP.setEnabled(true);
                    tvTPP.setVisibility(View.VISIBLE);

                    tvVKR.setEnabled(true);
                    tvVKR.setVisibility(View.VISIBLE);

                    tvGT.setEnabled(true);
                    tvGT.setVisibility(View.VISIBLE);

                    txtWeldability.setEnabled(true);
                    txtWeldability.setVisibility(View.VISIBLE);
                    txtWeldability.setText(Html.fromHtml(txtWeldab));

                    tvCEQ.setText(Html.fromHtml(txtCEQ + " " + CEQ + XT));

                    if (TPP == null) {
                        tvTPP.setEnabled(false);
                        tvTPP.setVisibility(View.GONE);
                    } else {
                        tvTPP.setEnabled(true);
                        tvTPP.setVisibility(View.VISIBLE);
                        tvTPP.setText(Html.fromHtml("Расчетная температура предварительного подогрева " + txtTPP + " " + TPP + " &#176;C"));
                    }

                    if (VKR == null) {
                        tvVKR.setEnabled(false);
                        tvVKR.setVisibility(View.GONE);
                    } else {
                        tvVKR.setEnabled(true);
                        tvVKR.setVisibility(View.VISIBLE);
                        tvVKR.setText(Html.fromHtml("Максимальная скорость охлаждения " + VKR + " &#176;C/сек"));
                    }

                    if (iST == 0) {
                        tvGT.setText(Html.fromHtml(txtCE + " " + CE + " " + GT));

                    } else if (iST == 1) {
                        tvGT.setText(Html.fromHtml(txtCE + " " + CE + " " + GT));

                    } else if (iST == 2) {
                        tvGT.setText(Html.fromHtml(txtCE + " " + CE + " " + GT));

                    } else if (iST == 3) {
                        tvGT.setText(Html.fromHtml("H.C.S. = " + HCS + " " + GT));


                    } else if (iST == 4) {
                        tvGT.setText(Html.fromHtml("H.C.S. = " + HCS + " " + GT));


                    } else if (iST == 5) {
                        tvGT.setText(Html.fromHtml("H.C.S. = " + HCS + " " + GT));


                    } else if (iST == 6) {
                        tvGT.setText(Html.fromHtml(txtCRNI + " " + CRNI + " " + GT));


                    } else if (iST == 7) {
                        tvGT.setText(Html.fromHtml("H.C.S. = " + HCS + " " + GT));


                    } else {
                        tvGT.setText(Html.fromHtml("H.C.S. = " + HCS + " " + GT));


                    }

                } else {

                    llWeldab.setEnabled(false);
                    llWeldab.setVisibility(View.GONE);

                    tvCEQ.setEnabled(false);
                    tvCEQ.setVisibility(View.GONE);

                    tvTPP.setEnabled(false);
                    tvTPP.setVisibility(View.GONE);

                    tvVKR.setEnabled(false);
                    tvVKR.setVisibility(View.GONE);

                    tvGT.setEnabled(false);
                    tvGT.setVisibility(View.GONE);

                    txtWeldability.setEnabled(false);
                    txtWeldability.setVisibility(View.GONE);

                }

                break;

            // Case 2 keeps DMIN in the HP row like case 1 but shows no VWMIN–VWMAX pair, so the
            // weld diameter row goes away.
            case 2:

                tvHP.setEnabled(true);
                tvHP.setVisibility(View.VISIBLE);
                txtHp.setEnabled(true);
                txtHp.setVisibility(View.VISIBLE);
                txtHp.setText(WeldDiam);

                // Hiding both the label and the value removes the row completely; GONE, unlike
                // INVISIBLE, also frees its space.
                tvWeldDiam.setEnabled(false);
                tvWeldDiam.setVisibility(View.GONE);
                txtWeldDiam.setEnabled(false);
                txtWeldDiam.setVisibility(View.GONE);

                tvI.setText(Html.fromHtml(IMIN + "&#8211;" + IMAX));
                tvU.setText(Html.fromHtml(UMIN + "&#8211;" + UMAX));

                tvHP.setText(Html.fromHtml(DMIN));
                tvV.setText(Html.fromHtml(VMIN + "&#8211;" + VMAX));

                tvQP.setText(Html.fromHtml(QMIN + "&#8211;" + QMAX));

                // Same weldability handling as the two cases above, with the same TPP and VKR null
                // rules and the same steel-type labels.
                if (mIsCalc) {
                    llWeldab.setEnabled(true);
                    llWeldab.setVisibility(View.VISIBLE);

                    tvCEQ.setEnabled(true);
                    tvCEQ.setVisibility(View.VISIBLE);

                    tvTPP.setEnabled(true);
                    tvTPP.setVisibility(View.VISIBLE);

                    tvVKR.setEnabled(true);
                    tvVKR.setVisibility(View.VISIBLE);

                    tvGT.setEnabled(true);
                    tvGT.setVisibility(View.VISIBLE);

                    txtWeldability.setEnabled(true);
                    txtWeldability.setVisibility(View.VISIBLE);
                    txtWeldability.setText(Html.fromHtml(txtWeldab));

                    tvCEQ.setText(Html.fromHtml(txtCEQ + " " + CEQ + XT));

                    if (TPP == null) {
                        tvTPP.setEnabled(false);
                        tvTPP.setVisibility(View.GONE);
                    } else {
                        tvTPP.setEnabled(true);
                        tvTPP.setVisibility(View.VISIBLE);
                        tvTPP.setText(Html.fromHtml("Расчетная температура предварительного подогрева " + txtTPP + " " + TPP + " &#176;C"));
                    }

                    if (VKR == null) {
                        tvVKR.setEnabled(false);
                        tvVKR.setVisibility(View.GONE);
                    } else {
                        tvVKR.setEnabled(true);
                        tvVKR.setVisibility(View.VISIBLE);
                        tvVKR.setText(Html.fromHtml("Максимальная скорость охлаждения " + VKR + " &#176;C/сек"));
                    }

                    if (iST == 0) {
                        tvGT.setText(Html.fromHtml(txtCE + " " + CE + " " + GT));

                    } else if (iST == 1) {
                        tvGT.setText(Html.fromHtml(txtCE + " " + CE + " " + GT));

                    } else if (iST == 2) {
                        tvGT.setText(Html.fromHtml(txtCE + " " + CE + " " + GT));

                    } else if (iST == 3) {
                        tvGT.setText(Html.fromHtml("H.C.S. = " + HCS + " " + GT));


                    } else if (iST == 4) {
                        tvGT.setText(Html.fromHtml("H.C.S. = " + HCS + " " + GT));


                    } else if (iST == 5) {
                        tvGT.setText(Html.fromHtml("H.C.S. = " + HCS + " " + GT));


                    } else if (iST == 6) {
                        tvGT.setText(Html.fromHtml(txtCRNI + " " + CRNI + " " + GT));


                    } else if (iST == 7) {
                        tvGT.setText(Html.fromHtml("H.C.S. = " + HCS + " " + GT));


                    } else {
                        tvGT.setText(Html.fromHtml("H.C.S. = " + HCS + " " + GT));


                    }


                } else {

                    llWeldab.setEnabled(false);
                    llWeldab.setVisibility(View.GONE);

                    tvCEQ.setEnabled(false);
                    tvCEQ.setVisibility(View.GONE);

                    tvTPP.setEnabled(false);
                    tvTPP.setVisibility(View.GONE);

                    tvVKR.setEnabled(false);
                    tvVKR.setVisibility(View.GONE);

                    tvGT.setEnabled(false);
                    tvGT.setVisibility(View.GONE);

                    txtWeldability.setEnabled(false);
                    txtWeldability.setVisibility(View.GONE);
                }

                // There is no default case, so any iW other than 0, 1 or 2 leaves every row with
                // the text and visibility set in the layout.
                break;


        }

    }

    /**
     * Returning true makes the items inflated from menu_result appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_result, menu);
        return true;
    }

    /**
     * action_settings is consumed and does nothing; any other item goes to the Activity's default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
