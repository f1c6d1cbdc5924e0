/*
 * Checks the five converters of list group 3, which recompute as the text changes, with no
 * calculate tap. A radio button picks the input field and enables it, while the other fields stay
 * disabled. Those fields show unit=value, or unit= ? once the input is cleared.
 */
package ir.brarano.chemcalculator;

import static ir.brarano.chemcalculator.Screens.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Group 3 of the list: unit converters that convert as the user types. */
@RunWith(RobolectricTestRunner.class)
public class ConverterTest {
	@Test
	public void tempConvertsCelsiusAndKelvin() throws Exception {
		Temp screen = fromList(3, 0);
		// No field can be typed into until a unit is picked.
		assertFalse(screen.findViewById(R.id.e1).isEnabled());
		click(screen, R.id.one);
		assertTrue(screen.findViewById(R.id.e1).isEnabled());
		assertFalse(screen.findViewById(R.id.e3).isEnabled());
		type(screen, R.id.e1, "100");
		// 100 °C gives 100 + 273.15 K and 100 × 1.8 + 32 = 212 °F. Picking radio three then makes
		// the kelvin field the input, so 0 K gives −273.15 °C.
		assertEquals("K=373.15", text(screen, R.id.e3));
		assertEquals("F=212.0", text(screen, R.id.e2));
		type(screen, R.id.e1, "");
		assertEquals("K= ?", text(screen, R.id.e3));

		click(screen, R.id.three);
		type(screen, R.id.e3, "0");
		assertEquals("C=-273.15", text(screen, R.id.e1));
	}

	@Test
	public void lengthConvertsInchesAndFeet() throws Exception {
		Length screen = fromList(3, 1);
		click(screen, R.id.two);
		type(screen, R.id.e2, "12");
		// 12 in is 12 × 0.0254 = 0.3048 m and 12 / 12 = 1 ft; going back from feet, 10 × 12 = 120
		// in.
		assertEquals("m=0.3048", text(screen, R.id.e1));
		assertEquals("ft=1.0", text(screen, R.id.e4));
		type(screen, R.id.e2, "");
		assertEquals("m= ?", text(screen, R.id.e1));

		click(screen, R.id.fore);
		type(screen, R.id.e4, "10");
		assertEquals("in=120.0", text(screen, R.id.e2));
	}

	@Test
	public void presureConvertsAtmospheresAndMmHg() throws Exception {
		Presure screen = fromList(3, 2);
		click(screen, R.id.one);
		type(screen, R.id.e1, "2");
		// 2 atm is 2 × 101325 Pa and 2 × 760 mmHg; 380 mmHg back gives 0.5 atm and 50662.5,
		// labelled with a lowercase pa in that direction.
		assertEquals("Pa=202650.0", text(screen, R.id.e2));
		assertEquals("mmHg=1520.0", text(screen, R.id.e3));
		type(screen, R.id.e1, "");
		assertEquals("Pa= ?", text(screen, R.id.e2));

		click(screen, R.id.three);
		type(screen, R.id.e3, "380");
		assertEquals("atm=0.5", text(screen, R.id.e1));
		assertEquals("pa=50662.5", text(screen, R.id.e2));
	}

	@Test
	public void massConvertsGramsAndSir() throws Exception {
		Mass screen = fromList(3, 3);
		click(screen, R.id.one);
		type(screen, R.id.e1, "10");
		assertEquals("CD=50.0", text(screen, R.id.e5));
		type(screen, R.id.e1, "");
		assertEquals("CD= ?", text(screen, R.id.e5));

		click(screen, R.id.three);
		type(screen, R.id.e3, "1");
		assertEquals("gr=75.0", text(screen, R.id.e1));
		assertEquals("Ms=16.0", text(screen, R.id.e2));
	}

	@Test
	public void volumConvertsCubicCentimetresAndLitres() throws Exception {
		Volum screen = fromList(3, 4);
		click(screen, R.id.one);
		// 28316.846592 cm³ is exactly 0.3048³ m³, so the cubic-foot field prints 1.0.
		type(screen, R.id.e1, "28316.846592");
		assertEquals("ft^3=1.0", text(screen, R.id.e5));
		type(screen, R.id.e1, "");
		assertEquals("ft^3= ?", text(screen, R.id.e5));

		click(screen, R.id.three);
		type(screen, R.id.e3, "1");
		assertEquals("cm^3=1000.0", text(screen, R.id.e1));
	}
}
