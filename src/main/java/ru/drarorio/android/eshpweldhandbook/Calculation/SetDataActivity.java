package ru.drarorio.android.eshpweldhandbook.Calculation;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class SetDataActivity extends Activity {

    private String gA, gB, gC, gK, gG, gE, gS;
    private String hintMn, hintSi, hintS, hintP, hintCr, hintNi, hintCu;
    private String hintTi, hintNb, hintV, hintMo, hintN;
    private String hintCC, hintThickness, hintThermC, hintEResist, hintTMelt;
    private String hintTEResist, hintTheDiffus, hintDensity, hintTStart;
    private String hintHQW;
    private String hintA, hintB, hintC, hintK, hintG, hintE;
    private String hintTm, hintTmin, hintSigmaV, hintAc, hintHC;

    private String nS;

    private String txtCC_description, txtThickness_description, txtThermC_description;
    private String txtA_description, txtB_description, txtK_description, txtG_description, txtE_description;
    private String txtTm_description, txtTmin_description, txtSigmaV_description;
    private String txtAc_description;
    private String txtHQW_description, txtHC_description;
    private String txtEResist_description, txtTMelt_description, txtTEResist_description, txtTheDiffus_description, txtDensity_description, txtTStart_description;

    private String nC, nDensity;
    private String nAC;
    private String nHQW, nHC;
    private String nThermC, nEResist, nTMelt, nTEResist, nTheDiffus, nTStart;
    private String nJType, nFn;

    private String nG;
    private String nE;

    /**
     * nFn0 to nFn8 hold the text of the nine Double results below, in the same order they are
     * declared.
     */
    String nFn0, nFn1, nFn2, nFn3, nFn4, nFn5, nFn6, nFn7, nFn8;
    Double nC1C2C3C4C5C6, nC7, nC8C10C11Y6T6,
            nC9C12Y7T7, nC15T8Y8, nC17C20Y9, nC25, nT1H1, nT3H3;

    private TextView tvS, tvSi, tvDiam, tvCr, tvNi, tvTi, tvV;
    private TextView tvHQW, tvEResistP, tvTMeltNb, tvHCMo, tvTEResistCu, tvTheDiffusMn, tvDensityC, tvTStartN;
    private EditText etSi, etS, etDiam, etCr, etNi, etTi, etV, etThickness;
    private EditText etHQW, etEResistP, etTMeltNb, etHCMo, etTEResistCu, etTheDiffusMn, etDensityC, etTStartN;
    private Button btnOK;

    private int iJT, setWM, setDataINT;

    /**
     * Parses the seven input strings, runs solveEquationFn, then stores each of its nine results
     * as text in nFn0 to nFn8.
     */
    public void getResultMass(String mSi, String mMn, String mS, String mCr, String mNi, String mCu, String mD){
        // An empty string is read as 0. Spaces only, or any other non-numeric text, makes
        // parseDouble throw NumberFormatException, and a null argument fails on length().
        solveEquationFn((mSi.length()==0?0d:Double.parseDouble(mSi)), (mMn.length()==0?0d:Double.parseDouble(mMn)), (mS.length()==0?0d:Double.parseDouble(mS)),
                (mCr.length()==0?0d:Double.parseDouble(mCr)), (mNi.length()==0?0d:Double.parseDouble(mNi)), (mCu.length()==0?0d:Double.parseDouble(mCu)), (mD.length()==0?0d:Double.parseDouble(mD)));
        // This runs after solveEquationFn so the text matches this call's inputs. A result still
        // null becomes the string "null" rather than an exception.
        nFn0 = String.valueOf(nC1C2C3C4C5C6);
        nFn1 = String.valueOf(nC7);
        nFn2 = String.valueOf(nC8C10C11Y6T6);
        nFn3 = String.valueOf(nC9C12Y7T7);
        nFn4 = String.valueOf(nC15T8Y8);
        nFn5 = String.valueOf(nC17C20Y9);
        nFn6 = String.valueOf(nC25);
        nFn7 = String.valueOf(nT1H1);
        nFn8 = String.valueOf(nT3H3);
    }

}
