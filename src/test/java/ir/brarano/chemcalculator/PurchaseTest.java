/*
 * Checks the paid-version gate. Launching the package's launcher intent gives BuyMyApp, which
 * reads the settings preferences. With unlocked set to true it starts First at once and sends no
 * request. With only a saved mobile number it asks the market over HTTP and starts WarnActivity; a
 * paid buy_status answer instead saves unlocked and starts First. WarnActivity's buy, help and
 * demo buttons are checked on their own.
 */
package ir.brarano.chemcalculator;

import static ir.brarano.chemcalculator.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import market.MarketStandIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	/**
	 * Set by the tests that need request paths recorded; stopMarket stops it after each test that
	 * set it.
	 */
	private MarketStandIn market;

	@After
	public void stopMarket() {
		if (market != null) {
			market.stop();
		}
	}

	private static SharedPreferences settings() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	/** Starts the launcher that the manifest names, as Android does. */
	private static Activity launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/** Lets the market check answer: idles the main thread until the launcher starts a screen. */
	private static Intent awaitNext(Activity activity) throws InterruptedException {
		// The market check finishes later, so this polls up to 200 times with 50 ms pauses, about
		// 10 seconds. It idles the main looper each time so posted work can start the next screen.
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent started = next(activity);
			if (started != null) {
				return started;
			}
			Thread.sleep(50);
		}
		fail("the launcher started no screen");
		return null;
	}

	private static void print(Activity screen) {
		System.out.println("Screen: " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView());
	}

	private static void print(View view) {
		if (view instanceof TextView) {
			TextView tv = (TextView) view;
			// An empty text view prints its hint in brackets instead.
			String shown = tv.getText().length() > 0 ? tv.getText().toString() : "[" + tv.getHint() + "]";
			System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	@Test
	public void startAsksMarketAndOpensWarnWhenUnpaid() throws Exception {
		settings().edit().putString("mobile", "09120000000").commit();
		market = new MarketStandIn();
		market.route();
		Activity launcher = launch();
		assertEquals(BuyMyApp.class, launcher.getClass());
		Intent started = awaitNext(launcher);
		assertEquals(WarnActivity.class.getName(), target(started));
		// The request path joins Build.MODEL, with its spaces removed, directly to the saved
		// number.
		assertEquals("/market/user/" + Build.MODEL.replaceAll(" ", "") + "09120000000/product/ChemcalculatorPro",
				market.requests.get(0));
		// Prints the texts of the started WarnActivity to the test output.
		print(open(started));
	}

	@Test
	public void unlockedStartOpensFirstWithoutAsking() throws Exception {
		settings().edit().putString("unlocked", "true").commit();
		market = new MarketStandIn();
		market.route();
		Activity launcher = launch();
		// The next screen is already started when launch returns, so no polling is needed, and the
		// market records no request.
		assertEquals(First.class.getName(), target(next(launcher)));
		assertTrue(market.requests.isEmpty());
	}

	@Test
	public void paidAnswerIsSavedAndOpensFirst() throws Exception {
		HttpServer paid = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		paid.createContext("/", exchange -> {
			byte[] body = "{\"buy_status\":\"true\"}".getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		paid.start();
		// The local server answers every path with a paid status. The JVM proxy properties route
		// the app's http request to it whatever host the request names. The finally block clears
		// them so that later tests connect directly.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(paid.getAddress().getPort()));
		try {
			Intent started = awaitNext(launch());
			assertEquals(First.class.getName(), target(started));
			assertEquals("true", settings().getString("unlocked", "false"));
		} finally {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			paid.stop(0);
		}
	}

	/** Taps the button that shows the word, as its layout onClick binds it. */
	private static void tap(Activity activity, String word) {
		ArrayList<View> found = new ArrayList<View>();
		// findViewsWithText matches contained text without regard to case, so the loop clicks only
		// the views whose text equals the word.
		activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		for (View view : found) {
			if (((TextView) view).getText().toString().equals(word)) {
				view.performClick();
			}
		}
	}

	@Test
	public void buyNeedsElevenCharacters() {
		WarnActivity warn = Robolectric.buildActivity(WarnActivity.class).setup().get();
		// Ten characters: the buy is refused with a toast, the dialog stays open, nothing starts
		// and no mobile is saved.
		type(warn, R.id.input, "0912345678");
		tap(warn, "خرید");
		assertEquals("شماره موبایل را وارد کنید.", toast());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertNull(next(warn));
		assertFalse(settings().contains("mobile"));
	}

	@Test
	public void buySavesMobileAndOpensMarketPage() {
		WarnActivity warn = Robolectric.buildActivity(WarnActivity.class).setup().get();
		// Eleven characters pass; the number is saved, and a view intent opens the market page
		// whose path carries the model and the number.
		type(warn, R.id.input, "09123456789");
		tap(warn, "خرید");
		assertEquals("09123456789", settings().getString("mobile", null));
		Intent browser = next(warn);
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("https://market.example/market/user/" + Build.MODEL.replaceAll(" ", "")
				+ "09123456789/product/ChemcalculatorPro/app/chemcalculator/buy/1/", browser.getDataString());
	}

	@Test
	public void buyHelpOpensItsPage() throws Exception {
		WarnActivity warn = Robolectric.buildActivity(WarnActivity.class).setup().get();
		click(warn, R.id.buyhelp);
		BuyHelp help = open(next(warn));
		assertShowsAsset(help, R.id.webView1, "html/buyhelp.html");
	}

	@Test
	public void demoOpensFirstDemoAndItsList() throws Exception {
		WarnActivity warn = Robolectric.buildActivity(WarnActivity.class).setup().get();
		tap(warn, "نسخه نمایشی");
		FirstDemo demo = open(next(warn));
		click(demo, R.id.imageButton4);
		assertEquals(Kabout.class.getName(), target(next(demo)));
		click(demo, R.id.imageButton1);
		assertEquals(MainActivityDemo.class.getName(), target(next(demo)));
	}

	@Test
	public void demoListOpensFreeCalculatorsAndLocksTheRest() {
		MainActivityDemo list = Robolectric.buildActivity(MainActivityDemo.class).setup().get();
		// In the demo list, group 0 child 2 opens its calculator, while group 0 child 3 and group
		// 3 child 4 lead to WarnActivity.
		assertEquals(ConceNg.class.getName(), target(tapChild(list, 0, 2)));
		assertEquals(WarnActivity.class.getName(), target(tapChild(list, 0, 3)));
		assertEquals(WarnActivity.class.getName(), target(tapChild(list, 3, 4)));
	}
}
