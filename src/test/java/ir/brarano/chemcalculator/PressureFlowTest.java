/*
 * Checks the seven calculators of list groups 1 and 2. All of them but Psayal first ask for one
 * unknown through the radio buttons. solve picks it, types the knowns with a null in the unknown's
 * place and taps calculate. It then reads the answer, written into the unknown's own field as
 * X=value. Very large and very small answers take Double.toString's scientific form.
 */
package ir.brarano.chemcalculator;

import static ir.brarano.chemcalculator.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** Groups 1 and 2 of the list: pressure, gas and flow. */
@RunWith(RobolectricTestRunner.class)
public class PressureFlowTest {
	/** Picks the unknown, types the knowns (null for the unknown) and reads the unknown's field. */
	private static String solve(Activity screen, int unknown, int field, String... knowns) {
		click(screen, unknown);
		fill(screen, knowns);
		click(screen, R.id.button1);
		// The answer lands in the unknown's field, so the field id passed must match the radio
		// picked.
		return text(screen, field);
	}

	/** No unknown picked, then an empty known field: the two toasts. */
	private static void assertToasts(Activity screen) {
		click(screen, R.id.button1);
		assertEquals("مجهول را انتخاب کنید.", toast());
		// Only the unknown is picked and every field is still empty, so the second toast is the
		// fill-all one.
		click(screen, R.id.one);
		click(screen, R.id.button1);
		assertEquals("همه بخش ها را پر کنید.", toast());
	}

	@Test
	public void fesharNaSolvesPressureForceOrArea() throws Exception {
		FesharNA screen = fromList(1, 0);
		assertToasts(screen);
		// 10 / 4 = 2.5, 5 × 4 = 20 and 20 / 5 = 4; 1000 / 0.0001 = 10⁷ is where Double.toString
		// switches to 1.0E7.
		assertEquals("X=2.5 pa", solve(screen, R.id.one, R.id.e1, null, "10", "4"));
		assertEquals("X=20.0 N", solve(screen, R.id.two, R.id.e2, "5", null, "4"));
		assertEquals("X=4.0 m^2", solve(screen, R.id.three, R.id.e3, "5", "20"));
		assertEquals("X=1.0E7 pa", solve(screen, R.id.one, R.id.e1, null, "1000", "0.0001"));
		click(screen, R.id.button2);
		assertTrue(dialogText().contains("P=F/A"));
	}

	@Test
	public void aboutMenuItemOpensKabout() throws Exception {
		FesharNA screen = fromList(1, 0);
		RoboMenu menu = new RoboMenu(screen);
		screen.onCreateOptionsMenu(menu);
		// On a calculator, menu item 1 opens Kabout.
		screen.onOptionsItemSelected(menu.getItem(1));
		assertEquals(Kabout.class.getName(), target(next(screen)));
	}

	@Test
	public void pagairSolvesAbsoluteGaugeOrAtmospheric() throws Exception {
		Pagair screen = fromList(1, 1);
		assertToasts(screen);
		// Absolute is gauge plus atmospheric: 2.5 + 1 = 3.5, 0.5 − 1 = −0.5 and 3 − 2 = 1.
		assertEquals("X=3.5", solve(screen, R.id.one, R.id.e1, null, "2.5", "1"));
		assertEquals("X=-0.5", solve(screen, R.id.two, R.id.e2, "0.5", null, "1"));
		assertEquals("X=1.0", solve(screen, R.id.three, R.id.e3, "3", "2"));
	}

	@Test
	public void psayalGivesFluidColumnPressure() throws Exception {
		Psayal screen = fromList(1, 2);
		click(screen, R.id.button1);
		assertEquals("همه بخش ها را پر کنید.", toast());
		fill(screen, "1000", "9.8", "2");
		click(screen, R.id.button1);
		// 1000 × 9.8 × 2 = 19600; with a height of 3000 the product is 2.94 × 10⁷, which prints in
		// scientific form.
		assertEquals("19600.0 Pa", text(screen, R.id.e5));
		fill(screen, "1000", "9.8", "3000");
		click(screen, R.id.button1);
		assertEquals("2.94E7 Pa", text(screen, R.id.e5));
		click(screen, R.id.button2);
		assertTrue(dialogText().contains("P = ρgh"));
	}

	@Test
	public void idalSolvesEachTermOfTheIdealGasLaw() throws Exception {
		Idal screen = fromList(1, 3);
		assertToasts(screen);
		// With R about 0.08206 L·atm/(mol·K), one mole at 273.15 K takes about 22.414 litres. So
		// 22.4 litres gives 1.0006 atm, cut to 1.0, then 0.999 mol and 272.98 K, and the solved
		// volume prints as 22.413.
		assertEquals("X=1.0 atm", solve(screen, R.id.one, R.id.e1, null, "22.4", "1", "273.15"));
		assertEquals("X=22.413 Lit", solve(screen, R.id.two, R.id.e2, "1", null, "1", "273.15"));
		assertEquals("X=0.999 mol", solve(screen, R.id.three, R.id.e3, "1", "22.4", null, "273.15"));
		assertEquals("X=272.98 K", solve(screen, R.id.fore, R.id.e4, "1", "22.4", "1"));
	}

	@Test
	public void debiJhConvertsMassAndVolumeFlow() throws Exception {
		DebiJH screen = fromList(2, 0);
		assertToasts(screen);
		// Mass flow is volume flow times density: 2.5 × 1.2345 = 3.08625, shown as 3.086; then 10
		// / 1000 = 0.01 and 10 / 0.01 = 1000.
		assertEquals("X=3.086 kg/s", solve(screen, R.id.one, R.id.e1, null, "2.5", "1.2345"));
		assertEquals("X=0.01 m^3/s", solve(screen, R.id.two, R.id.e2, "10", null, "1000"));
		assertEquals("X=1000.0 kg/m^3", solve(screen, R.id.three, R.id.e3, "10", "0.01"));
	}

	@Test
	public void debiHajmiSolvesFlowVelocityOrArea() throws Exception {
		DebiHajmi screen = fromList(2, 1);
		assertToasts(screen);
		// Flow is velocity times area: 0.5 × 0.25 = 0.125, 1 / 0.3 = 3.333… and 1 / 4 = 0.25.
		assertEquals("X=0.125 m^3/s", solve(screen, R.id.one, R.id.e1, null, "0.5", "0.25"));
		assertEquals("X=3.333 m/s", solve(screen, R.id.two, R.id.e2, "1", null, "0.3"));
		assertEquals("X=0.25 m^2", solve(screen, R.id.three, R.id.e3, "1", "4"));
	}

	@Test
	public void debiJermiSolvesEachTermOfMassFlow() throws Exception {
		DebiJermi screen = fromList(2, 2);
		assertToasts(screen);
		// Mass flow is velocity × area × density: 2 × 0.5 × 1000 = 1000. Then 10 / 500 = 0.02, 10
		// / 2000 = 0.005, 1 / 3000 prints as 3.33E-4, and 10 / (2 × 0.5) = 10.
		assertEquals("X=1000.0 kg/s", solve(screen, R.id.one, R.id.e1, null, "2", "0.5", "1000"));
		assertEquals("X=0.02 m/s", solve(screen, R.id.two, R.id.e2, "10", null, "0.5", "1000"));
		assertEquals("X=0.005 m^2", solve(screen, R.id.three, R.id.e3, "10", "2", null, "1000"));
		assertEquals("X=3.33E-4 m^2", solve(screen, R.id.three, R.id.e3, "1", "3", null, "1000"));
		assertEquals("X=10.0 kg/m^3", solve(screen, R.id.fore, R.id.e4, "10", "2", "0.5"));
	}
}
