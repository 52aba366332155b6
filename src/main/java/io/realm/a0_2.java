/*
 * Orders, compares and hashes subclasses purely by the Long key from c(). The three methods are
 * final, so subclasses cannot break the agreement between them.
 */
package io.realm;

public abstract class a0_2 implements Comparable<a0_2> {

    /**
     * Package-private, so only classes in io.realm can extend this.
     */
    a0_2() {}

    // Value that ordering, equality and hash code are based on; may be null.
    public abstract Long c();

    @Override
    public final int compareTo(a0_2 other) {
        Long thisKey = c();
        Long thatKey = other.c();
        // Null sorts first. For example, keys 7, null and 3 order as null, 3, 7, and two null keys
        // compare as 0, matching equals.
        if(thisKey == null) {
            return thatKey == null ? 0 : -1;
        } else {
            return thatKey == null ? 1 : thisKey.compareTo(thatKey);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any a0_2 subclass qualifies, so objects of two different subclasses with equal keys are
        // equal.
        if (!(obj instanceof a0_2)) {
            return false;
        }

        Long thisKey = c();
        Long thatKey = ((a0_2) obj).c();
        return thisKey == null ? thatKey == null : thisKey.equals(thatKey);
    }

    @Override
    public final int hashCode() {
        Long key = c();
        // Null keys hash to 0, consistent with equals treating two nulls as equal.
        return key != null ? key.hashCode() : 0;
    }
}
