package strings;

/** Joins a link's fixed start and its variable end, e.g. a store address and a package name. */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String build(String prefix, String value) {
        return prefix + value;
    }
}
