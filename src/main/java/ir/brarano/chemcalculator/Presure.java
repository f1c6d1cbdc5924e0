/*
 * Converts one pressure value typed by the user into five other units on screen. Six text fields
 * hold atm, Pa, mmHg, psi, inHg and ftH2O. All six start disabled. Choosing a radio button clears
 * and enables the matching field, puts "?" placeholders in the rest and attaches a text watcher to
 * that field. On each edit the watcher parses the field, converts it through fixed per-atmosphere
 * factors (101325 Pa, 760 mmHg, 14.69 psi, 29.92 inHg, 33.90 ftH2O) and writes labelled results
 * into the other five fields; an options menu offers three entries, one of which opens the Kabout
 * screen.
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

/**
 * Activity whose only state is the view references below, shared by the radio group listener and
 * the text watchers created in onCreate.
 */
public class Presure extends Activity {
	/**
	 * Menu item ids passed to menu.add and matched in onOptionsItemSelected; they must stay
	 * distinct for the switch to tell the entries apart.
	 */
	private static final int MENU_ITEM1 = 0;
	private static final int MENU_ITEM2 = 1;
	private static final int MENU_ITEM3 = 2;
	/**
	 * One field per unit. Only the field for the selected unit is editable; the others act as
	 * output showing a unit label followed by "?" or a computed value.
	 */
	EditText atm, pa, mmHg, psi, inHg, ftH2O;
	/**
	 * Radio buttons listed in the same order as the fields; the group listener pairs each button
	 * with the field at the same position.
	 */
	RadioButton atm_rb, pa_rb, mmhg_rb, psi_rb, inhg_rb, fth2o_rb;
	TextView sub;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must define e1 to e6, one to six, subject and rg. A missing id makes
		// findViewById return null, and the calls that follow would then throw.
		setContentView(R.layout.presure);
		atm = (EditText) findViewById(R.id.e1);
		pa = (EditText) findViewById(R.id.e2);
		mmHg = (EditText) findViewById(R.id.e3);
		psi = (EditText) findViewById(R.id.e4);
		inHg = (EditText) findViewById(R.id.e5);
		ftH2O = (EditText) findViewById(R.id.e6);
		// Every field starts disabled, so nothing can be typed until a unit is chosen in the radio
		// group.
		atm.setEnabled(false);
		pa.setEnabled(false);
		mmHg.setEnabled(false);
		psi.setEnabled(false);
		inHg.setEnabled(false);
		ftH2O.setEnabled(false);
		atm_rb = (RadioButton) findViewById(R.id.one);
		pa_rb = (RadioButton) findViewById(R.id.two);
		mmhg_rb = (RadioButton) findViewById(R.id.three);
		psi_rb = (RadioButton) findViewById(R.id.fore);
		inhg_rb = (RadioButton) findViewById(R.id.five);
		fth2o_rb = (RadioButton) findViewById(R.id.six);

		sub = (TextView) findViewById(R.id.subject);
		// The instruction text is set only here; nothing later in this class changes it.
		sub.setText("ابتدا فشار معلوم را انتخاب کنید و عدد را در کادر مقابل آن وارد کنید.");

		final RadioGroup radioGroup = (RadioGroup) findViewById(R.id.rg);
		radioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// checkedId is not used. The branch is picked by asking each button
						// whether it is checked, in the order atm, Pa, mmHg, psi, inHg, ftH2O.
						// Each branch first clears the chosen field, fills the others with
						// placeholders and then enables only the chosen one.
						if (atm_rb.isChecked()) {
							atm.setText("");
							pa.setText("Pa= ?");
							mmHg.setText("mmHg= ?");
							psi.setText("Psi= ?");
							inHg.setText("inHg= ?");
							ftH2O.setText("ftH2O= ?");
							atm.setEnabled(true);
							pa.setEnabled(false);
							mmHg.setEnabled(false);
							psi.setEnabled(false);
							inHg.setEnabled(false);
							ftH2O.setEnabled(false);
							// Only afterTextChanged does work. The other two callbacks are empty
							// because the TextWatcher interface requires them.
							atm.addTextChangedListener(new TextWatcher() {
								@Override
								public void onTextChanged(CharSequence s,
										int start, int before, int count) {
								}

								@Override
								public void beforeTextChanged(CharSequence s,
										int start, int count, int after) {
								}

								@SuppressLint("UseValueOf")
								@Override
								public void afterTextChanged(Editable s) {
									// An empty field, or a partial entry such as "-" or ".", makes
									// Double.parseDouble throw NumberFormatException. Control then
									// jumps to the catch before any output is written.
									try {
										String atmV = atm.getText().toString();
										double atmD = Double.parseDouble(atmV);
										// atm is the base unit, so each output is the input times
										// its per-atm factor. Example: 2 atm gives Pa=202650.0,
										// mmHg=1520.0, Psi=29.38, inHg=59.84 and ftH2O=67.8.
										double re_pa = (atmD) * (101325);
										// String.valueOf switches to scientific notation from 10^7
										// upward and below 10^-3. For example, 100 atm shows as
										// Pa=1.01325E7.
										String rec_pa = String.valueOf(re_pa);
										pa.setText("Pa=" + rec_pa);
										double re_psi = (atmD) * (14.69);
										String rec_psi = String.valueOf(re_psi);
										psi.setText("Psi=" + rec_psi);
										double re_mmhg = (atmD) * (760.0);
										String rec_mmhg = String.valueOf(re_mmhg);
										mmHg.setText("mmHg=" + rec_mmhg);
										double re_ps = (atmD) * (101325);
										String re_p = String.valueOf(re_ps);
										pa.setText("Pa=" + re_p);
										double re_fth2o = (atmD) * (33.90);
										String rec_fth2o = String.valueOf(re_fth2o);
										ftH2O.setText("ftH2O=" + rec_fth2o);
										double re_inhg = (atmD) * (29.92);
										String rec_inhg = String.valueOf(re_inhg);
										inHg.setText("inHg=" + rec_inhg);

									} catch (Exception e) {
										// Only an empty field resets the outputs to placeholders.
										// Any other unparsable text leaves the last computed
										// values in place, and the source field itself is never
										// rewritten, so the user's typing is not disturbed.
										if (atm.getText().toString()
												.equalsIgnoreCase("")) {
											pa.setText("Pa= ?");
											mmHg.setText("mmHg= ?");
											psi.setText("Psi= ?");
											inHg.setText("inHg= ?");
											ftH2O.setText("ftH2O= ?");
										}
									}

								}
							});
						} else if (pa_rb.isChecked()) {
							atm.setText("atm= ?");
							pa.setText("");
							mmHg.setText("mmHg= ?");
							psi.setText("Psi= ?");
							inHg.setText("inHg= ?");
							ftH2O.setText("ftH2O= ?");
							atm.setEnabled(false);
							pa.setEnabled(true);
							mmHg.setEnabled(false);
							psi.setEnabled(false);
							inHg.setEnabled(false);
							ftH2O.setEnabled(false);
							pa.addTextChangedListener(new TextWatcher() {
								@Override
								public void onTextChanged(CharSequence s,
										int start, int before, int count) {
								}

								@Override
								public void beforeTextChanged(CharSequence s,
										int start, int count, int after) {
								}

								@SuppressLint("UseValueOf")
								@Override
								public void afterTextChanged(Editable s) {
									try {
										String paV = pa.getText().toString();
										double paD = Double.parseDouble(paV);
										// Pa converts through atm: the input is divided by 101325
										// and then scaled by each unit's per-atm factor. Example:
										// 50662.5 Pa gives atm=0.5 and mmHg=380.0.
										double re_atm = (paD) / (101325);
										String rec_atm = String.valueOf(re_atm);
										atm.setText("atm=" + rec_atm);
										double re_psi = (paD * 14.69)
												/ (101325);
										String rec_psi = String.valueOf(re_psi);
										psi.setText("Psi=" + rec_psi);
										double re_mmhg = (paD * 760.0)
												/ (101325);
										String rec_mmhg = String.valueOf(re_mmhg);
										mmHg.setText("mmHg=" + rec_mmhg);
										double re_inhg = (paD * 29.92)
												/ (101325);
										String rec_inhg = String.valueOf(re_inhg);
										inHg.setText("inHg=" + rec_inhg);
										double re_fth2o = (paD * 33.90)
												/ (101325);
										String rec_fth2o = String.valueOf(re_fth2o);
										ftH2O.setText("ftH2O=" + rec_fth2o);

									} catch (Exception e) {
										if (pa.getText().toString()
												.equalsIgnoreCase("")) {
											atm.setText("atm= ?");
											mmHg.setText("mmHg= ?");
											psi.setText("Psi= ?");
											inHg.setText("inHg= ?");
											ftH2O.setText("ftH2O= ?");
										}
									}

								}
							});
						} else if (mmhg_rb.isChecked()) {
							atm.setText("atm= ?");
							pa.setText("Pa= ?");
							mmHg.setText("");
							psi.setText("Psi= ?");
							inHg.setText("inHg= ?");
							ftH2O.setText("ftH2O= ?");
							atm.setEnabled(false);
							pa.setEnabled(false);
							mmHg.setEnabled(true);
							psi.setEnabled(false);
							inHg.setEnabled(false);
							ftH2O.setEnabled(false);
							mmHg.addTextChangedListener(new TextWatcher() {
								@Override
								public void onTextChanged(CharSequence s,
										int start, int before, int count) {
								}

								@Override
								public void beforeTextChanged(CharSequence s,
										int start, int count, int after) {
								}

								@SuppressLint("UseValueOf")
								@Override
								public void afterTextChanged(Editable s) {
									try {
										String mmhgV = mmHg.getText().toString();
										double mmD = Double.parseDouble(mmhgV);
										// mmHg results use 760 mmHg per atm as the divisor.
										// Example: 380 mmHg gives atm=0.5 and Pa=50662.5.
										double re_pa = (101325.0) * (mmD) / (760.0);
										String rec_pa = String.valueOf(re_pa);
										pa.setText("pa=" + rec_pa);
										double re_atm = (mmD / 760.0);
										String rec_atm = String.valueOf(re_atm);
										atm.setText("atm=" + rec_atm);
										double re_psi = (14.69) * (mmD) / (760.0);
										String rec_psi = String.valueOf(re_psi);
										psi.setText("Psi=" + rec_psi);
										double re_inhg = (29.92) * (mmD) / (760.0);
										String rec_inhg = String.valueOf(re_inhg);
										inHg.setText("inHg=" + rec_inhg);
										double re_fth2o = (33.90) * (mmD) / (760.0);
										String rec_fth2o = String.valueOf(re_fth2o);
										ftH2O.setText("ftH2O=" + rec_fth2o);

									} catch (Exception e) {
										if (mmHg.getText().toString()
												.equalsIgnoreCase("")) {
											atm.setText("atm= ?");

											pa.setText("Pa= ?");

											psi.setText("Psi= ?");

											inHg.setText("inHg= ?");

											ftH2O.setText("ftH2O= ?");
										}
									}

								}
							});
						} else if (psi_rb.isChecked()) {
							atm.setText("atm= ?");
							pa.setText("Pa= ?");
							mmHg.setText("mmHg=?");
							psi.setText("");
							inHg.setText("inHg= ?");
							ftH2O.setText("ftH2O= ?");
							atm.setEnabled(false);
							pa.setEnabled(false);
							mmHg.setEnabled(false);
							psi.setEnabled(true);
							inHg.setEnabled(false);
							ftH2O.setEnabled(false);
							psi.addTextChangedListener(new TextWatcher() {
								@Override
								public void onTextChanged(CharSequence s,
										int start, int before, int count) {
								}

								@Override
								public void beforeTextChanged(CharSequence s,
										int start, int count, int after) {
								}

								@SuppressLint("UseValueOf")
								@Override
								public void afterTextChanged(Editable s) {
									try {
										String psiV = psi.getText().toString();
										double psiD = Double.parseDouble(psiV);
										// psi inputs are divided by 14.69 psi per atm. Example:
										// 29.38 psi gives about 2 atm, with the last digits set by
										// floating-point rounding.
										double re_atm = (psiD) / (14.69);
										String rec_atm = String.valueOf(re_atm);
										atm.setText("atm=" + rec_atm);
										double re_pa = (101325) * (psiD)
												/ (14.69);
										String rec_pa = String.valueOf(re_pa);
										pa.setText("Pa=" + rec_pa);
										double re_mmhg = (760) * (psiD)
												/ (14.69);
										String rec_mmhg = String.valueOf(re_mmhg);
										mmHg.setText("mmHg=" + rec_mmhg);
										double re_inhg = (29.92) * (psiD)
												/ (14.69);
										String rec_inhg = String.valueOf(re_inhg);
										inHg.setText("inHg=" + rec_inhg);
										double re_fth2o = (33.90) * (psiD)
												/ (14.69);
										String rec_fth2o = String.valueOf(re_fth2o);
										ftH2O.setText("ftH2O=" + rec_fth2o);

									} catch (Exception e) {
										if (psi.getText().toString()
												.equalsIgnoreCase("")) {
											atm.setText("atm= ?");
											pa.setText("Pa= ?");
											mmHg.setText("mmHg= ?");
											inHg.setText("inHg= ?");
											ftH2O.setText("ftH2O= ?");
										}
									}
								}
							});
						} else if (inhg_rb.isChecked()) {
							atm.setText("atm= ?");
							pa.setText("Pa= ?");
							mmHg.setText("mmHg=?");
							psi.setText("Psi= ?");
							inHg.setText("");
							ftH2O.setText("ftH2O= ?");
							atm.setEnabled(false);
							pa.setEnabled(false);
							mmHg.setEnabled(false);
							psi.setEnabled(false);
							inHg.setEnabled(true);
							ftH2O.setEnabled(false);
							inHg.addTextChangedListener(new TextWatcher() {
								@Override
								public void onTextChanged(CharSequence s,
										int start, int before, int count) {
								}

								@Override
								public void beforeTextChanged(CharSequence s,
										int start, int count, int after) {
								}

								@SuppressLint("UseValueOf")
								@Override
								public void afterTextChanged(Editable s) {
									try {
										String inhgV = inHg.getText()
												.toString();
										double inhgD = Double
												.parseDouble(inhgV);
										// inHg inputs are divided by 29.92 inHg per atm. Example:
										// 29.92 inHg gives atm=1.0 and, up to rounding, 101325 Pa
										// and 760 mmHg.
										double re_atm = (inhgD) / (29.92);
										String rec_atm = String.valueOf(re_atm);
										atm.setText("atm=" + rec_atm);
										double re_pa = (101325) * (inhgD)
												/ (29.92);
										String rec_pa = String.valueOf(re_pa);
										pa.setText("Pa=" + rec_pa);
										double re_mmhg = (760) * (inhgD)
												/ (29.92);
										String rec_mmhg = String.valueOf(re_mmhg);
										mmHg.setText("mmHg=" + rec_mmhg);
										double re_psi = (14.69) * (inhgD)
												/ (29.92);
										String rec_psi = String.valueOf(re_psi);
										psi.setText("Psi=" + rec_psi);
										double re_fth2o = (33.90) * (inhgD)
												/ (29.92);
										String rec_fth2o = String.valueOf(re_fth2o);
										ftH2O.setText("ftH2O=" + rec_fth2o);

									} catch (Exception e) {
										if (inHg.getText().toString()
												.equalsIgnoreCase("")) {
											atm.setText("atm= ?");
											pa.setText("Pa= ?");
											mmHg.setText("mmHg= ?");
											psi.setText("Psi= ?");
											ftH2O.setText("ftH2O= ?");
										}
									}
								}
							});
						} else if (fth2o_rb.isChecked()) {
							atm.setText("atm= ?");
							pa.setText("Pa= ?");
							mmHg.setText("mmHg= ??");
							psi.setText("Psi= ?");
							inHg.setText("inHg= ?");
							ftH2O.setText("");
							atm.setEnabled(false);
							pa.setEnabled(false);
							mmHg.setEnabled(false);
							psi.setEnabled(false);
							inHg.setEnabled(false);
							ftH2O.setEnabled(true);
							ftH2O.addTextChangedListener(new TextWatcher() {
								@Override
								public void onTextChanged(CharSequence s,
										int start, int before, int count) {
								}

								@Override
								public void beforeTextChanged(CharSequence s,
										int start, int count, int after) {
								}

								@SuppressLint("UseValueOf")
								@Override
								public void afterTextChanged(Editable s) {
									try {
										String fth2oV = ftH2O.getText()
												.toString();
										double fD = Double
												.parseDouble(fth2oV);
										// ftH2O inputs are divided by 33.90 ftH2O per atm.
										// Example: 33.9 ftH2O gives atm=1.0, and the other outputs
										// match the one-atmosphere factors up to rounding.
										double re_atm = (fD) / (33.90);
										String rec_atm = String.valueOf(re_atm);
										atm.setText("atm=" + rec_atm);
										double re_pa = (101325) * (fD)
												/ (33.90);
										String rec_pa = String.valueOf(re_pa);
										pa.setText("Pa=" + rec_pa);
										double re_mmhg = (760) * (fD)
												/ (33.90);
										String rec_mmhg = String.valueOf(re_mmhg);
										mmHg.setText("mmHg=" + rec_mmhg);
										double re_psi = (14.69) * (fD)
												/ (33.90);
										String rec_psi = String.valueOf(re_psi);
										psi.setText("Psi=" + rec_psi);
										double re_inhg = (29.92) * (fD)
												/ (33.90);
										String rec_inhg = String.valueOf(re_inhg);
										inHg.setText("inHg=" + rec_inhg);

									} catch (Exception e) {
										// As in the other branches, the five outputs return to
										// placeholders only when the ftH2O field has been emptied.
										if (ftH2O.getText().toString()
												.equalsIgnoreCase("")) {
											atm.setText("atm= ?");
											pa.setText("Pa= ?");
											mmHg.setText("mmHg= ?");
											inHg.setText("inHg= ?");
											psi.setText("psi= ?");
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
		// Call to super-class to ensure current functionality of method
		// retained
		menu.add(0, MENU_ITEM1, 0, "استودیو نمونه").setIcon(R.drawable.kian);
		menu.add(0, MENU_ITEM2, 0, "درباره اپ").setIcon(R.drawable.about);
		menu.add(0, MENU_ITEM3, 0, "فیسبوک").setIcon(R.drawable.facebook);
		// super is called after the items are added. Its return value, true in the base Activity,
		// lets the menu be shown.
		return super.onCreateOptionsMenu(menu);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Ids that match no case skip the switch and go straight to super.
		switch (item.getItemId()) {
		case MENU_ITEM1:
			Toast.makeText(getApplicationContext(), "استودیو نمونه",
					Toast.LENGTH_LONG).show();
			break;
		case MENU_ITEM2:
			// The second entry starts the Kabout activity and also shows a toast. The first and
			// third entries only show a toast.
			Intent about = new Intent(Presure.this, Kabout.class);
			startActivity(about);
			Toast.makeText(getApplicationContext(), "درباره این برنامه",
					Toast.LENGTH_LONG).show();
			break;
		case MENU_ITEM3:
			Toast.makeText(getApplicationContext(), "فیس بوک",
					Toast.LENGTH_LONG).show();
			break;
		}
		// super runs for every item, including those handled above, so the caller receives its
		// return value rather than a fixed true.
		return super.onOptionsItemSelected(item);
	}

}
