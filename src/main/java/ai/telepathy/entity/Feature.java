package ai.telepathy.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * A plain old java object which represents a feature. Helps to hold the feature name, feature attributes. 
 *
 */
public class Feature {
	/**
	 * Each constructor sets only one field; the other stays null.
	 */
	public String name;
	public ArrayList<List<String>> feature_list;
	public Feature(String name) {
		this.name=name;
		
	}
	public Feature(ArrayList<List<String>> feature_list) {
		this.feature_list=feature_list;
	}


}
