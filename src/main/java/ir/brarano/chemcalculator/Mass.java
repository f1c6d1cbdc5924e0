/*
 * Converts a mass between six units: grams, mesghal, sir, pound, carat and ounce. The user checks
 * one radio button to pick the known unit, which enables only that unit's field and attaches a
 * TextWatcher to it. On each edit the watcher parses the number, converts it to grams, and divides
 * by each other unit's gram factor. It writes each result into the matching disabled field with a
 * short text prefix. An options menu shows toasts and can open the Kabout activity.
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

public class Mass extends Activity {

	/**
	 * Passed as item ids in onCreateOptionsMenu and matched in onOptionsItemSelected.
	 */
	private static final int MENU_ITEM1 = Menu.NONE;
	/**
	 * Menu.NONE is 0 and Menu.FIRST is 1, so the three ids are 0, 1 and 2. They are distinct,
	 * which the switch in onOptionsItemSelected relies on.
	 */
	private static final int MENU_ITEM2 = Menu.FIRST;
	private static final int MENU_ITEM3 = Menu.FIRST + 1;

	/**
	 * One field per unit. At any time only the field of the checked unit is enabled and takes
	 * typed input; the other five show computed results or a "= ?" placeholder.
	 */
	EditText gr, mes, cd, lb, oz, sir;
	/**
	 * Whichever of these is checked decides, in onCheckedChanged, which field is the source and
	 * which watcher is attached.
	 */
	RadioButton gr_rb, mes_rb, cd_rb, lb_rb, sir_rb, oz_rb;
	TextView sub;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they would find no views.
		setContentView(R.layout.presure);

		gr = (EditText) findViewById(R.id.e1);
		mes = (EditText) findViewById(R.id.e2);
		sir = (EditText) findViewById(R.id.e3);
		lb = (EditText) findViewById(R.id.e4);
		cd = (EditText) findViewById(R.id.e5);
		oz = (EditText) findViewById(R.id.e6);

		// Every field starts disabled, so nothing can be typed until a unit is picked and a
		// watcher exists to handle it.
		gr.setEnabled(false);
		mes.setEnabled(false);
		sir.setEnabled(false);
		lb.setEnabled(false);
		cd.setEnabled(false);
		oz.setEnabled(false);

		gr_rb = (RadioButton) findViewById(R.id.one);
		mes_rb = (RadioButton) findViewById(R.id.two);
		sir_rb = (RadioButton) findViewById(R.id.three);
		lb_rb = (RadioButton) findViewById(R.id.fore);
		cd_rb = (RadioButton) findViewById(R.id.five);
		oz_rb = (RadioButton) findViewById(R.id.six);

		sub = (TextView) findViewById(R.id.subject);
		sub.setText("ابتدا جرم معلوم را انتخاب کنید و عدد را در کادر مقابل آن وارد کنید.");

		gr_rb.setText("گرم");
		mes_rb.setText("مثقال");
		sir_rb.setText("سیر");
		lb_rb.setText("پوند");
		cd_rb.setText("قیراط");
		oz_rb.setText("اونس");

		// Grams per unit: mesghal 4.6875, sir 75, pound 453.56, carat 0.2, ounce 28.349
		RadioGroup radioGroup = (RadioGroup) findViewById(R.id.rg);
		// Runs on every change of the checked button. The branch for the now-checked unit clears
		// that unit's field, puts placeholders in the others, enables only the source and adds a
		// watcher to it.
		radioGroup.
		setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup arg0, int arg1) {

				// Grams branch: here the input is already in grams, so each other unit is one
				// division by its gram factor.
				if (gr_rb.isChecked()) {

					// The source field is emptied so the user types a fresh value; the other
					// fields get placeholders until a valid number is entered.
					gr.setText("");
					mes.setText("Ms= ?");
					sir.setText("Si= ?");
					lb.setText("Lb= ?");
					cd.setText("CD= ?");
					oz.setText("Oz= ?");

					gr.setEnabled(true);
					mes.setEnabled(false);
					sir.setEnabled(false);
					lb.setEnabled(false);
					cd.setEnabled(false);
					oz.setEnabled(false);

					gr.addTextChangedListener(new TextWatcher() {

						// Only afterTextChanged does any work; this callback and beforeTextChanged
						// are required by the interface and left empty.
						@Override
						public void onTextChanged(CharSequence arg0, int arg1,
								int arg2, int arg3) {

						}

						@Override
						public void beforeTextChanged(CharSequence arg0,
								int arg1, int arg2, int arg3) {

						}

						@SuppressLint("UseValueOf")
						@Override
						public void afterTextChanged(Editable arg0) {
							try {

								String grV = gr.getText().toString();
								// parseDouble throws NumberFormatException on input such as "",
								// "-" or ".", which sends control to the catch. Partial input like
								// "1." already parses, as 1.0.
								double gD = Double.parseDouble(grV);

								// Example: typing 10 gives 10 / 4.6875 ≈ 2.1333 mesghal. It also
								// gives 10 / 75 ≈ 0.1333 sir, 10 / 453.56 ≈ 0.02205 pound and 10 /
								// 28.349 ≈ 0.3527 ounce.
								double re_mes = gD / 4.6875;
								String rec_mes = String.valueOf(re_mes);
								mes.setText("Ms=" + rec_mes);

								double re_lb = gD / 453.56;
								String rec_lb = String.valueOf(re_lb);
								lb.setText("Lb=" + rec_lb);

								double re_sir = gD / 75.0;
								String rec_sir = String.valueOf(re_sir);
								sir.setText("Sir=" + rec_sir);

								double re_oz = gD / 28.349;
								String rec_oz = String.valueOf(re_oz);
								oz.setText("Oz=" + rec_oz);

								// Carats come out at 5 per gram, so 10 grams shows about 50
								// carats.
								double re_cd = gD / 0.2;
								String rec_cd = String.valueOf(re_cd);
								cd.setText("CD=" + rec_cd);

							} catch (Exception e) {

								// Only an empty source field resets the placeholders. Any other
								// unparsable text leaves the previous results on screen. Results
								// carry a text prefix such as "Ms=", so they never parse as
								// numbers. A watcher on a field that receives a result therefore
								// ends here without changing anything, since that field is not
								// empty.
								if (gr.getText().toString()
										.equalsIgnoreCase("")) {

									mes.setText("Ms= ?");
									sir.setText("Sir= ?");
									lb.setText("Lb= ?");
									cd.setText("CD= ?");
									oz.setText("Oz= ?");

								}
							}

						}
					});

				} else if (mes_rb.isChecked()) {

					// Mesghal branch: the input is first turned into grams (times 4.6875), and
					// every other unit is derived from that gram value.
					gr.setText("gr= ?");
					mes.setText("");
					sir.setText("Sir= ?");
					lb.setText("Lb= ?");
					cd.setText("CD= ?");
					oz.setText("Oz= ?");

					gr.setEnabled(false);
					mes.setEnabled(true);
					sir.setEnabled(false);
					lb.setEnabled(false);
					cd.setEnabled(false);
					oz.setEnabled(false);

					mes.addTextChangedListener(new TextWatcher() {

						@Override
						public void onTextChanged(CharSequence arg0, int arg1,
								int arg2, int arg3) {

						}

						@Override
						public void beforeTextChanged(CharSequence arg0,
								int arg1, int arg2, int arg3) {

						}

						@SuppressLint("UseValueOf")
						@Override
						public void afterTextChanged(Editable arg0) {

							try {

								String mesV = mes.getText().toString();
								double MsD = Double.parseDouble(mesV);

								// Example: 16 mesghal is 16 × 4.6875 = 75 grams, so the sir field
								// below shows 75 / 75 = 1.0.
								double re_gr = 4.6875 * MsD;
								String rec_gr = String.valueOf(re_gr);
								gr.setText("gr=" + rec_gr);

								double re_lb = (4.6875 * MsD) / 453.56;
								String rec_lb = String.valueOf(re_lb);
								lb.setText("Lb=" + rec_lb);

								double re_sir = (4.6875 * MsD) / 75;
								String rec_sir = String.valueOf(re_sir);
								sir.setText("Sir=" + rec_sir);

								double re_cd = (4.6875 * MsD) / 0.2;
								String rec_cd = String.valueOf(re_cd);
								cd.setText("CD=" + rec_cd);

								double re_oz = (4.6875 * MsD) / 28.349;
								String rec_oz = String.valueOf(re_oz);
								oz.setText("Oz=" + rec_oz);

							} catch (Exception e) {

								// Same rule as the grams branch: only an empty mesghal field
								// resets the placeholders.
								if (mes.getText().toString()
										.equalsIgnoreCase("")) {
									gr.setText("gr= ?");
									sir.setText("Sir= ?");
									lb.setText("Lb= ?");
									cd.setText("CD= ?");
									oz.setText("Oz= ?");
								}

							}

						}
					});

				} else if (sir_rb.isChecked()) {

					// Sir branch: one sir is 75 grams, so the input is multiplied by 75 before
					// each division.
					gr.setText("gr= ?");
					mes.setText("Ms= ?");
					sir.setText("");
					lb.setText("Lb= ?");
					cd.setText("CD= ?");
					oz.setText("Oz= ?");

					gr.setEnabled(false);
					mes.setEnabled(false);
					sir.setEnabled(true);
					lb.setEnabled(false);
					cd.setEnabled(false);
					oz.setEnabled(false);

					sir.addTextChangedListener(new TextWatcher() {

						@Override
						public void onTextChanged(CharSequence arg0, int arg1,
								int arg2, int arg3) {

						}

						@Override
						public void beforeTextChanged(CharSequence arg0,
								int arg1, int arg2, int arg3) {

						}

						@SuppressLint("UseValueOf")
						@Override
						public void afterTextChanged(Editable arg0) {
							try {

								String sirV = sir.getText().toString();
								double sirD = Double.parseDouble(sirV);

								// Example: 2 sir is 150 grams, and 150 / 4.6875 gives exactly 32.0
								// mesghal.
								double re_mes = (75 * sirD) / 4.6875;
								String rec_mes = String.valueOf(re_mes);
								mes.setText("Ms=" + rec_mes);

								double re_gr = 75 * sirD;
								String rec_gr = String.valueOf(re_gr);
								gr.setText("gr=" + rec_gr);

								double re_lb = (75 * sirD) / 453.56;
								String rec_lb = String.valueOf(re_lb);
								lb.setText("Lb=" + rec_lb);

								double re_cd = (75 * sirD) / 0.2;
								String rec_cd = String.valueOf(re_cd);
								cd.setText("CD=" + rec_cd);

								double re_oz = (75 * sirD) / 28.349;
								String rec_oz = String.valueOf(re_oz);
								oz.setText("Oz=" + rec_oz);

							} catch (Exception e) {

								if (sir.getText().toString()
										.equalsIgnoreCase("")) {
									gr.setText("gr= ?");
									mes.setText("Ms= ?");
									lb.setText("Lb= ?");
									cd.setText("CD= ?");
									oz.setText("Oz= ?");
								}
							}

						}
					});

				} else if (lb_rb.isChecked()) {

					// Pound branch: the input is multiplied by 453.56 to get grams, then each
					// other unit divides that gram value.
					gr.setText("gr= ?");
					mes.setText("Ms= ?");
					sir.setText("Sir=?");
					lb.setText("");
					cd.setText("Cd= ?");
					oz.setText("Oz= ?");

					gr.setEnabled(false);
					mes.setEnabled(false);
					sir.setEnabled(false);
					lb.setEnabled(true);
					cd.setEnabled(false);
					oz.setEnabled(false);

					lb.addTextChangedListener(new TextWatcher() {

						@Override
						public void onTextChanged(CharSequence arg0, int arg1,
								int arg2, int arg3) {

						}

						@Override
						public void beforeTextChanged(CharSequence arg0,
								int arg1, int arg2, int arg3) {

						}

						@SuppressLint("UseValueOf")
						@Override
						public void afterTextChanged(Editable arg0) {

							try {

								String lbV = lb.getText().toString();
								double lbD = Double.parseDouble(lbV);

								// Example: 1 pound gives 453.56 grams, about 6.0475 sir and 2267.8
								// carats.
								double re_gr = 453.56 * lbD;
								String rec_gr = String.valueOf(re_gr);
								gr.setText("gr=" + rec_gr);

								double re_mes = (453.56 * lbD) / 4.6875;
								String rec_mes = String.valueOf(re_mes);
								mes.setText("Ms=" + rec_mes);

								double re_sir = (453.56 * lbD) / 75;
								String rec_sir = String.valueOf(re_sir);
								sir.setText("Sir=" + rec_sir);

								double re_cd = (453.56 * lbD) / 0.2;
								String rec_cd = String.valueOf(re_cd);
								cd.setText("CD=" + rec_cd);

								double re_oz = (453.56 * lbD) / 28.349;
								String rec_oz = String.valueOf(re_oz);
								oz.setText("Oz=" + rec_oz);

							} catch (Exception e) {

								if (lb.getText().toString()
										.equalsIgnoreCase("")) {
									gr.setText("gr= ?");
									mes.setText("Ms= ?");
									sir.setText("Sir= ?");
									cd.setText("CD= ?");
									oz.setText("Oz= ?");
								}
							}

						}
					});

				} else if (cd_rb.isChecked()) {

					// Carat branch: one carat is 0.2 grams, so the gram value is 0.2 times the
					// input.
					gr.setText("gr= ?");
					mes.setText("Ms= ?");
					sir.setText("Sir=?");
					lb.setText("Lb= ?");
					cd.setText("");
					oz.setText("Oz= ?");

					gr.setEnabled(false);
					mes.setEnabled(false);
					sir.setEnabled(false);
					lb.setEnabled(false);
					cd.setEnabled(true);
					oz.setEnabled(false);

					cd.addTextChangedListener(new TextWatcher() {

						@Override
						public void onTextChanged(CharSequence arg0, int arg1,
								int arg2, int arg3) {

						}

						@Override
						public void beforeTextChanged(CharSequence arg0,
								int arg1, int arg2, int arg3) {

						}

						@SuppressLint("UseValueOf")
						@Override
						public void afterTextChanged(Editable arg0) {

							try {

								String cdV = cd.getText().toString();
								double cdD = Double.parseDouble(cdV);

								// Example: 5 carats is about 1 gram, which shows as about 0.2133
								// mesghal and 0.0353 ounce.
								double re_gr = 0.2 * cdD;
								String rec_gr = String.valueOf(re_gr);
								gr.setText("gr=" + rec_gr);

								double re_mes = (0.2 * cdD) / 4.6875;
								String rec_mes = String.valueOf(re_mes);
								mes.setText("Ms=" + rec_mes);

								double re_sir = (0.2 * cdD) / 75;
								String rec_sir = String.valueOf(re_sir);
								sir.setText("Sir=" + rec_sir);

								double re_lb = (0.2 * cdD) / 453.56;
								String rec_lb = String.valueOf(re_lb);
								lb.setText("Lb=" + rec_lb);

								double re_oz = (0.2 * cdD) / 28.349;
								String rec_oz = String.valueOf(re_oz);
								oz.setText("Oz=" + rec_oz);

							} catch (Exception e) {

								if (cd.getText().toString()
										.equalsIgnoreCase("")) {
									gr.setText("gr= ?");
									mes.setText("Ms= ?");
									sir.setText("Sir= ?");
									lb.setText("Lb= ?");
									oz.setText("Oz= ?");
								}
							}

						}
					});

				} else if (oz_rb.isChecked()) {

					// Ounce branch: the input is multiplied by 28.349 to get grams, and the other
					// units follow from that.
					gr.setText("gr= ?");
					mes.setText("Ms= ?");
					sir.setText("Sir= ??");
					lb.setText("Lb= ?");
					cd.setText("CD= ?");
					oz.setText("");

					gr.setEnabled(false);
					mes.setEnabled(false);
					sir.setEnabled(false);
					lb.setEnabled(false);
					cd.setEnabled(false);
					oz.setEnabled(true);

					oz.addTextChangedListener(new TextWatcher() {

						@Override
						public void onTextChanged(CharSequence arg0, int arg1,
								int arg2, int arg3) {

						}

						@Override
						public void beforeTextChanged(CharSequence arg0,
								int arg1, int arg2, int arg3) {

						}

						@SuppressLint("UseValueOf")
						@Override
						public void afterTextChanged(Editable arg0) {

							try {

								String ozV = oz.getText().toString();
								double ozD = Double.parseDouble(ozV);

								// Example: 1 ounce gives 28.349 grams, about 6.048 mesghal and
								// about 141.7 carats.
								double re_gr = 28.349 * ozD;
								String rec_gr = String.valueOf(re_gr);
								gr.setText("gr=" + rec_gr);

								double re_mes = (28.349 * ozD) / 4.6875;
								String rec_mes = String.valueOf(re_mes);
								mes.setText("Ms=" + rec_mes);

								double re_sir = (28.349 * ozD) / 75;
								String rec_sir = String.valueOf(re_sir);
								sir.setText("Sir=" + rec_sir);

								double re_lb = (28.349 * ozD) / 453.56;
								String rec_lb = String.valueOf(re_lb);
								lb.setText("Lb=" + rec_lb);

								double re_cd = (28.349 * ozD) / 0.2;
								String rec_cd = String.valueOf(re_cd);
								cd.setText("CD=" + rec_cd);

							} catch (Exception e) {

								// As in the other branches, only an empty ounce field brings back
								// the placeholders.
								if (oz.getText().toString()
										.equalsIgnoreCase("")) {
									gr.setText("gr= ?");
									mes.setText("Ms= ?");
									sir.setText("Sir= ?");
									cd.setText("CD= ?");
									lb.setText("Lb= ?");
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
		// All three items are in group 0 with order 0, so they appear in the order they are added.
		// Each id is one of the constants matched in onOptionsItemSelected.
		menu.add(0, MENU_ITEM1, 0, "Example Studio").setIcon(R.drawable.kian);
		menu.add(0, MENU_ITEM2, 0, "درباره اپ").setIcon(R.drawable.about);
		menu.add(0, MENU_ITEM3, 0, "فیسبوک").setIcon(R.drawable.facebook);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The first and third items only show a toast. The second item also starts the Kabout
		// activity before its toast.
		switch (item.getItemId()) {
		case MENU_ITEM1:
			Toast.makeText(getApplicationContext(), "Example Studio",
					Toast.LENGTH_LONG).show();
			break;
		case MENU_ITEM2:
			startActivity(new Intent(this, Kabout.class));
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

		// The superclass result is returned for handled and unhandled ids alike, so this method
		// never reports on its own that it consumed a selection.
		return super.onOptionsItemSelected(item);
	}

}
