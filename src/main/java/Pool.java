import java.util.Vector;

/** Keeps strips while they are held; Strip.release gives a hold back. */
public final class Pool {
	static final Vector strips = new Vector();

	public static void retain(Strip s, int count) {
		if (!strips.contains(s)) strips.addElement(s);
		s.holds += count;
	}

	public static void purge() {
		for (int i = strips.size(); --i >= 0; )
			if (((Strip) strips.elementAt(i)).holds <= 0) strips.removeElementAt(i);
	}
}
