package app.reporting;

/**
 * Handed along the report chain (config, token, upload) with each event.
 */
public interface ReportListener {
}
