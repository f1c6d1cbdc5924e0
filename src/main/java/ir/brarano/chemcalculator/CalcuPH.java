/*
 * Computes how many litres of concentrated acid or base must be added to a volume of water to
 * reach a target pH. A TextWatcher on the pH field relabels the inputs for acid (below 7) or base
 * (above 7), clamps values above 14 and warns on exactly 7. The calculate button reads the pH
 * field and the five other inputs itself, then writes a result truncated to three decimals into
 * the disabled output field. A second button opens a dialog with a sample problem.
 */
package ir.brarano.chemcalculator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class CalcuPH extends Activity {
	/**
	 * Holds the last text the watcher read from the pH field; the calculate handler reads the
	 * field again and does not use it.
	 */
	String phEvar;
	TextView sub,phT,mwT,roT,alphaT,darsadT,v1T,v2T;
	EditText ph,v1,v2,mw,ro,alpha,darsad;
	Button calculateButton,exampleButton;
	/**
	 * Menu.NONE is 0, so the three item ids are 0, 1 and 2, and onOptionsItemSelected switches on
	 * these.
	 */
	private static final int MENU_ITEM1 = Menu.NONE;
	private static final int MENU_ITEM2 = Menu.NONE + 1;
	private static final int MENU_ITEM3 = Menu.NONE + 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calcuph);
		ph = (EditText)findViewById(R.id.e1);
		v1 = (EditText)findViewById(R.id.e2);
		v2 = (EditText)findViewById(R.id.e7);
		mw = (EditText)findViewById(R.id.e4);
		darsad = (EditText)findViewById(R.id.e6);
		ro = (EditText)findViewById(R.id.e5);
		alpha = (EditText)findViewById(R.id.e3);
		phT= (TextView)findViewById(R.id.t1);
		v1T= (TextView)findViewById(R.id.t2);
		alphaT= (TextView)findViewById(R.id.t3);
		roT= (TextView)findViewById(R.id.t5);
		darsadT= (TextView)findViewById(R.id.t6);
		mwT= (TextView)findViewById(R.id.t4);
		sub = (TextView)findViewById(R.id.subject);
		calculateButton = (Button) findViewById(R.id.button1);
		exampleButton = (Button) findViewById(R.id.button2);
		sub.setText("مقدار اسید/باز لازم برای رسیدن به پی اچ مورد نظر");
		// v2 only displays the computed volume, so it is disabled against editing.
		v2.setEnabled(false);
		ph.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
			}
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
			}
			@SuppressLint("UseValueOf")
			@Override
			public void afterTextChanged(Editable arg0) {
				try{
				phEvar = ph.getText().toString();
				double phInt = Double.parseDouble(phEvar);
				if (phInt <7){
					phT.setText("پی اچ اسید:");
					alphaT.setText("درصد تفکیک اسید:");
					mwT.setText("وزن مولکولی اسید:");
					roT.setText("چگالی اسید:");
					darsadT.setText("درصد اسید غلیظ:");}
				if (phInt > 7){
					phT.setText("پی اچ باز:");
					alphaT.setText("درصد تفکیک باز:");
					mwT.setText("وزن مولکولی باز:");
					roT.setText("چگالی باز:");
					darsadT.setText("درصد باز غلیظ:");}
				if (phInt >14){
					// Replacing the text fires this watcher again with 14, which only takes the
					// base branch and stops there, since 14 is not above 14.
					ph.setText("14");
					final Dialog dialog = new Dialog(CalcuPH.this);
					dialog.setContentView(R.layout.dialog2);
					dialog.setTitle("خطا");
					TextView d = (TextView)dialog.findViewById(R.id.txt);
					d.setText("بیشترین مقدار برای پی اچ ۱۴ است. ");
					Button dialogButton = (Button) dialog.findViewById(R.id.dialogButton);
					dialogButton.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
					dialog.show();Toast.makeText(CalcuPH.this,"خطا", Toast.LENGTH_SHORT).show();
					}
				// Exactly 7 changes no label, so the labels from the previous value stay; the
				// dialog asks for a value below or above 7.
				if (phInt == 7){
						final Dialog dialog = new Dialog(CalcuPH.this);
						dialog.setContentView(R.layout.dialog2);
						dialog.setTitle("نکته");
						TextView d = (TextView)dialog.findViewById(R.id.txt);
						d.setText("پی اچ ۷ خنثی است، عددی کمتر یا بیشتر از ۷ انتخاب کنید. ");
						Button dialogButton = (Button) dialog.findViewById(R.id.dialogButton);
						dialogButton.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						});
						dialog.show();Toast.makeText(CalcuPH.this,"خطا", Toast.LENGTH_SHORT).show();}
			}catch(NumberFormatException nfe){
				nfe.printStackTrace();
				phT.setText("پی اچ");
				alphaT.setText("درصد تفکیک ");
				mwT.setText("وزن مولکولی ");
				roT.setText("چگالی ");
				darsadT.setText("درصد غلیظ");
				}
				}
		});
			
		calculateButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// An empty or non-numeric field throws during parsing, before v2 is written, and
				// the catch shows one toast asking to fill all fields.
				try{
				String pHVar = ph.getText().toString();
				double pHDou = Double.parseDouble(pHVar);
				String v1Var = v1.getText().toString();
				double v1Dou = Double.parseDouble(v1Var);
				String mwVar = mw.getText().toString();
				double mwDou = Double.parseDouble(mwVar);
				String aVar = darsad.getText().toString();
				double aDou = Double.parseDouble(aVar);
				String dVar = ro.getText().toString();
				double dDou = Double.parseDouble(dVar);
				String alphaVar = alpha.getText().toString();
				double alphaDou = Double.parseDouble(alphaVar);
				double d;int f;
				// A pH of exactly 7 matches neither branch, so v2 keeps its old text.
				if (pHDou < 7){
					// Acid case: volume = 10^-pH × 10 × V1 × MW / (percent × density ×
					// dissociation). For pH 5, V1 4000, MW 60, 98 percent, density 1.05 and
					// dissociation 1.3 this is 24 / 133.77 ≈ 0.17941.
					d=(Math.pow(10, (-pHDou)) * 10 * v1Dou *mwDou)/(aDou*dDou*alphaDou);
					// Multiplying by 1000, casting to int and dividing by 1000.0 keeps three
					// decimals by truncating toward zero: 179.41 becomes 179 and then 0.179.
					d=d*1000;
					f=(int) d;
					d=f/1000.0;
					String rec = String.valueOf(d);
					// The output is the result per the entered water volume, built from v1's raw
					// text, e.g. "0.179 Lit/4000 Lit".
					v2.setText(rec + " " + "Lit" + "/" + v1Var + " " + "Lit");
				}
				if (pHDou > 7){
					// Base case puts 10^-14 / 10^-pH = 10^(pH-14) in place of 10^-pH, so pH 9
					// gives the factor 10^-5, the same as pH 5 in the acid case.
					d=(Math.pow(10, (-14)) * 10 * v1Dou *mwDou)/(Math.pow(10, (-pHDou))*aDou*dDou*alphaDou);
					d=d*1000;
					f=(int) d;
					d=f/1000.0;
					String rec = String.valueOf(d);
					v2.setText(rec + " " + "Lit" + "/" + v1Var + " " + "Lit");
				}
			}catch(Exception e){
				Toast.makeText(CalcuPH.this,"همه بخش ها را پر کنید.", Toast.LENGTH_SHORT).show();}
		}});	
		exampleButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap builds a new dialog from the dialog2 layout; its button only dismisses
				// it.
				final Dialog dialog = new Dialog(CalcuPH.this);
				dialog.setContentView(R.layout.dialog2);
				dialog.setTitle("نمونه:");
				TextView d = (TextView)dialog.findViewById(R.id.txt);
				d.setText("برای آن که pH\u200c چهار هزار لیتر آب را به ۵ برسانیم، چند لیتر استیک اسید ۹۸٪ با چگالی ۱/۰۵ گرم بر سانتی متر مکعب، لازم است؟درصد تفکیک استیک اسید برابر ۱/۳٪ می باشد. ");
				Button dialogButton = (Button) dialog.findViewById(R.id.dialogButton);
				dialogButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();Toast.makeText(CalcuPH.this,"نمونه مسئله ای که این بخش حل می کند.", Toast.LENGTH_SHORT).show();
				}
			});
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The three items are added with the ids above; selecting them only shows toasts, and this
		// class opens no other screen.
		menu.add(0, MENU_ITEM1, 0, "کیان دروید").setIcon(R.drawable.kian);
		menu.add(0, MENU_ITEM2, 0, "درباره اپ").setIcon(R.drawable.about);
		menu.add(0, MENU_ITEM3, 0, "فیسبوک").setIcon(R.drawable.facebook);
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch ( item.getItemId() ) {
        case MENU_ITEM1:  
                    Toast.makeText(getApplicationContext(), "کیان دروید", Toast.LENGTH_LONG).show();
                    break;
        case MENU_ITEM2:
            Toast.makeText(getApplicationContext(), "درباره این برنامه", Toast.LENGTH_LONG).show();
            break;
        case MENU_ITEM3:
        	Toast.makeText(getApplicationContext(), "فیس بوک", Toast.LENGTH_LONG).show();
        	break; }
		// The value from super is returned even when an item was handled here.
		return super.onOptionsItemSelected(item);

}}
