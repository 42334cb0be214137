/*
 * Checks that text containing Chinese survives an encrypt and decrypt round trip, and that DesTest
 * prints one cipher followed by null twice.
 */
package com.talvalix.des;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.talvalix.Console;

public class DESedeTest {

	@Test
	void chineseTextComesBackWhole() {
		String text = "今天是个好日子，Examplecorp欢迎你";
		String hex = DESede.encryptMode(text);
		assertTrue(hex.matches("([0-9A-F]{16})+"), hex);
		assertEquals(text, DESede.decryptMode(hex));
	}

	@Test
	void desTestPrintsHexAndNullForCiphersOfAnotherKey() throws Throwable {
		// With no answers, Console.run only captures what main prints, which is then split into
		// lines.
		String[] lines = Console.run(() -> DesTest.main(null)).split("\n");
		assertEquals(DESede.encryptMode("今天是个好日子，Examplecorp欢迎你"), lines[0]);
		// decryptMode's null on failure prints as the word null.
		assertEquals("null", lines[1]);
		assertEquals("null", lines[2]);
	}
}
