/** The cells of one frame, one for each unit of its duration. */
public final class Frame {
	private final Cell[] cells;

	Frame(Cell[] cells) {
		this.cells = cells;
	}

	public Cell[] getCells() {
		return cells;
	}

	public Cell getCell(int i) {
		return cells[i];
	}
}
