package ai.telepathy.entity;

/**
 * 
 * A plain old java object which represents a plan. Helps to hold the plan name, plan cost and features associated 
 *
 */
public class Plan {

	public String name;
	public Integer cost;
	/**
	 * The array is stored as given, so later changes to it show through this plan.
	 */
	public Feature[] features;

	public Plan(String name, Integer cost, Feature[] features) {
		this.name = name;
		this.cost = cost;
		this.features = features;

	}
}
