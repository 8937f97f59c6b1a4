package app.core.ads.model.item;

/** One ad item of the ad model. */
public class AdItem {
}
