// Stands in for kotlin.ranges.IntRange under the name the app's websocket states use.
package app.range

typealias CodeRange = IntRange
