/*
 * Solves Pa = Pg + Pair for whichever of absolute, gauge or atmospheric pressure the user marks as
 * unknown. Picking a radio button resets the three fields, puts a placeholder in the unknown one
 * and disables it. The calculate button then parses the other two, adds or subtracts them,
 * truncates to three decimals and writes the result back with an X= prefix. A radio button must be
 * checked before calculating. The options menu opens Kabout or shows a toast, and the sample
 * button shows the formula in a dialog.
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

public class Pagair extends Activity {
	/**
	 * Item ids are 0, 1 and 2, since Menu.NONE is 0 and Menu.FIRST is 1; onOptionsItemSelected
	 * switches on them.
	 */
	private static final int MENU_ITEM1 = Menu.NONE;
	private static final int MENU_ITEM2 = Menu.FIRST;
	private static final int MENU_ITEM3 = 2;
	Button calcButton, sampleButton;
	TextView sub;
	EditText pa, pg, pair;
	RadioButton pa_rb, pg_rb, pair_rb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chegali);
		
		 pa= (EditText) findViewById(R.id.e1);
		 pg = (EditText) findViewById(R.id.e2);
		 pair = (EditText) findViewById(R.id.e3);
			 pa_rb =(RadioButton) findViewById(R.id.one);
			 pg_rb =(RadioButton) findViewById(R.id.two);
			 pair_rb =(RadioButton) findViewById(R.id.three);
		 sub=(TextView)findViewById(R.id.subject);
		 calcButton = (Button)findViewById(R.id.button1);
		 sampleButton=(Button)findViewById(R.id.button2);	
			pa_rb.setText("فشار مطلق");
			pg_rb.setText("فشار نسبی");
			pair_rb.setText("فشار اتمسفری");			
		 sub.setText("محاسبه فشار مطلق، نسبی، اتمسفری: ابتدا مجهول را انتخاب کنید سپس مقادیر را در یک سیستم وارد کنید.");
			RadioGroup rg = (RadioGroup) findViewById(R.id.rg);
			// Each selection clears all three fields so values or results from an earlier
			// selection are never parsed, then disables only the unknown field so its placeholder
			// cannot be edited.
			rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {	
				public void onCheckedChanged(RadioGroup group, int checkedId) {					
			 if (pa_rb.isChecked()) {					
					 pa.setText("X=?");
					 pg.setText("");
					 pair.setText("");
					 pa.setEnabled(false);
					 pg.setEnabled(true);
					 pair.setEnabled(true);
				 }else if (pg_rb.isChecked()) {
					 pa.setText("");
					 pg.setText("X=?");
					 pair.setText("");
					 pg.setEnabled(false);
					 pa.setEnabled(true);
					 pair.setEnabled(true);
				 }else if (pair_rb.isChecked()) {
					 pa.setText("");
					 pg.setText("");
					 pair.setText("X=?");
					 pair.setEnabled(false);
					 pa.setEnabled(true);
					 pg.setEnabled(true);
				 }	}  });		 
		 calcButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {
						// Only the two fields other than the unknown are parsed, so the
						// placeholder text is never read as a number.
						if (pa_rb.isChecked()) {
							String pairVar = pair.getText().toString();
							double pairDou = Double.parseDouble(pairVar);
							String pgVar = pg.getText().toString();
							double pgDou = Double.parseDouble(pgVar);
							double var;
							// Truncates toward zero to three decimals, e.g. 101.3256 becomes
							// 101.325.
							var = (long) ((pgDou + pairDou) * 1000) / 1000.0;
							String rec = String.valueOf(var);
							pa.setText("X=" + rec);
						} else if (pg_rb.isChecked()) {
							String paVar = pa.getText().toString();
							double paDou = Double.parseDouble(paVar);
							String pairVar = pair.getText().toString();
							double pairDou = Double.parseDouble(pairVar);
							double var;
							// Gauge pressure is absolute minus atmospheric, e.g. 120.5 - 100 gives
							// 20500 after scaling and 20.5 after dividing back.
							var = (long) ((paDou - pairDou) * 1000) / 1000.0;
							String rec = String.valueOf(var);
							pg.setText("X=" + rec);
						} else if (pair_rb.isChecked()) {
							String paVar = pa.getText().toString();
							double paDou = Double.parseDouble(paVar);
							String pgVar = pg.getText().toString();
							double pgDou = Double.parseDouble(pgVar);
							double var;
							// Atmospheric pressure is absolute minus gauge; a gauge value above
							// the absolute one yields a negative result, still truncated toward
							// zero.
							var = (long) ((paDou - pgDou) * 1000) / 1000.0;
							String rec = String.valueOf(var);
							pair.setText("X=" + rec);
						} else {
							Toast.makeText(Pagair.this,"مجهول را انتخاب کنید.",Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {
						Toast.makeText(Pagair.this,"همه بخش ها را پر کنید.",Toast.LENGTH_SHORT).show();
					}
				}
			});
		 
			
		sampleButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {				
				final Dialog dialog =new Dialog(Pagair.this);
				dialog.setContentView(R.layout.dialog2);
			    dialog.setTitle("نمونه:");	 		    
			    TextView text = (TextView) dialog.findViewById(R.id.txt);
			    text.setText("این بخش بر اساس فرمول فشار مطلق Pa = Pg + Pair، ابتدا مجهول را انتخاب و باوارد کردن اعداد معلوم محاسبه مورد نظر خود را انجام دهید. ");
			    Button dialogButton = (Button) dialog.findViewById(R.id.dialogButton);
			    dialogButton.setOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View v) {
			            dialog.dismiss();
			        }
			    });
			    dialog.show();		      	
			      	Toast.makeText(Pagair.this,"نمونه مسئله ای که این بخش حل می کند.",
			      			Toast.LENGTH_SHORT).show();
			      }
			    });

	}
	
	
	/**
	 * Adds three items in group 0 with the same order value, each with an icon; their ids come
	 * from the MENU_ITEM constants.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, MENU_ITEM1, 0, "استودیو نمونه").setIcon(R.drawable.kian);
		menu.add(0, MENU_ITEM2, 0, "درباره اپ").setIcon(R.drawable.about);
		menu.add(0, MENU_ITEM3, 0, "فیسبوک").setIcon(R.drawable.facebook);
		return super.onCreateOptionsMenu(menu);		
	}
	
	public boolean onOptionsItemSelected(MenuItem item){
	    switch (item.getItemId()) {
	    case MENU_ITEM1:
	    	Toast.makeText(getApplicationContext(), "استودیو نمونه",
	        Toast.LENGTH_LONG).show();
	      break;
	      
	    case MENU_ITEM2:
	    	// Only the about item starts another activity; the other two items just show a toast.
	    	Intent i =new Intent(this,Kabout.class);
	    	startActivity(i);
	    	Toast.makeText(getApplicationContext(), "درباره این برنامه",
	        Toast.LENGTH_LONG).show();
	      break;
	    case MENU_ITEM3:
	    	Toast.makeText(getApplicationContext(), "فیس بوک",
	        Toast.LENGTH_LONG).show();
	      break;
	    default:break;
	    }
	// Every branch, including unmatched ids, breaks out and defers to the superclass result.
	return super.onOptionsItemSelected(item);
	}
}
