/*
 * Checks MroTypeFormat's static conversions under a pinned US locale and Shanghai zone. It also
 * checks MroType values built with their own locale, zone, length and scale: parsing, display,
 * rejected input, clones and equality. The JVM defaults are set before each test and restored
 * after it, so results do not depend on the machine and later tests see the old defaults.
 */
package com.teldeto.mro.util;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.type.MroType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class MroTypeFormatTest {

	private static final TimeZone SHANGHAI = TimeZone.getTimeZone("Asia/Shanghai");
	private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
	private Locale serverLocale;
	private TimeZone serverZone;

	@Before
	public void pinServer() {
		serverLocale = Locale.getDefault();
		serverZone = TimeZone.getDefault();
		Locale.setDefault(Locale.US);
		TimeZone.setDefault(SHANGHAI);
	}

	@After
	public void restoreServer() {
		Locale.setDefault(serverLocale);
		TimeZone.setDefault(serverZone);
	}

	@Test
	public void convertsByServerLocaleAndZone() throws MroException {
		Date d = MroTypeFormat.stringToDate("2024-02-29");
		// Midnight in Shanghai, UTC+8, is 16:00 UTC on the day before: 1709164800000 for UTC
		// midnight minus 28800000 ms.
		assertEquals(1709136000000L, d.getTime());
		assertEquals("2024-02-29", MroTypeFormat.dateToString(d));
		assertEquals("2024-02-29 00:00:00", MroTypeFormat.dateTimeToString(d));
		assertEquals(1234.5, MroTypeFormat.stringToDouble("1,234.5"), 0);
		// US grouping puts a comma before the hundreds.
		assertEquals("1,234.5", MroTypeFormat.doubleToString(1234.5));
		// The part after the colon is minutes, so 1 hour 30 minutes is 1.5.
		assertEquals(1.5, MroTypeFormat.durationToDouble("1:30"), 0);
		assertEquals("1:30", MroTypeFormat.doubleToDuration(1.5));
		assertTrue(MroTypeFormat.stringToBoolean("y"));
		assertFalse(MroTypeFormat.stringToBoolean("0"));
		assertEquals("N", MroTypeFormat.booleanToString(false));
	}

	@Test
	public void badDateAndNumberAreRejected() {
		try {
			MroTypeFormat.stringToDate("2023-02-30");
			fail("no 30 February");
		} catch (MroException e) {
			// The second check runs only inside this catch, so it is skipped when the bad date is
			// accepted and fail() throws instead.
			try {
				MroTypeFormat.stringToInt("12a");
				fail("not a whole number");
			} catch (MroException expected) {
			}
		}
	}

	@Test
	public void badYesNoRaisesInvalidYesNo() {
		try {
			MroTypeFormat.stringToBoolean("maybe");
			fail();
		} catch (MroException e) {
			assertEquals(MroMessageKey.INVALID_YESNO, e.getKey());
		}
	}

	@Test
	public void yornStoresOneOrZeroAndShowsByLocale() throws MroException {
		// Created with a Chinese locale, so setValue accepts that locale's yes word.
		MroType yorn = MroType.createMroType(Locale.CHINA, SHANGHAI, MroTypeFormat.YORN);
		yorn.setValue("是");
		// The stored form is 1, while the display follows whichever locale is asked for.
		assertEquals("1", yorn.asString());
		assertEquals("Y", yorn.asLocaleString(Locale.US));
		MroType copy = (MroType) yorn.cloneType();
		assertEquals(yorn, copy);
		copy.setValue(MroTypeFormat.getStoreNoValue());
		assertEquals("否", copy.asLocaleString());
		// Changing the clone leaves the original at yes, so the two no longer match.
		assertNotEquals(yorn, copy);
	}

	@Test
	public void lengthAndScaleChecksReject() throws MroException {
		MroType aln = MroType.createMroType(Locale.US, SHANGHAI, MroTypeFormat.ALN, 0, 3);
		aln.setValue("abc");
		// Length 3 refuses four characters, and the earlier value stays.
		assertRejects(aln, "abcd", "toolong");
		assertEquals("abc", aln.asString());
		MroType dec = MroType.createMroType(Locale.GERMANY, SHANGHAI, MroTypeFormat.DECIMAL, 2, 10);
		// The German locale reads the comma as the decimal separator; scale 2 accepts two decimals
		// and refuses three.
		dec.setValue("1,25");
		assertEquals(1.25, dec.asDouble(), 0);
		assertRejects(dec, "1,255", "toomanydecimals");
	}

	@Test
	public void dateTimeRoundTripsThroughItsZone() throws MroException {
		MroType utc = MroType.createMroType(Locale.US, UTC, MroTypeFormat.DATETIME);
		utc.setValue("2024-03-01 08:15:30");
		// Entered as UTC 08:15:30 and shown in Shanghai eight hours later.
		assertEquals("2024-03-01 16:15:30", utc.asLocaleString(Locale.US, SHANGHAI));
		MroType copy = (MroType) utc.cloneType();
		assertEquals(utc, copy);
		assertEquals("2024-03-01 08:15:30", copy.asString());
		MroType local = MroType.createMroType(Locale.US, SHANGHAI, MroTypeFormat.DATETIME);
		// The same instant set on a Shanghai type shows as 16:15:30 and still equals the UTC one.
		local.setValue(utc.asDate());
		assertEquals("2024-03-01 16:15:30", local.asString());
		assertEquals(utc, local);
	}

	private static void assertRejects(MroType type, String value, String key) {
		try {
			type.setValue(value);
			fail(value);
		} catch (MroException e) {
			// The id only needs to contain the key, and the id doubles as the failure message.
			assertTrue(e.getId(), e.getId().contains(key));
		}
	}
}
