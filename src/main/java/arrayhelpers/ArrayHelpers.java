/*
 * Wraps an array as a fixed-size List view that the array backs.
 */
package arrayhelpers;

import java.util.Arrays;
import java.util.List;

public final class ArrayHelpers {

    public static <T> List<T> toList(T[] array) {
        return Arrays.asList(array);
    }
}
