var config = {
	number_of_plans: 4,
	plans: [
		{ name: "Basic", cost: 100, features: ["F1"] },
		{ name: "Plus", cost: 180, features: ["F3", "F2"] },
		{ name: "Pro", cost: 150, features: ["F2", "F3"] },
		{ name: "Suite", cost: 300, features: ["F1", "F2", "F3"] }
	]
};
