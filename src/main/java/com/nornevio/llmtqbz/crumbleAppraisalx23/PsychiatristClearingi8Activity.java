/*
 * Shows one screen: on creation it passes the saved state to Activity first, then inflates layout
 * iq.
 */
package com.nornevio.llmtqbz.crumbleAppraisalx23;

import android.app.Activity;
import android.os.Bundle;

import com.nornevio.llmtqbz.R;

public class PsychiatristClearingi8Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iq);
    }
}
