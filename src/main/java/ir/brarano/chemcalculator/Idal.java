/*
 * Solves the ideal-gas law PV = nRT for whichever of pressure (atm), volume (litres), amount (mol)
 * or temperature (K) is marked as unknown, with 0.082057 as R in those units. The radio group
 * listener clears all four fields, puts an "X=? unit" prompt in the unknown one and disables it.
 * The calculate button parses the other three, rearranges the formula for the checked case and
 * writes the result, truncated to three decimals, into the disabled field. Parse errors share one
 * catch and toast. The example dialog and the options menu work as in FesharNA.
 */
package ir.brarano.chemcalculator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.Toast;

public class Idal extends Activity {
	/**
	 * Buttons and fields pair up by position: feshar_rb with feshare, hajm_rb with hajm, mol_rb
	 * with mol, dama_rb with dama. Each handler relies on that pairing to know which field holds
	 * the unknown.
	 */
	RadioButton feshar_rb,hajm_rb,mol_rb,dama_rb;
	EditText feshare,hajm,mol,dama;
	TextView sub;
	Button calcButton,exampleButton;
	
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // The ideal layout must be set before the lookups below. The fourth radio button's id
	        // is fore.
	        setContentView(R.layout.ideal);
	        
		        feshare=(EditText)findViewById(R.id.e1);
		        hajm=(EditText)findViewById(R.id.e2);
		        mol=(EditText)findViewById(R.id.e3);
		        dama=(EditText)findViewById(R.id.e4);
		        feshar_rb=(RadioButton)findViewById(R.id.one);
		        hajm_rb=(RadioButton)findViewById(R.id.two);
		        mol_rb=(RadioButton)findViewById(R.id.three);
		        dama_rb=(RadioButton)findViewById(R.id.fore);
		        sub=(TextView)findViewById(R.id.subject);
		        calcButton=(Button)findViewById(R.id.button1);
		        exampleButton=(Button)findViewById(R.id.button2); 
		       
		        feshar_rb.setText("فشار(اتمسفر)");
		        hajm_rb.setText("حجم(لیتر)");
		        mol_rb.setText("مول");
		        dama_rb.setText("دما(کلوین)");
			    sub.setText("محاسبه فشار، حجم، مول، دمای گاز ایده آل (PV=nRT)");
			    
			    
			    RadioGroup radioGroup = (RadioGroup) findViewById(R.id.rg);
				radioGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					// checkedId is ignored and the buttons are tested in pressure, volume, mol,
					// temperature order. Every branch resets all four fields, so an earlier "X="
					// answer is never parsed as input.
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						if (feshar_rb.isChecked()) {
							feshare.setText("X=? atm");
							hajm.setText("");
						    mol.setText("");
						    dama.setText("");
						    feshare.setEnabled(false);
					        hajm.setEnabled(true);
					        mol.setEnabled(true);
					        dama.setEnabled(true);
						} else if (hajm_rb.isChecked()) {
							feshare.setText("");
							hajm.setText("X=? Lit");
							mol.setText("");
						    dama.setText("");
                            hajm.setEnabled(false);
                            feshare.setEnabled(true);
						    mol.setEnabled(true);
						    dama.setEnabled(true);
						} else if (mol_rb.isChecked()) {
							feshare.setText("");
							hajm.setText("");
							mol.setText("X=? mol");
							dama.setText("");
	                        mol.setEnabled(false);
	                        feshare.setEnabled(true);
							hajm.setEnabled(true);
							dama.setEnabled(true);
						} else if (dama_rb.isChecked()) {
							feshare.setText("");
							hajm.setText("");
							dama.setText("X=? K");
							mol.setText("");								
	                        mol.setEnabled(true);
	                        feshare.setEnabled(true);
							hajm.setEnabled(true);
							dama.setEnabled(false);
						} 
						}}); 	
			    
					calcButton.setOnClickListener(new OnClickListener() {
								
								public void onClick(View v) {
								// Each branch parses only its three known fields. An empty or
								// non-numeric one throws NumberFormatException, and the catch
								// shows a single fill-all-fields toast, leaving the unknown's
								// prompt in place.
								try{
									if(feshar_rb.isChecked())
									{
										String molVar=mol.getText().toString();
										double molDou=Double.parseDouble(molVar);
										String hajmVar=hajm.getText().toString();
										double hajmDou=Double.parseDouble(hajmVar);
										String damaVar=dama.getText().toString();
										double damaDou=Double.parseDouble(damaVar);								
										// P = nRT/V, with the multiplications done before the
										// division. If V is 0 and n or T is also 0, the 0/0 gives
										// NaN, which the cast turns into 0 and shows as "0.0".
										double result=0.082057*molDou*damaDou/hajmDou;
										// Truncates toward zero to three decimals, so 1.0006
										// becomes 1000 and shows as "1.0". A zero volume gives
										// Infinity, which clamps to Long.MAX_VALUE and shows as
										// 9.223372036854776E15.
										long n=(long)(result*1000);
										String rec=String.valueOf(n/1000.0);
										feshare.setText("X="+ rec + " atm");
							
										}
									else if(hajm_rb.isChecked())
									{
										String feshaVar=feshare.getText().toString();
										double fesharDou=Double.parseDouble(feshaVar);
										String molVar=mol.getText().toString();
										double molDou=Double.parseDouble(molVar);
										String damaVar=dama.getText().toString();
										double damaDou=Double.parseDouble(damaVar);
										// V = nRT/P. For n = 2, T = 300 and P = 1 this is
										// 0.082057*2*300 = 49.2342, truncated to 49.234 Lit.
										double result=0.082057*molDou*damaDou/fesharDou;
										long n=(long)(result*1000);
										String rec=String.valueOf(n/1000.0);
										hajm.setText("X="+ rec + " Lit");
									}
				                   else if(mol_rb.isChecked()) {
				                	   String feshaVar=feshare.getText().toString();
				                		   double fesharDou=Double.parseDouble(feshaVar);
				                		   String hajmVar=hajm.getText().toString();
				                   		   double hajmDou=Double.parseDouble(hajmVar);
				                   		   String damaVar=dama.getText().toString();
				                      	   double damaDou=Double.parseDouble(damaVar);
				                      	   // n = PV/(RT), found by dividing by a = R*T. For P = 1,
				                      	   // V = 22.4 and T = 273.15, a is about 22.41387 and the
				                      	   // result 0.99938 truncates to 0.999 mol. A temperature
				                      	   // of 0 makes a zero, giving Infinity or NaN.
				                      	   double a=0.082057*damaDou;
				                      	   double result=fesharDou*hajmDou/a;
				                      	   long n=(long)(result*1000);
				                      	   String rec=String.valueOf(n/1000.0);
				                      	   mol.setText("X="+ rec + " mol");
											
										}
				                    else if(dama_rb.isChecked()) {
				                    	 String feshaVar=feshare.getText().toString();
			                		     double fesharDou=Double.parseDouble(feshaVar);
			                		     String hajmVar=hajm.getText().toString();
			                   		     double hajmDou=Double.parseDouble(hajmVar);
			                   		     // Temperature is T = PV/(nR), so n is read while the dama
			                   		     // field receives the output.
			                   		     String molVar=mol.getText().toString();
			                      		 double molD=Double.parseDouble(molVar);
			                      		 // a = R*n. For P = 1, V = 22.4 and n = 1, 22.4/0.082057
			                      		 // is about 272.981, which is cut to 272980/1000.0 and
			                      		 // prints as "272.98" K.
			                      		 double a=0.082057*molD;
			                      		 double result=fesharDou*hajmDou/a;
			                      		 long n=(long)(result*1000);
			                      		 String rec=String.valueOf(n/1000.0);
			                      		 dama.setText("X="+ rec + " K");
										}
				                     else
				                    	Toast.makeText(Idal.this, "مجهول را انتخاب کنید." , Toast.LENGTH_SHORT).show();
							
									        
								 } catch(Exception e){
									Toast.makeText(Idal.this, "همه بخش ها را پر کنید." , Toast.LENGTH_SHORT).show();
				}
							}});
					
					exampleButton.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
											// Built anew from dialog2 on every click, and only its
											// own dialogButton closes it. The toast below appears
											// at the same time.
											final Dialog dialog = new Dialog(Idal.this);
											dialog.setContentView(R.layout.dialog2);
											dialog.setTitle("نمونه:");
											TextView text = (TextView) dialog.findViewById(R.id.txt);
											text.setText("در این بخش بر اساس فرمول گازهای ایده آل PV = nRT، با انتخاب مجهول، آن را حساب کنید. ");
											Button dialogButton = (Button) dialog.findViewById(R.id.dialogButton);
											dialogButton.setOnClickListener(new OnClickListener() {
													public void onClick(View v) {
													dialog.dismiss();
																	}});
											dialog.show();
											Toast.makeText(Idal.this, "نمونه مسئله ای که این بخش حل می کند." , Toast.LENGTH_SHORT).show();
											}
									});
				
			    
		 }
		
		/**
		 * These ids are the keys the selection switch compares against, so the three values must
		 * differ.
		 */
		private static final int MENU_ITEM1 = 0;
	    private static final int MENU_ITEM2 = 1;
	    private static final int MENU_ITEM3 = 2;
	    
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        menu.add(0, MENU_ITEM1, 0, "اپ نمونه").setIcon(R.drawable.kian);
	        menu.add(0, MENU_ITEM2, 0, "درباره اپ").setIcon(R.drawable.about);
	        menu.add(0, MENU_ITEM3, 0, "فیسبوک").setIcon(R.drawable.facebook);
	        return super.onCreateOptionsMenu(menu);  
	    }
	   
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // MENU_ITEM2 is the only case that opens another screen (Kabout). The other two cases
	        // just show a toast, and every path ends by returning the base class's result.
	        switch (item.getItemId()) {
	            case MENU_ITEM1:
	                Toast.makeText(getApplicationContext(), "اپ نمونه", Toast.LENGTH_LONG).show();
	                break;
	                
	            case MENU_ITEM2:
	            Intent i = new Intent(this, Kabout.class); 
	    		startActivity(i);
	                Toast.makeText(getApplicationContext(), "درباره این برنامه", Toast.LENGTH_LONG).show();
	                break;
	               
	            case MENU_ITEM3:
	                Toast.makeText(getApplicationContext(), "فیس بوک", Toast.LENGTH_LONG).show();
	                break;
	        }
	        return super.onOptionsItemSelected(item);
	    }


}
