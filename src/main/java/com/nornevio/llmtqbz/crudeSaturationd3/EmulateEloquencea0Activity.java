/*
 * Shows one screen: on creation it passes the saved state to Activity first, then inflates layout
 * i_.
 */
package com.nornevio.llmtqbz.crudeSaturationd3;

import android.app.Activity;
import android.os.Bundle;

import com.nornevio.llmtqbz.R;

public class EmulateEloquencea0Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i_);
    }
}
