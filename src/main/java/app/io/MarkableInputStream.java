/*
 * A BufferedInputStream whose reset drops buffered bytes instead of returning to a mark.
 */
package app.io;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class MarkableInputStream extends BufferedInputStream
{
	@Override
	public final synchronized void reset()
	{
		pos = 0;
		count = 0;
	}

	public MarkableInputStream(InputStream in)
	{
		super(in);
	}
}
