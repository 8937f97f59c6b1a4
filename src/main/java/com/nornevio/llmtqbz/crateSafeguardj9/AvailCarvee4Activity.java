/*
 * Shows one screen: on creation it passes the saved state to Activity first, then inflates layout
 * hu.
 */
package com.nornevio.llmtqbz.crateSafeguardj9;

import android.app.Activity;
import android.os.Bundle;

import com.nornevio.llmtqbz.R;

public class AvailCarvee4Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hu);
    }
}
