/*
 * Splits "a:b" ratio strings on the colon and returns either part as text or their quotient as a
 * double; input without a colon yields "0" or 0.0.
 */
package app.util;

public class RatioUtils {

    public static String getNumerator(String num) {
        if (num.contains(":")) {
            String[] array = num.split(":");
            return array[0];

        } else {
            return "0";
        }
    }


    public static String getDenominator(String num) {
        if (num.contains(":")) {
            String[] array = num.split(":");
            return array[1];
        } else {
            return "0";
        }
    }

    public static double parseRatio(String num) {
        if (num.contains(":")) {
            String[] array = num.split(":");
            // "16:9" gives about 1.778; "1:0" gives Infinity, since double division does not
            // throw.
            return Double.parseDouble(array[0]) / Double.parseDouble(array[1]);
        } else {
            return Double.parseDouble("0");
        }
    }
}
