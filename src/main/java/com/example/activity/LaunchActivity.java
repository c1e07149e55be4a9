/*
 * Shows the launch layout, then after 500 ms starts FunctionMain and finishes itself, so Back from
 * the menu does not return here.
 */
package com.example.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.example.changeface.R;

public class LaunchActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lunch);
		 Handler handler = new Handler();
	        handler.postDelayed(new splashhandler(), 500); 
	}
	class splashhandler implements Runnable{  
		  
        @Override
        public void run() {  
        // The Handler was made on the main thread, so this runs there after the 500 ms delay.
        startActivity(new Intent(LaunchActivity.this.getApplication(),FunctionMain.class)); 
        LaunchActivity.this.finish(); 
        }  
  
	}
	
}
