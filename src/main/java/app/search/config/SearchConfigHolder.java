/*
 * Keeps one static instance field, which nothing here assigns.
 */
package app.search.config;

public final class SearchConfigHolder {

    public static SearchConfigHolder instance;
}
