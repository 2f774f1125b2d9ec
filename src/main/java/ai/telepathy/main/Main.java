/*
 * Passes the command-line arguments as requested feature names to Controller and prints its
 * best-plan message.
 */
package ai.telepathy.main;

import ai.telepathy.controller.Controller;

import java.util.Arrays;
import java.util.List;

public class Main {

	public static void main(String[] args) {
		List<String> user_features = Arrays.asList(args);
		Controller control = new Controller();
		System.out.println(control.getBestPlan(user_features));
		
	}
}
