/*
 * Computes the hydrostatic pressure of a fluid column from density, gravitational acceleration and
 * height typed into three fields, and writes the result into a fourth field that cannot be edited.
 * onCreate binds the views and sets the label texts, then wires one button to the calculation and
 * the other to a dialog that shows the formula being used.
 */
package ir.brarano.chemcalculator;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Psayal extends Activity {
	EditText roE,gE,hE,pE;
	TextView roT, gT, hT, pT,sub,cT;
	Button b1,b2;
	  @Override
	    protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
      setContentView(R.layout.psayal);
      
      roE = (EditText)findViewById(R.id.e1);
      gE = (EditText)findViewById(R.id.e2);
      hE=(EditText)findViewById(R.id.e3);
      pE=(EditText)findViewById(R.id.e5);
      roT = (TextView)findViewById(R.id.t1);
      gT=(TextView)findViewById(R.id.t2);
      hT=(TextView)findViewById(R.id.t3);
      pT=(TextView)findViewById(R.id.t5);
      sub=(TextView)findViewById(R.id.subject);
      b1=(Button)findViewById(R.id.button1);
      b2=(Button)findViewById(R.id.button2);
      sub.setText("محاسبه فشار ستون سیال، مقادیر را در سیستم SI وارد کنید. ");
      roT.setText("چگالی");
      gT.setText("شتاب جاذبه");
      hT.setText("ارتفاع");
      pT.setText("فشار ستون سیال");
      // The pressure field is output only, so the user cannot type into it and only the click
      // handler fills it.
      pE.setEnabled(false);
     b1.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// An empty or unparsable field makes Double.parseDouble throw, and the catch then
			// shows a toast instead of a result, leaving any earlier result in place.
			try{
				String ro=roE.getText().toString();
				double ros=Double.parseDouble(ro);
		    	String g=gE.getText().toString();
				double gs=Double.parseDouble(g);
		    	String h=hE.getText().toString();
				double hs=Double.parseDouble(h);
				double pax=ros*gs*hs;
				//truncate to two decimal digits
				long pay= (long) (pax*100);
				// Casting to long drops digits toward zero, so a pressure of 12.3456 becomes 1234
				// hundredths and prints as 12.34, and -12.3456 prints as -12.34.
				String p=String.valueOf(pay/100.0);
				pE.setText(p+" Pa");
			}catch(Exception e){
				Toast.makeText(Psayal.this, "همه بخش ها را پر کنید.", Toast.LENGTH_SHORT).show();
			}
		}
	});
	b2.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
	        // The dialog is final so the close button's inner listener can dismiss it.
	        final Dialog dialog = new Dialog(Psayal.this);
	        dialog.setContentView(R.layout.dialog2);
	        dialog.setTitle("نمونه:");
	        TextView txt = (TextView) dialog.findViewById(R.id.txt);
	        txt.setText("این بخش بر اساس فرمول فشار ستون سیال P = ρgh، فشار را حساب کنید. ");

	        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButton);
	        dialogButton.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                dialog.dismiss();
	            }
	        });
	 
	        dialog.show();
	        Toast.makeText(Psayal.this, "نمونه مسئله ای که این بخش حل می کند.", Toast.LENGTH_SHORT).show();
	    }
	});
	  }

}
