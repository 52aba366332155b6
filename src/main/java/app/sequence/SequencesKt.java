/*
 * Gives raw-typed static access to sequence operations, with e_2 values passed as sequences and
 * l_2 or p_2 values as function arguments. Every method forwards its arguments in the same order
 * to one static method of i_2, k_2 or m_2 and returns that result unchanged. Behavior such as
 * laziness, bounds and exceptions therefore depends entirely on those classes.
 */
package app.sequence;

import a80.l_2;
import a80.p_2;

import app.sequence.e_2;
import app.sequence.i_2;
import app.sequence.k_2;
import app.sequence.m_2;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

// Static entry points that delegate to the sequence helper classes.
public final class SequencesKt extends m_2 {
    /**
     * The raw Iterator return type means callers get no element type checks and must cast at the
     * call site.
     */
    public static Iterator iterator(p_2 block) {
        return i_2.a(block);
    }

    public static e_2 sequence(p_2 block) {
        return i_2.b(block);
    }

    public static e_2 asSequence(Iterator iterator) {
        return k_2.c(iterator);
    }

    public static e_2 constrainOnce(e_2 sequence) {
        return k_2.d(sequence);
    }

    public static Iterable asIterable(e_2 sequence) {
        return m_2.e(sequence);
    }

    public static e_2 drop(e_2 sequence, int count) {
        return m_2.f(sequence, count);
    }

    /**
     * The index is passed through unchecked; any out-of-range handling happens in m_2.g.
     */
    public static Object elementAt(e_2 sequence, int index) {
        return m_2.g(sequence, index);
    }

    public static e_2 filter(e_2 sequence, l_2 predicate) {
        return m_2.i(sequence, predicate);
    }

    public static e_2 filterNotNull(e_2 sequence) {
        return m_2.k(sequence);
    }

    public static Object first(e_2 sequence) {
        return m_2.l(sequence);
    }

    /**
     * Besides the sequence, its text arguments and the function, this takes an int i12 and an
     * Object, and m_2.o receives both unchanged.
     */
    public static String joinToString$default(e_2 sequence, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, int i11, CharSequence charSequence4, l_2 function1, int i12, Object obj) throws IOException {
        return m_2.o(sequence, charSequence, charSequence2, charSequence3, i11, charSequence4, function1, i12, obj);
    }

    public static e_2 map(e_2 sequence, l_2 transform) {
        return m_2.p(sequence, transform);
    }

    /**
     * Returns a raw List, so element types are checked only where callers cast them.
     */
    public static List toList(e_2 sequence) {
        return m_2.r(sequence);
    }
}
