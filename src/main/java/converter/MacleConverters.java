package converter;

/**
 * Room type converters of the mini-app database; the package info is stored as its JSON text.
 */
public class MacleConverters {
}
