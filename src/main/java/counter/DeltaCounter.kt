/*
 * Holds a mutable running total that add increases by each delta.
 */
package counter

data class DeltaCounter(var count: Int = 0) {

  fun add(counter: Int) {
    count = count + counter
  }
}
