/*
 * Keeps one process-wide store over a private SharedPreferences file and exposes typed getters and
 * setters for individual settings, each under a key produced by StringEncryptor. getInstance must
 * run first, because it is the only place the backing preferences object is opened. Every read and
 * edit runs inside the shared lock object. A few setters read the old value first, write the new
 * one, and then report the change through SettingEvents after the lock is released.
 */
package app.prefs.store;

import android.content.SharedPreferences;

import app.core.module.common.StringEncryptor;
import app.core.module.common.events.SettingEvents;
import app.core.base.config.flags.FeatureFlags;
import app.core.module.common.model.types.SettingKey;

import lib.util.context.AppContext;

public class PreferenceStore {
    /**
     * File name handed to getSharedPreferences when getInstance first opens the preferences.
     */
    public static final String PREFS_NAME = StringEncryptor.encrypt("");
    /**
     * Key shared by setStateFlag and isStateEnabled, so both touch the same stored boolean.
     */
    public static final String STATE_KEY;
    public static final PreferenceStore INSTANCE;

    /**
     * Stays null from construction until getInstance assigns it; every instance method
     * dereferences it directly, so calling one on INSTANCE before getInstance throws a
     * NullPointerException.
     */
    public SharedPreferences prefs = null;
    /**
     * Monitor guarding each read and editor commit; the event-raising setters call SettingEvents
     * only after leaving it.
     */
    public final Object lock = new Object();

    static {
        // Decoded values that are not kept
        StringEncryptor.encrypt("");
        StringEncryptor.encrypt("");
        StringEncryptor.encrypt("");
        StringEncryptor.encrypt("");
        STATE_KEY = StringEncryptor.encrypt("");
        StringEncryptor.encrypt("");
        // Created last, so STATE_KEY and PREFS_NAME are already assigned when the instance exists.
        INSTANCE = new PreferenceStore();
    }

    /**
     * The null check runs once without locking and again inside the synchronized block, so
     * concurrent first callers open the preferences only once.
     */
    public static PreferenceStore getInstance(){
        PreferenceStore store = INSTANCE;
        if ( store.prefs == null ){
            synchronized ( store ){
                if ( INSTANCE.prefs == null ){
                    // MODE_PRIVATE limits the file to this app; AppContext must already hold a
                    // context when this first runs.
                    INSTANCE.prefs = AppContext.getContext().getSharedPreferences( PREFS_NAME , android.content.Context.MODE_PRIVATE );
                }
            }
        }
        return INSTANCE;
    }

    public void setFlagValue( boolean value ){
        synchronized ( this.lock ){
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putBoolean(StringEncryptor.encrypt(""), value );
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a later read in this process sees the new value even before the disk write finishes.
            editor.apply();
        }
    }

    public boolean isOn(){
        synchronized ( this.lock ){
            // Reports true when the key has never been written.
            return this.prefs.getBoolean(StringEncryptor.encrypt(""), true );
        }
    }

    public void setActive( boolean value ){
        synchronized ( this.lock ) {
            this.prefs.edit().putBoolean(StringEncryptor.encrypt(""), value).apply();
        }
    }

    public boolean isSwitchOn(){
        synchronized ( this.lock ){
            return this.prefs.getBoolean( StringEncryptor.encrypt("") , true );
        }
    }

    public void updateFlag( boolean value ){
        synchronized ( this.lock ) {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putBoolean(StringEncryptor.encrypt(""), value);
            editor.apply();
        }
    }

    public void writeFlag( boolean value ) {
        synchronized ( this.lock ) {
            this.prefs.edit().putBoolean(StringEncryptor.encrypt(""), value).apply();
        }
    }

    // Reports the previous value and its inverse when the written value differs from it
    public void setFlagNotify( boolean value ){
        int old;
        synchronized ( this.lock ){
            // isFlagEnabled takes the same lock again; Java monitors are reentrant, so this nested
            // call does not block. The boolean is turned into 0 or 1 for the integer event.
            old = isFlagEnabled() ? 1 : 0;
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putBoolean(StringEncryptor.encrypt(""), value );
            editor.apply();
        }
        // For example, old is 1 and value is false: 1 differs from 0, so an event fires; writing
        // true over a stored true fires nothing.
        if ( old != (value ? 1 : 0) ){
            // Because old is 0 or 1, old ^ 1 flips it, giving the pair (1, 0) or (0, 1).
            SettingEvents.onIntChanged(StringEncryptor.encrypt(""), old, old ^ 1);
        }
    }

    public void saveFlag(boolean value) {
        synchronized ( this.lock ) {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putBoolean(StringEncryptor.encrypt(""), value);
            editor.apply();
        }
    }

    public boolean isFlagEnabled(){
        synchronized ( this.lock ){
            return this.prefs.getBoolean(StringEncryptor.encrypt(""), true );
        }
    }

    public final String nameForCode(int code) {
        switch (code) {
            case 0:  return StringEncryptor.encrypt("");
            case 1:  return StringEncryptor.encrypt("");
            case 2:  return StringEncryptor.encrypt("");
            case 3:  return StringEncryptor.encrypt("");
            default: return null;
        }
    }

    public String readString(){
        synchronized ( this.lock ){
            // Returns an empty string, never null, when nothing has been stored.
            return this.prefs.getString(StringEncryptor.encrypt("") ,"");
        }
    }

    public void commitFlag( boolean value ){
        synchronized ( this.lock ) {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putBoolean(StringEncryptor.encrypt(""), value);
            editor.apply();
        }
    }

    public boolean getFlagByKey(String key) {
        synchronized ( this.lock ){
            // Reads any caller-supplied key; an absent key reads as false.
            return this.prefs.getBoolean(key, false );
        }
    }

    public void setKey( SettingKey key ){
        // The old key is read before this method takes the lock; getKey takes the lock on its own.
        SettingKey old = getKey();
        synchronized ( this.lock ){
            SharedPreferences.Editor editor = this.prefs.edit();
            // A null key is stored as an empty string rather than removing the entry.
            editor.putString( StringEncryptor.encrypt(""), ( key == null ? "" : key.toString() ) );
            editor.apply();
        }
        // No event fires when either side is null or the values are the same constant; for
        // example, PRIMARY replaced by SECONDARY reports the two names from keyName.
        if ( old != null && key != null && old != key ){
            SettingEvents.onStringChanged(StringEncryptor.encrypt(""), keyName(old), keyName(key));
        }
    }

    public void persistFlag( boolean value ){
        synchronized ( this.lock ) {
            this.prefs.edit().putBoolean(StringEncryptor.encrypt(""), value).apply();
        }
    }

    /**
     * Maps the three handled constants to names; null or any other constant gives null.
     */
    public final String keyName( SettingKey key ){
        if (key == null) return null;
        switch ( key ){
            case PRIMARY: return StringEncryptor.encrypt("");
            case SECONDARY: return StringEncryptor.encrypt("");
            case TERTIARY: return StringEncryptor.encrypt("");
            default: return null;
        }
    }

    public void setFlagAndNotify( boolean value ){
        // The old value comes from isOn before the write, so the comparison below is between the
        // prior stored value and the new one.
        boolean old = isOn();
        synchronized ( this.lock ){
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putBoolean(StringEncryptor.encrypt(""), value);
            editor.apply();
        }
        // Fires only on a real change; writing the same value twice raises nothing.
        if (old != value) {
            SettingEvents.onBooleanChanged(StringEncryptor.encrypt(""), old, value);
        }
    }

    public void storeFlag(boolean value) {
        synchronized ( this.lock ) {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putBoolean(StringEncryptor.encrypt(""), value);
            editor.apply();
        }
    }

    public boolean isActive(){
        synchronized ( this.lock ) {
            return this.prefs.getBoolean(StringEncryptor.encrypt(""), true);
        }
    }

    public boolean isAllowed() {
        // The fallback for an unset key comes from FeatureFlags and is fetched before the lock is
        // taken.
        boolean defaultValue = FeatureFlags.isAllowedByDefault();
        synchronized ( this.lock ){
            return this.prefs.getBoolean(StringEncryptor.encrypt(""), defaultValue );
        }
    }

    public void setString( String v ){
        synchronized ( this.lock ){
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putString(StringEncryptor.encrypt("") , v );
            editor.apply();
        }
    }

    public void setStateFlag(boolean v) {
        // Delegates to the generic writer, so it takes the same lock and uses apply like the other
        // setters.
        putFlagForKey(STATE_KEY, v);
    }

    public boolean isStateEnabled(){
        synchronized ( this.lock ){
            // Defaults to true when setStateFlag has never run.
            return this.prefs.getBoolean( STATE_KEY, true);
        }
    }

    public int getSavedIndex() {
        synchronized ( this.lock ) {
            // The default of -1 marks that no index has been saved; setIndex relies on it to skip
            // the change event.
            return this.prefs.getInt(StringEncryptor.encrypt(""), -1);
        }
    }

    public void resetFlag(){
        synchronized ( this.lock ) {
            SharedPreferences.Editor editor = this.prefs.edit();
            // Always writes true, whatever was stored before.
            editor.putBoolean(StringEncryptor.encrypt(""), true);
            editor.apply();
        }
    }

    public void setFlag(boolean v) {
        synchronized ( this.lock ) {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putBoolean(StringEncryptor.encrypt(""), v);
            editor.apply();
        }
    }

    public boolean isFlagSet() {
        synchronized ( this.lock ) {
            // Unlike most getters here, an unset key reads as false.
            return this.prefs.getBoolean(StringEncryptor.encrypt(""), false);
        }
    }

    public boolean isEnabled(){
        synchronized ( this.lock ){
            return this.prefs.getBoolean( StringEncryptor.encrypt(""), true);
        }
    }

    public boolean isSettingOn(){
        synchronized ( this.lock ){
            return this.prefs.getBoolean( StringEncryptor.encrypt(""), true);
        }
    }

    public int getPriority(){
        synchronized ( this.lock ) {
            // An unset key reads as 1.
            return this.prefs.getInt(StringEncryptor.encrypt(""), 1);
        }
    }

    public void putFlagForKey( String k, boolean v){
        synchronized ( this.lock ) {
            SharedPreferences.Editor editor = this.prefs.edit();
            // Writes under any caller-supplied key, the counterpart of getFlagByKey.
            editor.putBoolean(k, v);
            editor.apply();
        }
    }

    public int getMode(){
        synchronized ( this.lock ) {
            // An unset mode reads as 0, which nameForCode maps to a name, so a first setMode to
            // another value still raises an event.
            return this.prefs.getInt(StringEncryptor.encrypt(""), 0);
        }
    }

    public boolean canReadFlag(){
        // Two FeatureFlags checks can force false before preferences are consulted.
        if ( FeatureFlags.isRestricted() ) return false;
        boolean dV = FeatureFlags.isAvailable();
        if ( !dV ) return false;
        synchronized ( this.lock ) {
            // Execution reaches here only when dV is true, so an unset key always reads as true.
            return this.prefs.getBoolean(StringEncryptor.encrypt(""), dV);
        }
    }

    public int getIndex() {
        synchronized ( this.lock ) {
            return this.prefs.getInt(StringEncryptor.encrypt(""), 0);
        }
    }

    /**
     * Handles indexes 0 to 2; anything else, including -1, gives null.
     */
    public final String keyForIndex(int idx) {
        switch (idx) {
            case 0:  return StringEncryptor.encrypt("");
            case 1:  return StringEncryptor.encrypt("");
            case 2:  return StringEncryptor.encrypt("");
            default: return null;
        }
    }

    public void setIndex( int index ){
        int oldIdx = getSavedIndex();
        synchronized ( this.lock ){
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putInt(StringEncryptor.encrypt(""), index);
            editor.apply();
        }
        // For example, a saved value of -1 followed by setIndex(2) raises nothing, while 0
        // followed by 2 reports keyForIndex(0) and keyForIndex(2).
        if ( oldIdx != -1 && oldIdx != index ){
            SettingEvents.onStringChanged(StringEncryptor.encrypt(""), keyForIndex(oldIdx), keyForIndex(index));
        }
    }

    public int getCount(){
        synchronized ( this.lock ) {
            return this.prefs.getInt(StringEncryptor.encrypt(""), 0);
        }
    }

    public void setMode( int mode ){
        int oldMode = getMode();
        synchronized ( this.lock ){
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putInt(StringEncryptor.encrypt(""), mode);
            editor.apply();
        }
        // Any change fires, even to a code outside 0 to 3, in which case nameForCode passes null
        // as that name.
        if ( oldMode != mode ){
            SettingEvents.onStringChanged(StringEncryptor.encrypt(""), nameForCode(oldMode), nameForCode(mode));
        }
    }

    public void setCount( int v ){
        synchronized ( this.lock ) {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putInt(StringEncryptor.encrypt(""), v);
            editor.apply();
        }
    }

    public SettingKey getKey() {
        synchronized ( this.lock ){
            // Passes the stored string to SettingKey.fromString; an unset key or a prior
            // setKey(null) hands it an empty string.
            return SettingKey.fromString(this.prefs.getString(StringEncryptor.encrypt(""), ""));
        }
    }
}
