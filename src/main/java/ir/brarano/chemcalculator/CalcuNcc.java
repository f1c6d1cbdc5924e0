/*
 * Works out how many millilitres of a concentrated acid or base stock are needed to make a given
 * volume of solution at a given normality. onCreate binds the layout's fields, labels them for
 * this calculation and wires two buttons. The first parses six inputs, applies V1 = N·V2·m /
 * (10·a·d·n) and writes the truncated result into a read-only field. The second opens a dialog
 * showing a sample problem of the kind this screen solves.
 */
package ir.brarano.chemcalculator;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class CalcuNcc extends Activity {

    EditText norE, aE, dE, nE, v2E, mE, v1E;
    TextView norT, aT, dT, nT, v2T, mT, vtwoT;
    TextView sub;
    String phEvar;
    Button b1, b2;
    TextView mwT, resultt;


    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calcuph);


        // The e1–e7 fields hold, in order, normality, target volume, molar mass, percent, density,
        // valence and the output volume.
        norE = (EditText) findViewById(R.id.e1);
        v2E = (EditText) findViewById(R.id.e2);
        mE = (EditText) findViewById(R.id.e3);
        aE = (EditText) findViewById(R.id.e4);
        dE = (EditText) findViewById(R.id.e5);
        nE = (EditText) findViewById(R.id.e6);
        v1E = (EditText) findViewById(R.id.e7);
        norT = (TextView) findViewById(R.id.t1);
        vtwoT = (TextView) findViewById(R.id.t2);
        mT = (TextView) findViewById(R.id.t3);
        aT = (TextView) findViewById(R.id.t4);
        dT = (TextView) findViewById(R.id.t5);
        nT = (TextView) findViewById(R.id.t6);
        resultt = (TextView) findViewById(R.id.t7);


        sub = (TextView) findViewById(R.id.subject);
        b1 = (Button) findViewById(R.id.button1);
        b2 = (Button) findViewById(R.id.button2);

        sub.setText("مقدار میلی لیتر اسید/باز لازم برای تهیه محلول با نرمالیته مشخص");

        norT.setText("نرمالیته(N)");
        vtwoT.setText("حجم لازم(CC)");
        mT.setText("جرم مولکولی(m)");
        aT.setText("درصد(a)");
        dT.setText("چگالی(d)");
        nT.setText("ظرفیت اسید/باز(n)");

        resultt.setText("حجم اسید لازم(\u0670CC)");

        // The required-volume field only shows results, so typing into it is disabled.
        v1E.setEnabled(false);

        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any empty or non-numeric field throws from Double.parseDouble and is reported by
                // the catch below, so all six inputs must be filled.
                try {
                    String norvar = norE.getText().toString();
                    double nordou = Double.parseDouble(norvar);

                    String v2var = v2E.getText().toString();
                    double v2dou = Double.parseDouble(v2var);

                    String avar = aE.getText().toString();
                    double adou = Double.parseDouble(avar);

                    String nvar = nE.getText().toString();
                    double ndou = Double.parseDouble(nvar);

                    String dvar = dE.getText().toString();
                    double ddou = Double.parseDouble(dvar);

                    String mvar = mE.getText().toString();
                    double mdou = Double.parseDouble(mvar);


                    // 10·a·d·n/m is the stock's normality when a is a mass percentage and d is in
                    // g/mL (a% of d·1000 g per litre), so this is N·V2 divided by the stock
                    // normality. For example N 2, V2 250, m 98, a 95, d 1.8 and n 2 give 49000 /
                    // 3420 ≈ 14.33.
                    double result = nordou * v2dou * mdou / (10 * adou * ddou * ndou);
                    double myd = result * 100;
                    // Truncating instead of rounding keeps two decimals: about 1432.75 becomes
                    // 1432, shown as 14.32. A zero in the denominator gives an infinite result
                    // rather than an exception, and the cast clamps it to Integer.MAX_VALUE.
                    int d = (int) myd;
                    String result_string = String.valueOf(d / 100.0);

                    // The target volume is echoed exactly as typed, giving text such as "14.32
                    // CC/250 CC".
                    v1E.setText(result_string + " " + "CC/"+v2var+" CC");

                } catch (Exception e) {
                    Toast.makeText(CalcuNcc.this,
                            "همه بخش ها را پر کنید.", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is final so that the dismiss button's listener below can close it.
                final Dialog dialog = new Dialog(CalcuNcc.this);
                dialog.setContentView(R.layout.dialog2);
                dialog.setTitle("نمونه:");

                TextView txt = (TextView) dialog
                        .findViewById(R.id.txt);
                txt.setText("برای تهیه ۲۵۰ سی سی سولفوریک اسید ۲ نرمال، چند سی سی سولفوریک اسید ۹۵\u066a با چگالی ۱/۸ گرم بر سانتی متر مکعب لازم است؟ جرم مولکولی این اسید ۹۸ گرم بر مول می باشد.");
                Button dialogButton = (Button) dialog
                        .findViewById(R.id.dialogButton);

                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        dialog.dismiss();
                    }
                });

        /* show the popup dialog */
                dialog.show();
                Toast.makeText(CalcuNcc.this, "نمونه مسئله ای که این بخش حل می کند.", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
