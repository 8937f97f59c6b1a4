package app.core.remap.OrderViewHolder.AdItem.table;

/** Id remapping: each of the 14 slots resolves an id to the id that stands for it now. */
public abstract class IdRemapper {
    public abstract int resolve1(int slotId);
    public abstract int resolve2(int slotId);
    public abstract int resolve3(int slotId);
    public abstract int resolve4(int slotId);
    public abstract int resolve5(int slotId);
    public abstract int resolve6(int slotId);
    public abstract int resolve7(int slotId);
    public abstract int resolve8(int slotId);
    public abstract int resolve9(int slotId);
    public abstract int resolve10(int slotId);
    public abstract int resolve11(int slotId);
    public abstract int resolve12(int slotId);
    public abstract int resolve13(int slotId);
    public abstract int resolve14(int slotId);
}
