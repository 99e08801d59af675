/*
 * Checks how ExConvUtil parses ampersand-and-caret pairs: a key with no caret maps to an empty
 * string and values are trimmed. Also checks the six-digit size field, where fewer than six
 * characters give null and non-numeric text gives zero.
 */
package com.zalvara.base.conv;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Hashtable;

import org.junit.jupiter.api.Test;

class ExConvUtilTest {

	@Test
	void makeKeyPairGivesAnEntryWithNoValueAnEmptyString() {
		Hashtable table = ExConvUtil.makeKeyPair("ReplyCode^0000&Info&TID^ T1 ", "&", "^");
		assertEquals("0000", table.get("ReplyCode"));
		assertEquals("", table.get("Info"));
		assertEquals("T1", table.get("TID"));
	}

	@Test
	void shortOrBadSizeFieldsGiveNullOrZero() {
		assertNull(ExConvUtil.getSizeData("00012"));
		assertNull(ExConvUtil.getData("00012"));
		assertEquals("", ExConvUtil.getData("000000"));
		assertEquals(0, ExConvUtil.getIntValue("abc"));
		assertEquals(12, ExConvUtil.getIntValue(ExConvUtil.getSizeData("000012hello")));
	}
}
