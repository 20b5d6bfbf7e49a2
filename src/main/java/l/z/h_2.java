/*
 * Searches a CharSequence for the earliest position, at or after a start index, where any string
 * from a stored list occurs. It returns that position and the matched string's length as a Pair,
 * or null. The constructor fixes the list and the ignoreCase flag, and each invoke call reads
 * them. A single case-sensitive string goes through StringsKt.indexOf; otherwise the code walks
 * the positions one by one and tries the strings in list order at each.
 */
package l.z;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends Lambda and implements Function2, so callers pass the receiver and the start index as
 * plain Objects, which invoke casts to CharSequence and Number.
 */
public final class h_2 extends Lambda implements Function2 {
    /**
     * Elements are cast to String as they are read. At any one position the earlier element wins,
     * so with ["a", "ab"] and receiver "ab" the result is (0, 1), not (0, 2).
     */
    public final List strings;
    public final boolean ignoreCase;

    // Finds the first of the strings occurring at or after startIndex and yields (index, matched length).
    @Override
    public Object invoke(Object receiverArg, Object startIndexArg) {
        CharSequence receiver = (CharSequence) receiverArg;
        int startIndex = ((Number) startIndexArg).intValue();
        // Stays null unless a match is found, so null is the answer when nothing occurs.
        Pair result = null;
        // A null receiver is reported by name through Intrinsics.checkNotNullParameter; the throw null runs only if
        // that call returns.
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }
        List strings = this.strings;
        boolean ignoreCase = this.ignoreCase;
        Pair match;
        search: {
            // Only a single case-sensitive string takes the one-call path through StringsKt.indexOf. An empty
            // list, several strings or ignoreCase all go to the scan below.
            if (!ignoreCase && strings.size() == 1) {
                int size = strings.size();
                if (size == 0) {
                    throw new NoSuchElementException("List is empty.");
                }
                if (size != 1) {
                    throw new IllegalArgumentException("List has more than one element.");
                }
                String string = (String) strings.get(0);
                // false is passed for ignoreCase because this branch runs only when ignoreCase is
                // false.
                int index = StringsKt.indexOf(receiver, string, startIndex, false);
                if (index >= 0) {
                    Integer position = index;
                    match = new Pair<>(position, string);
                } else {
                    match = null;
                }
            } else {
                // A negative start is raised to 0, so a start of -3 scans from position 0.
                int from = startIndex < 0 ? 0 : startIndex;
                // The range ends at receiver.length() inclusive, so with start 3 on "abc" position
                // 3 is tried and an empty candidate yields (3, 0). A start past the end, such as 5
                // on "abc", gives the empty range 5..3 and a null result.
                IntProgression indices = new IntRange(from, receiver.length());
                // Both branches run the same scan. Casting to String only selects a different
                // StringsKt.regionMatches overload.
                if (receiver instanceof String) {
                    int index = indices.getFirst();
                    int last = indices.getLast();
                    int step = indices.getStep();
                    // The loop visits first through last inclusive, stepping by step. If first is already past
                    // last, nothing is tried and the result is null.
                    if (step >= 0 ? index <= last : index >= last) {
                        while (true) {
                            Iterator iterator = strings.iterator();
                            Object found;
                            String candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                                candidate = (String) found;
                            } while (!StringsKt.regionMatches(candidate, 0, (String) receiver, index, candidate.length(), ignoreCase));
                            String matched = (String) found;
                            if (matched != null) {
                                Integer position = index;
                                match = new Pair<>(position, matched);
                                break search;
                            }
                            // Comparing index with last before adding step stops the walk at last
                            // without ever computing last + step.
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                        match = null;
                    } else {
                        match = null;
                    }
                } else {
                    int index = indices.getFirst();
                    int last = indices.getLast();
                    int step = indices.getStep();
                    if (step >= 0 ? index <= last : index >= last) {
                        while (true) {
                            Iterator iterator = strings.iterator();
                            Object found;
                            String candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                                candidate = (String) found;
                            } while (!StringsKt.regionMatches(candidate, 0, receiver, index, candidate.length(), ignoreCase));
                            String matched = (String) found;
                            if (matched != null) {
                                Integer position = index;
                                match = new Pair<>(position, matched);
                                break search;
                            }
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                        match = null;
                    } else {
                        match = null;
                    }
                }
            }
        }
        // Turns (position, string) into (position, length), so "ab" found at 4 becomes (4, 2).
        if (match != null) {
            Object position = match.getFirst();
            Integer length = ((String) match.getSecond()).length();
            result = new Pair<>(position, length);
        }
        return result;
    }

    /**
     * super(2) records the arity of 2 that matches Function2.
     */
    public h_2(List strings, boolean ignoreCase) {
        super(2);
        this.strings = strings;
        this.ignoreCase = ignoreCase;
    }
}
