/*
 * Same start screen as First, on the same atom layout. Here imageButton1 opens MainActivityDemo
 * instead of MainActivity, and imageButton4 still opens Kabout.
 */
package ir.brarano.chemcalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.Toast;

/**
 * Without an onBackPressed override, Back uses the default behaviour and finishes this activity,
 * unlike First.
 */
public class FirstDemo extends Activity {
  	   @Override
       protected void onCreate(Bundle savedInstanceState) {
           super.onCreate(savedInstanceState);
           setContentView(R.layout.atom);	   
           ImageButton b = (ImageButton) findViewById(R.id.imageButton1);
           b.setOnClickListener(new OnClickListener() {
        	   public void onClick(View arg0) {   
                    startActivity(new Intent(FirstDemo.this, MainActivityDemo.class)); 
                    Toast.makeText(FirstDemo.this, "محاسبه گر شیمی " , Toast.LENGTH_SHORT).show();
               }
           }); 
           
           ImageButton e = (ImageButton) findViewById(R.id.imageButton4);
           e.setOnClickListener(new OnClickListener() {
        	   public void onClick(View arg0) {       
                    startActivity(new Intent(FirstDemo.this, Kabout.class)); 
                    Toast.makeText(FirstDemo.this, "درباره " , Toast.LENGTH_SHORT).show();
               }
           });
           }

  

}
