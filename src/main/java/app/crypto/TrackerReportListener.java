package app.crypto;

import app.reporting.ReportListener;

/**
 * The listener ReportTracker hands to each report it sends.
 */
public final class TrackerReportListener implements ReportListener {
}
