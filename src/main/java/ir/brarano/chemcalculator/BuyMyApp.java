/*
 * Gates the app behind a purchase check. Each time this screen resumes, it reads an unlock flag
 * from private preferences. It then either goes straight to the First screen or asks a market
 * server whether this device's user bought the Pro product. The request runs in a background
 * AsyncTask and its result is handled back on the UI thread. A positive answer stores the flag so
 * later checks skip the network, and a negative or failed answer opens the warning screen.
 */
package ir.brarano.chemcalculator;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyMyApp extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buyme);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Running the check in onResume repeats it every time the screen returns to the
        // foreground, not only at first launch.
        checkLock();
    }

    public void checkLock() {

        SharedPreferences settings = getSharedPreferences("settings", Activity.MODE_PRIVATE);

        String unlocked = settings.getString("unlocked", "false");

        // Only the exact string "true" counts; a missing key reads as "false" and leads to the
        // server check.
        if (unlocked.equals("true")) {
            Intent myIntent = new Intent(BuyMyApp.this, First.class);
            startActivity(myIntent);

        } else {
            checkProduct();
        }
    }

    public void checkProduct() {

        String domain = "market.example";
        SharedPreferences settings = getSharedPreferences("settings", Activity.MODE_PRIVATE);
        String dmods = Build.MODEL;
        String dmod = dmods.replaceAll(" ", "");
        // The user id is the device model with spaces removed, followed by the stored mobile value
        // or a fixed fallback when none is stored; for example model "AB 12" and mobile "123" give
        // "AB12123".
        String user = dmod + settings.getString("mobile", "ASCGFHYGHJGHY");
        String product = "ChemcalculatorPro";

        // The address has the form /market/user/<user>/product/<product>, built by plain
        // concatenation with no URL encoding of the parts.
        String address = "http://" + domain + "/market/user/" + user + "/product/" + product;

        CatalogClient catalogClient = new CatalogClient(this);
        // execute runs doInBackground off the UI thread; this activity is passed in so the result
        // handler can start the next screen from it.
        catalogClient.execute(address);
    }

    /**
     * An HTTP client that uses AsyncTask to make network requests
     */

    public class CatalogClient extends AsyncTask<String, String, JSONObject> {

        private BuyMyApp act;

        private CatalogClient(Activity act) {
            this.act = (BuyMyApp) act;
        }

        /**
         * Performs a GET on the given address and parses a 200 body as JSON. Any other status, a
         * network error or bad JSON leaves the empty object created below, so onPostExecute always
         * receives a non-null object from here.
         */
        @Override
        protected JSONObject doInBackground(String... args) {
            HttpURLConnection conn = null;

            JSONObject json = new JSONObject();

            try {
                URL url = new URL(args[0]);
                conn = (HttpURLConnection) url.openConnection();

                int response = conn.getResponseCode();


                if (response == HttpURLConnection.HTTP_OK) {
                    String content = readStream(conn.getInputStream());

                    Log.v("CatalogClient", content);

                    json = new JSONObject(content);
                } else {
                    Log.v("CatalogClient", "Response code:" + response);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Disconnecting in finally releases the connection whether or not the read or the
                // parse failed.
                if (conn != null) {
                    conn.disconnect();
                }
            }

            return json;
        }

        /**
         * Runs on the UI thread. A missing buy_status key throws JSONException and leaves
         * BuyResult empty, so an empty or failed response takes the warning branch.
         */
        @Override
        protected void onPostExecute(JSONObject result) {
            String BuyResult = "";
            try {
                BuyResult = result.getString("buy_status");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (BuyResult.equals("true")) {


                //save to settings
                SharedPreferences settings = getSharedPreferences("settings", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("unlocked", "true");
                // commit writes synchronously before the next screen starts, so a later checkLock
                // sees the unlocked flag and no longer contacts the server.
                editor.commit();


                Intent intent = new Intent(act, First.class);
                act.startActivity(intent);

            } else {
                Intent intent = new Intent(act, WarnActivity.class);
                act.startActivity(intent);
            }

        }

        /**
         * Reads the whole stream line by line and joins the lines without separators, which suits
         * JSON since line breaks there are only whitespace. A read error returns whatever was read
         * so far.
         */
        private String readStream(InputStream in) {
            BufferedReader reader = null;
            StringBuffer response = new StringBuffer();
            try {
                reader = new BufferedReader(new InputStreamReader(in));
                String line = "";
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return response.toString();
        }
    }


}
