/*
 * Shows one screen, inflating a layout picked by a literal integer resource id instead of R.
 */
package com.nornevio.llmtqbz.crudeSaturationd3;

import android.app.Activity;
import android.os.Bundle;

public class ReservoirAlmightyb1Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(2131558738);
    }
}
