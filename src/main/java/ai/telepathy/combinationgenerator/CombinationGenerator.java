package ai.telepathy.combinationgenerator;

/**
 * 
 * Hands out every combination of r indices out of 0..n-1 exactly once, each as an ascending array,
 * in lexicographic order. There are none when r is greater than n.
 *
 */
public class CombinationGenerator {

	private final int n;
	private final int[] next;
	private boolean more;

	public CombinationGenerator(int n, int r) {
		this.n = n;
		this.next = new int[r];
		for (int x = 0; x < r; x++)
			next[x] = x;
		this.more = r <= n;
	}

	/**
	 * tells whether a combination is left to hand out
	 */
	public boolean hasMore() {
		return more;
	}

	/**
	 * returns the current combination and steps on to the next one
	 */
	public int[] getNext() {
		int[] indices = next.clone();
		// The rightmost index that can still move up; the ones after it restart just above it.
		int x = next.length - 1;
		while (x >= 0 && next[x] == n - next.length + x)
			x--;
		if (x < 0) {
			more = false;
		} else {
			next[x]++;
			for (int y = x + 1; y < next.length; y++)
				next[y] = next[y - 1] + 1;
		}
		return indices;
	}
}
