/*
 * Stand-in for konf (io.advantageous.konf:konf), whose served versions link to the Nashorn built
 * into JDK 8-14 and so cannot run on the JDKs here. It holds only the members that the project calls.
 */
package io.advantageous.config;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The values of one JavaScript object, read by key.
 */
public class Config {

	private final Map<String, Object> values;

	Config(Map<String, Object> values) {
		this.values = values;
	}

	/**
	 * Returns the number under the key as an int; Nashorn hands numbers back as Integer or Double.
	 */
	public int getInt(String path) {
		return ((Number) values.get(path)).intValue();
	}

	public String getString(String path) {
		return (String) values.get(path);
	}

	/**
	 * Returns the elements of the array under the key as strings.
	 */
	public List<String> getStringList(String path) {
		return elements(path).stream().map(String::valueOf).collect(Collectors.toList());
	}

	/**
	 * Returns the objects of the array under the key, each as a Config.
	 */
	@SuppressWarnings("unchecked")
	public List<Config> getConfigList(String path) {
		return elements(path).stream().map(object -> new Config((Map<String, Object>) object))
				.collect(Collectors.toList());
	}

	/**
	 * A script array reaches Java as a map from index to element; its values come in index order.
	 */
	@SuppressWarnings("unchecked")
	private Collection<Object> elements(String path) {
		return ((Map<String, Object>) values.get(path)).values();
	}
}
