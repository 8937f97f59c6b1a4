// Stand-in for the account SDK's phone login screen: shows a title and logs nobody in.
package cn.credit.account.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class PhoneLoginActivity extends Activity {
    public static final String EXTRA_LOGGED_IN = "logged_in";

    public static void startActivity(Context context, Boolean loggedIn) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        intent.putExtra(EXTRA_LOGGED_IN, loggedIn != null && loggedIn);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("Phone login");
        setContentView(title);
    }
}
