/*
 * Main screen: hands the initialize_state extra, or false when it is missing, to the inherited
 * two-argument onCreate.
 */
package com.miravo.clip.library.activity;

import android.os.Bundle;

public class MainActivity extends LibraryActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		onCreate(savedInstanceState, getIntent().getBooleanExtra("initialize_state", false));
	}
}
