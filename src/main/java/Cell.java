import javax.microedition.lcdui.Image;

/** A region of an image, shown for one time unit, drawn at (dx, dy) from the anchor. */
public final class Cell {
	final Image image;
	final int x, y, width, height, dx, dy;

	public Cell(Image image, int x, int y, int width, int height, int dx, int dy) {
		this.image = image;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.dx = dx;
		this.dy = dy;
	}
}
