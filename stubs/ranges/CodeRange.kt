// Stands in for kotlin.ranges.IntRange under the name the app's callers use.
package ranges

typealias CodeRange = IntRange
