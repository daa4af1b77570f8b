/*
 * Captures what Test.main prints, and puts System.out back in finally even if main throws. It then
 * expects the two stored keys in list form.
 */
package org.ag.testgame;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class TestTest {

	@org.junit.Test
	public void mainStoresTwoUserItemsAndPrintsTheirKeys() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			Test.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("[user_data, user_data22]", buffer.toString().trim());
	}

}
