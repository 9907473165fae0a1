/*
 * Wraps a file stream and counts the bytes consumed through peek, array reads and skip as its
 * position.
 */
package app.io;

import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class PositionTrackingInputStream extends FilterInputStream implements StreamSource
{
	public int bytesRead;

	public PositionTrackingInputStream(FileInputStream inputStream)
	{
		super(inputStream);
		try {
			// FileInputStream does not support reset, so this throws an IOException, which is
			// ignored.
			inputStream.reset();
		} catch (IOException e) {
			// ignored
		}
	}

	@Override
	public final InputStream openStream() throws IOException
	{
		return this;
	}

	@Override
	public final byte peek() throws IOException
	{
		// Consumes one byte rather than looking ahead. At end of stream it returns -1 cast to a
		// byte.
		final byte value = (byte) read();
		bytesRead++;
		return value;
	}

	@Override
	public final int position()
	{
		return bytesRead;
	}

	@Override
	public final int read(byte[] b, int off, int len) throws IOException
	{
		final int n = super.read(b, off, len);
		bytesRead += Math.max(0, n);
		return n;
	}

	@Override
	public final synchronized void reset() throws IOException
	{
		super.reset();
		bytesRead = 0;
	}

	@Override
	public final long skip(long target) throws IOException
	{
		long remaining = target;
		// When skip makes no progress, one read tells end of stream from a stall. For example,
		// target 10 with skips of 4 then 0 reads one byte and loops on 5.
		while (remaining > 0) {
			long skipped = super.skip(remaining);
			if (skipped > 0) {
				remaining -= skipped;
			} else if (read() == -1) {
				break;
			} else {
				remaining--;
			}
		}

		long n = target - remaining;
		bytesRead = (int) (bytesRead + n);
		return n;
	}
}
