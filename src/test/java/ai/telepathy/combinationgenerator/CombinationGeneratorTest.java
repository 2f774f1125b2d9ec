/*
 * Drains the generator to check its output. Choosing 2 of 4 indices must give the six ascending
 * pairs in lexicographic order, and asking for 4 of 3 must give nothing at all.
 */
package ai.telepathy.combinationgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CombinationGeneratorTest {

	@Test
	public void handsOutEachSetOnceInAscendingOrder() {
		CombinationGenerator gen = new CombinationGenerator(4, 2);
		List<String> combinations = new ArrayList<String>();
		while (gen.hasMore()) {
			// hasMore turns false only inside the call that returns the last pair, [2, 3], so the
			// loop still collects that pair.
			combinations.add(Arrays.toString(gen.getNext()));
		}
		assertEquals(Arrays.asList("[0, 1]", "[0, 2]", "[0, 3]", "[1, 2]", "[1, 3]", "[2, 3]"), combinations);
	}

	@Test
	public void handsOutNoneWhenMoreAreAskedThanThereAre() {
		assertFalse(new CombinationGenerator(3, 4).hasMore());
	}
}
