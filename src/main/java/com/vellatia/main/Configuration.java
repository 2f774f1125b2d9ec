/*
 * Loads plan names, costs and feature names from resource.js and builds lookups over them: plans
 * as objects, sorted feature names to the plans offering them, and plan name to cost. The loaders
 * read the first no_of_plans entries of plans. getFeatureList reads plan_list, so getListOfPlans
 * must fill it before getFeatureMap runs.
 */
package com.vellatia.main;

import io.advantageous.config.Config;
import io.advantageous.config.ConfigLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class Configuration {
	Config conf = ConfigLoader.load("resource.js");
	/**
	 * Every loop runs to this count, so it must not exceed the number of entries under plans.
	 */
	final int no_of_plans = conf.getInt("number_of_plans");
	final List<Config> plan = conf.getConfigList("plans");
	final List<Plan> plan_list = new ArrayList<Plan>();
	final List<List<Feature>> feature_list = new ArrayList<List<Feature>>();
	final Map<List<String>, List<String>> feature_map = new HashMap<List<String>, List<String>>();
	final Map<String, Integer> plan_cost_map = new HashMap<String, Integer>();
 
	public List<Plan> getListOfPlans() {
		for (int x = 0; x < no_of_plans; x++) {
			List<String> feature_list = plan.get(x).getStringList("features");
			Feature[] featureArray = new Feature[feature_list.size()];
			for (int y = 0; y < feature_list.size(); y++)
				featureArray[y] = new Feature(feature_list.get(y));
			plan_list.add(new Plan(plan.get(x).getString("name"), plan.get(x).getInt("cost"), featureArray));

		}
		return plan_list;
	}
 
	public boolean compareLists(List<Feature> prevList, List<Feature> modelList) {
		if (prevList.size() != modelList.size()) {
			return false;
		} else {
			for (Feature modelListdata : modelList) {
				for (Feature prevListdata : prevList) {
					if (prevListdata.name.equals(modelListdata.name)) {
						System.out.println(prevListdata.name);
						return true;
					}
				}
			}
			return false;

		}
	}

	// key is feature set value is plan/plans value
	public Map<List<String>, List<String>> getFeatureMap() {
		for (int x = 0; x < no_of_plans; x++) {
			List<String> features = getFeatureList().get(x).stream().map(object -> object.name)
					.collect(Collectors.toList());
			Collections.sort(features);
			// Keys are sorted name lists, so plans listing F2, F1 and F1, F2 share the key [F1,
			// F2] and collect both plan names.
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
	 * Compares as multisets by sorting copies, so order is ignored but duplicates count: [F2, F1]
	 * equals [F1, F2], while [F1, F1] does not equal [F1, F2].
	 */
	public boolean equalLists(List<String> one, List<String> two) {
		if (one == null && two == null) {
			return true;
		}

		if ((one == null && two != null) || one != null && two == null || one.size() != two.size()) {
			return false;
		}

		// to avoid messing the order of the lists we will use a copy
		one = new ArrayList<String>(one);
		two = new ArrayList<String>(two);

		Collections.sort(one);
		Collections.sort(two);
		return one.equals(two);
	}
	
	private List<List<Feature>> getFeatureList() {
		for (int x = 0; x < no_of_plans; x++) {
			ArrayList<Feature> list = new ArrayList<Feature>(Arrays.asList(plan_list.get(x).features));
			feature_list.add(list);
		}
		return feature_list;
	}
 
	public Map<String, Integer> getPlanCostMap() {
		for (int x = 0; x < no_of_plans; x++) {
			// When two plans share a name, the later cost overwrites the earlier one.
			plan_cost_map.put(getListOfPlans().get(x).name, getListOfPlans().get(x).cost);
		}
		return plan_cost_map;
	}
	
}
