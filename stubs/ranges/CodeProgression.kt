// Stands in for kotlin.ranges.IntProgression under the name the app's callers use: the progression
// from first to last by step (IntProgression.fromClosedRange), built with the constructor they call.
package ranges

class CodeProgression(first: Int, last: Int, step: Int) : Iterable<Int> by IntProgression.fromClosedRange(first, last, step)
