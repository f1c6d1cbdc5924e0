/*
 * Converts a temperature between Celsius, Fahrenheit, Kelvin and Rankine while the user types. A
 * radio group picks which scale is known, and its handler enables only that scale's field, clears
 * it, puts placeholders in the other three and attaches a text watcher to it. Each watcher parses
 * the input after every edit and rewrites the other three fields with converted values. An options
 * menu adds three items, one of which starts another activity.
 */
package ir.brarano.chemcalculator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

public class Temp extends Activity {
	/**
	 * ce, fe, ke and re hold Celsius, Fahrenheit, Kelvin and Rankine, paired with the radio
	 * buttons c_rb, f_rb, k_rb and r_rb.
	 */
	EditText ce,fe,ke,re;
	RadioButton c_rb,f_rb,r_rb,k_rb;
	TextView sub;
	/**
	 * Menu item ids; onOptionsItemSelected switches on these same values, so they must stay
	 * distinct.
	 */
	private static final int MENU_ITEM1=0;
	private static final int MENU_ITEM2=1;
	private static final int MENU_ITEM3=2;
  @Override
    protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.tmp);
  ce=(EditText)findViewById(R.id.e1);
  fe=(EditText)findViewById(R.id.e2);
  ke=(EditText)findViewById(R.id.e3);
  re=(EditText)findViewById(R.id.e4);
  // All four fields start disabled, so nothing can be typed until a scale is chosen.
  ce.setEnabled(false);
  fe.setEnabled(false);
  re.setEnabled(false);
  ke.setEnabled(false);
  c_rb=(RadioButton)findViewById(R.id.one);
  f_rb=(RadioButton)findViewById(R.id.two);
  k_rb=(RadioButton)findViewById(R.id.three);
  r_rb=(RadioButton)findViewById(R.id.fore);
  sub=(TextView)findViewById(R.id.subject);
  sub.setText("ابتدا دمای معلوم را انتخاب کنید و عدد را در کادر مقابل آن وارد کنید.");
  RadioGroup rg = (RadioGroup)findViewById(R.id.rg);
  // The listener runs on every change of selection and resets the fields for the newly chosen
  // scale, so a value typed under the previous scale is replaced by a placeholder.
  rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    
                   @Override
                   public void onCheckedChanged(RadioGroup group, int checkedId) {
 
                         // The branch is picked by asking each button whether it is checked rather
                         // than by checkedId; a radio group keeps one button checked at a time, so
                         // at most one branch runs.
                         if (c_rb.isChecked()) {
                        	 // The chosen field is emptied for input while the others show a
                        	 // placeholder; outputs later carry a prefix such as "F=", so text in
                        	 // a field that is not chosen never parses as a number.
                        	 ce.setText("");
                        	 fe.setText("F= ?");
                             re.setText("R= ?");
                             ke.setText("K= ?");
                             ce.setEnabled(true);
                             fe.setEnabled(false);
                             re.setEnabled(false);
                             ke.setEnabled(false);
                             // The watcher is attached only after the field is emptied above, so
                             // that clearing does not itself trigger a conversion.
                             ce.addTextChangedListener(new TextWatcher() {
                          		
                          		@SuppressLint("UseValueOf")
								@Override
                          		public void onTextChanged(CharSequence s, int start, int before, int count) {
                          			
                          		}
                          		
                          		@Override
                          		public void beforeTextChanged(CharSequence s, int start, int count,
                          				int after) {
                          			
                          		}
								// afterTextChanged fires after every edit, each keystroke
								// included, so the other three fields update live while typing.
								@SuppressLint("UseValueOf")
								@Override
                          		public void afterTextChanged(Editable s) {
                          			// cast to double
                          			try{
                          			String c= ce.getText().toString();
                          			double c_d=Double.parseDouble(c);
                          			// formula for calculating the f 
                          			double f_l=1.8*c_d+32;
                          			// String.valueOf prints the full double with no rounding, so
                          			// some results show long fractional tails from binary floating
                          			// point.
                          			String f=String.valueOf(f_l);
                          			fe.setText("F="+f);
                          			// For 100 C this gives 212 F above, about 373.15 K here and
                          			// about 671.67 R below, since Rankine is Fahrenheit plus
                          			// 459.67.
                          			double k_l=c_d+273.15;
                          			String k=String.valueOf(k_l);
                          			ke.setText("K="+k);
                          			// Rankine repeats the Fahrenheit expression instead of reusing
                          			// f_l, so both lines must change together if that formula
                          			// changes.
                          			double r_l=1.8*c_d+32+459.67;
                          			String r=String.valueOf(r_l);
                          			re.setText("R="+r);
                          			}catch(Exception e){
                          				// Parsing fails on empty text and on partial input such as
                          				// "-" or "."; only an empty field resets the outputs to
                          				// placeholders, otherwise the last converted values stay
                          				// until the text parses again.
                          				if(ce.getText().toString().equalsIgnoreCase("")){
                                     		ke.setText("K= ?");
                                       	   fe.setText("F= ?");
                                       	   re.setText("R= ?");
                                   		}
                          			}
                          		}
                          	});
                        } 
                         else if (f_rb.isChecked()) {
                        	 ce.setText("C= ?");
                        	 fe.setText("");
                        	 re.setText("R= ?");
                        	 ke.setText("K= ?");
                        	 fe.setEnabled(true);
                        	 ce.setEnabled(false);
                        	 re.setEnabled(false);
                        	 ke.setEnabled(false);
                             fe.addTextChangedListener(new TextWatcher() {
                          		
                          		@SuppressLint("UseValueOf")
								@Override
                          		public void onTextChanged(CharSequence s, int start, int before, int count) {
                          			
                          		}
                          		
                          		@Override
                          		public void beforeTextChanged(CharSequence s, int start, int count,
                          				int after) {
                          		
                          		}
								@SuppressLint("UseValueOf")
								@Override
                          		public void afterTextChanged(Editable s) {
                          			
                          			// A parse failure on a keystroke is caught here, so it does
                          			// not propagate out of the watcher.
                          			try{
                         			String f= fe.getText().toString();
                         			double f_d=Double.parseDouble(f);
                         			// Inverse of the Celsius formula: 212 F gives (212-32)/1.8 =
                         			// 100 C, then about 373.15 K and 671.67 R.
                         			double c_l=(f_d-32)/1.8;
                         			String c=String.valueOf(c_l);
                         			ce.setText("C="+c);
                         			double k_l=(f_d-32)/1.8+273.15;
                         			String k=String.valueOf(k_l);
                         			ke.setText("K="+k);
                         			double r_l=f_d+459.67;//r=f+459.67
                         			String r=String.valueOf(r_l);
                         			re.setText("R="+r);
                          			}catch(Exception e){
                          				// Same rule as the Celsius branch: only an empty field
                          				// restores the placeholders.
                          				if(fe.getText().toString().equalsIgnoreCase("")){
                                    		   ce.setText("C= ?");
                                    		   re.setText("R= ?");
                                    		   ke.setText("K= ?");
                                   			}
                          			}
                          		}
                          	});
                        } 
                         else if (r_rb.isChecked()) {
                        	 ce.setText("C= ?");
                        	 fe.setText("F= ?");
                        	 re.setText("");
                        	 ke.setText("K= ?");
                        	 // Only re accepts input in this branch, and the watcher attached
                        	 // below reads from it.
                        	 re.setEnabled(true);
                        	 ce.setEnabled(false);
                        	 fe.setEnabled(false);
                        	 ke.setEnabled(false);
                             re.addTextChangedListener(new TextWatcher() {
                          		
                          		@SuppressLint("UseValueOf")
								@Override
                          		public void onTextChanged(CharSequence s, int start, int before, int count) {
                          			
                          		}
                          		
                          		@Override
                          		public void beforeTextChanged(CharSequence s, int start, int count,
                          				int after) {
                          			
                          	
                          		}
								@SuppressLint("UseValueOf")
								@Override
                          		public void afterTextChanged(Editable s) {
                          			// cast to double
                          			try{
                           			String r= re.getText().toString();
                           			double r_d=Double.parseDouble(r);
                           			// Rankine is turned into Fahrenheit first and the other scales
                           			// follow from that: 671.67 R gives about 212 F, 100 C and
                           			// 373.15 K.
                           			double f_l=r_d-459.67;
                           			String f=String.valueOf(f_l);
                           			fe.setText("F="+f);
                           			double c_l=(r_d-459.67-32)/1.8;
                           			String c=String.valueOf(c_l);
                           			ce.setText("C="+c);
                           			double k_l=(r_d-459.67-32)/1.8+273.15;
                           			String k=String.valueOf(k_l);
                           			ke.setText("K="+k);
                           			
                          			}catch(Exception e){
                          				if(re.getText().toString().equalsIgnoreCase("")){
                                     	   ce.setText("C= ?");
                                    	   fe.setText("F= ?");
                                       	   ke.setText("K= ?");
                                   		}
                          			}
                          		}
                          	});
                         }
                            else if (k_rb.isChecked()) {
                            	
                            	ce.setText("C= ?");
                            	fe.setText("F= ?");
                            	re.setText("R= ?");
                            	ke.setText("");
                            	re.setEnabled(false);
                            	ce.setEnabled(false);
                            	fe.setEnabled(false);
                            	ke.setEnabled(true);
                                 ke.addTextChangedListener(new TextWatcher() {
                              		
                              		@SuppressLint("UseValueOf")
									@Override
                              		public void onTextChanged(CharSequence s, int start, int before, int count) {
                              			
                              		}
                              		
                              		@Override
                              		public void beforeTextChanged(CharSequence s, int start, int count,
                              				int after) {
                              			
                              			
                              		}
									@SuppressLint("UseValueOf")
									@Override
                              		public void afterTextChanged(Editable s) {
                              			
                              			try{
                               			String k= ke.getText().toString();
                               			double k_d=Double.parseDouble(k);
                               			// Kelvin maps to Celsius by subtracting 273.15, and
                               			// Fahrenheit and Rankine follow from Celsius: 0 K gives
                               			// -273.15 C, about -459.67 F and about 0 R.
                               			double c_l=k_d-273.15;
                               			String c=String.valueOf(c_l);
                               			ce.setText("C="+c);
                               			double f_l=(k_d-273.15)*1.8+32;
                               			String f=String.valueOf(f_l);
                               			fe.setText("F="+f);
                               			double r_l=(k_d-273.15)*1.8+32+459.67;
                               			String r=String.valueOf(r_l);
                               			re.setText("R="+r);
                               			
                              			}catch(Exception e){
                              				// As in the other branches, partial input that fails
                              				// to parse leaves the last results shown.
                              				if(ke.getText().toString().equalsIgnoreCase("")){
                                        	   ce.setText("C= ?");
                                       		   fe.setText("F= ?");
                                       		   re.setText("R= ?");
                                      		}
                              			}
                              		}
                              	}); 
                         } 
                   }
            });
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
  	
  	// Each item is added with its fixed id so onOptionsItemSelected can tell them apart; the icons
  	// come from the app's drawables.
  	menu.add(Menu.NONE, MENU_ITEM1, Menu.NONE,"استودیو نمونه").setIcon(R.drawable.kian);
  	menu.add(Menu.NONE, MENU_ITEM2, Menu.NONE,"درباره اپ").setIcon(R.drawable.about);
  	menu.add(Menu.NONE, MENU_ITEM3, Menu.NONE,"فیسبوک").setIcon(R.drawable.facebook);
  	// Calls the parent implementation. If we didn't want the menu to work
  	// any differently than usual, we could just return true right here instead.
  	return super.onCreateOptionsMenu(menu);
  }
  @Override
  public boolean onOptionsItemSelected(MenuItem item){
  	
  	// Only the second item leaves this screen, by starting Kabout; the other two items just show a
  	// toast.
  	switch(item.getItemId()){
  	
  	case MENU_ITEM1:
  		
  		Toast.makeText(getApplicationContext(), "استودیو نمونه", Toast.LENGTH_LONG).show();
  		
  		break;
  	case MENU_ITEM2:
  		startActivity(new Intent(this,Kabout.class));
  		Toast.makeText(getApplicationContext(), "درباره این برنامه", Toast.LENGTH_LONG).show();
  		break;
  	case MENU_ITEM3:
  		
  		Toast.makeText(getApplicationContext(), "فیس بوک", Toast.LENGTH_LONG).show();
  		break;
  	}
  	// The parent is called for every item, handled ones included, and its return value is passed
  	// back.
  	return super.onOptionsItemSelected(item);
  		
  }
}
