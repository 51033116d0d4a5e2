/*
 * Orders SortableItem values by sortKey, largest first.
 */
package app.album;

import java.util.Comparator;

import media.SortableItem;

public final class DescendingByLongComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        SortableItem sortableItem = (SortableItem) obj;
        // The swapped arguments reverse the order: keys 5 then 9 give a positive result, so 9
        // sorts first.
        return Long.compare(((SortableItem) obj2).sortKey, sortableItem.sortKey);
    }
}
