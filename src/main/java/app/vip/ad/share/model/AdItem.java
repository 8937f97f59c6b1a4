/*
 * Holds the settings of one ad entry and flattens them into an Android Parcel so an instance can
 * be passed between components; writeToParcel and CREATOR must stay in step on field order and
 * types.
 */
package app.vip.ad.share.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AdItem implements Parcelable {
    public String adId;
    public String title;
    public boolean enabled;
    public String imageUrl;
    public boolean closable = true;
    public boolean clickable;
    public long durationMillis = 800;
    public float ratio = 2.5f;
    public boolean visible = false;
    public float weight = -1;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match createFromParcel exactly: a Parcel stores no field names, so
        // reordering either side misreads every later value.
        dest.writeString(adId);
        dest.writeString(title);
        // Booleans travel as the ints 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(enabled ? 1 : 0);
        dest.writeString(imageUrl);
        dest.writeInt(closable ? 1 : 0);
        dest.writeInt(clickable ? 1 : 0);
        dest.writeLong(durationMillis);
        dest.writeFloat(ratio);
        dest.writeInt(visible ? 1 : 0);
        dest.writeFloat(weight);
    }

    public static final Parcelable.Creator<AdItem> CREATOR = new Parcelable.Creator<AdItem>() {

        @Override
        public AdItem createFromParcel(Parcel in) {
            // Starts from the field defaults, but each field is then overwritten, so the unpacked
            // item carries the written values.
            AdItem item = new AdItem();
            item.adId = in.readString();
            item.title = in.readString();
            item.enabled = in.readInt() == 1;
            item.imageUrl = in.readString();
            item.closable = in.readInt() == 1;
            item.clickable = in.readInt() == 1;
            item.durationMillis = in.readLong();
            item.ratio = in.readFloat();
            item.visible = in.readInt() == 1;
            item.weight = in.readFloat();

            return item;
        }

        @Override
        public AdItem[] newArray(int size) {
            return new AdItem[size];
        }
    };
}
