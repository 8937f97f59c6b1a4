/*
 * Immutable int wrapper compared by its value.
 */
package app.download.queue.ads.items;

import app.text.queue.strings.ChooserStrings;

public final class ImageSource {
    public final int value;
    public ImageSource(int value) {
        this.value = value; 
    }

    public final int getValue()  {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageSource)) return false;
        ImageSource o = (ImageSource) other;
        return value == o.value; 
    }

    @Override
    public int hashCode() {
        // Returning the value itself keeps equal instances at equal hashes, as the equals contract
        // requires.
        return value;
    }

    @Override
    public String toString() {
        // Appends the value and a closing parenthesis to the decoded prefix, so a value of 5 ends
        // in "5)".
        return ChooserStrings.decode("") + value + ")";
    }
}
