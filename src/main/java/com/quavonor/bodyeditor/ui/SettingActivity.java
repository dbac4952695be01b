/*
 * Inflates activity_setting and closes when btn_back is tapped; it reads no extras and keeps no
 * state.
 */
package com.quavonor.bodyeditor.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quavonor.bodyeditor.R;

/**
 * Settings screen: a title and a back button that closes it.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish ends only this activity, so the screen that started it comes back from
                // the back stack.
                finish();
            }
        });
    }
}
