/*
 * Tests a Main and a Configuration that live in this package. The first test captures what main
 * prints with no arguments and compares it line by line, intermediate groupings included.
 */
package com.vellatia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class MainTest {

	@Test
	public void mainPrintsEveryMatchForF1F2F3() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Main.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// Splitting on System.lineSeparator works with any platform's line endings, and split
		// drops the trailing empty piece.
		assertEquals(Arrays.asList("[[F1, F2, F3]]", "[[Suite]]", "[[F1], [F2, F3]]", "[[Basic], [Plus, Pro]]",
				"[[F1], [F2, F3]]", "[[Basic], [Plus, Pro]]", "printing matching map", "{[Basic, Pro]=250, [Suite]=300}"),
				Arrays.asList(printed.toString().split(System.lineSeparator())));
	}

	@Test
	public void splitLeavesTheLastChunkShorter() {
		// Five items in chunks of 2 give sizes 2, 2 and 1.
		assertEquals(Arrays.asList(Arrays.asList("a", "b"), Arrays.asList("c", "d"), Arrays.asList("e")),
				Main.split(Arrays.asList("a", "b", "c", "d", "e"), 2));
	}

	@Test
	public void compareListsIsTrueOnAnyNameSharedByListsOfEqualSize() {
		Configuration conf = new Configuration();
		List<Feature> offered = features("F1", "F2");
		// One shared name, F2, is enough for true.
		assertTrue(conf.compareLists(offered, features("F9", "F2")));
		assertFalse(conf.compareLists(offered, features("F8", "F9")));
		// Sizes differ, so the result is false even though F1 is shared.
		assertFalse(conf.compareLists(offered, features("F1")));
	}

	private static List<Feature> features(String... names) {
		return Arrays.stream(names).map(Feature::new).collect(Collectors.toList());
	}
}
