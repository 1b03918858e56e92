/*
 * Drives StripCursor over strips cut from one shared six-cell list and checks which cell it draws,
 * by painting into a Graphics whose drawRegion records its arguments. The helpers build a strip,
 * capture the last drawRegion call and turn its source x back into a cell number. The tests cover
 * single-pass and looping play, leftover time on select, copy and release against Pool holds, and
 * the box queries.
 */
import static org.junit.Assert.*;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.junit.Test;

public class StripCursorTest {
	// Cell i cuts x = 10 * i and is drawn at (i, -i) from the anchor.
	static final Cell[] CELLS = new Cell[6];
	static {
		for (int i = 0; i < 6; i++) CELLS[i] = new Cell(null, 10 * i, 0, 4, 5, i, -i);
	}

	// Frame 0 is cell 1, frame 1 cells 2 to 4.
	static Strip strip(boolean looping) {
		return new Strip(CELLS, 1, new int[]{1, 3}, looping);
	}

	static int[] paint(StripCursor c, int x, int y) {
		// A one-slot array lets the anonymous Graphics pass its arguments out; the slot stays null
		// if nothing is drawn.
		final int[][] got = new int[1][];
		c.paint(new Graphics() {
			public void drawRegion(Image i, int sx, int sy, int w, int h, int t, int dx, int dy, int a) {
				got[0] = new int[]{sx, sy, w, h, t, dx, dy, a};
			}
		}, x, y);
		return got[0];
	}

	static int cell(StripCursor c) {
		// Source x is ten times the cell number, so a cell cut at x 30 reads back as cell 3.
		return paint(c, 0, 0)[0] / 10;
	}

	@Test public void playStopsOnLastCellOrWraps() {
		StripCursor c = new StripCursor(strip(false));
		// The constructors restart each frame, so leftover time is dropped.
		c.advance(2);
		assertEquals(2, cell(c));
		c.advance(5);
		assertTrue(c.isFinished());
		assertEquals(4, cell(c));
		c = new StripCursor(strip(true));
		c.advance(1);
		c.advance(3);
		assertEquals(0, c.getIndex());
		assertFalse(c.isFinished());
	}

	@Test public void paintDrawsCellAtAnchorPlusOffset() {
		StripCursor c = new StripCursor(strip(true));
		c.advance(1);
		// After one tick frame 1 shows cell 2: source x 20, drawn at 7 + 2 = 9 and 8 - 2 = 6.
		assertArrayEquals(new int[]{20, 0, 4, 5, 0, 9, 6, Graphics.TOP | Graphics.LEFT}, paint(c, 7, 8));
	}

	@Test public void selectCarriesOrDropsLeftoverTime() {
		// The second strip starts at cell 0, so frame 0 is cells 0 and 1, and frame 1 is cells 2
		// and 3.
		StripCursor c = new StripCursor(new Strip[]{strip(true), new Strip(CELLS, 0, new int[]{2, 2}, false)}, true);
		assertEquals(2, c.getCount());
		c.select(1, 2, false);
		assertEquals(1, c.indexOfCurrent());
		c.advance(3);
		assertEquals(3, cell(c));
		c.advance(2);
		assertEquals(1, cell(c));
		assertFalse(c.isFinished());
		c.select(1, 1, true);
		c.advance(3);
		assertEquals(2, cell(c));
		c.advance(9);
		assertTrue(c.isFinished());
		c.reset(1);
		assertFalse(c.isFinished());
		assertEquals(2, cell(c));
	}

	@Test public void copyStartsOverAsSinglePassWithOwnHolds() {
		Strip a = strip(true);
		StripCursor c = new StripCursor(new Strip[]{a, strip(true)}, true);
		c.select(1, 3, false);
		c.advance(1);
		StripCursor d = c.copy();
		assertEquals(0, d.indexOfCurrent());
		assertEquals(0, d.getIndex());
		c.release();
		assertTrue(Pool.strips.contains(a));
		d.advance(1);
		d.advance(3);
		assertTrue(d.isFinished());
	}

	@Test public void releaseKeepsStripsOthersHold() {
		Strip a = strip(true), b = strip(true);
		StripCursor c = new StripCursor(new Strip[]{a, b}, true), d = new StripCursor(b);
		c.release();
		c.release();
		// Strip a is held only by c, so releasing c drops it from the pool, while d's hold keeps
		// b.
		assertFalse(Pool.strips.contains(a));
		assertTrue(Pool.strips.contains(b));
	}

	@Test public void queriesDescribeCurrentStripAndFrame() {
		Strip s = strip(true);
		StripCursor c = new StripCursor(s);
		c.advance(1);
		assertSame(s, c.getStrip());
		assertEquals(2, c.getSize());
		assertEquals(1, c.getBase());
		assertEquals(3, c.getFrames().length);
		assertSame(CELLS[3], c.getFrame(1));
		// Only cells 1 to 4 count: cells 0 and 5 would widen the box.
		assertArrayEquals(new int[]{1, -4, 8, 4}, new int[]{c.getLeft(), c.getTop(), c.getRight(), c.getBottom()});
	}

	@Test public void codeTableReadsByIndex() {
		assertEquals(-1, CodeTable.values[41]);
	}
}
