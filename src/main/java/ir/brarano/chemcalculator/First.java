/*
 * Start screen on the atom layout with two image buttons: imageButton1 opens MainActivity and
 * imageButton4 opens Kabout, each with a short toast. Back is overridden to send the user to the
 * home screen.
 */
package ir.brarano.chemcalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.Toast;

public class First extends Activity {
	  
   @Override
   protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.atom);	   

       ImageButton b = (ImageButton) findViewById(R.id.imageButton1);
       b.setOnClickListener(new OnClickListener() {
    	   public void onClick(View arg0) {       
                // This activity is not finished here, so leaving MainActivity returns to this
                // screen.
                startActivity(new Intent(First.this, MainActivity.class)); 
                Toast.makeText(First.this, "محاسبه گر شیمی " , Toast.LENGTH_SHORT).show();
           }
       }); 
       
       ImageButton e = (ImageButton) findViewById(R.id.imageButton4);
       e.setOnClickListener(new OnClickListener() {
    	   public void onClick(View arg0) {       
                startActivity(new Intent(First.this, Kabout.class)); 
                Toast.makeText(First.this, "درباره " , Toast.LENGTH_SHORT).show();
           }
       });
       }

   // Back goes to the home screen instead of the previous activity
   @Override
   public void onBackPressed() {
	    Intent homeIntent = new Intent(Intent.ACTION_MAIN);
	    homeIntent.addCategory( Intent.CATEGORY_HOME );
	    // super.onBackPressed is never called, so this activity is not finished; it only moves
	    // behind the home screen.
	    homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    startActivity(homeIntent);
	}
}
