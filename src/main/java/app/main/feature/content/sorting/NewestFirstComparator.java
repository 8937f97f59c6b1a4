package app.main.feature.content.sorting;

import java.util.Comparator;

import app.main.feature.content.adapter.DatedItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every element compared must be a DatedItem, or the cast throws ClassCastException.
 */
public final class NewestFirstComparator<T> implements Comparator {

    // Arguments are swapped so that newer dates come first.
    @Override
    public final int compare(Object first, Object second) {
        // A null getDate() result throws NullPointerException here.
        return Intrinsics.compare(((DatedItem) second).getDate().getTime(), ((DatedItem) first).getDate().getTime());
    }
}
