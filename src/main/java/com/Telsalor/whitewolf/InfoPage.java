package com.Telsalor.whitewolf;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's privacy information.
 */
public class InfoPage extends AppCompatActivity {
    public InfoPage() {
        super(R.layout.activity_info_page);
    }
}
