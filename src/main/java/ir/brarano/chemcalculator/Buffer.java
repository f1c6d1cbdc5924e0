/*
 * Computes a buffer's pH with the Henderson–Hasselbalch relation, from a pKa or pKb and the molar
 * concentrations of the salt and of the acid or base. onCreate binds the layout's widgets, sets
 * their labels and wires two buttons. The first reads the three inputs, picks the acid or base
 * formula from the radio buttons and writes a two-decimal result into the read-only pH field. The
 * second opens the pKa table screen.
 */
package ir.brarano.chemcalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

public class Buffer extends Activity {

    EditText pKaE, mNamakE, mAcid_BaseE, phBafferE;
    TextView pka, mnamak, macid;
    TextView sub, phbafer;
    TextView molarT, alphaT, cT;
    EditText molarE;
    String phEvar;
    RadioButton acid, base;
    Button b1, b2;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buffer);

        pKaE = (EditText) findViewById(R.id.e1);
        mNamakE = (EditText) findViewById(R.id.e2);
        mAcid_BaseE = (EditText) findViewById(R.id.e3);
        phBafferE = (EditText) findViewById(R.id.e5);
        // The pH field is output only; the calculate button fills it and the user never types into
        // it.
        phBafferE.setEnabled(false);


        pka = (TextView) findViewById(R.id.t1);

        mnamak = (TextView) findViewById(R.id.t2);
        macid = (TextView) findViewById(R.id.t3);
        phbafer = (TextView) findViewById(R.id.t5);


        sub = (TextView) findViewById(R.id.subject);
        b1 = (Button) findViewById(R.id.button1);
        b2 = (Button) findViewById(R.id.button2);

        acid = (RadioButton) findViewById(R.id.acid);
        base = (RadioButton) findViewById(R.id.base);

        sub.setText("محاسبه پی اچ بافر ");
        pka.setText("pKa/pKb");
        mnamak.setText("مولار نمک");
        macid.setText("مولار اسید");
        phbafer.setText("پی اچ بافر");

        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any empty or non-numeric field makes Double.parseDouble throw, and the catch
                // below turns that into the fill-all-fields toast, so no partial result is
                // written.
                try {
                    String pKavar = pKaE.getText().toString();
                    double pKadou = Double.parseDouble(pKavar);
                    String m_namakvar = mNamakE.getText().toString();
                    double m_namakdou = Double.parseDouble(m_namakvar);
                    String m_acid_basevar = mAcid_BaseE.getText().toString();
                    double m_acid_basedou = Double.parseDouble(m_acid_basevar);
                    if (acid.isChecked()) {
                        // pH = pKa + log10(salt/acid); for example pKa 5, salt 1 and acid 0.1 give
                        // 5 + log10(10) = 5 + 1 = 6.
                        double result = (pKadou + Math.log10(m_namakdou / m_acid_basedou));
                        double myd = result * 100;
                        // Casting to int truncates toward zero, so the shown value keeps two
                        // decimals without rounding: about 678.9 becomes 678, shown as 6.78. A
                        // zero acid molarity makes the ratio infinite, and the cast then clamps to
                        // Integer.MAX_VALUE.
                        int d = (int) myd;
                        String result_string = String.valueOf(d / 100.0);

                        phBafferE.setText(result_string);
                    } else if (base.isChecked()) {
                        // For a base the same sum gives pOH, and 14 minus it gives the pH; the
                        // example inputs above give 14 − 6 = 8.
                        double result = (14 - (pKadou + Math.log10(m_namakdou / m_acid_basedou)));
                        double myd = result * 100;
                        int d = (int) myd;
                        String result_string = String.valueOf(d / 100.0);
                        phBafferE.setText(result_string);
                    } else {
                        Toast.makeText(Buffer.this,
                                "اسید یا باز؟ یکی را انتخاب کنید.", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    Toast.makeText(Buffer.this,
                            "همه بخش ها را پر کنید.", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the pKa reference table screen, and the toast is shown as it starts.
                Intent myIntent = new Intent(Buffer.this, Pka_table.class);
                startActivity(myIntent);
                Toast.makeText(getApplicationContext(),
                        "جدول pKa", Toast.LENGTH_LONG).show();
            }
        });
    }
}
