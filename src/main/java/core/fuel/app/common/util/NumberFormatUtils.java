package core.fuel.app.common.util;

/**
 * Writes counts in Chinese numerals, as in "第十二次".
 */
public class NumberFormatUtils {

    private static final String DIGITS = "零一二三四五六七八九";

    /**
     * 1 to 99: 1 is "一", 10 "十", 12 "十二", 20 "二十", 21 "二十一". Other numbers stay in digits.
     */
    public static String toNumberText(int number) {
        if (number < 1 || number > 99) {
            return String.valueOf(number);
        }
        int tens = number / 10;
        int ones = number % 10;
        StringBuilder text = new StringBuilder();
        if (tens > 1) {
            text.append(DIGITS.charAt(tens));
        }
        if (tens > 0) {
            text.append('十');
        }
        if (ones > 0) {
            text.append(DIGITS.charAt(ones));
        }
        return text.toString();
    }
}
