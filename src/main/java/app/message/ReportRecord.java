package app.message;

/**
 * A report handler the host registers in the session under a ReportType.
 */
public interface ReportRecord {
    void report(String data);
}
