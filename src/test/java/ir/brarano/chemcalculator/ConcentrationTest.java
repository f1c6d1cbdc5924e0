/*
 * Checks the nine calculators of list group 0, each opened by Screens.fromList at its child
 * position. A typical test taps calculate with nothing filled and expects the fill-all toast. It
 * then types inputs into e1 onward with fill, taps button1 and compares the exact text shown,
 * units and places included. button2 opens a help dialog that is read through dialogText. Several
 * expected values show results cut, not rounded.
 */
package ir.brarano.chemcalculator;

import static ir.brarano.chemcalculator.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Group 0 of the list: concentrations and pH. */
@RunWith(RobolectricTestRunner.class)
public class ConcentrationTest {
	private static final String FILL_ALL = "همه بخش ها را پر کنید.";
	private static final String PICK_ACID_OR_BASE = "اسید یا باز؟ یکی را انتخاب کنید.";

	/** Taps calculate with every field empty: the fill-all-fields toast. */
	private static void assertEmptyFieldsToast(Activity screen) {
		click(screen, R.id.button1);
		assertEquals(FILL_ALL, toast());
	}

	@Test
	public void calcuPhGivesAcidVolumeForAPh() throws Exception {
		CalcuPH screen = fromList(0, 0);
		assertEmptyFieldsToast(screen);
		// pH 5 and pH 9 lie equally far from 7, so the base test, with the same other inputs, also
		// expects 0.179 litres.
		fill(screen, "5", "4000", "1.3", "60", "1.05", "98");
		assertEquals("پی اچ اسید:", text(screen, R.id.t1));
		click(screen, R.id.button1);
		assertEquals("0.179 Lit/4000 Lit", text(screen, R.id.e7));
		click(screen, R.id.button2);
		assertTrue(dialogText().contains("استیک اسید"));
	}

	@Test
	public void calcuPhBaseLabelsAndDialogs() throws Exception {
		CalcuPH screen = fromList(0, 0);
		fill(screen, "9", "4000", "1.3", "60", "1.05", "98");
		assertEquals("پی اچ باز:", text(screen, R.id.t1));
		assertEquals("وزن مولکولی باز:", text(screen, R.id.t4));
		click(screen, R.id.button1);
		assertEquals("0.179 Lit/4000 Lit", text(screen, R.id.e7));

		// Typing into e1 acts at once: a value above 14 is reset to 14 with a dialog, exactly 7
		// gets the neutral warning, and clearing the field restores the plain label.
		type(screen, R.id.e1, "15");
		assertEquals("14", text(screen, R.id.e1));
		assertEquals("بیشترین مقدار برای پی اچ ۱۴ است. ", dialogText());
		type(screen, R.id.e1, "7");
		assertEquals("پی اچ ۷ خنثی است، عددی کمتر یا بیشتر از ۷ انتخاب کنید. ", dialogText());
		type(screen, R.id.e1, "");
		assertEquals("پی اچ", text(screen, R.id.t1));
	}

	@Test
	public void conceSoGivesGramsMolarityAndNormality() throws Exception {
		ConceSo screen = fromList(0, 1);
		assertEmptyFieldsToast(screen);
		fill(screen, "95", "98", "1.8", "2");
		click(screen, R.id.button1);
		// 0.95 × 1.8 × 1000 = 1710 g/l; 1710 / 98 = 17.448… shows as 17.44, and twice that,
		// 34.897…, shows as 34.89.
		assertEquals("1710.0 g/l", text(screen, R.id.e5));
		assertEquals("17.44 Molar", text(screen, R.id.e6));
		assertEquals("34.89 Normal", text(screen, R.id.e7));
	}

	@Test
	public void conceNgGivesGramsForANormality() throws Exception {
		ConceNg screen = fromList(0, 2);
		assertEquals("حجم لازم(CC)", text(screen, R.id.nT));
		assertEmptyFieldsToast(screen);
		fill(screen, "2", "40", "1", "250");
		click(screen, R.id.button1);
		// 2 × 40 / 1 = 80 g/l; 250 CC of that holds 80 × 0.25 = 20 g, and molarity is 2 / 1.
		assertEquals("80.0 g/l", text(screen, R.id.e5));
		assertEquals("20.0 g/250CC", text(screen, R.id.e6));
		assertEquals("2.0 Molar", text(screen, R.id.e7));
	}

	@Test
	public void calcuNccGivesCcOfConcentratedAcid() throws Exception {
		CalcuNcc screen = fromList(0, 3);
		assertEmptyFieldsToast(screen);
		fill(screen, "2", "250", "98", "95", "1.8", "2");
		click(screen, R.id.button1);
		// 2 × 98 / 2 × 0.25 = 24.5 g is needed, and each CC of the 95 percent stock at 1.8 holds
		// 1.71 g, so 24.5 / 1.71 = 14.327… shows as 14.32.
		assertEquals("14.32 CC/250 CC", text(screen, R.id.e7));
		click(screen, R.id.button2);
		assertTrue(dialogText().contains("سولفوریک اسید"));
	}

	@Test
	public void phCalcuGivesPhOfASolidAcidOrBase() throws Exception {
		PhCalcu screen = fromList(0, 4);
		assertEmptyFieldsToast(screen);
		fill(screen, "1", "1000", "56", "100");
		click(screen, R.id.button1);
		assertEquals(PICK_ACID_OR_BASE, toast());
		click(screen, R.id.acid);
		click(screen, R.id.button1);
		// 1 g in 1000 ml is 1.0 g/l, and 1 / 56 = 0.01786 M is cut to 0.01; its negative log,
		// 1.748, shows as 1.74, and the base case gives 14 − 1.748 = 12.25.
		assertEquals("1.74", text(screen, R.id.e5));
		assertEquals("1.0 g/l", text(screen, R.id.e6));
		assertEquals("0.01 Molar", text(screen, R.id.e7));
		click(screen, R.id.base);
		click(screen, R.id.button1);
		assertEquals("12.25", text(screen, R.id.e5));
	}

	@Test
	public void phCalcuLGivesPhOfALiquidAcidOrBase() throws Exception {
		PhCalcuL screen = fromList(0, 5);
		fill(screen, "1", "1000", "60", "1.3");
		click(screen, R.id.acid);
		// e1 to e4 and the acid choice are set while e4a and e4b are still empty, so this toast
		// shows that those two fields are checked as well.
		assertEmptyFieldsToast(screen);
		type(screen, R.id.e4a, "98");
		type(screen, R.id.e4b, "1.05");
		click(screen, R.id.button1);
		assertEquals("3.65", text(screen, R.id.e5));
		assertEquals("1.02 g/l", text(screen, R.id.e6));
		click(screen, R.id.base);
		click(screen, R.id.button1);
		assertEquals("10.34", text(screen, R.id.e5));
		click(screen, R.id.button2);
		assertTrue(dialogText().contains("استیک اسید"));
	}

	@Test
	public void bufferGivesPhOfAnAcidOrBaseBuffer() throws Exception {
		Buffer screen = fromList(0, 6);
		assertEmptyFieldsToast(screen);
		fill(screen, "4.75", "0.2", "0.1");
		click(screen, R.id.button1);
		assertEquals(PICK_ACID_OR_BASE, toast());
		click(screen, R.id.acid);
		click(screen, R.id.button1);
		// Acid: 4.75 + log(0.2 / 0.1) = 5.051, shown as 5.05.
		assertEquals("5.05", text(screen, R.id.e5));
		click(screen, R.id.base);
		fill(screen, "4.75", "0.1", "0.2");
		click(screen, R.id.button1);
		// For the base, the inputs are retyped with the last two swapped, and 14 − (4.75 + log(0.1
		// / 0.2)) = 9.551 shows as 9.55.
		assertEquals("9.55", text(screen, R.id.e5));
	}

	@Test
	public void bufferOpensThePkaTable() throws Exception {
		Buffer screen = fromList(0, 6);
		click(screen, R.id.button2);
		Pka_table table = open(next(screen));
		assertShowsAsset(table, R.id.webview4, "html/pkab.html");
	}

	@Test
	public void chegaliSolvesTheChosenUnknown() throws Exception {
		Chegali screen = fromList(0, 7);
		click(screen, R.id.button1);
		assertEquals("مجهول را انتخاب کنید.", toast());
		click(screen, R.id.one);
		assertEquals("X=? gr/ml", text(screen, R.id.e1));
		// Picking an unknown disables its field and writes the X=? placeholder into it, so fill
		// passes null for that field.
		assertFalse(screen.findViewById(R.id.e1).isEnabled());
		assertEmptyFieldsToast(screen);
		fill(screen, null, "10", "3");
		click(screen, R.id.button1);
		// 10 / 3 = 3.333…; the next two cases give 2 × 3.5 = 7.0 and 10 / 4 = 2.5, each written
		// into the unknown's own field.
		assertEquals("X=3.333 gr/ml", text(screen, R.id.e1));
		click(screen, R.id.two);
		fill(screen, "2", null, "3.5");
		click(screen, R.id.button1);
		assertEquals("X=7.0 gr", text(screen, R.id.e2));
		click(screen, R.id.three);
		fill(screen, "4", "10");
		click(screen, R.id.button1);
		assertEquals("X=2.5 ml", text(screen, R.id.e3));
	}

	@Test
	public void normaletyKolGivesMediumNormalityAndPh() throws Exception {
		NormaletyKol screen = fromList(0, 8);
		assertEmptyFieldsToast(screen);
		fill(screen, "0.1", "0.2", "25", "50");
		// e1 × e3 is set against e2 × e4: 0.1 × 25 = 2.5 against 0.2 × 50 = 10 leaves 7.5 in 75
		// ml, which is 0.1 normal base, so pH is 14 − 1 = 13.0. The next fill swaps the sides and
		// gives 1.0.
		click(screen, R.id.button1);
		assertEquals("بازی", text(screen, R.id.e5));
		assertEquals("0.1", text(screen, R.id.e6));
		assertEquals("13.0", text(screen, R.id.e7));
		fill(screen, "0.2", "0.1", "50", "25");
		click(screen, R.id.button1);
		assertEquals("اسیدی", text(screen, R.id.e5));
		assertEquals("0.1", text(screen, R.id.e6));
		assertEquals("1.0", text(screen, R.id.e7));
		fill(screen, "0.102", "0.1", "50", "50");
		click(screen, R.id.button1);
		assertEquals("اسیدی", text(screen, R.id.e5));
		// 0.102 × 50 = 5.1 against 5 leaves 0.1 in 100 ml, which is 0.001 normal acid; the check
		// compares the number within 0.001 rather than the exact text.
		assertEquals(3.0, Double.parseDouble(text(screen, R.id.e7)), 0.001);
		fill(screen, "0.1", "0.1", "25", "25");
		click(screen, R.id.button1);
		assertEquals("خنثی", text(screen, R.id.e5));
		// Equal amounts, 2.5 on each side, give the neutral label and a bare 7, with no decimal
		// part.
		assertEquals("7", text(screen, R.id.e7));
	}
}
