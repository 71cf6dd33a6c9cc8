package core.fuel.app.common.util;

import java.util.regex.Pattern;

/**
 * Phone and card number helpers for input checks and display.
 */
public class PhoneUtils {

    /** A mainland mobile number: 11 digits, starting with 1 and a second digit of 3 to 9. */
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    public static boolean isMobileNumber(String mobile) {
        return MOBILE.matcher(mobile).matches();
    }

    /**
     * Splits a card number into groups of four for display: "1000113100001234567" becomes
     * "1000 1131 0000 1234 567".
     */
    public static String formatCardNumber(String cardNumber) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < cardNumber.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(cardNumber.charAt(i));
        }
        return builder.toString();
    }
}
