/*
 * Shows one screen: on creation it passes the saved state to Activity first, then inflates layout
 * hv.
 */
package com.nornevio.llmtqbz.crateSafeguardj9;

import android.app.Activity;
import android.os.Bundle;

import com.nornevio.llmtqbz.R;

public class BarometerWrenchi8Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hv);
    }
}
