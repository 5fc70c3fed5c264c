package kifu;

/**
 * Letter columns of the area strings the engine sends (e.g. "A5b3"): an upper-case letter is a
 * black point, a lower-case one a white point.
 */
public class KifuStringBuilder {

    public static boolean isColumnValid(String column) {
        return column != null && !column.isEmpty() && Character.isUpperCase(column.charAt(0));
    }
}
