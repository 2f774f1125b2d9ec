/*
 * Loads the catalogue through Configuration and checks three things: the plan list, each plan's
 * features in their written order, and the maps from features and from names to plans and costs.
 * It also pins how equalLists treats order, duplicate entries and null lists.
 */
package ai.telepathy.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ai.telepathy.entity.Plan;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ConfigurationTest {

	private final Configuration conf = new Configuration();

	@Test
	public void readsTheCatalogue() {
		List<Plan> plan_list = conf.getListOfPlans();
		assertEquals(4, plan_list.size());
		assertEquals("Plus", plan_list.get(1).name);
		// Plus lists F3 first, so the list keeps the written order.
		assertEquals("F3", plan_list.get(1).features[0].name);
		// Keys are the sorted feature names, so Plus (F3 F2) and Pro (F2 F3) share one.
		assertEquals(Arrays.asList("Plus", "Pro"), conf.getFeatureMap().get(Arrays.asList("F2", "F3")));
		assertEquals(Integer.valueOf(180), conf.getPlanCostMap().get("Plus"));
	}

	@Test
	public void equalListsIgnoresOrderButCountsDuplicates() {
		assertTrue(conf.equalLists(Arrays.asList("F1", "F2"), Arrays.asList("F2", "F1")));
		// Both lists hold two entries, but F1 twice does not match F1 and F2.
		assertFalse(conf.equalLists(Arrays.asList("F1", "F1"), Arrays.asList("F1", "F2")));
		// Two nulls count as equal, but a null against a list does not.
		assertTrue(conf.equalLists(null, null));
		assertFalse(conf.equalLists(null, Arrays.asList("F1")));
		assertFalse(conf.equalLists(Arrays.asList("F1"), null));
	}
}
