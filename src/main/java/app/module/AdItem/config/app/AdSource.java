/*
 * Fills the StringProvider contract by delegation alone, with no state: every getter returns what
 * ChooserStrings.theKeyOf gives back for its argument.
 */
package app.module.AdItem.config.app;

import lib.common.AdItem.text.ChooserStrings;

public class AdSource implements StringProvider{
    @Override
    public String getId() {
        // The same argument is repeated in getKey, getName and getValue below.
        return ChooserStrings.theKeyOf("");
    }

    @Override
    public String getKey() {
        return ChooserStrings.theKeyOf("");
    }

    @Override
    public String getName() {
        return ChooserStrings.theKeyOf("");
    }

    @Override
    public String getValue() {
        return ChooserStrings.theKeyOf("");
    }
}
