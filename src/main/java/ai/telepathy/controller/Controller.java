package ai.telepathy.controller;

import ai.telepathy.combinationgenerator.CombinationGenerator;
import ai.telepathy.entity.Feature;
import ai.telepathy.entity.Plan;
import ai.telepathy.main.Configuration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Finds plan combinations whose features together equal the requested set and reports their total
 * costs.
 */
public class Controller {

	/**
	 * Returns plan-name combinations mapped to their summed cost, empty when nothing matches. Each
	 * call loads a fresh Configuration.
	 */
	public Map<List<String>, Integer> compute(List<String> user_features) {

		Configuration conf=new Configuration();
		List<Plan> plan_list = conf.getListOfPlans();
		Map<List<String>, Integer> matching_plans = new HashMap<List<String>, Integer>();
		// Row x holds the features of plan x, so the generator's indices map straight to plans.
		Feature[][] featureArray = new Feature[plan_list.size()][];
		for (int x = 0; x < plan_list.size(); x++)
			featureArray[x] = plan_list.get(x).features;
		
		
		
		/**
		 * Tries every combination of x plans' feature sets, for x from 1 up to the number of plans, using the combination generator.
		 */
		for (int x = 1; x <= conf.no_of_plans; x++) {
			CombinationGenerator gen = new CombinationGenerator(featureArray.length, x);

			while (gen.hasMore()) {

				List<Feature[]> feature = new ArrayList<>();
				int[] indices = gen.getNext();
				for (int i = 0; i < indices.length; i++) {
					feature.add(featureArray[indices[i]]);
				}
				List<List<String>> feature_names = new ArrayList<List<String>>();
				for (int j = 0; j < feature.size(); j++) {
					feature_names.add(Arrays.stream(feature.get(j)).map(obj -> obj.name).sorted().collect(Collectors.toList()));
				}
				/* For easy comparison */
				List<String> flat_feature_names = feature_names.stream().flatMap(List::stream)
						.collect(Collectors.toList());
				/* if the feature combo offered by a plan/plans matches the asked feature combo */
				if (conf.equalLists(flat_feature_names, user_features)) {
					List<List<String>> plans = new ArrayList<List<String>>();
					List<Integer> cost_list = new ArrayList<Integer>();
					/* looking for plan/plans which houses the feature combo */
					for (int k = 0; k < feature_names.size(); k++) {
						// Each getFeatureMap call appends the plan names again, so distinct drops
						// the repeats.
						plans.add(conf.getFeatureMap().get(feature_names.get(k)).stream().distinct()
								.collect(Collectors.toList()));
					}
					/* Case 1:- secondary pln combination, choosing the cheapest combo of plans */
					for (int z = 0; z < plans.size(); z++) {
						List<Integer> cheapest_plan = new ArrayList<Integer>();
						if (plans.get(z).size() >= 2) {
							for (int h = 0; h < plans.get(z).size(); h++) {
								cheapest_plan.add(conf.getPlanCostMap().get(plans.get(z).get(h)));
							}
							// indexOf returns the first minimum, so on a cost tie the earlier plan
							// is kept. Example: costs [30, 20, 20] keep the plan at index 1.
							int indexOfMin = cheapest_plan.indexOf(Collections.min(cheapest_plan));
							String min_plan = plans.get(z).get(indexOfMin);
							/* keep only the cheapest of the plans offering the same feature set */
							plans.get(z).clear();
							plans.get(z).add(min_plan);
						}
					}
					/* for easy comparisom flatening the combo of plan/plans*/
					List<String> flat_plans_names = plans.stream().flatMap(List::stream).collect(Collectors.toList());
					/* fetching the cost of each plan in the combinantion*/
					for (int l = 0; l < flat_plans_names.size(); l++) {
						cost_list.add(conf.getPlanCostMap().get(flat_plans_names.get(l)));
					}
					/*summing up the cost of the plan combo*/
					matching_plans.put(flat_plans_names, cost_list.stream().mapToInt(Integer::intValue).sum());
				}
			}
		}
		return matching_plans;

	}
	
	
	/**
	 * Returns a message naming the cheapest combination found, or a fallback text when none match.
	 */
	public String getBestPlan(List<String> user_features) {
		String message="";
		Map<List<String>, Integer> planMap= compute(user_features);
		if(!planMap.isEmpty()) {
		// Keyed by cost, so the first entry is the cheapest. Combinations with equal cost
		// overwrite each other and only one survives. Example: {[A]=30, [B, C]=25} reports "B,C"
		// with cost 25.
		TreeMap<Integer, List<String>> cheapest_plan = new TreeMap<Integer, List<String>>();
		for(Map.Entry<List<String>, Integer> entry : planMap.entrySet()) {
			cheapest_plan.put(entry.getValue(),entry.getKey());
		}
		Integer cost =cheapest_plan.entrySet().stream().findFirst().get().getKey();
		String plan_combo = cheapest_plan.entrySet().stream().findFirst().get().getValue().stream().collect(Collectors.joining(","));
		message=String.format("the best plan/plan combo are %s with the cost being %d", plan_combo,cost);
		}
		else {
			message="there is no plan or plan combination which meets your criteria, please try other feature combo";
		}
		return message;
	}

}
