/*
 * Holds a plan's name, cost and package-visible array of features.
 */
package com.vellatia.main;

public class Plan {

	public String name;
	public Integer cost;
	Feature[] features;

	public Plan(String name, Integer cost, Feature[] features) {
		this.name = name;
		this.cost = cost;
		this.features = features;

	}
}
