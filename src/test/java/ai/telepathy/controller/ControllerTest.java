/*
 * Runs the controller against the shipped catalogue of four plans, both through Main and by direct
 * calls. run swaps System.out for an in-memory buffer around Main.main and puts the console back
 * in finally, even if main throws. The cases check four things: the cheapest plan or combination
 * for the requested features, the fallback text when nothing fits, the cost map of each match, and
 * that the order in which features are listed does not change the result.
 */
package ai.telepathy.controller;

import static org.junit.Assert.assertEquals;

import ai.telepathy.main.Main;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Runs on the shipped catalogue: Basic (F1, 100), Plus (F3 F2, 180), Pro (F2 F3, 150) and Suite (F1
 * F2 F3, 300).
 */
public class ControllerTest {

	private final Controller control = new Controller();

	/**
	 * starts the program as a user does and returns what it prints
	 */
	private static String run(String... args) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush pushes each println into the buffer at once.
		System.setOut(new PrintStream(printed, true));
		try {
			Main.main(args);
		} finally {
			System.setOut(out);
		}
		// trim drops the trailing line separator, so tests can compare against the bare sentence.
		return printed.toString().trim();
	}

	@Test
	public void mainPrintsTheCheapestPlanOrCombination() {
		assertEquals("the best plan/plan combo are Basic with the cost being 100", run("F1"));
		// Suite alone offers all three for 300; Basic with Pro costs 250.
		assertEquals("the best plan/plan combo are Basic,Pro with the cost being 250", run("F1", "F2", "F3"));
	}

	@Test
	public void mainPrintsTheFallbackWhenNothingMatches() {
		String fallback = "there is no plan or plan combination which meets your criteria, please try other feature combo";
		assertEquals(fallback, run("F9"));
		// Calling main with no features at all also gives the fallback.
		assertEquals(fallback, run());
	}

	@Test
	public void computeMapsEachMatchToItsSummedCost() {
		Map<List<String>, Integer> matching_plans = new HashMap<List<String>, Integer>();
		matching_plans.put(Arrays.asList("Suite"), 300);
		matching_plans.put(Arrays.asList("Basic", "Pro"), 250);
		// The map has no Basic,Plus entry. Plus has the same features as Pro but costs 180 against
		// 150, so only the cheaper Pro pairing is expected.
		assertEquals(matching_plans, control.compute(Arrays.asList("F1", "F2", "F3")));
	}

	@Test
	public void plansWithTheSameFeaturesGiveTheCheaperInAnyListedOrder() {
		// F3 F2 matches both Plus and Pro, and Pro wins at 150.
		assertEquals("the best plan/plan combo are Pro with the cost being 150",
				control.getBestPlan(Arrays.asList("F3", "F2")));
	}

	@Test
	public void theCombinationOfEveryPlanIsTried() {
		// Repeated features pull in a plan twice: 100 + 150 + 150 + 300 = 700.
		assertEquals("the best plan/plan combo are Basic,Pro,Pro,Suite with the cost being 700",
				control.getBestPlan(Arrays.asList("F1", "F2", "F3", "F2", "F3", "F1", "F2", "F3")));
	}
}
