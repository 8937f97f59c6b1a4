/*
 * Reads a Source or an Item; ItemPageStrategy.read calls only readItem.
 */
package app.engine.paging.impl.impl.read;

import app.engine.paging.impl.impl.Item;
import app.engine.paging.impl.impl.Source;

public interface RecordReader {
    Source readSource();

    Item readItem();
}
