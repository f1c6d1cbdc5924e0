/*
 * Solves for one unknown among mass flow, velocity, cross-section area and density using mass flow
 * = velocity × area × density (kg/s, m/s, m^2, kg/m^3). Choosing a radio button puts an X=?
 * placeholder into that quantity's field, disables it and clears the other three. The calculate
 * button then parses those three, rearranges the relation for the unknown and writes the truncated
 * result into the disabled field. A parse failure, such as an empty field, is caught and shown as
 * a toast, and a second button opens a dialog stating the formula.
 */
package ir.brarano.chemcalculator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

public class DebiJermi extends Activity {

	/**
	 * Ids of the options-menu items; onOptionsItemSelected switches on these same values, so they
	 * must stay distinct.
	 */
	private static final int MENU_ITEM1 = 0;
	private static final int MENU_ITEM2 = 1;
	private static final int MENU_ITEM3 = 2;
	EditText debi_j;
	EditText velo;
	EditText area;
	RadioButton debi_rb;
	RadioButton velo_rb;
	RadioButton area_rb;
	RadioButton chegali_rb;
	Button calcButton, exampleButton;
	TextView sub;

	/**
	 * Density input, declared apart from the other fields but looked up in onCreate like them,
	 * from R.id.e4.
	 */
	EditText chegali;
	


	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The lookups below expect this layout to contain e1 to e4, one to fore, rg, subject and
		// both buttons.
		setContentView(R.layout.ideal);

		
    	debi_j = (EditText) findViewById(R.id.e1);
    	velo = (EditText) findViewById(R.id.e2);
    	area = (EditText) findViewById(R.id.e3);
    	chegali = (EditText) findViewById(R.id.e4);
    	debi_rb = (RadioButton)findViewById(R.id.one);
    	velo_rb = (RadioButton)findViewById(R.id.two);
    	area_rb = (RadioButton)findViewById(R.id.three);
    	chegali_rb = (RadioButton)findViewById(R.id.fore);
    	sub = (TextView)findViewById(R.id.subject);
    	calcButton = (Button)findViewById(R.id.button1);
    	exampleButton = (Button)findViewById(R.id.button2);

		debi_rb.setText("دبی جرمی");
		velo_rb.setText("سرعت");
		area_rb.setText("سطح مقطع");
		chegali_rb.setText("چگالی");
		sub.setText("محاسبه دبی جرمی، سرعت، سطح مقطع- اعداد را در سیستم SI وارد کنید.");
		
		RadioGroup radioGroup = (RadioGroup) findViewById(R.id.rg);
    	radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

    		// Every branch clears and enables the three fields that become inputs, so a previous
    		// X= result is never passed to Double.parseDouble.
    		public void onCheckedChanged(RadioGroup group, int checkedId) {
        		if(debi_rb.isChecked())
        		{
        			debi_j.setText("X=? kg/s");
        			velo.setText("");
        			area.setText("");
        			chegali.setText("");
        			debi_j.setEnabled(false);
        			velo.setEnabled(true);
        			area.setEnabled(true);
        			chegali.setEnabled(true);
        		}
        		else if (velo_rb.isChecked())
        		{
        			debi_j.setText("");
        			velo.setText("X=? m/s");
        			area.setText("");
        			chegali.setText("");
        			velo.setEnabled(false);
        			debi_j.setEnabled(true);
        			area.setEnabled(true);
        			chegali.setEnabled(true);
        		}
        		else if (area_rb.isChecked())
        		{
        			debi_j.setText("");
        			velo.setText("");
        			area.setText("X=? m^2");
        			chegali.setText("");
        			area.setEnabled(false);
        			debi_j.setEnabled(true);
        			velo.setEnabled(true);
        			chegali.setEnabled(true);
        		}
        		else if (chegali_rb.isChecked())
        		{
        			debi_j.setText("");
        			velo.setText("");
        			chegali.setText("X=? kg/m^3");
        			area.setText("");
        			area.setEnabled(true);
        			debi_j.setEnabled(true);
        			velo.setEnabled(true);
        			chegali.setEnabled(false);
        		}
        	}
        });
    	
		calcButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each branch reads only the three fields other than the unknown, so the
				// placeholder in the disabled field is never parsed.
				try {
					if (debi_rb.isChecked()) {
						String areaVar =
							area.getText().toString();
						double aDou =
							Double.parseDouble(areaVar);
						
						String veloVar =
							velo.getText().toString();
						double vDou =
							Double.parseDouble(veloVar);
						
						String chegaliVar =
							chegali.getText().toString();
						double roDou =
							Double.parseDouble(chegaliVar);

						// The product of the three inputs is truncated toward zero to three
						// decimals: 2 m/s × 0.05 m^2 × 1000 kg/m^3 gives 100.0 kg/s.
						String rec = String.valueOf((int)(vDou * aDou * roDou * 1000  )/1000.0);
						debi_j.setText("X=" + rec + " kg/s");
					} else if (velo_rb.isChecked()) {
						String debiVar =
							debi_j.getText().toString();
						double dDou =
							Double.parseDouble(debiVar);
						
						String areaVar =
							area.getText().toString();
						double aDou =
							Double.parseDouble(areaVar);
						
						String chegaliVar =
							chegali.getText().toString();
						double roDou =
							Double.parseDouble(chegaliVar);

						// The parentheses keep both area and density in the denominator: 100 kg/s
						// over 0.05 m^2 × 1000 kg/m^3 gives 2.0 m/s.
						String rec = String.valueOf((int)(dDou / (aDou * roDou) * 1000)/1000.0);
						velo.setText("X=" + rec + " m/s");
					} else if (area_rb.isChecked()) {
						// In the area branch the result is scaled by a million before the cast, so
						// it casts to long; an int cast would clamp any area above about 2147.48
						// m^2 to that value.
						String debiVar =
							debi_j.getText().toString();
						double dDou =
							Double.parseDouble(debiVar);
						
						String veloVar =
							velo.getText().toString();
						double vDou =
							Double.parseDouble(veloVar);
						
						String chegaliVar =
							chegali.getText().toString();
						double roDou =
							Double.parseDouble(chegaliVar);

						// Truncated to six decimals, so small pipe areas stay visible. For example, 1
						// kg/s over 3 m/s and 1000 kg/m^3 gives 0.000333…, which prints as 3.33E-4.
						String rec = String.valueOf((long)(dDou / (vDou * roDou) * 1000000)/1000000.0);
						area.setText("X=" + rec + " m^2");
					} else if (chegali_rb.isChecked()) {
						String debiVar =
							debi_j.getText().toString();
						double dDou =
							Double.parseDouble(debiVar);
						
						String veloVar =
							velo.getText().toString();
						double vDou =
							Double.parseDouble(veloVar);
						
						String areaVar =
							area.getText().toString();
						double aDou =
							Double.parseDouble(areaVar);

						// Density is mass flow over velocity times area, truncated again to three
						// decimals: 100 kg/s over 2 m/s × 0.05 m^2 gives 1000.0 kg/m^3.
						String rec = String.valueOf((int)(dDou / (vDou * aDou) * 1000)/1000.0);
						chegali.setText("X=" + rec + " kg/m^3");
					} else {
						// Reached when none of the four radio buttons is checked.
						Toast
								.makeText(DebiJermi.this,
										"مجهول را انتخاب کنید.",
										Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					Toast
							.makeText(DebiJermi.this, "همه بخش ها را پر کنید.",
									Toast.LENGTH_SHORT).show();
				}
			}
		});
		exampleButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new dialog is built on each click and closed by its own button; the toast
				// below appears alongside it.
				final Dialog dialog = new Dialog(DebiJermi.this);
				dialog.setContentView(R.layout.dialog2);
				dialog.setTitle("نمونه:");
				TextView txt = (TextView)dialog.findViewById(R.id.txt);
				txt.setText("در این بخش بر اساس فرمول دبی جرمی m° = VAρ، با انتخاب مجهول، آن را حساب کنید. ");
				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButton);
     			dialogButton.setOnClickListener(new View.OnClickListener() {
     				@Override
     				public void onClick(View v) {
     					dialog.dismiss();
     				}
     			});
     			dialog.show();

				Toast.makeText(DebiJermi.this, "نمونه مسئله ای که این بخش حل می کند.", Toast.LENGTH_SHORT).show();
			}
		});
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// All three items share group 0 and order 0, so they appear in insertion order.
		menu.add(0, MENU_ITEM1, 0, "آلفا سافت").setIcon(R.drawable.kian);
		menu.add(0, MENU_ITEM2, 0, "درباره اپ").setIcon(R.drawable.about);
		menu.add(0, MENU_ITEM3, 0, "فیسبوک").setIcon(R.drawable.facebook);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each case shows a toast, and only MENU_ITEM2 also starts the Kabout activity; the super
		// call afterwards supplies the returned value, for handled items too.
		switch (item.getItemId()) {
		case MENU_ITEM1: {
			Toast.makeText(getApplicationContext(), "آلفا سافت",
					Toast.LENGTH_LONG).show();
			break;
		}
		case MENU_ITEM2: {
			Intent intent = new Intent(DebiJermi.this, Kabout.class);
			startActivity(intent);
			Toast.makeText(getApplicationContext(), "درباره این برنامه",
					Toast.LENGTH_LONG).show();
			break;
		}
		case MENU_ITEM3: {
			Toast.makeText(getApplicationContext(), "فیس بوک",
					Toast.LENGTH_LONG).show();
			break;
		}
		}
		return super.onOptionsItemSelected(item);
	}
}
