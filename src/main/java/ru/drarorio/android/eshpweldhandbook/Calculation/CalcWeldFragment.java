/*
 * Collects welding inputs in four groups from SetDataActivity, fills any missing value with a
 * default, runs a two-stage calculation in WeldSolution and opens ResultActivity with the outputs.
 * Each data button stores its group code in setDataStr before launching SetDataActivity, and
 * onActivityResult later reads that code to decide which extras to copy into the string fields.
 * The spinner selects the welding method, and a text watcher on the wire-diameter field clamps the
 * typed value to that method's range and stores it in nDWire. The result button runs getResultWeld
 * first and then passes its QMIN and QMAX outputs into getResultChemical, so the two calls must
 * keep that order.
 */
package ru.drarorio.android.eshpweldhandbook.Calculation;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import ru.drarorio.android.eshpweldhandbook.MainActivity;
import ru.drarorio.android.eshpweldhandbook.R;

public class CalcWeldFragment extends Fragment{

    /**
     * Returned with the steel group ("1") and passed to the chemical step.
     */
    String SigmaV;
    /**
     * Fn and jType come back with the geometry group ("3"), under the extras "Fn" and "JType".
     */
    String  Fn, jType;
    /**
     * IMAX through VWMAX hold the outputs of getResultWeld; QMIN and QMAX are also inputs to the
     * chemical step.
     */
    private String             IMAX;
    private String             IMIN;
    private String             UMIN;
    private String             UMAX;
    private String             DMIN;
    private String             DMAX;
    private String             VMIN;
    private String             VMAX;
    private String             QMIN;
    private String             QMAX;
    private String             VWMIN;
    private String             VWMAX;
    /**
     * CEQ through CE hold the outputs of getResultChemical and are only read to fill the
     * ResultActivity bundle.
     */
    private String             CEQ;
    private String             XT;
    private String             GT;
    private String             STYPE;
    private String             TPP;
    private String             VKR;
    private String             JCREQ;
    private String             JNIEQ;
    private String             HP;
    private String             HCS;
    private String             CRNI;
    private String             UCS;
    private String             CE;

    /**
     * Filled by the constants group ("0"); any value left null, empty or zero is replaced by a
     * default when the result button is pressed.
     */
    private String             Density;
    private String             EResist;
    private String             TheDiffus;
    private String             TEResist;
    private String             HC;
    private String             TMelt;
    private String             TStart;
    private String             HQW;

    //Are steel data
    private String             MC;
    /**
     * The steel fields all stay null when the material buttons are hidden, and the result step
     * then uses only its defaults for them.
     */
    private String             MS;
    private String             MP;
    private String             MSi;
    private String             MMn;
    private String             MNi;
    private String             MCu;
    private String             MCr;
    private String             MMo;
    private String             MV;
    private String             MNb;
    private String             MTi;
    private String             MN;
    private String             TM;
    private String             TMIN;

    // Welding metal
    private String             WC;
    private String             WS;
    private String             WP;
    private String             WSi;
    private String             WMn;
    private String             WNi;
    private String             WCu;
    private String             WCr;
    private String             WMo;
    private String             WV;
    private String             WNb;
    private String             WTi;
    private String             WN;

    // Constant
    private String       AC;
    private String       ThermC;

    // Geometry
    private String               S;
    private String               E;
    private String               G;
    private String               C;

    /**
     * Group code of the data screen opened last: "0" constants, "1" steel, "2" weld metal, "3"
     * geometry. It is not cleared after a result arrives.
     */
    private String setDataStr;

    private TextView             tvTS;
    private TextView             tvTSResult;

    private EditText             edtDWire;

    private String txtTS;
    private String txtTypeSteel;
    private String txtTypeSteelResult;

    private String txtWeldDiam;
    /**
     * Set only by the diameter text watcher, which each method selection also runs. A null or zero
     * value becomes 2.0 in the result step.
     */
    String nDWire; //Значение введеённого диаметра электрода
    /**
     * Copied from MainActivity.mIsTechMetal once per view creation; it decides whether the steel
     * and weld-metal buttons are shown.
     */
    private boolean mIsCalc;
    /**
     * Sent as "WMetd" to SetDataActivity and as "WMethod" to ResultActivity. The diameter watcher
     * parses it with Integer.valueOf, so it must stay a digit string.
     */
    String WMethod = "0"; //метод свар. присваиваем по умолчанию значение 0

    private Button btnSetConstant;
    private Button btnSetMM;
    private Button btnSetWM;//Установка данных по свар. мат.
    private Button btnGeometry;
    private Button btnParamResult;

    /**
     * Fragments need a public no-argument constructor so the platform can recreate them.
     */
    public CalcWeldFragment() {
    }

    /**
     * Every launch from this fragment uses request code 1, so neither requestCode nor resultCode
     * is checked. The group to read is chosen only by setDataStr.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null Intent, as when a screen closes without returning data, leaves every field
        // unchanged.
        if(data != null){
            // The constants group also brings AC and ThermC. A key missing from the Intent gives
            // null, which the result step then defaults.
            if("0".equals(setDataStr)){
                Density = data.getStringExtra("Density");
                EResist = data.getStringExtra("EResist");
                TheDiffus = data.getStringExtra("TheDiffus");
                TEResist = data.getStringExtra("TEResist");
                HC = data.getStringExtra("HC");
                TMelt = data.getStringExtra("TMelt");
                TStart = data.getStringExtra("TStart");
                HQW = data.getStringExtra("HQW");
                AC = data.getStringExtra("AC");
                ThermC = data.getStringExtra("ThermC");
            }else if ("1".equals(setDataStr)){
                MC = data.getStringExtra("MC");
                MS = data.getStringExtra("MS");
                MP = data.getStringExtra("MP");
                MSi = data.getStringExtra("MSi");
                MMn = data.getStringExtra("MMn");
                MNi = data.getStringExtra("MNi");
                MCu = data.getStringExtra("MCu");
                MCr = data.getStringExtra("MCr");
                MMo = data.getStringExtra("MMo");
                MV = data.getStringExtra("MV");
                MNb = data.getStringExtra("MNb");
                MTi = data.getStringExtra("MTi");
                MN = data.getStringExtra("MN");
                TM = data.getStringExtra("TM");
                TMIN = data.getStringExtra("TMIN");
                SigmaV = data.getStringExtra("SigmaV");
            }else if ("2".equals(setDataStr)){
                WC = data.getStringExtra("WC");
                WS = data.getStringExtra("WS");
                WP = data.getStringExtra("WP");
                WSi = data.getStringExtra("WSi");
                WMn = data.getStringExtra("WMn");
                WNi = data.getStringExtra("WNi");
                WCu = data.getStringExtra("WCu");
                WCr = data.getStringExtra("WCr");
                WMo = data.getStringExtra("WMo");
                WV = data.getStringExtra("WV");
                WNb = data.getStringExtra("WNb");
                WTi = data.getStringExtra("WTi");
                WN = data.getStringExtra("WN");
            }else if ("3".equals(setDataStr)){
                Fn = data.getStringExtra("Fn");
                jType = data.getStringExtra("JType");
                S = data.getStringExtra("nS");
                E = data.getStringExtra("nE");
                G = data.getStringExtra("nG");
                C = data.getStringExtra("nC");
            }
        }
    }

    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned view
     * itself.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        View calcView = inflater.inflate(R.layout.fragment_calc_weld, container, false);

        // Same value that the result step would give MC if it were left empty.
        MC = "0.1";

        mIsCalc = MainActivity.mIsTechMetal;

        btnSetConstant = calcView.findViewById(R.id.btnSetConstant);
        btnSetMM = calcView.findViewById(R.id.btnSetMM);
        btnSetWM = calcView.findViewById(R.id.btnSetWM);
        btnGeometry = calcView.findViewById(R.id.btnGeometry);
        btnParamResult = calcView.findViewById(R.id.btnParamResult);



        // When hidden, groups "1" and "2" can never be opened, so their fields stay null until the
        // result step defaults them.
        if(mIsCalc){
            btnSetMM.setEnabled(true);
            btnSetMM.setVisibility(View.VISIBLE);

            btnSetWM.setEnabled(true);
            btnSetWM.setVisibility(View.VISIBLE);
        }else{
            btnSetMM.setEnabled(false);
            btnSetMM.setVisibility(View.GONE);

            btnSetWM.setEnabled(false);
            btnSetWM.setVisibility(View.GONE);
        }

        edtDWire = calcView.findViewById(R.id.edtDWire);

        // Spinner positions 0 to 2 of the txtWeldMethod array map directly to WMethod "0" to "2".
        final Spinner spWeldMethod = calcView.findViewById(R.id.spnWeldMethod);
        ArrayAdapter<CharSequence> weldMethodAdapter = ArrayAdapter.createFromResource(
                getActivity(), R.array.txtWeldMethod, R.layout.joint_list_item);
        weldMethodAdapter.setDropDownViewResource(R.layout.joint_list_item);

        txtWeldDiam = getString(R.string.WeldDiam);
        // The hint string is parsed as HTML, so markup in the resource is shown as formatting.
        edtDWire.setHint(Html.fromHtml(txtWeldDiam));

        spWeldMethod.setAdapter(weldMethodAdapter);
        spWeldMethod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // A position above 2 leaves WMethod unchanged.
                switch (position) {
                    case 0:
                        WMethod = "0";
                        break;
                    case 1:
                        WMethod = "1";
                        break;
                    case 2:
                        WMethod = "2";
                        break;
                    default:
                        break;
                }
                // The diameter watcher runs again, so the typed diameter is held to the new range.
                edtDWire.setText(edtDWire.getText().toString());
                // setText moves the cursor to the start, so it is put back at the end for further
                // typing.
                edtDWire.setSelection(edtDWire.getText().length());
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });

        // All four data buttons follow one pattern: set setDataStr first, because onActivityResult
        // relies on it, then launch SetDataActivity with the group as "DataID" and the current
        // method as "WMetd".
        View.OnClickListener btnSetConstantCL = new View.OnClickListener() {
            public void onClick(View v) {

                setDataStr = "0";

                Intent intentConst = new Intent(getActivity(), SetDataActivity.class);

                Bundle bundle = new Bundle();

                bundle.putString("DataID", setDataStr);
                bundle.putString("WMetd", WMethod);
                intentConst.putExtras(bundle);

                startActivityForResult(intentConst, 1);
            }
        };

        // Opens the steel group; the result fills MC to MN, TM, TMIN and SigmaV.
        View.OnClickListener btnSetMMCL = new View.OnClickListener() {
            public void onClick(View v) {

                setDataStr = "1";

                Intent intentConst = new Intent(getActivity(), SetDataActivity.class);

                Bundle bundle = new Bundle();

                bundle.putString("DataID", setDataStr);
                bundle.putString("WMetd", WMethod);
                intentConst.putExtras(bundle);

                startActivityForResult(intentConst, 1);
            }
        };

        // Opens the weld-metal group; the result fills WC to WN.
        View.OnClickListener btnSetWMCL = new View.OnClickListener() {
            public void onClick(View v) {

                setDataStr = "2";

                Intent intentConst = new Intent(getActivity(), SetDataActivity.class);

                Bundle bundle = new Bundle();

                bundle.putString("DataID", setDataStr);
                bundle.putString("WMetd", WMethod);
                intentConst.putExtras(bundle);

                startActivityForResult(intentConst, 1);
            }
        };

        // Opens the geometry group; the result fills S, E, G, C, Fn and jType.
        View.OnClickListener btnGeometryCL = new View.OnClickListener() {
            public void onClick(View v) {

                setDataStr = "3";

                Intent intentConst = new Intent(getActivity(), SetDataActivity.class);

                Bundle bundle = new Bundle();

                bundle.putString("DataID", setDataStr);
                bundle.putString("WMetd", WMethod);
                intentConst.putExtras(bundle);

                startActivityForResult(intentConst, 1);
            }
        };

        // Builds all inputs, runs both WeldSolution steps on one instance and sends the outputs to
        // ResultActivity. The defaults are written back into the fields, so they persist and are
        // sent again on later presses.
        View.OnClickListener btnResultCL = new View.OnClickListener() {
            public void onClick(View v) {

                //Процедура сварка

                if(Density == null || Density.length() == 0 || "0.0".equals(Density) | "0".equals(Density)){
                    Density = "7.8";
                }
                if(EResist == null || EResist.length() == 0 || "0.0".equals(EResist) | "0".equals(EResist)){
                    EResist = "0.000014";
                }
                if(TheDiffus == null || TheDiffus.length() == 0 || "0.0".equals(TheDiffus) | "0".equals(TheDiffus)){
                    TheDiffus = "0.08";
                }
                if(TEResist == null || TEResist.length() == 0 || "0.0".equals(TEResist) | "0".equals(TEResist)){
                    TEResist = "0.0083";
                }
                if(HC == null || HC.length() == 0 || "0.0".equals(HC) | "0".equals(HC)){
                    HC = "0.67";
                }
                if(TMelt == null || TMelt.length() == 0 || "0.0".equals(TMelt) | "0".equals(TMelt)){
                    TMelt = "1520.0";
                }
                if(TStart == null || TStart.length() == 0 || "0.0".equals(TStart) | "0".equals(TStart)){
                    TStart = "20.0";
                }
                if(HQW == null || HQW.length() == 0 || "0.0".equals(HQW) | "0".equals(HQW)){
                    HQW = "2100.0";
                }
                // Geometry defaults: S 3.0, G 1.0, Fn 4.0, E 6.0, C 1.0.
                if(S == null || S.length() == 0 || "0.0".equals(S) | "0".equals(S)){
                    S = "3.0";
                }
                if(G == null || G.length() == 0 || "0.0".equals(G) | "0".equals(G)){
                    G = "1.0";
                }
                // jType and WMethod are not tested against "0", which is already their default, so
                // an entered "0" passes through.
                if(jType == null || jType.length() == 0 || "0.0".equals(jType)){
                    jType = "0";
                }
                if(Fn == null || Fn.length() == 0 || "0.0".equals(Fn) | "0".equals(Fn)){
                    Fn = "4.0";
                }
                if(E == null || E.length() == 0 || "0.0".equals(E) | "0".equals(E)){
                    E = "6.0";
                }
                if(C == null || C.length() == 0 || "0.0".equals(C) | "0".equals(C)){
                    C = "1.0";
                }
                // Catches an empty diameter field and the "0" that the method-1 watcher stores for
                // an empty or "." field. For example, method 1 with nothing typed sends "2.0".
                if(nDWire == null || nDWire.length() == 0 || "0.0".equals(nDWire) | "0".equals(nDWire)){
                    nDWire = "2.0";
                }
                if(WMethod == null || WMethod.length() == 0 || "0.0".equals(WMethod)){
                    WMethod = "0";
                }

                // getResultWeld must run before getResultChemical, because QMIN and QMAX from the
                // first step are inputs to the second.
                WeldSolution rShWeld = new WeldSolution();
                rShWeld.getResultWeld(Density, EResist, TheDiffus, TEResist, HC, TMelt, TStart, HQW, S, G, nDWire, jType, Fn, E, C, WMethod);
                IMAX = rShWeld.getIMAX();
                IMIN = rShWeld.getIMIN();
                UMIN = rShWeld.getUMIN();
                UMAX = rShWeld.getUMAX();
                DMIN = rShWeld.getDMIN();
                DMAX = rShWeld.getDMAX();
                VMIN = rShWeld.getVMIN();
                VMAX = rShWeld.getVMAX();
                QMIN = rShWeld.getQMIN();
                QMAX = rShWeld.getQMAX();
                VWMIN = rShWeld.getVWMIN();
                VWMAX = rShWeld.getVWMAX();

                // Composition defaults for the steel. MMo to MN fall back to "0.0", so for them
                // the check only turns null or empty into a zero string.
                if(MC == null || MC.length() == 0 || "0.0".equals(MC) | "0".equals(MC)){
                    MC = "0.1";
                }
                if(MS == null || MS.length() == 0 || "0.0".equals(MS) | "0".equals(MS)){
                    MS = "0.025";
                }
                if(MP == null || MP.length() == 0 || "0.0".equals(MP) | "0".equals(MP)){
                    MP = "0.025";
                }
                if(MSi == null || MSi.length() == 0 || "0.0".equals(MSi) | "0".equals(MSi)){
                    MSi = "0.3";
                }
                // Here an unset value and an entered zero give different defaults. An empty MMn
                // becomes "0.3", while a typed "0" becomes "0.01". MNi, MCu and MCr follow the
                // same split with their own numbers.
                if(MMn == null || MMn.length() == 0){
                    MMn = "0.3";
                }else if(("0.0".equals(MMn) | "0".equals(MMn))){
                    MMn = "0.01";
                }
                if(MNi == null || MNi.length() == 0){
                    MNi = "0.3";
                }else if(("0.0".equals(MNi) | "0".equals(MNi))){
                    MNi = "0.01";
                }
                if(MCu == null || MCu.length() == 0){
                    MCu = "0.3";
                }else if(("0.0".equals(MCu) | "0".equals(MCu))){
                    MCu = "0.1";
                }
                if(MCr == null || MCr.length() == 0){
                    MCr = "0.15";
                }else if(("0.0".equals(MCr) | "0".equals(MCr))){
                    MCr = "0.01";
                }
                if(MMo == null || MMo.length() == 0 || "0.0".equals(MMo) | "0".equals(MMo)){
                    MMo = "0.0";
                }
                if(MV == null || MV.length() == 0 || "0.0".equals(MV) | "0".equals(MV)){
                    MV = "0.0";
                }
                if(MNb == null || MNb.length() == 0 || "0.0".equals(MNb) | "0".equals(MNb)){
                    MNb = "0.0";
                }
                if(MTi == null || MTi.length() == 0 || "0.0".equals(MTi) | "0".equals(MTi)){
                    MTi = "0.0";
                }
                if(MN == null || MN.length() == 0 || "0.0".equals(MN) | "0".equals(MN)){
                    MN = "0.0";
                }
                // TM defaults to 550.0 when unset or zero.
                if(TM == null || TM.length() == 0 || "0.0".equals(TM) | "0".equals(TM)){
                    TM = "550.0";
                }
                // TMIN splits the same way: unset gives "18.0", an entered zero gives "1.0".
                if(TMIN == null || TMIN.length() == 0){
                    TMIN = "18.0";
                }else if(("0.0".equals(TMIN) | "0".equals(TMIN))){
                    TMIN = "1.0";
                }
                if(SigmaV == null || SigmaV.length() == 0 || "0.0".equals(SigmaV) | "0".equals(SigmaV)){
                    SigmaV = "280.0";
                }
                // Weld-metal composition defaults to zero for every element, so an unopened
                // weld-metal group sends all "0.0" strings.
                if(WC == null || WC.length() == 0 || "0.0".equals(WC) | "0".equals(WC)){
                    WC = "0.0";
                }
                if(WS == null || WS.length() == 0 || "0.0".equals(WS) | "0".equals(WS)){
                    WS = "0.0";
                }
                if(WP == null || WP.length() == 0 || "0.0".equals(WP) | "0".equals(WP)){
                    WP = "0.0";
                }
                if(WSi == null || WSi.length() == 0 || "0.0".equals(WSi) | "0".equals(WSi)){
                    WSi = "0.0";
                }
                if(WMn == null || WMn.length() == 0 || "0.0".equals(WMn) | "0".equals(WMn)){
                    WMn = "0.0";
                }
                if(WNi == null || WNi.length() == 0 || "0.0".equals(WNi) | "0".equals(WNi)){
                    WNi = "0.0";
                }
                if(WCu == null || WCu.length() == 0 || "0.0".equals(WCu) | "0".equals(WCu)){
                    WCu = "0.0";
                }
                if(WCr == null || WCr.length() == 0 || "0.0".equals(WCr) | "0".equals(WCr)){
                    WCr = "0.0";
                }
                if(WMo == null || WMo.length() == 0 || "0.0".equals(WMo) | "0".equals(WMo)){
                    WMo = "0.0";
                }
                if(WV == null || WV.length() == 0 || "0.0".equals(WV) | "0".equals(WV)){
                    WV = "0.0";
                }
                if(WNb == null || WNb.length() == 0 || "0.0".equals(WNb) | "0".equals(WNb)){
                    WNb = "0.0";
                }
                if(WTi == null || WTi.length() == 0 || "0.0".equals(WTi) | "0".equals(WTi)){
                    WTi = "0.0";
                }
                if(WN == null || WN.length() == 0 || "0.0".equals(WN) | "0".equals(WN)){
                    WN = "0.0";
                }
                // QMIN and QMAX come from getResultWeld just above. If it produced an empty or
                // zero string, 10000.0 is used instead, and that value is also what ResultActivity
                // receives.
                if(QMIN == null || QMIN.length() == 0 || "0.0".equals(QMIN) | "0".equals(QMIN)){
                    QMIN = "10000.0";
                }
                if(QMAX == null || QMAX.length() == 0 || "0.0".equals(QMAX) | "0".equals(QMAX)){
                    QMAX = "10000.0";
                }
                if(AC == null || AC.length() == 0 || "0.0".equals(AC) | "0".equals(AC)){
                    AC = "735.0";
                }
                if(Fn == null || Fn.length() == 0 || "0.0".equals(Fn) | "0".equals(Fn)){
                    Fn = "18.0";
                }
                if(TMelt == null || TMelt.length() == 0 || "0.0".equals(TMelt) | "0".equals(TMelt)){
                    TMelt = "1520.0";
                }
                if(TStart == null || TStart.length() == 0){
                    TStart = "20.0";
                }
                if(HC == null || HC.length() == 0 || "0.0".equals(HC) | "0".equals(HC)){
                    HC = "0.67";
                }
                if(Density == null || Density.length() == 0 || "0.0".equals(Density) | "0".equals(Density)){
                    Density = "7.8";
                }

                // Besides the compositions, this step takes the thermal constants, the heat range
                // QMIN to QMAX, the thickness S and SigmaV.
                rShWeld.getResultChemical(MC, MS, MP, MSi, MMn, MNi, MCu, MCr, MMo, MV, MNb, MTi, MN, TM, TMIN, AC, WC, WS, WP, WSi,
                        WMn, WNi, WCu, WCr, WMo, WV, WNb, WTi, WN, Fn, TMelt, TStart, HC, Density, QMIN, QMAX, S, SigmaV);
                CEQ = rShWeld.getCEQ();
                XT = rShWeld.getXT();
                GT = rShWeld.getGT();
                STYPE = rShWeld.getSTYPE();
                TPP = rShWeld.getTPP();
                VKR = rShWeld.getVKR();
                HP = rShWeld.getHP();
                JCREQ = rShWeld.getJCREQ();
                JNIEQ = rShWeld.getJNIEQ();
                HCS = rShWeld.getHCS();
                CRNI = rShWeld.getCRNI();
                UCS = rShWeld.getUCS();
                CE = rShWeld.getCE();

                // An exact "0.0" for TPP or VKR is put into the bundle as null instead of a zero
                // string.
                if("0.0".equals(TPP)){
                    TPP = null;
                }
                if("0.0".equals(VKR)){
                    VKR = null;
                }

                // Also launched with request code 1. When ResultActivity returns, onActivityResult
                // runs again with the setDataStr left from the last data button.
                Intent intentResult = new Intent(getActivity(), ResultActivity.class);
                Bundle bundle = new Bundle();

                bundle.putString("IMAX", IMAX);
                bundle.putString("IMIN", IMIN);
                bundle.putString("UMIN", UMIN);
                bundle.putString("UMAX", UMAX);
                bundle.putString("DMIN", DMIN);
                bundle.putString("DMAX", DMAX);
                bundle.putString("VMIN", VMIN);
                bundle.putString("VMAX", VMAX);
                bundle.putString("QMIN", QMIN);
                bundle.putString("QMAX", QMAX);
                bundle.putString("VWMIN", VWMIN);
                bundle.putString("VWMAX", VWMAX);
                bundle.putString("CEQ", CEQ);
                bundle.putString("CE", CE);
                bundle.putString("XT", XT);
                bundle.putString("GT", GT);
                bundle.putString("STYPE", STYPE);
                bundle.putString("TPP", TPP);
                bundle.putString("VKR", VKR);
                bundle.putString("JCREQ", JCREQ);
                bundle.putString("JNIEQ", JNIEQ);
                bundle.putString("HCS", HCS);
                bundle.putString("CRNI", CRNI);
                bundle.putString("HP", HP);
                bundle.putString("UCS", UCS);
                bundle.putString("WMethod", WMethod);

                intentResult.putExtras(bundle);

                startActivityForResult(intentResult, 1);
            }
        };

        // Read once here; the watcher below does not use it.
        txtTypeSteel = getString(R.string.txtTypeSteel);

        edtDWire.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void afterTextChanged(Editable s) {

                // Clamp the entered wire diameter to the range of the selected welding method
                switch (Integer.valueOf(WMethod)) {
                    case 0:

                        // Range for method 0 is 2 to 6. Empty stores "2.0" without changing the
                        // field, and a lone "." becomes "2.". For example, "1.5" becomes "2" and
                        // "7" becomes "6". An exact 0 is neither above 0 nor above 6, so it is
                        // stored as typed and later defaulted to 2.0.
                        if (edtDWire.getText().toString().equals("")){
                            nDWire = "2.0";
                        }else if (edtDWire.getText().toString().equals(".")){
                            nDWire = "2.0";
                            edtDWire.setText("2.");
                            edtDWire.setSelection(edtDWire.getText().length());
                        }else if((Double.valueOf(edtDWire.getText().toString()) > 0 && Double.valueOf(edtDWire.getText().toString()) < 2)){
                            nDWire = "2.0";
                            edtDWire.setText("2");
                            edtDWire.setSelection(edtDWire.getText().length());
                        }else if(Double.valueOf(edtDWire.getText().toString()) > 6){
                            nDWire = "6";
                            edtDWire.setText("6");
                            edtDWire.setSelection(edtDWire.getText().length());
                        }else {
                            nDWire = edtDWire.getText().toString();
                        }

                        break;
                    // Range for method 1 is 0.8 to 2. Empty or "." stores "0", which the result
                    // step turns into "2.0". A value between 0 and 0.8 is replaced as soon as it
                    // is typed, so entering "0.5" changes the field to "0.8" when the 5 goes in.
                    case 1:

                        if (edtDWire.getText().toString().equals("")){
                            nDWire = "0";
                        }else if(edtDWire.getText().toString().equals(".")){
                            nDWire = "0";
                            edtDWire.setText("0.");
                            edtDWire.setSelection(edtDWire.getText().length());
                        }else if((Double.valueOf(edtDWire.getText().toString()) > 0 && Double.valueOf(edtDWire.getText().toString()) < 0.8)){
                            nDWire = "0.8";
                            edtDWire.setText("0.8");
                            edtDWire.setSelection(edtDWire.getText().length());
                        }else if(Double.valueOf(edtDWire.getText().toString()) > 2){
                            nDWire = "2";
                            edtDWire.setText("2");
                            edtDWire.setSelection(edtDWire.getText().length());
                        }else {
                            nDWire = edtDWire.getText().toString();
                        }

                        break;
                    // Method 2 uses the same 2 to 6 range and handling as method 0.
                    case 2:

                        if (edtDWire.getText().toString().equals("")){
                            nDWire = "2.0";
                        }else if(edtDWire.getText().toString().equals(".")){
                            nDWire = "2.0";
                            edtDWire.setText("2.");
                            edtDWire.setSelection(edtDWire.getText().length());
                        }else if((Double.valueOf(edtDWire.getText().toString()) > 0 && Double.valueOf(edtDWire.getText().toString()) < 2)){
                            nDWire = "2.0";
                            edtDWire.setText("2");
                            edtDWire.setSelection(edtDWire.getText().length());
                        }else if(Double.valueOf(edtDWire.getText().toString()) > 6){
                            nDWire = "6";
                            edtDWire.setText("6");
                            edtDWire.setSelection(edtDWire.getText().length());
                        }else {
                            nDWire = edtDWire.getText().toString();
                        }
                        break;
                    default:
                        break;
                }

            }
        });

        // Listeners are attached only after the watcher exists, so no button can fire before the
        // diameter handling is in place.
        btnSetConstant.setOnClickListener(btnSetConstantCL);
        btnSetMM.setOnClickListener(btnSetMMCL);
        btnSetWM.setOnClickListener(btnSetWMCL);
        btnGeometry.setOnClickListener(btnGeometryCL);
        btnParamResult.setOnClickListener(btnResultCL);

        return calcView;
    }

}
