/*
 * Builds a welding calculator screen in which a radio group picks one of three modes and four
 * spinners (metal, weld, type, thickness) pick rows from numeric string tables loaded from
 * resources. The spinner listeners form a chain: the mode sets rGPos, the metal spinner sets
 * spnWeld and chooses the nThickness, nWeld and nMater tables and the nMass multiplier, the weld
 * spinner sets captions and, in the third mode, spnGost, and the type spinner then swaps thickness
 * tables. Each step stores its picks in the shared string fields nA, nB, nD and nMass, while the
 * quantity field stores nC. getResultMass parses those strings, and solveEquationMass multiplies
 * them into two results rounded up to three decimals, shown in two text views.
 */
package ru.drarorio.android.eshpweldhandbook.Calculation;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import ru.drarorio.android.eshpweldhandbook.R;

/**
 * All state lives in instance fields, because the anonymous listeners built in onCreateView read
 * and overwrite it across separate callbacks. A table, tag or factor stored by one listener is
 * what the next listener, or getResultMass, sees. Because onCreate retains the instance, these
 * fields keep their values when the view is torn down and built again.
 */
public class CalcJointFragment extends Fragment {

    /**
     * View references assigned in onCreateView. txtJoinParam titles the current mode,
     * txtJoinThickness labels the thickness spinner, and txtJoinTipe labels the type spinner and
     * is hidden outside the third mode. txtJoinMeasure to txtJoinMeasure3 carry captions chosen by
     * the weld spinner. editJoinResult and editJoinResult2 receive the two results, and
     * editJoinMass is the quantity input that feeds nC.
     */
    TextView txtJoinParam;
    TextView txtJoinParam2;
    TextView txtJoinResult;
    TextView txtJoinMeasure;
    TextView txtJoinMeasure2;
    TextView txtJoinMeasure3;
    TextView txtJoinTipe;
    TextView txtJoinThickness;
    TextView editJoinResult;
    TextView editJoinResult2;
    TextView editJoinResult3;
    EditText editJoinMass;

    View.OnClickListener radioListener;

    /**
     * Caption strings copied from resources in onCreateView and reused by the listeners. txtAr and
     * txtBura are passed through Html.fromHtml wherever they are displayed, so those two resources
     * may contain markup; the other captions are set as plain text.
     */
    String txtMassPlate;
    String txtMassPipe;
    String txtLength;
    String txtMMAW;
    String txtMigMag;
    String txtFlux;
    String txtDioxide;
    String txtAr;
    String txtBura;
    String txtTig;
    String txtOxig;
    String txtAcet;
    String txtPropan;
    String txtGas;

    /**
     * Mode-dependent labels. The radio listener swaps txtMassThickness, joinMassDiameter and
     * txtLengthThickness into txtJoinThickness, and joinTipe becomes the text of txtJoinTipe only
     * in the third mode.
     */
    String txtMassThickness;
    String txtLengthThickness;
    String joinMassDiameter;
    String joinCutThickness;
    String joinTipe;
    String joinPos;
    String txtLengthCut;

    /**
     * Current mode, set by the radio listener: 0 for rbMassPlate, 1 for rbMassPipe, 2 for
     * rbLength. The metal spinner's listener branches on it, so it must hold the new mode before
     * that spinner's next callback. Its default of 0 matches the button checked at startup.
     */
    int rGPos;
    /**
     * Table-set tag, written by the weld listener in the third mode only, with one of the values
     * 5264, 14771 or 8713. The type listener reads it to decide which thickness list and
     * nThickness table belong to each type position. It stays 0 until a third-mode weld choice has
     * been made.
     */
    int spnGost;
    int spnMass;
    /**
     * Tag written by the metal listener as a base plus the metal position: 100 to 107 in the first
     * mode, 110 to 116 in the second, 120 to 125 in the third. For example, pipe position 3 gives
     * 113. The weld listener compares it against these exact values to choose captions, so any new
     * metal position needs a matching block there.
     */
    int spnWeld;


    /**
     * Fifth factor of both products, kept as a string. Both mass modes set it to "1.0" so it drops
     * out, while the third mode sets a separate value for each metal position. getResultMass reads
     * an empty string as 1.0.
     */
    String nMass;
    /**
     * Table currently paired with the thickness spinner. Whichever listener installs a thickness
     * list also points this field at the matching table, and nA is read as nThickness at the
     * selected thickness position. The table must therefore have at least as many entries as the
     * list on screen, or the lookup throws ArrayIndexOutOfBoundsException.
     */
    String[] nThickness;
    /**
     * Table indexed by the weld spinner's position to give nD, the second factor of the second
     * product. The metal listener chooses it, and it is read each time the weld or type listener
     * finishes.
     */
    String[] nMater;
    /**
     * Table indexed by the weld spinner's position to give nB, the second factor of the first
     * product. The metal listener chooses it together with nMater, so both tables must be at least
     * as long as the weld list that branch installs.
     */
    String[] nWeld;
    /**
     * Outputs of solveEquationMass, already rounded up to three decimals; getResultMass displays
     * them right after the call.
     */
    Double nResult;
    Double nResult2;
    /**
     * Factor strings passed to getResultMass: nA comes from the thickness table, nB from nWeld, nD
     * from nMater and nC from the quantity field. These starting values hold until the spinner
     * callbacks replace them. With nMass at 1.0, as both mass modes set it, they give 9.1 × 1.6 ×
     * 1 × 1.0 = 14.56 for the first product and 0 for the second.
     */
    String nA = "9.1";
    String nB = "1.6";
    String nD = "0.0";
    String nC = "1";

    /**
     * String tables loaded from resources in onCreateView and selected by reference in the
     * listeners. The digits in these names are only part of the names: which metal, type or weld
     * position uses which table is fixed by the switch statements below, and several positions
     * share one table.
     */
    String[] nWeld0;
    String[] nWeld123;
    String[] nWeld4;
    String[] nWeld5;
    String[] nWeld6;
    String[] nWeld7;
    String[] nWeldPipe012;
    String[] nWeldPipe34;
    String[] nWeldPipe5;
    String[] nWeldPipe6;
    String[] nMater0;
    String[] nMater12345;
    String[] nMater6;
    String[] nMater7;
    String[] nMater8;
    String[] nMaterPipe01;
    String[] nMaterPipe24;
    String[] nMaterPipe6;
    /**
     * Thickness tables used by the type listener when spnGost is 8713, one for each type position
     * from 0 to 8.
     */
    String[] n8713Gost0;
    String[] n8713Gost1;
    String[] n8713Gost2;
    String[] n8713Gost3;
    String[] n8713Gost4;
    String[] n8713Gost5;
    String[] n8713Gost6;
    String[] n8713Gost7;
    String[] n8713Gost8;
    String[] nPlate0;
    String[] nPlate1;
    String[] nPlate2;
    String[] nPlate3;
    String[] nPlate4;
    String[] nPlate5;
    String[] nPlate6;
    String[] nPlate7;
    String[] nPipe01;
    String[] nPipe23;
    String[] nPipe4;
    String[] nPipe5;
    String[] nPipe6;
    /**
     * Thickness tables used by the type listener when spnGost is 5264 or 14771, one for each type
     * position from 0 to 11. nGost10 and nGost11 also serve type positions 9 and 10 of the 8713
     * set.
     */
    String[] nGost0;
    String[] nGost1;
    String[] nGost2;
    String[] nGost3;
    String[] nGost4;
    String[] nGost5;
    String[] nGost6;
    String[] nGost7;
    String[] nGost8;
    String[] nGost9;
    String[] nGost10;
    String[] nGost11;

    String[] nGost100;
    String[] nGost101;
    String[] nGost200;
    String[] nGost201;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, so the factor strings,
        // tables, tags and results held in fields survive. onCreateView still rebuilds every view,
        // adapter and listener each time it runs.
        setRetainInstance(true);
    }

    /**
     * Builds the whole screen in one pass: inflate the layout, cache views and captions, create
     * adapters, load tables, set the starting mode by hand, then attach the radio and spinner
     * listeners. No result is computed here directly; getResultMass runs only from the listeners,
     * which close over the local spinners and adapters created in this call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_calc_joint, container, false);

        v.findViewById(R.id.rbMassPlate).setOnClickListener(radioListener);
        v.findViewById(R.id.rbMassPipe).setOnClickListener(radioListener);
        v.findViewById(R.id.rbLength).setOnClickListener(radioListener);

        // Setup spinners
        final Spinner spnJoinMetal = v.findViewById(R.id.spnJoinMetal);
        // The four spinners drive the chain. The metal spinner picks a table set, the weld spinner
        // indexes nWeld and nMater, the type spinner (third mode only) picks the thickness table,
        // and the thickness spinner indexes nThickness. They are final locals because the
        // anonymous listeners below capture them.
        final Spinner spnJoinWeld = v.findViewById(R.id.spnJoinWeld);
        final Spinner spnJoinTipe = v.findViewById(R.id.spnJoinTipe);
        final Spinner spnJoinThickness = v.findViewById(R.id.spnJoinThickness);

        //==========================================================================================
        // Setup TextView, EditText, radioGroup
        //==========================================================================================
        joinTipe = this.getString(R.string.joinTipe);
        joinPos = this.getString(R.string.joinPos);

        txtJoinThickness = v.findViewById(R.id.txtJoinThickness);
        txtJoinParam = v.findViewById(R.id.txtJoinParam);
        txtJoinMeasure = v.findViewById(R.id.txtJoinMeasure);
        txtJoinMeasure2 = v.findViewById(R.id.txtJoinMeasure2);
        txtJoinMeasure3 = v.findViewById(R.id.txtJoinMeasure3);
        txtJoinTipe = v.findViewById(R.id.txtJoinTipe);
        editJoinResult = v.findViewById(R.id.editJoinResult);
        editJoinResult2 = v.findViewById(R.id.editJoinResult2);
        editJoinResult3 = v.findViewById(R.id.editJoinResult3);
        editJoinMass = v.findViewById(R.id.editJoinMass);

        // Captions are read again on every onCreateView, so they follow the resource configuration
        // current at that moment.
        txtMassPlate = this.getString(R.string.txtMassPlate);
        txtMassPipe = this.getString(R.string.txtMassPipe);
        txtLength = this.getString(R.string.txtLength);
        txtMMAW = this.getString(R.string.txtMMAW);
        txtMigMag = this.getString(R.string.txtMigMag);
        txtMassThickness = this.getString(R.string.joinMassThickness);
        txtLengthThickness = this.getString(R.string.joinLengthThickness);
        joinMassDiameter = this.getString(R.string.joinMassDiameter);
        txtDioxide = this.getString(R.string.txtDioxide);
        txtFlux = this.getString(R.string.txtFlux);
        txtAr = this.getString(R.string.txtAr);
        txtTig = this.getString(R.string.txtTig);
        txtOxig = this.getString(R.string.txtOxig);
        txtAcet = this.getString(R.string.txtAcetilen);
        txtBura = this.getString(R.string.txtBura);
        txtLengthCut = this.getString(R.string.txtLengthCut);
        joinCutThickness = this.getString(R.string.joinCutThickness);
        txtPropan = this.getString(R.string.txtPropan);
        txtGas = this.getString(R.string.txtGas);

        //==========================================================================================
        //Set up various arrays
        //==========================================================================================
        ArrayAdapter<CharSequence> adapterJoinPlate = ArrayAdapter.createFromResource(
                getActivity(), R.array.joinPlate, R.layout.joint_list_item);
        // Each createFromResource call wraps one string-array resource, rendered with
        // joint_list_item. The adapters are locals captured by the listeners, which swap them into
        // the spinners. Swapping an adapter on a spinner resets its selection to the first row, so
        // a newly installed list starts from row 0.
        adapterJoinPlate.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterJoinPipe = ArrayAdapter.createFromResource(
                getActivity(), R.array.joinPipe, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterJoinLength = ArrayAdapter.createFromResource(
                getActivity(), R.array.joinLength, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterWeldPlate = ArrayAdapter.createFromResource(
                getActivity(), R.array.weldPlate, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterGostPlate = ArrayAdapter.createFromResource(
                getActivity(), R.array.gostPlate, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter.createFromResource(
                getActivity(), R.array.gostAr, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterWeldPipeAr = ArrayAdapter.createFromResource(
                getActivity(), R.array.weldPipeAr, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterWeldPipeGas = ArrayAdapter.createFromResource(
                getActivity(), R.array.weldPipeGas, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterTipeMMAW = ArrayAdapter.createFromResource(
                getActivity(), R.array.tipeMMAW, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterTipeAf = ArrayAdapter.createFromResource(
                getActivity(), R.array.tipeAf, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterJoinThickness = ArrayAdapter.createFromResource(
                getActivity(), R.array.joinThickness, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterWeldPipe = ArrayAdapter.createFromResource(
                getActivity(), R.array.weldPipe, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterWeldPipeMNG = ArrayAdapter.createFromResource(
                getActivity(), R.array.weldPipeMNG, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);

        // Thickness lists for the plate mode, one for each metal position from 0 to 7. The metal
        // listener installs list k together with table nPlate k, and the two must line up row for
        // row because the spinner position indexes the table.
        ArrayAdapter<CharSequence> adapterThicknessPlate0 = ArrayAdapter.createFromResource(
                getActivity(), R.array.nThicknessPlate0, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterThicknessPlate1 = ArrayAdapter.createFromResource(
                getActivity(), R.array.nThicknessPlate1, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterThicknessPlate2 = ArrayAdapter.createFromResource(
                getActivity(), R.array.nThicknessPlate2, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterThicknessPlate3 = ArrayAdapter.createFromResource(
                getActivity(), R.array.nThicknessPlate3, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterThicknessPlate4 = ArrayAdapter.createFromResource(
                getActivity(), R.array.nThicknessPlate4, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterThicknessPlate5 = ArrayAdapter.createFromResource(
                getActivity(), R.array.nThicknessPlate5, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterThicknessPlate6 = ArrayAdapter.createFromResource(
                getActivity(), R.array.nThicknessPlate6, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterThicknessPlate7 = ArrayAdapter.createFromResource(
                getActivity(), R.array.nThicknessPlate7, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        // One thickness list is shared by pipe positions 0 to 5, although those positions pair it
        // with four different tables (nPipe01, nPipe23, nPipe4, nPipe5). Each of those tables must
        // cover every row of this one list.
        ArrayAdapter<CharSequence> adapterThicknessPipe0123 = ArrayAdapter.createFromResource(
                getActivity(), R.array.nThicknessPipe012345, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        // Thickness list for pipe position 6, paired there with nPipe6.
        ArrayAdapter<CharSequence> adapterThicknessPipe7 = ArrayAdapter.createFromResource(
                getActivity(), R.array.nThicknessPipe6, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterWeldPipe6 = ArrayAdapter.createFromResource(
                getActivity(), R.array.weldPipe6, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
//  Adapter ГОСТ5264.
        ArrayAdapter<CharSequence> adapterJoin5264Th0 = ArrayAdapter.createFromResource(
                getActivity(), R.array.join5264Th0, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterJoin5264Th1 = ArrayAdapter.createFromResource(
                getActivity(), R.array.join5264Th1, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterJoin5264Th2 = ArrayAdapter.createFromResource(
                getActivity(), R.array.join5264Th2, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        // Shared by type positions 3, 4, 6 and 7 of the 5264 and 14771 sets, which pair it with
        // nGost3, nGost4, nGost6 and nGost7. All four tables must be as long as this list.
        ArrayAdapter<CharSequence> adapterJoin5264Th3467 = ArrayAdapter.createFromResource(
                getActivity(), R.array.join5264Th3467, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        // Shared by type positions 5, 8 and 9, which pair it with nGost5, nGost8 and nGost9.
        ArrayAdapter<CharSequence> adapterJoin5264Th589 = ArrayAdapter.createFromResource(
                getActivity(), R.array.join5264Th589, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
//  Adapter ГОСТ14771/8713.
        ArrayAdapter<CharSequence> adapterJoin8713Th0 = ArrayAdapter.createFromResource(
                getActivity(), R.array.join8713Th0, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterJoin8713Th1 = ArrayAdapter.createFromResource(
                getActivity(), R.array.join8713Th1, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterJoin8713Th2 = ArrayAdapter.createFromResource(
                getActivity(), R.array.join8713Th2, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        // Shared by 8713 type positions 3 and 6, which pair it with n8713Gost3 and n8713Gost6.
        ArrayAdapter<CharSequence> adapterJoin8713Th36 = ArrayAdapter.createFromResource(
                getActivity(), R.array.join8713Th36, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterJoin8713Th4 = ArrayAdapter.createFromResource(
                getActivity(), R.array.join8713Th4, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterJoin8713Th5 = ArrayAdapter.createFromResource(
                getActivity(), R.array.join8713Th5, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterJoin8713Th7 = ArrayAdapter.createFromResource(
                getActivity(), R.array.join8713Th7, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter<CharSequence> adapterJoin8713Th8 = ArrayAdapter.createFromResource(
                getActivity(), R.array.join8713Th8, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter.createFromResource(
                getActivity(), R.array.tipeGas, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter.createFromResource(
                getActivity(), R.array.cut1000Th, R.layout.joint_list_item);
        adapterJoinPipe.setDropDownViewResource(R.layout.joint_list_item);

        //===========================================================================================
        //Reading Strings Array
        //===========================================================================================
        nPlate0 = this.getResources().getStringArray(R.array.nPlate0);
        nPlate1 = this.getResources().getStringArray(R.array.nPlate1);
        nPlate2 = this.getResources().getStringArray(R.array.nPlate2);
        nPlate3 = this.getResources().getStringArray(R.array.nPlate3);
        nPlate4 = this.getResources().getStringArray(R.array.nPlate4);
        nPlate5 = this.getResources().getStringArray(R.array.nPlate5);
        nPlate6 = this.getResources().getStringArray(R.array.nPlate6);
        nPlate7 = this.getResources().getStringArray(R.array.nPlate7);

        nPipe01 = this.getResources().getStringArray(R.array.nPipe01);
        nPipe23 = this.getResources().getStringArray(R.array.nPipe23);
        nPipe4 = this.getResources().getStringArray(R.array.nPipe4);
        nPipe5 = this.getResources().getStringArray(R.array.nPipe5);
        nPipe6 = this.getResources().getStringArray(R.array.nPipe6);

        // Resource arrays n5264Gost0 to n5264Gost11 are stored in the shorter field names nGost0
        // to nGost11.
        nGost0 = this.getResources().getStringArray(R.array.n5264Gost0);
        nGost1 = this.getResources().getStringArray(R.array.n5264Gost1);
        nGost2 = this.getResources().getStringArray(R.array.n5264Gost2);
        nGost3 = this.getResources().getStringArray(R.array.n5264Gost3);
        nGost4 = this.getResources().getStringArray(R.array.n5264Gost4);
        nGost5 = this.getResources().getStringArray(R.array.n5264Gost5);
        nGost6 = this.getResources().getStringArray(R.array.n5264Gost6);
        nGost7 = this.getResources().getStringArray(R.array.n5264Gost7);
        nGost8 = this.getResources().getStringArray(R.array.n5264Gost8);
        nGost9 = this.getResources().getStringArray(R.array.n5264Gost9);
        nGost10 = this.getResources().getStringArray(R.array.n5264Gost10);
        nGost11 = this.getResources().getStringArray(R.array.n5264Gost11);

        n8713Gost0 = this.getResources().getStringArray(R.array.n8713Gost0);
        n8713Gost1 = this.getResources().getStringArray(R.array.n8713Gost1);
        n8713Gost2 = this.getResources().getStringArray(R.array.n8713Gost2);
        n8713Gost3 = this.getResources().getStringArray(R.array.n8713Gost3);
        n8713Gost4 = this.getResources().getStringArray(R.array.n8713Gost4);
        n8713Gost5 = this.getResources().getStringArray(R.array.n8713Gost5);
        n8713Gost6 = this.getResources().getStringArray(R.array.n8713Gost6);
        n8713Gost7 = this.getResources().getStringArray(R.array.n8713Gost7);
        n8713Gost8 = this.getResources().getStringArray(R.array.n8713Gost8);

        nWeld0 = this.getResources().getStringArray(R.array.nWeld0);
        nWeld123 = this.getResources().getStringArray(R.array.nWeld123);
        nWeld4 = this.getResources().getStringArray(R.array.nWeld4);
        nWeld5 = this.getResources().getStringArray(R.array.nWeld5);
        nWeld6 = this.getResources().getStringArray(R.array.nWeld6);
        nWeld7 = this.getResources().getStringArray(R.array.nWeld7);

        nWeldPipe012 = this.getResources().getStringArray(R.array.nWeldPipe012);
        nWeldPipe34 = this.getResources().getStringArray(R.array.nWeldPipe34);
        nWeldPipe5 = this.getResources().getStringArray(R.array.nWeldPipe5);
        nWeldPipe6 = this.getResources().getStringArray(R.array.nWeldPipe6);

        nMater0 = this.getResources().getStringArray(R.array.nMater0);
        nMater12345 = this.getResources().getStringArray(R.array.nMater12345);
        nMater6 = this.getResources().getStringArray(R.array.nMater6);
        nMater7 = this.getResources().getStringArray(R.array.nMater7);
        nMater8 = this.getResources().getStringArray(R.array.nMater8);

        nMaterPipe6 = this.getResources().getStringArray(R.array.nMaterPipe6);
        nMaterPipe01 = this.getResources().getStringArray(R.array.nMaterPipe01);
        nMaterPipe24 = this.getResources().getStringArray(R.array.nMaterPipe24);

        // The text is set before the watcher is attached, so this starting value triggers no
        // computation. nC already starts as "1" to match it.
        editJoinMass.setText("1");
        editJoinMass.addTextChangedListener(new TextWatcher() {
            // Runs after every edit of the quantity field. It turns the text into nC and
            // recomputes both results with whatever factors the spinners last stored.
            public void afterTextChanged(Editable s) {
                // An empty field counts as zero, which makes both products zero.
                if (editJoinMass.getText().toString().equals("")) {
                    nC = "0";
                } else if (editJoinMass.getText().toString().equals(".")) {

                    // A lone "." is replaced by "0." so that it can be parsed. The setText call
                    // re-enters this watcher, whose else branch stores "0." in nC and recomputes.
                    // Back here, the cursor is moved to the end of the new text, and the recompute
                    // below runs once more with nC still "0.".
                    nC = "0";
                    editJoinMass.setText("0.");
                    editJoinMass.setSelection(editJoinMass.getText().length());
                } else {
                    // Any other text reaches Double.parseDouble in getResultMass, so a value it
                    // cannot read, such as "1.2.3", throws NumberFormatException there.
                    nC = editJoinMass.getText().toString();
                }
                getResultMass(nA, nB, nC, nD, nMass);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        // check runs before the change listener is attached, so it fires no callback, and the
        // lines below set up the plate mode by hand instead.
        final RadioGroup rGroup = v.findViewById(R.id.rG);
        rGroup.check(R.id.rbMassPlate);
        // Mirrors most of the rbMassPlate branch of the listener; rGPos is already 0 by default.
        spnJoinMetal.setAdapter(adapterJoinPlate);
        spnJoinWeld.setAdapter(adapterWeldPlate);
        // The type spinner is both disabled and hidden in the mass modes; only the rbLength branch
        // turns it back on.
        spnJoinTipe.setEnabled(false);
        spnJoinTipe.setVisibility(View.GONE);
        txtJoinTipe.setVisibility(View.GONE);
        txtJoinTipe.setText("");
        txtJoinParam.setText(txtMassPlate);

        // Switches mode. It swaps the metal list (and the weld list in the mass modes), shows or
        // hides the type spinner, sets the labels and stores rGPos. Swapping adapters resets the
        // spinners, and their callbacks then load the tables of the new mode.
        rGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbMassPlate:

                        spnJoinMetal.setAdapter(adapterJoinPlate);
                        spnJoinWeld.setAdapter(adapterWeldPlate);
                        spnJoinTipe.setEnabled(false);
                        spnJoinTipe.setVisibility(View.GONE);
                        txtJoinTipe.setVisibility(View.GONE);
                        txtJoinTipe.setText("");
                        // The metal spinner's listener branches on rGPos, so its next callback
                        // after the adapter swap above must find the new mode stored.
                        rGPos = 0;
                        txtJoinThickness.setText(txtMassThickness);
                        txtJoinParam.setText(txtMassPlate);
                        // Recomputes right away with the factors currently stored, which can still
                        // come from the previous mode. The later spinner callbacks recompute again
                        // once they have loaded the new tables.
                        getResultMass(nA, nB, nC, nD, nMass);
                        break;

                    case R.id.rbMassPipe:
                        spnJoinMetal.setAdapter(adapterJoinPipe);
                        spnJoinWeld.setAdapter(adapterWeldPipe);
                        spnJoinTipe.setEnabled(false);
                        spnJoinTipe.setVisibility(View.GONE);
                        txtJoinTipe.setVisibility(View.GONE);
                        txtJoinTipe.setText("");
                        rGPos = 1;
                        // The pipe mode labels the thickness spinner with joinMassDiameter instead
                        // of the plate caption.
                        txtJoinThickness.setText(joinMassDiameter);
                        txtJoinParam.setText(txtMassPipe);
                        getResultMass(nA, nB, nC, nD, nMass);
                        break;

                    case R.id.rbLength:
                        // Third mode: shows the type spinner and its caption, which the mass modes
                        // hide.
                        txtJoinTipe.setVisibility(View.VISIBLE);
                        txtJoinTipe.setText(joinTipe);
                        spnJoinMetal.setAdapter(adapterJoinLength);
                        spnJoinTipe.setVisibility(View.VISIBLE);
                        spnJoinTipe.setEnabled(true);
                        // Installs the generic thickness list until a type is chosen. nThickness
                        // is not changed here, so it keeps the previous mode's table until the
                        // type listener replaces it.
                        spnJoinThickness.setAdapter(adapterJoinThickness);
                        txtJoinThickness.setText(txtLengthThickness);
                        txtJoinParam.setText(txtLength);
                        // This branch does not recompute; the results refresh once the weld and
                        // type listeners have chosen spnGost and a thickness table.
                        rGPos = 2;
                        break;
                }
            }
        });

        // Reacts to a metal choice by loading the table set for the current mode. It installs the
        // weld list (and, in the mass modes, the thickness list), records spnWeld, and points
        // nWeld, nMater and, in the mass modes, nThickness at the matching tables. It does not
        // recompute itself; the thickness and weld callbacks that follow do.
        spnJoinMetal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                // Plate mode: spnWeld is 100 plus the metal position, and both the weld list and
                // the thickness list are replaced. A position with no case leaves every field
                // unchanged.
                if (rGPos == 0) {
                    switch (position) {
                        case 0:
                            spnJoinWeld.setAdapter(adapterWeldPlate);
                            spnJoinThickness.setAdapter(adapterThicknessPlate0);
                            spnWeld = 100;
                            nThickness = nPlate0;
                            // Read directly after the adapter swap, so this takes the selected row
                            // of the newly installed thickness list, which is its first row after
                            // the reset.
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            nMass = "1.0";
                            nMater = nMater0;
                            nWeld = nWeld0;
                            // Only this case updates nD here, from nMater0 and the current weld
                            // row. In the other cases nD keeps its old value until the weld
                            // listener reads it again from the new nMater.
                            nD = nMater[spnJoinWeld.getSelectedItemPosition()];
                            break;
                        case 1:
                            spnJoinWeld.setAdapter(adapterWeldPlate);
                            spnJoinThickness.setAdapter(adapterThicknessPlate1);
                            spnWeld = 101;
                            nThickness = nPlate1;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            nMass = "1.0";
                            nMater = nMater12345;
                            nWeld = nWeld123;
                            break;
                        case 2:
                            spnJoinWeld.setAdapter(adapterWeldPlate);
                            spnJoinThickness.setAdapter(adapterThicknessPlate2);
                            spnWeld = 102;
                            nThickness = nPlate2;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            nMass = "1.0";
                            nMater = nMater12345;
                            nWeld = nWeld123;
                            break;
                        case 3:
                            spnJoinWeld.setAdapter(adapterWeldPlate);
                            spnJoinThickness.setAdapter(adapterThicknessPlate3);
                            spnWeld = 103;
                            nThickness = nPlate3;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            nMass = "1.0";
                            nMater = nMater12345;
                            nWeld = nWeld123;
                            break;
                        case 4:
                            spnJoinWeld.setAdapter(adapterWeldPlate);
                            spnJoinThickness.setAdapter(adapterThicknessPlate4);
                            spnWeld = 104;
                            nThickness = nPlate4;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            nMass = "1.0";
                            nMater = nMater12345;
                            nWeld = nWeld4;
                            break;
                        case 5:
                            spnJoinWeld.setAdapter(adapterWeldPlate);
                            spnJoinThickness.setAdapter(adapterThicknessPlate5);
                            spnWeld = 105;
                            nThickness = nPlate5;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            nMass = "1.0";
                            nMater = nMater12345;
                            nWeld = nWeld5;
                            break;
                        case 6:
                            // Positions 6 and 7 switch the weld list to adapterWeldPipeMNG, so
                            // their tables nWeld6/nMater6 and nWeld7/nMater7 must match that
                            // list's length.
                            spnJoinWeld.setAdapter(adapterWeldPipeMNG);
                            spnJoinThickness.setAdapter(adapterThicknessPlate6);
                            spnWeld = 106;
                            nThickness = nPlate6;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            nMass = "1.0";
                            nMater = nMater6;
                            nWeld = nWeld6;
                            break;
                        case 7:
                            spnJoinWeld.setAdapter(adapterWeldPipeMNG);
                            spnJoinThickness.setAdapter(adapterThicknessPlate7);
                            spnWeld = 107;
                            nThickness = nPlate7;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            nMass = "1.0";
                            nMater = nMater7;
                            nWeld = nWeld7;
                            break;
                    }
                }

                else if (rGPos == 1) {
                    // Pipe mode: spnWeld is 110 plus the metal position. Positions 0 to 5 use the
                    // same thickness list but different tables.
                    switch (position) {
                        case 0:
                            spnJoinWeld.setAdapter(adapterWeldPipe);
                            spnJoinThickness.setAdapter(adapterThicknessPipe0123);
                            spnWeld = 110;
                            nThickness = nPipe01;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            nMass = "1.0";
                            nMater = nMaterPipe01;
                            nWeld = nWeldPipe012;
                            break;
                        case 1:
                            spnJoinWeld.setAdapter(adapterWeldPipe);
                            spnJoinThickness.setAdapter(adapterThicknessPipe0123);
                            spnWeld = 111;
                            nThickness = nPipe01;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            nMass = "1.0";
                            nMater = nMaterPipe01;
                            nWeld = nWeldPipe012;
                            break;
                        case 2:
                            spnJoinWeld.setAdapter(adapterWeldPipeMNG);
                            spnJoinThickness.setAdapter(adapterThicknessPipe0123);
                            spnWeld = 112;
                            nThickness = nPipe23;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            nMass = "1.0";
                            nMater = nMaterPipe24;
                            nWeld = nWeldPipe34;
                            break;
                        case 3:
                            // Position 3 takes its weld list from adapterWeldPipeGas and its nD
                            // table from nMater8. For spnWeld 113 the weld listener shows txtBura.
                            spnJoinWeld.setAdapter(adapterWeldPipeGas);
                            spnJoinThickness.setAdapter(adapterThicknessPipe0123);
                            spnWeld = 113;
                            nThickness = nPipe23;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            nMass = "1.0";
                            nMater = nMater8;
                            nWeld = nWeldPipe34;
                            break;
                        case 4:
                            spnJoinWeld.setAdapter(adapterWeldPipeMNG);
                            spnJoinThickness.setAdapter(adapterThicknessPipe0123);
                            spnWeld = 114;
                            nThickness = nPipe4;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            nMass = "1.0";
                            nMater = nMaterPipe24;
                            nWeld = nWeldPipe34;
                            break;
                        case 5:
                            spnJoinWeld.setAdapter(adapterWeldPipeMNG);
                            spnJoinThickness.setAdapter(adapterThicknessPipe0123);
                            spnWeld = 115;
                            nThickness = nPipe5;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            nMass = "1.0";
                            nMater = nMater7;
                            nWeld = nWeldPipe5;
                            break;
                        case 6:
                            // Position 6 is the only pipe position with its own thickness list and
                            // its own weld list.
                            spnJoinWeld.setAdapter(adapterWeldPipe6);
                            spnJoinThickness.setAdapter(adapterThicknessPipe7);
                            spnWeld = 116;
                            nThickness = nPipe6;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            nMass = "1.0";
                            nMater = nMaterPipe6;
                            nWeld = nWeldPipe6;
                            break;
                    }
                }

                else if (rGPos == 2) {
                    // Length mode: spnWeld is 120 plus the metal position. The thickness list and
                    // nThickness are left alone because the type listener sets them. Instead, each
                    // position stores its own nMass, which multiplies both results.
                    switch (position) {
                        case 0:
                            spnJoinWeld.setAdapter(adapterGostPlate);
                            spnWeld = 120;
                            nMass = "1.0";
                            nMater = nMater0;
                            nWeld = nWeld0;
                            break;
                        case 1:
                            spnJoinWeld.setAdapter(adapterWeldPipeAr);
                            spnWeld = 121;
                            // Example: with nA 2, nB 1.5 and nC 10, this multiplier gives 2 × 1.5
                            // × 10 × 0.34 = 10.2 for the first result, where position 0 with 1.0
                            // would give 30.0.
                            nMass = "0.34";
                            nMater = nMater6;
                            nWeld = nWeld6;
                            break;
                        case 2:
                            spnJoinWeld.setAdapter(adapterWeldPipeGas);
                            spnWeld = 122;
                            nMass = "1.083";
                            nMater = nMater8;
                            nWeld = nWeldPipe34;
                            break;
                        case 3:
                            spnJoinWeld.setAdapter(adapterWeldPipe6);
                            spnWeld = 123;
                            nMass = "1.019";
                            nMater = nMaterPipe6;
                            nWeld = nWeldPipe6;
                            break;
                        case 4:
                            spnJoinWeld.setAdapter(adapterWeldPipeMNG);
                            spnWeld = 124;
                            nMass = "1.134";
                            nMater = nMaterPipe24;
                            nWeld = nWeldPipe012;
                            break;
                        case 5:
                            spnJoinWeld.setAdapter(adapterWeldPipeMNG);
                            spnWeld = 125;
                            nMass = "0.573";
                            nMater = nMater7;
                            nWeld = nWeldPipe5;
                            break;
                    }
                }
            }
            public void onNothingSelected(AdapterView<?> arg0) {}
        });

        // A thickness change reads nA again from whichever table nThickness points to and
        // recomputes; nB and nD stay as the weld listener last set them.
        spnJoinThickness.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                getResultMass(nA, nB, nC, nD, nMass);
            }
            public void onNothingSelected(AdapterView<?> arg0) {}
        });

        // Reacts to a weld choice. It sets the captions for that choice according to spnWeld, and
        // in the third mode also sets spnGost and installs the type list. It then reads nB and nD
        // for the selected weld row and recomputes.
        spnJoinWeld.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {

                // Blocks 100 to 105 are identical. Row 0 clears the second and third captions, and
                // rows 1 and 2 set txtMigMag with txtDioxide or txtFlux as the second caption.
                if (spnWeld == 100) {
                    switch (position) {
                        case 0: // ММАЭ
                            txtJoinMeasure.setText(txtMMAW);
                            txtJoinMeasure2.setText("");
                            // Clearing editJoinResult2 here lasts only if nResult2 turns out zero;
                            // otherwise the getResultMass call at the end of this listener writes
                            // it again.
                            editJoinResult2.setText("");
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                        case 1: // CO2
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(txtDioxide);
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                        case 2: // Flux
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(txtFlux);
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                    }
                }
                else if (spnWeld == 101) {
                    switch (position) {
                        case 0: // ММАЭ
                            txtJoinMeasure.setText(txtMMAW);
                            txtJoinMeasure2.setText("");
                            editJoinResult2.setText("");
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                        case 1: // CO2
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(txtDioxide);
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                        case 2: // Flux
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(txtFlux);
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                    }
                }
                else if (spnWeld == 102) {
                    switch (position) {
                        case 0: // ММАЭ
                            txtJoinMeasure.setText(txtMMAW);
                            txtJoinMeasure2.setText("");
                            editJoinResult2.setText("");
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                        case 1: // CO2
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(txtDioxide);
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                        case 2: // Flux
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(txtFlux);
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                    }
                }
                else if (spnWeld == 103) {
                    switch (position) {
                        case 0: // ММАЭ
                            txtJoinMeasure.setText(txtMMAW);
                            txtJoinMeasure2.setText("");
                            editJoinResult2.setText("");
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                        case 1: // CO2
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(txtDioxide);
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                        case 2: // Flux
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(txtFlux);
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                    }
                }
                else if (spnWeld == 104) {
                    switch (position) {
                        case 0: // ММАЭ
                            txtJoinMeasure.setText(txtMMAW);
                            txtJoinMeasure2.setText("");
                            editJoinResult2.setText("");
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                        case 1: // CO2
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(txtDioxide);
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                        case 2: // Flux
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(txtFlux);
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                    }
                }
                else if (spnWeld == 105) {
                    switch (position) {
                        case 0: // ММАЭ
                            txtJoinMeasure.setText(txtMMAW);
                            txtJoinMeasure2.setText("");
                            editJoinResult2.setText("");
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                        case 1: // CO2
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(txtDioxide);
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                        case 2: // Flux
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(txtFlux);
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                    }
                }
                else if (spnWeld == 106) {
                    // Blocks 106 and 107 put txtAr, parsed as HTML, in the second caption. Block
                    // 107 handles only row 0, so any other row leaves the previous captions in
                    // place.
                    switch (position) {
                        case 0:
                            txtJoinMeasure.setText(txtTig);
                            txtJoinMeasure2.setText(Html.fromHtml(txtAr));
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                        case 1:
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(Html.fromHtml(txtAr));
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                        case 2:
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(Html.fromHtml(txtAr));
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                    }
                }
                else if (spnWeld == 107) {
                    switch (position) {
                        case 0:
                            txtJoinMeasure.setText(txtTig);
                            txtJoinMeasure2.setText(Html.fromHtml(txtAr));
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                    }
                }

                else if (spnWeld == 110) {
                    // The pipe blocks follow the same pattern with fewer rows. For spnWeld 111,
                    // row 1 does not clear the third caption or editJoinResult3.
                    switch (position) {
                        case 0: // ММАЭ
                            txtJoinMeasure.setText(txtMMAW);
                            txtJoinMeasure2.setText("");
                            editJoinResult2.setText("");
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                        case 1: // CO2
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(txtDioxide);
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                    }
                }
                else if (spnWeld == 111) {
                    switch (position) {
                        case 0: // ММАЭ
                            txtJoinMeasure.setText(txtMMAW);
                            txtJoinMeasure2.setText("");
                            editJoinResult2.setText("");
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                        case 1: // CO2
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(txtDioxide);
                            break;
                    }
                }
                else if (spnWeld == 112) {
                    switch (position) {
                        case 0:
                            txtJoinMeasure.setText(txtTig);
                            txtJoinMeasure2.setText(Html.fromHtml(txtAr));
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                    }
                }
                else if (spnWeld == 113) {
                    switch (position) {
                        case 0:
                            txtJoinMeasure.setText(txtTig);
                            // Only the 113 and 122 blocks show txtBura, and these match the metal
                            // positions that select nMater8.
                            txtJoinMeasure2.setText(Html.fromHtml(txtBura));
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                    }
                }
                else if (spnWeld == 114) {
                    switch (position) {
                        case 0:
                            txtJoinMeasure.setText(txtTig);
                            txtJoinMeasure2.setText(Html.fromHtml(txtAr));
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                    }
                }
                else if (spnWeld == 115) {
                    switch (position) {
                        case 0:
                            txtJoinMeasure.setText(txtTig);
                            txtJoinMeasure2.setText(Html.fromHtml(txtAr));
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                    }
                }
                else if (spnWeld == 116) {
                    switch (position) {
                        case 0: // ММАЭ
                            txtJoinMeasure.setText(txtMMAW);
                            txtJoinMeasure2.setText("");
                            editJoinResult2.setText("");
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                        case 1:
                            txtJoinMeasure.setText(txtTig);
                            txtJoinMeasure2.setText(Html.fromHtml(txtAr));
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                        case 2: // CO2
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(txtDioxide);
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                        case 3: // Flux
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(txtFlux);
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            break;
                    }
                }

                else if (spnWeld == 120) {
                    // The length-mode blocks also pick the table set for the type spinner. spnGost
                    // becomes 5264, 14771 or 8713, and the type list becomes adapterTipeMMAW or,
                    // for 8713, adapterTipeAf. Installing that list resets the type spinner, whose
                    // listener then reads spnGost.
                    switch (position) {
                        case 0:
                            txtJoinMeasure.setText(txtMMAW);
                            txtJoinMeasure2.setText("");
                            editJoinResult2.setText("");
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            spnGost = 5264;
                            spnJoinTipe.setAdapter(adapterTipeMMAW);
                            break;
                        case 1: // CO2
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(txtDioxide);
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            spnGost = 5264;
                            spnJoinTipe.setAdapter(adapterTipeMMAW);
                            break;
                        case 2: // Flux
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(txtFlux);
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            // This row switches to the 8713 set and its own type list, so the type
                            // positions select different tables from those of the 5264 list.
                            spnGost = 8713;
                            spnJoinTipe.setAdapter(adapterTipeAf);
                            break;
                    }
                }
                else if (spnWeld == 121) {
                    switch (position) {
                        case 0: // ТИГ
                            txtJoinMeasure.setText(txtTig);
                            txtJoinMeasure2.setText(Html.fromHtml(txtAr));
                            // This block sets 14771 for every row and leaves txtJoinMeasure3 and
                            // editJoinResult3 as they were.
                            spnGost = 14771;
                            spnJoinTipe.setAdapter(adapterTipeMMAW);
                            break;
                        case 1:
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(Html.fromHtml(txtAr));
                            spnGost = 14771;
                            spnJoinTipe.setAdapter(adapterTipeMMAW);
                            break;
                        case 2:
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(Html.fromHtml(txtAr));
                            spnGost = 14771;
                            spnJoinTipe.setAdapter(adapterTipeMMAW);
                            break;
                    }
                }
                else if (spnWeld == 122) {
                    switch (position) {
                        case 0:
                            txtJoinMeasure.setText(txtTig);
                            txtJoinMeasure2.setText(Html.fromHtml(txtBura));
                            txtJoinMeasure3.setText("");
                            spnGost = 5264;
                            spnJoinTipe.setAdapter(adapterTipeMMAW);
                            break;
                    }
                }
                else if (spnWeld == 123) {
                    switch (position) {
                        case 0: // ММАЭ
                            txtJoinMeasure.setText(txtMMAW);
                            txtJoinMeasure2.setText("");
                            editJoinResult2.setText("");
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            spnGost = 5264;
                            spnJoinTipe.setAdapter(adapterTipeMMAW);
                            break;
                        case 1: // ТИГ
                            txtJoinMeasure.setText(txtTig);
                            txtJoinMeasure2.setText(Html.fromHtml(txtAr));
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            spnGost = 14771;
                            spnJoinTipe.setAdapter(adapterTipeMMAW);
                            break;
                        case 2: // CO2
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(txtDioxide);
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            spnGost = 14771;
                            spnJoinTipe.setAdapter(adapterTipeMMAW);
                            break;
                        case 3: // Flux
                            txtJoinMeasure.setText(txtMigMag);
                            txtJoinMeasure2.setText(txtFlux);
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            spnGost = 8713;
                            spnJoinTipe.setAdapter(adapterTipeAf);
                            break;
                    }
                }
                else if (spnWeld == 124) {
                    switch (position) {
                        case 0: // ТИГ
                            txtJoinMeasure.setText(txtTig);
                            txtJoinMeasure2.setText(Html.fromHtml(txtAr));
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            spnGost = 14771;
                            spnJoinTipe.setAdapter(adapterTipeMMAW);
                            break;
                    }
                }
                else if (spnWeld == 125) {
                    switch (position) {
                        case 0: // ТИГ
                            txtJoinMeasure.setText(txtTig);
                            txtJoinMeasure2.setText(Html.fromHtml(txtAr));
                            txtJoinMeasure3.setText("");
                            editJoinResult3.setText("");
                            spnGost = 14771;
                            spnJoinTipe.setAdapter(adapterTipeMMAW);
                            break;
                    }
                }

                // Runs after the switch for every spnWeld, including values and rows that no case
                // handles. The weld row indexes both tables, so nWeld and nMater must each be at
                // least as long as the weld list. Example: weld row 2 gives nB = nWeld[2] and nD =
                // nMater[2].
                nB = nWeld[spnJoinWeld.getSelectedItemPosition()];
                nD = nMater[spnJoinWeld.getSelectedItemPosition()];
                getResultMass(nA, nB, nC, nD, nMass);
            }
            public void onNothingSelected(AdapterView<?> arg0) {}
        });

        // Reacts to a type choice in the third mode. Using spnGost and the type position, it
        // installs a thickness list, points nThickness at the matching table and reads nA, then
        // refreshes nB and nD and recomputes.
        spnJoinTipe.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {

                // spnGost holds one value at a time, so at most one of the three if blocks below
                // runs. With any other value none runs, and nA keeps its last value.
                if (spnGost == 5264) {
                    switch (position) {
                        case 0:
                            spnJoinThickness.setAdapter(adapterJoin5264Th0);
                            nThickness = nGost0;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 1:
                            spnJoinThickness.setAdapter(adapterJoin5264Th1);
                            nThickness = nGost1;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 2:
                            spnJoinThickness.setAdapter(adapterJoin5264Th2);
                            nThickness = nGost2;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 3:
                            // Positions 3, 4, 6 and 7 share one list on screen but read different
                            // tables, so the same thickness row gives a different nA for each.
                            spnJoinThickness.setAdapter(adapterJoin5264Th3467);
                            nThickness = nGost3;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 4:
                            spnJoinThickness.setAdapter(adapterJoin5264Th3467);
                            nThickness = nGost4;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 5:
                            spnJoinThickness.setAdapter(adapterJoin5264Th589);
                            nThickness = nGost5;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 6:
                            spnJoinThickness.setAdapter(adapterJoin5264Th3467);
                            nThickness = nGost6;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 7:
                            spnJoinThickness.setAdapter(adapterJoin5264Th3467);
                            nThickness = nGost7;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 8:
                            spnJoinThickness.setAdapter(adapterJoin5264Th589);
                            nThickness = nGost8;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 9:
                            spnJoinThickness.setAdapter(adapterJoin5264Th589);
                            nThickness = nGost9;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 10:
                            // Positions 10 and 11 reuse the generic thickness list that the radio
                            // listener installs.
                            spnJoinThickness.setAdapter(adapterJoinThickness);
                            nThickness = nGost10;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 11:
                            spnJoinThickness.setAdapter(adapterJoinThickness);
                            nThickness = nGost11;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                    }
                }
                // 14771 maps each type position to exactly the same thickness list and table as
                // 5264.
                if (spnGost == 14771) {
                    switch (position) {
                        case 0:
                            spnJoinThickness.setAdapter(adapterJoin5264Th0);
                            nThickness = nGost0;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 1:
                            spnJoinThickness.setAdapter(adapterJoin5264Th1);
                            nThickness = nGost1;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 2:
                            spnJoinThickness.setAdapter(adapterJoin5264Th2);
                            nThickness = nGost2;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 3:
                            spnJoinThickness.setAdapter(adapterJoin5264Th3467);
                            nThickness = nGost3;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 4:
                            spnJoinThickness.setAdapter(adapterJoin5264Th3467);
                            nThickness = nGost4;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 5:
                            spnJoinThickness.setAdapter(adapterJoin5264Th589);
                            nThickness = nGost5;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 6:
                            spnJoinThickness.setAdapter(adapterJoin5264Th3467);
                            nThickness = nGost6;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 7:
                            spnJoinThickness.setAdapter(adapterJoin5264Th3467);
                            nThickness = nGost7;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 8:
                            spnJoinThickness.setAdapter(adapterJoin5264Th589);
                            nThickness = nGost8;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 9:
                            spnJoinThickness.setAdapter(adapterJoin5264Th589);
                            nThickness = nGost9;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 10:
                            spnJoinThickness.setAdapter(adapterJoinThickness);
                            nThickness = nGost10;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 11:
                            spnJoinThickness.setAdapter(adapterJoinThickness);
                            nThickness = nGost11;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                    }
                }
                // The 8713 set covers positions 0 to 10, with its own tables n8713Gost0 to
                // n8713Gost8 for the first nine.
                if (spnGost == 8713) {
                    switch (position) {
                        case 0:
                            spnJoinThickness.setAdapter(adapterJoin8713Th0);
                            nThickness = n8713Gost0;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 1:
                            spnJoinThickness.setAdapter(adapterJoin8713Th1);
                            nThickness = n8713Gost1;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 2:
                            spnJoinThickness.setAdapter(adapterJoin8713Th2);
                            nThickness = n8713Gost2;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 3:
                            spnJoinThickness.setAdapter(adapterJoin8713Th36);
                            nThickness = n8713Gost3;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 4:
                            spnJoinThickness.setAdapter(adapterJoin8713Th4);
                            nThickness = n8713Gost4;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 5:
                            spnJoinThickness.setAdapter(adapterJoin8713Th5);
                            nThickness = n8713Gost5;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 6:
                            spnJoinThickness.setAdapter(adapterJoin8713Th36);
                            nThickness = n8713Gost6;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 7:
                            spnJoinThickness.setAdapter(adapterJoin8713Th7);
                            nThickness = n8713Gost7;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 8:
                            spnJoinThickness.setAdapter(adapterJoin8713Th8);
                            nThickness = n8713Gost8;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 9:
                            // Positions 9 and 10 fall back to the generic list with nGost10 and
                            // nGost11.
                            spnJoinThickness.setAdapter(adapterJoinThickness);
                            nThickness = nGost10;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                        case 10:
                            spnJoinThickness.setAdapter(adapterJoinThickness);
                            nThickness = nGost11;
                            nA = nThickness[spnJoinThickness.getSelectedItemPosition()];
                            break;
                    }
                }
                // nB and nD are read again even though the weld row has not changed, so the
                // recompute here uses the nWeld and nMater tables installed by the latest metal
                // choice.
                nB = nWeld[spnJoinWeld.getSelectedItemPosition()];
                nD = nMater[spnJoinWeld.getSelectedItemPosition()];
                getResultMass(nA, nB, nC, nD, nMass);
            }
            public void onNothingSelected(AdapterView<?> arg0) {}});

        return v;
    }

    /**
     * Turns the five factor strings into numbers, runs solveEquationMass and shows both results.
     * The parameters share names with the fields and hide them inside this method, so callers pass
     * the fields in explicitly.
     */
    private void getResultMass(String nA, String nB, String nC, String nD, String nMass) {

        Double D1, D2, D3, D4, D5;

        // Empty factor strings are not parsed. nA and nC default to 0, which zeroes both products,
        // while nB, nD and nMass default to 1, which leaves the product unchanged. Non-empty text
        // goes to Double.parseDouble, which throws NumberFormatException for text it cannot read.
        if (nA.length() == 0)
            D1 = 0.0;
        else
            D1 = Double.parseDouble(nA);

        if (nB.length() == 0)
            D2 = 1.0;
        else
            D2 = Double.parseDouble(nB);

        if (nC.length() == 0)
            D3 = 0.0;
        else
            D3 = Double.parseDouble(nC);

        if (nD.length() == 0)
            D4 = 1.0;
        else
            D4 = Double.parseDouble(nD);

        if (nMass.length() == 0)
            D5 = 1.0;
        else
            D5 = Double.parseDouble(nMass);

        // solveEquationMass stores its results in the fields nResult and nResult2, which are read
        // right after.
        solveEquationMass(D1, D2, D3, D4, D5);
        editJoinResult.setText(Double.toString(nResult));

        // A zero second product is shown as an empty field instead of 0.0, for example whenever nD
        // comes from a table entry of 0.0 or the quantity is empty.
        if (nResult2 == 0.0)
            editJoinResult2.setText("");
        else
            editJoinResult2.setText(Double.toString(nResult2));
    }

    /**
     * Computes both results as four-factor products that share A, C and E; B enters the first
     * product and D the second. Example: A = 9.1, B = 1.6, C = 1, D = 0.5, E = 1.0 gives 14.56 and
     * 4.55.
     */
    private void solveEquationMass(Double A, Double B, Double C, Double D, Double E) {

        double mResult = A * B * C * E;
        // The product is first cut to 12 significant digits, which drops the binary error of the
        // double: 1.1 × 1.1 is stored as 1.2100000000000002 and shows as 1.21. A product that
        // truly lies above a three-decimal boundary still goes up a full step.
        nResult = new BigDecimal(mResult, new MathContext(12)).setScale(3, RoundingMode.UP).doubleValue();

        // Rounded the same way as the first result. UP moves any nonzero remainder past the third
        // decimal away from zero, so 0.0004 becomes 0.001 and 14.5601 becomes 14.561. A product of
        // exactly 0 stays 0.0, which getResultMass shows as a blank field.
        double mResult2 = A * D * C * E;
        nResult2 = new BigDecimal(mResult2, new MathContext(12)).setScale(3, RoundingMode.UP).doubleValue();
    }
}
