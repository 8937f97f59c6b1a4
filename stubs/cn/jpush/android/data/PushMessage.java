// Stand-in for the JPush SDK's received message: a key and a value.
package cn.jpush.android.data;

public class PushMessage {
    public String key;
    public String value;
}
