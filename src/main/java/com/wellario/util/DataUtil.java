/*
 * Reads a whole stream as UTF-8 text and closes it. The pattern (?s).* with horizon 0 matches
 * everything left, and its dot also matches newlines.
 */
package com.wellario.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class DataUtil {

	public static String readString(InputStream stream) throws IOException {
		if (stream == null) {
			throw new IOException("Not found");
		}
		try (Scanner scanner = new Scanner(stream, "UTF-8")) {
			return scanner.findWithinHorizon("(?s).*", 0);
		}
	}
}
