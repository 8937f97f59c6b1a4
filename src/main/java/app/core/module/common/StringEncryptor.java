package app.core.module.common;

/** Hidden-string helper: hands back the string it is given. */
public final class StringEncryptor {
    public static String encrypt(String s) {
        return s;
    }
}
