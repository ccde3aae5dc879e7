/*
 * Derives welding figures from two sets of text inputs and hands them back as rounded strings.
 * getResultChemical and getResultWeld turn form strings into doubles, putting a default in place
 * of each blank entry, then call solveEqChemical and solveEqWeld. Those two store their results in
 * the private fields rather than returning them. The getters read the fields afterwards, turning
 * null into 0.0 and rounding up to one or two decimals, so a getter reflects only a solve that has
 * already run. The two solves write separate sets of fields, and any field a branch skips keeps
 * its value from an earlier call.
 */
package ru.drarorio.android.eshpweldhandbook.Calculation;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public class WeldSolution {
    //region Class data
    private Double CE,CEQ,CRNI,DMAX,DMIN,HCS,HP,IMAX,IMIN,JCREQ,QMAX,QMIN,TPP,UCS,
            UMAX,UMIN,VKR,VMAX,VMIN,VWMAX,VWMIN,JCu,JCr,JMn,JMo,JN,JNb,JNi,JS,JSi,JTi,JV,JC,JNIEQ,JP,JMIN,JMAX;
    /**
     * STYPE is set to a single digit from "0" to "7" naming the composition branch solveEqChemical
     * took; GT and XT carry the Russian result messages, each starting with the comparison that
     * produced it. Their getters return them as stored, so they are null until a chemical solve
     * sets them, and STYPE and GT stay null when the composition matches no branch.
     */
    private String STYPE,GT,XT;
    //endregion

    //region Getters
    public String getCE() {if (CE == null) {CE = 0.0;};return String.valueOf(new BigDecimal(CE, new MathContext(12)).setScale(2, RoundingMode.UP).doubleValue());}

    public String getCEQ() {if (CEQ == null) {CEQ = 0.0;};return String.valueOf(new BigDecimal(CEQ, new MathContext(12)).setScale(2, RoundingMode.UP).doubleValue());}

    public String getCRNI() {if (CRNI == null) {CRNI = 0.0;};return String.valueOf(new BigDecimal(CRNI, new MathContext(12)).setScale(2, RoundingMode.UP).doubleValue());}

    /**
     * Same null and rounding path as getCE but to one decimal, so 1.982 becomes 2.0 and 1.167
     * becomes 1.2.
     */
    public String getDMAX() {if (DMAX == null) {DMAX = 0.0;};return String.valueOf(new BigDecimal(DMAX, new MathContext(12)).setScale(1, RoundingMode.UP).doubleValue());}

    public String getDMIN() {if (DMIN == null) {DMIN = 0.0;};return String.valueOf(new BigDecimal(DMIN, new MathContext(12)).setScale(1, RoundingMode.UP).doubleValue());}

    /**
     * Returned as stored, with no null replacement, unlike the numeric getters.
     */
    public String getGT() {return GT;}

    public String getHCS() {if (HCS == null) {HCS = 0.0;};return String.valueOf(new BigDecimal(HCS, new MathContext(12)).setScale(2, RoundingMode.UP).doubleValue());}

    /**
     * HP is written only by mode 0 of solveEqWeld; after another mode this returns 0.0 or an older
     * value.
     */
    public String getHP() {if (HP == null) {HP = 0.0;};return String.valueOf(new BigDecimal(HP, new MathContext(12)).setScale(1, RoundingMode.UP).doubleValue());}

    public String getIMAX() {if (IMAX == null) {IMAX = 0.0;};return String.valueOf(new BigDecimal(IMAX, new MathContext(12)).setScale(1, RoundingMode.UP).doubleValue());}

    public String getIMIN() {if (IMIN == null) {IMIN = 0.0;};return String.valueOf(new BigDecimal(IMIN, new MathContext(12)).setScale(1, RoundingMode.UP).doubleValue());}

    /**
     * JCREQ and JNIEQ are the only mixed-composition figures with getters; the per-element J
     * fields they are built from are read only inside solveEqChemical.
     */
    public String getJCREQ() {if (JCREQ == null) {JCREQ = 0.0;};return String.valueOf(new BigDecimal(JCREQ, new MathContext(12)).setScale(2, RoundingMode.UP).doubleValue());}

    public String getJNIEQ() {if (JNIEQ == null) {JNIEQ = 0.0;};return String.valueOf(new BigDecimal(JNIEQ, new MathContext(12)).setScale(2, RoundingMode.UP).doubleValue());}

    public String getQMAX() {if (QMAX == null) {QMAX = 0.0;};return String.valueOf(new BigDecimal(QMAX, new MathContext(12)).setScale(2, RoundingMode.UP).doubleValue());}

    public String getQMIN() {if (QMIN == null) {QMIN = 0.0;};return String.valueOf(new BigDecimal(QMIN, new MathContext(12)).setScale(2, RoundingMode.UP).doubleValue());}

    public String getSTYPE() {return STYPE;}

    public String getTPP() {if (TPP == null) {TPP = 0.0;};return String.valueOf(new BigDecimal(TPP, new MathContext(12)).setScale(1, RoundingMode.UP).doubleValue());}

    public String getUCS() {if (UCS == null) {UCS = 0.0;};return String.valueOf(new BigDecimal(UCS, new MathContext(12)).setScale(2, RoundingMode.UP).doubleValue());}

    public String getUMAX() {if (UMAX == null) {UMAX = 0.0;};return String.valueOf(new BigDecimal(UMAX, new MathContext(12)).setScale(1, RoundingMode.UP).doubleValue());}

    public String getUMIN() {if (UMIN == null) {UMIN = 0.0;};return String.valueOf(new BigDecimal(UMIN, new MathContext(12)).setScale(1, RoundingMode.UP).doubleValue());}

    /**
     * VKR is a quotient over 3 * edtHeatingTime, so a zero heating time leaves it infinite or NaN
     * whenever it was computed, and this getter then throws NumberFormatException.
     */
    public String getVKR() {if (VKR == null) {VKR = 0.0;};return String.valueOf(new BigDecimal(VKR, new MathContext(12)).setScale(1, RoundingMode.UP).doubleValue());}

    public String getVMAX() {if (VMAX == null) {VMAX = 0.0;};return String.valueOf(new BigDecimal(VMAX, new MathContext(12)).setScale(1, RoundingMode.UP).doubleValue());}

    public String getVMIN() {if (VMIN == null) {VMIN = 0.0;};return String.valueOf(new BigDecimal(VMIN, new MathContext(12)).setScale(1, RoundingMode.UP).doubleValue());}

    /**
     * VWMIN and VWMAX are written only by mode 1 of solveEqWeld.
     */
    public String getVWMAX() {if (VWMAX == null) {VWMAX = 0.0;};return String.valueOf(new BigDecimal(VWMAX, new MathContext(12)).setScale(1, RoundingMode.UP).doubleValue());}

    public String getVWMIN() {if (VWMIN == null) {VWMIN = 0.0;};return String.valueOf(new BigDecimal(VWMIN, new MathContext(12)).setScale(1, RoundingMode.UP).doubleValue());}

    public String getXT() {return XT;}
    //endregion

    public void getResultChemical(String chemc, String chemsv, String chempv, String chemkv, String chemmnv,
                                  String chemniv, String chemcuv, String chemcrv, String chemiov, String chemvv,
                                  String chemnbv, String chemiiv, String chemaiv, String edtCooling, String edtHeatingTime,
                                  String spi,String compc, String compsv, String comppv, String compkv, String compmnv,
                                  String compniv, String compcuv, String compcrv, String compiov, String compvv, String compnbv,
                                  String compiiv, String compaiv, String edtCoNum, String edtCoefficientUsingFluxcoating, String edtSplashcoefficient,
                                  String edtSPPOneMetal, String edtIntensityOfSF, String edtEfficiencyElectricArc,
                                  String edtMaximumCurrentWST, String edtWELDINGSpEl, String edtWELDINGCurE) {
        // Blank strings map to defaults. chemsv given as "0" or "0.0", and chemmnv, chemniv or
        // chemcrv given as "0", are also replaced by nonzero defaults (0.02, 0.3, 0.3, 0.15), so
        // those entries never reach the HCS denominator as zero. Other non-numeric text throws
        // NumberFormatException from Double.parseDouble, and a null string throws on length(). A
        // blank edtCoNum gives 0.0, which makes the mixing weight b10 equal 1.
        solveEqChemical(chemc.length()==0?0.0:Double.parseDouble(chemc),
                chemsv.length()==0?0.02:("0".equals(chemsv) | "0.0".equals(chemsv))?0.02:Double.parseDouble(chemsv),
                chempv.length()==0?0.0:Double.parseDouble(chempv),
                chemkv.length()==0?0.0:Double.parseDouble(chemkv),
                chemmnv.length()==0?0.3:"0".equals(chemmnv)?0.3:Double.parseDouble(chemmnv),
                chemniv.length()==0?0.3:"0".equals(chemniv)?0.3:Double.parseDouble(chemniv),
                chemcuv.length()==0?0.0:Double.parseDouble(chemcuv),
                chemcrv.length()==0?0.15:"0".equals(chemcrv)?0.15:Double.parseDouble(chemcrv),
                chemiov.length()==0?0.0:Double.parseDouble(chemiov),
                chemvv.length()==0?0.0:Double.parseDouble(chemvv),
                chemnbv.length()==0?0.0:Double.parseDouble(chemnbv),
                chemiiv.length()==0?0.0:Double.parseDouble(chemiiv),
                chemaiv.length()==0?0.0:Double.parseDouble(chemaiv),
               edtCooling.length()==0?0.0:Double.parseDouble(edtCooling),
               edtHeatingTime.length()==0?0.0:Double.parseDouble(edtHeatingTime),
               spi.length()==0?0.0:Double.parseDouble(spi),
               compc.length()==0?0.0:Double.parseDouble(compc),
               compsv.length()==0?0.0:Double.parseDouble(compsv),
               comppv.length()==0?0.0:Double.parseDouble(comppv),
               compkv.length()==0?0.0:Double.parseDouble(compkv),
               compmnv.length()==0?0.0:Double.parseDouble(compmnv),
               compniv.length()==0?0.0:Double.parseDouble(compniv),
               compcuv.length()==0?0.0:Double.parseDouble(compcuv),
               compcrv.length()==0?0.0:Double.parseDouble(compcrv),
               compiov.length()==0?0.0:Double.parseDouble(compiov),
               compvv.length()==0?0.0:Double.parseDouble(compvv),
               compnbv.length()==0?0.0:Double.parseDouble(compnbv),
               compiiv.length()==0?0.0:Double.parseDouble(compiiv),
               compaiv.length()==0?0.0:Double.parseDouble(compaiv),
               edtCoNum.length()==0?0.0:Double.parseDouble(edtCoNum),
               edtCoefficientUsingFluxcoating.length()==0?1520.0:Double.parseDouble(edtCoefficientUsingFluxcoating),
               edtSplashcoefficient.length()==0?20.0:Double.parseDouble(edtSplashcoefficient),
               edtSPPOneMetal.length()==0?0.67:Double.parseDouble(edtSPPOneMetal),
               edtIntensityOfSF.length()==0?7.8:Double.parseDouble(edtIntensityOfSF),
               edtEfficiencyElectricArc.length()==0?10000.0:Double.parseDouble(edtEfficiencyElectricArc),
               edtMaximumCurrentWST.length()==0?10000.0:Double.parseDouble(edtMaximumCurrentWST),
               edtWELDINGSpEl.length()==0?3.0:Double.parseDouble(edtWELDINGSpEl),
               edtWELDINGCurE.length()==0?320.0:Double.parseDouble(edtWELDINGCurE)

                );
    }

    /**
     * A null argument throws on length() and non-numeric text throws NumberFormatException. A
     * blank edtWELDINGPosition becomes 0.0 and so selects the first mode of solveEqWeld.
     */
    public void getResultWeld (String edtEfficiencyElectricArc,String edtIntensityOfSF,String k,String e,
                               String edtMaximumCurrentWST,String edtHeatingTime,String edtSplashcoefficient,
                               String q,String A, String a, String edtCoefficientUsingFluxcoating,String dc,
                               String v, String Kp, String Kh, String edtWELDINGPosition
                               )
    {
        Double edtEfficiencyElectricArcNew = edtEfficiencyElectricArc.length()==0?7.8:Double.parseDouble(edtEfficiencyElectricArc);
        Double edtIntensityOfSFNew = edtIntensityOfSF.length()==0?1.4E-5:Double.parseDouble(edtIntensityOfSF);
        Double kNew = k.length()==0?0.08:Double.parseDouble(k);
        Double eNew = e.length()==0?0.0083:Double.parseDouble(e);
        Double edtMaximumCurrentWSTNew = edtMaximumCurrentWST.length()==0?0.67:Double.parseDouble(edtMaximumCurrentWST);
        Double edtHeatingTimeNew = edtHeatingTime.length()==0?1520.0:Double.parseDouble(edtHeatingTime);
        Double edtSplashcoefficientNew = edtSplashcoefficient.length()==0?20.0:Double.parseDouble(edtSplashcoefficient);
        Double qNew = q.length()==0?2100.0:Double.parseDouble(q);
        Double AA = A.length()==0?3.0:Double.parseDouble(A);
        Double aNew = a.length()==0?0.0:Double.parseDouble(a);
        // A blank or "0" entry becomes 2.0, so the value solveEqWeld squares in JMIN and JMAX and
        // square-roots in UMIN and UMAX is not zero; "0.0" is parsed as given.
        Double edtCoefficientUsingFluxcoatingNew = edtCoefficientUsingFluxcoating.length()==0?2.0:"0".equals(edtCoefficientUsingFluxcoating)?2.0:Double.parseDouble(edtCoefficientUsingFluxcoating);
        // capped at 40
        Double dcNew = v.length()==0?40.0:Double.parseDouble(v) > 40 ?40.0:Double.parseDouble(v);
        // Kp divides dc in the mode 0 HP formula, so a Kp of 0 makes that HP infinite.
        Double KpNew = Kp.length()==0?1.0:Double.parseDouble(Kp);
        Double KhNew = Kh.length()==0?1.0:Double.parseDouble(Kh);

        // Matching is by position, not by name: edtHeatingTimeNew lands in solveEqWeld's
        // edtSplashcoefficient, edtSplashcoefficientNew in Tk, and the parsed dc string in
        // edtPipelineElementDiameter, the HP selector code of mode 0. dcNew, built from v, goes
        // into dc.
        solveEqWeld(edtEfficiencyElectricArcNew,edtIntensityOfSFNew,kNew,eNew,edtMaximumCurrentWSTNew,edtHeatingTimeNew,edtSplashcoefficientNew,qNew,
                dc.length()==0?0.0:Double.parseDouble(dc),AA,aNew,KpNew,KhNew,edtCoefficientUsingFluxcoatingNew,dcNew,
                edtWELDINGPosition.length()==0?0.0:Double.parseDouble(edtWELDINGPosition));

    }

    /**
     * The J values blend the chem* and comp* compositions through b10, while CEQ, TPP, VKR and the
     * STYPE/CE/HCS/CRNI classification read only the chem* side. Called directly with Doubles,
     * none of the string defaults apply, and a null argument throws when it is unboxed.
     */
    public void solveEqChemical(Double chemc, Double chemsv, Double chempv, Double chemkv, Double chemmnv,
                                Double chemniv, Double chemcuv, Double chemcrv, Double chemiov, Double chemvv,
                                Double chemnbv, Double chemiiv, Double chemaiv, Double edtCooling, Double edtHeatingTime,
                                Double spi, Double compc, Double compsv, Double comppv, Double compkv, Double compmnv,
                                Double compniv, Double compcuv, Double compcrv, Double compiov, Double compvv, Double compnbv,
                                Double compiiv, Double compaiv, Double edtCoNum, Double edtCoefficientUsingFluxcoating, Double edtSplashcoefficient,
                                Double edtSPPOneMetal, Double edtIntensityOfSF, Double edtEfficiencyElectricArc,
                                Double edtMaximumCurrentWST, Double edtWELDINGSpEl, Double edtWELDINGCurE) {

        //region JC;JS;JP...JNIEQ
        Double b8 = edtEfficiencyElectricArc * 1000 / (2.72 * edtSPPOneMetal * edtIntensityOfSF * edtCoefficientUsingFluxcoating);
        // weight of the first composition in the mix
        Double b10 = b8/(b8+edtCoNum);

        // Each J value is the b10-weighted mean of the matching chem* and comp* entries. With the
        // getResultChemical defaults, b8 = 1e7 / (2.72 * 0.67 * 7.8 * 1520) ≈ 462.8. An edtCoNum
        // of 0 gives b10 = 1, so JC = chemc - 0.31, while an edtCoNum of 462.8 gives b10 = 0.5, an
        // even mix.
        JC = chemc * b10 + compc * (1 - b10) - 0.31;
        JS = chemsv * b10 + compsv * (1 - b10) + 0.2;
        JP = chempv * b10 + comppv * (1 - b10);
        JSi = chemkv * b10 + compkv * (1 - b10);
        JMn = chemmnv * b10 + compmnv * (1 - b10);
        JNi = chemniv * b10 + compniv * (1 - b10);
        JNi = chemniv * b10 + compniv * (1 - b10);
        JCu = chemcuv * b10 + compcuv * (1 - b10);
        JCr = chemcrv * b10 + compcrv * (1 - b10);
        JMo = chemiov * b10 + compiov * (1 - b10);
        JV = chemvv * b10 + compvv * (1 - b10);
        JNb = chemnbv * b10 + compnbv * (1 - b10);
        JNi = chemniv * b10 + compniv * (1 - b10);
        JTi = chemiiv * b10 + compiiv * (1 - b10);
        JN = chemaiv * b10 + compaiv * (1 - b10);

        // Because JC carries the -0.31 offset, 30 * JC is negative for a low chemc mix. Example
        // with b10 = 1, chemc 0.1, chemmnv 0.3, chemniv 0.3, chemaiv 0: JC = -0.21 and JNIEQ = 0.3
        // - 6.3 + 0.15 = -5.85.
        JCREQ = JCr + JMo + 1.5*JSi + 0.5*JNb + 0.8*JV + 4 * JTi;
        JNIEQ = JNi + 30*JC + 0.5*JMn + 26 * JN;

        //endregion JC;JS;JP...JNIEQ

        Double b25 = chemsv + chempv + chemkv + chemmnv + chemniv + chemcuv +
        chemcrv + chemiov + chemvv + chemnbv + chemiiv + chemaiv;

        // Example: chemc 0.2, chemmnv 1.0, chemkv 0.3, chemniv 0.3, chemcrv 0.15, chemiov and
        // chemvv 0 gives 0.2 + 0.1667 + 0.0125 + 0.03 + 0.03 = 0.4392, below 0.45, so XT takes the
        // second message and TPP is 0.
        CEQ = chemc + chemmnv / 6 + chemkv / 24 + chemniv / 10 + chemcrv / 5 + chemiov / 4 + chemvv / 14;

        // The strict comparison sends a CEQ of exactly 0.45 to the else branch.
        if (CEQ > 0.45) {
            Double b31 = 0.005 * edtWELDINGSpEl * CEQ;
            XT = " > 0.45, Сталь склонна к вознинкновеннию холодных трещин следовательно необходимо предусмотреть предварительный подогрев";
            // Example: CEQ 0.5 with edtWELDINGSpEl 3 gives b31 = 0.0075, then 350 * sqrt(0.5075 *
            // 0.25) = 350 * 0.3562 ≈ 124.7.
            TPP = 350 * Math.pow(((CEQ + b31) * 0.25), 0.5);
        } else
        {

            XT = " < 0.45, Сталь не склонна к холодным трещинам;";
            TPP = 0.0;}

        // Either condition alone is enough, and the else branch resets VKR to 0, so it is assigned
        // on every call. Example: spi 800, edtCooling 555 and edtHeatingTime 10 give (800 - 500) /
        // 30 = 10.
        if (CEQ > 0.45 | chemc > 0.25) {VKR = (spi - (edtCooling - 55)) / (3 * edtHeatingTime);} else {VKR=0.0;}

        // The first three branches need chemmnv, chemkv, chemcrv and chemniv all under their
        // limits and split on chemc alone; once any limit is reached, control passes to the b25
        // bands. A chemc of exactly 0.25 lands here because the test is <=.
        if (chemc <= 0.25 & chemmnv<1.4 & chemkv<0.4 & chemcrv<0.4  & chemniv<0.5)
        {
            STYPE = "0";

            // The divisors switch at chemc 0.14. chemkv, chemmnv and chemcrv are measured from
            // offsets, so values below those offsets lower CE. HCS and CRNI are not touched in the
            // first three branches and keep earlier values.
            if (chemc < 0.14) {CE = chemc + 2 * chemsv + chempv / 3 + (chemkv - 0.4) / 10 + (chemmnv - 0.8) / 12 + chemniv / 12 + chemcuv / 15 + (chemcrv - 0.8) / 15;}
            else  {CE = chemc + 2 * chemsv + chempv / 3 + (chemkv - 0.4) / 7 + (chemmnv - 0.8) / 8 + chemniv / 8 + chemcuv / 10 + (chemcrv - 0.8) / 10;}

            if (CE > 0.45) {GT = " > 0.45, Сталь склонна к образованию горячих трещин;";}
            else {GT = " < 0.45, Сталь не склонна к образованию горячих трещин;";}
        }
        else if (chemc > 0.25 & chemc <=0.6 & chemmnv<1.4 & chemkv<0.4 & chemcrv<0.4 & chemniv<0.5)
        {
            // Same shape as the low-carbon CE but with smaller divisors. Example: chemc 0.3,
            // chemsv 0.02, chempv 0, chemkv 0.2, chemmnv 0.8, chemcrv 0, the rest 0 gives CE = 0.3
            // + 0.05 - 0.04 - 0.1 = 0.21, so GT gets the second message.
            STYPE = "1";
            CE = chemc + 2.5 * chemsv + chempv / 2.5 + (chemkv - 0.4) / 5 + (chemmnv - 0.8) / 6 + chemniv / 6 + chemcuv / 8 + (chemcrv - 0.8) / 8;
            if (CE > 0.45) {GT = " > 0.45, Сталь склонна к образованию горячих трещин;";}
            else {GT = " < 0.45, Сталь не склонна к образованию горячих трещин;";}
        }
        else if (chemc > 0.6 & chemmnv<1.4 & chemkv<0.4 & chemcrv<0.4 & chemniv<0.5)
        {
            // CE is fixed at 0.6 and GT always reports susceptibility, with no calculation from
            // the other inputs.
            STYPE = "2";
            CE = 0.6;
            GT = " > 0.45, Сталь склонна к образованию горячих трещин;";
        }
        else if (b25 > 0 & b25 <= 4)
        {
            // Reached only when a chem* value sits at or over its limit above. b25 then picks the
            // band, and bands "3" and "4" differ only in the STYPE digit. A b25 of 0 or below
            // matches no branch, leaving STYPE, GT, CE and HCS untouched.
            STYPE = "3";
            // Example: chemc 0.1, chemsv 0.02, chempv 0.02, chemkv 0.5, chemniv 0.3, chemmnv 1.0,
            // chemcrv 0.15, chemiov and chemvv 0 gives b25 = 1.99 and HCS = 0.1 * 0.063 * 1000 /
            // 3.15 = 2.0. A zero denominator makes HCS infinite or NaN.
            HCS = (chemc * (chemsv + chempv + chemkv / 25 + chemniv / 100) * Math.pow(10, 3)) /
                    (3 * chemmnv + chemcrv + chemiov + chemvv);
            // The HCS limit depends on edtWELDINGCurE: 4 below 700, 2 from 700 up. With the HCS of
            // 2.0 above and the default 320, GT gets the " < 4" message; at 700 the same HCS still
            // passes, because the test is HCS > 2.
            if (edtWELDINGCurE < 700) {
                if (HCS > 4) {GT = "HCS > 4, Сталь склонна к образованию горячих трещин;";}
                else {GT = " < 4, Сталь не склонна к образованию горячих трещин;";}
            }
            else {
                if (HCS > 2) {GT = "HCS > 2, Сталь склонна к образованию горячих трещин;";}
                else {GT = " < 2, Сталь не склонна к образованию горячих трещин;";}
             }
        }
        else if (b25 > 4 & b25 <= 10)
        {
            STYPE = "4";
            HCS = (chemc * (chemsv + chempv + chemkv / 25 + chemniv / 100) * Math.pow(10, 3)) /
                    (3 * chemmnv + chemcrv + chemiov + chemvv);
            if (edtWELDINGCurE < 700) {
                if (HCS > 4) {GT = "HCS > 4, Сталь склонна к образованию горячих трещин;";}
                else {GT = " < 4, Сталь не склонна к образованию горячих трещин;";}
            }
            else {
                if (HCS > 2) {GT = "HCS > 2, Сталь склонна к образованию горячих трещин;";}
                else {GT = " < 2, Сталь не склонна к образованию горячих трещин;";}
            }
        }
        else if (b25 > 10) {

            // Above 10, chemcrv and chemniv choose the branch: chemcrv at least 12 with chemniv
            // under 6 gives "5", and chemniv at least 6 with chemcrv at least 16 gives "6".
            // Anything else, such as chemcrv 14 with chemniv 7, gives "7". Branches "5" and "7"
            // reuse the HCS rule.
            if (chemcrv >= 12 & chemniv < 6)
            {
                STYPE = "5";
                HCS = (chemc * (chemsv + chempv + chemkv / 25 + chemniv / 100) * Math.pow(10, 3)) /
                        (3 * chemmnv + chemcrv + chemiov + chemvv);
                if (edtWELDINGCurE < 700) {
                    if (HCS > 4) {GT = "HCS > 4, Сталь склонна к образованию горячих трещин;";}
                    else {GT = " < 4, Сталь не склонна к образованию горячих трещин;";}
                }
                else {
                    if (HCS > 2) {GT = "HCS > 2, Сталь склонна к образованию горячих трещин;";}
                    else {GT = " < 2, Сталь не склонна к образованию горячих трещин;";}
                }

            } else {
                if (chemniv >= 6 & chemcrv >= 16) {
                    STYPE = "6";
                    // Example: chemcrv 18, chemniv 10, chemmnv 1.0, chemc 0.08, the rest 0 gives
                    // 18 / (10 + 0.31 + 1.76) = 18 / 12.07 ≈ 1.49, under 1.5, so GT reports
                    // susceptibility. HCS is not updated in this branch.
                    CRNI = (chemcrv + 1.37 * chemiov + 1.5 * chemkv + 2 * chemnbv + 3 * chemiiv) /
                            (chemniv + 0.31 * chemmnv + 22 * chemc + 14.2 * chemaiv + chemcuv);
                    // Both messages hold entity-escaped sub and small tags, so the visible text
                    // depends on how the caller renders it. A ratio of exactly 1.5 takes the
                    // second message.
                    if (CRNI < 1.5) {GT = "Cr&lt;sub&gt;&lt;small&gt;экв.Ме&lt;/small&gt;&lt;/sub&gt;/Ni&lt;sub&gt;&lt;small&gt;экв.Ме&lt;/small&gt;&lt;/sub&gt; < 1.5, Сталь склонна к возникновению горячих трещин;";}
                    else {GT = "Cr&lt;sub&gt;&lt;small&gt;экв.Ме&lt;/small&gt;&lt;/sub&gt;/Ni&lt;sub&gt;&lt;small&gt;экв.Ме&lt;/small&gt;&lt;/sub&gt; > 1.5, Сталь не склонна к возникновению горячих трещин;";}
                } else {
                    STYPE = "7";
                    HCS = (chemc * (chemsv + chempv + chemkv / 25 + chemniv / 100) * Math.pow(10, 3)) /
                            (3 * chemmnv + chemcrv + chemiov + chemvv);
                    if (edtWELDINGCurE < 700) {
                        if (HCS > 4) {GT = "HCS > 4, Сталь склонна к образованию горячих трещин;";}
                        else {GT = " < 4, Сталь не склонна к образованию горячих трещин;";}
                    }
                    else {
                        if (HCS > 2) {GT = "HCS > 2, Сталь склонна к образованию горячих трещин;";}
                        else {GT = " < 2, Сталь не склонна к образованию горячих трещин;";}
                    }
                }
            }
        }

    }

    /**
     * Each of modes 0, 1 and 2 fills current, voltage, speed and Q ranges by its own rules, and
     * any other edtWELDINGPosition changes nothing. Only mode 0 sets HP, DMAX, JMIN and JMAX, and
     * only mode 1 sets VWMIN and VWMAX, so after switching modes those fields keep older values.
     */
    public void solveEqWeld(Double edtEfficiencyElectricArc, Double edtIntensityOfSF, Double k, Double e,
                            Double edtMaximumCurrentWST, Double edtSplashcoefficient, Double Tk, Double q,
                            Double edtPipelineElementDiameter, Double A, Double a, Double Kp, Double Kh,
                            Double edtCoefficientUsingFluxcoating, Double dc, Double edtWELDINGPosition) {

        // edtWELDINGPosition selects the calculation mode (0, 1 or 2)
        if (edtWELDINGPosition == 0)
        {
            // edtPipelineElementDiameter is used as a code, not a size: 1, 7 or 8 give two thirds
            // of A; 2 or 5 give 3 + Kh; 3, 4 or 6 give Kh; 0 or any other value uses A + a - dc /
            // (0.73 * Kp). Writing 2.0 keeps 2.0 / 3 from being integer division, which would make
            // HP 0. Example: code 1 with A 3 gives HP 2.0.
            if (edtPipelineElementDiameter == 0) {HP = A + a - dc / (0.73 * Kp);}
            else if (edtPipelineElementDiameter == 1 | edtPipelineElementDiameter == 7 | edtPipelineElementDiameter == 8) {HP = 2.0 / 3 * A;}
            else if (edtPipelineElementDiameter == 2 | edtPipelineElementDiameter == 5) {HP = 3 + Kh;}
            else if (edtPipelineElementDiameter == 3 | edtPipelineElementDiameter == 4 | edtPipelineElementDiameter == 6) {HP = Kh;}
            else  {HP = A + a - dc / (0.73 * Kp);}

            // Currents scale linearly with HP: HP 2.0 gives IMIN 160 and IMAX 200.
            IMIN = 80 * HP;
            IMAX = 100 * HP;
            // Since 1.2769 = 1.13^2, J = 1.2769 * I / d^2 and the diameter formula D = 1.13 *
            // sqrt(I / J) below are inverses of each other. Example with d 2: JMIN = 1.2769 * 160
            // / 4 = 51.08 and JMAX = 63.84.
            JMIN = 1.2769 * IMIN / Math.pow(edtCoefficientUsingFluxcoating, 2);
            JMAX = 1.2769 * IMAX / Math.pow(edtCoefficientUsingFluxcoating, 2);

            // Each diameter band has its own J window (65-150, 45-90, 35-60, 30-50, 25-45) and its
            // own speed constants. A d below 3, including zero or a negative value, lands in the
            // first band.
            if (edtCoefficientUsingFluxcoating < 3)
            {
                // If either J falls outside the window, both diameters are recomputed at the
                // window edges: DMAX from IMAX at the lower J limit and DMIN from IMIN at the
                // upper one. Example: JMIN 51.08 < 65, so DMAX = 1.13 * sqrt(200 / 65) ≈ 1.98 and
                // DMIN = 1.13 * sqrt(160 / 150) ≈ 1.17, shown as 2.0 and 1.2.
                if (JMIN < 65 | JMAX > 150) {
                    DMAX = 1.13 * Math.pow((IMAX / 65), 0.5);
                    DMIN = 1.13 * Math.pow((IMIN / 150), 0.5);
                    // VMIN uses IMAX and VMAX uses IMIN, so the speed range runs opposite to the
                    // current range: 800000 / (60 * 200) ≈ 66.67 and 1200000 / (60 * 160) = 125.
                    // The speeds are the same whichever J branch is taken.
                    VMIN = 8 * Math.pow(10, 3) * 100 / (60 * IMAX);
                    VMAX = 12 * Math.pow(10, 3) * 100 / (60 * IMIN);
                } else {
                    // Inside the window the entered d becomes both DMIN and DMAX.
                    DMIN = edtCoefficientUsingFluxcoating;
                    DMAX = edtCoefficientUsingFluxcoating;
                    VMIN = 8 * Math.pow(10, 3) * 100 / (60 * IMAX);
                    VMAX = 12 * Math.pow(10, 3) * 100 / (60 * IMIN);
                }
            } else if (edtCoefficientUsingFluxcoating >= 3 & edtCoefficientUsingFluxcoating < 4) {
                if (JMIN < 45 | JMAX > 90) {
                    DMAX = 1.13 * Math.pow((IMAX / 45), 0.5);
                    DMIN = 1.13 * Math.pow((IMIN / 90), 0.5);
                    VMIN = 12 * Math.pow(10, 3) * 100 / (60 * IMAX);
                    VMAX = 16 * Math.pow(10, 3) * 100 / (60 * IMIN);
                } else {
                    DMIN = edtCoefficientUsingFluxcoating;
                    DMAX = edtCoefficientUsingFluxcoating;
                    VMIN = 12 * Math.pow(10, 3) * 100 / (60 * IMAX);
                    VMAX = 16 * Math.pow(10, 3) * 100 / (60 * IMIN);
                }
            } else if (edtCoefficientUsingFluxcoating >= 4 & edtCoefficientUsingFluxcoating < 5) {
                if (JMIN < 35 | JMAX > 60) {
                    DMAX = 1.13 * Math.pow((IMAX / 35), 0.5);
                    DMIN = 1.13 * Math.pow((IMIN / 60), 0.5);
                    VMIN = 16 * Math.pow(10, 3) * 100 / (60 * IMAX);
                    VMAX = 20 * Math.pow(10, 3) * 100 / (60 * IMIN);
                } else {
                    DMIN = edtCoefficientUsingFluxcoating;
                    DMAX = edtCoefficientUsingFluxcoating;
                    VMIN = 16 * Math.pow(10, 3) * 100 / (60 * IMAX);
                    VMAX = 20 * Math.pow(10, 3) * 100 / (60 * IMIN);
                }
            } else if (edtCoefficientUsingFluxcoating >= 5 & edtCoefficientUsingFluxcoating < 6) {
                if (JMIN < 30 | JMAX > 50) {
                    DMAX = 1.13 * Math.pow((IMAX / 30), 0.5);
                    DMIN = 1.13 * Math.pow((IMIN / 50), 0.5);
                    VMIN = 20 * Math.pow(10, 3) * 100 / (60 * IMAX);
                    VMAX = 25 * Math.pow(10, 3) * 100 / (60 * IMIN);
                } else {
                    DMIN = edtCoefficientUsingFluxcoating;
                    DMAX = edtCoefficientUsingFluxcoating;
                    VMIN = 20 * Math.pow(10, 3) * 100 / (60 * IMAX);
                    VMAX = 25 * Math.pow(10, 3) * 100 / (60 * IMIN);
                }
            } else if (edtCoefficientUsingFluxcoating >= 6) {
                if (JMIN < 25 | JMAX > 45) {
                    DMAX = 1.13 * Math.pow((IMAX / 25), 0.5);
                    DMIN = 1.13 * Math.pow((IMIN / 45), 0.5);
                    VMIN = 25 * Math.pow(10, 3) * 100 / (60 * IMAX);
                    VMAX = 30 * Math.pow(10, 3) * 100 / (60 * IMIN);
                } else {
                    DMIN = edtCoefficientUsingFluxcoating;
                    DMAX = edtCoefficientUsingFluxcoating;
                    VMIN = 25 * Math.pow(10, 3) * 100 / (60 * IMAX);
                    VMAX = 30 * Math.pow(10, 3) * 100 / (60 * IMIN);
                }
            }

            // b29 and b30 are the speeds times 0.6; in the running example they are 40 and 75.
            Double b29 = VMIN * 60 / 100;
            Double b30 = VMAX * 60 / 100;

            // Voltage rises with current up to 600 and is fixed at 44 above it. Example with d 2:
            // UMIN = 19 + 8 / 1.414 ≈ 24.66 and UMAX = 21 + 10 / 1.414 ≈ 28.07.
            if (IMIN > 600) {
                UMIN = 44.0;
            } else {
                UMIN = 19 + 0.05 * IMIN / Math.pow(edtCoefficientUsingFluxcoating, 0.5);
            }

            if (IMAX > 600) {
                UMAX = 44.0;
            } else{
                UMAX = 21 + 0.05 * IMAX/Math.pow(edtCoefficientUsingFluxcoating, 0.5);
            }

            // QMIN pairs the lowest current and voltage with the faster speed b30, and QMAX pairs
            // the highest with the slower b29: 36 * 160 * 24.66 * 0.8 / 75000 ≈ 1.515 and 36 * 200
            // * 28.07 * 0.8 / 40000 ≈ 4.042, shown as 1.52 and 4.05. An HP of 0 makes IMIN 0, VMAX
            // infinite and getVMAX throw.
            QMIN = 36 * IMIN * UMIN * 0.8/(1000 * b30);
            QMAX = 36 * IMAX * UMAX * 0.8/(1000 * b29);

        }
        else if (edtWELDINGPosition == 1)
        {
            // Mode 1 fixes b14 at 11.6 and b17 at 130 and leaves DMAX unset. Unlike mode 0, both
            // voltages start from 19 and have no 600 cap.
            Double b14 = 11.6;
            Double b17 = 130.0;
            DMIN = edtCoefficientUsingFluxcoating;
            // Currents are the cross-section pi * d^2 / 4 times 110 and 130. Example: d 2 gives
            // IMIN ≈ 345.6, IMAX ≈ 408.4 and UMIN = 19 + 17.28 / 1.414 ≈ 31.22.
            IMIN = Math.PI*Math.pow(edtCoefficientUsingFluxcoating, 2) / 4 *110;
            IMAX = Math.PI*Math.pow(edtCoefficientUsingFluxcoating, 2) / 4 *130;
            UMIN = 19 + 0.05*IMIN/Math.pow(edtCoefficientUsingFluxcoating, 0.5);
            UMAX = 19 + 0.05*IMAX/Math.pow(edtCoefficientUsingFluxcoating, 0.5);
            Double b44 = b14*b17/(3600*edtEfficiencyElectricArc);
            // c34 divides by k, edtMaximumCurrentWST and edtEfficiencyElectricArc, so a zero in
            // any of them makes it infinite or NaN.
            Double c34 = Math.pow(b17, 2) * edtIntensityOfSF/(k * edtMaximumCurrentWST * edtEfficiencyElectricArc);

            // b49 and b50 differ only in the sign of the square-root term. If b44^2 / (4k^2) - e *
            // c34 is negative, Math.pow(x, 0.5) returns NaN, which carries through b25, b16 and
            // every speed and Q of this mode, and their getters then throw NumberFormatException.
            Double b49 = -b44/k-Math.pow((Math.pow(b44,2)/(4*Math.pow(k,2))-e*c34), 0.5);
            Double b50 = -b44/k+Math.pow((Math.pow(b44,2)/(4*Math.pow(k,2))-e*c34), 0.5);
            // This b25 is a local of its own, not the b25 of solveEqChemical; it divides by q and
            // IMAX, and b16 adds it to the base 11.6.
            Double b25 = 3600 * (0.1884 * Math.pow(b17, 2) * edtIntensityOfSF * edtCoefficientUsingFluxcoating *
                   (b44 / (k * e * c34) * (Math.pow(2.72, -b50*10) - 1) - e * (edtSplashcoefficient - Tk)/b49))/(q * IMAX);
            Double b16 = b14 + b25;

            // b45 depends only on the fixed b17: 18.16 - 0.000448 * 16900 = 10.5888, so b46 is
            // always b16 * 0.894112.
            Double b45 = 18.16 - 0.000448 * Math.pow(b17, 2);
            Double b46 = b16 * (1-b45/100);

            // Speeds use the reduced b46, while the VW values use b16. In QMIN, IMIN cancels
            // against b29, leaving 36 * UMIN * 0.75 * edtEfficiencyElectricArc * dc / (1000 *
            // b46). A dc of 0 makes b29 and VMIN infinite.
            Double b29 = b46 * IMIN/(edtEfficiencyElectricArc * dc);
            VMIN = b29 * 100 / 60;
            VWMIN = 4 * b16 * IMIN/(60 * Math.PI*Math.pow(edtCoefficientUsingFluxcoating, 2) * edtEfficiencyElectricArc);
            QMIN = 36 * IMIN * UMIN * 0.75/(1000 * b29);
            Double b38 = b46 * IMAX/(edtEfficiencyElectricArc * dc);
            VMAX = b38 * 100 / 60;
            VWMAX = 4 * b16 * IMAX/(60 * Math.PI*Math.pow(edtCoefficientUsingFluxcoating, 2) * edtEfficiencyElectricArc);
            QMAX = 36 * IMAX * UMAX * 0.75/(1000 * b38);
        }
        else if (
                edtWELDINGPosition == 2
                )
        {
            // Mode 2 sets DMIN only. The current factors step down as d grows: 11.3/15.5 up to 4
            // inclusive, 11.1/14.3 strictly between 4 and 5, 9.1/12.7 from 5 to under 6, and 7/7.7
            // from 6. Example: d 2 gives IMIN ≈ 35.5 and IMAX ≈ 48.7.
            DMIN=edtCoefficientUsingFluxcoating;
            if (edtCoefficientUsingFluxcoating <= 4) {IMIN = Math.PI*Math.pow(edtCoefficientUsingFluxcoating, 2)/4*11.3; IMAX = Math.PI*Math.pow(edtCoefficientUsingFluxcoating, 2)/4*15.5;}
            else if (edtCoefficientUsingFluxcoating > 4 & edtCoefficientUsingFluxcoating < 5) {IMIN = Math.PI*Math.pow(edtCoefficientUsingFluxcoating, 2)/4*11.1; IMAX = Math.PI*Math.pow(edtCoefficientUsingFluxcoating, 2)/4*14.3;}
            else if (edtCoefficientUsingFluxcoating >= 5 & edtCoefficientUsingFluxcoating < 6) {IMIN = Math.PI*Math.pow(edtCoefficientUsingFluxcoating, 2)/4*9.1;  IMAX = Math.PI*Math.pow(edtCoefficientUsingFluxcoating, 2)/4*12.7;}
            else if (edtCoefficientUsingFluxcoating >= 6) {IMIN = Math.PI*Math.pow(edtCoefficientUsingFluxcoating, 2)/4*7;   IMAX = Math.PI*Math.pow(edtCoefficientUsingFluxcoating, 2)/4*7.7;}

            // Voltages here are constants, independent of current and diameter.
            UMIN = 20.0;
            UMAX = 28.0;
            // Example: d 2 gives b43 = 12 and b44 = 16.
            Double b43 = 6*edtCoefficientUsingFluxcoating;
            Double b44 = 8*edtCoefficientUsingFluxcoating;
            // Example with edtEfficiencyElectricArc 7.8 and d 2: b29 = 11.6 * 35.5 / 93.6 ≈ 4.40
            // and VMIN ≈ 7.33, shown as 7.4. Current cancels in QMIN, which reduces to 36 * 20 *
            // 0.75 * 7.8 * 12 / 11600 ≈ 4.357, so in this mode Q depends only on d and
            // edtEfficiencyElectricArc.
            Double b29 = 11.6*IMIN/(edtEfficiencyElectricArc*b43);
            VMIN = b29 * 100 / 60;
            QMIN = 36 * IMIN * UMIN * 0.75 / (1000 * b29);
            // Same cancellation as QMIN: with b44 16 and UMAX 28, QMAX = 36 * 28 * 0.75 * 7.8 * 16
            // / 11600 ≈ 8.134.
            Double b38 = 11.6*IMAX/(edtEfficiencyElectricArc*b44);
            VMAX = b38 * 100 / 60;
            QMAX = 36 * IMAX * UMAX * 0.75 / (1000 * b38);

        }
    }
}
