package ir.brarano.chemcalculator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Sends an email to one address picked from a fixed spinner list. The recipient field is hidden
 * and gets its text only from the spinner selection.
 */
public class Kemail extends Activity{
	private Spinner spin;
	private EditText recipient;
	private EditText subject;
	private EditText body;
	private TextView t1;
	String[] addresses = new String[] { "first.user@mail.example", "second.user@mail.example", "info@app.example" };

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.email);

		    

			// find the Views in the layout
			recipient = (EditText) findViewById(R.id.recipient);
			subject = (EditText) findViewById(R.id.subject);
			body = (EditText) findViewById(R.id.body);
			t1=(TextView)findViewById (R.id.text1);
			t1.setText("از منو زیر ایمیل را انتخاب کنید");
			// The field stays in the layout because sendEmail reads the address from it, but
			// hiding it means the user can only set it through the spinner.
			recipient.setVisibility(EditText.INVISIBLE);
			spin = (Spinner) findViewById(R.id.spr_country_list);
			 ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
						                    android.R.layout.simple_dropdown_item_1line, addresses);
                      spin.setAdapter(adapter);
					// Copies the selected address into the hidden recipient field. A selection
					// that matches none of the three literals leaves the field unchanged.
					AdapterView.OnItemSelectedListener addressSelectedListener = new AdapterView.OnItemSelectedListener() {
						public void onItemSelected(AdapterView<?> spinner, View container, int position, long id)
						{
							if (spin.getSelectedItem().equals("first.user@mail.example"))
							{	
								recipient.setText("first.user@mail.example");
							}
							if (spin.getSelectedItem().equals("second.user@mail.example"))
							{	
								recipient.setText("second.user@mail.example");
							}
							if (spin.getSelectedItem().equals("info@app.example"))
							{	
								recipient.setText("info@app.example");
							}
						}
                        public void onNothingSelected(AdapterView<?> parent) {}
                     };
					
                     spin.setOnItemSelectedListener(addressSelectedListener);
		// find the button
		Button sendBtn = (Button) findViewById(R.id.sendEmail);

		// set a listener
		sendBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				sendEmail();
				// The intent was built from String copies in sendEmail, so clearing the fields
				// here does not change the message handed to the chooser. The recipient gets the
				// spinner's address back, as the spinner sets it only when the selection changes.
				recipient.setText((String) spin.getSelectedItem());
				subject.setText("");
				body.setText("");
			}
		});
		}

		protected void sendEmail() {
			String[] recipients = new String[]{
				    recipient.getText().toString(),
				};

			Intent email = new Intent(Intent.ACTION_SEND, Uri.parse("mailto:"));
			// The rfc822 message type limits the chooser to apps that handle email messages.
			email.setType("message/rfc822");
			
			// EXTRA_EMAIL expects a String array, even for a single address.
			email.putExtra(Intent.EXTRA_EMAIL, recipients);

			email.putExtra(Intent.EXTRA_SUBJECT, subject.getText().toString());
			
			
			email.putExtra(Intent.EXTRA_TEXT, body.getText().toString());

			try {
				// make sure there is an email client installed on the
				// emulator/device
				startActivity(Intent.createChooser(email,
						"یک سرویس ایمیل انتحاب کنید..."));
			}

			// if not catch the error and show a toast message to the user
			catch (ActivityNotFoundException ex) {
				// Reached when no installed activity can handle the send intent.
				Toast.makeText(Kemail.this,
						"هیچ سرویس ایمیلی نصب نشده است.", Toast.LENGTH_LONG)
						.show();
			}

		}
	}
