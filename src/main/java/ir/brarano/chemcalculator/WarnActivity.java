/*
 * Purchase prompt screen: its button opens BuyHelp, openBrowser checks a mobile number and opens a
 * purchase page in the browser, and showDemo opens FirstDemo. Back goes to the home screen. The
 * number is saved in the private "settings" preferences under "mobile" before the purchase URL is
 * built from it.
 */
package ir.brarano.chemcalculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class WarnActivity extends Activity {
	EditText et; 
	@Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_warn);
            final Button b = (Button)findViewById(R.id.buyhelp);
            b.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					WarnActivity.this.startActivity(new Intent(WarnActivity.this, BuyHelp.class));
					Toast.makeText(WarnActivity.this, "راهنمای خرید... ", Toast.LENGTH_SHORT).show();
				}
			});
    }
	
	/**
	 * Takes a View, matching the click-handler signature; the input field is looked up and given
	 * its hint on each call.
	 */
	public void openBrowser(View view) {
        SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        et = (EditText)findViewById(R.id.input);
        et.setHint("شماره تلفن ضروری است");
        // Only the trimmed length is checked, so any entry of 11 or more characters passes;
        // shorter input gets a toast and a dialog whose button only dismisses it.
        if(et.getText().toString().trim().length()<11){
        	Toast.makeText(this, "شماره موبایل را وارد کنید.", Toast.LENGTH_SHORT).show();
        	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
    		alertDialogBuilder.setMessage("شماره موبایل یازده رقمی را وارد کنید.");
    		alertDialogBuilder.setPositiveButton("باشه",
    				new DialogInterface.OnClickListener() {
    					public void onClick(DialogInterface dialog, int which) {
    				  
    					}
    			});
    		AlertDialog alertDialog = alertDialogBuilder.create();
    		alertDialog.show();
        }
        else{
        	// commit writes synchronously, so the getString below reads back the number just
        	// saved.
        	editor.putString("mobile", et.getText().toString()); 
        	editor.commit();        
        	String domain= "market.example";
        	String dmods= Build.MODEL;
        	// Spaces are stripped from the device model so the user path segment has none, e.g.
        	// "Model X 2" becomes "ModelX2" followed by the number.
        	dmods = dmods.replaceAll(" ", "");
        	String user = dmods+settings.getString("mobile", "ghfjhf");
        	String product = "ChemcalculatorPro";
        	String appName = "chemcalculator";
        	Intent browserIntent = new Intent(Intent.ACTION_VIEW , Uri.parse("https://"+domain+"/market/user/"+user+"/product/"+product+"/app/"+appName+"/buy/"+1+"/"));
        	startActivity(browserIntent);
        }
    }
	
	public void showDemo(View view){
		Intent myIntent = new Intent(this, FirstDemo.class);
        startActivity(myIntent);
	}

	// Back goes to the home screen instead of a previous screen
	@Override
     public void onBackPressed() {
		// super.onBackPressed is not called, so this activity is not finished; the home screen is
		// brought forward instead.
		Intent intent2 = new Intent(Intent.ACTION_MAIN);
		intent2.addCategory(Intent.CATEGORY_HOME);
		intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent2);
    }

}
