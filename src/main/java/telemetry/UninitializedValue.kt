package telemetry

/**
 * The mark of a lazy value not computed yet.
 */
object UNINITIALIZED_VALUE
