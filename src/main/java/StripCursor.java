/*
 * Plays one of several strips frame by frame, tracking a frame index and a fixed-point phase
 * inside that frame. The constructors retain the strips in the pool and select the first one.
 * Calls to advance move time forward, wrapping or stopping according to the loop count. Paint
 * draws the cell under the current position, and release hands the strips back.
 */
import javax.microedition.lcdui.Graphics;

public final class StripCursor {
	private Strip[] strips;
	private Strip current;
	private int index;
	// fixed-point position within the current frame, SHIFT fractional bits
	private int phase;
	private boolean restart;
	/**
	 * -2 takes looping from the strip itself, -1 repeats forever, and a positive value is a pass
	 * count.
	 */
	private int loopMode;
	/**
	 * Passes still to play: a negative value never reaches zero, and zero marks the cursor
	 * finished.
	 */
	private int loopsLeft;
	private static final int SHIFT = 10;
	private static final int UNIT = 1<<SHIFT;
	private int speed = UNIT;
	private int wraps;

	private StripCursor(Strip[] s) {
		init(s, -2);
	}

	public StripCursor(Strip s) {
		this(new Strip[]{s});
	}

	public StripCursor(Strip[] s, boolean repeat) {
		init(s, repeat ? -1 : 1);
	}

	public StripCursor(Strip s, boolean repeat) {
		this(new Strip[]{s}, repeat);
	}

	public StripCursor() {
	}

	public final StripCursor copy() {
		// Starts again at strip 0 from frame 0, and any explicit count other than -1 becomes a
		// single pass.
		return loopMode == -2 ? 
			new StripCursor(strips) :
			new StripCursor(strips, loopMode == -1);
	}

	private void init(Strip[] s, int loops) {
		if (strips != null) release();
		strips = s;
		// Each strip is retained once here and released once in release.
		for (int i = s.length; --i>=0; ) Pool.retain(s[i], 1);
		select(0, loops, true);
	}

	public final int getSize() {
		return current.getFrameCount();
	}

	public final int getBase() {
		return current.getBase();
	}

	public final Strip getStrip() {
		return current;
	}

	public final Cell[] getFrames() {
		return current.getFrame(index).getCells();
	}

	public final Cell getFrame(int i) {
		return current.getFrame(index).getCell(i);
	}

	public final void advance(int inc) {
		if (inc > 0 && (inc = inc * speed) == 0 && speed > 0) inc = 1;
		int cells = current.getDuration(index);
		int add = cells << SHIFT;
		phase += inc;
		// With a three-unit frame, the limit is 3072: a phase of 4096 drops to 1024 and moves on
		// to the next frame.
		while ((phase >> SHIFT) >= cells) {
			phase -= add;
			// Without restart, the leftover time carries into the next frame.
			if (restart) phase = 0;
			int count = current.getFrameCount();
			if (++index >= count) {
				if (loopsLeft > 0) --loopsLeft;
				if (loopsLeft == 0) {
					index = count - 1;
					// Holds the last frame with its phase one step short of the end, so paint
					// keeps showing its final cell.
					phase = add - 1;
					break; 
				} else {
					index = 0;
					wraps++;
				}
			}
			cells = current.getDuration(index);
			add = cells << SHIFT;
		} 
	}

	public final void paint(Graphics g, int x, int y) {
		Registry.getPainter().graphics = g;
		// Whole units of phase pick consecutive cells within a frame that lasts several units.
		current.paint(x,y, current.getOffset(index) + (phase >> SHIFT));
	}
	public final void select(int i, int loops, boolean restart) {
		current = strips[i];
		loopMode = loops;
		this.restart = restart;
		reset(0);
	}

	public final int indexOfCurrent() {
		int i = 0;
		while ( current != strips[i] ) ++i;
		return i;
	}

	public final int getCount() {
		return strips.length;
	}

	public final void reset(int frame) {
		index = frame;
		wraps = 0;
		if (loopMode == -2) {
			// The strip's own flag decides between endless repeats (-1) and a single pass (1).
			if (current.isLooping()) loopsLeft = -1; else loopsLeft = 1;
		} else loopsLeft = loopMode;
		phase = 0;
	}

	public final int getIndex() {
		return index;
	}

	public final boolean isFinished() {
		return loopsLeft == 0;
	}

	public final int getLeft() {
		return current.getLeft();
	}

	public final int getTop() {
		return current.getTop();
	}

	public final int getRight() {
		return current.getRight();
	}

	public final int getBottom() {
		return current.getBottom();
	}

	public final void release() {
		if (strips != null) {
			for (int i = strips.length; --i>=0;)
				strips[i].release();
			Pool.purge();
			// Clearing strips makes a second call do nothing.
			strips = null;
		}
	}
}
