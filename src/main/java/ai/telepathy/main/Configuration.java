package ai.telepathy.main;

import ai.telepathy.entity.Feature;
import ai.telepathy.entity.Plan;

import io.advantageous.config.Config;
import io.advantageous.config.ConfigLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 
 * Used to fetch the plan and features data from the resource.js file. this creates an array of plan objects and feature objects used.
 *
 */
public class Configuration {
	/**
	 * Loaded when the object is built. number_of_plans must not exceed the entries under plans,
	 * since every getter indexes them up to that count.
	 */
	Config conf = ConfigLoader.load("resource.js");
	public int no_of_plans = conf.getInt("number_of_plans");
	final List<Config> plan = conf.getConfigList("plans");
	final List<Plan> plan_list = new ArrayList<Plan>();
	final List<List<Feature>> feature_list = new ArrayList<List<Feature>>();
	final Map<List<String>, List<String>> feature_map = new HashMap<List<String>, List<String>>();
	final Map<String, Integer> plan_cost_map = new HashMap<String, Integer>();
 
	
	/**
	 * 
	 * returns the list of plans from the config file i.e. the resource.js
	 * Create an instance of a plan and add it to the plan_list
	 */
	public List<Plan> getListOfPlans() {
		// Each call appends another copy of every plan. Callers only index below no_of_plans,
		// which always refers to the first copies.
		for (int x = 0; x < no_of_plans; x++) {
			List<String> feature_list = plan.get(x).getStringList("features");
			Feature[] featureArray = new Feature[feature_list.size()];
			for (int y = 0; y < feature_list.size(); y++)
				featureArray[y] = new Feature(feature_list.get(y));
			plan_list.add(new Plan(plan.get(x).getString("name"), plan.get(x).getInt("cost"), featureArray));

		}
		return plan_list;
	}

	
	/**
	 * key is feature set value is plan/plans - gives the feature names mapping to the plan/plans 
	 */
	public Map<List<String>, List<String>> getFeatureMap() {
		// getListOfPlans must have run first, because getFeatureList reads plan_list by index.
		// Plans with the same sorted feature names share one key and collect all their names.
		for (int x = 0; x < no_of_plans; x++) {
			List<String> features = getFeatureList().get(x).stream().map(object -> object.name).collect(Collectors.toList());
			// Sorting makes the key independent of the order features are listed in the file.
			Collections.sort(features);
			if (!feature_map.containsKey(features)) {
				feature_map.put(features, new ArrayList<String>(Arrays.asList(getListOfPlans().get(x).name)));
			} else {
				List<String> plans_list = feature_map.get(features);
				plans_list.add(getListOfPlans().get(x).name);
				feature_map.put(features, plans_list);
			}

		}
		return feature_map;
	}

	
	/**
	 * compares the two list and provides the truth values
	 */
	public boolean equalLists(List<String> one, List<String> two) {
		// Both null count as equal, exactly one null as unequal.
		if (one == null && two == null) {
			return true;
		}

		if ((one == null && two != null) || one != null && two == null || one.size() != two.size()) {
			return false;
		}

		// to avoid messing the order of the lists we will use a copy
		one = new ArrayList<String>(one);
		two = new ArrayList<String>(two);

		// The comparison ignores order but counts duplicates: [F1, F2] equals [F2, F1], while [F1,
		// F1] does not equal [F1, F2].
		Collections.sort(one);
		Collections.sort(two);
		return one.equals(two);
	}
	
	/**
	 * creates a list of feature entity from the plan object list
	 */
	private List<List<Feature>> getFeatureList() {
		// Appends again on every call, so indices below no_of_plans stay on the first copies.
		for (int x = 0; x < no_of_plans; x++) {
			ArrayList<Feature> list = new ArrayList<Feature>(Arrays.asList(plan_list.get(x).features));
			feature_list.add(list);
		}
		return feature_list;
	}
	
	/**
	 * map each plan to its cost
	 * @return the map plan name and cost
	 */
	public Map<String, Integer> getPlanCostMap() {
		for (int x = 0; x < no_of_plans; x++) {
			// A repeated plan name keeps the cost of the later plan.
			plan_cost_map.put(getListOfPlans().get(x).name, getListOfPlans().get(x).cost);
		}
		return plan_cost_map;
	}
	
}
