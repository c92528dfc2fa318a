package grid;

/**
 * One cell of ConceptActivity's grid: a title with a subtitle under it.
 */
public class GridItem {
	private String title;
	private String subtitle;

	/**
	 * Set once here; GridAdapter reads both values for each cell.
	 */
	public GridItem(String title, String subtitle) {
		this.title = title;
		this.subtitle = subtitle;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}
}
