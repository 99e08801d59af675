/*
 * Tests three parts of ExUtil. getProperties returns an empty Properties, not null, for a missing
 * file. Any type outside 0 to 4 gets the last TYPE_STRING label. EUC-KR string conversion
 * round-trips, with each Korean syllable taking two bytes.
 */
package com.zalvara.base.crypto;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Properties;

import org.junit.jupiter.api.Test;

class ExUtilTest {

	@Test
	void getPropertiesReadsTheFileOrGivesAnEmptyOne() {
		Properties prop = ExUtil.getProperties("example/pg.properties");
		assertEquals("PG01", prop.getProperty("PGID"));
		assertEquals("31090", prop.getProperty("PGPORT"));
		Properties missing = ExUtil.getProperties("example/no-such.properties");
		assertNotNull(missing);
		assertTrue(missing.isEmpty());
	}

	@Test
	void typeOutsideZeroToFourGivesTheLastLabel() {
		assertEquals("ERROR", ExUtil.getTypeString(1));
		String last = ExConstant.TYPE_STRING[ExConstant.TYPE_STRING.length - 1];
		assertEquals(last, ExUtil.getTypeString(5));
		assertEquals(last, ExUtil.getTypeString(-1));
	}

	@Test
	void koreanTextRoundTripsThroughEucKr() {
		String text = "결제 승인";
		assertEquals(text, ExUtil.convertString(ExUtil.convertByteArray(text)));
		assertEquals(4, ExUtil.convertByteArray("결제").length);
	}
}
