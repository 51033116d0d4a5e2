package errors;

/**
 * Marks a class that supplies the texts shown for errors.
 */
public interface ErrorTextProvider {
}
