/** Holds the one Painter of the program. */
public final class Registry {
	private static final Painter painter = new Painter();

	public static Painter getPainter() {
		return painter;
	}
}
