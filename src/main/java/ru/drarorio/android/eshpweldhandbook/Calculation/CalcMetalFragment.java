/*
 * Fragment screen that converts between the length or area of a rolled metal piece and its mass.
 * It uses a per-unit mass read from string tables and a density read from an integer table. The
 * user picks a profile type in spnMetal, which swaps the adapters of the grade and size spinners,
 * the labels, the active size table mThickness and the RadioGroup listener. The inputs are kept as
 * strings in mA (per-unit mass from the size table), mB (density from ro) and mC (typed amount),
 * and mD holds the direction. The edit box and the grade, size and direction listeners each update
 * one of these and then call getResult, which recomputes the value and writes it into editResult.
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
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import ru.drarorio.android.eshpweldhandbook.R;

//////////////////////////////////// Расчёт метапроката /////////////////////////////////////////////
public class CalcMetalFragment extends Fragment {

    /**
     * Densities, one per grade position. Every grade list the metal switch installs
     * (calcMaterPlate, calcMater, calcMaterChannel, calcMaterPipe) indexes this same array. Each
     * of those lists must therefore keep its order aligned with ro and be no longer than it, or
     * the grade listener reads the wrong density or runs past the end.
     */
    int[] ro;
    String[] mChannel;
    String[] mBulb;
    /**
     * Size table of the profile chosen in spnMetal. It points at one of the other arrays here and
     * is indexed by the position of the size spinner, so each table must match its size list entry
     * for entry.
     */
    String[] mThickness;
    /**
     * Each of these tables holds per-unit masses as strings, in the order of the size list the
     * metal switch pairs it with. mPlate is used per unit of area and the rest per unit of length.
     */
    String[] mPlate;
    String[] mBeams;
    String[] mEqual;
    String[] mUnequal;
    String[] mCannel;
    String[] mCannelAl;
    String[] mDiameter;
    String[] mHex;
    String[] mSquare;
    String[] mPipe;

    /**
     * Values stay as strings so each listener can store its input as it reads it, and getResult
     * parses all of them in one place. These defaults stand until the size spinner, the grade
     * spinner and the edit box report their first values.
     */
    String  mA = "3.92",
            mB = "7850",
            mC = "1";             // Толщина лима,плотность материала,длинна
    /**
     * Direction flag. Values 0 (set before any radio change) and 1 both mean mass from the amount,
     * and 2 means the amount from a mass. Only the RadioGroup listeners change it, so switching
     * the metal keeps the last value unless the radio switch fires.
     */
    int     mD = 0;
    int     iCurrentSelection;

    TextView    txtParam,       // Длинна или площадь
                txtParam2,      // Масса или длинна
                txtMeasure,     // Единица измерения (м2, кг...)
                txtThickness,   // Заголовок левого спиннера
                editResult;     // Результат
    EditText    editMass;       // Масса или длина

    /**
     * Hand-off between the two solve methods and getResult: the solver fills it and getResult
     * prints it.
     */
    Double mResult = 0.0;                   // Результат

    View.OnClickListener radioListener;      // Переключатели массы и длины
    ImageView ImgPromoCalcMetal;

    /**
     * Localised labels. They are read on every metal selection, so they are in place before the
     * switch and the radio listeners it installs use them.
     */
    String calcMassByLength, calcLengthByMass, calcSheetThickness, calcMass, calcResult, calcKg, calcAreaByMass, calcMassByArea, calcArea, calcSquareMeters, calcLength, calcMeters, calcBeamN, calcChannel, calcAngle, calcDiameter, calcBulbBars, calcForKey, calcSquareSize, calcPipeSize, sMass, sLength, sArea;

    ////////////////////////////// Расчет массы или длины ///////////////////////////////////////////
    private void getResult(String mA, String mB, String mC, int mD){
        // Parsing happens on every call, so a value such as "0." from the edit box reads as 0.0. A
        // string that is not a number makes parseDouble throw NumberFormatException.
        Double A = Double.parseDouble(mA); // Толщина
        Double B = Double.parseDouble(mB); // Плотность
        Double C = Double.parseDouble(mC); // Длина или площадь
        // Modes 0 and 1 both compute a mass, so the state before any radio change behaves as mass
        // mode. Example: A = 3.92, B = 7900, C = 2 gives 3.92 × 7900 / 7850 × 2 = 7.88993…, which
        // rounds up to 7.890.
        if (mD == 0){
            solveEquationMass(A, B, C);
        }
        else if (mD == 1){
            solveEquationMass(A, B, C);
        }
        else if (mD == 2){
            // Mode 2 inverts the same formula to get the length or area that a given mass
            // corresponds to.
            solveEquationArea(A, B, C);
        }

        // Double.toString prints the rounded double, so trailing zeros drop out (7.890 shows as
        // 7.89). Values below 0.001 or from 10^7 upward switch to exponent form, such as 1.0E-4.
        editResult.setText(Double.toString(mResult));
    }

    // Масса
    private void solveEquationMass(Double A, Double B, Double C){
        // Mass = A × (B / 7850) × C. The table value A is used as it stands when the density B is
        // 7850 and is scaled in proportion otherwise. Example: A = 3.92, B = 7850, C = 1 gives
        // 3.92. The product is first cut to 12 significant digits, so the binary error of a double
        // does not count as a hair above a step. RoundingMode.UP then rounds away from zero at the
        // third decimal.
        mResult = new BigDecimal(A*B/7850*C, new MathContext(12)).setScale(3, RoundingMode.UP).doubleValue();
    }

    // Площадь
    private void solveEquationArea(Double A, Double B, Double C){
        // Amount = C / (A × B / 7850), which is the typed mass divided by the per-unit mass scaled
        // to the density. Example: C = 1, A = 3.92, B = 7850 gives 1 / 3.92 = 0.2551020408…. This
        // goes through the same 12-digit cut as the mass case and is then rounded away from zero
        // at two decimals, giving 0.26. With C = 0 the result is 0. If A × B is zero the quotient
        // is infinite or NaN, and the BigDecimal constructor throws NumberFormatException.
        mResult = new BigDecimal(C/(A*B/7850), new MathContext(12)).setScale(2, RoundingMode.UP).doubleValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // With retention off, a configuration change destroys this fragment and builds a new one,
        // so every field starts again from its defaults.
        setRetainInstance(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_calc_metal, container, false);

        final RadioButton rbMassBy = v.findViewById(R.id.rbMassBy);
        rbMassBy.setOnClickListener(radioListener);
        final RadioButton rbAreaBy = v.findViewById(R.id.rbAreaBy);
        rbAreaBy.setOnClickListener(radioListener);

        final Spinner spnMetal = v.findViewById(R.id.spnMetal);           // Вид металла
        final Spinner spnMater = v.findViewById(R.id.spnMater);           // Марка стали
        final Spinner spnThickness = v.findViewById(R.id.spnJoinThickness);   // Толщина листа или номер балки двутавра
        txtThickness = v.findViewById(R.id.txtThickness);                // Заголовок левого спиннера
        txtParam = v.findViewById(R.id.txtJoinParam);                    // Длинна или площадь
        txtParam2 = v.findViewById(R.id.txtParam2);                       // Масса или длинна
        txtMeasure = v.findViewById(R.id.txtJoinMeasure);                // Единицы измерения
        editResult = v.findViewById(R.id.editJoinResult);                // Результат
        editMass = v.findViewById(R.id.editJoinMass);                    // Масса или длина
        // Start position for spnMetal: entry 0, which the metal switch treats as sheet.
        final int iCurrentSelection = 0;


        // Every grade list gets its own adapter up front. The metal listener only swaps which
        // adapters the two lower spinners show, so no adapter is rebuilt on a profile change.
        ArrayAdapter adapterMetal = ArrayAdapter.createFromResource(getActivity(), R.array.calcMetal, R.layout.joint_list_item);
        adapterMetal.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter adapterMaterPlate = ArrayAdapter.createFromResource(getActivity(), R.array.calcMaterPlate, R.layout.joint_list_item);
        adapterMaterPlate.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter adapterMater = ArrayAdapter.createFromResource(getActivity(), R.array.calcMater, R.layout.joint_list_item);
        adapterMater.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter adapterMaterChannel = ArrayAdapter.createFromResource(getActivity(), R.array.calcMaterChannel, R.layout.joint_list_item);
        adapterMaterChannel.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter adapterMaterPipe = ArrayAdapter.createFromResource(getActivity(), R.array.calcMaterPipe, R.layout.joint_list_item);
        adapterMaterPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter adapterMaterWeld = ArrayAdapter.createFromResource(getActivity(), R.array.calcMaterGas, R.layout.joint_list_item);
        adapterMaterWeld.setDropDownViewResource(R.layout.joint_list_item);

        // Size adapters. Each one's entries must line up with the mass table the metal switch
        // pairs it with: calcThickness with mPlate, calcBeamsArea with mBeams, calcCannelArea with
        // mCannel, and so on.
        ArrayAdapter adapterThickness = ArrayAdapter.createFromResource(getActivity(), R.array.calcThickness, R.layout.joint_list_item);
        adapterThickness.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter adapterBeamsArea = ArrayAdapter.createFromResource(getActivity(), R.array.calcBeamsArea, R.layout.joint_list_item);
        adapterBeamsArea.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter adapterEqualArea = ArrayAdapter.createFromResource(getActivity(), R.array.calcEqualArea, R.layout.joint_list_item);
        adapterEqualArea.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter adapterUnequalArea = ArrayAdapter.createFromResource(getActivity(), R.array.calcUnequalArea, R.layout.joint_list_item);
        adapterUnequalArea.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter adapterDiameter = ArrayAdapter.createFromResource(getActivity(), R.array.calcDiameter, R.layout.joint_list_item);
        adapterDiameter.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter adapterNumbBulb = ArrayAdapter.createFromResource(getActivity(), R.array.calcNumbBulb, R.layout.joint_list_item);
        adapterNumbBulb.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter adapterSizeKey = ArrayAdapter.createFromResource(getActivity(), R.array.calcSizeKey, R.layout.joint_list_item);
        adapterSizeKey.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter adapterSizeSquare = ArrayAdapter.createFromResource(getActivity(), R.array.calcSizeSquare, R.layout.joint_list_item);
        adapterSizeSquare.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter adapterDiameterPipe = ArrayAdapter.createFromResource(getActivity(), R.array.calcDiameterPipe, R.layout.joint_list_item);
        adapterDiameterPipe.setDropDownViewResource(R.layout.joint_list_item);
        ArrayAdapter adapterCannelArea = ArrayAdapter.createFromResource(getActivity(), R.array.calcCannelArea, R.layout.joint_list_item);
        adapterCannelArea.setDropDownViewResource(R.layout.joint_list_item);

        spnMetal.setAdapter(adapterMetal);
        // The listener is attached only later in this method, but a Spinner reports its selection
        // during layout, after this method has returned. Entry 0 therefore still reaches the metal
        // listener and sets up the sheet screen.
        spnMetal.setSelection(iCurrentSelection);

        RadioGroup rG = v.findViewById(R.id.rG);
        // Checked before any OnCheckedChangeListener exists, so this changes no labels and leaves
        // mD at 0.
        rG.check(R.id.rbMassBy);

        // Loaded before any spinner can report, because the grade and size listeners index
        // straight into these arrays.
        ro = getResources().getIntArray(R.array.calcMaterRO); // Массивы для массы

        mPlate = getResources().getStringArray(R.array.calcMassPlate);
        mBeams = getResources().getStringArray(R.array.calcMassBeams);
        mEqual = getResources().getStringArray(R.array.calcMassEqual);
        mUnequal = getResources().getStringArray(R.array.calcMassUnequal);
        mBulb = getResources().getStringArray(R.array.calcMassBulb);
        mCannel = getResources().getStringArray(R.array.calcMassCannel);
        mCannelAl = getResources().getStringArray(R.array.calcMassCannelAl);
        mDiameter = getResources().getStringArray(R.array.calcMassDiameter);
        mHex = getResources().getStringArray(R.array.calcMassHex);
        mSquare = getResources().getStringArray(R.array.calcMassSquare);
        mPipe = getResources().getStringArray(R.array.calcMassPipe);

        // Set before the watcher is added, so this first text triggers no recalculation. It
        // matches the default mC of "1".
        editMass.setText("1");

        editMass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text counts as 0, so clearing the box shows 0 instead of failing to parse.
                if(!editMass.getText().toString().equals("")){
                    // A lone dot is rewritten as "0.". The setText call fires this watcher again,
                    // and that nested pass sees "0.", stores it in mC and recomputes. Since "0."
                    // parses as 0.0, both passes give a result of 0.
                    if (editMass.getText().toString().equals(".")){
                        mC = "0";
                        editMass.setText("0.");
                        // Moves the cursor after the dot so typing continues from there instead of
                        // from the start.
                        editMass.setSelection(editMass.getText().length());
                    } else {
                        mC = editMass.getText().toString();
                    }
                } else {
                    mC = "0";
                }

                // Recomputes on every edit, using whatever size, density and direction the other
                // listeners stored last.
                getResult(mA, mB, mC, mD);
            }
        });

        spnMetal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Reading the labels at this point puts them in the fields before the switch below
                // and the radio listeners it installs use them.
                calcMassByLength = getString(R.string.calcMassByLength);
                calcLengthByMass = getString(R.string.calcLengthByMass);
                calcSheetThickness = getString(R.string.calcSheetThickness);
                calcMass = getString(R.string.calcMass);
                calcResult = getString(R.string.calcResult);
                calcKg = getString(R.string.calcKg);
                calcAreaByMass = getString(R.string.calcAreaByMass);
                calcMassByArea = getString(R.string.calcMassByArea);
                calcArea = getString(R.string.calcArea);
                calcSquareMeters = getString(R.string.calcSquareMeters);
                calcLength = getString(R.string.calcLength);
                calcMeters = getString(R.string.calcMeters);
                calcBeamN = getString(R.string.calcBeamN);
                calcChannel = getString(R.string.calcChannel);
                calcAngle = getString(R.string.calcAngle);
                calcDiameter = getString(R.string.calcDiameter);
                calcBulbBars = getString(R.string.calcBulbBars);
                calcForKey = getString(R.string.calcForKey);
                calcSquareSize = getString(R.string.calcSquareSize);
                calcPipeSize = getString(R.string.calcPipeSize);

                sMass = getString(R.string.sMass);
                sLength = getString(R.string.sLength);
                sArea = getString(R.string.sArea);

                // Position i follows the order of the calcMetal list: 0 sheet, 1 I-beam, 2
                // channel, 3 equal angle, 4 unequal angle, 5 bulb bar, 6 round, 7 hexagon, 8
                // square and 9 pipe. Each case swaps the grade adapter, the radio texts, the size
                // adapter and mThickness, then installs a RadioGroup listener that holds the
                // labels for that profile.
                switch (i){
                    // Лист
                    case 0:
                        // A new adapter makes spnMater report its selection again, so the grade
                        // listener reloads mB from ro for the new list.
                        spnMater.setAdapter(adapterMaterPlate);
                        rbMassBy.setText(calcMassByArea);
                        rbAreaBy.setText(calcAreaByMass);
                        // mThickness must be set within this same case. The size spinner's report
                        // for its new adapter arrives later, during layout, and reads this array
                        // at that point.
                        mThickness = mPlate;

                        spnThickness.setAdapter(adapterThickness);
                        // If the group was on rbAreaBy, this check runs the listener left by the
                        // previous metal, which sets mD to 1 and recomputes. The labels that
                        // listener writes are then overwritten by the lines below.
                        rG.check(R.id.rbMassBy);
                        txtThickness.setText(calcSheetThickness);
                        // Only the area label goes through Html.fromHtml, so it may carry markup.
                        // The other labels are set as plain text.
                        txtParam.setText(Html.fromHtml(calcArea));
                        txtParam2.setText(sMass);
                        txtMeasure.setText(calcKg);

                        // Sheet mode works in area: mass from area gives kg, and area from mass
                        // gives square metres. Both branches switch mD and recompute at once, so
                        // the shown result follows the radio switch immediately.
                        rG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                switch(checkedId){
                                    case R.id.rbMassBy:
                                        txtParam.setText(Html.fromHtml(calcArea));
                                        txtParam2.setText(sMass);
                                        txtMeasure.setText(calcKg);
                                        System.out.print(txtParam.getText());
                                        System.out.print(txtParam2.getText());
                                        System.out.print(txtMeasure.getText());
                                        mD = 1;
                                        getResult(mA, mB, mC, mD);
                                        break;
                                    case R.id.rbAreaBy:
                                        txtParam.setText(calcMass);
                                        txtParam2.setText(sArea);
                                        txtMeasure.setText(calcSquareMeters);
                                        System.out.print(txtParam.getText());
                                        System.out.print(txtParam2.getText());
                                        System.out.print(txtMeasure.getText());
                                        mD = 2;
                                        getResult(mA, mB, mC, mD);
                                        break;
                                }
                            }
                        });

                        rG.check(R.id.rbMassBy);
                        break;
                    // Двутавровая балка
                    case 1:
                        // Cases 1 to 5 share the calcMater grade list, whose positions index ro
                        // like every other grade list.
                        spnMater.setAdapter(adapterMater);
                        rbMassBy.setText(calcMassByLength);
                        rbAreaBy.setText(calcLengthByMass);
                        txtThickness.setText(calcBeamN);
                        // Unlike case 0, this case does not set txtParam2 and txtMeasure. If the
                        // group is already on rbMassBy they keep the mass texts. If it was on
                        // rbAreaBy, this check runs the previous listener, whose rbMassBy branch
                        // writes sMass and calcKg. Either way they read as mass mode.
                        rG.check(R.id.rbMassBy);
                        txtParam.setText(calcLength);

                        // Beam numbers, paired entry for entry with mBeams.
                        spnThickness.setAdapter(adapterBeamsArea);
                        mThickness = mBeams;

                        // Length mode for profiles: mass from length gives kg, and length from
                        // mass gives metres. The same listener body is installed for cases 1 to 9
                        // and differs from sheet mode only in the labels.
                        rG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                switch(checkedId){
                                    case R.id.rbMassBy:
                                        txtParam.setText(calcLength);
                                        txtParam2.setText(sMass);
                                        txtMeasure.setText(calcKg);
                                        System.out.print(txtParam.getText());
                                        System.out.print(txtParam2.getText());
                                        System.out.print(txtMeasure.getText());
                                        mD = 1;
                                        getResult(mA, mB, mC, mD);
                                        break;
                                    case R.id.rbAreaBy:
                                        txtParam.setText(calcMass);
                                        txtParam2.setText(sLength);
                                        txtMeasure.setText(calcMeters);
                                        System.out.print(txtParam.getText());
                                        System.out.print(txtParam2.getText());
                                        System.out.print(txtMeasure.getText());
                                        mD = 2;
                                        getResult(mA, mB, mC, mD);
                                        break;
                                }
                            }
                        });

                        break;
                    // Швеллер
                    case 2:
                        spnMater.setAdapter(adapterMater);
                        rbMassBy.setText(calcMassByLength);
                        rbAreaBy.setText(calcLengthByMass);
                        txtThickness.setText(calcChannel);
                        rG.check(R.id.rbMassBy);
                        txtParam.setText(calcLength);

                        // Channel sizes, paired entry for entry with mCannel.
                        spnThickness.setAdapter(adapterCannelArea);
                        mThickness = mCannel;

                        rG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                switch(checkedId){
                                    case R.id.rbMassBy:
                                        txtParam.setText(calcLength);
                                        txtParam2.setText(sMass);
                                        txtMeasure.setText(calcKg);
                                        System.out.print(txtParam.getText());
                                        System.out.print(txtParam2.getText());
                                        System.out.print(txtMeasure.getText());
                                        mD = 1;
                                        getResult(mA, mB, mC, mD);
                                        break;
                                    case R.id.rbAreaBy:
                                        txtParam.setText(calcMass);
                                        txtParam2.setText(sLength);
                                        txtMeasure.setText(calcMeters);
                                        System.out.print(txtParam.getText());
                                        System.out.print(txtParam2.getText());
                                        System.out.print(txtMeasure.getText());
                                        mD = 2;
                                        getResult(mA, mB, mC, mD);
                                        break;
                                }
                            }
                        });
                        break;
                    // Равносторонний угол
                    case 3:
                        spnMater.setAdapter(adapterMater);
                        rbMassBy.setText(calcMassByLength);
                        rbAreaBy.setText(calcLengthByMass);
                        txtThickness.setText(calcAngle);

                        // Equal angle sizes, paired entry for entry with mEqual.
                        spnThickness.setAdapter(adapterEqualArea);
                        rG.check(R.id.rbMassBy);
                        txtParam.setText(calcLength);
                        mThickness = mEqual;

                        rG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                switch(checkedId){
                                    case R.id.rbMassBy:
                                        txtParam.setText(calcLength);
                                        txtParam2.setText(sMass);
                                        txtMeasure.setText(calcKg);
                                        System.out.print(txtParam.getText());
                                        System.out.print(txtParam2.getText());
                                        System.out.print(txtMeasure.getText());
                                        mD = 1;
                                        getResult(mA, mB, mC, mD);
                                        break;
                                    case R.id.rbAreaBy:
                                        txtParam.setText(calcMass);
                                        txtParam2.setText(sLength);
                                        txtMeasure.setText(calcMeters);
                                        System.out.print(txtParam.getText());
                                        System.out.print(txtParam2.getText());
                                        System.out.print(txtMeasure.getText());
                                        mD = 2;
                                        getResult(mA, mB, mC, mD);
                                        break;
                                }
                            }
                        });

                        break;
                    // Неравносторонний угол
                    case 4:
                        spnMater.setAdapter(adapterMater);
                        rbMassBy.setText(calcMassByLength);
                        rbAreaBy.setText(calcLengthByMass);
                        txtThickness.setText(calcAngle);

                        // Unequal angle sizes, paired entry for entry with mUnequal.
                        spnThickness.setAdapter(adapterUnequalArea);
                        rG.check(R.id.rbMassBy);
                        txtParam.setText(calcLength);
                        mThickness = mUnequal;

                        rG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                switch(checkedId){
                                    case R.id.rbMassBy:
                                        txtParam.setText(calcLength);
                                        txtParam2.setText(sMass);
                                        txtMeasure.setText(calcKg);
                                        System.out.print(txtParam.getText());
                                        System.out.print(txtParam2.getText());
                                        System.out.print(txtMeasure.getText());
                                        mD = 1;
                                        getResult(mA, mB, mC, mD);
                                        break;
                                    case R.id.rbAreaBy:
                                        txtParam.setText(calcMass);
                                        txtParam2.setText(sLength);
                                        txtMeasure.setText(calcMeters);
                                        System.out.print(txtParam.getText());
                                        System.out.print(txtParam2.getText());
                                        System.out.print(txtMeasure.getText());
                                        mD = 2;
                                        getResult(mA, mB, mC, mD);
                                        break;
                                }
                            }
                        });

                        break;
                    // Полособульб
                    case 5:
                        spnMater.setAdapter(adapterMater);
                        rbMassBy.setText(calcMassByLength);
                        rbAreaBy.setText(calcLengthByMass);
                        txtThickness.setText(calcBulbBars);

                        // Bulb bar numbers, paired entry for entry with mBulb.
                        spnThickness.setAdapter(adapterNumbBulb);
                        rG.check(R.id.rbMassBy);
                        txtParam.setText(calcLength);
                        mThickness = mBulb;

                        rG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                switch(checkedId){
                                    case R.id.rbMassBy:
                                        txtParam.setText(calcLength);
                                        txtParam2.setText(sMass);
                                        txtMeasure.setText(calcKg);
                                        System.out.print(txtParam.getText());
                                        System.out.print(txtParam2.getText());
                                        System.out.print(txtMeasure.getText());
                                        mD = 1;
                                        getResult(mA, mB, mC, mD);
                                        break;
                                    case R.id.rbAreaBy:
                                        txtParam.setText(calcMass);
                                        txtParam2.setText(sLength);
                                        txtMeasure.setText(calcMeters);
                                        System.out.print(txtParam.getText());
                                        System.out.print(txtParam2.getText());
                                        System.out.print(txtMeasure.getText());
                                        mD = 2;
                                        getResult(mA, mB, mC, mD);
                                        break;
                                }
                            }
                        });
                        break;
                    // Круг
                    case 6:
                        // Cases 6 to 8 use the calcMaterChannel grade list, which also indexes ro
                        // by position.
                        spnMater.setAdapter(adapterMaterChannel);
                        rbMassBy.setText(calcMassByLength);
                        rbAreaBy.setText(calcLengthByMass);
                        txtThickness.setText(calcDiameter);
                        // Round bar diameters, paired entry for entry with mDiameter.
                        spnThickness.setAdapter(adapterDiameter);
                        rG.check(R.id.rbMassBy);
                        txtParam.setText(calcLength);
                        mThickness = mDiameter;

                        rG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                switch(checkedId){
                                    case R.id.rbMassBy:
                                        txtParam.setText(calcLength);
                                        txtParam2.setText(sMass);
                                        txtMeasure.setText(calcKg);
                                        System.out.print(txtParam.getText());
                                        System.out.print(txtParam2.getText());
                                        System.out.print(txtMeasure.getText());
                                        mD = 1;
                                        getResult(mA, mB, mC, mD);
                                        break;
                                    case R.id.rbAreaBy:
                                        txtParam.setText(calcMass);
                                        txtParam2.setText(sLength);
                                        txtMeasure.setText(calcMeters);
                                        System.out.print(txtParam.getText());
                                        System.out.print(txtParam2.getText());
                                        System.out.print(txtMeasure.getText());
                                        mD = 2;
                                        getResult(mA, mB, mC, mD);
                                        break;
                                }
                            }
                        });
                        break;
                    // Шестигранник
                    case 7:
                        spnMater.setAdapter(adapterMaterChannel);
                        rbMassBy.setText(calcMassByLength);
                        rbAreaBy.setText(calcLengthByMass);
                        txtThickness.setText(calcForKey);
                        // Hexagon sizes across the flats, paired entry for entry with mHex.
                        spnThickness.setAdapter(adapterSizeKey);
                        rG.check(R.id.rbMassBy);

                        txtParam.setText(calcLength);
                        mThickness = mHex;

                        rG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                switch(checkedId){
                                    case R.id.rbMassBy:
                                        txtParam.setText(calcLength);
                                        txtParam2.setText(sMass);
                                        txtMeasure.setText(calcKg);
                                        System.out.print(txtParam.getText());
                                        System.out.print(txtParam2.getText());
                                        System.out.print(txtMeasure.getText());
                                        mD = 1;
                                        getResult(mA, mB, mC, mD);
                                        break;
                                    case R.id.rbAreaBy:
                                        txtParam.setText(calcMass);
                                        txtParam2.setText(sLength);
                                        txtMeasure.setText(calcMeters);
                                        System.out.print(txtParam.getText());
                                        System.out.print(txtParam2.getText());
                                        System.out.print(txtMeasure.getText());
                                        mD = 2;
                                        getResult(mA, mB, mC, mD);
                                        break;
                                }
                            }
                        });
                        break;
                    // Квадрат
                    case 8:
                        spnMater.setAdapter(adapterMaterChannel);
                        rbMassBy.setText(calcMassByLength);
                        rbAreaBy.setText(calcLengthByMass);
                        txtThickness.setText(calcSquareSize);
                        // Square sizes, paired entry for entry with mSquare.
                        spnThickness.setAdapter(adapterSizeSquare);
                        rG.check(R.id.rbMassBy);

                        txtParam.setText(calcLength);
                        mThickness = mSquare;

                        rG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                switch(checkedId){
                                    case R.id.rbMassBy:
                                        txtParam.setText(calcLength);
                                        txtParam2.setText(sMass);
                                        txtMeasure.setText(calcKg);
                                        System.out.print(txtParam.getText());
                                        System.out.print(txtParam2.getText());
                                        System.out.print(txtMeasure.getText());
                                        mD = 1;
                                        getResult(mA, mB, mC, mD);
                                        break;
                                    case R.id.rbAreaBy:
                                        txtParam.setText(calcMass);
                                        txtParam2.setText(sLength);
                                        txtMeasure.setText(calcMeters);
                                        System.out.print(txtParam.getText());
                                        System.out.print(txtParam2.getText());
                                        System.out.print(txtMeasure.getText());
                                        mD = 2;
                                        getResult(mA, mB, mC, mD);
                                        break;
                                }
                            }
                        });
                        break;
                    // Труба
                    case 9:
                        // Pipe has its own grade list, calcMaterPipe, which still indexes ro by
                        // position.
                        spnMater.setAdapter(adapterMaterPipe);
                        rbMassBy.setText(calcMassByLength);
                        rbAreaBy.setText(calcLengthByMass);
                        txtThickness.setText(calcPipeSize);
                        // Pipe sizes, paired entry for entry with mPipe.
                        spnThickness.setAdapter(adapterDiameterPipe);
                        rG.check(R.id.rbMassBy);

                        txtParam.setText(calcLength);
                        mThickness = mPipe;

                        rG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                switch(checkedId){
                                    case R.id.rbMassBy:
                                        txtParam.setText(calcLength);
                                        txtParam2.setText(sMass);
                                        txtMeasure.setText(calcKg);
                                        System.out.print(txtParam.getText());
                                        System.out.print(txtParam2.getText());
                                        System.out.print(txtMeasure.getText());
                                        mD = 1;
                                        getResult(mA, mB, mC, mD);
                                        break;
                                    case R.id.rbAreaBy:
                                        txtParam.setText(calcMass);
                                        txtParam2.setText(sLength);
                                        txtMeasure.setText(calcMeters);
                                        System.out.print(txtParam.getText());
                                        System.out.print(txtParam2.getText());
                                        System.out.print(txtMeasure.getText());
                                        mD = 2;
                                        getResult(mA, mB, mC, mD);
                                        break;
                                }
                            }
                        });
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spnMater.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The grade's position picks its density from ro. The int is turned back into a
                // string so that mB has the same form as the other inputs. A grade list longer
                // than ro makes this throw ArrayIndexOutOfBoundsException.
                mB = Integer.toString(ro[spnMater.getSelectedItemPosition()]);
                getResult(mA, mB, mC, mD);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spnThickness.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // spnThickness only gets an adapter inside the metal switch, next to the
                // assignment of mThickness, so this never runs while mThickness is still null. The
                // position must fall inside the paired table, or the lookup throws.
                mA = mThickness[spnThickness.getSelectedItemPosition()];
                getResult(mA, mB, mC, mD);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return v;
    }
}
//////////////////////////////////// Расчет метапроката /////////////////////////////////////////////
