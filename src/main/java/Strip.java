import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/** Frames that take consecutive cells of a sheet's cell list, which several strips may share. */
public final class Strip {
	private final Cell[] cells;
	private final int base;
	private final boolean looping;
	private final Frame[] frames;
	private int left, top, right, bottom;
	// Holds that Pool.retain took; Pool.purge drops the strip when none is left.
	int holds;

	public Strip(Cell[] cells, int base, int[] durations, boolean looping) {
		this.cells = cells;
		this.base = base;
		this.looping = looping;
		frames = new Frame[durations.length];
		// The box grows around every cell of the strip, against the anchor.
		left = top = Integer.MAX_VALUE;
		right = bottom = Integer.MIN_VALUE;
		for (int i = 0, at = base; i < frames.length; i++) {
			Cell[] f = new Cell[durations[i]];
			for (int j = 0; j < f.length; j++) {
				Cell c = f[j] = cells[at++];
				left = Math.min(left, c.dx);
				top = Math.min(top, c.dy);
				right = Math.max(right, c.dx + c.width);
				bottom = Math.max(bottom, c.dy + c.height);
			}
			frames[i] = new Frame(f);
		}
	}

	public int getFrameCount() {
		return frames.length;
	}

	public int getDuration(int i) {
		return frames[i].getCells().length;
	}

	public int getOffset(int i) {
		int at = base;
		while (--i >= 0) at += getDuration(i);
		return at;
	}

	public int getBase() {
		return base;
	}

	public Frame getFrame(int i) {
		return frames[i];
	}

	public boolean isLooping() {
		return looping;
	}

	public void paint(int x, int y, int cell) {
		Cell c = cells[cell];
		Registry.getPainter().graphics.drawRegion(c.image, c.x, c.y, c.width, c.height,
			Sprite.TRANS_NONE, x + c.dx, y + c.dy, Graphics.TOP | Graphics.LEFT);
	}

	public int getLeft() {
		return left;
	}

	public int getTop() {
		return top;
	}

	public int getRight() {
		return right;
	}

	public int getBottom() {
		return bottom;
	}

	public void release() {
		holds--;
	}
}
