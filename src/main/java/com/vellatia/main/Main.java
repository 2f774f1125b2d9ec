/*
 * Finds every group of one to four configured plans whose features together equal a fixed request
 * of F1, F2 and F3, and prints each group with its total cost. It loads plans through
 * Configuration and asks CombinationGenerator for index sets of plans. It then flattens and
 * compares their sorted feature names, and looks up plan names by feature set and costs by plan
 * name.
 */
package com.vellatia.main;

import ai.telepathy.combinationgenerator.CombinationGenerator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class Main {
 
	/**
	 * Splits a list of any element type into chunks of the given length.
	 * Chunks are consecutive, the last one shorter: five items with length 2 give [[a, b], [c, d],
	 * [e]]. length must be positive, since zero never advances i.
	 */
	public static <T> List<List<T>> split(List<T> list, int length) {
		List<List<T>> parts = new ArrayList<>();
		final int size = list.size();
		for (int i = 0; i < size; i += length) {
			parts.add(new ArrayList<>(list.subList(i, Math.min(size, i + length))));
		}
		return parts;
	}
 
	public static void main(String[] args) throws IOException {
		List<String> user_features = new ArrayList<String>();
		user_features.add("F1");
		user_features.add("F2");
		user_features.add("F3");
		Configuration conf = new Configuration();
		List<Plan> plan_list = conf.getListOfPlans();
		Map<List<String>, Integer> matching_plans = new HashMap<List<String>, Integer>();
		Feature[][] featureArray = new Feature[plan_list.size()][];
		for (int x = 0; x < plan_list.size(); x++)
			featureArray[x] = plan_list.get(x).features;
 
		// Group sizes run from 1 to 4, so groups of more than four plans are never tried.
		for (int x = 1; x < 5; x++) {
			CombinationGenerator gen = new CombinationGenerator(featureArray.length, x);
 
			while (gen.hasMore()) {
 
				List<Feature[]> feature = new ArrayList<>();
				int[] indices = gen.getNext();
				for (int i = 0; i < indices.length; i++) {
					feature.add(featureArray[indices[i]]);
				}
				List<List<String>> feature_names = new ArrayList<List<String>>();
				for (int j = 0; j < feature.size(); j++) {
					// Names are sorted so each list has the same order as the keys of
					// getFeatureMap, which lets the lookup below find them.
					feature_names.add(Arrays.stream(feature.get(j)).map(obj -> obj.name).sorted().collect(Collectors.toList()));
				}
				List<String> flat_feature_names = feature_names.stream().flatMap(List::stream)
						.collect(Collectors.toList());
				// Order is ignored: plans {F1} and {F3, F2} flatten to [F1, F2, F3] and match the
				// request.
				if (conf.equalLists(flat_feature_names, user_features)) {
					List<List<String>> plans = new ArrayList<List<String>>();
					List<Integer> cost_list = new ArrayList<Integer>();
					System.out.println(feature_names);
					for (int k = 0; k < feature_names.size(); k++) {
						plans.add(conf.getFeatureMap().get(feature_names.get(k)).stream().distinct().collect(Collectors.toList()));
					}
					System.out.println(plans);
					/*case 1:- secondary plan combination, choosing the cheapest combination*/
					for (int z = 0; z < plans.size(); z++) {
						List<Integer> cheapest_plan = new ArrayList<Integer>();
						// Plans sharing one feature set are reduced to the cheapest; costs [30,
						// 20] give index 1, and on a tie indexOf keeps the first.
						if (plans.get(z).size() >= 2) {
							for (int h = 0; h < plans.get(z).size(); h++) {
								cheapest_plan.add(conf.getPlanCostMap().get(plans.get(z).get(h)));
							}
							int indexOfMin = cheapest_plan.indexOf(Collections.min(cheapest_plan));
							String min_plan = plans.get(z).get(indexOfMin);
							plans.get(z).clear();
							plans.get(z).add(min_plan);
						}
					}
					List<String> flat_plans_names = plans.stream().flatMap(List::stream).collect(Collectors.toList());
					for (int l = 0; l < flat_plans_names.size(); l++) {
						cost_list.add(conf.getPlanCostMap().get(flat_plans_names.get(l)));
					}
					// A later group yielding the same plan list replaces the earlier entry.
					matching_plans.put(flat_plans_names, cost_list.stream().mapToInt(Integer::intValue).sum());
				}
			}
		}
		System.out.println("printing matching map");
		System.out.println(matching_plans);
 
	}
 
}
