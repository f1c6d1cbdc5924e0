/*
 * Volume unit converter screen with six fields: cubic centimetres, cubic metres, litres, gallons,
 * cubic feet and cubic inches. Choosing a radio button runs the listener in onCreate. That
 * listener enables only the matching field, clears it, and resets the other five to "unit= ?"
 * placeholders. It then attaches a TextWatcher that parses each edit as a double and writes the
 * five converted values into the disabled fields. Every selection attaches a further watcher to
 * the chosen field. An options menu adds three items: two show a toast, and one opens Kabout.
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

public class Volum extends Activity {
	/**
	 * The fields and radio buttons pair by position in the order cubic centimetres, cubic metres,
	 * litres, gallons, cubic feet, cubic inches, matching the radio labels set in onCreate.
	 */
	EditText ccm , m , lit , gal , cft , cin;
	RadioButton ccm_rb , m_rb , lit_rb , gal_rb , cft_rb , cin_rb ;
	TextView sub ;
	  /**
	   * Menu item ids 0, 1 and 2, each one more than the last so they stay distinct in the
	   * onOptionsItemSelected switch.
	   */
	  private static final int MENU_ITEM1 = 0;
	  private static final int MENU_ITEM2 = MENU_ITEM1+1;
	  private static final int MENU_ITEM3 = MENU_ITEM2+1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.presure);

		ccm = (EditText)findViewById(R.id.e1);
		m = (EditText)findViewById(R.id.e2);
		lit = (EditText)findViewById(R.id.e3);
		gal = (EditText)findViewById(R.id.e4);
		cft = (EditText)findViewById(R.id.e5);
		cin = (EditText)findViewById(R.id.e6);

		// All six fields start disabled, so nothing can be typed until a unit is picked in the
		// radio group.
		ccm.setEnabled(false);
		m.setEnabled(false);
		lit.setEnabled(false);
		gal.setEnabled(false);
		cft.setEnabled(false);
		cin.setEnabled(false);

		ccm_rb = (RadioButton)findViewById(R.id.one);
		m_rb = (RadioButton)findViewById(R.id.two);
		lit_rb = (RadioButton)findViewById(R.id.three);
		gal_rb = (RadioButton)findViewById(R.id.fore);
		cft_rb = (RadioButton)findViewById(R.id.five);
		cin_rb = (RadioButton)findViewById(R.id.six);
		sub  = (TextView)findViewById(R.id.subject);
		
		// The prompt tells the user to pick the known volume first and type its number in the
		// field beside it.
		sub.setText("ابتدا حجم معلوم را انتخاب کنید و عدد را در کادر مقابل آن وارد کنید.");
		
		ccm_rb.setText("سانتی متر مکعب");
		m_rb.setText("متر مکعب");
		lit_rb.setText("لیتر");
		gal_rb.setText("گالن");
		cft_rb.setText("فوت مکعب");
		cin_rb.setText("اینچ مکعب");
		
		
		RadioGroup rg = (RadioGroup)findViewById(R.id.rg);
		// The checked unit becomes the editable input; all other fields show the converted values
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The first checked button decides the branch; if none is checked nothing changes.
				if(ccm_rb.isChecked()){
					// The fields are reset before the watcher below is added, so these setText
					// calls do not reach that new watcher.
					ccm.setText("");
					m.setText("m^3= ?");
					lit.setText("Lit= ?");
					gal.setText("gal= ?");
					cft.setText("ft^3= ?");
					cin.setText("in^3= ?");
					ccm.setEnabled(true);
					m.setEnabled(false);
					lit.setEnabled(false);
					gal.setEnabled(false);
					cft.setEnabled(false);
					cin.setEnabled(false);
					ccm.addTextChangedListener(new TextWatcher() {
						
						@Override
						public void onTextChanged(CharSequence s, int start, int before,
								int count) {
							
						}
						
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count,
								int after) {
							
						}
						
						@SuppressLint("UseValueOf") @Override
						public void afterTextChanged(Editable s) {
							// Parsing and all five conversions rerun on every edit; for 2000 cm³
							// the fields read m^3=0.002, gal≈0.5284, Lit=2.0, in^3≈122.05 and
							// ft^3≈0.0706.
							try {
								String ccmV = ccm.getText().toString();
								double ccmD = new Double(ccmV);
								
								 double re_m = ccmD/1000000.0 ;
								 String rec_m = String.valueOf(re_m);
								 m.setText("m^3="+rec_m);
								 
								 // Uses 264.2 gallons per cubic metre, so the value is scaled by
								 // that factor and then divided by a million.
								 double re_gal = (ccmD*264.2)/1000000.0 ;
								 String rec_gal = String.valueOf(re_gal);
								 gal.setText("gal="+rec_gal);
								 
								 double re_lit = ccmD/1000 ;
								 String rec_lit = String.valueOf(re_lit);
								 lit.setText("Lit="+rec_lit);
								 
								 // 16.387064 cm³ is one cubic inch (2.54³), and 28316.846592 cm³
								 // below is one cubic foot (30.48³).
								 double re_cin = ccmD/16.387064 ;
								 String rec_cin = String.valueOf(re_cin);
								 cin.setText("in^3="+rec_cin);
								 
								 double re_cft = ccmD/28316.846592 ;
								 String rec_cft = String.valueOf(re_cft);
								 cft.setText("ft^3="+rec_cft);
								 
							} catch (Exception e) {
								if(ccm.getText().toString().equalsIgnoreCase("")){
									m.setText("m^3= ?");
									lit.setText("Lit= ?");
									gal.setText("gal= ?");
									cft.setText("ft^3= ?");
									cin.setText("in^3= ?");
								}
							}
						}
					});
				}
				else if(m_rb.isChecked()){
					ccm.setText("cm^3= ?");
					m.setText("");
					lit.setText("Lit= ?");
					gal.setText("gal= ?");
					cft.setText("ft^3= ?");
					cin.setText("in^3= ?");
					ccm.setEnabled(false);
					m.setEnabled(true);
					lit.setEnabled(false);
					gal.setEnabled(false);
					cft.setEnabled(false);
					cin.setEnabled(false);
					
					m.addTextChangedListener(new TextWatcher() {
						
						@Override
						public void onTextChanged(CharSequence s, int start, int before,
								int count) {
							
						}
						
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count,
								int after) {
							
						}
						
						@SuppressLint("UseValueOf") @Override
						public void afterTextChanged(Editable s) {
							try {
								String mV = m.getText().toString();
								double mD = new Double(mV);
								
								 // Cubic metres scale by fixed factors: 0.5 m³ gives
								 // cm^3=500000.0, gal=132.1, Lit=500.0, ft^3≈17.655 and
								 // in^3=30515.0.
								 double re_ccm = mD*1000000.0 ;
								 String rec_ccm = String.valueOf(re_ccm);
								 ccm.setText("cm^3="+rec_ccm);
								 
								 double re_gal = mD*264.2 ;
								 String rec_gal = String.valueOf(re_gal);
								 gal.setText("gal="+rec_gal);
								 
								 double re_lit = mD*1000.0 ;
								 String rec_lit = String.valueOf(re_lit);
								 lit.setText("Lit="+rec_lit);
								 
								 double re_cft = (mD*35.31) ;
								 String rec_cft = String.valueOf(re_cft);
								 cft.setText("ft^3="+rec_cft);
								 
								 double re_cin = (mD*61030.0) ;
								 String rec_cin = String.valueOf(re_cin);
								 cin.setText("in^3="+rec_cin);
							} catch (Exception e) {
								// Same fallback as the cubic-centimetre watcher: the placeholders
								// come back only when the input is empty.
								if(m.getText().toString().equalsIgnoreCase("")){
									ccm.setText("cm^3= ?");
									lit.setText("Lit= ?");
									gal.setText("gal= ?");
									cft.setText("ft^3= ?");
									cin.setText("in^3= ?");
								}
							}
						}
					});
				}
				else if(lit_rb.isChecked()){
					ccm.setText("cm^3= ?");
					m.setText("m^3= ?");
					lit.setText("");
					gal.setText("gal= ?");
					cft.setText("ft^3= ?");
					cin.setText("in^3= ?");
					ccm.setEnabled(false);
					m.setEnabled(false);
					lit.setEnabled(true);
					gal.setEnabled(false);
					cft.setEnabled(false);
					cin.setEnabled(false);
					
					lit.addTextChangedListener(new TextWatcher() {
						
						@Override
						public void onTextChanged(CharSequence s, int start, int before,
								int count) {
							
						}
						
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count,
								int after) {
							
						}
						
						@SuppressLint("UseValueOf") @Override
						public void afterTextChanged(Editable s) {
							
							try {
								String litV = lit.getText().toString();
								double litD = new Double(litV);
								
								 // Litres use 3.785 L per gallon and 28.32 L per cubic foot, so
								 // 3.785 L shows gal=1.0 and m^3≈0.003785.
								 double re_m = (litD/1000.0);
								 String rec_m = String.valueOf(re_m);
								 m.setText("m^3="+rec_m);
								 
								 double re_ccm = (litD*1000.0);
								 String rec_ccm = String.valueOf(re_ccm);
								 ccm.setText("cm^3="+rec_ccm);
								 
								 double re_gal = (litD/3.785);
								 String rec_gal = String.valueOf(re_gal);
								 gal.setText("gal="+rec_gal);
								 
								 double re_cft = (litD/28.32);
								 String rec_cft = String.valueOf(re_cft);
								 cft.setText("ft^3="+rec_cft);
								 
								 double re_cin = (litD*61.03);
								 String rec_cin = String.valueOf(re_cin);
								 cin.setText("in^3="+rec_cin);
							} catch (Exception e) {
								if(lit.getText().toString().equalsIgnoreCase("")){
									ccm.setText("cm^3= ?");
									m.setText("m^3= ?");
									gal.setText("gal= ?");
									cft.setText("ft^3= ?");
									cin.setText("in^3= ?");
								}
							}
						}
					});
				}
				else if(gal_rb.isChecked()){
					ccm.setText("cm^3= ?");
					m.setText("m^3= ?");
					lit.setText("Lit=?");
					gal.setText("");
					cft.setText("ft^3= ?");
					cin.setText("in^3= ?");
					ccm.setEnabled(false);
					m.setEnabled(false);
					lit.setEnabled(false);
					gal.setEnabled(true);
					cft.setEnabled(false);
					cin.setEnabled(false);
					
					gal.addTextChangedListener(new TextWatcher() {
						
						@Override
						public void onTextChanged(CharSequence s, int start, int before,
								int count) {
							
						}
						
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count,
								int after) {
							
						}
						
						@SuppressLint("UseValueOf") @Override
						public void afterTextChanged(Editable s) {
							
							try {
								String galV = gal.getText().toString();
								double galD = new Double(galV);
								
								 // One gallon gives cm^3≈3785, m^3≈0.003785 and Lit≈3.785 through
								 // 264.2 gallons per cubic metre; ft^3 uses 7.481 gallons per
								 // cubic foot and in^3 uses 231 cubic inches per gallon.
								 double re_ccm = 1000000.0*galD/264.2 ;
								 String rec_ccm = String.valueOf(re_ccm);
								 ccm.setText("cm^3="+rec_ccm);
								 
								 double re_m = galD/264.2 ;
								 String rec_m = String.valueOf(re_m);
								 m.setText("m^3="+rec_m);
								 
								 double re_lit = galD/0.2642 ;
								 String rec_lit = String.valueOf(re_lit);
								 lit.setText("Lit="+rec_lit);
								 
								 double re_cft = (galD/7.481) ;
								 String rec_cft = String.valueOf(re_cft);
								 cft.setText("ft^3="+rec_cft);
								 
								 double re_cin = (galD*231.0) ;
								 String rec_cin = String.valueOf(re_cin);
								 cin.setText("in^3="+rec_cin);
							} catch (Exception e) {
								if(gal.getText().toString().equalsIgnoreCase("")){
									ccm.setText("cm^3= ?");
									m.setText("m^3= ?");
									lit.setText("Lit= ?");
									cft.setText("ft^3= ?");
									cin.setText("in^3= ?");
								}
							}
						}
					});
				}
				else if(cft_rb.isChecked()){
					ccm.setText("cm^3= ?");
					m.setText("m^3= ?");
					lit.setText("Lit=?");
					gal.setText("gal= ?");
					cft.setText("");
					cin.setText("in^3= ?");
					ccm.setEnabled(false);
					m.setEnabled(false);
					lit.setEnabled(false);
					gal.setEnabled(false);
					cft.setEnabled(true);
					cin.setEnabled(false);
					
					cft.addTextChangedListener(new TextWatcher() {
						
						@Override
						public void onTextChanged(CharSequence s, int start, int before,
								int count) {
							
						}
						
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count,
								int after) {
							
						}
						
						@SuppressLint("UseValueOf") @Override
						public void afterTextChanged(Editable s) {
							try {
								String cftV = cft.getText().toString();
								double cftD = new Double(cftV);
								
								 // Cubing 30.48 cm per foot gives the cubic-centimetre value, so 1
								 // ft³ shows about 28316.85 cm^3 and in^3=1728.0.
								 double re_ccm = 30.48*cftD*30.48*30.48 ;
								 String rec_ccm = String.valueOf(re_ccm);
								 ccm.setText("cm^3="+rec_ccm);
								 
								 double re_m = (cftD/35.31) ;
								 String rec_m = String.valueOf(re_m);
								 m.setText("m^3="+rec_m);
								 
								 double re_lit = cftD*28.32 ;
								 String rec_lit = String.valueOf(re_lit);
								 lit.setText("Lit="+rec_lit);
								 
								 double re_gal = cftD*7.481 ;
								 String rec_gal = String.valueOf(re_gal);
								 gal.setText("gal="+rec_gal);
								 
								 double re_cin = cftD*1728 ;
								 String rec_cin = String.valueOf(re_cin);
								 cin.setText("in^3="+rec_cin);
							} catch (Exception e) {
								if(cft.getText().toString().equalsIgnoreCase("")){
									ccm.setText("cm^3= ?");
									m.setText("m^3= ?");
									lit.setText("Lit= ?");
									gal.setText("gal= ?");
									cin.setText("in^3= ?");
								}
							}
						}
					});
				}
				else if(cin_rb.isChecked()){
					ccm.setText("cm^3= ?");
					m.setText("m^3= ?");
					lit.setText("Lit= ??");
					gal.setText("gal= ?");
					cft.setText("ft^3= ?");
					cin.setText("");
					ccm.setEnabled(false);
					m.setEnabled(false);
					lit.setEnabled(false);
					gal.setEnabled(false);
					cft.setEnabled(false);
					cin.setEnabled(true);
					
					cin.addTextChangedListener(new TextWatcher() {
						
						@Override
						public void onTextChanged(CharSequence s, int start, int before,
								int count) {
						}
						
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count,
								int after) {
						}
						
						@SuppressLint("UseValueOf") @Override
						public void afterTextChanged(Editable s) {
							try {
								String cinV = cin.getText().toString();
								double cinD = new Double(cinV);
								
								 // Cubing 2.54 cm per inch gives about 16.387 cm^3 per cubic inch;
								 // the other results divide by per-unit counts, so 1728 in³ shows
								 // ft^3=1.0 and 231 in³ shows gal=1.0.
								 double re_ccm = 2.54*cinD*2.54*2.54 ;
								 String rec_ccm = String.valueOf(re_ccm);
								 ccm.setText("cm^3="+rec_ccm);
								 
								 double re_m = (cinD/61030) ;
								 String rec_m = String.valueOf(re_m);
								 m.setText("m^3="+rec_m);
								 
								 double re_lit = cinD/61.03 ;
								 String rec_lit = String.valueOf(re_lit);
								 lit.setText("Lit="+rec_lit);
								 
								 double re_gal = cinD/231 ;
								 String rec_gal = String.valueOf(re_gal);
								 gal.setText("gal="+rec_gal);
								 
								 double re_cft = cinD/1728 ;
								 String rec_cft = String.valueOf(re_cft);
								 cft.setText("ft^3="+rec_cft);
							} catch (Exception e) {
								if(cin.getText().toString().equalsIgnoreCase("")){
									ccm.setText("cm^3= ?");
									m.setText("m^3= ?");
									lit.setText("Lit= ?");
									cft.setText("ft^3= ?");
									gal.setText("gal= ?");
								}
							}
						}
					});
				}
			}
		});
	}
	@Override
	  public boolean onCreateOptionsMenu(Menu menu)
	  {
	    // Only the second item opens another screen; the first and third only show a toast with
	    // their title.
	    menu.add(0 , MENU_ITEM1 , 0 , "آوانگار").setIcon(R.drawable.kian);
	    menu.add(0 , MENU_ITEM2 , 0 , "درباره اپ").setIcon(R.drawable.about);
	    menu.add(0 , MENU_ITEM3 , 0 , "فیسبوک").setIcon(R.drawable.facebook);
	    return super.onCreateOptionsMenu(menu);
	  }
	  @Override
	  public boolean onOptionsItemSelected(MenuItem item)
	  {
	    switch (item.getItemId())
	    {
	      case  MENU_ITEM1 : Toast.makeText(getApplicationContext(), "آوانگار", Toast.LENGTH_LONG).show();
	                        break;
	      case  MENU_ITEM2 : {
	    	  	Intent starta = new Intent(this, Kabout.class);
		    	startActivity(starta);
		    	Toast.makeText(getApplicationContext(), "درباره این برنامه", Toast.LENGTH_LONG).show();}
	                        break;
	      case  MENU_ITEM3 : Toast.makeText(getApplicationContext(), "فیس بوک", Toast.LENGTH_LONG).show();
	                        break;
	    }  
	      // The superclass result is returned for every item, including the ones handled above.
	      return super.onOptionsItemSelected(item);
	  }
}
