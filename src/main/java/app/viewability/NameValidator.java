/*
 * Holds an empty list and a zero constant; loading the class compiles a pattern of letters, digits
 * and spaces.
 */
package app.viewability;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class NameValidator {

    public static final int DEFAULT_VALUE = 0;

    public final ArrayList items = new ArrayList();

    static {
        Pattern.compile("^[a-zA-Z0-9 ]+$");
    }
}
