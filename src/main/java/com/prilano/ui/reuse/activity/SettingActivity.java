/*
 * Shows one switch, built in code, that turns app-wide night mode on and off. It starts checked
 * only when the default mode is exactly MODE_NIGHT_YES, so follow-system or unset show unchecked.
 * Each change applies at once through setDefaultNightMode, which affects every running activity.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwitchCompat darkTheme = new SwitchCompat(this);
        darkTheme.setText("โหมดมืด");
        darkTheme.setChecked(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES);
        darkTheme.setOnCheckedChangeListener((view, checked) -> AppCompatDelegate.setDefaultNightMode(
                checked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO));
        setContentView(darkTheme);
    }
}
