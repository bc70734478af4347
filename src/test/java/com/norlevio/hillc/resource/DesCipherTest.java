/*
 * Round-trips text through DesCipher with an 8-character key and checks that a 7-character key is
 * refused.
 */
package com.norlevio.hillc.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.InvalidKeyException;

import org.junit.Test;

public class DesCipherTest {

	@Test
	public void encryptsToHexAndBack() throws Exception {
		final String text = "a text longer than one block";
		final String hex = DesCipher.encrypt("12345678", text);
		// Hex comes in groups of 16 uppercase digits, one group per 8-byte block.
		assertTrue(hex, hex.matches("([0-9A-F]{16})+"));
		// The 28 ASCII characters fill four 8-byte blocks, giving 64 hex digits.
		assertEquals(64, hex.length());
		assertEquals(text, DesCipher.decrypt("12345678", hex));
	}

	@Test
	public void refusesAShortKey() {
		assertThrows(InvalidKeyException.class, () -> DesCipher.encrypt("1234567", "text"));
	}
}
