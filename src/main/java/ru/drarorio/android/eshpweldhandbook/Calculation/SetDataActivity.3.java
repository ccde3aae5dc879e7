package ru.drarorio.android.eshpweldhandbook.Calculation;

import android.app.Activity;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SetDataActivity extends Activity {

    Double nC15T8Y8;
    Double nC17C20Y9;
    Double nC1C2C3C4C5C6;
    Double nC25;
    Double nC7;
    Double nC8C10C11Y6T6;
    Double nC9C12Y7T7;
    Double nT1H1;
    Double nT3H3;


    //Метод вычисляет искомые коэффициенты
    public void solveEquationFn(Double a, Double b, Double c, Double d, Double e, Double alpha, Double h) {

        // alpha is in degrees. Near 90 the tangent grows without bound, and an infinite or NaN
        // result makes the BigDecimal constructor throw NumberFormatException. A null argument
        // throws NullPointerException on unboxing.
        Double angel = (alpha * Math.PI) / 180;
        Double angelTan = Math.tan(angel);
        Double scale = 3.0D;
        // new BigDecimal(double) keeps the exact binary value, and UP rounds away from zero, so a
        // result stored as 0.1 becomes 0.101 rather than 0.100.
        nC1C2C3C4C5C6 = new BigDecimal((a*b) + (0.75) * c * d).setScale(scale.intValue(), RoundingMode.UP).doubleValue();
        nC7 = new BigDecimal((a*b) + (1.5) * c * d).setScale(scale.intValue(), RoundingMode.UP).doubleValue();
        nC8C10C11Y6T6 = new BigDecimal((a*b) + (0.5) * Math.pow((a-e), 2) * (angelTan) +
                (0.75) * c * d).setScale(scale.intValue(), RoundingMode.UP).doubleValue();
        nC9C12Y7T7 = new BigDecimal((a*b) + (0.5) * Math.pow((a-e), 2) * (angelTan) +
                (0.75) * (c*d)).setScale(scale.intValue(), RoundingMode.UP).doubleValue();
        nC15T8Y8 = new BigDecimal((a*b) + (0.25) * Math.pow((a-e), 2) * (angelTan) +
                (1.5) * c * d).setScale(scale.intValue(), RoundingMode.UP).doubleValue();
        nC17C20Y9 = new BigDecimal((a*b) + Math.pow((a-e), 2) * (angelTan) +
                (0.75) * c * d).setScale(scale.intValue(), RoundingMode.UP).doubleValue();
        nC25 = new BigDecimal((a*b) + (0.5) * Math.pow((a-e), 2) * (angelTan) +
                (1.5) * c * d).setScale(scale.intValue(), RoundingMode.UP).doubleValue();
        nT1H1 = new BigDecimal((0.5) * (Math.pow((h), 2)) + (1.05) * (h)).setScale(scale.intValue(), RoundingMode.UP).doubleValue();
        nT3H3 = new BigDecimal(Math.pow(h, 2) + (2.1) * (h)).setScale(scale.intValue(), RoundingMode.UP).doubleValue();
    }
}
