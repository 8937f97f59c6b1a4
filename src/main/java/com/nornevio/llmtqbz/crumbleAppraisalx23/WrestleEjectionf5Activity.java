/*
 * Shows one screen: on creation it passes the saved state to Activity first, then inflates layout
 * is.
 */
package com.nornevio.llmtqbz.crumbleAppraisalx23;

import android.app.Activity;
import android.os.Bundle;

import com.nornevio.llmtqbz.R;

public class WrestleEjectionf5Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.is);
    }
}
