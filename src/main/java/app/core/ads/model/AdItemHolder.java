/*
 * Mutable wrapper exposing one AdItem through a public field, null until assigned.
 */
package app.core.ads.model;

import app.core.ads.model.item.AdItem;

public class AdItemHolder {

	public AdItem adItem;
}
