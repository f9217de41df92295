/*
 * Validates with one whole-string regular expression, so 13000000000 passes, 12000000000 fails on
 * its second digit, and any 12-digit string fails.
 */
package app.helper;

/**
 * Checks a mainland mobile number: 11 digits starting with 1 and a second digit from 3 to 9.
 */
public class PhoneNumberValidator {

    public static boolean isValid(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
