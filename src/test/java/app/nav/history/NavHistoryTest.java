/*
 * Treats NavHistory as a back/forward list. previous first returns the newest entry pushed, then
 * older ones, and next walks forward again until it returns null. A push after a step back leaves
 * three entries and nothing ahead. reset puts back the shared empty AdItem and clears the back
 * stack until the next push.
 */
package app.nav.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.nav.ad.AdItem;
import app.nav.ad.HistoryEntry;
import org.junit.Test;

public class NavHistoryTest {
    @Test
    public void goesBackAndForwardOverThreeEntriesAndResetsCleanly() {
        NavHistory history = new NavHistory();
        HistoryEntry a = new HistoryEntry(), b = new HistoryEntry(), c = new HistoryEntry();
        history.push(a);
        history.push(b);
        history.push(c);

        // The first previous() returns c, the entry pushed last, not b.
        assertSame(c, history.previous());
        assertSame(b, history.previous());
        assertSame(b, history.next());
        assertSame(c, history.next());
        assertNull(history.next());

        history.previous();
        // After one step back, pushing a keeps the list at three entries and removes any next
        // entry.
        history.push(a);
        assertEquals(3, history.entries.size());
        assertFalse(history.hasNext());

        history.reset();
        assertSame(AdItem.empty(), history.ad);
        assertFalse(history.hasPrevious());
        history.push(c);
        assertTrue(history.hasPrevious());
        assertSame(c, history.previous());
    }
}
