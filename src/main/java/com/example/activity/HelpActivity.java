/*
 * Shows the help screen: creating the activity only sets the help layout as its content.
 */
package com.example.activity;

import android.app.Activity;
import android.os.Bundle;

import com.example.changeface.R;

public class HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
	}
}
