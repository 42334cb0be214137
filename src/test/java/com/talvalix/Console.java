package com.talvalix;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.function.Executable;

/**
 * Runs a console program with scripted answers and returns what it printed. The input hands out
 * one line per read() and reports nothing available, so every new Scanner(System.in) takes one
 * answer at a time. A program still asking when the script ends gets NoSuchElementException,
 * which ends the run.
 */
public class Console {

	public static String run(Executable program, String... answers) throws Throwable {
		Iterator<String> lines = Arrays.asList(answers).iterator();
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new InputStream() {
			public int read() {
				// Callers are expected to read through the array overload below.
				throw new UnsupportedOperationException();
			}

			public int read(byte[] b, int off, int len) {
				if (!lines.hasNext()) {
					return -1;
				}
				byte[] line = (lines.next() + "\n").getBytes(StandardCharsets.UTF_8);
				// Each answer plus its newline must fit in len bytes.
				System.arraycopy(line, 0, b, off, line.length);
				return line.length;
			}
		});
		// UTF-8 with autoflush, so Chinese output decodes back in the same charset below.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			program.execute();
		} catch (NoSuchElementException e) {
			// the script is used up
		} finally {
			// Restored even when the program throws something else, which still propagates.
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}
}
