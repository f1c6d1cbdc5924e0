/*
 * Solves Q = V·A for whichever of volumetric flow rate, velocity or cross-sectional area the user
 * marks as unknown, in SI units. The radio group listener has to run first: it clears the three
 * fields, writes an "X=?" placeholder into the unknown one and disables it. The first button reads
 * the other two fields, computes the unknown and writes it back with an "X=" prefix. The second
 * button shows the formula in a dialog, and an options menu adds three entries.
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

public class DebiHajmi extends Activity {
	/**
	 * Menu item ids; onOptionsItemSelected switches on these same values.
	 */
	private static final int MENU_ITEM1 = 0;
	private static final int MENU_ITEM2 = 1;
	private static final int MENU_ITEM3 = 2;
	TextView sub;
	EditText debi, sorat, sathe;
	RadioButton debi_rb, sorat_rb, sath_rb;
	Button b1, b2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chegali);

		debi = (EditText) findViewById(R.id.e1);
		sorat = (EditText) findViewById(R.id.e2);
		sathe = (EditText) findViewById(R.id.e3);

		debi_rb = (RadioButton) findViewById(R.id.one);
		sorat_rb = (RadioButton) findViewById(R.id.two);
		sath_rb = (RadioButton) findViewById(R.id.three);

		sub = (TextView) findViewById(R.id.subject);
		b1 = (Button) findViewById(R.id.button1);
		b2 = (Button) findViewById(R.id.button2);

		debi_rb.setText("دبی حجمی");
		sorat_rb.setText("سرعت سیال");
		sath_rb.setText("سطح مقطع");
		sub.setText("محاسبه دبی حجمی، سرعت سیال، سطح مقطع: ابتدا مجهول را انتخاب کنید سپس مقادیر را در سیستم SI وارد کنید.");

		RadioGroup rg = (RadioGroup) findViewById(R.id.rg);
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Every field is cleared on each switch because a field still holding "X=..." text
				// would make parseDouble throw if it became an input in the next mode.
				if (debi_rb.isChecked()) {
					debi.setText("X=? m^3/s");
					sorat.setText("");
					sathe.setText("");
					// The unknown field is disabled so its placeholder or result cannot be edited,
					// and it is never read as input in the current mode.
					debi.setEnabled(false);
					sorat.setEnabled(true);
					sathe.setEnabled(true);
				} else if (sorat_rb.isChecked()) {
					debi.setText("");
					sorat.setText("X=? m/s");
					sathe.setText("");
					sorat.setEnabled(false);
					debi.setEnabled(true);
					sathe.setEnabled(true);
				} else if (sath_rb.isChecked()) {
					debi.setText("");
					sorat.setText("");
					sathe.setText("X=? m^2");
					sathe.setEnabled(false);
					debi.setEnabled(true);
					sorat.setEnabled(true);
				}
			}
		});
		b1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// Only the checked mode's two input fields are parsed; the unknown field is
					// not read.
					if (debi_rb.isChecked()) {
						String tm = sathe.getText().toString();
						double tmDou = Double.parseDouble(tm);
						String sw = sorat.getText().toString();
						double swDou = Double.parseDouble(sw);

						// Example: a velocity of 2 and an area of 0.5 give Q = 1.0, shown as
						// "X=1.0 m^3/s".
						double rec = (swDou * tmDou);
						// Multiplying by 1000 and casting to int truncates toward zero at three
						// decimals, so 0.12345 becomes 0.123. Values beyond the int range clamp,
						// so a zero divisor in the other two modes, which yields infinity, shows
						// 2147483.647.
						rec = (int) (rec * 1000);
						rec /= 1000;

						String rec0 = String.valueOf(rec);
						debi.setText("X=" + rec0 + " m^3/s");
					} else if (sorat_rb.isChecked()) {
						String dw = debi.getText().toString();
						double dwDou = Double.parseDouble(dw);
						String tm = sathe.getText().toString();
						double tmDou = Double.parseDouble(tm);

						double rec = (dwDou / tmDou);
						rec = (int) (rec * 1000);
						rec /= 1000;

						String rec0 = String.valueOf(rec);
						sorat.setText("X=" + rec0 + " m/s");
					} else if (sath_rb.isChecked()) {
						String dw = debi.getText().toString();
						double dwDou = Double.parseDouble(dw);
						String sw = sorat.getText().toString();
						double swDou = Double.parseDouble(sw);

						double rec = (dwDou / swDou);
						rec = (int) (rec * 1000);
						rec /= 1000;

						String rec0 = String.valueOf(rec);
						sathe.setText("X=" + rec0 + " m^2");
					} else {
						Toast.makeText(DebiHajmi.this, "مجهول را انتخاب کنید.",
								Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					Toast.makeText(DebiHajmi.this, "همه بخش ها را پر کنید.",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		b2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final Dialog dialog = new Dialog(DebiHajmi.this);
				dialog.setContentView(R.layout.dialog2);
				dialog.setTitle("نمونه:");
				TextView text = (TextView) dialog.findViewById(R.id.txt);
				text.setText("در این بخش بر اساس این رابطه: Q = VA، دبی حجمی، سرعت یا سطح مقطع را به دست آورید. ");
				Button dialogButton = (Button) dialog
						.findViewById(R.id.dialogButton);
				dialogButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();
				Toast.makeText(DebiHajmi.this,
						"نمونه مسئله ای که این بخش حل می کند.",
						Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Three items with ids 0 to 2. Only the second starts another activity (Kabout); the other
		// two only show a toast.
		menu.add(0, MENU_ITEM1, 0, "Example Studio").setIcon(R.drawable.kian);
		menu.add(0, MENU_ITEM2, 0, "درباره اپ").setIcon(R.drawable.about);
		menu.add(0, MENU_ITEM3, 0, "فیسبوک").setIcon(R.drawable.facebook);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case MENU_ITEM1:
			Toast.makeText(getApplicationContext(), "Example Studio",
					Toast.LENGTH_LONG).show();
			break;
		case MENU_ITEM2:
			Intent intent = new Intent(DebiHajmi.this, Kabout.class);
			startActivity(intent);
			Toast.makeText(getApplicationContext(), "درباره این برنامه",
					Toast.LENGTH_LONG).show();
			break;
		case MENU_ITEM3:
			Toast.makeText(getApplicationContext(), "فیس بوک",
					Toast.LENGTH_LONG).show();
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

}
