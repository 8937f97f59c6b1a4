/*
 * Translates integer ids through fourteen independent channels, each pairing a SlotMap with an
 * IdSet. A storeN call records a mapping in mapN, and resolveN looks the id up there first,
 * returning the stored value on a hit. On a miss, a non-negative id found in the IdSet that
 * resolveN pairs with yields -1, and any other id comes back unchanged. Each removeItemN method
 * passes non-negative ids to remove on one IdSet, which changes how unmapped ids resolve through
 * the channel that reads that set. The pairing does not follow the numbers: for example, resolve12
 * reads item3.
 */
package app.core.remap.OrderViewHolder.AdItem.table;

import app.core.remap.AdItem.OrderViewHolder.IdSet;
import app.core.remap.AdItem.OrderViewHolder.SlotMap;

/**
 * Id remapping tables: an id is looked up in its slot map; an id without a mapping
 * resolves to -1 if it was marked as removed, otherwise to itself.
 */
public class IdRemapTable extends IdRemapper {

    /**
     * There is one map per resolve channel. Each map is written only by its storeN method and read
     * only by the matching resolveN override. Keys are the incoming id and values are the id it
     * resolves to.
     */
    public final SlotMap map13 = new SlotMap();
    public final SlotMap map6 = new SlotMap();
    public final SlotMap map12 = new SlotMap();
    public final SlotMap map4 = new SlotMap();
    public final SlotMap map1 = new SlotMap();
    public final SlotMap map11 = new SlotMap();
    public final SlotMap map2 = new SlotMap();
    public final SlotMap map8 = new SlotMap();
    public final SlotMap map3 = new SlotMap();
    public final SlotMap map14 = new SlotMap();
    public final SlotMap map9 = new SlotMap();
    public final SlotMap map7 = new SlotMap();
    public final SlotMap map5 = new SlotMap();
    public final SlotMap map10 = new SlotMap();

    /**
     * Records the value that resolve12 returns for slotId. Because resolve12 checks map12 before
     * item3, a stored mapping takes precedence over the set check for that id.
     */
    public void store12(int slotId, int id) {
        map12.put(slotId, id);
    }

    @Override
    public int resolve12(int slotId) {
        // A negative index means there is no entry. A non-negative index is a position passed to
        // valueAt, not the mapped value itself.
        int index = map12.indexOf(slotId);
        if (index < 0) {
            // The sign test comes first, so a negative unmapped id is returned unchanged without
            // consulting item3. For example, with map12 holding 5 to 9, resolve12(5) gives 9,
            // resolve12(7) gives -1 if item3 contains 7 and 7 otherwise, and resolve12(-3) gives
            // -3.
            return slotId >= 0 && item3.contains(slotId) ? -1 : slotId;
        }

        return map12.valueAt(index);
    }

    public void store14(int slotId, int id) {
        map14.put(slotId, id);
    }

    @Override
    public int resolve14(int slotId) {
        int index = map14.indexOf(slotId);
        if (index < 0) {
            // The same rule applies against item10: for an unmapped id, membership there is the
            // only thing that turns a non-negative id into -1.
            return slotId >= 0 && item10.contains(slotId) ? -1 : slotId;
        }

        return map14.valueAt(index);
    }

    public void store6(int slotId, int id) {
        map6.put(slotId, id);
    }

    @Override
    public int resolve6(int slotId) {
        int index = map6.indexOf(slotId);
        if (index < 0) {
            // Unmapped ids are checked against item2, so removeItem2 affects this channel, not
            // removeItem6.
            return slotId >= 0 && item2.contains(slotId) ? -1 : slotId;
        }

        return map6.valueAt(index);
    }

    public void store2(int slotId, int id) {
        map2.put(slotId, id);
    }

    @Override
    public int resolve2(int slotId) {
        int index = map2.indexOf(slotId);
        if (index < 0) {
            // Here item7 decides the unmapped case, and removeItem7 is the method that writes to
            // it.
            return slotId >= 0 && item7.contains(slotId) ? -1 : slotId;
        }

        return map2.valueAt(index);
    }

    public void store13(int slotId, int id) {
        map13.put(slotId, id);
    }

    @Override
    public int resolve13(int slotId) {
        int index = map13.indexOf(slotId);
        if (index < 0) {
            return slotId >= 0 && item1.contains(slotId) ? -1 : slotId;
        }

        return map13.valueAt(index);
    }

    public void store7(int slotId, int id) {
        map7.put(slotId, id);
    }

    @Override
    public int resolve7(int slotId) {
        int index = map7.indexOf(slotId);
        if (index < 0) {
            return slotId >= 0 && item12.contains(slotId) ? -1 : slotId;
        }

        return map7.valueAt(index);
    }

    public void store3(int slotId, int id) {
        map3.put(slotId, id);
    }

    @Override
    public int resolve3(int slotId) {
        int index = map3.indexOf(slotId);
        if (index < 0) {
            return slotId >= 0 && item9.contains(slotId) ? -1 : slotId;
        }

        return map3.valueAt(index);
    }

    public void store10(int slotId, int id) {
        map10.put(slotId, id);
    }

    @Override
    public int resolve10(int slotId) {
        int index = map10.indexOf(slotId);
        if (index < 0) {
            return slotId >= 0 && item14.contains(slotId) ? -1 : slotId;
        }

        return map10.valueAt(index);
    }

    public void store8(int slotId, int id) {
        map8.put(slotId, id);
    }

    @Override
    public int resolve8(int slotId) {
        int index = map8.indexOf(slotId);
        if (index < 0) {
            // Here the set number matches the map number: item8 pairs with map8.
            return slotId >= 0 && item8.contains(slotId) ? -1 : slotId;
        }

        return map8.valueAt(index);
    }

    public void store9(int slotId, int id) {
        map9.put(slotId, id);
    }

    @Override
    public int resolve9(int slotId) {
        int index = map9.indexOf(slotId);
        if (index < 0) {
            return slotId >= 0 && item11.contains(slotId) ? -1 : slotId;
        }

        return map9.valueAt(index);
    }

    public void store5(int slotId, int id) {
        map5.put(slotId, id);
    }

    @Override
    public int resolve5(int slotId) {
        int index = map5.indexOf(slotId);
        if (index < 0) {
            return slotId >= 0 && item13.contains(slotId) ? -1 : slotId;
        }

        return map5.valueAt(index);
    }

    public void store4(int slotId, int id) {
        map4.put(slotId, id);
    }

    @Override
    public int resolve4(int slotId) {
        int index = map4.indexOf(slotId);
        if (index < 0) {
            // Likewise, map4 and item4 share a number.
            return slotId >= 0 && item4.contains(slotId) ? -1 : slotId;
        }

        return map4.valueAt(index);
    }

    public void store1(int slotId, int id) {
        map1.put(slotId, id);
    }

    @Override
    public int resolve1(int slotId) {
        int index = map1.indexOf(slotId);
        if (index < 0) {
            return slotId >= 0 && item5.contains(slotId) ? -1 : slotId;
        }

        return map1.valueAt(index);
    }

    public void store11(int slotId, int id) {
        map11.put(slotId, id);
    }

    @Override
    public int resolve11(int slotId) {
        int index = map11.indexOf(slotId);
        if (index < 0) {
            // Unmapped ids here are tested against item6, which removeItem6 updates.
            return slotId >= 0 && item6.contains(slotId) ? -1 : slotId;
        }

        return map11.valueAt(index);
    }

    /**
     * These sets are consulted only on a map miss. Each is read by exactly one resolveN: for
     * example, item1 by resolve13, item5 by resolve1 and item12 by resolve7.
     */
    public final IdSet item1 = new IdSet();
    public final IdSet item2 = new IdSet();
    public final IdSet item3 = new IdSet();
    public final IdSet item4 = new IdSet();
    public final IdSet item5 = new IdSet();
    public final IdSet item6 = new IdSet();
    public final IdSet item7 = new IdSet();
    public final IdSet item8 = new IdSet();
    public final IdSet item9 = new IdSet();
    public final IdSet item10 = new IdSet();
    public final IdSet item11 = new IdSet();
    public final IdSet item12 = new IdSet();
    public final IdSet item13 = new IdSet();
    public final IdSet item14 = new IdSet();

    /**
     * Negative ids return early, matching the resolve methods, which never consult a set for a
     * negative id. Otherwise item12 receives remove with true, and item12 is the set read by
     * resolve7.
     */
    public void removeItem12(int adId) {
        if (adId < 0) {
            return;
        }
        item12.remove(adId, true);
    }

    public void removeItem6(int adId) {
        if (adId < 0) {
            return;
        }
        item6.remove(adId, true);
    }

    public void removeItem4(int adId) {
        if (adId < 0) {
            return;
        }
        item4.remove(adId, true);
    }

    public void removeItem1(int adId) {
        if (adId < 0) {
            return;
        }
        item1.remove(adId, true);
    }

    public void removeItem11(int adId) {
        if (adId < 0) {
            return;
        }
        item11.remove(adId, true);
    }

    public void removeItem2(int adId) {
        if (adId < 0) {
            return;
        }
        item2.remove(adId, true);
    }

    public void removeItem8(int adId) {
        if (adId < 0) {
            return;
        }
        item8.remove(adId, true);
    }

    public void removeItem3(int adId) {
        if (adId < 0) {
            return;
        }
        item3.remove(adId, true);
    }

    public void removeItem14(int adId) {
        if (adId < 0) {
            return;
        }
        item14.remove(adId, true);
    }

    public void removeItem9(int adId) {
        if (adId < 0) {
            return;
        }
        item9.remove(adId, true);
    }

    public void removeItem7(int adId) {
        if (adId < 0) {
            return;
        }
        item7.remove(adId, true);
    }

    public void removeItem5(int adId) {
        if (adId < 0) {
            return;
        }
        item5.remove(adId, true);
    }

    public void removeItem10(int adId) {
        if (adId < 0) {
            return;
        }
        item10.remove(adId, true);
    }

    /**
     * item13 is the set that resolve5 checks, so this changes how unmapped ids resolve through
     * resolve5.
     */
    public void removeItem13(int adId) {
        if (adId < 0) {
            return;
        }
        item13.remove(adId, true);
    }
}
