/*
 * Holds one feature's name, or instead a list of string lists, in public fields.
 */
package com.vellatia.main;

import java.util.ArrayList;
import java.util.List;

public class Feature {
	public String name;
	public ArrayList<List<String>> feature_list;
	public Feature(String name) {
		this.name=name;
		
	}
	public Feature(ArrayList<List<String>> feature_list) {
		this.feature_list=feature_list;
	}


}
