/*
 * Maps a Source or Item to its resolved form; ItemPageStrategy.create uses only resolveItem.
 */
package app.engine.paging.view.impl.holder;

import app.engine.paging.impl.impl.Item;
import app.engine.paging.impl.impl.Source;

public interface Resolver {
    Source resolveSource(Source source);

    Item resolveItem(Item item);
}
