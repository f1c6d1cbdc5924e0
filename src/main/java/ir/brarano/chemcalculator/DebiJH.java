/*
 * Solves for one unknown among three quantities linked by mass flow = volumetric flow × density
 * (kg/s, m^3/s, kg/m^3). Choosing a radio button marks that quantity as the unknown: its field
 * gets an X=? placeholder and is disabled, and the other two are cleared. The calculate button
 * then parses the other two fields, computes the unknown and writes the truncated result into the
 * disabled field. A parse failure is caught and shown as a toast, and a second button opens a
 * dialog stating the relation.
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

public class DebiJH extends Activity {

	/**
	 * Ids of the options-menu items; onOptionsItemSelected switches on these same values, so they
	 * must stay distinct.
	 */
	private static final int MENU_ITEM1 = 0;
	private static final int MENU_ITEM2 = 1;
	private static final int MENU_ITEM3 = 2;
	EditText jermee;
	EditText hajmee;
	EditText chegalee;
	RadioButton jermi_rb;
	RadioButton hajmi_rb;
	RadioButton chegali_rb;
	Button calcButton, exampleButton;
	TextView sub;
	


	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, which would otherwise return
		// null.
		setContentView(R.layout.chegali);

		
    	jermee = (EditText) findViewById(R.id.e1);
    	hajmee = (EditText) findViewById(R.id.e2);
    	chegalee = (EditText) findViewById(R.id.e3);
    	jermi_rb = (RadioButton)findViewById(R.id.one);
    	hajmi_rb = (RadioButton)findViewById(R.id.two);
    	chegali_rb = (RadioButton)findViewById(R.id.three);
    	sub = (TextView)findViewById(R.id.subject);
    	calcButton = (Button)findViewById(R.id.button1);
    	exampleButton = (Button)findViewById(R.id.button2);

		jermi_rb.setText("دبی جرمی");
		hajmi_rb.setText("دبی حجمی");
		chegali_rb.setText("چگالی");
		sub.setText("تبدیل دبی جرمی و حجمی به یکدیگر، ابتدا مجهول را انتخاب کنید سپس مقادیر را در سیستم SI وارد کنید.");
		
		RadioGroup radioGroup = (RadioGroup) findViewById(R.id.rg);
    	// Each branch clears the two fields that become inputs, so a value or an earlier X= result
    	// left from another unknown is never parsed by the calculate button.
    	radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

    		public void onCheckedChanged(RadioGroup group, int checkedId) {
        		if(jermi_rb.isChecked())
        		{
        			jermee.setText("X=? kg/s");
        			hajmee.setText("");
        			chegalee.setText("");
        			jermee.setEnabled(false);
        			hajmee.setEnabled(true);
        			chegalee.setEnabled(true);
        		}
        		else if (hajmi_rb.isChecked())
        		{
        			jermee.setText("");
        			hajmee.setText("X=? m^3/s");
        			chegalee.setText("");
        			hajmee.setEnabled(false);
        			jermee.setEnabled(true);
        			chegalee.setEnabled(true);
        		}
        		else if (chegali_rb.isChecked())
        		{
        			jermee.setText("");
        			hajmee.setText("");
        			chegalee.setText("X=? kg/m^3");
        			chegalee.setEnabled(false);
        			jermee.setEnabled(true);
        			hajmee.setEnabled(true);
        		}
        	}
        });
    	
		calcButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Parsing an empty field throws NumberFormatException, which the catch below turns
				// into a toast without writing any result.
				try {
					if (jermi_rb.isChecked()) {
						String chegaliVar =
							chegalee.getText().toString();
						double chegaliDou =
							Double.parseDouble(chegaliVar);
						
						String hajmiVar =
							hajmee.getText().toString();
						double hajmiDou =
							Double.parseDouble(hajmiVar);

						// Multiplying by 1000, casting to int and dividing by 1000.0 truncates
						// toward zero to three decimals: 1.23456 becomes 1.234, and magnitudes
						// under 0.001 print as 0.0.
						String rec = String.valueOf((int)(hajmiDou * chegaliDou * 1000)/1000.0);
						jermee.setText("X=" + rec + " kg/s");
					} else if (hajmi_rb.isChecked()) {
						String jermiVar =
							jermee.getText().toString();
						double jermiDou =
							Double.parseDouble(jermiVar);
						
						String chegaliVar =
							chegalee.getText().toString();
						double chegaliDou =
							Double.parseDouble(chegaliVar);

						// Volumetric flow is mass flow over density, truncated the same way: 10
						// kg/s over 3 kg/m^3 is 3.3333…, written as 3.333.
						String rec = String.valueOf((int)(jermiDou / chegaliDou * 1000)/1000.0);
						hajmee.setText("X=" + rec + " m^3/s");
					} else if (chegali_rb.isChecked()) {
						String jermiVar =
							jermee.getText().toString();
						double jermiDou =
							Double.parseDouble(jermiVar);
						
						String hajmiVar =
							hajmee.getText().toString();
						double hajmiDou =
							Double.parseDouble(hajmiVar);

						String rec = String.valueOf((int)(jermiDou / hajmiDou * 1000)/1000.0);
						chegalee.setText("X=" + rec + " kg/m^3");
					} else {
						// Reached when none of the three radio buttons is checked.
						Toast
								.makeText(DebiJH.this,
										"مجهول را انتخاب کنید.",
										Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					Toast
							.makeText(DebiJH.this, "همه بخش ها را پر کنید.",
									Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		exampleButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new dialog is built on each click and closed by its own button; the toast
				// below appears alongside it.
				final Dialog dialog = new Dialog(DebiJH.this);
				dialog.setContentView(R.layout.dialog2);
				dialog.setTitle("نمونه:");
				TextView txt = (TextView)dialog.findViewById(R.id.txt);
				txt.setText("در این بخش بر اساس این رابطه: ρ = m°/Q، دبی جرمی و حجمی را به هم تبدیل کنید. ");
				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButton);
     			dialogButton.setOnClickListener(new View.OnClickListener() {
     				@Override
     				public void onClick(View v) {
     					dialog.dismiss();
     				}
     			});
     			dialog.show();

				Toast.makeText(DebiJH.this, "نمونه مسئله ای که این بخش حل می کند.", Toast.LENGTH_SHORT).show();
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
			Intent intent = new Intent(DebiJH.this, Kabout.class);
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
